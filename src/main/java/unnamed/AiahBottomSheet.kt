/*
 * Shows a bottom sheet dialog that holds a close button and hosts an AiahFragment in its
 * fragment_container. onCreateDialog inflates the binding, sets it as the dialog content and
 * captures the sheet's BottomSheetBehavior. onStart then expands the sheet and adds the child
 * fragment only when none with its tag exists, so later starts do not stack copies. The sheet
 * closes from the close button or when the view model's closeBottomSheetEvent fires, and
 * showSheetFragment is the entry point callers use.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tech.telsalor.telrino.R
import tech.telsalor.telrino.app.ui.primary.fragments.AiahFragment
import tech.telsalor.telrino.app.viewmodel.AiahViewModel
import tech.telsalor.telrino.databinding.AiahBottomSheetBinding

class AiahBottomSheet : BottomSheetDialogFragment() {
    private var _binding: AiahBottomSheetBinding? = null
    /**
     * Valid only after onCreateDialog has inflated the binding; reading it earlier throws.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onCreateDialog, which runs before onStart reads it.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private val viewModel: AiahViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The custom theme is set here because setStyle has to run before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        viewModel.closeBottomSheetEvent.observe(this, Observer {
            Log.d("AiahBottomSheet", "Close event triggered")

            (dialog as? BottomSheetDialog)?.dismiss()
        })
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        _binding = AiahBottomSheetBinding.inflate(layoutInflater, null, false)
        binding.closeButton.setOnClickListener {
            if (bottomSheetDialog.isShowing) {
                bottomSheetDialog.dismiss()
            }
        }
        bottomSheetDialog.setContentView(binding.root)
        // setContentView wraps the root in the sheet's container, and the behavior is attached to
        // that parent.
        val parent = binding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        return bottomSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        val fragmentTag = "AiahFragment"
        val existingFragment =
            childFragmentManager.findFragmentByTag(fragmentTag)
        if (existingFragment == null) {
            // The fragment is not added yet, so add it
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, AiahFragment(), fragmentTag)
                .commit()
        }
    }
    companion object {
        fun showSheetFragment(supportFragmentManager: FragmentManager) {
            val aiahBottomSheet = AiahBottomSheet()
            aiahBottomSheet.show(supportFragmentManager, aiahBottomSheet.tag)
        }
    }
}
