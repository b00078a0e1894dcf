/*
 * The reader screen for a book opened by ReaderRepository: it shows the book's title. Readium's
 * navigator, which would render the pages, is not part of this build. Finishing hands the book id
 * back (ReaderActivityContract's result) so the caller closes the book; an id that isn't open
 * finishes at once.
 */
package com.telrino.reader.reader

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.telrino.reader.ReaderApplication
import com.telrino.reader.utils.padSystemUi

class ReaderActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bookId = intent.getLongExtra(ReaderActivityContract.EXTRA_BOOK_ID, -1)
        val publication = (application as ReaderApplication).readerRepository[bookId]
        if (publication == null) {
            finish()
            return
        }
        supportActionBar?.hide()
        val title = TextView(this).apply {
            text = publication.metadata.title
            textSize = 24f
            gravity = Gravity.CENTER
            setOnApplyWindowInsetsListener { view, insets ->
                view.padSystemUi(insets, this@ReaderActivity)
                insets
            }
        }
        setContentView(title)
    }

    override fun finish() {
        setResult(RESULT_OK, intent)
        super.finish()
    }
}
