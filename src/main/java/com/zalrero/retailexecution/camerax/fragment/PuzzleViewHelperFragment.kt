/*
 * Runs a camera-side helper panel that shows captured images as a horizontally scrolling grid
 * inside an expandable container, with a button that opens and closes it. onViewCreated sets up
 * the grid and subscribes to two activity-scoped view models, so image counts, row counts, the
 * retake position, camera state and device rotation arrive as LiveData. Each update ends in an
 * adapter update, a span-count change or a delayed scroll. Rotation changes rebuild the
 * container's layout params and ConstraintSet, animated with ChangeBounds, and the animation's end
 * scrolls back to the remembered position. The toggle and the icon choice read
 * currentScreenRotation and the landscape expanded flag, so they only see a new rotation after
 * rearrangeLayout has stored it.
 */
package com.zalrero.retailexecution.camerax.fragment

import android.graphics.Rect
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.observe
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.camerax.adapter.PuzzleViewHelperAdapter
import com.zalrero.retailexecution.camerax.viewmodel.CameraState
import com.zalrero.retailexecution.camerax.viewmodel.PuzzleHelperViewModel
import com.zalrero.retailexecution.camerax.viewmodel.SnapshotCameraViewModel
import com.zalrero.retailexecution.databinding.FragmentPuzzleViewHelperBinding
import com.zalrero.retailexecution.util.ConverterUtils
import app.sensors.Orientation
import app.sensors.Rotation
import io.reactivex.disposables.Disposable

internal class PuzzleViewHelperFragment : Fragment() {

    /**
     * Both view models are scoped to the activity, so this fragment shares their state with the
     * camera screen that hosts it.
     */
    private val viewModel: PuzzleHelperViewModel by activityViewModels()
    private val snapshotViewModel: SnapshotCameraViewModel by activityViewModels()
    private lateinit var binding: FragmentPuzzleViewHelperBinding
    /**
     * Holds the actionInvoked subscription, which is disposed in onDestroy and replaced each time
     * the view is created.
     */
    private var disposable: Disposable? = null
    /**
     * Set while a delayed scroll is pending, so any further scroll request is dropped until that
     * runnable has run.
     */
    private var isScrollInProgress: Boolean = false
    /**
     * Index of the grid item the panel should keep in view. It is updated from the image count or
     * the retake position and reused when a transition ends or the panel is expanded.
     */
    private var currentNextImageIndicatorPosition = 0
    /**
     * Starts as portrait and changes only in rearrangeLayout.
     */
    private var currentScreenRotation = Rotation.ROTATION_0
    /**
     * Used as the expanded state in landscape, where the container is shown or hidden through its
     * TOP constraint. In portrait it only stores the expandable view's state across a trip through
     * landscape.
     */
    private var isLandscapeHelperFragmenExpanded = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPuzzleViewHelperBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the binding's LiveData expressions follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = snapshotViewModel

        viewModel.attachView(savedInstanceState, null)
        viewModel.initialize(snapshotViewModel.liveTask.taskUid)

        // In portrait the expandable view's own toggle is used. In landscape the container is
        // opened or closed by rewiring constraints, because the expandable view is kept collapsed
        // there.
        binding.btnViewToggle.setOnClickListener {
            when (currentScreenRotation) {
                Rotation.ROTATION_0, Rotation.ROTATION_180 -> {
                    binding.elExpandablePuzzleView.toggle()
                    setPuzzleModeIcon(binding.elExpandablePuzzleView.isExpanded)
                    if (binding.elExpandablePuzzleView.isExpanded) {
                        // On opening in portrait, the grid scrolls back to the next-image slot.
                        scrollIndicatorBarToPosition(
                            currentNextImageIndicatorPosition
                        )
                    }
                }
                else -> {
                    toggleLandscapeHelperFragment()
                    setPuzzleModeIcon(isLandscapeHelperFragmenExpanded)
                }
            }
        }

        binding.rvPuzzleViewImages.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Pixel size computed once per decoration. It is applied on all four sides, so two
            // neighbouring items are twice this apart.
            val size = ConverterUtils.dpToPixel(ITEM_DECORATION_DIVIDER, resources)
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.set(size, size, size, size)
            }
        })

        // A horizontal grid whose span count is the number of rows. A missing or zero row count
        // still yields one span, because GridLayoutManager rejects a span count below one.
        binding.rvPuzzleViewImages.layoutManager = GridLayoutManager(
            requireContext(),
            (viewModel.rowCount.value ?: 1).coerceAtLeast(1),
            RecyclerView.HORIZONTAL,
            false
        )
        binding.rvPuzzleViewImages.adapter = PuzzleViewHelperAdapter()

        // A count of zero is ignored, so the indicator bar keeps its previous size until the first
        // image exists.
        viewModel.imagesCount.observe(viewLifecycleOwner, Observer { snapshotCount ->
            if (snapshotCount > 0) {
                updateIndicatorBarsItemCount(snapshotCount)
            }
        })

        // Row changes are applied only in SNAPSHOT state. notifyDataSetChanged is called so every
        // cell is rebound for the new span count.
        viewModel.displayedRowCount.observe(viewLifecycleOwner, Observer {
            if (snapshotViewModel.state.value == CameraState.SNAPSHOT) {
                (binding.rvPuzzleViewImages.layoutManager as GridLayoutManager).spanCount = it
                binding.rvPuzzleViewImages.adapter?.notifyDataSetChanged()
            }
        })

        // The adapter always gets the new retake position, including -1, which is treated here as
        // "no retake". Only a real position moves the remembered index and scrolls to it.
        snapshotViewModel.retakePosition.observe(viewLifecycleOwner, Observer { position ->
            (binding.rvPuzzleViewImages.adapter as PuzzleViewHelperAdapter).updateRetakePosition(
                position,
                true
            )
            if (position != -1) {
                currentNextImageIndicatorPosition = position
                scrollIndicatorBarToPosition(position)
            }
        })

        snapshotViewModel.state.observe(
            viewLifecycleOwner,
            cameraStateObserver
        )

        snapshotViewModel.rotationChangeLd.observe(
            viewLifecycleOwner,
            rotationObserver
        )

        // clearing the helper's resources whenever a snapshot action is invoked
        disposable?.dispose()
        // The callback uses only the view model, not the binding.
        disposable = snapshotViewModel.actionInvoked.subscribe {
            viewModel.clearResources()
        }

        // Seeds the flag from the expandable view's actual state, so the first toggle or rotation
        // starts from what is on screen.
        isLandscapeHelperFragmenExpanded = binding.elExpandablePuzzleView.isExpanded
    }

    /**
     * The new state is not used. updateIndicatorBarsItemCount reads the current state itself, so
     * entering or leaving SNAPSHOT adds or removes the extra slot. Nothing happens before
     * imagesCount has a value.
     */
    fun onCameraStateChanged(@Suppress("UNUSED_PARAMETER") newState: CameraState) {
        viewModel.imagesCount.value?.apply {
            updateIndicatorBarsItemCount(this)
        }
    }

    /**
     * Returns the size that fits three indicator items: three items, two gaps, padding on both
     * ends and the stroke on both ends. For example, 40px items, 4px gaps, 8px padding and a 2px
     * stroke give 120 + 8 + 16 + 4 = 148. Portrait uses the long side as the max height, and
     * landscape uses the short side as the max width.
     */
    private fun calculateIndicatorBarMaxHeight(orientation: Orientation): Int {
        val indicatorItemSize = if (orientation == Orientation.PORTRAIT) {
            resources.getDimension(R.dimen.puzzle_mode_indicator_item_long_side)
        } else {
            resources.getDimension(R.dimen.puzzle_mode_indicator_item_short_side)
        }
        val paddingBetweenTheItems = ConverterUtils.dpToPixel(ITEM_DECORATION_DIVIDER, resources)

        return binding.svVertical.let {
            val verticalScrollViewPaddingTop = it.paddingTop
            (indicatorItemSize * 3 + paddingBetweenTheItems * 2 + verticalScrollViewPaddingTop * 2 + resources.getDimension(
                R.dimen.puzzle_mode_indicator_bar_stroke
            ) * 2).toInt()
        }
    }

    private fun rearrangeLayout(currentScreenRotation: Rotation) {

        // The expanded state is captured only while leaving portrait, so it can be restored when
        // returning to portrait.
        if (this.currentScreenRotation == Rotation.ROTATION_0 || this.currentScreenRotation == Rotation.ROTATION_180) {
            isLandscapeHelperFragmenExpanded = binding.elExpandablePuzzleView.isExpanded
        }

        // Stored before the layout work below, so setPuzzleModeIcon already picks the icon set for
        // the new rotation.
        this.currentScreenRotation = currentScreenRotation

        when (currentScreenRotation) {
            Rotation.ROTATION_0, Rotation.ROTATION_180 -> {

                // Restores the state that was saved while leaving portrait, then matches the icon
                // to it.
                binding.elExpandablePuzzleView.setExpanded(isLandscapeHelperFragmenExpanded)
                setPuzzleModeIcon(binding.elExpandablePuzzleView.isExpanded)

                (binding.rvPuzzleViewImages.adapter as PuzzleViewHelperAdapter).rearrangeLayout(
                    Orientation.PORTRAIT,
                    resources.getDimension(R.dimen.puzzle_mode_indicator_item_long_side),
                    resources.getDimension(R.dimen.puzzle_mode_indicator_item_short_side)
                )

                // The container is set to 0 here, and in landscape to 90 or 270 through
                // setLayoutForLandscapeMode.
                binding.rlExpandablePuzzleViewContainer.setAngle(0)

                (ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )).also {
                    // The margin is given in dp and converted to pixels with the current display
                    // metrics.
                    it.bottomMargin =
                        ConverterUtils.dpToPixel(BOTTOM_MARGIN_OF_THE_EXPANDABLE_VIEW, resources)
                }.apply {
                    binding.rlExpandablePuzzleViewContainer.layoutParams = this
                }
            }
            // This runs before the constraint set is cloned, and the expanded flag saved above is
            // the one the landscape TOP connection reads below.
            Rotation.ROTATION_90 -> setLayoutForLandscapeMode(90)
            Rotation.ROTATION_270 -> setLayoutForLandscapeMode(270)
        }

        // The container was just given fresh LayoutParams that carry no constraints, so the cloned
        // set holds none for it. Every side it needs is therefore connected again below.
        val constraintLayout = binding.clPuzzleViewHelperFragment
        val constraintSet = ConstraintSet()
        constraintSet.clone(constraintLayout)

        when (currentScreenRotation) {
            Rotation.ROTATION_0, Rotation.ROTATION_180 -> {
                constraintSet.connect(
                    R.id.rl_expandable_puzzle_view_container,
                    ConstraintSet.BOTTOM,
                    R.id.btn_view_toggle,
                    ConstraintSet.TOP
                )
                constraintSet.connect(
                    R.id.rl_expandable_puzzle_view_container,
                    ConstraintSet.LEFT,
                    R.id.cl_puzzle_view_helper_fragment,
                    ConstraintSet.LEFT
                )
                constraintSet.connect(
                    R.id.rl_expandable_puzzle_view_container,
                    ConstraintSet.RIGHT,
                    R.id.cl_puzzle_view_helper_fragment,
                    ConstraintSet.RIGHT
                )
                // Together with WRAP_CONTENT height, this lets the container grow with its content
                // up to about three indicator rows.
                constraintSet.constrainedHeight(
                    R.id.rl_expandable_puzzle_view_container,
                    true
                )
                constraintSet.constrainMaxHeight(
                    R.id.rl_expandable_puzzle_view_container,
                    calculateIndicatorBarMaxHeight(Orientation.PORTRAIT)
                )
            }
            Rotation.ROTATION_90, Rotation.ROTATION_270 -> {
                constraintSet.connect(
                    R.id.rl_expandable_puzzle_view_container,
                    ConstraintSet.BOTTOM,
                    R.id.btn_view_toggle,
                    ConstraintSet.TOP
                )
                constraintSet.connect(
                    R.id.rl_expandable_puzzle_view_container,
                    ConstraintSet.LEFT,
                    R.id.cl_puzzle_view_helper_fragment,
                    ConstraintSet.LEFT
                )
                // Expanded means the container stretches from the parent's top down to the button.
                // Collapsed ties its TOP to its own BOTTOM, in the same way as
                // toggleLandscapeHelperFragment.
                if (isLandscapeHelperFragmenExpanded) {
                    constraintSet.connect(
                        R.id.rl_expandable_puzzle_view_container,
                        ConstraintSet.TOP,
                        R.id.cl_puzzle_view_helper_fragment,
                        ConstraintSet.TOP
                    )
                } else {
                    constraintSet.connect(
                        R.id.rl_expandable_puzzle_view_container,
                        ConstraintSet.TOP,
                        R.id.rl_expandable_puzzle_view_container,
                        ConstraintSet.BOTTOM
                    )
                }
                constraintSet.connect(
                    R.id.rl_expandable_puzzle_view_container,
                    ConstraintSet.RIGHT,
                    R.id.cl_puzzle_view_helper_fragment,
                    ConstraintSet.RIGHT
                )
                constraintSet.constrainedWidth(
                    R.id.rl_expandable_puzzle_view_container,
                    true
                )
                constraintSet.constrainMaxWidth(
                    R.id.rl_expandable_puzzle_view_container,
                    calculateIndicatorBarMaxHeight(Orientation.LANDSCAPE)
                )
            }
        }

        // Must be called before applyTo, so ChangeBounds records the old bounds and animates to
        // the new ones. When it ends, it scrolls back to the remembered item.
        TransitionManager.beginDelayedTransition(
            binding.rlExpandablePuzzleViewContainer,
            createTransition()
        )
        constraintSet.applyTo(constraintLayout)

        if (currentScreenRotation == Rotation.ROTATION_90 || currentScreenRotation == Rotation.ROTATION_270) {
            // In landscape the expandable view stays collapsed once the new constraints are in
            // place, and the open or closed state is carried only by the flag and the TOP
            // connection.
            binding.elExpandablePuzzleView.collapse(false)
        }
    }

    /**
     * Stored as properties so the same lambda instances are passed to observe in onViewCreated.
     */
    val cameraStateObserver = { cameraState: CameraState -> onCameraStateChanged(cameraState) }

    val rotationObserver = { rotation: Float ->
        orientationChangedTo(rotation)
    }

    /**
     * Picks the item whose animation to stop. By default this is the index equal to the image
     * count, which is the extra slot in SNAPSHOT state. A retake position other than -1 replaces
     * it. It then clears the adapter's retake position. If no position is known, nothing is
     * changed.
     */
    fun stopNextIndicatorAnimation() {

        var animatablePosition: Int? = viewModel.imagesCount.value

        if (snapshotViewModel.retakePosition.value != -1) {
            animatablePosition = snapshotViewModel.retakePosition.value
        }

        if (animatablePosition != null) {
            (binding.rvPuzzleViewImages.findViewHolderForAdapterPosition(animatablePosition) as? PuzzleViewHelperAdapter.PuzzleViewHelperViewHolder)?.stopAnimation()
            (binding.rvPuzzleViewImages.adapter as PuzzleViewHelperAdapter).updateRetakePosition(
                -1,
                false
            )
        }
    }

    private fun setLayoutForLandscapeMode(withAngle: Int) {
        // The expanded state was captured in rearrangeLayout before the call below, so it can be
        // restored when returning to portrait.
        binding.elExpandablePuzzleView.collapse(false)
        // Uses the saved flag rather than the collapsed expandable view, so the landscape icon
        // shows the state the landscape container will actually have.
        setPuzzleModeIcon(isLandscapeHelperFragmenExpanded)

        (binding.rvPuzzleViewImages.adapter as PuzzleViewHelperAdapter).rearrangeLayout(
            Orientation.LANDSCAPE,
            resources.getDimension(R.dimen.puzzle_mode_indicator_item_long_side),
            resources.getDimension(R.dimen.puzzle_mode_indicator_item_short_side)
        )

        // Rotates the container to match the device, for example 270 for a reported 90° rotation,
        // as mapped in orientationChangedTo.
        binding.rlExpandablePuzzleViewContainer.setAngle(withAngle)

        (
                ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                )
                ).also {
                it.bottomMargin =
                    ConverterUtils.dpToPixel(BOTTOM_MARGIN_OF_THE_EXPANDABLE_VIEW, resources)
            }.apply {
                binding.rlExpandablePuzzleViewContainer.layoutParams = this
            }
    }

    /**
     * Picks one of four drawables: open or close, in the portrait or the landscape variant, from
     * the flag and currentScreenRotation.
     */
    private fun setPuzzleModeIcon(isExpanded: Boolean) {
        binding.btnViewToggle.setImageResource(
            if (isExpanded) {
                when (currentScreenRotation) {
                    Rotation.ROTATION_0, Rotation.ROTATION_180 -> R.drawable.puzzle_view_icon_close
                    else -> R.drawable.puzzle_view_icon_close_landscape
                }
            } else {
                when (currentScreenRotation) {
                    Rotation.ROTATION_0, Rotation.ROTATION_180 -> R.drawable.puzzle_view_icon_open
                    else -> R.drawable.puzzle_view_icon_open_landscape
                }
            }
        )
    }

    private fun toggleLandscapeHelperFragment() {

        val constraintLayout = binding.clPuzzleViewHelperFragment
        val constraintSet = ConstraintSet()

        // Cloning captures the constraints currently on screen, so only the TOP connection changes
        // and the others stay as rearrangeLayout set them.
        constraintSet.clone(constraintLayout)

        if (isLandscapeHelperFragmenExpanded) {
            constraintSet.connect(
                R.id.rl_expandable_puzzle_view_container,
                ConstraintSet.TOP,
                R.id.rl_expandable_puzzle_view_container,
                ConstraintSet.BOTTOM
            )
        } else {
            constraintSet.connect(
                R.id.rl_expandable_puzzle_view_container,
                ConstraintSet.TOP,
                R.id.cl_puzzle_view_helper_fragment,
                ConstraintSet.TOP
            )
        }

        // Flipped after the constraint choice, which is based on the old value: expanded becomes
        // collapsed, and collapsed becomes expanded.
        isLandscapeHelperFragmenExpanded = !isLandscapeHelperFragmenExpanded

        TransitionManager.beginDelayedTransition(
            binding.rlExpandablePuzzleViewContainer,
            createTransition()
        )

        constraintSet.applyTo(constraintLayout)
    }

    /**
     * Works only while shouldUpdateVisualElements is true. In SNAPSHOT state the grid gets one
     * slot more than the image count. For example, 4 images give 5 items. If the displayed row
     * count is 6, the span count drops to 5, and the scroll targets index 4, which is that last
     * slot.
     */
    private fun updateIndicatorBarsItemCount(snapshotCount: Int) {

        val actualCount: Int = if (snapshotViewModel.shouldUpdateVisualElements.value == true) {
            if (snapshotViewModel.state.value == CameraState.SNAPSHOT) {
                snapshotCount + 1
            } else {
                snapshotCount
            }
        } else {
            return
        }

        (binding.rvPuzzleViewImages.adapter as PuzzleViewHelperAdapter).updateCount(actualCount)

        if ((viewModel.displayedRowCount.value ?: 0) > actualCount) {
            (binding.rvPuzzleViewImages.layoutManager as GridLayoutManager).spanCount = actualCount.coerceAtLeast(1)
        }
        currentNextImageIndicatorPosition = snapshotCount
        scrollIndicatorBarToPosition(snapshotCount)
    }

    /**
     * The reported angle maps to the opposite Rotation: 90 becomes ROTATION_270 and -90 becomes
     * ROTATION_90. Null and any other angle leave the layout unchanged.
     */
    private fun orientationChangedTo(newOrientation: Float?) {
        when (newOrientation) {
            0f -> rearrangeLayout(Rotation.ROTATION_0)
            90f -> rearrangeLayout(Rotation.ROTATION_270)
            180f -> rearrangeLayout(Rotation.ROTATION_180)
            -90f -> rearrangeLayout(Rotation.ROTATION_90)
        }
    }

    /**
     * Waits 150 ms before scrolling. Calls made during the wait are ignored, so the position from
     * the first call wins.
     */
    private fun scrollIndicatorBarToPosition(position: Int) {
        if (isScrollInProgress) {
            return
        }

        isScrollInProgress = true
        // scrolling to the item position after a short delay
        binding.rvPuzzleViewImages.postDelayed({

            // Scrolls the outer vertical view to the item's y position. If the item is not laid
            // out yet, it falls back to the top.
            binding.svVertical.smoothScrollTo(
                0, (binding.rvPuzzleViewImages
                    .findViewHolderForAdapterPosition(position) as? PuzzleViewHelperAdapter.PuzzleViewHelperViewHolder)?.itemView?.y?.toInt()
                    ?: 0
            )

            binding.rvPuzzleViewImages.smoothScrollToPosition(position)
            // Rebinds every item after scrolling, then clears the flag so the next request can be
            // posted.
            binding.rvPuzzleViewImages.adapter?.notifyDataSetChanged()
            isScrollInProgress = false
        }, DELAY_TO_SET_SCROLL_POSITION)
    }

    /**
     * A new ChangeBounds is built for each call. Its end callback scrolls back to the remembered
     * item, because the bounds change moves the grid.
     */
    private fun createTransition(): Transition {
        return ChangeBounds().apply {
            addListener(object : Transition.TransitionListener {
                override fun onTransitionResume(transition: Transition) {}

                override fun onTransitionPause(transition: Transition) {}

                override fun onTransitionCancel(transition: Transition) {}

                override fun onTransitionStart(transition: Transition) {}

                override fun onTransitionEnd(transition: Transition) {
                    scrollIndicatorBarToPosition(currentNextImageIndicatorPosition)
                }
            })
        }
    }

    companion object {
        /**
         * Bottom margin of the container, in dp.
         */
        private const val BOTTOM_MARGIN_OF_THE_EXPANDABLE_VIEW = 14f
        /**
         * Gap on each side of a grid item, in dp.
         */
        private const val ITEM_DECORATION_DIVIDER = 1.5f
        /**
         * Delay before a requested scroll runs, in milliseconds.
         */
        private const val DELAY_TO_SET_SCROLL_POSITION = 150L
    }
}
