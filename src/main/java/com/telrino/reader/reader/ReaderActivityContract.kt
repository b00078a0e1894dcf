/*
 * Starts the reader activity for a stored book; the result gives back the book's id when the
 * reader closes, so the caller can close the book.
 */
package com.telrino.reader.reader

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class ReaderActivityContract : ActivityResultContract<ReaderActivityContract.Arguments, ReaderActivityContract.Arguments?>() {

    data class Arguments(val bookId: Long)

    override fun createIntent(context: Context, input: Arguments): Intent =
        Intent(context, ReaderActivity::class.java).putExtra(EXTRA_BOOK_ID, input.bookId)

    override fun parseResult(resultCode: Int, intent: Intent?): Arguments? =
        intent?.takeIf { it.hasExtra(EXTRA_BOOK_ID) }?.let { Arguments(it.getLongExtra(EXTRA_BOOK_ID, -1)) }

    companion object {
        const val EXTRA_BOOK_ID = "bookId"
    }
}
