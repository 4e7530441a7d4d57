/*
 * Shows image thumbnails in a horizontal scrolling strip and lets the user select or delete them.
 * `init` must run before any other call. It creates a `RollerAdapter` that owns the item list and
 * tracks which index is highlighted. Each row's `ImageSliderItemViewModel` comes from the supplied
 * `ViewModelProvider`, keyed by `imageUid`, so `clearFrames` and `onBindViewHolder` work on the
 * same instance. Taps are published as 1-based positions through `clickEvent`, and deletions
 * remove the file, the database record and the list entry together.
 */
package com.zalrero.retailexecution.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.camerax.SnapshotCameraSceneImagesFileMapper
import com.zalrero.retailexecution.common.ImageFileNameBuilder
import com.zalrero.retailexecution.databinding.ImageRollerListItemBinding
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.model.dao.RealmUserImagesDao
import com.zalrero.retailexecution.ui.adapter.SliderImageData
import com.zalrero.retailexecution.ui.viewModel.imageviewer.ImageSliderItemViewModel
import io.reactivex.subjects.PublishSubject
import java.io.File

class ImageViewerRoller @JvmOverloads constructor(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    /**
     * Stays null until `init`; `removeImage` asserts it is non-null, so it must not be called
     * earlier.
     */
    private var mAdapter: RollerAdapter? = null

    /**
     * Reads through the installed adapter, so it only works after `init`; before that the cast has
     * no `RollerAdapter` to return.
     */
    val clickEvent: PublishSubject<Int>
        get() = (adapter as RollerAdapter).clickEvent

    /**
     * The layout manager is set before the adapter so the first layout pass is horizontal. The
     * adapter keeps the passed list itself and mutates it in place.
     */
    fun init(rollerItems: MutableList<SliderImageData>, isSurvey: Boolean, viewModelProvider : ViewModelProvider) {
        initLayoutManager()
        mAdapter = RollerAdapter(context, rollerItems, isSurvey, viewModelProvider)
        adapter = mAdapter
    }

    /**
     * Outside surveys the highlight moves back one item: removing position 3 highlights 2, and
     * removing position 0 keeps 0. In surveys the stored frame index is left as it was.
     */
    fun removeImage(position: Int, isSurvey: Boolean) {
        mAdapter!!.removeImage(position)

        if (!isSurvey) {
            setFramePosition(if (position == 0) 0 else position - 1)
        }
    }

    /**
     * Does nothing before `init`. Otherwise it scrolls to the index and then refreshes every row's
     * selected flag.
     */
    fun setFramePosition(framePosition: Int) {
        if (mAdapter != null) {
            mAdapter!!.setFramePosition(framePosition)
            mAdapter!!.clearFrames()
        }
    }

    /**
     * Replaces the contents of the adapter's existing list without resetting the highlighted
     * index.
     */
    fun setList(rollerItems: List<SliderImageData>) {
        val adapter = adapter as? RollerAdapter
        adapter?.setItems(rollerItems)
        this.adapter?.notifyDataSetChanged()
    }

    private fun initLayoutManager() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        isHorizontalScrollBarEnabled = true
        setLayoutManager(layoutManager)
    }

    /**
     * Adapter backing the strip; it holds the item list, the highlighted index and the click
     * subject.
     */
    inner class RollerAdapter(context: Context, rollerItems: MutableList<SliderImageData>, private val isSurvey: Boolean, private var viewModelProvider : ViewModelProvider) : RecyclerView.Adapter<ImageViewerRoller.RollerAdapter.ImageRollerViewHolder>() {
        private var rollerItems: MutableList<SliderImageData>? = rollerItems
        /**
         * Index of the highlighted item; -1 or any value past the end matches no row.
         */
        private var mFramePosition = -1
        private lateinit var mInflater: LayoutInflater
        val clickEvent: PublishSubject<Int>
            get() = itemClicked

        /**
         * Click positions are pushed here from each row's listener and exposed through
         * `clickEvent`.
         */
        private val itemClicked: PublishSubject<Int> = PublishSubject.create<Int>()

        override fun getItemCount(): Int {
            return rollerItems?.size ?: 0
        }

        inner class ImageRollerViewHolder(binding: ImageRollerListItemBinding) : RecyclerView.ViewHolder(binding.root) {
            val binding: ImageRollerListItemBinding

            init {
                this.binding = binding
            }

            /**
             * Binds the shared view model to the row, reloads it from the item, then sets the
             * selected and survey flags.
             */
            fun updateViewModel(boundViewModel: ImageSliderItemViewModel, rollerItem: SliderImageData, selected: Boolean, isSurvey: Boolean) {
                binding.viewModel = boundViewModel
                boundViewModel.attachView(null, null)
                boundViewModel.initialize(rollerItem)
                boundViewModel.isSelected.setValue(selected)
                boundViewModel.isSurvey.setValue(isSurvey)
            }
        }

        init {
            mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Starts with the last item highlighted: 5 items gives 4, and an empty list gives -1,
            // so nothing is selected.
            mFramePosition = rollerItems.size - 1
        }

        /**
         * Updates `isSelected` on each item's keyed view model so visible rows change without a
         * rebind. Items not yet bound get their view model created here.
         */
        fun clearFrames() {
            rollerItems?.let {
                for ((index, data) in it.withIndex()) {
                    val itemData = viewModelProvider.get(data.imageUid, ImageSliderItemViewModel::class.java)
                    itemData.isSelected.setValue(mFramePosition == index)
                }
            }
        }

        /**
         * Removes the file on disk, the `RealmUserImagesDao` record found from the file name, the
         * list entry and the upload copy, in that order. `position` must be a valid index.
         */
        fun removeImage(position: Int) {
            val imageUid = rollerItems!![position].imageUid
            val filePath = rollerItems!![position].filePath
            val f = File(filePath.replace("file://", ""))
            if (f.exists()) {
                f.delete()
            }

            // Parse or delete failures are printed and ignored, so the list entry is still
            // removed.
            try {
                val result = ImageFileNameBuilder.parseFile(f.name)
                if (result != null)
                    RealmUserImagesDao.delete(result.imageUid)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The entry is removed before notifying, so the item count already matches when
            // `RecyclerView` reacts.
            rollerItems!!.removeAt(position)
            notifyItemRemoved(position)

            if (!filePath.isEmpty()) {
                // The upload folder is `<external files dir>/uploads/image`.
                val path = context.getExternalFilesDir(null)!!.path + File.separatorChar + "uploads"
                val imageUploadsFolder = File(path, "image")
                SnapshotCameraSceneImagesFileMapper.deleteImage(imageUid, imageUploadsFolder, filePath)
                LogsFunctionsK.logEventImageDeleted(imageUid, position)
            }
        }

        /**
         * Only stores the index and scrolls; row flags change when `clearFrames` runs afterwards.
         */
        fun setFramePosition(framePosition: Int) {
            mFramePosition = framePosition
            this@ImageViewerRoller.scrollToPosition(mFramePosition)
        }

        /**
         * Clears and refills the list in place; a null argument leaves it empty.
         */
        fun setItems(probesList: List<SliderImageData>?) {
            rollerItems?.clear()
            if (probesList != null) {
                rollerItems?.addAll(probesList)
            }
            notifyDataSetChanged()
        }

        /**
         * Each bind fetches the view model by `imageUid`, so rebinding reuses the state that
         * `clearFrames` already set.
         */
        override fun onBindViewHolder(holder: RollerAdapter.ImageRollerViewHolder, position: Int) {
            val item = rollerItems!![position]
            val boundViewModel = viewModelProvider.get(item.imageUid, ImageSliderItemViewModel::class.java)
            holder.updateViewModel(boundViewModel, item, mFramePosition == position, isSurvey)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RollerAdapter.ImageRollerViewHolder {
            val binding = DataBindingUtil.inflate<ImageRollerListItemBinding>(LayoutInflater.from(parent.context), R.layout.list_item_image_view_roller, parent, false)
            val holder = ImageRollerViewHolder(binding)
            // The parent's context must be a `LifecycleOwner` so data binding can observe the view
            // model's values.
            binding.lifecycleOwner = parent.context as LifecycleOwner
            binding.rollerItem.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // `clearFrames` reuses the current index, so a tap alone does not move the
                    // highlight; only `setFramePosition` does.
                    clearFrames()
                    // Emits a 1-based index: tapping the first row sends 1.
                    itemClicked.onNext(holder.getLayoutPosition() + 1)
                }
            })
            return holder
        }
    }
}
