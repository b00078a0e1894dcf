/*
 * Each user-type constant carries a string in item identical to its name.
 */
package tech.telsalor.telrino.data.models

enum class AiahUserTypes(val item: String) {
    Freemium("Freemium"),
    Subscribers("Subscribers"),
    Admin("Admin"),
    Corporate("Corporate"),
    Beta("Beta"),
}
