/*
 * Stand-in for esafirm image picker's ImagePicker (com.esafirm.imagepicker, not served by any
 * registry): starts the system's picker for images (ACTION_GET_CONTENT of type image) for a result,
 * and turns the result into an Image: the picked content is copied into the app's cache dir, so
 * the app gets a file path as the library gave.
 */
package com.esafirm.imagepicker.features

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import com.esafirm.imagepicker.model.Image
import java.io.File

class ImagePicker private constructor(private val activity: Activity) {
    private var single = false

    /** The system picker returns on the first pick, which is what ReturnMode.ALL asks for. */
    fun returnMode(mode: ReturnMode) = this

    fun single() = apply { single = true }

    fun start() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single)
        activity.startActivityForResult(intent, RC_IMAGE_PICKER)
    }

    companion object {
        private const val RC_IMAGE_PICKER = 553

        /** The application context, kept for reading the result, which comes without one. */
        private var context: Context? = null

        fun create(activity: Activity): ImagePicker {
            context = activity.applicationContext
            return ImagePicker(activity)
        }

        fun shouldHandle(requestCode: Int, resultCode: Int, data: Intent?) =
            requestCode == RC_IMAGE_PICKER && resultCode == Activity.RESULT_OK && data != null

        fun getFirstImageOrNull(data: Intent?): Image? {
            val uri = data?.data ?: data?.clipData?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.uri ?: return null
            val resolver = context?.contentResolver ?: return null
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri)) ?: "jpg"
            val file = File(context!!.cacheDir, "picked-${System.currentTimeMillis()}.$extension")
            val input = resolver.openInputStream(uri) ?: return null
            input.use { file.outputStream().use { out -> it.copyTo(out) } }
            return Image(file.path)
        }
    }
}
