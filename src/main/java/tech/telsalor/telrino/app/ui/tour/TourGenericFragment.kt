/*
 * Shows one onboarding page. newInstance stores a title, body and image in plain fields, and
 * onCreateView writes the texts into the inflated layout. onResume loads the image into the
 * picture view with Glide, and onStop clears it again. The fields are not kept in the arguments
 * bundle, so a fragment the system recreates starts with them null and shows empty text and no
 * image.
 */
package tech.telsalor.telrino.app.ui.tour

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import tech.telsalor.telrino.databinding.FragmentTourGenericBinding

class TourGenericFragment : Fragment() {
    private var _binding: FragmentTourGenericBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    var title:String? = null
    var body:String? = null
    private var content:TourContent? = null
    var image: Drawable? = null

    companion object {
        fun newInstance(body:String,title:String, image:Drawable): TourGenericFragment {
            val fragment = TourGenericFragment()
            fragment.body = body
            fragment.title = title
            fragment.image = image

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentTourGenericBinding.inflate(inflater, container, false)

        binding.tvTourTitle.text = title ?: ""
        binding.tvTourBody.text = body ?: ""

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStop() {
        super.onStop()
        // Skipped when no view has been inflated yet.
        _binding?.let {
            Glide.with(requireActivity()).clear(it.imgTour)
        }
    }

    override fun onResume() {
        super.onResume()
        _binding?.let {
            Glide.with(
                requireActivity()
            )
                .load(image)
                .into(it.imgTour)
        }
    }

    /**
     * Needs onCreateView to have run and a BitmapDrawable in the picture view; otherwise the
     * binding read or the cast throws. After recycling, the view must not draw that bitmap again.
     */
    fun dispose() {
        if(binding.imgTour!=null) {
            val drawable = binding.imgTour.drawable as BitmapDrawable
            val bitmap = drawable.bitmap
            if(!bitmap.isRecycled){
                bitmap.recycle()
            }
        }
    }
}
