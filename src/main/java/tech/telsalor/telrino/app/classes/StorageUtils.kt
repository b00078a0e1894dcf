/*
 * Checks and reserves internal storage before writes, and copies streams into app-private epub
 * files. haveEnoughFreeSpace asks StorageManager how many bytes can be allocated on the volume
 * holding filesDir, demands a 5 MiB margin above the request and, on a shortfall, shows a dialog
 * that can open the system storage-management screen.
 */
package tech.telsalor.telrino.app.classes

import android.content.Context
import android.content.Intent
import android.os.storage.StorageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import java.io.FileOutputStream
import java.io.InputStream
import tech.telsalor.telrino.R

object StorageUtils {

    fun haveEnoughFreeSpace(context: Context, bytesRequired: Long): Boolean {
        val storageManager = ContextCompat.getSystemService(context, StorageManager::class.java)!!
        val storageUuid = storageManager.getUuidForPath(context.filesDir)

        val freeSpace = storageManager.getAllocatableBytes(storageUuid)
        // 5 MiB = 5,242,880 bytes; a 10,000,000-byte request needs at least 15,242,880 allocatable
        // bytes, otherwise the prompt shows and false is returned.
        val criticalSpaceThreshold = 5 * 1024 * 1024

        if (freeSpace < bytesRequired + criticalSpaceThreshold) {
            promptToClearStorage(context)
            return false
        }

        // Asks the system to make the requested bytes available; it throws IOException if they
        // cannot be allocated.
        storageManager.allocateBytes(storageUuid, bytesRequired)

        return true
    }

    private fun promptToClearStorage(context: Context) {
        AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setTitle(context.getString(R.string.insufficient_storage))
            .setMessage(context.getString(R.string.clear_storage_prompt))
            .setCancelable(true)
            .setNegativeButton(context.getString(R.string.cancel)) { dialog, _ ->
                dialog.cancel()
            }
            .setPositiveButton(context.getString(R.string.free_space_button)) { _, _ ->
                val intent = Intent()
                // Opens the system screen where the user can free up storage.
                intent.action = StorageManager.ACTION_MANAGE_STORAGE
                context.startActivity(intent)
            }
            .create()
            .show()
    }

    fun saveToFileForEpub(context: Context, inputStream: InputStream, epub: String) {
        // Writes epub plus ".epub" into filesDir; MODE_PRIVATE replaces any existing file of that
        // name.
        val fileOutputStream: FileOutputStream = context.openFileOutput("$epub.epub", Context.MODE_PRIVATE)
        try {
            inputStream.copyTo(fileOutputStream)
        } finally {
            try {
                fileOutputStream.close()
            } finally {
                inputStream.close()
            }
        }
    }
}
