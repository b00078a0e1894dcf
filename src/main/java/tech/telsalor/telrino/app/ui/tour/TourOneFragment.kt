/*
 * Shows a background and a centred image on one tour page, loading both with Glide each time the
 * fragment resumes and clearing them when it stops, so they are requested again on the next
 * resume. The view binding is created in onCreateView and read through a non-null accessor. The
 * public dispose method recycles the bitmaps behind both views and is not called from within this
 * class.
 */
package tech.telsalor.telrino.app.ui.tour

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import tech.telsalor.telrino.R
import tech.telsalor.telrino.databinding.FragmentTourNameBinding

class TourOneFragment: Fragment() {

    private var _binding: FragmentTourNameBinding? = null

    /**
     * Throws if read before onCreateView has set the binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentTourNameBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStop() {
        super.onStop()
        // Clearing cancels pending loads and releases the images while the page is not visible.
        Glide.with(requireActivity()).clear(binding.imgViewBackground)
        Glide.with(requireActivity()).clear(binding.imgViewCenter)
    }

    override fun onResume() {
        super.onResume()

        // Loading here rather than in onCreateView means every return to the page reloads the
        // images cleared in onStop.
        Glide
            .with(requireActivity())
            .load(ContextCompat.getDrawable(requireContext(), R.drawable.icon_splash_2))
            .into(binding.imgViewBackground)

        Glide
            .with(requireActivity())
            .load(ContextCompat.getDrawable(requireContext(), R.drawable.home_page_logo))
            .into(binding.imgViewCenter)

    }

    fun dispose() {

        if (binding.imgViewBackground != null) {
            // The cast requires the view to hold a BitmapDrawable at this point, and after
            // recycling, the view must not draw this bitmap again.
            val bg = (binding.imgViewBackground.drawable as BitmapDrawable).bitmap
            // Skipping an already recycled bitmap lets dispose run more than once without error.
            if (!bg.isRecycled)
                bg.recycle()
        }

        if (binding.imgViewCenter != null) {
            val bg = (binding.imgViewCenter.drawable as BitmapDrawable).bitmap
            if (!bg.isRecycled)
                bg.recycle()
        }

    }

}
