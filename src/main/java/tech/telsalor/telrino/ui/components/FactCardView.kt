/*
 * Renders a fact card for one week: a colored band holding a one-line header, then a small "Week
 * N:" label and the body text, both indented 16dp. The caller supplies the band color and may pass
 * a modifier. That modifier is applied before the card's own 220dp width, so any size it sets
 * constrains that width.
 */
package tech.telsalor.telrino.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tech.telsalor.telrino.R

@Composable
fun FactCardView(
    header: String,
    text: String,
    week: Int,
    color: Color,
    modifier: Modifier = Modifier
) {
    // Holds a single face declared at medium weight and is used only for the header text.
    val fontBold = FontFamily(
        Font(R.font.ubuntu_medium, FontWeight.Medium)
    )
    // Single-face family shared by the week label and the body text.
    val fontNormal = FontFamily(
        Font(R.font.poppins_regular, FontWeight.Medium)
    )

    println("ROBIN: FACT CARD FACT -- header: $header, text: $text, week: $week, color: $color")

    // The width is fixed at 220dp while the height follows the content. Corners are rounded at
    // 8dp, and the white surface is raised 4dp.
    Card(
        modifier = modifier
            .width(220.dp)
            .wrapContentHeight(),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = Color.White, elevation = 4.dp
    ) {
        // The body text is weighted without fill, so it is measured after the fixed pieces and may
        // take only the leftover height. If the caller caps the card's height, the body shrinks
        // first while the header, label and spacers keep their size.
        Column(modifier = Modifier.fillMaxSize()) {
            // Header Section with colored background
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = color
                    )
                    .padding(10.dp),
                contentAlignment = Alignment.Center
            ) {
                // Limited to one line, so a header wider than the band minus its 10dp padding is
                // cut off rather than wrapped.
                Text(
                    text = header,
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = fontBold,
                    maxLines = 1
                )
            }

            // Spacer
            Spacer(modifier = Modifier.height(16.dp))
            // Built straight from the week number: for example, week = 12 shows "Week 12:". The
            // number is not checked, so zero or negative values appear as given.
            Text(
                text = "Week $week:",
                modifier = Modifier.padding(horizontal = 16.dp),
                color = Color(0xFF4C6964),
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = fontNormal
            )
            // Body
            Text(
                text = text,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f, fill = false),
                color = Color(0xFF4C6964),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = fontNormal
            )

            // Leaves a gap under the body text so it does not touch the card's bottom edge.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
