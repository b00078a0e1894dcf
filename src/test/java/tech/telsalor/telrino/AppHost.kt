package tech.telsalor.telrino

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import tech.telsalor.telrino.backend.BackendServer

/**
 * The app's host here: the stand-in backend on this machine, the settings that point the app at it
 * (API and chat addresses, the device id the interceptor sends), and helpers that read the screen.
 */
object AppHost {
    val server: BackendServer by lazy {
        BackendServer().start().also {
            System.setProperty("telrino.api.url", it.url)
            System.setProperty("telrino.aiah.url", it.chatUrl)
        }
    }

    fun prepare(app: Application) {
        server
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    /** Runs the main looper until [done] holds, while background work (Rx, coroutines, HTTP) goes on. */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The texts the screen shows, top to bottom, then left to right. */
    fun screenTexts(activity: Activity): List<String> {
        val found = mutableListOf<Triple<Int, Int, String>>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) {
                val at = IntArray(2).also { view.getLocationOnScreen(it) }
                found += Triple(at[1], at[0], view.text.toString().trim())
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found.sortedWith(compareBy({ it.first }, { it.second })).map { it.third }
    }
}
