package app.ar;

import com.zalrero.retailexecution.R;

/** Drawable ids of the camera controls' flash button. */
public final class DrawableIds {
    public static final int flash_auto_icon = R.drawable.flash_auto_icon;
    public static final int flash_off_icon = R.drawable.flash_off_icon;
}
