/*
 * Robolectric test of the assistant chat bottom sheet opened from the main screen's floating
 * button. openSheet waits for the sheet's AiahFragment to be ready, ask types and sends a
 * question, and bubbles reads every message the adapter holds. Through these the test checks the
 * welcome, a reply with its typing status, error and daily-limit messages, and the disconnect and
 * welcome-back text after the sheet is closed and reopened.
 */
package tech.telsalor.telrino.app.ui.chat

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.telsalor.telrino.AppHost
import tech.telsalor.telrino.app.ui.account.AccountHost
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.classes.WebSocketClient
import tech.telsalor.telrino.app.ui.primary.fragments.AiahFragment
import unnamed.AiahBottomSheet

/** The assistant chat sheet against the stand-in's chat WebSocket. */
@RunWith(RobolectricTestRunner::class)
class AiahChatTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Ends the screens this test started, as the system would, so none outlives it. */
    @get:Rule
    val host = AccountHost()

    /**
     * The cast is to AppCompatActivity only, so the main screen's support fragment manager is
     * available.
     */
    private fun start() = AppHost.startSignedIn(app) as AppCompatActivity

    private fun openSheet(activity: AppCompatActivity): AiahFragment {
        activity.findViewById<View>(R.id.aiahFloatingButton).performClick()
        var chat: AiahFragment? = null
        // Ready means the child fragment tagged AiahFragment inside the first AiahBottomSheet has
        // an enabled message input; until then the lookup repeats on each poll.
        assertTrue(AppHost.waitFor {
            val sheet = activity.supportFragmentManager.fragments.filterIsInstance<AiahBottomSheet>().firstOrNull()
            chat = sheet?.childFragmentManager?.findFragmentByTag("AiahFragment") as? AiahFragment
            chat?.view?.findViewById<EditText>(R.id.message_input)?.isEnabled == true
        })
        return chat!!
    }

    /** The chat's bubbles, as its adapter draws them. */
    private fun bubbles(chat: AiahFragment): List<String> {
        val list = chat.requireView().findViewById<RecyclerView>(R.id.messageRV)
        val adapter = list.adapter!!
        // Binds a fresh holder of view type 0 for every position, so rows that aren't on screen
        // are read too.
        return (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, i) }
                .itemView.findViewById<TextView>(R.id.messageText).text.toString()
        }
    }

    /**
     * Doesn't wait or idle; callers poll for the outcome themselves.
     */
    private fun ask(chat: AiahFragment, text: String) {
        chat.requireView().findViewById<EditText>(R.id.message_input).setText(text)
        chat.requireView().findViewById<View>(R.id.btn_send_message).performClick()
    }

    @Test
    fun chatWelcomesAnswersReportsErrorsAndLimitsAndDisconnectsOnClose() {
        AppHost.signUp(app, setupDone = true)
        AppHost.addBaby(app)
        val activity = start()
        assertTrue(AppHost.waitFor { activity.findViewById<View>(R.id.aiahFloatingButton)?.isShown == true })

        val chat = openSheet(activity)
        assertEquals(listOf(app.getString(R.string.aiah_welcoming_message)), bubbles(chat))
        // Collects every status text set from here on, in order.
        val statuses = mutableListOf<String>()
        chat.requireView().findViewById<TextView>(R.id.aiahStatus).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { statuses += s.toString() }
        })

        // A question: the typing indicator, then the reply.
        ask(chat, "How long should she nap?")
        assertTrue(AppHost.waitFor { bubbles(chat).any { it.startsWith("You asked: \"How long should she nap?\"") } })
        // Position 0 holds the welcome, so the question's own bubble is at 1.
        assertEquals("How long should she nap?", bubbles(chat)[1])
        // "Typing…" must appear earlier than the last "Online" in the recorded statuses.
        assertTrue(statuses.indexOf("Typing…") in 0 until statuses.lastIndexOf("Online"))

        // An error frame and, past the day's limit, a rate-limit frame show their messages.
        ask(chat, "   ")
        assertTrue(AppHost.waitFor { bubbles(chat).last() == "The question is empty" })
        // Ten more questions after the earlier two; the last bubble must become the daily-limit
        // message.
        repeat(10) { ask(chat, "Question $it") }
        assertTrue(AppHost.waitFor { bubbles(chat).last().startsWith("You have asked 10 questions today") })

        // Closing the sheet disconnects; the welcome is not repeated on the next opening.
        activity.supportFragmentManager.fragments.filterIsInstance<AiahBottomSheet>().single()
            .dialog!!.findViewById<View>(R.id.closeButton).performClick()
        // Waits until no AiahBottomSheet remains in the fragment manager.
        assertTrue(AppHost.waitFor { activity.supportFragmentManager.fragments.none { it is AiahBottomSheet } })
        // sendMessage returning false shows the shared socket client is no longer connected.
        assertFalse(WebSocketClient.instance.sendMessage("{}"))
        // On reopening, only the welcome-back string is shown, not the first welcome.
        assertEquals(listOf(app.getString(R.string.aiah_welcome_back_what_can_i_help_you_with_today)), bubbles(openSheet(activity)))
    }
}
