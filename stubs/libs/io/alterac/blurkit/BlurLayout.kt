/*
 * Stands in for BlurLayout of BlurKit (io.alterac.blurkit), which no registry serves. Only what the
 * app calls: a FrameLayout that, on startBlur, shows a blurred copy of the window content behind it
 * as its background (the part under it, shrunk to an eighth and box-blurred), and pauseBlur, which
 * stops a pending blur. The blur is taken once per startBlur rather than every frame.
 */
package io.alterac.blurkit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.FrameLayout

class BlurLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var running = false
    private var snapshotting = false

    fun startBlur() {
        running = true
        post { if (running) blurBehind() }
    }

    fun pauseBlur() {
        running = false
    }

    override fun draw(canvas: Canvas) {
        // While the window is drawn into the snapshot this layout leaves itself out.
        if (!snapshotting) super.draw(canvas)
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (!snapshotting) super.dispatchDraw(canvas)
    }

    private fun blurBehind() {
        val root = rootView
        if (root === this || width == 0 || height == 0 || root.width == 0 || root.height == 0) return
        val window = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        snapshotting = true
        try {
            root.draw(Canvas(window))
        } finally {
            snapshotting = false
        }
        // The part of the window under this layout, at an eighth of its size.
        val at = IntArray(2)
        getLocationInWindow(at)
        val x = at[0].coerceIn(0, root.width - 1)
        val y = at[1].coerceIn(0, root.height - 1)
        val part = Bitmap.createBitmap(window, x, y, minOf(width, root.width - x), minOf(height, root.height - y))
        val bitmap = Bitmap.createScaledBitmap(part, maxOf(1, part.width / SCALE), maxOf(1, part.height / SCALE), true)
            .copy(Bitmap.Config.ARGB_8888, true)
        window.recycle()
        boxBlur(bitmap)
        background = BitmapDrawable(resources, bitmap)
    }

    /** One horizontal and one vertical pass of a box blur over the pixels, in place. */
    private fun boxBlur(bitmap: Bitmap) {
        val w = bitmap.width
        val h = bitmap.height
        val px = IntArray(w * h)
        bitmap.getPixels(px, 0, w, 0, 0, w, h)
        pass(px, w, h, 1, w)
        pass(px, h, w, w, 1)
        bitmap.setPixels(px, 0, w, 0, 0, w, h)
    }

    private fun pass(px: IntArray, len: Int, lines: Int, step: Int, lineStep: Int) {
        val out = IntArray(len)
        for (line in 0 until lines) {
            val base = line * lineStep
            for (i in 0 until len) {
                var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                for (k in maxOf(0, i - RADIUS)..minOf(len - 1, i + RADIUS)) {
                    val c = px[base + k * step]
                    a += c ushr 24; r += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff; n++
                }
                out[i] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
            for (i in 0 until len) px[base + i * step] = out[i]
        }
    }

    private companion object {
        const val SCALE = 8
        const val RADIUS = 3
    }
}
