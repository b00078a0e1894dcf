/*
 * Opens, imports and closes books, getting the shared repositories and Readium objects from the
 * ReaderApplication behind any Context. openBook asks the reader repository to open a path and, on
 * success, starts the reader activity through readerLauncher. When the book is not found, it opens
 * the stored file with Readium, inserts it into the book database with a cover image, and then
 * calls openBook again on the main thread. importPublication handles LCP license documents, moves
 * the source file into the storage directory and registers it the same way. readerLauncher must be
 * assigned before any successful open reaches launch.
 */
package com.telrino.reader

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.telrino.reader.reader.ReaderActivityContract
import com.telrino.reader.reader.ReaderRepository
import com.telrino.reader.utils.extensions.moveTo
import java.io.File
import java.io.FileOutputStream
import kotlin.io.extension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.readium.r2.lcp.LcpService
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.services.cover
import org.readium.r2.shared.util.Try
import org.readium.r2.shared.util.mediatype.MediaType
import timber.log.Timber

object Reader {

    /**
     * Assigned from outside this object; openBook checks isInitialized and throws
     * IllegalStateException when it is still unset.
     */
    lateinit var readerLauncher: ActivityResultLauncher<ReaderActivityContract.Arguments>

    /**
     * The Boolean from delete is ignored, and any exception is logged and swallowed, so cleanup
     * paths can go on to throw their own error.
     */
    private fun safeDelete(file: File) {
        try {
            file.delete()
        } catch (e: Exception) {
            Timber.w(e, "Failed to delete file: ${file.path}")
            // Continue execution despite deletion failure
        }
    }

/**
 * Outcomes: success with an id launches the reader; success with a null id returns silently; a
 * cancellation returns; any failure other than book-not-found is rethrown; book-not-found starts
 * an import and still rethrows that failure.
 */
suspend fun openBook(
    filepath: String, activity: Activity,
    context: Context, fragment: Fragment
) {
    val readerRepository = (context.applicationContext as ReaderApplication).readerRepository
    return when (val result = readerRepository.open(filepath, activity)) {
        is Try.Success -> {
            // A publication with no id ends the call quietly and launches nothing.
            val bookId = result.value.id ?: return
            val arguments = ReaderActivityContract.Arguments(bookId)
            
            // Add lifecycle-aware check for readerLauncher initialization
            val isValid = fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) &&
                        Reader::readerLauncher.isInitialized
            
            if (isValid) {
                readerLauncher.launch(arguments)
            } else {
                throw IllegalStateException("Fragment is not ready or readerLauncher is not initialized")
            }
        }
        is Try.Failure -> {
            // The Failure branch always carries a failure, which is what the non-null assertion
            // relies on.
            val failure = result.failureOrNull()!!
            // Only BookNotFoundException falls through to the import path below; the empty else
            // lets it pass.
            when (failure) {
                is ReaderRepository.CancellationException -> return
                !is ReaderRepository.BookNotFoundException -> throw failure
                else -> {}
            }

            // The book is not in the library yet: import it, then open it once stored
            val asset = getFileAsset(filepath, context)
            val application = context.applicationContext as ReaderApplication
            val r2Application = application.readium
            // retrieve returns a Try, so a failure is turned into an exception that keeps its
            // message and cause.
            val r2Asset = when (val r = r2Application.assetRetriever.retrieve(asset)) {
                is Try.Success -> r.value
                is Try.Failure -> throw Exception("Failed to retrieve asset: ${r.value.message}", r.value.cause)
            }

            // onSuccess starts a detached IO coroutine, so openBook does not wait for the insert.
            // After the insert, the coroutine switches to Main and calls openBook again with the
            // same arguments. An id of -1 is treated as a failed import.
            val publication =
                r2Application.publicationOpener.open(r2Asset, allowUserInteraction = false).onSuccess {
                    GlobalScope.launch(Dispatchers.IO) {
                        val bookId = addPublicationToDatabase(
                            asset.path,
                            r2Asset.format.mediaType,
                            it,
                            context
                        )
                        it.close()
                        withContext(Dispatchers.Main) {
                            if (bookId != -1L) {
                                openBook(filepath, activity, context, fragment)
                            } else {
                                throw Exception("Book import failed")
                            }
                        }
                    }
                }.onFailure {
                    // When Readium cannot open the publication, the stored file is deleted before
                    // the error is thrown.
                    safeDelete(asset)
                    Timber.d("Publication open failed: ${it.message}")
                    throw Exception("Failed to open publication: ${it.message}", it)
                }
            // This is reached after onSuccess has only scheduled the background import, so the
            // caller still receives the original BookNotFoundException while the insert and the
            // second openBook run later.
            throw failure
        }
    }
}

    /**
     * Returns the path as a File only when something exists there, else null; getFileAsset turns
     * null into "File not found".
     */
    private fun fileForPath(context: Context, path: String): File? {
        val file = File(path)
        return if (file.exists()) {
            file
        } else {
            null
        }
    }

    /**
     * Returns the path of the directory that ReaderApplication computes, as a string.
     */
    fun getStorageDirectory(context: Context): String {
        val application = context.applicationContext as ReaderApplication

        return application.computeStorageDir().path
    }

    suspend fun importPublication(sourceFile: File, context: Context) {
        val application = context.applicationContext as ReaderApplication
        val r2Application = application.readium

        // Acquire the publication if it's protected by LCP
        val r2Asset = when (val r = r2Application.assetRetriever.retrieve(sourceFile)) {
            is Try.Success -> r.value
            is Try.Failure -> throw Exception("Failed to retrieve source asset: ${r.value.message}", r.value.cause)
        }
        // For an LCP license document, the LCP service acquires the protected publication; if
        // acquisition fails, the license file is deleted and an exception is thrown.
        if (r2Asset.format.mediaType == MediaType.LCP_LICENSE_DOCUMENT) {
            val acquiredResult = r2Application.lcpService.flatMap {
                it.acquirePublication(sourceFile)
            }
            val acquired = acquiredResult.getOrElse {
                safeDelete(sourceFile)
                Timber.d("LCP acquisition failed: $it")
                throw Exception("LCP acquisition failed", it as? Throwable ?: Exception(it.toString()))
            }
            // The suggested name's extension is lowercased, so "Title.EPUB" gives "epub" and
            // MediaType.EPUB; any extension other than epub or pdf maps to BINARY.
            val ext = File(acquired.suggestedFilename).extension.lowercase()
            val mediaType = when (ext) {
                "epub" -> MediaType.EPUB
                "pdf" -> MediaType.PDF
                else -> MediaType.BINARY // "application/octet-stream"
            }
            val acquiredAsset = when (val r = r2Application.assetRetriever.retrieve(acquired.localFile)) {
                is Try.Success -> r.value
                is Try.Failure -> throw Exception("Failed to retrieve LCP asset: ${r.value.message}", r.value.cause)
            }
        }

        val storageDir = application.storageDir
        // The file keeps its own name inside storageDir, so two sources with the same name target
        // the same library path.
        val libraryAssetFile = File(storageDir, sourceFile.name)

        // If the move fails, the source is deleted and the error rethrown; nothing has been stored
        // in the database by then.
        try {
            sourceFile.moveTo(libraryAssetFile)

        } catch (e: Exception) {
            Timber.d(e)
            safeDelete(sourceFile)
            throw e
        }

        // The asset is read from the new location, because the move has taken the file away from
        // the source path.
        val libraryAsset = when (val r = r2Application.assetRetriever.retrieve(libraryAssetFile)) {
            is Try.Success -> r.value
            is Try.Failure -> throw Exception("Failed to retrieve library asset: ${r.value.message}", r.value.cause)
        }
        // This uses the same detached pattern as openBook, so importPublication returns before the
        // database row exists. An id of -1 raises on the main thread, and an open failure deletes
        // the moved library copy.
        r2Application.publicationOpener.open(libraryAsset, allowUserInteraction = false)
            .onSuccess {
                GlobalScope.launch(Dispatchers.IO) {
                    val id = addPublicationToDatabase(sourceFile.path, libraryAsset.format.mediaType, it, context)
                    it.close()
                    withContext(Dispatchers.Main) {
                        if (id == -1L) {
                            throw Exception("Book import failed")
                        }
                    }
                }
            }
            .onFailure {
                safeDelete(libraryAssetFile)
                Timber.d("Publication import failed: ${it.message}")
                throw Exception("Failed to import publication: ${it.message}", it)
            }
    }



/**
 * Checks that filepath exists and identifies its format, acquiring the publication and deleting
 * the license on failure when it is an LCP license document. It returns storageDir joined with the
 * original file name, without checking that this file exists.
 */
private suspend fun getFileAsset(filepath: String, context: Context): File {
    val application = context.applicationContext as ReaderApplication
    val file = fileForPath(context, filepath) ?: throw Exception("File not found")

    val r2Application = application.readium
    val asset = when (val r = r2Application.assetRetriever.retrieve(file)) {
        is Try.Success -> r.value
        is Try.Failure -> throw Exception("Failed to retrieve source asset: ${r.value.message}", r.value.cause)
    }

    if (asset.format.mediaType == MediaType.LCP_LICENSE_DOCUMENT) {
        val acquiredResult = r2Application.lcpService.flatMap {
            it.acquirePublication(file)
        }
        val acquired = acquiredResult.getOrElse {
            safeDelete(file)
            Timber.d("LCP acquisition failed: $it")
            throw Exception("LCP acquisition failed", it as? Throwable ?: Exception(it.toString()))
        }
        val localFile = acquired.localFile
    }

    val storageDir = application.storageDir
    return File(storageDir, file.name)
}

    /**
     * The inserted row id becomes the cover file name, so book 42 gets covers/42.png. Callers
     * treat a returned -1 as a failed import.
     */
    internal suspend fun addPublicationToDatabase(
        href: String,
        mediaType: MediaType,
        publication: Publication,
        context: Context
    ): Long {
        val application = context.applicationContext as ReaderApplication
        val bookRepository = application.bookRepository
        val bookIdLong = bookRepository.insertBook(
            href,
            mediaType,
            publication
        )
        val bookId = bookIdLong.toString()

        // Store cover image
        storeCoverImage(publication, bookId, context)

        return bookIdLong
    }

    /**
     * Runs on the IO dispatcher and creates the covers directory when it is missing. The cover is
     * scaled to exactly 120 by 200 with filtering, whatever its aspect ratio. When there is no
     * cover, compress is skipped but the output stream still creates the file.
     */
    private suspend fun storeCoverImage(publication: Publication, imageName: String, context: Context) =
        withContext(Dispatchers.IO) {
            val application = context.applicationContext as ReaderApplication
            val coverDirFile = File(application.storageDir, "covers/")

            if (!coverDirFile.exists()) {
                coverDirFile.mkdirs()
            }

            val imageFile = File(application.storageDir, "covers/${imageName}.png")
            val cover = publication.cover()
            val scaledCover = cover?.let { Bitmap.createScaledBitmap(it, 120, 200, true) }

            FileOutputStream(imageFile).use { out ->
                scaledCover?.compress(Bitmap.CompressFormat.PNG, 80, out)
                out.flush()
            }
        }

    /**
     * Passes the id to the reader repository's close; no files or database rows are touched here.
     */
    fun closeBook(bookId: Long, context: Context) {
        val application = context.applicationContext as ReaderApplication
        val readerRepository = application.readerRepository
        readerRepository.close(bookId)

    }

}
