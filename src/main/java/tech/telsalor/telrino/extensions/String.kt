package tech.telsalor.telrino.extensions

import android.text.Editable

import java.util.regex.Pattern

/**
 * Get the first link found in a string, prefixed with
 * https:// when it does not start with a scheme
 * @return an empty string if it cannot find a link
 */
fun String.firstLink(): String {
    val matcher = urlPattern.matcher(this)
    return if (matcher.find()) {
        val link = this.substring(matcher.start(1), matcher.end())
        if(matcher.group(2) == null) {
            "https://$link"
        } else
            link
    } else ""
}

fun String.toEditable(): Editable =  Editable.Factory.getInstance().newEditable(this)

private val urlPattern = Pattern.compile(
    "(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)" + "(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*" + "[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)",
    Pattern.CASE_INSENSITIVE or Pattern.MULTILINE or Pattern.DOTALL
)
