/*
 * Holds the keys for AppsFlyer event values and the text forms of the purchase types that checkout
 * events describe.
 */
package tech.telsalor.telrino.logging.apps_flyer

object AppsFlyerEventValues {
    const val PURCHASE_TYPE = "purchase_type"
    const val ITEM_NAME = "item_name"
    const val INSTALL_TIME = "install_time"
    const val SKU = "sku"

    enum class PurchaseTypes(val value: String) {
        E_BOOK("e-book"),
        COURSE("course"),
        CHAPTER("chapter"),
        BOOK("book")
    }
}
