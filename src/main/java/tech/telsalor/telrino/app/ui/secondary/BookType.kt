/*
 * Book categories, each with a fixed numeric id.
 */
package tech.telsalor.telrino.app.ui.secondary

enum class BookType(val id: Int) {
    BOOKS(1),
    EBOOKS(2),
    CHAPTERS(3)
}
