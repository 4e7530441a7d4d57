package app.ar;

import com.zalrero.retailexecution.R;

/** Layout ids of the camera screens, as the camera bindings and their mapper name them. */
public final class LayoutIds {
    public static final int activity_camera = R.layout.activity_camera;
    public static final int fragment_ar_camera_coaching_dialog = R.layout.fragment_ar_camera_coaching_dialog;
    public static final int fragment_camera = R.layout.fragment_camera;
}
