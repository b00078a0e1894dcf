/*
 * Open RecyclerView.ViewHolder with no added behaviour, kept open for subclassing.
 */
package tech.telsalor.telrino.app.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class SubscriptionOptionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
