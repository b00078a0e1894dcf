/*
 * Primary navigation tabs, each with a string key that getEnum turns back into its constant.
 */
package tech.telsalor.telrino.data.enums

enum class PrimaryNavigationItem(val item: String){
    Home(item = "home"),
    Books(item = "buy_books"),
    Routine(item = "routine"),
    Courses(item = "courses"),
    More(item = "more"),
    Pregnancy(item = "pregnancy"),
    PregnancyHome(item = "pregnancy_home");

    companion object {
        /**
         * The map is built once from all constants and matches exactly, so getEnum("buy_books")
         * gives Books, while "Books" or an unknown key gives null.
         */
        private val map = values().associateBy(PrimaryNavigationItem::item)
        fun getEnum(enumValue: String) = map[enumValue]
    }
}
