/*
 * Draws one article card in a lazy list. It reads the article by index from the fragment's
 * pregnancyArticles and calls navigateToFullArticle when the card is tapped. Each card is followed
 * by a spacer.
 */
package tech.telsalor.telrino.app.ui.primary

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ArticleCardView

@Composable
internal fun LazyItemScope.HomePregnancyFragmentArticleItem(
    index: Int,
    fragment: HomePregnancyFragment,
    spacingHeight: Int,
    shadowPadding: Int
) {
    val item = fragment.pregnancyArticles[index]
    ArticleCardView(item = item, onNavigation = { fragment.navigateToFullArticle(article = item) })
    // Every card except the last gets spacingHeight dp below it, and the last gets shadowPadding
    // dp instead; with 3 articles, index 2 takes shadowPadding.
    if (index < fragment.pregnancyArticles.size - 1) {
        Spacer(modifier = Modifier.height(spacingHeight.dp))
    } else {
        Spacer(modifier = Modifier.height(shadowPadding.dp))
    }
}
