/*
 * Profile setup step where the user picks, from a spinner, how many weeks premature the baby was.
 * The week values are parsed each time the view is created. The illustration is loaded with Glide
 * when the view appears and cleared on stop. Each selection is sent to the activity at once, so
 * the save button only moves on.
 */
package tech.telsalor.telrino.app.ui.account.profile_setup.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.account.profile_setup.SetupFragment
import tech.telsalor.telrino.databinding.FragmentProfileSetupTenBinding

class Step10WeeksPremature: SetupFragment("Step10WeeksPremature") {
    private var _binding: FragmentProfileSetupTenBinding? = null
    private val binding get() = _binding!!
    private lateinit var weeks: ArrayList<Int>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileSetupTenBinding.inflate(inflater, container, false)

        // Every entry must parse as an integer, or Integer.parseInt throws and view creation
        // fails.
        val convert = resources.getStringArray(R.array.premature_weeks_array)
        weeks = ArrayList()
        for (s in convert) {
            weeks.add(Integer.parseInt(s))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        Glide.with(requireActivity())
            .load(profileSetupActivity?.let { ContextCompat.getDrawable(it, R.drawable.profile_setup_ten) })
            .fitCenter()
            .into(binding.imgProfileTen)
    }

    override fun onStop() {
        super.onStop()
        // Releases the Glide request held by the image view when the fragment stops.
        Glide.with(requireActivity()).clear(binding.imgProfileTen)
    }

    override fun bindInputListeners() {
        // Each call replaces the previous selection listener rather than adding another.
        binding.spPrematureWeekss.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The spinner position indexes weeks directly, so the spinner must list the same
                // entries, in the same order, as premature_weeks_array.
                val value = weeks[position]

                profileSetupActivity?.setPrematureWeeks(value)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        binding.btnSaveProfileTen.setOnClickListener {
            // The weeks value is already stored by the selection listener, so this only advances,
            // with the corporate onboarding flag false.
            goNext(false)
        }
    }

    fun dispose(){
        if(binding.imgProfileTen!= null) {
            Glide.with(requireActivity()).clear(binding.imgProfileTen)
        }
    }
}
