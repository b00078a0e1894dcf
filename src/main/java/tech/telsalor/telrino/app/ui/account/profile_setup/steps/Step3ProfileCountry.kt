/*
 * Shows the profile step where the user picks a country from a spinner, over a header picture that
 * Glide loads on each start and that onStop and dispose clear again. setInitialData fills the spinner from the
 * host activity's country list and preselects the user's current country. bindInputListeners
 * writes each selection back to the activity and calls next(false) when the save button is
 * pressed. Both the adapter and the selection handler read getCountries(), so spinner positions
 * match list indices only while that list stays the same.
 */
package tech.telsalor.telrino.app.ui.account.profile_setup.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import java.util.Locale
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.adapters.CountryAdapter
import tech.telsalor.telrino.app.ui.account.profile_setup.SetupFragment
import tech.telsalor.telrino.databinding.FragmentProfileSetupThreeBinding

class Step3ProfileCountry  : SetupFragment("Step3ProfileCountry") {

    private var _binding: FragmentProfileSetupThreeBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView has set it.
     */
    private val binding: FragmentProfileSetupThreeBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding =FragmentProfileSetupThreeBinding.inflate(inflater, container, false)

        return binding.root
    }



    override fun onStart() {
        super.onStart()

        Glide
            .with(requireActivity())
            .load(profileSetupActivity?.let { ContextCompat.getDrawable(it, R.drawable.motherwithbabyonlap) })
            .fitCenter()
            .into(binding.imgProfileThree)
    }

    override fun onStop() {
        super.onStop()

        Glide
            .with( requireActivity() )
            .clear( binding.imgProfileThree )
    }

    override fun setInitialData() {

        // Without a host activity there is no country list, so the spinner is left unfilled.
        val mProfileActLocal = profileSetupActivity ?: return

        val adapter = CountryAdapter(mProfileActLocal, mProfileActLocal.countries)
        binding.spCountry.adapter = adapter

        // -1 when the user has no country or it is not in the list
        val position = mProfileActLocal.countries.indexOfFirst { it.id == mProfileActLocal.user.countryId }

        binding.spCountry.setSelection(position)

    }

    override fun bindInputListeners() {

        binding.spCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                // Position indexes the same list the adapter was built from, so the item is the
                // row just chosen.
                val item =  profileSetupActivity?.countries?.get(  position)
                if( item != null ) profileSetupActivity?.setUserCountry(  item.id)
                // The comparison ignores case: a country named "Other" becomes "other" and shows
                // the vaccinations note. Any other name hides the note, and so does a null item.
                binding.vaccinationsNote.visibility = if(item?.name?.lowercase(Locale.getDefault()) == "other") View.VISIBLE else View.GONE

            }
        }

        binding.btnSaveProfileThree.setOnClickListener {
            next(false)
        }

    }



    fun dispose(){

        if(  binding.imgProfileThree != null) {
            Glide
                .with(requireActivity())
                .clear(binding.imgProfileThree)
            
        }
    }
}
