package tech.telsalor.telrino.books

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telrino.reader.Reader
import com.telrino.reader.reader.ReaderActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.secondary.SecondaryViewActivity
import tech.telsalor.telrino.app.viewmodel.BooksViewModel
import tech.telsalor.telrino.courses.CommerceHost

/**
 * J42: an owned e-book opened from the books screen (from More). Ownership comes from Play's store,
 * which is not here, so the test makes the "Open" tap (BooksViewModel.openBook) the screen makes for an owned book.
 */
@RunWith(RobolectricTestRunner::class)
class BooksTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = CommerceHost.prepare()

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
        val viewModel = ViewModelProvider(screen)[BooksViewModel::class.java]
        // The download itself needs the platform's storage service (StorageManager.getUuidForPath), which
        // Robolectric lacks: the book is in the reader's storage as a finished download leaves it.
        java.io.File("stubs/backend/seed/files/telrino-sample.epub").copyTo(java.io.File(Reader.getStorageDirectory(app), "telrino-sample.epub"))

        // Not in the book store yet: the reader imports it and opens it (its not-found error must not end the app).
        viewModel.openBook("telrino-sample", app, books, screen)
        var opened: Intent? = null
        AppHost.waitFor { shadowOf(books).nextStartedActivity?.also { opened = it } != null }
        assertEquals(ReaderActivity::class.java.name, opened!!.component!!.className)
        assertEquals("The First Weeks", titleShownBy(opened!!))

        // The second open finds the book in the store and opens the same book.
        viewModel.openBook("telrino-sample", app, books, screen)
        var again: Intent? = null
        AppHost.waitFor { shadowOf(books).nextStartedActivity?.also { again = it } != null }
        assertEquals(opened!!.getLongExtra("bookId", -1), again!!.getLongExtra("bookId", -2))
    }
}
