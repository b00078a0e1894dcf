/*
 * Callback that receives the BabyModel to delete and the View that was clicked.
 */
package tech.telsalor.telrino.app.listeners

import android.view.View
import tech.telsalor.telrino.data.models.BabyModel

interface OnBabyDeleteClickListener {
    fun onItemClick(item: BabyModel, view: View)
}
