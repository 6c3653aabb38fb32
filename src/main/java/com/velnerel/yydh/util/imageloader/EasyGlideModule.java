/*
 * Configures Glide for the whole app. It sets a 100 MB disk cache in a folder named "Glide" inside
 * the app's internal cache directory. The memory cache and the bitmap pool are each set to 1.2
 * times the sizes that Glide computes for the device.
 */
package com.velnerel.yydh.util.imageloader;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;

public class EasyGlideModule extends AppGlideModule {

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        // 1024 * 1024 * 100 = 104,857,600 bytes.
        int diskCacheSizeBytes = 1024 * 1024 * 100;
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context,
                "Glide",
                diskCacheSizeBytes));
        MemorySizeCalculator.Builder calculatorBuilder = new MemorySizeCalculator.Builder(context);
        // @builder可以设置各种参数
        MemorySizeCalculator calculator = calculatorBuilder.build();

        // The cast to int truncates the result. For example, a computed size of 10,000,001 bytes
        // becomes 12,000,001.
        int defaultMemoryCacheSize = (int) (calculator.getMemoryCacheSize() * 1.2);
        int defaultBitmapPoolSize = (int) (calculator.getBitmapPoolSize() * 1.2);

        builder.setMemoryCache(new LruResourceCache(defaultMemoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(defaultBitmapPoolSize));
    }
}
