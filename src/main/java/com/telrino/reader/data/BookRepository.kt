/*
 * The book store: one row per imported book file (its path as href, title and media type) in an
 * SQLite database, so imported books are found again after a restart.
 */
package com.telrino.reader.data

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.util.mediatype.MediaType

data class Book(val id: Long?, val href: String, val title: String?)

class BookRepository(context: Context) : SQLiteOpenHelper(context, "books.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE books (id INTEGER PRIMARY KEY AUTOINCREMENT, href TEXT NOT NULL UNIQUE, title TEXT, media_type TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /** Returns the new row's id; a book already stored under href keeps its row, whose id is returned. */
    @Synchronized
    fun insertBook(href: String, mediaType: MediaType, publication: Publication): Long {
        findBook(href)?.id?.let { return it }
        val values = ContentValues().apply {
            put("href", href)
            put("title", publication.metadata.title)
            put("media_type", mediaType.string)
        }
        return writableDatabase.insert("books", null, values)
    }

    fun findBook(href: String): Book? =
        readableDatabase.rawQuery("SELECT id, href, title FROM books WHERE href = ?", arrayOf(href)).use {
            if (it.moveToFirst()) Book(it.getLong(0), it.getString(1), it.getString(2)) else null
        }
}
