/*
 * Draws a row of pill-shaped page markers, one per page, spaced 8dp apart. The marker at
 * selectedIndex is wider and tinted. When the selection changes, each marker's width animates to
 * its new value. inactiveWhite turns the unselected markers white.
 */
package tech.telsalor.telrino.ui.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun PageIndicator(
    selectedIndex: Int,
    count: Int,
    inactiveWhite: Boolean
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
        modifier = Modifier.fillMaxWidth()
    ) {
        // A count of zero or less draws nothing. A selectedIndex outside 0 until count leaves
        // every marker narrow. For example, count = 3 and selectedIndex = 1 give widths of 12, 24
        // and 12dp plus two 8dp gaps, 64dp in all.
        repeat(count) { index ->
            val selected = index == selectedIndex

            // Animates toward 24dp or 12dp, so the old marker shrinks while the new one grows.
            val width = animateDpAsState(
                targetValue = if (selected) 24.dp else 12.dp,
                label = ""
            )

            // Selection is tested first, so inactiveWhite only affects unselected markers.
            val color = when {
                selected -> Color(0xFF9FCFCA)
                inactiveWhite -> Color.White
                else -> Color(0xFFF1F6F5)
            }

            // A 50 percent corner radius fully rounds the ends, so a 12dp-wide unselected marker
            // is a circle.
            Box(
                modifier = Modifier
                    .height(12.dp)
                    .width(width.value)
                    .clip(RoundedCornerShape(50))
                    .background(color)
            )
        }
    }
}
