/*
 * Loads a drawable resource, including vectors, and tints it with one color. Returns null when the
 * resource cannot be loaded.
 */
package com.evvenor.tuiyijunren.tools;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * 取（矢量）图片并着色
 */
public class VectorDrawableUtils {

    public static Drawable getDrawable(Context context, int drawableResId, int color) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableResId);
        if (drawable == null) {
            return null;
        }
        // mutate gives this drawable its own state, so the tint does not change other drawables
        // loaded from the same resource.
        drawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }
}
