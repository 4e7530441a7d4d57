/*
 * Binding adapters that put images into ImageView, BigImageView and TouchImageView from bitmaps,
 * file paths, URLs or drawable resources. Remote and resource images go through Glide, while local
 * paths and some URLs go through the Universal Image Loader instance held by TraxImageLoader. The
 * processing-stage adapters draw nothing until the stage is FULLY_PROCESSED, so earlier stages
 * leave whatever the view already shows. The thumbnail adapter reuses setImageUrl and so gets the
 * same default error placeholder.
 */
package com.zalrero.retailexecution.ui.binding

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.bumptech.glide.request.RequestOptions
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.github.piasy.biv.view.BigImageView
import com.bumptech.glide.Glide
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.camerax.viewmodel.ImageProcessingStage
import com.zalrero.retailexecution.ui.widgets.TouchImageView
import com.zalrero.retailexecution.util.TraxImageLoader

import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener

import java.io.File

object ImageViewBindingAdapter {

    @BindingAdapter(
        value = ["setImageBitmap"],
        requireAll = true
    )
    @JvmStatic
    fun setImageBitmap(imageView: ImageView, bitmap: Bitmap?) {
        imageView.setImageBitmap(bitmap)
    }

    @BindingAdapter(
        value = ["populateBitmap", "bitmapProcessingState"],
        requireAll = true
    )
    @JvmStatic
    fun populateBigImageView(
        imageView: BigImageView,
        imagePath: String,
        processingState: ImageProcessingStage
    ) {
        when (processingState) {
            ImageProcessingStage.FULLY_PROCESSED -> {
                imageView.apply {
                    // image type handed on to BigImageView
                    onCacheHit(3, File(imagePath))
                    // Tells the inner scale view to rotate by the file's EXIF orientation instead
                    // of showing the raw pixel order.
                    ssiv.orientation = SubsamplingScaleImageView.ORIENTATION_USE_EXIF
                }
            }
            else -> {
            }
        }
    }

    @BindingAdapter(
        value = ["populateThumbnail", "thumbnailProcessingState"]
    )
    @JvmStatic
    fun populateThumbnail(
        imageView: ImageView,
        imagePath: String?,
        processingState: ImageProcessingStage?
    ) {
        when {
            // Both attributes are required in the layout, but either value can still be null at
            // runtime, in which case nothing is loaded.
            imagePath != null && processingState != null -> {
                when (processingState) {
                    ImageProcessingStage.FULLY_PROCESSED -> {
                        // A null fallback makes setImageUrl use the default task-list placeholder
                        // on error.
                        setImageUrl(imageView, imagePath, null)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    @BindingAdapter(
        value = ["setOnVisibilityChangedListener"],
        requireAll = true
    )
    @JvmStatic
    fun setOnVisibilityChangedListener(
        imageView: TouchImageView,
        onVisibilityChangedListener: TouchImageView.VisibilityChangedListener
    ) {
        imageView.setOnVisibilityChangedListener(onVisibilityChangedListener)
    }

    @BindingAdapter(
        value = ["setContainWithin"]
    )
    @JvmStatic
    fun setContainWithin(imageView: ImageView, viewToContainWithin: View) {
        // Runs on every layout of the other view and caps the image at that view's current size;
        // for bounds 0..720 by 0..480 the caps become 720 and 480. ImageView applies these caps
        // only when adjustViewBounds is on.
        viewToContainWithin.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                imageView.maxWidth = right - left
                imageView.maxHeight = bottom - top
            }
        })
    }

    @BindingAdapter(
        value = ["setImageUrl", "fallbackImageId"],
        requireAll = false
    )
    @JvmStatic
    fun setImageUrl(imageView: ImageView, imageUrl: String?, fallbackImageId: Int?) {
        // Glide treats a failed or null url as an error and then shows fallbackImageId, or the
        // default placeholder when none is bound.
        Glide.with(imageView)
            .load(imageUrl)
            .apply(
                RequestOptions()
                    .error(fallbackImageId ?: R.drawable.task_list_referance_image_placeholder)
            )
            .into(imageView)
    }

    @BindingAdapter(
        value = ["img_path"],
        requireAll = true
    )
    @JvmStatic
    fun setImagePath(imageView: ImageView, pathImage: String?) {
        pathImage?.let {
            // A missing file is dropped here, so a path that does not exist leaves the view
            // unchanged.
            val file = File(pathImage).let { file -> if (file.exists()) file else null }
            file?.let { fl ->

                val fileUri = Uri.fromFile(fl)

                val loader = TraxImageLoader.getInstance(imageView.context)

                loader.imageLoader.displayImage(fileUri.toString(), imageView)
            }
        }
    }

    @BindingAdapter(
        value = ["img_options", "img_url", "imageLoadingListener"],
        requireAll = false
    )
    @JvmStatic
    fun setImageLoader(
        imageView: ImageView,
        loaderOptions: ImageLoader?,
        url: String?,
        imageLoadingListener: ImageLoadingListener?
    ) {
        url?.let {

            // An empty url is skipped just like a null one, leaving the current image in place.
            if (url.isEmpty()) return@let

            val loader = TraxImageLoader.getInstance(imageView.context)

            // The listener may be null because requireAll is false.
            loader.imageLoader.displayImage(url, imageView, imageLoadingListener)
        }
    }

    @BindingAdapter(
        value = ["setImageResource"],
        requireAll = true
    )
    @JvmStatic
    fun setImageResource(imageView: ImageView, drawableRes: Int) {
        imageView.setImageResource(drawableRes)
    }

    @BindingAdapter(
        value = ["setRoundedImageUrl", "roundedFallbackDrawableId"],
        requireAll = false
    )
    @JvmStatic
    fun setRoundedImageUrl(
        imageView: ImageView,
        imageUrl: String?,
        roundedFallbackDrawableId: Int? = null
    ) {
        val context = imageView.context
        // When the context's lifecycle is already destroyed, no load is started at all.
        if (context is LifecycleOwner) {
            val registry = context.lifecycle as LifecycleRegistry
            if (registry.currentState == Lifecycle.State.DESTROYED) {
                return
            }
        }

        // Both the url and the fallback drawable are circle-cropped; if the url fails, Glide loads
        // roundedFallbackDrawableId, and if that also fails or is null, the null error drawable
        // leaves no image.
        Glide.with(imageView).load(imageUrl)
            .apply(
                RequestOptions.circleCropTransform()
            )
            .error(
                Glide.with(imageView).load(roundedFallbackDrawableId)
                    .apply(
                        RequestOptions.circleCropTransform()
                    )
                    .error(null as Drawable?)
            )
            .into(imageView)
    }
}
