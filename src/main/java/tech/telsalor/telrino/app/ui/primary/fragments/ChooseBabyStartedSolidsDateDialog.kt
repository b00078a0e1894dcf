/*
 * Shows a full-screen dialog that asks when the baby started solids and sends the chosen day back
 * to its caller as a fragment result. `display` creates and shows it, and `onCreateView` inflates
 * the layout and wires the buttons. Tapping the date field opens a `DatePickerDialog` whose
 * callback fills both the visible text and the `date` field. Save posts `date` under the
 * "refresh_feed" key and then dismisses. Cancel and close only dismiss.
 */
package tech.telsalor.telrino.app.ui.primary.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import java.text.DateFormatSymbols
import java.util.Calendar
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.viewmodel.tracking.ResponsiveRoutineViewModel
import tech.telsalor.telrino.data.preferences.babyName
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.PopUpChooseBabyStartedSolidsDateBinding
import tech.telsalor.telrino.databinding.ResponsiveRoutineFeedingPreferencesBinding

class ChooseBabyStartedSolidsDateDialog : DialogFragment() {

    private var _binding: PopUpChooseBabyStartedSolidsDateBinding? = null
    /**
     * Throws if read before `onCreateView` has assigned `_binding`, so every listener relies on
     * the view having been inflated first.
     */
    private val binding get() = _binding!!

    private val viewModel: ResponsiveRoutineViewModel by viewModels()

    /**
     * Holds day-month-year with a numeric month and no zero padding. It keeps its initial value
     * until the picker callback runs, and Save sends whatever it holds at that moment.
     */
    private var date = ""

    private var feedingPreferencesBinding: ResponsiveRoutineFeedingPreferencesBinding? = null

    companion object {
        private val TAG = "choose_baby_started_solids_date_tag"

        /**
         * Shows the dialog only when the manager is not destroyed, and assigns
         * `feedingPreferencesBinding` only in that case. Otherwise it returns a dialog that was
         * never shown.
         */
        fun display(fragmentManager: FragmentManager, feedingPreferencesBinding: ResponsiveRoutineFeedingPreferencesBinding): ChooseBabyStartedSolidsDateDialog {
            val dialog = ChooseBabyStartedSolidsDateDialog()

            if (!fragmentManager.isDestroyed) {
                dialog.show(fragmentManager, TAG)
                dialog.feedingPreferencesBinding = feedingPreferencesBinding
            }

            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Works together with the layout call in `onStart` to make the dialog cover the whole
        // screen.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = PopUpChooseBabyStartedSolidsDateBinding.inflate(inflater, container, false)

        // Set the title for the text decision
        val babyName = requireActivity().sharedPrefs().babyName ?: ""
        // The elvis fallback means a missing stored name still yields a sentence, just without a
        // name in it.
        binding.textDecision.text = "When did $babyName start with solids?"

        // Set listeners
        setListeners()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // `dialog` is null when the fragment is not showing as a dialog, hence the guard.
            // Setting the window to `MATCH_PARENT` in both directions stretches it edge to edge.
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Sets the listeners for all the view elements
     */
    private fun setListeners() {

        binding.solidsStartDateEditText.setOnClickListener {
            onSolidsStartDateEditTextTapped()
        }

        // The result is posted before dismissing, so the listener receives the date even though
        // this fragment is about to be removed.
        binding.btnSave.setOnClickListener {
            onSaveTapped()
            onDismiss()
        }

        binding.btnCancel.setOnClickListener {
            onDismiss()
        }

        binding.closeDialog.setOnClickListener {
            onDismiss()
        }
    }

    /**
     * Handles clicks when the [binding.solidsStartDateEditText] is tapped on. To make the user set a date
     */
    private fun onSolidsStartDateEditTextTapped() {
        // Get Current Date
        val c = Calendar.getInstance()
        // The picker opens on today's date.
        val mYear = c[Calendar.YEAR] // current year
        val mMonth = c[Calendar.MONTH] // current month
        val mDay = c[Calendar.DAY_OF_MONTH] // current day

        // Launch Date Picker Dialog
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            R.style.DatePickerDialogTheme,
            { _, year, monthOfYear, dayOfMonth ->

                // Display Selected date in textbox
                binding.solidsStartDateEditText.setText(
                    "$dayOfMonth " + getMonth(monthOfYear + 1) + " $year",
                    TextView.BufferType.EDITABLE
                )

                // `monthOfYear` from the picker is zero-based. For example, day 5 with
                // `monthOfYear` 2 shows "5 Mar <year>" in an English locale and stores
                // "5-3-<year>".
                date = "$dayOfMonth-" + (monthOfYear + 1).toString() + "-$year"
        }, mYear, mMonth, mDay)
        datePickerDialog.show()

        // Button changes
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(
            resources.getColor(
                R.color.teal_highlight
            )
        )

        // The buttons only exist once the dialog has been shown, so recoloring has to come after
        // `show()`.
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(
            resources.getColor(
                R.color.teal_highlight
            )
        )
    }

    /**
     * Returns a shortened month name
     *
     * @param month the month to change as int
     * @return a [String] of the short month equivalent
     */
    private fun getMonth(month: Int): String {
        // Expects `month` in 1..12 and maps it onto the zero-based `shortMonths` array, using
        // names from the default locale. Values outside that range throw.
        return DateFormatSymbols().shortMonths[month-1]
    }

    /**
     * Handles the save btn click event
     * Passes the chosen date to the fragment using fragment result
     */
    private fun onSaveTapped() {
        // Any listener registered on the parent fragment manager for "refresh_feed" reads the
        // value under "solidsStartDate".
        setFragmentResult("refresh_feed", bundleOf(
            "solidsStartDate" to date
        ))
    }

    private fun onDismiss() {
        // Dismissing after state has been saved would throw `IllegalStateException`, so the dialog
        // is simply left open in that case.
        if (isStateSaved) {
            return
        }
        dismiss()
    }
}
