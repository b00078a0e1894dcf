/*
 * Drives the reader end to end under Robolectric. A host activity carries a fragment that
 * registers the reader launcher, a minimal EPUB is written into the reader's storage directory,
 * and Reader.openBook is called twice. The first call must throw BookNotFoundException while the
 * book is imported, after which the reader is started. The second call must start the reader at
 * once with the same book id. Each started Intent is then launched as a real ReaderActivity to
 * read the title it shows.
 */
package com.telrino.reader

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.telrino.reader.reader.ReaderActivity
import com.telrino.reader.reader.ReaderActivityContract
import com.telrino.reader.reader.ReaderRepository
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An e-book in the reader's storage is imported into the book store and shown by the reader. */
@RunWith(RobolectricTestRunner::class)
class ReaderTest {

    /** Registers the reader launcher as the app's book screens do. */
    class BookScreen : Fragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The launcher is registered in onCreate, as result launchers must be registered no
            // later than that. A non-null result closes the book by its id.
            Reader.readerLauncher = registerForActivityResult(ReaderActivityContract()) {
                if (it != null) Reader.closeBook(it.bookId, requireContext())
            }
        }
    }

    /**
     * Writes the smallest EPUB the import is given: a mimetype entry, a container.xml pointing at
     * OEBPS/book.opf, and an OPF whose dc:title is the title passed in.
     */
    private fun writeEpub(file: File, title: String) = ZipOutputStream(file.outputStream()).use { zip ->
        fun entry(name: String, text: String) {
            zip.putNextEntry(ZipEntry(name))
            zip.write(text.toByteArray())
        }
        entry("mimetype", "application/epub+zip")
        entry("META-INF/container.xml", """<container xmlns="urn:oasis:names:tc:opendocument:xmlns:container" version="1.0">
            <rootfiles><rootfile full-path="OEBPS/book.opf" media-type="application/oebps-package+xml"/></rootfiles></container>""")
        entry("OEBPS/book.opf", """<package xmlns="http://www.idpf.org/2007/opf" version="3.0">
            <metadata xmlns:dc="http://purl.org/dc/elements/1.1/"><dc:title>$title</dc:title></metadata></package>""")
    }

    private fun titleShownBy(intent: Intent): String {
        val reader = Robolectric.buildActivity(ReaderActivity::class.java, intent).setup().get()
        // The reader's content view is expected to be one TextView holding the title; the cast
        // fails the test otherwise.
        return (reader.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text.toString()
    }

    @Test
    fun openingAnEpubImportsItOnceAndTheReaderShowsItsTitle() {
        val screenHost = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = BookScreen()
        // commitNow attaches the fragment synchronously, so its onCreate has set
        // Reader.readerLauncher before openBook runs.
        screenHost.supportFragmentManager.beginTransaction().add(screen, null).commitNow()
        val epub = File(Reader.getStorageDirectory(screenHost), "BabySense.epub")
        writeEpub(epub, "Baby Sense")

        // Not in the store yet: openBook reports it and imports the book, then opens it once stored
        val first = runCatching { runBlocking { Reader.openBook(epub.path, screenHost, screenHost, screen) } }
        assertTrue(first.exceptionOrNull() is ReaderRepository.BookNotFoundException)
        var opened: Intent? = null
        // The import finishes off the test thread. The loop drains the main looper every 20 ms and
        // polls for a started activity for up to 10 seconds; if nothing starts, opened stays null
        // and the !! below fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (opened == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            opened = shadowOf(screenHost).nextStartedActivity
            Thread.sleep(20)
        }
        assertEquals("Baby Sense", titleShownBy(opened!!))

        // The second open finds the book in the store and opens the reader at once
        runBlocking { Reader.openBook(epub.path, screenHost, screenHost, screen) }
        val again = shadowOf(screenHost).nextStartedActivity
        // The different defaults (-1 and -2) make the check fail if either intent lacks bookId,
        // rather than letting two missing extras compare equal.
        assertEquals(opened.getLongExtra("bookId", -1), again.getLongExtra("bookId", -2))
        assertEquals("Baby Sense", titleShownBy(again))
    }
}
