package com.velnerel.yydh.util.imageloader;

import android.content.Context;

import com.bumptech.glide.d_2;

import e2.f_2;
import e2.g_2;
import e2.i_2;

import q2.a_2;

public class EasyGlideModule extends a_2 {

    @Override
    public final void a(Context context, d_2 builder) {
        int diskCacheSizeBytes = 1024 * 1024 * 100;
        builder.i = new f_2(context,
                "Glide",
                diskCacheSizeBytes);
        i_2.a_2 builder2 = new i_2.a_2(context);
        // @builder可以设置各种参数
        i_2 calculator = new i_2(builder2);

        int defaultMemoryCacheSize = (int) (calculator.b * 1.2);
        int defaultBitmapPoolSize = (int) (calculator.a * 1.2);

        builder.f = new g_2(defaultMemoryCacheSize);
        builder.d = new d2.i_2(defaultBitmapPoolSize);
    }
}
