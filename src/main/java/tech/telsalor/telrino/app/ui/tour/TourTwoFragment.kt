/*
 * Shows a single image on a tour page, loading it with Glide on every resume and clearing it on
 * stop, so it is only held while the page is visible. The public dispose method recycles the
 * bitmap behind the view.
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
import tech.telsalor.telrino.databinding.FragmentTourTwoBinding

class TourTwoFragment : Fragment() {

    private var _binding: FragmentTourTwoBinding? = null

    /**
     * Throws if read before onCreateView has set the binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentTourTwoBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStop() {
        super.onStop()
        // Cancels any pending load and releases the image until the next resume.
        Glide.with(requireActivity()).clear(binding.imgViewFragmentTwo)
    }

    override fun onResume() {
        super.onResume()

        // Reloads the image cleared in onStop each time the page comes back.
        Glide
            .with(requireActivity())
            .load(ContextCompat.getDrawable(requireContext(), R.drawable.meg_tour_page_one))
            .into(binding.imgViewFragmentTwo)
    }

    fun dispose() {

        if (binding.imgViewFragmentTwo != null) {
            // The cast requires a BitmapDrawable in the view, and once recycled, the bitmap must
            // not be drawn again.
            val bg = (binding.imgViewFragmentTwo.drawable as BitmapDrawable).bitmap
            if (!bg.isRecycled)
                bg.recycle()
        }
    }

}
