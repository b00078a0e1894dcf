/*
 * Shows the step that asks whether the user is a parent of a baby, a parent of a toddler, or
 * expecting. Each of the three buttons runs one shared handler that logs an analytics event,
 * stores a registration flow state in shared preferences, records on the host activity whether the
 * baby is born, and then advances the flow. A second binding for the solid-start popup is set up
 * as a notice with a single button. A header image is loaded through Glide on each start and
 * cleared again in onStop and dispose.
 */
package tech.telsalor.telrino.app.ui.account.profile_setup.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.account.profile_setup.SetupFragment
import tech.telsalor.telrino.data.preferences.RegistrationFlowState
import tech.telsalor.telrino.data.preferences.registrationFlowState
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.FragmentProfileSetupFourBinding
import tech.telsalor.telrino.databinding.PopupSolidStartBinding
import tech.telsalor.telrino.logging.AppAnalytic

class Step4BabyBornYet : SetupFragment("Step4BabyBornYet") {


    private var _binding: FragmentProfileSetupFourBinding? = null
    private val binding: FragmentProfileSetupFourBinding get() = _binding!!

    private var _popupBinding: PopupSolidStartBinding? = null
    /**
     * Held alongside the main binding; both are set in onCreateView and read with !!
     * afterwards.
     */
    private val popupBinding: PopupSolidStartBinding get() = _popupBinding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding =FragmentProfileSetupFourBinding.inflate(inflater, container, false)
        _popupBinding= binding.popupSolidsStarted

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The popup layout is reused as a plain note: its yes and not-yet buttons are hidden and
        // only OK remains, which hides the popup embedded in the main layout.
        popupBinding.tvSolidsStartedHeader.text = getString(R.string.profile_setup_when_babies_is_born_note)
        popupBinding.btnSolidsStartedNotYet.visibility = View.GONE
        popupBinding.btnSolidsStartedYes.visibility = View.GONE

        popupBinding.btnOk.visibility = View.VISIBLE

        popupBinding.btnOk.setOnClickListener {
            binding.popupSolidsStarted.root.visibility = View.GONE
        }
    }


    override fun onStart() {
        super.onStart()
        Glide
            .with( requireActivity() )
            .load(profileSetupActivity?.let { ContextCompat.getDrawable(it, R.drawable.ic_parentsensereasonbackground) })
            .fitCenter()
            .into(binding.imgProfileFour)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _popupBinding = null
    }

    override fun onStop() {
        super.onStop()

        Glide
            .with( requireActivity() )
            .clear( binding.imgProfileFour )
    }


    override fun bindInputListeners() {

        // The clicked view is matched by identity against the three buttons; a click from any
        // other view does nothing.
        val clickListenerV: (v: View)->Unit ={


            if (it == binding.parentToBabyButton) {

                // Logging and the preference write run only while the fragment is attached to an
                // activity.
                activity?.let { activity ->
                    AppAnalytic.logAllEvent(context = activity, eventName = "baby_flow_started")
                }

                activity?.sharedPrefs()
                    ?.registrationFlowState = RegistrationFlowState.NEWSIGNUPBABY


                profileSetupActivity?.setBabyBornYet( true )

                profileSetupActivity?.next()

            }

            else if (it == binding.parentToToddlerButton) {

                activity?.let { activity ->
                    AppAnalytic.logAllEvent(context = activity, eventName = "toddler_flow_started")
                }

                activity?.sharedPrefs()
                    ?.registrationFlowState = RegistrationFlowState.ADDTODDLER



                // The toddler path differs from the baby path only in its event name and flow
                // state; both record the baby as born.
                profileSetupActivity?.setBabyBornYet( true )

                profileSetupActivity?.next()


            }
            else if (it == binding.soonToBeParentButton) {



                activity?.let { activity ->
                    AppAnalytic.logAllEvent(context = activity, eventName = "pregnant_flow_started")
                }

                activity?.sharedPrefs()
                    ?.registrationFlowState = RegistrationFlowState.NEWPREGNANCY



                // Only the pregnancy path records the baby as not yet born.
                profileSetupActivity?.setBabyBornYet(false)

                profileSetupActivity?.next()
            }

    }

        binding.parentToBabyButton.setOnClickListener(clickListenerV)
        binding.parentToToddlerButton.setOnClickListener(clickListenerV)
        binding.soonToBeParentButton.setOnClickListener(clickListenerV)
    }


    fun dispose(){
        // Null-safe, so calling it before onCreateView does nothing.
        _binding?.let {
            it.imgProfileFour?.let{

                Glide
                        .with( requireActivity() )
                        .clear( it )
            }
        }

    }
}
