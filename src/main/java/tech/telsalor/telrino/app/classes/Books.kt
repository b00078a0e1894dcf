/*
 * Maps epub base names to store product ids and display titles, finds downloaded epub files, and
 * downloads them. A download asks the file service for a signed URL for the name plus .epub,
 * fetches that URL, and saves the body under the same name in the reader's storage directory,
 * which is where fileForEpub later looks.
 */
package tech.telsalor.telrino.app.classes

import android.content.Context
import com.telrino.reader.Reader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.files.ISignedUrlRequest

/**
 * Utils to deal with everything related to epubs
 */
object Books {

    val skuList = listOf(
        "sleepsense_chapters_7_12_months",
        "sleepsense_chapters_4_7_months",
        "sleepsense_chapters_6_weeks_4_months",
        "sleepsense_chapters_newborn",
        "book_allergy_sense",
        "book_baby_sense",
        "book_feeding_sense",
        "book_pregnancy_sense",
        "book_sleep_sense",
        "book_weaning_sense"
    )

    /**
     * Returns an empty string for names not in the table.
     */
    fun skuForEpub(epub: String): String {
        return when (epub) {
            "SleepSense_Chapters_7-12MONTHS" -> "sleepsense_chapters_7_12_months"
            "BabySense" -> "book_baby_sense"
            "WeaningSense" -> "book_weaning_sense"
            "AllergySense" -> "book_allergy_sense"
            "PregnancySense" -> "book_pregnancy_sense"
            "SleepSense_Chapters_Newborn" -> "sleepsense_chapters_newborn"
            "SleepSense_Chapters_SixWeeks-FourMonths" -> "sleepsense_chapters_6_weeks_4_months"
            "SleepSense_Chapters_4-7MONTHS" -> "sleepsense_chapters_4_7_months"
            "FeedingSense" -> "book_feeding_sense"
            "SleepSense" -> "book_sleep_sense"
            else -> ""
        }
    }

    /**
     * Any unmatched name, including SleepSense itself, falls back to the Sleep Sense title.
     */
    fun titleForEpub(epub: String): String {
        return when (epub) {
            "SleepSense_Chapters_7-12MONTHS" -> "Sleep Sense: Chapters - 7 to 12 Months"
            "BabySense" -> "Baby Sense"
            "WeaningSense" -> "Weaning Sense"
            "AllergySense" -> "Allergy Sense"
            "PregnancySense" -> "Pregnancy Sense"
            "SleepSense_Chapters_Newborn" -> "Sleep Sense: Chapters - Newborn"
            "SleepSense_Chapters_SixWeeks-FourMonths" -> "Sleep Sense: Chapters - 6 Weeks to 4 Months"
            "SleepSense_Chapters_4-7MONTHS" -> "Sleep Sense: Chapters - 4 to 7 Months"
            "FeedingSense" -> "Feeding Sense"
            else -> "Sleep Sense"
        }
    }

    fun fileForEpub(context: Context, epub: String): File? {
        val baseDir = Reader.getStorageDirectory(context)
        val epubFile = File(baseDir, "$epub.epub")
        // Null means the book has not been downloaded yet.
        return if (epubFile.exists()) epubFile else null
    }

    /**
     * @return Disposable to dispose of the downloading task outside the subscription
     */
    fun downloadFileForEpub(context: Context, epub: String, onDownloadSuccess: (() -> Unit), onDownloadError: (() -> Unit)): Disposable {
        val fileService = Api(context).fileService

        // Network work and the file write run on the io scheduler; the free-space check, which may
        // show a dialog, and the callbacks run on the main thread. Any failure, in either the
        // signed URL request or the download, reaches onDownloadError, and the throwable is dropped.
        val disposable = fileService.getSignedUrl(ISignedUrlRequest("$epub.epub"))
            .switchMap {
                fileService.downloadFile(
                    it.url
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { body -> Pair(body, StorageUtils.haveEnoughFreeSpace(context, body.contentLength())) }
            .observeOn(Schedulers.io())
            .map { (body, enough) ->
                // Too little space for the reported content length counts as a failure, and
                // nothing is written.
                if (enough) StorageUtils.saveToFileForEpub(context, body.byteStream(), epub)
                enough
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ saved ->

                if (saved) {
                    onDownloadSuccess.invoke()
                } else {
                    onDownloadError.invoke()
                }

            }, { throwable ->
                onDownloadError.invoke()
            })

        // The caller must dispose this when it no longer wants the callbacks.
        return disposable
    }
}
