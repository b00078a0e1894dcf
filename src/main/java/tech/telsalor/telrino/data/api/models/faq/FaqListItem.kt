/*
 * Pairs an FAQ entry with a mutable flag saying whether it is expanded.
 */
package tech.telsalor.telrino.data.api.models.faq

data class FaqListItem(
    val faq: IFaq,
    var expanded: Boolean,
)
