/*
 * The pregnancy home's article list item and curved header, as HomePregnancyFragment sets its
 * Compose views.
 */
package tech.telsalor.telrino.app.ui.primary

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import tech.telsalor.telrino.R
import tech.telsalor.telrino.data.api.models.articles.IArticle
import unnamed.ArticleCardView
import unnamed.AsymmetricRoundedHeader

/**
 * Draws one article row: a card that opens that row's article through the fragment when tapped,
 * then a spacer whose bottom padding is elementsPadding dp, which keeps rows apart. minLines is
 * passed through unchanged to the card.
 */
@Composable
internal fun ArticleItemContent(
    fragment: HomePregnancyFragment,
    article: IArticle,
    minLines: Int,
    elementsPadding: Int
) {
    ArticleCardView(
        item = article,
        onNavigation = { fragment.navigateToFullArticle(article) },
        minLines = minLines
    )
    androidx.compose.foundation.layout.Spacer(modifier = Modifier.padding(bottom = elementsPadding.dp))
}

/**
 * Fills whatever size the caller gives it with the rounded header, drawn in colorPrimary.
 */
@Composable
internal fun AsymmetricHeaderComposable() {
    AsymmetricRoundedHeader(
        modifier = Modifier.fillMaxSize(),
        color = colorResource(R.color.colorPrimary)
    )
}
