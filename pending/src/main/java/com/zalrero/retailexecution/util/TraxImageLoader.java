// The first commit's TraxImageLoader, its constructor and cache methods with the image loader's builder and cache internals inline over its R8 names; README, "What waits in pending/".
package com.zalrero.retailexecution.util;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.view.Display;
import android.view.WindowManager;

import d.i.b.b.o.n_2;
import d.o.a.a.a.b.b_2;
import d.o.a.a.a.c.a;
import d.o.a.b.c_2;
import d.o.a.b.d_2;
import d.o.a.b.e_2;
import d.o.a.b.k.g_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TraxImageLoader {

    /**
     * Set on the first getInstance call and returned by every later one; the Context passed to
     * those later calls is not read.
     */
    public static TraxImageLoader INSTANCE;

    /**
     * File-count limit, assigned to config.q below.
     */
    public static final int MAX_FILE_COUNT = 300;
    /**
     * 50 × 1024 × 1024 = 52,428,800 bytes, assigned to config.p below.
     */
    public static final int DISK_CACHE_SIZE = 50 * 1024 * 1024;
    public static final String CACHING_FOLDER = "cache";
    /**
     * Share of the heap limit that getCacheSize returns; see the worked numbers there.
     */
    public static final double CACHING_FRACTION = .2;

    /**
     * Assigned once from d_2.b() in the constructor; removeFromCache calls d_2.b() again rather
     * than reading this field.
     */
    public final d_2 mImageLoader;

    public TraxImageLoader(Context context) {
        // Full display size in pixels, later stored in config.b and config.c.
        Display display = ((WindowManager) context.getSystemService(android.content.Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int width = size.x;
        int height = size.y;

        File cacheDir = null;
        // External storage is used only when it is mounted and write permission is granted;
        // otherwise cacheDir stays null and the app's own cache folder is taken below.
        if (android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState()) &&
                (context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            cacheDir = new File(android.os.Environment.getExternalStorageDirectory(), CACHING_FOLDER);
        }

        // An external folder that already exists is kept, a missing one is created with mkdirs,
        // and only a failed mkdirs makes the app cache folder replace it.
        if (cacheDir == null || !cacheDir.exists()) {
            if (cacheDir != null) {
                if (!cacheDir.mkdirs()) {
                    cacheDir = context.getCacheDir();  // get system cache folder
                }
            } else {
                cacheDir = context.getCacheDir();
            }
        }

        // set cache type
        b_2 cacheType = new b_2(cacheDir);
        c_2.b_2 optionsBuilder = new c_2.b_2();
        optionsBuilder.h = true;
        optionsBuilder.m = true;
        optionsBuilder.i = true;
        optionsBuilder.j = d.o.a.b.k.d_2.IN_SAMPLE_INT;
        Bitmap.Config bitmapConfig = Bitmap.Config.RGB_565;
        if (bitmapConfig == null) {
            throw new IllegalArgumentException("bitmapConfig can't be null");
        }
        // RGB_565 stores 2 bytes per pixel instead of the 4 of ARGB_8888, so a 1080 × 1920 bitmap
        // takes 4,147,200 bytes rather than 8,294,400.
        optionsBuilder.k.inPreferredConfig = bitmapConfig;
        c_2 options = optionsBuilder.a();


        mImageLoader = d_2.b();
        // configure image loader based on config builder
        e_2.b_2 config = new e_2.b_2(context);
        d.o.a.a.b.b.c_2 memoryCache = new d.o.a.a.b.b.c_2();
        if (config.o != 0) {
            d.o.a.c.c_2.c("memoryCache() and memoryCacheSize() calls overlap each other");
        }
        config.r = memoryCache;
        // A non-positive size stops the constructor with IllegalArgumentException before config.o
        // is set, so no settings are passed on.
        int cacheSize = getCacheSize();
        if (cacheSize <= 0) {
            throw new IllegalArgumentException("memoryCacheSize must be a positive number");
        }
        if (config.r != null) {
            d.o.a.c.c_2.c("memoryCache() and memoryCacheSize() calls overlap each other");
        }
        config.o = cacheSize;
        // Width and height come from the display read at the top of the constructor.
        config.b = width;
        config.c = height;
        if (config.p > 0L || config.q > 0) {
            d.o.a.c.c_2.c("diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
        }
        if (config.t != null) {
            d.o.a.c.c_2.c("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
        }
        // cacheType wraps the folder chosen above; from here on config.s is not null.
        config.s = cacheType;
        config.w = options;
        if (config.s != null) {
            d.o.a.c.c_2.c("diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
        }
        config.p = DISK_CACHE_SIZE;
        if (config.s != null) {
            d.o.a.c.c_2.c("diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
        }
        config.q = MAX_FILE_COUNT;
        a fileNameGenerator = new a();
        if (config.s != null) {
            d.o.a.c.c_2.c("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
        }
        config.t = fileNameGenerator;
        g_2 processingOrder = g_2.LIFO;
        if (config.g != null || config.h != null) {
            d.o.a.c.c_2.c("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        config.n = processingOrder;
        if (config.g != null || config.h != null) {
            d.o.a.c.c_2.c("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        config.k = 3;
        if (config.g != null || config.h != null) {
            d.o.a.c.c_2.c("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        config.l = 3;

        // fill in the defaults for everything not configured above
        if (config.g == null) {
            // The two executors in g and h are built from k, l and n, so the values 3, 3 and LIFO
            // must be assigned before this block.
            config.g = n_2.a(config.k, config.l, config.n);
        } else {
            config.i = true;
        }
        if (config.h == null) {
            config.h = n_2.a(config.k, config.l, config.n);
        } else {
            config.j = true;
        }
        if (config.s == null) {
            if (config.t == null) {
                config.t = n_2.a();
            }
            Context appContext = config.a;
            a nameGenerator = config.t;
            long diskCacheSize = config.p;
            int diskCacheFileCount = config.q;
            File reserveCacheDir = n_2.a(appContext, false);
            File reserveImagesDir = new File(reserveCacheDir, "uil-images");
            if (reserveImagesDir.exists() || reserveImagesDir.mkdir()) {
                reserveCacheDir = reserveImagesDir;
            }
            d.o.a.a.a.a diskCache = null;
            if (diskCacheSize > 0L || diskCacheFileCount > 0) {
                File baseCacheDir = n_2.a(appContext, true);
                File imagesDir = new File(baseCacheDir, "uil-images");
                File limitedCacheDir = !imagesDir.exists() && !imagesDir.mkdir() ? baseCacheDir : imagesDir;
                try {
                    diskCache = new d.o.a.a.a.b.c.b_2(limitedCacheDir, reserveCacheDir, nameGenerator, diskCacheSize, diskCacheFileCount);
                } catch (IOException e) {
                    d.o.a.c.c_2.a(e);
                }
            }
            if (diskCache == null) {
                File baseCacheDir = n_2.a(appContext, true);
                diskCache = new b_2(baseCacheDir, reserveCacheDir, nameGenerator);
            }
            config.s = diskCache;
        }
        if (config.r == null) {
            Context appContext = config.a;
            int memoryCacheSize = config.o;
            if (memoryCacheSize == 0) {
                ActivityManager activityManager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
                int memoryClass = activityManager.getMemoryClass();
                // 0x100000 is the large heap flag of the application
                memoryCacheSize = ((appContext.getApplicationInfo().flags & 0x100000) != 0
                        ? activityManager.getLargeMemoryClass() : memoryClass) * 1048576 / 8;
            }
            config.r = new d.o.a.a.b.b.b_2(memoryCacheSize);
        }
        if (config.m) {
            config.r = new d.o.a.a.b.b.a(config.r, new d.o.a.c.d_2());
        }
        if (config.u == null) {
            config.u = new d.o.a.b.n.a(config.a);
        }
        if (config.v == null) {
            config.v = new d.o.a.b.l.a(config.x);
        }
        if (config.w == null) {
            config.w = new c_2.b_2().a();
        }

        // Runs last, once every field of config has been assigned or given a default.
        mImageLoader.a(new e_2(config, null));
    }

    /**
     * The fraction is taken of the whole heap limit before narrowing, so a heap of 2 GiB or more
     * still gives a positive size.
     */
    private int getCacheSize() {
        final long cacheSize = Runtime.getRuntime().maxMemory();
        // With a 256 MiB limit, 268,435,456 × 0.2 = 53,687,091.2, which the cast truncates to
        // 53,687,091 bytes.
        return (int) (cacheSize * CACHING_FRACTION);
    }

    /**
     * Creates the instance lazily in the static field, so the first caller's Context is the one
     * the constructor reads.
     */
    public static TraxImageLoader getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new TraxImageLoader(context);
        }

        return INSTANCE;
    }

    /**
     * Clears the disk cache of the image loader.
     **/
    public void clearCache() {
        // Calls a() on the loader and then clears the o field of a_4, the same object that
        // removeFromCache asks for a File by URI.
        this.getImageLoader().a();
        this.getImageLoader().a_4.o.clear();
    }

    public d_2 getImageLoader() {
        return mImageLoader;
    }

    public void removeFromCache(String photoUrl) throws Exception {
        String uri = Uri.fromFile(new File(photoUrl)).toString();
        d_2 imageLoader = d_2.b();
        imageLoader.a();

        d.o.a.a.b.a cache = imageLoader.a_4.n;
        // Matching keys are gathered first and removed in a second loop, so the key collection
        // from cache.a() does not change while it is iterated.
        List<String> keys = new ArrayList<>();

        for (String key : cache.a()) {
            // Any key that begins with the URI is removed, not only an exact match.
            if (key.startsWith(uri)) {
                keys.add(key);
            }
        }

        for (String key : keys) {
            cache.remove(key);
        }

        imageLoader = d_2.b();
        imageLoader.a();
        // The disk lookup uses the exact URI; when no file comes back, or the file is already
        // gone, nothing more happens.
        File file = imageLoader.a_4.o.get(uri);
        if (file != null && file.exists()) {
            file.delete();
        }
    }

}
