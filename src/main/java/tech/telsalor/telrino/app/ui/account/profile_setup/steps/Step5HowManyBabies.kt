/*
 * Shows the step that asks how many babies the user has, with a header image loaded through Glide.
 * Each of the three count buttons only advances the host activity's flow, and the chosen count is
 * not passed anywhere here. Every lifecycle method reaches the views through _binding?.let. After
 * dispose has cleared the image and nulled the binding, they all do nothing instead of throwing.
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
import tech.telsalor.telrino.databinding.FragmentProfileSetupFiveBinding

class Step5HowManyBabies : SetupFragment("Step5HowManyBabies") {

    private var _binding: FragmentProfileSetupFiveBinding? = null
    private val binding: FragmentProfileSetupFiveBinding get() = _binding!!




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        _binding = FragmentProfileSetupFiveBinding.inflate(
            inflater,
            container,
            false
        )



        return binding.root
    }


    override fun onStart() {
        super.onStart()
        _binding?.let {
            Glide
                .with(requireActivity())
                .load(profileSetupActivity?.let { activity -> ContextCompat.getDrawable(activity, R.drawable.profile_setup_five) })
                .fitCenter()
                .into(it.imgProfileFive)
        }
    }

    override fun onStop() {
        super.onStop()

        _binding?.let {

            Glide
                .with(requireActivity())
                .clear(it.imgProfileFive)
        }

    }


    override fun bindInputListeners() {


        // All three buttons share this listener, so one, two and three babies all lead to the same
        // next() call.
        val clickListenerV: (it: View) -> Unit = {
            profileSetupActivity?.next()


        }
        _binding?.let {

            it.btnOneBaby.setOnClickListener(clickListenerV)

            it.btnTwoBabies.setOnClickListener(clickListenerV)

            it.btnThreeBabies.setOnClickListener(clickListenerV)

        }


    }



    fun dispose(){

        _binding?.let {

            Glide
                .with(requireActivity())
                .clear(it.imgProfileFive)
        }

        // After this the binding getter would throw, so later code must stay behind _binding?.let.
        _binding = null
    }
}
