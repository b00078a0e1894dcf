/*
 * Fills the [NAME] placeholder in a text template with the given baby name.
 */
package tech.telsalor.telrino.app.classes

class TemplateHelper {
    companion object Factory {
        /*
        Replace items like [NAME] with the parsed baby name
         */
        fun parse(template: String, babyName: String): String {
            // Replaces every occurrence; the match is exact and case-sensitive.
            return template.replace("[NAME]", babyName)
        }
    }
}
