package com.evvenor.tuiyijunren.tools;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * EasyPhotos 的 Glide 图片加载引擎
 */
public class GlideEngine2 implements ImageEngine {

    private static GlideEngine2 instance;

    private GlideEngine2() {
    }

    public static GlideEngine2 getInstance() {
        if (instance == null) {
            synchronized (GlideEngine2.class) {
                if (instance == null) {
                    instance = new GlideEngine2();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context).load(uri).into(imageView);
    }
}
