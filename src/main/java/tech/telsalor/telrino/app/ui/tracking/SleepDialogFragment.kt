/*
 * A full-screen dialog for entering a new sleep session or editing a finished one. A `display`
 * overload creates the fragment and fills its private fields before showing it. Those fields go
 * once into `SleepDialogViewModelFactory` when the view model is first built. After that, clicks
 * on the views go to the view model, and its LiveData values flow back through the observers to
 * set text, visibility and checkbox state. The view model ends the dialog by calling `onDismiss`,
 * which tells `delegate` and then closes the fragment.
 */
package tech.telsalor.telrino.app.ui.tracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.telrino.reader.utils.padSystemUiToView
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.viewmodel.tracking.SleepDialogViewModel
import tech.telsalor.telrino.app.viewmodel.tracking.SleepDialogViewModelFactory
import tech.telsalor.telrino.app.viewmodel.tracking.TrackingDialogDelegate
import tech.telsalor.telrino.data.api.Api
import tech.telsalor.telrino.data.api.models.tracking.ISleepRecording
import tech.telsalor.telrino.data.api.models.tracking.enums.SleepEnvironment
import tech.telsalor.telrino.databinding.SleepDialogFragmentBinding
import timber.log.Timber
import java.util.Date

class SleepDialogFragment : DialogFragment() {
    private var _binding: SleepDialogFragmentBinding? = null
    /**
     * Throws if read before `onCreateView` sets `_binding`, so only use it while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, so `requireContext()` is only called on first use, by which time the fragment is
     * attached.
     */
    private val api by lazy { Api(requireContext()) }
    private val trackingApi by lazy { api.trackingService }
    private var activeSleepDialogDelegate : TrackingDialogDelegate? = null

    /**
     * Set to true only by the `display` overload that edits an existing `sleepRecording`.
     */
    private var isUpdating : Boolean = false
    private var sleepRecording : ISleepRecording? = null

    /**
     * Stays -1 unless a `display` overload sets it.
     */
    private var babyID : Int = -1

    /**
     * Told `onUpdated()` each time `onDismiss` runs.
     */
    var delegate : TrackingPanelDelegate? = null
        set(value) { field = value }

    /**
     * Both times default to the moment of construction and are replaced by `display` before the
     * dialog is shown.
     */
    private var startTime : Date = Date()
    private var endTime : Date = Date()

    private var isConfirming : Boolean = false

    /**
     * The factory reads the fields as they are when the view model is first requested. The first
     * request is in `setupViewModelObservers`, so `display` must set the fields before `show`.
     * While a view model already exists in this fragment's store, the factory is not called again,
     * so later field changes never reach it.
     */
    private val viewModel : SleepDialogViewModel by viewModels {
        SleepDialogViewModelFactory(
            trackingApi,
            babyID,
            requireContext(),
            startTime,
            endTime,
            isConfirming,
            activeSleepDialogDelegate,
            onDismiss = {
                this.onDismiss()
            },
            isUpdating,
            sleepRecording
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This theme works with the `MATCH_PARENT` window size set in `onStart` to make the dialog
        // cover the screen.
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = SleepDialogFragmentBinding.inflate(inflater, container, false)
        val root = binding.root
        padSystemUiToView(root)
        setupListeners()
        // The observers start the view model, and LiveData sends current values once the view
        // lifecycle is started.
        setupViewModelObservers()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupListeners()
    {
        // A tap on the blurred background counts as a cancel.
        binding.blurLayout.setOnClickListener { viewModel.onCancelClick(it) }

        binding.constraintLayout2.setOnClickListener { viewModel.setStartTime(it)}
        binding.constraintLayout3.setOnClickListener { viewModel.setEndTime(it)}

        // Each checkbox stands for one `SleepEnvironment`. Checking it sends that value.
        // Unchecking any box sends null, not the value removed, so the view model decides what
        // null means.
        binding.checkBox.setOnClickListener {
            if(binding.checkBox.isChecked) {
                viewModel.onEnvironmentSelected(SleepEnvironment.FEEDING)
            } else {
                viewModel.onEnvironmentSelected(null)
            }
        }

        binding.checkBox3.setOnClickListener {
            if (binding.checkBox3.isChecked) {
                viewModel.onEnvironmentSelected(SleepEnvironment.WHITE_NOISE)
            } else {
                viewModel.onEnvironmentSelected(null)
            }
        }

        binding.checkBox6.setOnClickListener {
            if (binding.checkBox6.isChecked) {
                viewModel.onEnvironmentSelected(SleepEnvironment.SELF_SOOTHED)
            } else {
                viewModel.onEnvironmentSelected(null)
            }
        }

        binding.checkBox4.setOnClickListener {
            if (binding.checkBox4.isChecked) {
                viewModel.onEnvironmentSelected(SleepEnvironment.ROCKING)
            } else {
                viewModel.onEnvironmentSelected(null)
            }
        }

        binding.checkBox5.setOnClickListener {
            if (binding.checkBox5.isChecked) {
                viewModel.onEnvironmentSelected(SleepEnvironment.SWADDLE)
            } else {
                viewModel.onEnvironmentSelected(null)
            }
        }

        binding.checkBox7.setOnClickListener {
            if (binding.checkBox7.isChecked) {
                viewModel.onEnvironmentSelected(SleepEnvironment.DUMMY)
            } else {
                viewModel.onEnvironmentSelected(null)
            }
        }

        binding.checkBox8.setOnClickListener {
            if (binding.checkBox8.isChecked) {
                viewModel.onEnvironmentSelected(SleepEnvironment.MUSIC)
            } else {
                viewModel.onEnvironmentSelected(null)
            }
        }

        binding.btnSave.setOnClickListener { viewModel.onSaveClick(it) }

        // This button has two roles. While `confirming` is true it shows "Resume" and calls
        // `onResumeClick`; otherwise it shows "Cancel" and cancels.
        binding.btnCancel.setOnClickListener {
            if(viewModel.confirming.value == true) {
                viewModel.onResumeClick(it)
            } else {
                viewModel.onCancelClick(it)
            }
        }

        // Discard can only be reached while `btnCancel2` is visible, which is when the dialog is
        // confirming and not loading.
        binding.btnCancel2.setOnClickListener { viewModel.onDiscardClick(it) }
    }

    private fun setupViewModelObservers()
    {
        viewModel.titleText.observe(viewLifecycleOwner) {
            binding.tvTitle.text = it
        }

        viewModel.startTimeText.observe(viewLifecycleOwner) {
            binding.textView19.text = it
        }

        viewModel.endTimeText.observe(viewLifecycleOwner) {
            binding.textView20.text = it
        }

        viewModel.durationText.observe(viewLifecycleOwner) {
            binding.textView64.text = it
        }

        // Reads `loading.value!!`, so `loading` must already hold a non-null value when
        // `confirming` emits, or this throws.
        viewModel.confirming.observe(viewLifecycleOwner) {
            binding.btnCancel.text = if(viewModel.confirming.value == true) "Resume" else "Cancel"
            binding.btnCancel2.visibility = if(!viewModel.loading.value!! && viewModel.confirming.value == true) View.VISIBLE else View.INVISIBLE
        }

        // While loading, every input and button is hidden and `progressBar3` is shown. Example:
        // loading true hides both time rows, all seven checkboxes, Save and Cancel. When loading
        // turns false, all of them are shown again.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.constraintLayout2.visibility = if(viewModel.loading.value!!) View.INVISIBLE else View.VISIBLE
            binding.constraintLayout3.visibility = if(viewModel.loading.value!!) View.INVISIBLE else View.VISIBLE
            binding.viewCombine.visibility = if(viewModel.loading.value!!) View.INVISIBLE else View.VISIBLE
            binding.imageView9.visibility = if(viewModel.loading.value!!) View.INVISIBLE else View.VISIBLE
            binding.textView39.visibility = if(viewModel.loading.value!!) View.INVISIBLE else View.VISIBLE
            binding.textView64.visibility = if(viewModel.loading.value!!) View.INVISIBLE else View.VISIBLE
            binding.textView34.visibility = if(viewModel.loading.value!!) View.INVISIBLE else View.VISIBLE

            binding.checkBox.visibility = if(viewModel.loading.value!!) View.INVISIBLE else View.VISIBLE
            binding.checkBox3.visibility = if(viewModel.loading.value!!) View.INVISIBLE else View.VISIBLE
            binding.checkBox6.visibility = if(viewModel.loading.value!!) View.INVISIBLE else View.VISIBLE
            binding.checkBox4.visibility = if(viewModel.loading.value!!) View.INVISIBLE else View.VISIBLE
            binding.checkBox5.visibility = if(viewModel.loading.value!!) View.INVISIBLE else View.VISIBLE
            binding.checkBox7.visibility = if(viewModel.loading.value!!) View.INVISIBLE else View.VISIBLE
            binding.checkBox8.visibility = if(viewModel.loading.value!!) View.INVISIBLE else View.VISIBLE

            binding.btnSave.visibility = if(viewModel.loading.value!!) View.INVISIBLE else View.VISIBLE
            binding.btnCancel.visibility = if(viewModel.loading.value!!) View.INVISIBLE else View.VISIBLE
            // Also set in the `confirming` observer, because it depends on both values. Both
            // places use the same rule, so the result is right whichever value changed last.
            // Example: loading false and confirming true makes it visible; any other pair hides
            // it.
            binding.btnCancel2.visibility = if(!viewModel.loading.value!! && viewModel.confirming.value == true) View.VISIBLE else View.INVISIBLE
            binding.progressBar3.visibility = if(viewModel.loading.value!!) View.VISIBLE else View.INVISIBLE
        }

        // Every checkbox is rebuilt from the whole set each time, which overwrites the user's own
        // toggle. Example: {SWADDLE, MUSIC} checks `checkBox5` and `checkBox8` and clears the
        // rest. A null set clears all seven.
        viewModel.environment.observe(viewLifecycleOwner) {
            binding.checkBox.isChecked = viewModel.environment?.value?.contains(SleepEnvironment.FEEDING) ?: false
            binding.checkBox3.isChecked = viewModel.environment?.value?.contains(SleepEnvironment.WHITE_NOISE) ?: false
            binding.checkBox6.isChecked = viewModel.environment?.value?.contains(SleepEnvironment.SELF_SOOTHED) ?: false
            binding.checkBox4.isChecked = viewModel.environment?.value?.contains(SleepEnvironment.ROCKING) ?: false
            binding.checkBox5.isChecked = viewModel.environment?.value?.contains(SleepEnvironment.SWADDLE) ?: false
            binding.checkBox7.isChecked = viewModel.environment?.value?.contains(SleepEnvironment.DUMMY) ?: false
            binding.checkBox8.isChecked = viewModel.environment?.value?.contains(SleepEnvironment.MUSIC) ?: false
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog exists by `onStart`, so its window can be stretched to fill the screen here.
        if (dialog != null) {
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Passed to the view model as its `onDismiss` callback. The delegate is told before the dialog
     * closes. Any exception from `dismiss()` is logged and not rethrown.
     */
    internal fun onDismiss() {
        delegate?.onUpdated()
        try
        {
            dismiss()
        } catch (ex : Exception) {
            Timber.e(ex)
        }
    }

    companion object {
        /**
         * Both `display` overloads use this tag.
         */
        private const val TAG = "sleep_tag"

        /**
         * Makes a dialog for a new session from explicit times. Fields are set inside `apply`
         * before `show`, so they are ready when the factory reads them. If the manager is
         * destroyed, the fragment is still returned but never shown.
         */
        fun display(fragmentManager: FragmentManager, delegate: TrackingPanelDelegate, babyID : Int, startTime: Date, endTime: Date, isConfirming : Boolean, activeSleepDialogDelegate: TrackingDialogDelegate?): SleepDialogFragment {
            return SleepDialogFragment().apply {
                this.delegate = delegate
                this.babyID = babyID
                this.startTime = startTime
                this.endTime = endTime
                this.isConfirming = isConfirming
                this.activeSleepDialogDelegate = activeSleepDialogDelegate

                if (!fragmentManager.isDestroyed) {
                    show(fragmentManager, TAG)
                }
            }

        }

        /**
         * Opens an existing recording for editing and takes the baby and both times from it.
         * `endedAt!!` means the recording must already have an end time, or this throws before
         * anything is shown. `isConfirming` is forced to false and `isUpdating` to true.
         */
        fun display(fragmentManager: FragmentManager, delegate: TrackingPanelDelegate, activeSleepDialogDelegate: TrackingDialogDelegate?, sleepRecording: ISleepRecording): SleepDialogFragment {
            return SleepDialogFragment().apply {
                this.delegate = delegate
                this.babyID = sleepRecording.babyId
                this.startTime = sleepRecording.startedAt
                this.endTime = sleepRecording.endedAt!!
                this.isConfirming = false
                this.activeSleepDialogDelegate = activeSleepDialogDelegate
                this.isUpdating = true
                this.sleepRecording = sleepRecording

                if (!fragmentManager.isDestroyed) {
                    show(fragmentManager, TAG)
                }
            }
        }
    }
}
