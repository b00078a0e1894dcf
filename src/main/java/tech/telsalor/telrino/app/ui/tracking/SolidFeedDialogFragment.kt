/*
 * Shows a full-screen dialog for logging or editing a solid feed: a start time, a recipe from a
 * spinner or a free-text description, and one reaction. Every user action is forwarded to
 * SolidFeedDialogViewModel, and the observers turn its LiveData back into visibility, text and
 * check state. The display overloads set delegate, isUpdating and feedRecording before show,
 * because the view model factory reads them once, when the view is created. When the view model
 * calls onDismiss, the delegate is told via onUpdated and the dialog closes.
 */
package tech.telsalor.telrino.app.ui.tracking

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.telrino.reader.utils.padSystemUiToView
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.viewmodel.tracking.SolidFeedDialogViewModel
import tech.telsalor.telrino.app.viewmodel.tracking.SolidFeedDialogViewModelFactory
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.tracking.IFeedRecording
import tech.telsalor.telrino.data.api.models.tracking.enums.Reaction
import tech.telsalor.telrino.data.api.services.IMealPlanService
import tech.telsalor.telrino.data.api.services.ITrackingService
import tech.telsalor.telrino.data.preferences.babyIdInt
import tech.telsalor.telrino.data.preferences.sharedPrefs
import tech.telsalor.telrino.databinding.SolidFeedDialogFragmentBinding

class SolidFeedDialogFragment : DialogFragment() {

    /**
     * Set in onCreateView; the binding getter throws if read while this is null.
     */
    private var _binding: SolidFeedDialogFragmentBinding? = null

    /**
     * Lazy, so requireContext runs only on first use, after the fragment is attached.
     */
    private val api: Api by lazy { Api(requireContext()) }
    private val trackingApi: ITrackingService by lazy { api.trackingService }
    private val mealPlanApi: IMealPlanService by lazy { api.mealPlanService }

    /**
     * Receives onUpdated from onDismiss, before the dialog closes.
     */
    var delegate: TrackingPanelDelegate? = null
    /**
     * This and feedRecording are set only by the second display overload, before the dialog is
     * shown.
     */
    private var isUpdating = false
    private var feedRecording: IFeedRecording? = null

    /**
     * The factory runs on first access to viewModel, in setupViewModelObservers during
     * onCreateView. It reads isUpdating, feedRecording and the stored baby id at that moment, so
     * later changes to these fields never reach the view model.
     */
    private val viewModel: SolidFeedDialogViewModel by viewModels {
        SolidFeedDialogViewModelFactory(trackingApi, mealPlanApi, requireContext().sharedPrefs().babyIdInt, requireContext(), ::onDismiss, isUpdating, feedRecording)
    }

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together with the layout set in onStart, this makes the dialog fill the screen.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container, because the dialog adds the returned root view itself.
        _binding = SolidFeedDialogFragmentBinding.inflate(inflater, container, false)

        padSystemUiToView(binding.root)

        setupListeners()

        setupViewModelObservers()

        return binding.root
    }

    private fun setupListeners() {
        binding.blurLayout.setOnClickListener { viewModel.onCancelClick(it) }

        binding.constraintLayout2.setOnClickListener { viewModel.onStartTimeClick(it) }

        binding.btnSave.setOnClickListener { viewModel.onSaveClick(it) }

        binding.btnCancel.setOnClickListener { viewModel.onCancelClick(it) }

        binding.spRecipe.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The position indexes recipesList, the same list that backs the spinner adapter.
                // If that list has no value yet, nothing is forwarded.
                viewModel.recipesList.value?.get(position)?.let { viewModel.onRecipeSelected(it) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("Not yet implemented")
            }
        }

        // Each reaction button sends its own reaction while checked, or null once unchecked.
        binding.radioButtonLoved.setOnClickListener {
            if (binding.radioButtonLoved.isChecked)
                viewModel.onReactionSet(Reaction.LOVED)
            else
                viewModel.onReactionSet(null)

        }

        binding.editTextMealDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Pushes the whole current text into mealDescription after every edit.
                viewModel.mealDescription.value = s.toString()
            }
        })

        binding.radioButtonDisliked.setOnClickListener {
            if (binding.radioButtonDisliked.isChecked)
                viewModel.onReactionSet(Reaction.DISLIKED)
            else viewModel.onReactionSet(null)
        }

        binding.radioButtonReaction.setOnClickListener {
            if (binding.radioButtonRash.isChecked)
                viewModel.onReactionSet(Reaction.RASH)
            else viewModel.onReactionSet(null)

        }
        binding.radioButtonRash.setOnClickListener {
            if (binding.radioButtonRash.isChecked)
                viewModel.onReactionSet(Reaction.RASH)
            else viewModel.onReactionSet(null)

        }
        binding.radioButtonDiarrhea.setOnClickListener {
            if (binding.radioButtonDiarrhea.isChecked)
                viewModel.onReactionSet(Reaction.DIARRHEA)
            else viewModel.onReactionSet(null)

        }

        binding.radioButtonVomiting.setOnClickListener {
            if (binding.radioButtonVomiting.isChecked)
                viewModel.onReactionSet(Reaction.VOMITING)
            else viewModel.onReactionSet(null)

        }
    }

    private fun setupViewModelObservers() {
        // While loading is true, the form controls are hidden and progressBar3 is shown.
        // textView24 stays visible while loading or when selectedRecipe is -1. The rash, diarrhea
        // and vomiting buttons are also hidden when the reaction is LOVED or DISLIKED.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.constraintLayout2.visibility = if (it) View.GONE else View.VISIBLE
            binding.textView23.visibility = if (it) View.GONE else View.VISIBLE
            binding.spRecipe.visibility = if (it) View.GONE else View.VISIBLE
            binding.textView24.visibility = if (it || viewModel.selectedRecipe.value == -1) View.VISIBLE else View.GONE
            binding.editTextMealDescription.visibility = if (it || viewModel.selectedRecipe.value == -1) View.VISIBLE else View.GONE
            binding.radioButtonLoved.visibility = if (it) View.GONE else View.VISIBLE
            binding.radioButtonDisliked.visibility = if (it) View.GONE else View.VISIBLE
            binding.radioButtonReaction.visibility = if (it) View.GONE else View.VISIBLE
            binding.radioButtonRash.visibility =
                if (it || viewModel.selectedReaction.value == Reaction.LOVED || viewModel.selectedReaction.value == Reaction.DISLIKED) View.GONE else View.VISIBLE
            binding.radioButtonDiarrhea.visibility =
                if (it || viewModel.selectedReaction.value == Reaction.LOVED || viewModel.selectedReaction.value == Reaction.DISLIKED) View.GONE else View.VISIBLE
            binding.radioButtonVomiting.visibility =
                if (it || viewModel.selectedReaction.value == Reaction.LOVED || viewModel.selectedReaction.value == Reaction.DISLIKED) View.GONE else View.VISIBLE
            binding.btnSave.visibility = if (it) View.GONE else View.VISIBLE
            binding.btnCancel.visibility = if (it) View.GONE else View.VISIBLE
            binding.progressBar3.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Repeats the symptom-button rule whenever the reaction changes, since the loading
        // observer runs only on loading changes. loading must already hold a value here, or the !!
        // throws. For example, with loading false and DISLIKED, all three buttons are GONE; with
        // RASH they are VISIBLE.
        viewModel.selectedReaction.observe(viewLifecycleOwner) {
            binding.radioButtonRash.visibility =
                if (viewModel.loading.value!! || it == Reaction.LOVED || it == Reaction.DISLIKED) View.GONE else View.VISIBLE
            binding.radioButtonDiarrhea.visibility =
                if (viewModel.loading.value!! || it == Reaction.LOVED || it == Reaction.DISLIKED) View.GONE else View.VISIBLE
            binding.radioButtonVomiting.visibility =
                if (viewModel.loading.value!! || it == Reaction.LOVED || it == Reaction.DISLIKED) View.GONE else View.VISIBLE
        }

        // With loading false, a selectedRecipe of -1 shows textView24 and the description field,
        // while any other value, such as 3, hides both. A null value also hides them unless
        // loading is true.
        viewModel.selectedRecipe.observe(viewLifecycleOwner) {
            binding.textView24.visibility =
                if (viewModel.loading.value == true || (it != null && it == -1)) View.VISIBLE else View.GONE
            binding.editTextMealDescription.visibility =
                if (viewModel.loading.value == true || (it != null && it == -1)) View.VISIBLE else View.GONE
        }

        viewModel.startDateText.observe(viewLifecycleOwner) { binding.textView19.text = it }
        // Each new list gets a fresh adapter, which resets the spinner selection; the
        // currentRecipe observer can then select it again.
        viewModel.recipesList.observe(viewLifecycleOwner) {
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                it
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spRecipe.adapter = adapter
        }
        viewModel.currentRecipe.observe(viewLifecycleOwner) {
            // indexOf compares by equals. It gives -1 when the recipe is absent or the list has no
            // value, and then the selection is left unchanged.
            val spinnerPosition: Int = viewModel.recipesList.value?.indexOf(it) ?: -1

            if (spinnerPosition >= 0) {
                binding.spRecipe.setSelection(spinnerPosition);
            }
        }
        // Keeps the check marks in step with selectedReaction. radioButtonReaction is checked for
        // null and for every reaction other than LOVED and DISLIKED. Setting isChecked from code
        // does not fire the click listeners, so this does not feed back into onReactionSet.
        viewModel.selectedReaction.observe(viewLifecycleOwner) {
            binding.radioButtonLoved.isChecked = it == Reaction.LOVED
            binding.radioButtonDisliked.isChecked = it == Reaction.DISLIKED
            binding.radioButtonReaction.isChecked = (it != Reaction.DISLIKED && it != Reaction.LOVED)
            binding.radioButtonRash.isChecked = it == Reaction.RASH
            binding.radioButtonDiarrhea.isChecked = it == Reaction.DIARRHEA
            binding.radioButtonVomiting.isChecked = it == Reaction.VOMITING
        }
        viewModel.titleText.observe(viewLifecycleOwner) { binding.tvTitle.text = it }
    }

    override fun onStart() {
        super.onStart()

        // Applied in onStart, when the dialog window exists, so the window fills the screen both
        // ways.
        dialog?.let {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            it.window!!.setLayout(width, height)
        }
    }

    /**
     * Passed to the view model as a callback. The delegate is notified before dismiss, while the
     * fragment is still attached.
     */
    internal fun onDismiss() {
        delegate?.onUpdated()

        dismiss()
    }

    companion object {
        private const val TAG = "solid_feed_tag"

        fun display(
            fragmentManager: FragmentManager,
            delegate: TrackingPanelDelegate?
        ): SolidFeedDialogFragment {
            // show commits a fragment transaction, which would throw once the state is saved. In
            // that case a new fragment is returned without ever being shown.
            return if (!fragmentManager.isStateSaved) {
                val solidFeedPanel = SolidFeedDialogFragment()
                solidFeedPanel.delegate = delegate
                solidFeedPanel.show(fragmentManager, TAG)
                solidFeedPanel
            } else return SolidFeedDialogFragment()
        }

        /**
         * Edit mode: the view model gets isUpdating set to true and the existing feedRecording.
         */
        fun display(
            fragmentManager: FragmentManager,
            delegate: TrackingPanelDelegate?,
            feedRecording: IFeedRecording
        ): SolidFeedDialogFragment {
            return if (!fragmentManager.isStateSaved) {
                val solidFeedPanel = SolidFeedDialogFragment()
                solidFeedPanel.delegate = delegate
                // Both fields must be set before show, so they are in place when the factory runs
                // during view creation.
                solidFeedPanel.isUpdating = true
                solidFeedPanel.feedRecording = feedRecording
                solidFeedPanel.show(fragmentManager, TAG)
                solidFeedPanel
            } else return SolidFeedDialogFragment()
        }
    }
}
