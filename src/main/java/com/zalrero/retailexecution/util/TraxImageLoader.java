/*
 * Sets up the Universal Image Loader singleton once per process and exposes it along with cache
 * upkeep. getInstance builds one TraxImageLoader on first use. Its constructor chooses a disk
 * cache folder, builds default display options, sets the memory and disk cache limits and the task
 * queue, and passes the built configuration to init. clearCache empties the disk cache, and
 * removeFromCache drops every memory entry and the disk file for one local image path.
 */
package com.zalrero.retailexecution.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.view.Display;
import android.view.WindowManager;

import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TraxImageLoader {

    public static TraxImageLoader INSTANCE;

    public static final int MAX_FILE_COUNT = 300;
    public static final int DISK_CACHE_SIZE = 50 * 1024 * 1024;
    public static final String CACHING_FOLDER = "cache";
    public static final double CACHING_FRACTION = .2;

    public final ImageLoader mImageLoader;

    public TraxImageLoader(Context context) {
        Display display = ((WindowManager) context.getSystemService(android.content.Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int width = size.x;
        int height = size.y;

        File cacheDir = null;
        if (android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment.getExternalStorageState()) &&
                (context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            cacheDir = new File(android.os.Environment.getExternalStorageDirectory(), CACHING_FOLDER);
        }

        // An existing external folder is kept and a missing one is created; only a failed mkdirs
        // falls back to the app cache folder.
        if (cacheDir == null || !cacheDir.exists()) {
            if (cacheDir != null) {
                if (!cacheDir.mkdirs()) {
                    cacheDir = context.getCacheDir();  // get system cache folder
                }
            } else {
                cacheDir = context.getCacheDir();
            }
        }

        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        optionsBuilder.cacheInMemory(true);
        optionsBuilder.considerExifParams(true);
        optionsBuilder.cacheOnDisk(true);
        // IN_SAMPLE_INT lets decoding shrink an image by a whole-number factor toward its target
        // size, and RGB_565 then uses 2 bytes per pixel instead of 4.
        optionsBuilder.imageScaleType(ImageScaleType.IN_SAMPLE_INT);
        optionsBuilder.bitmapConfig(Bitmap.Config.RGB_565);
        DisplayImageOptions options = optionsBuilder.build();


        // init applies only the first configuration the loader receives, so only the first
        // TraxImageLoader built in a process sets the loader's settings.
        mImageLoader = ImageLoader.getInstance();
        // configure image loader based on config builder
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.memoryCache(new WeakMemoryCache());
        config.memoryCacheSize(getCacheSize());
        // Bitmaps decoded for the memory cache are limited to the screen's width and height.
        config.memoryCacheExtraOptions(width, height);
        try {
            // LruDiskCache drops the least recently used files once 52,428,800 bytes or 300 files
            // are exceeded; no reserve folder is given.
            config.diskCache(new LruDiskCache(cacheDir, null, new HashCodeFileNameGenerator(), DISK_CACHE_SIZE, MAX_FILE_COUNT));
        } catch (IOException e) {
            // leave the disk cache unset so build() creates one with the size and count limits below
        }
        config.defaultDisplayImageOptions(options);
        config.diskCacheSize(DISK_CACHE_SIZE);
        config.diskCacheFileCount(MAX_FILE_COUNT);
        config.diskCacheFileNameGenerator(new HashCodeFileNameGenerator());
        // LIFO runs the newest display requests first.
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        config.threadPoolSize(3);
        config.threadPriority(3);

        // build() fills in the defaults for everything not configured above
        mImageLoader.init(config.build());
    }

    /**
     * The fraction is taken of the whole heap limit before narrowing, so a heap of 2 GiB or more
     * still gives a positive size.
     */
    private int getCacheSize() {
        final long cacheSize = Runtime.getRuntime().maxMemory();
        // Runtime.maxMemory gives Long.MAX_VALUE when there is no limit; the double-to-int cast
        // then saturates at Integer.MAX_VALUE instead of wrapping.
        return (int) (cacheSize * CACHING_FRACTION);
    }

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
        // Only the disk cache is emptied; bitmaps held in memory stay until they are evicted or
        // removed.
        this.getImageLoader().clearDiskCache();
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }

    public void removeFromCache(String photoUrl) throws Exception {
        String uri = Uri.fromFile(new File(photoUrl)).toString();
        ImageLoader imageLoader = ImageLoader.getInstance();

        // Memory keys are the URI plus a size suffix such as _1080x1920, so a prefix match removes
        // every size of the image, while the disk lookup below uses the exact URI.
        MemoryCache cache = imageLoader.getMemoryCache();
        List<String> keys = new ArrayList<>();

        for (String key : cache.keys()) {
            if (key.startsWith(uri)) {
                keys.add(key);
            }
        }

        // Removal happens after the scan, so the key collection does not change while it is
        // iterated.
        for (String key : keys) {
            cache.remove(key);
        }

        imageLoader = ImageLoader.getInstance();
        File file = imageLoader.getDiskCache().get(uri);
        if (file != null && file.exists()) {
            file.delete();
        }
    }

}
