/*
 * Tests view binding adapters on plain views and a generated binding. The views are added to one
 * FrameLayout, so their layout params are margin params, and each adapter's effect is read after a
 * manual layout call. The last test inflates a store row binding, gives it a model and reads the
 * name shown.
 */
package com.zalrero.retailexecution.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalrero.retailexecution.camerax.viewmodel.ImageProcessingStage;
import com.zalrero.retailexecution.databinding.StoreListItemBinding;
import com.zalrero.retailexecution.model.DistanceUnit;
import com.zalrero.retailexecution.ui.viewModel.StoreViewModel;
import com.zalrero.retailexecution.util.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The custom binding adapters that carry a rule, and a generated binding showing its model's values. */
@RunWith(RobolectricTestRunner.class)
public class BindingAdaptersTest {

    /**
     * JUnit makes a new test instance for each method, so every test starts with an empty parent.
     */
    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

    /**
     * FrameLayout.LayoutParams extend MarginLayoutParams, which lets the first test cast them and
     * read margins.
     */
    private View child() {
        View view = new View(parent.getContext());
        parent.addView(view, new FrameLayout.LayoutParams(10, 10));
        return view;
    }

    @Test
    public void marginByHeightTakesTheOtherViewsHeightOnTheGivenSide() {
        View view = child(), other = child();
        // The adapter is set before other is laid out and still picks up that layout. Other spans
        // 5 to 35, so its height of 30 becomes view's top margin for side 2, and the left margin
        // stays 0.
        ViewBindingAdapter.setMarginByHeight(view, 2, other);
        other.layout(0, 5, 40, 35);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        assertEquals(30, params.topMargin);
        assertEquals(0, params.leftMargin);
    }

    @Test
    public void heightFollowsWidthByRatio() {
        View view = child();
        ViewBindingAdapter.setHeightByWidthRatio(view, 0.5);
        // Width 200 at ratio 0.5 gives height 100; the 10 px height passed to layout plays no
        // part.
        view.layout(0, 0, 200, 10);
        assertEquals(100, view.getLayoutParams().height);
    }

    @Test
    public void imagesLoadOnlyFromProcessedOrExistingFiles() {
        ImageView image = new ImageView(parent.getContext());
        // The missing file is tried both as a thumbnail at the processed stage and as a plain
        // path; no drawable may be set.
        ImageViewBindingAdapter.populateThumbnail(image, "/no/such.jpg", ImageProcessingStage.THUMBNAIL);
        ImageViewBindingAdapter.setImagePath(image, "/no/such.jpg");
        assertNull(image.getDrawable());
    }

    @Test
    public void storeRowShowsTheStoreName() {
        new Preferences(RuntimeEnvironment.getApplication()).setDistanceUnit(DistanceUnit.METRIC);
        StoreListItemBinding row = StoreListItemBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        StoreViewModel store = new StoreViewModel();
        store.getName().set("North Market 12");
        row.setViewModel(store);
        // Applies the model's values at once instead of waiting for the next frame, so the name
        // can be read right away.
        row.executePendingBindings();
        assertEquals("North Market 12", row.tvName.getText().toString());
    }
}
