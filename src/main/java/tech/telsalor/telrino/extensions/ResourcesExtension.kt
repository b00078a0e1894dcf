package tech.telsalor.telrino.extensions

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

//TODO: get specific getVectorDrawable to use with context + id + theme
fun Resources.getPSDrawable(@DrawableRes id: Int): Drawable? = ResourcesCompat.getDrawable(this, id, null)
