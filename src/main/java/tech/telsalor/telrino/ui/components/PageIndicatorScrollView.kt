/*
 * Shows a horizontal row of fixed-width fact cards and records in currentPage the index of the
 * card sitting near the screen's horizontal centre. The effect reruns on every change of scroll
 * index or offset and checks the laid-out visible items, so currentPage follows the user's
 * scrolling.
 */
package tech.telsalor.telrino.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import tech.telsalor.telrino.data.api.models.pregnancy.IFact
import kotlin.math.abs

@Composable
fun PageIndicatorScrollView(
    pages: List<IFact>,
    flag: Boolean,
    modifier: Modifier = Modifier,
) {
    // Starts at 0 and keeps its last value whenever no card is close enough to the centre, as
    // happens midway between cards.
    val currentPage = remember { mutableStateOf(0) }

    Column(modifier = modifier) {
        val listState = rememberLazyListState()
        val density = LocalDensity.current
        val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp

        // Tracks the item whose center is closest to the screen center as the current page
        LaunchedEffect(listState.firstVisibleItemScrollOffset, listState.firstVisibleItemIndex) {
            // Half the screen width in pixels; for example, 360dp at density 2 gives 360px.
            val screenCenter = with(density) { screenWidthDp.div(2).toPx() }
            listState.layoutInfo.visibleItemsInfo.forEach { itemInfo ->
                val itemCenter = itemInfo.offset + itemInfo.size / 2
                // The threshold is in pixels, so it covers less dp on denser screens; for example,
                // an item at offset 70px and 440px wide has its centre at 290px, 70px from 360px,
                // and is not chosen.
                if (abs(itemCenter - screenCenter) < 40f) { // Adjust threshold as needed
                    currentPage.value = itemInfo.index
                }
            }
        }

        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            items(
                count = pages.size,
                contentType = { null },
            ) { index ->
                val item = pages[index]

                FactCardView(
                    header = item.header,
                    text = item.text,
                    week = item.week,
                    color = Color(if (item.isTip) 0xFF9FCFCA else 0xFF4C6964),
                    modifier = Modifier.width(220.dp)
                )
            }
        }
    }
}
