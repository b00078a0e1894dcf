/*
 * One pregnancy article as a card: its week, header and the start of its body (HTML as plain
 * text). Tapping the card calls onNavigation.
 */
package unnamed

import android.text.Html
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tech.telsalor.telrino.data.api.models.articles.IArticle

/**
 * A null header or body shows as empty text. The body is parsed as HTML in compact mode, flattened
 * to a plain string without styling and trimmed. It is then shown in exactly minLines lines and
 * cut with an ellipsis, so with the default of 1 only the body's first line appears.
 */
@Composable
fun ArticleCardView(item: IArticle, onNavigation: () -> Unit, minLines: Int = 1) {
    // clickable sits on the Card's own modifier, so a tap anywhere on the card, texts included,
    // calls onNavigation.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onNavigation() },
        shape = RoundedCornerShape(8.dp),
        elevation = 4.dp
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(text = "Week ${item.week}", fontSize = 12.sp)
            Text(text = item.header ?: "", fontSize = 16.sp, fontWeight = FontWeight.Medium)
            Text(
                text = Html.fromHtml(item.body ?: "", Html.FROM_HTML_MODE_COMPACT).toString().trim(),
                fontSize = 14.sp,
                minLines = minLines,
                maxLines = minLines,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
