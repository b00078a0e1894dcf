/*
 * A chat screen for the Aiah assistant that talks to a server over a shared WebSocket client. When
 * the view is created, the screen sets a token-bearing URL and a listener on the client and
 * connects. It then parses each incoming JSON frame by its state and turns it into a chat bubble
 * or a status change. Each send shows the user's text at once, then sends it as JSON together with
 * a context paragraph built from the stored baby and user settings. All view work goes through the
 * view lifecycle scope, so callbacks that arrive after the view is torn down are dropped.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import java.time.Period
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.UUID
import kotlin.math.abs
import kotlinx.coroutines.launch
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.adapters.AiahAdapter
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.classes.WebSocketClient
import tech.telsalor.telrino.data.models.AiahActions
import tech.telsalor.telrino.data.models.AiahState
import tech.telsalor.telrino.data.models.AiahUserTypes
import tech.telsalor.telrino.data.models.MessageModel
import tech.telsalor.telrino.data.models.MessageSource
import tech.telsalor.telrino.data.models.WebSocketIncomingMessage
import tech.telsalor.telrino.data.models.WebSocketOutgoingMessage
import tech.telsalor.telrino.data.preferences.getCurrentBaby
import tech.telsalor.telrino.data.preferences.getCurrentUser
import tech.telsalor.telrino.data.preferences.hasSeenAiahWelcomeMessage
import tech.telsalor.telrino.data.preferences.token
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.FragmentAiahBinding
import timber.log.Timber

class AiahFragment : BaseFragment("AiahFragment") {
    companion object {
        private const val TAG = "aiah_view_tag"

        /**
         * The fragment manager argument is not used; each call just builds a fresh fragment.
         */
        fun display(fragmentManager: FragmentManager): AiahFragment {
            val newFragment = AiahFragment()
            return newFragment
        }
    }

    private var _binding: FragmentAiahBinding? = null
    /**
     * Throws if read outside the span from onCreateView to view destruction; callbacks reach it
     * only through guards that check the view still exists.
     */
    private val binding get() = _binding!!
    /**
     * The shared client, assigned in onViewCreated; onDestroyView needs it to have been set.
     */
    private lateinit var webSocketClient: WebSocketClient
    /**
     * Created once per fragment instance and sent with every question, so all messages from this
     * screen share one conversation on the server.
     */
    private val conversationId = UUID.randomUUID().toString()

    private var messageAiahAdapter: AiahAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAiahBinding.inflate(inflater, container, false)
        // Input stays locked until onConnected enables it, and onDisconnected locks it again.
        binding.messageInput.isEnabled = false
        binding.btnSendMessage.isEnabled = false
        context?.let {
            binding.messageRV.layoutManager = LinearLayoutManager(it)
        }
        return binding.root
    }

    /**
     * Every callback goes through safeRunOnViewLifecycleOwner, so a frame that arrives after the
     * view is gone is silently ignored.
     */
    private val socketListener = object : WebSocketClient.SocketListener {
        override fun onMessage(message: String) {
            safeRunOnViewLifecycleOwner {
                try {
                    // Gson yields null for empty input, and such frames fall into the empty
                    // branch; states not listed below are also ignored.
                    when (val incomingMessage = Gson().fromJson(message, WebSocketIncomingMessage::class.java)) {
                        null -> {}
                        else -> when (incomingMessage.state) {
                            // A rate-limit frame shows the server's text, or a generic error
                            // string when the message field is absent.
                            AiahState.USER_RATE_LIMIT.item -> {
                                appendToMessageList(
                                    MessageModel(
                                        incomingMessage.message
                                            ?: getString(R.string.i_ve_ran_into_an_error_please_try_again_later),
                                        Date(),
                                        MessageSource.Incoming,
                                        reaction = null
                                    )
                                )
                            }
                            // A finished answer carries its text in reply and keeps the server's
                            // messageId on the bubble, unlike the other incoming bubbles.
                            AiahState.Done.item -> {
                                appendToMessageList(
                                    MessageModel(
                                        incomingMessage.reply ?: getString(R.string.error_fetching_message),
                                        Date(),
                                        MessageSource.Incoming,
                                        incomingMessage.messageId, null
                                    )
                                )
                            }
                            // Only changes the status label; the next appended message resets it
                            // to connected.
                            AiahState.InProgress.item -> {
                                socketTypingUI()
                            }
                            AiahState.Send_Message_Error.item -> {
                                appendToMessageList(
                                    MessageModel(
                                        incomingMessage.message
                                            ?: getString(R.string.i_ve_ran_into_an_error_please_try_again_later),
                                        Date(),
                                        MessageSource.Incoming,
                                        reaction = null
                                    )
                                )
                            }
                            // Feedback confirmations produce a toast and no bubble.
                            AiahState.Feedback_Received.item -> {
                                Toast.makeText(context, getString(R.string.feedback_was_logged), Toast.LENGTH_LONG).show()

                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Parse or UI failures are only logged, so one bad frame does not stop later
                    // frames from being handled.
                    Timber.tag("AIAH-IncomingMessage").d(e)
                }
            }
        }

        override fun onConnected() {
            safeRunOnViewLifecycleOwner {
                binding.messageInput.isEnabled = true
                binding.btnSendMessage.isEnabled = true
                // The preference read yields null when there is no context, and the elvis fallback
                // then picks the first-time greeting without recording it.
                val welcomeMessage: String = (context?.let { it.sharedPrefs() }?.let {
                    it.hasSeenAiahWelcomeMessage
                })?.let {
                    // After the flag is set, every later connection, including reconnects, greets
                    // with the shorter welcome-back text.
                    if(it) {
                        getString(R.string.aiah_welcome_back_what_can_i_help_you_with_today)
                    } else {
                        // The flag is written in the same step that picks the first greeting, so
                        // it is shown only once per install of the preferences.
                        val tempWelcomeMessage = getString(R.string.aiah_welcoming_message)
                        (context?.let { it.sharedPrefs() })?.let { it1 ->
                            it1.hasSeenAiahWelcomeMessage = true
                        }
                        tempWelcomeMessage
                    }
                } ?: getString(R.string.aiah_welcoming_message)

                // An empty message id marks this greeting as local rather than a server reply.
                appendToMessageList(MessageModel(
                    welcomeMessage,
                    Date(),
                    MessageSource.Incoming, "", null
                ))
                socketConnectedUI()
            }
        }

        // Fires when the shared client reports the socket closed, locking input until the next
        // onConnected.
        override fun onDisconnected() {
            safeRunOnViewLifecycleOwner {
                socketDisconnectedUI()
            }
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The stored token travels as the idToken query parameter on the socket URL.
        val url = (System.getProperty("telrino.aiah.url") ?: getString(R.string.aiah_url)) + "?idToken=" + (context?.let { it.sharedPrefs() }?.let { it.token })
        // The client is a single shared instance, so this replaces whatever listener and URL a
        // previous view had set.
        webSocketClient = WebSocketClient.instance.apply {
            setSocketUrl(url)
            setListener(socketListener)
        }

        // Launch the connection in the view's lifecycleScope
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs in the view scope, so a connect still pending is cancelled when the view is
            // destroyed.
            webSocketClient.connect()
        }

        messageAiahAdapter = AiahAdapter()
        binding.messageRV.adapter = messageAiahAdapter

        setListeners()
        registerObservers()
    }

    private fun registerObservers() {
    }

    /**
     * Also resets the status label to connected, which clears a typing indicator once any message
     * lands.
     */
    fun appendToMessageList(messageModel: MessageModel) {
        safeRunOnViewLifecycleOwner {
            this.messageAiahAdapter?.addMessage(messageModel)
            socketConnectedUI()
        }

    }

    fun socketTypingUI() {
        safeRunOnViewLifecycleOwner {
            binding.aiahStatus.text = getString(R.string.aiah_typing)
        }
    }
    fun socketDisconnectedUI() {
        safeRunOnViewLifecycleOwner {
            binding.aiahStatus.text = getString(R.string.aiah_disconnected)
            binding.messageInput.isEnabled = false
            binding.btnSendMessage.isEnabled = false
        }
    }

    /**
     * This has its own attached-and-view check instead of the helper, with the same effect of
     * skipping the update when the view is gone.
     */
    fun socketConnectedUI() {
        viewLifecycleOwner.lifecycleScope.launch {
            if (isAdded && view != null) { // Check if fragment is still attached and view is not destroyed
                binding.aiahStatus.text = getString(R.string.aiah_connected)
            }
        }
    }

    private fun setListeners() {
        binding.btnSendMessage.setOnClickListener {
            sendMessage()
        }
    }

    /**
     * Reads and clears the input field, so it must run while the view exists; it is only reached
     * from the send button.
     */
    private fun sendMessage() {
        var messageString = binding.messageInput.text.toString()
        // Only an exactly empty string is rejected; whitespace-only text is still sent.
        if (messageString.isEmpty()) {
            if (isAdded && context != null) {
                Toast.makeText(
                    context,
                    getString(R.string.please_write_a_message_to_be_sent),
                    Toast.LENGTH_LONG
                ).show()
            }

            return
        } else {

            //append to UI list before you forget!
            appendToMessageList(
                MessageModel(
                    messageString,
                    Date(),
                    MessageSource.Outgoing, "", null
                )
            )

            //Now generate the intro message
            val promptIntro = generatePromptIntro()

            // The text was already copied into messageString, so clearing the field here does not
            // affect the payload.
            binding.messageInput.setText("")

            //Create model and send them out!
            val aiahOutgoingMessageModel =
                WebSocketOutgoingMessage(
                    AiahActions.SENDQUESTION.item,
                    messageString,
                    promptIntro,
                    "app_prompt",
                    AiahUserTypes.Freemium.item,
                    AiahState.Start.item,
                    conversationId
                )
            // The payload always uses the freemium user type and the start state, and the server
            // replies through socketListener.onMessage.
            val aiahModelJSON = Gson().toJson(aiahOutgoingMessageModel)
            webSocketClient.sendMessage(aiahModelJSON)
        }
    }

    /**
     * Each sentence appended below comes from a string resource or a format call, so the result is
     * a plain concatenation in the fixed order premature, age, gender, feed type, units.
     */
    fun generatePromptIntro(): String {
        //Builds the context part of the prompt from the stored baby and user settings
        val currentUser = context?.let { it.sharedPrefs() }?.let { it.getCurrentUser() }
        val currentBaby = context?.let { it.sharedPrefs() }?.let { it.getCurrentBaby() }
        var aiahPromptIntroTemp = StringBuilder()

        // With no stored baby, only the units sentence is produced.
        currentBaby?.let {
            if (it.premature == true) {
                aiahPromptIntroTemp.append(getString(R.string.my_baby_was_born_premature))
            }

            it.birthDate?.let { birthDate ->
                val today = Date().toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                val birthdate = birthDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                // The arguments run from today back to the birth date, so the period components
                // are negative, and abs below makes them positive.
                val period = Period.between(today, birthdate)

                // monthsOld counts all whole months, years included, and weeksOld counts all days,
                // so for a baby born 5 months 3 days ago, monthsOld is 5.0 and weeksOld is about 22.
                val monthsOld = abs(period.toTotalMonths().toDouble())
                val weeksOld = abs(ChronoUnit.DAYS.between(today, birthdate).toDouble()) / 7

                // Both must be under the limits for the week wording; in the example above
                // monthsOld is 5, so the text reads "My baby is 5.0 months old. ".
                if(monthsOld < 4 && weeksOld < 16) {
                    val status = String.format("My baby is %.1f weeks old. ", weeksOld)
                    aiahPromptIntroTemp.append(status)
                } else {
                    val status = String.format("My baby is %.1f months old. ", monthsOld)
                    aiahPromptIntroTemp.append(status)
                }

            }


            // Lowercasing accepts both cases of f and m; any other value adds no gender sentence.
            when(it.gender.lowercase()) {
                "f" -> {
                    aiahPromptIntroTemp.append(getString(R.string.my_baby_is_a_girl))
                }
                "m" -> {
                    aiahPromptIntroTemp.append(getString(R.string.my_baby_is_a_boy))
                }
                else -> { }
            }

            // Feed type ids 1 to 4 each map to one sentence, and any other id adds nothing.
            when(it.feedTypeId) {
                1 -> {
                    aiahPromptIntroTemp.append(getString(R.string.my_baby_is_breastfed))
                }
                2 -> {
                    aiahPromptIntroTemp.append(getString(R.string.my_baby_is_on_formula))
                }
                3 -> {
                    aiahPromptIntroTemp.append(getString(R.string.my_baby_is_on_both_breastmilk_and_formula))
                }
                4 -> {
                    aiahPromptIntroTemp.append(getString(R.string.my_baby_has_started_solids))
                }
            }
        }

        // A missing user falls to the imperial instruction, as does a user with metricSystem
        // false.
        if (currentUser != null && currentUser.metricSystem) {
            aiahPromptIntroTemp.append(getString(R.string.answer_using_the_metric_system_for_units))
        } else {
            aiahPromptIntroTemp.append(getString(R.string.answer_using_the_imperial_system_for_units))
        }

        return aiahPromptIntroTemp.toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the shared connection whenever this view goes away, even though the client object
        // outlives the fragment.
        webSocketClient.disconnect()
    }

    /**
     * The action runs only if the fragment is attached and its view exists at call time, and it is
     * launched in the view scope so it is cancelled if the view is destroyed first.
     */
    private fun safeRunOnViewLifecycleOwner(action: suspend () -> Unit) {
        if (isAdded && view != null) { // Check if fragment is still attached and view is not destroyed
            viewLifecycleOwner.lifecycleScope.launch {
                action()
            }
        }
    }
}
