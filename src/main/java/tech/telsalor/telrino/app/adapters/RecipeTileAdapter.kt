/*
 * Renders recipe tiles as cards, each with a title, a coloured subheading and bullet, an image, an
 * optional link button and a nested list of method steps. Each bind creates a new MethodAdapter
 * for the card's inner RecyclerView from the tile's description, split into lines by
 * getMethodSteps. The tile type supplies the colour, subheading and button text, and hasAction
 * decides whether the button is shown and opens the tile's URL.
 */
package tech.telsalor.telrino.app.adapters

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.api.models.meals.IRecipeTile
import tech.telsalor.telrino.data.api.models.meals.hasAction
import tech.telsalor.telrino.databinding.ListItemRecipeTileBinding

class RecipeTileAdapter (private val recipeTiles : List<IRecipeTile>) :  RecyclerView.Adapter<RecipeTileAdapter.RecipeTileViewHolder>() {

    class RecipeTileViewHolder(val binding: ListItemRecipeTileBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipeTileViewHolder {
        val binding = ListItemRecipeTileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return RecipeTileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecipeTileViewHolder, position: Int) {
        val recipeTile = recipeTiles[position]
        val imgInstantPot = holder.binding.imgInstantPot
        val tvTileTitle = holder.binding.tvRecipeTileTitle
        val tvRecipeDes = holder.binding.tvRecipeTileSubHeading
        val bulletPoint = holder.binding.blRecipeTile
        val actionText = holder.binding.tvRecipeTileActionText
        val actionLayout = holder.binding.layoutRecipeTileAction

        val colorStr = recipeTile.RecipeTileType.colour
        // The tile type's colour string is parsed and forced fully opaque, so #80FF0000 becomes
        // solid red; this one colour tints the button, the bullet and the subheading text.
        val color = Color.parseColor(colorStr)
        val backGroundColor = ColorUtils.setAlphaComponent(color, 255)
        tvTileTitle.text = recipeTile.title
        tvRecipeDes.text = recipeTile.RecipeTileType.subHeading
        actionText.text = recipeTile.RecipeTileType.buttonText

        if(recipeTile.hasAction){
            actionLayout.visibility = View.VISIBLE
            // Tapping sends an ACTION_VIEW intent for buttonUrl, so whichever app handles that URI
            // opens it.
            actionLayout.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(recipeTile.buttonUrl)
                ContextCompat.startActivity(holder.binding.root.context, intent, null)
            }
        } else {
            actionLayout.visibility = View.GONE
            actionLayout.setOnClickListener(null)
        }

        actionLayout.setBackgroundColor(backGroundColor)
        bulletPoint.setBackgroundColor(backGroundColor)
        tvRecipeDes.setTextColor(backGroundColor)

        val methodSteps = getMethodSteps(recipeTile.description)

        val recyclerView = holder.binding.rvRecipeTileMethod
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = MethodAdapter(methodSteps)

        // Glide shows the app icon until the tile image loads; clearOnDetach releases the request
        // when the view leaves the window.
        Glide.with(holder.binding.root.context)
            .load(recipeTile.image)
            .placeholder(R.drawable.parent_sense_icon)
            .into(imgInstantPot)
            .clearOnDetach()

    }

    override fun getItemCount(): Int {
        return recipeTiles.size
    }

    // Splits the description into its non-blank lines
    private fun getMethodSteps(des : String): List<String>{
        // Example: "Mix\n\n  \nBake" splits on runs of newlines into Mix, a whitespace-only line
        // and Bake, and the trim test drops the middle one.
        return des.split(Regex("\\n+"))
            .filter {
                it.trim().isNotEmpty()
            }

    }

}
