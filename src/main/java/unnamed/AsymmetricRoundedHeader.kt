/*
 * Fills the canvas with a header shape that has a straight top and sides and a curved bottom edge.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Fill

@Composable
fun AsymmetricRoundedHeader(
    modifier: Modifier = Modifier,
    color: Color = Color.Magenta,
) {
    Canvas(modifier = modifier) {
        val width = size.width
        val height = size.height

        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(width, 0f)
            lineTo(width, height - 60f)
            // The control point sits 325 below the bottom, so at t=0.5 the curve reaches
            // height+132.5 at 0.39 of the width, deeper left of centre and past the canvas bounds.
            quadraticBezierTo(
                width * 0.28f,
                height + 325f,
                0f,
                height - 60f
            )
            lineTo(0f, 0f)
            close()
        }

        drawPath(path = path, color = color, style = Fill)
    }
}
