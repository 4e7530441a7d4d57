/*
 * Shows one image full screen, streamed from a web address with a progress pie or read from a
 * local file, and passes taps to a caller-supplied callback. newInstance puts the path in the
 * argument bundle and the callback in a field. onCreate reads the path back and sets up
 * BigImageViewer's shared loader with Glide. onViewCreated then picks the source from the path
 * text.
 */
package com.zalrero.retailexecution.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.databinding.FullScreenImageFragmentBinding
import java.io.File

class FullScreenImageFragment : Fragment() {

    private lateinit var binding: FullScreenImageFragmentBinding
    private var imagePath: String = ""
    /**
     * Defaults to a no-op, so taps do nothing until newInstance or a caller assigns a callback.
     */
    var onImageClicked: () -> Unit = {}

    companion object {
        private const val IMAGE_PATH: String = ""

        @JvmStatic
        fun newInstance(imagePath: String, clickCallback: () -> Unit): FullScreenImageFragment {
            val me = FullScreenImageFragment()
            me.onImageClicked = clickCallback
            me.arguments = Bundle().apply {
                putString(IMAGE_PATH, imagePath)
            }
            return me
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The double-bang throws if the fragment was built without the path argument, so instances
        // are expected to come from newInstance.
        imagePath = requireArguments().getString(IMAGE_PATH)!!

        // Replace the shared static instance used when showing images
        com.github.piasy.biv.BigImageViewer.initialize(com.github.piasy.biv.loader.glide.GlideImageLoader.with(TXApp.appContext, null))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FullScreenImageFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ivImageDisplay = binding.ivImageDisplay
        ivImageDisplay.setOnClickListener { onImageClicked() }
        if (imagePath.contains("http", true)) {
            ivImageDisplay.setProgressIndicator(com.github.piasy.biv.indicator.progresspie.ProgressPieIndicator())
            ivImageDisplay.showImage(Uri.parse(imagePath))
        } else {
            // A local file skips the loader and is handed straight to the view's cache-hit
            // handler.
            ivImageDisplay.onCacheHit(3, File(imagePath))
            // The safe call skips this when the view has no SSIV yet; EXIF orientation keeps
            // rotated camera photos upright.
            ivImageDisplay.getSSIV()?.orientation = SubsamplingScaleImageView.ORIENTATION_USE_EXIF
        }
    }
}
