/*
 * Resolves data-binding layout ids and root view tags into binding objects for three
 * camera-related layouts. getLayoutId turns a root tag such as "layout/fragment_camera_0" into a
 * layout id through LayoutIdMap. LAYOUT_IDS turns that layout id into an index from 1 to 3. The
 * single-view getDataBinder switches on that index, checks the tag again and builds the matching
 * binding. convertBrIdToString reads names from BrIdNames, and collectDependencies returns further
 * mappers. The lookup tables are filled in static initializers when their classes load.
 */
package app.ar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.camera.databinding.ArCameraCoachingDialogBindingImpl;
import app.camera.databinding.CameraActivityBinding;
import app.camera.databinding.CameraControlsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CameraDataBinderMapper extends DataBinderMapper {
    // Maps layout resource ids to the internal binding index (1..3) used in getDataBinder
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(3);

    static {
        // Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
        // the layout does not belong to this mapper.
        LAYOUT_IDS.put(LayoutIds.activity_camera, 1);
        LAYOUT_IDS.put(LayoutIds.fragment_ar_camera_coaching_dialog, 2);
        LAYOUT_IDS.put(LayoutIds.fragment_camera, 3);
    }

    @Override
    public String convertBrIdToString(final int localeId) {
        // SparseArray.get returns null for an id with no entry, for example 2.
        return BrIdNames.BR_NAMES.get(localeId);
    }

    @Override
    public ViewDataBinding getDataBinder(
            final DataBindingComponent bindingComponent,
            final View[] views,
            final int layoutId
    ) {
        // The tag check runs only when the array is non-empty and the layout is one this mapper
        // knows, and it looks only at the first view.
        if (views != null && views.length != 0) {
            if (LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag"); }
        }
        return null;
    }

    @Override
    public int getLayoutId(final String tag) {
        // A null tag, or a tag missing from LAYOUT_TAG_IDS, yields 0, the same value LAYOUT_IDS
        // gives for an unknown layout.
        if (tag == null) return 0;
        final Integer id = LayoutIdMap.LAYOUT_TAG_IDS.get(tag);
        return id != null ? id : 0;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> dependencies = new ArrayList<>(2);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public ViewDataBinding getDataBinder(
            final DataBindingComponent root,
            final View view,
            final int layoutId
    ) {
        // For a layout id not in LAYOUT_IDS, id is 0 and the method returns null without reading
        // the view's tag.
        final int id = LAYOUT_IDS.get(layoutId);
        if (id > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag is an error, not a miss.
            if (tag == null) throw new RuntimeException("view must have a tag");
            if (id == 1) {
                // The tag must equal this exact string. For example, the fragment_camera tag
                // passed with the activity_camera layout id gives id 1, fails here and throws.
                if ("layout/activity_camera_0".equals(tag)) {
                    return new CameraControlsBindingImpl(root, view);
                }
                throw new IllegalArgumentException(
                        "The tag for activity_camera is invalid. Received: " + tag);
            } else if (id == 2) {
                if ("layout/fragment_ar_camera_coaching_dialog_0".equals(tag)) {
                    return new ArCameraCoachingDialogBindingImpl(root, view);
                }
                throw new IllegalArgumentException(
                        "The tag for fragment_ar_camera_coaching_dialog is invalid. Received: "
                                + tag);
            } else if (id == 3) {
                if ("layout/fragment_camera_0".equals(tag)) {
                    return new CameraActivityBinding(root, view);
                }
                throw new IllegalArgumentException(
                        "The tag for fragment_camera is invalid. Received: " + tag);
            }
        }
        return null;
    }

    /**
     * Keys are root tags of the form layout/<name>_0, and values are the layout ids that
     * LAYOUT_IDS uses as keys, so getLayoutId's result can be passed on to getDataBinder.
     */
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> LAYOUT_TAG_IDS = new HashMap<>(3);

        static {
            LAYOUT_TAG_IDS.put("layout/activity_camera_0", LayoutIds.activity_camera);
            LAYOUT_TAG_IDS.put(
                    "layout/fragment_ar_camera_coaching_dialog_0",
                    LayoutIds.fragment_ar_camera_coaching_dialog);
            LAYOUT_TAG_IDS.put("layout/fragment_camera_0", LayoutIds.fragment_camera);
        }
    }

    public static class BrIdNames {
        public static final SparseArray<String> BR_NAMES = new SparseArray<>(3);

        static {
            BR_NAMES.put(0, "_all");
            BR_NAMES.put(1, "viewModel");
        }
    }
}
