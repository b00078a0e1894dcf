/*
 * Collects a new baby's name, birth date, birth weight, gender, weeks premature and feeding
 * preference, then posts them to the baby service. Changing the birth date or the weeks premature
 * asks the service for a content week, and that week narrows the feeding options offered. After
 * the baby is created, the subscription status is fetched. The fragment then either pops back or
 * prompts for a purchase. The feedingPreferences list and the adapter's entries must stay the same
 * list, because addBaby reads the chosen label by spinner position.
 */
package tech.telsalor.telrino.app.ui.account.fragments

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.adapters.GenericListAdapter
import tech.telsalor.telrino.app.base.BaseFragment
import tech.telsalor.telrino.app.base.showToast
import tech.telsalor.telrino.app.classes.Subscriptions
import tech.telsalor.telrino.data.api.models.baby.IBaby
import tech.telsalor.telrino.data.api.models.baby.IContentWeekRequestModel
import tech.telsalor.telrino.data.api.models.baby.INewBaby
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.data.preferences.setAssumedSolidStartDate
import tech.telsalor.telrino.data.preferences.setBabyId
import tech.telsalor.telrino.databinding.FragmentAddAnotherBabyBinding
import tech.telsalor.telrino.extensions.addYears
import tech.telsalor.telrino.extensions.disposedBy
import tech.telsalor.telrino.extensions.isMetricSystem
import tech.telsalor.telrino.extensions.goToSubscription
import tech.telsalor.telrino.extensions.toDate
import tech.telsalor.telrino.extensions.toFloat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AddAnotherBabyFragment : BaseFragment("AddAnotherBabyFragment") {
    private val babyService by lazy {api.babiesService}
    private lateinit var feedPreferencesAdapter : GenericListAdapter
    private val transactionService by lazy {api.transactionsService}

    private var _binding: FragmentAddAnotherBabyBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    /**
     * Starts at the current moment; the picker only overwrites year, month and day, so the time of
     * day stays as it was when the fragment was built.
     */
    private var selectedDate: Calendar = Calendar.getInstance()

    /**
     * Filled only from a getContentWeek response and used at once to pick the feeding options.
     */
    private var contentWeek : Int = 0

    /**
     * Spinner positions index into this list in addBaby, so it is replaced together with the
     * adapter's entries whenever the content week changes.
     */
    private var feedingPreferences: List<String> = listOf("Breastmilk","Formula","Both Milks", "Milk & Solids")


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddAnotherBabyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prefills the weight field with 3 in metric mode and 6.61 otherwise; addBaby reads this
        // field back as the weight it sends.
        val bw = if(isMetricSystem) 3f else 6.61f
        binding.textBirthWeight.setText(bw.toString())

        // Register OnClickListener events
        setOnClickListeners()
    }

    var nameHasFocus = false
    var weightHasFocus = false

    private fun setOnClickListeners() {
        // Register OnClick for add baby button
        binding.btnAddBaby.setOnClickListener { addBaby() }

        // Set on click for back button
        binding.btnBackProfileThree.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.textBirthDate.setOnClickListener {
            // Calendar and DatePicker both use zero-based months, so monthOfYear is stored
            // unchanged; every confirmed date refreshes the label and requests a new content week.
            val datePickerDialog = DatePickerDialog(requireContext(), { _, year, monthOfYear, dayOfMonth ->
                selectedDate.set(Calendar.YEAR, year)
                selectedDate.set(Calendar.MONTH, monthOfYear)
                selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                updateLabel()
                getContentWeek()
            },
                selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH))

            // Limits the choice to dates from one year ago up to today.
            datePickerDialog.datePicker.minDate = Date().addYears(-1).time
            datePickerDialog.datePicker.maxDate = Date().time

            datePickerDialog.show()

            // Colours are applied after show() because an AlertDialog's buttons are not created
            // before that.
            val textColor = resources.getColor(R.color.teal_highlight)
            datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(textColor)
            datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(textColor)
        }

        binding.spBabyGender2.adapter = GenericListAdapter(requireContext(), listOf("Girl", "Boy"))
        binding.spBabyGender2.setSelection(0)

        // Position 0 means not premature and position n means n weeks, so selectedItemPosition is
        // used directly as the weeks count.
        binding.spWeeksPremature.adapter = GenericListAdapter(requireContext(), listOf("Not born prematurely", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16"))
        binding.spWeeksPremature.setSelection(0)
        binding.spWeeksPremature.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                // Each change of weeks premature shifts the content week, so the feeding options
                // are requested again.
                getContentWeek()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        // Kept in a field so getContentWeek can swap its entries later.
        feedPreferencesAdapter = GenericListAdapter(requireContext(), feedingPreferences)
        binding.spBabyFeedPreference.adapter = feedPreferencesAdapter
        binding.spBabyFeedPreference.setSelection(0)

    }

    private fun updateLabel() {
        val myFormat = "dd/MM/yyyy"
        val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
        binding.textBirthDate.setText(sdf.format(selectedDate.toDate()))
    }

    private fun addBaby() {
        // Name and weight must be filled; on an empty field a toast is shown and nothing is sent.
        if (binding.etAddAnotherBaby.editText!!.text.isNullOrBlank()) {
            requireActivity().showToast(
                "Name is required")

            return
        }

        if(binding.textBirthWeight.text.isNullOrBlank()) {
            requireActivity().showToast(
                "Birth weight is required")

            return
        }

        // Disables the inputs and shows the progress bar; onBabyAdded re-enables them on its
        // success path.
        showLoading(true)

        val name = binding.etAddAnotherBaby.editText!!.text.toString()
        val date = selectedDate.toDate()
        val weightInKg = binding.textBirthWeight.toFloat()
        // Maps position 0 to "f" and position 1 to "m"; any other position also falls back to "f".
        val gender = when (binding.spBabyGender2.selectedItemPosition) {
            0 -> "f"
            1 -> "m"
            else -> "f"
        }

        // Maps by label rather than position, so the codes stay fixed when the list is narrowed.
        // For example, with only "Milk & Solids" listed, position 0 still gives 4.
        val feedPreference = when (feedingPreferences[binding.spBabyFeedPreference.selectedItemPosition]) {
            "Breastmilk" -> 1
            "Formula" -> 2
            "Both Milks" -> 3
            "Milk & Solids" -> 4
            else -> 1
        }

        // Equal to the weeks premature under the spinner's ordering.
        val weeksPremature = binding.spWeeksPremature.selectedItemPosition

        val newBaby = INewBaby(name, date, weightInKg, gender, feedPreference, weeksPremature)

        // The catch only covers exceptions thrown while building the subscription. Request errors
        // go to the error lambda, and its retry reruns addBaby, including validation.
        try {
            babyService.createNew(newBaby)
                .subscribe(this::onBabyAdded) {
                    notifyFailedLoadWithRetry(it) {
                        addBaby()
                    }
                } disposedBy disposable
        } catch (ex: Exception) {
            Log.d("PS-Network", ex.stackTraceToString())
        }
    }

    private fun showLoading(isLoading: Boolean) {
        showProgress(
            isLoading, arrayOf(
                binding.etStartTime,
                binding.etDateOfBirth,
                binding.spBabyGender2,
                binding.spBabyFeedPreference,
                binding.tvFeedingPreferencesLabel,
                binding.tvGenderLabel,
                binding.etAddAnotherBaby,
                binding.btnAddBaby,
                binding.tvWeeksPrematureLabel,
                binding.spWeeksPremature
            ),
            binding.pbAddAnotherBaby
        )
    }

    private fun onBabyAdded(baby : IBaby) {
        // Marks the assumed solid start date for the new baby's id; this is skipped when the
        // fragment has no activity.
        activity?.let { it.sharedPrefs() }?.setAssumedSolidStartDate(baby.id, true)

        try {
            // Records the fetched subscription list first, so isBabySubscribed checks the new baby
            // against fresh data.
            transactionService.getStatus().subscribe(
                { list ->
                    Subscriptions.recordSubscribedBabies(
                        requireContext(),
                        list
                    )

                    val isSubscribed = Subscriptions.isBabySubscribed(requireContext(), baby.id)

                    // UI changes are posted to the main thread because the subscription callback
                    // may run elsewhere.
                    requireActivity().runOnUiThread {
                        showLoading(false)

                        if (isSubscribed) {
                            // User has an active subscription, proceed
                            requireActivity().supportFragmentManager.popBackStack()
                        } else {
                            // User does not have a current subscription, prompt
                            AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                                .setTitle("Warning")
                                .setMessage(
                                    "You will need to purchase a new subscription for ${baby.name} based on their birth date."
                                )
                                .setCancelable(false)
                                .setPositiveButton("Ok") { _, _ ->
                                    requireActivity().sharedPrefs().setBabyId(
                                        baby.id.toString()
                                    )
                                    // The new baby's id was saved to shared prefs just before this
                                    // call, so it is stored before the subscription screen opens.
                                    requireActivity().goToSubscription(false, "", true)
                                }
                                .setNegativeButton("Not now") { _, _ ->
                                    requireActivity().supportFragmentManager.popBackStack()
                                }
                                .create()
                                .show()
                        }
                    }
                },
                {
                    // Retry repeats only the status lookup and the prefs write for the same baby;
                    // no second baby is created.
                    notifyFailedLoadWithRetry(it) {
                        onBabyAdded(baby)
                    }
                }
            ) disposedBy disposable
        } catch (ex: Exception) {
            Log.d("PS-Network", ex.stackTraceToString())
        }
    }

    /**
     * Sends the birth date and weeks premature to the service and rebuilds the feeding options
     * from the returned week. For example, week 10 gives the three milk options, week 20 gives all
     * four, and week 30 gives only "Milk & Solids".
     */
    private fun getContentWeek() {
        val milestoneRequest = IContentWeekRequestModel(
            birthDate = selectedDate.toDate(),
            weeksPremature = binding.spWeeksPremature.selectedItemPosition
        )

        try {
            babyService.getContentWeek(milestoneRequest).subscribe(
                {
                        result ->
                    activity?.runOnUiThread {
                        contentWeek = result.contentWeek

                        feedingPreferences = if (contentWeek < 17) {
                            listOf("Breastmilk","Formula","Both Milks")
                        }
                        else if (contentWeek >= 26) {
                            listOf("Milk & Solids")
                        }
                        else {
                            listOf("Breastmilk","Formula","Both Milks", "Milk & Solids")
                        }

                        // The adapter gets the same list object as feedingPreferences, so
                        // positions read in addBaby match what is shown.
                        feedPreferencesAdapter.listEntries = feedingPreferences
                        feedPreferencesAdapter.notifyDataSetChanged()
                        // Resets to the first option, because the old position may not exist in
                        // the shorter list; the true argument animates the change.
                        binding.spBabyFeedPreference.setSelection(0,true)
                    }
                },
                {
                    // Errors are ignored; the current preferences stay in place
                }
            ) disposedBy disposable
        } catch (ex: Exception) {
            // Only synchronous failures end up here; async errors are handled by the empty lambda
            // above.
            Log.d("PS-Network", ex.stackTraceToString())
        }
    }
}
