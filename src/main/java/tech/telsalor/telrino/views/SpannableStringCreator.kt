/*
 * Turns one keyword inside a TextView's text into a tappable link. Both public entry points build
 * a ClickableSpan over the keyword's first occurrence, then set the text and enable link handling.
 * The callback version calls handleClick on each tap. The Flow version wraps that callback so that
 * each tap emits Unit while the flow is being collected.
 */
package tech.telsalor.telrino.views

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import tech.telsalor.telrino.R

class SpannableStringCreator {
    /**
     * The default link colour is white.
     */
    fun setTextWithClickableLink(
        context: Context,
        textView: TextView,
        text: String,
        linkKeyword: String,
        color: Int = ResourcesCompat.getColor(context.resources, R.color.white, null),
        handleClick: () -> Unit
    ) {
        makeSpannable(
            textView,
            createSpannableWithClickableSpan(
                text,
                linkKeyword,
                createClickableSpan(handleClick, textView, context, color)
            )
        )

    }

    fun setTextWithClickableLink(
        context: Context,
        textView: TextView,
        text: String,
        linkKeyword: String,
        color: Int = ResourcesCompat.getColor(context.resources, R.color.white, null),
    ): Flow<Unit> =
        callbackFlow {
            // trySend does not suspend. A tap that arrives after the flow is closed is dropped.
            setTextWithClickableLink(context, textView, text, linkKeyword, color) { trySend(Unit) }
            // Keeps the flow open until the collector cancels. Nothing is removed on close, so the
            // span stays on the TextView.
            awaitClose()
        }

    private fun createClickableSpan(
        handleClick: () -> Unit,
        textView: TextView,
        context: Context,
        color: Int
    ) =
        object : ClickableSpan() {
            override fun onClick(p0: View) {
                handleClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                // The link turns muted green while the whole TextView is pressed. Otherwise it
                // uses the given colour.
                ds.color = if (textView.isPressed)
                    ResourcesCompat.getColor(context.resources, R.color.muted_green, null)
                else
                    color
                textView.invalidate()
            }
        }

    private fun createSpannableWithClickableSpan(
        text: String,
        linkKeyword: String,
        clickableSpan: ClickableSpan
    ): SpannableString {
        // Only the first match is linked, and the keyword must occur in the text. With "Read our
        // terms" and "terms", the span covers 9 to 14. A missing keyword gives -1 here, which
        // leaves the span out of range.
        val linkStart: Int = text.indexOf(linkKeyword)
        val linkEnd = linkStart + linkKeyword.length
        val spannableLink = SpannableString(text)
        spannableLink.setSpan(
            clickableSpan,
            linkStart,
            linkEnd,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableLink
    }

    private fun makeSpannable(textView: TextView, spannableString: SpannableString) {
        textView.text = spannableString
        // Without LinkMovementMethod, taps never reach the ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Hides the default highlight drawn behind the link when it is tapped.
        textView.highlightColor = Color.TRANSPARENT
    }

}
