/*
 * Shows one page of an image slider. newInstance flattens a SliderImageData and its position into
 * the argument bundle, and fromBundle rebuilds a SliderImageData from those same keys.
 * onCreateView gets a fragment-scoped view model, attaches it, initializes it with the rebuilt
 * data and binds it to the inflated layout. onDestroyView detaches it again, so every attach in
 * onCreateView is paired with a detach.
 */
package com.zalrero.retailexecution.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalrero.retailexecution.camerax.viewmodel.ImageProcessingStage
import com.zalrero.retailexecution.databinding.ImageSliderItemBinding
import com.zalrero.retailexecution.ui.adapter.SliderImageData
import com.zalrero.retailexecution.ui.viewModel.imageviewer.ImageSliderItemViewModel

class ImageSliderItemFragment : Fragment() {

    private lateinit var viewModel: ImageSliderItemViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The view model outlives a recreated view, so initialize runs again with the same
        // arguments each time the view is rebuilt.
        viewModel = ViewModelProvider(this).get(ImageSliderItemViewModel::class.java)
        viewModel.attachView(savedInstanceState, null)

        viewModel.initialize(fromBundle(requireArguments()))

        var binding = ImageSliderItemBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, observable values bound in the layout would not update the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.detachView()
    }

    companion object {

        private const val INDEX = "index"
        private const val IMAGE_UID = "image_uid"
        private const val IMAGE_PATH = "image_path"
        private const val IMAGE_PROCESSING_STATE = "processing_stage"
        private const val IMAGE_LIST_LENGTH = "list_length"
        private const val IMAGE_CAPTURE_TIME = "capture_time"
        private const val IS_PRODUCT_HUNT = "is_product_hunt"

        fun newInstance(sliderImageData: SliderImageData, position: Int): ImageSliderItemFragment {
            return ImageSliderItemFragment().apply {
                arguments = Bundle().apply {
                    putInt(INDEX, position)
                    putString(IMAGE_UID, sliderImageData.imageUid)
                    putString(IMAGE_PATH, sliderImageData.filePath)
                    // The stage is stored by its enum name, so fromBundle can parse it back
                    // through ImageProcessingStage.from.
                    putString(IMAGE_PROCESSING_STATE, sliderImageData.processingStage.name)
                    putInt(IMAGE_LIST_LENGTH, sliderImageData.length)
                    putLong(IMAGE_CAPTURE_TIME, sliderImageData.captureTime)
                    putBoolean(IS_PRODUCT_HUNT, sliderImageData.isProductHunt)
                }
            }
        }

        /**
         * Arguments are positional and must follow SliderImageData's constructor order: uid, path,
         * capture time, stage, length, product-hunt flag. Missing strings become "", and missing
         * numbers and flags take the Bundle defaults of 0 and false. A bundle without a
         * processing_stage entry yields THUMBNAIL.
         */
        fun fromBundle(arguments: Bundle) = SliderImageData(
            arguments.getString(IMAGE_UID) ?: "",
            arguments.getString(IMAGE_PATH) ?: "",
            arguments.getLong(IMAGE_CAPTURE_TIME),
            arguments.getString(IMAGE_PROCESSING_STATE)?.let { ImageProcessingStage.from(it) }
                ?: ImageProcessingStage.THUMBNAIL,
            arguments.getInt(IMAGE_LIST_LENGTH),
            arguments.getBoolean(IS_PRODUCT_HUNT)
        )
    }
}
