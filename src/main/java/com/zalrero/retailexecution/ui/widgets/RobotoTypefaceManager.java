/*
 * Maps the integer font codes used by the Roboto widgets to font files under roboto/ in the app
 * assets, and caches each loaded Typeface. Widgets call obtaintTypeface, which looks in the static
 * typefaces array and falls back to createTypeface only on a miss, storing the result so later
 * requests for that code reuse the same object. An unknown code throws IllegalArgumentException,
 * and nothing is cached for it.
 */
package com.zalrero.retailexecution.ui.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;

public class RobotoTypefaceManager {

    /**
     * Codes run without gaps from 0 to 21, and createTypeface maps each one to a single font file.
     * 0 is the value the widgets use when no attribute is given, so an unset attribute yields the
     * thin weight.
     */
    public static final int ROBOTO_THIN              = 0;
    public static final int ROBOTO_THIN_ITALIC       = 1;
    public static final int ROBOTO_LIGHT             = 2;
    public static final int ROBOTO_LIGHT_ITALIC      = 3;
    public static final int ROBOTO_REGULAR           = 4;
    public static final int ROBOTO_ITALIC            = 5;
    public static final int ROBOTO_MEDIUM            = 6;
    public static final int ROBOTO_MEDIUM_ITALIC     = 7;
    public static final int ROBOTO_BOLD              = 8;
    public static final int ROBOTO_BOLD_ITALIC       = 9;
    public static final int ROBOTO_BLACK             = 10;
    public static final int ROBOTO_BLACK_ITALIC      = 11;
    public static final int ROBOTO_CONDENSED_LIGHT   = 12;
    public static final int ROBOTO_CONDENSED_LIGHT_ITALIC = 13;
    public static final int ROBOTO_CONDENSED_REGULAR = 14;
    public static final int ROBOTO_CONDENSED_ITALIC  = 15;
    public static final int ROBOTO_CONDENSED_BOLD    = 16;
    public static final int ROBOTO_CONDENSED_BOLD_ITALIC = 17;
    public static final int ROBOTO_SLAB_THIN         = 18;
    public static final int ROBOTO_SLAB_LIGHT        = 19;
    public static final int ROBOTO_SLAB_REGULAR      = 20;
    public static final int ROBOTO_SLAB_BOLD         = 21;

    /**
     * Keyed by font code and shared by every widget and context in the process. This class only
     * adds entries to it, through obtaintTypeface, and never clears it.
     */
    public static final SparseArray<Typeface> typefaces = new SparseArray<>(20);

    /**
     * Loads a fresh Typeface from assets on every call and does not read or fill the cache, so
     * callers that want reuse go through obtaintTypeface. The context is used only to get its
     * AssetManager, and each case differs only in the file path it passes.
     */
    public static Typeface createTypeface(Context context, int typeable) throws IllegalArgumentException {
        Typeface typeface;
        switch (typeable) {
            case ROBOTO_THIN:
                typeface = Typeface.createFromAsset(context.getAssets(), "roboto/Roboto-Thin.ttf");
                break;
            case ROBOTO_THIN_ITALIC:
                typeface = Typeface.createFromAsset(context.getAssets(), "roboto/Roboto-ThinItalic.ttf");
                break;
            case ROBOTO_LIGHT:
                typeface = Typeface.createFromAsset(context.getAssets(), "roboto/Roboto-Light.ttf");
                break;
            case ROBOTO_LIGHT_ITALIC:
                typeface = Typeface.createFromAsset(context.getAssets(), "roboto/Roboto-LightItalic.ttf");
                break;
            case ROBOTO_REGULAR:
                typeface = Typeface.createFromAsset(context.getAssets(), "roboto/Roboto-Regular.ttf");
                break;
            case ROBOTO_ITALIC:
                typeface = Typeface.createFromAsset(context.getAssets(), "roboto/Roboto-Italic.ttf");
                break;
            case ROBOTO_MEDIUM:
                typeface = Typeface.createFromAsset(context.getAssets(), "roboto/Roboto-Medium.ttf");
                break;
            case ROBOTO_MEDIUM_ITALIC:
                typeface = Typeface.createFromAsset(context.getAssets(), "roboto/Roboto-MediumItalic.ttf");
                break;
            case ROBOTO_BOLD:
                typeface = Typeface.createFromAsset(context.getAssets(), "roboto/Roboto-Bold.ttf");
                break;
            case ROBOTO_BOLD_ITALIC:
                typeface = Typeface.createFromAsset(context.getAssets(), "roboto/Roboto-BoldItalic.ttf");
                break;
            case ROBOTO_BLACK:
                typeface = Typeface.createFromAsset(context.getAssets(), "roboto/Roboto-Black.ttf");
                break;
            case ROBOTO_BLACK_ITALIC:
                typeface = Typeface.createFromAsset(context.getAssets(), "roboto/Roboto-BlackItalic.ttf");
                break;
            case ROBOTO_CONDENSED_LIGHT:
                typeface = Typeface.createFromAsset(context.getAssets(), "roboto/RobotoCondensed-Light.ttf");
                break;
            case ROBOTO_CONDENSED_LIGHT_ITALIC:
                typeface = Typeface.createFromAsset(context.getAssets(), "roboto/RobotoCondensed-LightItalic.ttf");
                break;
            case ROBOTO_CONDENSED_REGULAR:
                typeface = Typeface.createFromAsset(context.getAssets(), "roboto/RobotoCondensed-Regular.ttf");
                break;
            case ROBOTO_CONDENSED_ITALIC:
                typeface = Typeface.createFromAsset(context.getAssets(), "roboto/RobotoCondensed-Italic.ttf");
                break;
            case ROBOTO_CONDENSED_BOLD:
                typeface = Typeface.createFromAsset(context.getAssets(), "roboto/RobotoCondensed-Bold.ttf");
                break;
            case ROBOTO_CONDENSED_BOLD_ITALIC:
                typeface = Typeface.createFromAsset(context.getAssets(), "roboto/RobotoCondensed-BoldItalic.ttf");
                break;
            case ROBOTO_SLAB_THIN:
                typeface = Typeface.createFromAsset(context.getAssets(), "roboto/RobotoSlab-Thin.ttf");
                break;
            case ROBOTO_SLAB_LIGHT:
                typeface = Typeface.createFromAsset(context.getAssets(), "roboto/RobotoSlab-Light.ttf");
                break;
            case ROBOTO_SLAB_REGULAR:
                typeface = Typeface.createFromAsset(context.getAssets(), "roboto/RobotoSlab-Regular.ttf");
                break;
            case ROBOTO_SLAB_BOLD:
                typeface = Typeface.createFromAsset(context.getAssets(), "roboto/RobotoSlab-Bold.ttf");
                break;
            // Any code outside 0 to 21, such as -1 or 22, lands here, and the message carries the
            // rejected value.
            default:
                throw new IllegalArgumentException("Typeface with typefaceValue = " + typeable + " is not defined");
        }

        return typeface;
    }

    /**
     * On the first request for code 4, the lookup returns null, Roboto-Regular.ttf is loaded and
     * stored at key 4, and every later request for 4 returns that same object without reading
     * assets. The key is the code alone, so the first caller's context decides where the font is
     * read from. If createTypeface throws, put is skipped and the next call tries the load again.
     */
    public static Typeface obtaintTypeface(Context context, int typeable) throws IllegalArgumentException {
        Typeface typeface = typefaces.get(typeable);
        if (typeface == null) {
            typeface = createTypeface(context, typeable);
            typefaces.put(typeable, typeface);
        }
        return typeface;
    }

}
