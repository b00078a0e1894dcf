/*
 * Runs the Books screens under Robolectric against the local backend and a Play store object from
 * AppHost. Prices and the acknowledged purchase are checked on the Books tab; owned e-books are
 * opened in the reader, once from a file already in the reader's storage and once through a
 * download from a signed address. Each test finds started activities by polling
 * nextStartedActivity, which hands out each intent only once. A started ReaderActivity is then
 * built from its intent, and the text it shows is read. DataVolume replaces StorageManager for the
 * download test, so the space check sees the disk's real free space.
 */
package tech.telsalor.telrino.books

import android.app.Activity
import android.content.Intent
import android.os.storage.StorageManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telrino.reader.Reader
import com.telrino.reader.reader.ReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowStorageManager
import org.robolectric.Shadows.shadowOf
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.app.ui.account.openTab
import tech.telsalor.telrino.app.ui.primary.PrimaryActivity
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.secondary.SecondaryViewActivity
import tech.telsalor.telrino.app.viewmodel.BooksViewModel
import tech.telsalor.telrino.courses.CommerceHost
import tech.telsalor.telrino.data.enums.PrimaryNavigationItem
import tech.telsalor.telrino.subscriptions.buy
import tech.telsalor.telrino.subscriptions.own
import java.io.File
import java.io.IOException
import java.util.UUID

/**
 * The stand-in's books in the Books tab, priced by Play's store stand-in and bought there (a test pays).
 * An owned e-book is downloaded, imported and shown by the reader; also opened from the books
 * screen (from More) with the file already in the reader's storage.
 */
@RunWith(RobolectricTestRunner::class)
class BooksTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = CommerceHost.prepare()

    /**
     * Builds ReaderActivity from the intent and reads the first child of its content view as a
     * TextView; the cast fails if the reader puts anything else first.
     */
    private fun titleShownBy(intent: Intent): String {
        val reader = Robolectric.buildActivity(ReaderActivity::class.java, intent).setup().get()
        return (reader.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text.toString()
    }

    @Test
    fun anOwnedDownloadedEbookIsImportedOnceAndShownByTheReader() {
        AppHost.signUp(app, setupDone = true)
        val books = Robolectric.buildActivity(SecondaryViewActivity::class.java,
            Intent(app, SecondaryViewActivity::class.java).putExtra("fragment", "books")).setup().get()
        val screen: Fragment = books.supportFragmentManager.findFragmentById(R.id.secondaryView)!!
        // Scoped to the fragment, so this is the same BooksViewModel instance the books screen
        // uses.
        val viewModel = ViewModelProvider(screen)[BooksViewModel::class.java]
        // The download itself needs the platform's storage service (StorageManager.getUuidForPath), which
        // Robolectric lacks: the book is in the reader's storage as a finished download leaves it.
        java.io.File("stubs/backend/seed/files/telrino-sample.epub").copyTo(java.io.File(Reader.getStorageDirectory(app), "telrino-sample.epub"))

        // Not in the book store yet: the reader imports it and opens it (its not-found error must not end the app).
        viewModel.openBook("telrino-sample", app, books, screen)
        // The reader starts asynchronously, and nextStartedActivity removes each intent as it is
        // read, so the intent is captured in the same poll that finds it.
        var opened: Intent? = null
        AppHost.waitFor { shadowOf(books).nextStartedActivity?.also { opened = it } != null }
        assertEquals(ReaderActivity::class.java.name, opened!!.component!!.className)
        assertEquals("The First Weeks", titleShownBy(opened!!))

        // The second open finds the book in the store and opens the same book.
        viewModel.openBook("telrino-sample", app, books, screen)
        var again: Intent? = null
        AppHost.waitFor { shadowOf(books).nextStartedActivity?.also { again = it } != null }
        // The two defaults differ, so a bookId missing from either intent fails the comparison
        // instead of matching.
        assertEquals(opened!!.getLongExtra("bookId", -1), again!!.getLongExtra("bookId", -2))
    }

    /** The Books tab of a signed-in parent with a baby. */
    private fun booksTab(): Activity {
        AppHost.signUp(app, setupDone = true)
        AppHost.addBaby(app)
        // openTab needs PrimaryActivity; the cast fails if startSignedIn opens anything else.
        val primary = AppHost.startSignedIn(app)
        (primary as PrimaryActivity).openTab(PrimaryNavigationItem.Books)
        return primary
    }

    /** The row of the book list that shows [name], once it is shown. */
    private fun row(screen: Activity, name: String): View {
        var found: View? = null
        // Polls for up to 20 s. A missing list counts as zero rows, and only rows already laid out
        // are searched. On timeout, the failure message lists the screen's texts.
        check(AppHost.waitFor(20_000) {
            val list = screen.findViewById<RecyclerView>(R.id.rvBuyBooks)
            found = (0 until (list?.childCount ?: 0)).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tvBookName).text == name }
            found?.isShown == true
        }) { AppHost.screenTexts(screen) }
        return found!!
    }

    /**
     * One button per row, whose label ("Buy >", "Open >") changes with the row's state; the tests
     * read that label.
     */
    private fun View.button() = findViewById<Button>(R.id.btnViewMore)

    @Test
    fun theBooksTabShowsEachSegmentAndAnEbookBoughtInTheStoreIsAcknowledgedAndOpens() {
        val primary = booksTab()
        // Only ACTION_VIEW intents are kept; any other intent started in the meantime is consumed
        // and dropped by the takeIf.
        row(primary, "The First Weeks").button().performClick()
        var retailer: Intent? = null
        assertTrue(AppHost.waitFor { shadowOf(primary).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.also { retailer = it } != null })
        assertEquals("https://example.org/books", retailer!!.data.toString())

        // The Chapters and E-books buttons switch which items the same list shows; row() waits for
        // the wanted item to appear.
        primary.findViewById<View>(R.id.btnChapters).performClick()
        assertEquals("€0.99", row(primary, "Sleep: The First Months").findViewById<TextView>(R.id.tvPrice).text)
        primary.findViewById<View>(R.id.btnEBooks).performClick()
        val ebook = row(primary, "Weaning Made Simple")
        assertEquals("€2.49", ebook.findViewById<TextView>(R.id.tvPrice).text)
        assertEquals("Buy >", ebook.button().text)

        // buy runs the click inside the store's purchase flow; the app must then acknowledge the
        // purchase, which fills the store's acknowledged list.
        val store = AppHost.playStore(app)
        store.buy(primary) { ebook.button().performClick() }
        assertTrue(AppHost.waitFor { store.acknowledged == listOf("purchase-telrino.ebook.weaning") })
        // Once the purchase is acknowledged, the row is rebound and its button turns to "Open >".
        assertTrue(AppHost.waitFor { row(primary, "Weaning Made Simple").button().text == "Open >" })
    }

    /** The platform's storage service for the app's data volume, which Robolectric lacks: the disk's real free space. */
    @Implements(StorageManager::class)
    class DataVolume : ShadowStorageManager() {
        /**
         * Every path maps to the default volume UUID, so the space check always resolves to the
         * data volume.
         */
        @Implementation fun getUuidForPath(path: File): UUID = StorageManager.UUID_DEFAULT
        /**
         * The allocatable figure is the usable space of the app's files directory.
         */
        @Implementation fun getAllocatableBytes(uuid: UUID): Long = RuntimeEnvironment.getApplication().filesDir.usableSpace
        @Implementation fun allocateBytes(uuid: UUID, bytes: Long) {
            // A request larger than that figure fails as a full disk would; otherwise nothing is
            // reserved.
            if (bytes > getAllocatableBytes(uuid)) throw IOException("not enough space")
        }
    }

    /**
     * Intents that are not for ReaderActivity are consumed and skipped; the wait is limited to 20
     * s.
     */
    private fun readerStartedBy(screen: Activity): Intent {
        var started: Intent? = null
        check(AppHost.waitFor(20_000) {
            shadowOf(screen).nextStartedActivity?.takeIf { it.component?.className == ReaderActivity::class.java.name }?.also { started = it } != null
        }) { "the reader was not opened" }
        return started!!
    }

    @Test
    @Config(shadows = [DataVolume::class])
    fun anOwnedEbookIsDownloadedFromASignedAddressAndOpenedAndTheSecondOpenNeedsNoDownload() {
        // The product is owned before the app starts, so the row offers "Open >" without any
        // purchase.
        AppHost.playStore(app).own("telrino.ebook.weaning")
        // Counted before opening, so "signed + 1" later means the first open produced exactly one
        // new signature.
        val signed = AppHost.server.db.signatures.size
        val primary = booksTab()
        primary.findViewById<View>(R.id.btnEBooks).performClick()
        assertTrue(AppHost.waitFor { row(primary, "Weaning Made Simple").button().text == "Open >" })
        row(primary, "Weaning Made Simple").button().performClick()
        assertEquals("The First Weeks", titleShownBy(readerStartedBy(primary)))
        assertEquals(signed + 1, AppHost.server.db.signatures.size)
        // The download leaves the file in the reader's storage directory, where the second open
        // finds it.
        assertTrue(File(Reader.getStorageDirectory(app), "telrino-sample.epub").exists())

        // The second open adds no signature, so no new signed address was requested.
        row(primary, "Weaning Made Simple").button().performClick()
        assertEquals("The First Weeks", titleShownBy(readerStartedBy(primary)))
        assertEquals(signed + 1, AppHost.server.db.signatures.size)
    }
}
