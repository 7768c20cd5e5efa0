// Stand-in for previewlibrary (com.previewlibrary; not served by any registry here), written from
// the app's calls.
package com.previewlibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens a full-screen preview of images: swipe between them, the position shown as "n/total"
 * (or dots); a tap closes it with single fling, a drag down closes it with drag.
 */
public class GPreviewBuilder {
    public enum IndicatorType {
        Dot, Number
    }

    private final Context context;
    private final List<IThumbViewInfo> images = new ArrayList<>();
    private int currentIndex;
    private boolean singleFling;
    private boolean drag;
    private IndicatorType type = IndicatorType.Dot;

    private GPreviewBuilder(Context context) {
        this.context = context;
    }

    public static GPreviewBuilder from(Fragment fragment) {
        return new GPreviewBuilder(fragment.requireContext());
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> imgUrls) {
        images.clear();
        if (imgUrls != null) images.addAll(imgUrls);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    public GPreviewBuilder setSingleFling(boolean singleFling) {
        this.singleFling = singleFling;
        return this;
    }

    public GPreviewBuilder setDrag(boolean drag) {
        this.drag = drag;
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        this.type = type;
        return this;
    }

    public void start() {
        if (images.isEmpty()) return;
        // Shown in a full-screen dialog with no zoom from the thumbnail in this stub, while the
        // library opens its own preview activity.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(context);
        TextView indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Images load straight through Glide in this stub, whereas the library loads them
                // through the media loader the app registers with ZoomMediaLoader.
                Glide.with(image).load(images.get(position).getUrl()).into(image);
                if (singleFling) image.setOnClickListener(v -> dialog.dismiss());
                if (drag) image.setOnTouchListener(new DragToClose(dialog));
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText(indicatorText(position));
            }
        });
        int start = Math.max(0, Math.min(currentIndex, images.size() - 1));
        pager.setCurrentItem(start, false);
        indicator.setText(indicatorText(start));
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        lp.bottomMargin = (int) (24 * context.getResources().getDisplayMetrics().density);
        root.addView(indicator, lp);
        dialog.setContentView(root);
        dialog.show();
    }

    private String indicatorText(int position) {
        if (type == IndicatorType.Number) return (position + 1) + "/" + images.size();
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < images.size(); i++) dots.append(i == position ? "●" : "○");
        return dots.toString();
    }

    /** Closes the preview when an image is dragged down by more than a quarter of its height. */
    private static class DragToClose implements View.OnTouchListener {
        private final Dialog dialog;
        private float downY;

        DragToClose(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    v.setTranslationY(Math.max(0, event.getRawY() - downY));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    float dy = event.getRawY() - downY;
                    v.setTranslationY(0);
                    if (dy > v.getHeight() / 4f) {
                        dialog.dismiss();
                        return true;
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    }
}
