/*
 * The e-book reader's Application: the app's own Application (TelriNoApp) extends it, so the reader's
 * state lives as long as the process. onCreate sets up the Readium objects, the storage directory,
 * the book store and the repository of open books, which Reader reaches through applicationContext.
 */
package com.telrino.reader

import android.app.Application
import com.telrino.reader.data.BookRepository
import com.telrino.reader.reader.ReaderRepository
import java.io.File

open class ReaderApplication : Application() {

    lateinit var readium: Readium
    lateinit var storageDir: File
    lateinit var bookRepository: BookRepository
    lateinit var readerRepository: ReaderRepository

    override fun onCreate() {
        super.onCreate()
        readium = Readium()
        storageDir = computeStorageDir()
        bookRepository = BookRepository(this)
        readerRepository = ReaderRepository(readium, bookRepository)
    }

    /** The app's files dir, where the app saves the e-books it downloads. */
    fun computeStorageDir(): File = filesDir
}
