/*
 * Opens stored books for reading and keeps each open publication by book id until it is closed.
 * A path that the book store doesn't know fails with BookNotFoundException, which makes Reader
 * import the file first.
 */
package com.telrino.reader.reader

import android.app.Activity
import com.telrino.reader.Readium
import com.telrino.reader.data.Book
import com.telrino.reader.data.BookRepository
import java.io.File
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.util.Try

class ReaderRepository(
    private val readium: Readium,
    private val bookRepository: BookRepository
) {
    class BookNotFoundException : Exception("Book not found")

    /** The user gave up opening at a Readium prompt (an LCP passphrase); no such prompt is shown here. */
    class CancellationException : Exception("Opening cancelled")

    private val openBooks = mutableMapOf<Long, Publication>()

    operator fun get(bookId: Long): Publication? = openBooks[bookId]

    /** activity would host Readium's questions to the user (an LCP passphrase); none are asked here. */
    fun open(path: String, activity: Activity): Try<Book, Exception> {
        val book = bookRepository.findBook(path) ?: return Try.failure(BookNotFoundException())
        val asset = readium.assetRetriever.retrieve(File(path)).getOrElse { return Try.failure(it) }
        val publication = readium.publicationOpener.open(asset, allowUserInteraction = true)
            .getOrElse { return Try.failure(it) }
        openBooks[book.id!!] = publication
        return Try.success(book)
    }

    fun close(bookId: Long) {
        openBooks.remove(bookId)?.close()
    }
}
