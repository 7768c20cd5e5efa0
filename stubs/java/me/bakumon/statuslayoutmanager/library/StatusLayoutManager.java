// Stand-in for StatusLayoutManager (me.bakumon:statuslayoutmanager), not served by any registry
// here; written from the app's calls. Swaps the content view in its parent for a loading, empty or
// error view (same place, same layout params) and back.
package me.bakumon.statuslayoutmanager.library;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class StatusLayoutManager {

    private final View mContentLayout;
    private final Builder mBuilder;
    private View mLoadingLayout;
    private View mEmptyLayout;
    private View mErrorLayout;
    /** The view now standing where the content view stood. */
    private View mCurrentLayout;

    private StatusLayoutManager(Builder builder) {
        mBuilder = builder;
        mContentLayout = builder.contentLayout;
        mCurrentLayout = mContentLayout;
    }

    public void showLoadingLayout() {
        if (mLoadingLayout == null) {
            mLoadingLayout = statusLayout(0, mBuilder.loadingText, null, false);
            ProgressBar bar = new ProgressBar(context());
            ((LinearLayout) mLoadingLayout).addView(bar, 0);
        }
        replaceWith(mLoadingLayout);
    }

    public void showSuccessLayout() {
        replaceWith(mContentLayout);
    }

    public void showEmptyLayout() {
        if (mEmptyLayout == null) {
            mEmptyLayout = statusLayout(mBuilder.emptyImgId, mBuilder.emptyText,
                    mBuilder.emptyClickViewVisible ? mBuilder.emptyClickViewText : null, true);
        }
        replaceWith(mEmptyLayout);
    }

    public void showErrorLayout() {
        if (mErrorLayout == null) {
            mErrorLayout = statusLayout(mBuilder.errorImgId, mBuilder.errorText,
                    mBuilder.errorClickViewVisible ? mBuilder.errorClickViewText : null, false);
        }
        replaceWith(mErrorLayout);
    }

    private void replaceWith(View target) {
        if (target == mCurrentLayout) {
            return;
        }
        ViewGroup parent = (ViewGroup) mCurrentLayout.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(mCurrentLayout);
        ViewGroup.LayoutParams params = mCurrentLayout.getLayoutParams();
        parent.removeViewAt(index);
        if (target.getParent() != null) {
            ((ViewGroup) target.getParent()).removeView(target);
        }
        parent.addView(target, index, params);
        mCurrentLayout = target;
    }

    private Context context() {
        return mContentLayout.getContext();
    }

    private View statusLayout(int imgId, String text, String clickText, final boolean empty) {
        Context context = context();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(mBuilder.backgroundColor);
        layout.setClickable(true);
        if (imgId != 0) {
            ImageView image = new ImageView(context);
            image.setImageResource(imgId);
            layout.addView(image);
        }
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, (int) (12 * density), 0, 0);
        layout.addView(textView);
        if (clickText != null) {
            TextView button = new TextView(context);
            button.setText(clickText);
            button.setTextColor(Color.parseColor("#2D7FF9"));
            int pad = (int) (12 * density);
            button.setPadding(pad, pad, pad, pad);
            button.setOnClickListener(v -> {
                OnStatusChildClickListener listener = mBuilder.listener;
                if (listener == null) {
                    return;
                }
                // Only the empty and error buttons are wired up here. This stub has no custom
                // layouts, so onCustomerChildClick is never called, unlike StatusLayoutManager,
                // where a layout shown through showCustomLayout routes its clicks there.
                if (empty) {
                    listener.onEmptyChildClick(v);
                } else {
                    listener.onErrorChildClick(v);
                }
            });
            layout.addView(button);
        }
        return layout;
    }

    public static final class Builder {

        private final View contentLayout;
        private String loadingText = "加载中...";
        private int emptyImgId;
        private String emptyText = "暂无数据";
        private boolean emptyClickViewVisible = true;
        private String emptyClickViewText = "点击重试";
        private int errorImgId;
        private String errorText = "出错了";
        private boolean errorClickViewVisible = true;
        private String errorClickViewText = "点击重试";
        private int backgroundColor = Color.WHITE;
        private OnStatusChildClickListener listener;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setDefaultEmptyImg(int imgId) {
            emptyImgId = imgId;
            return this;
        }

        public Builder setDefaultErrorImg(int imgId) {
            errorImgId = imgId;
            return this;
        }

        public Builder setDefaultEmptyText(String text) {
            emptyText = text;
            return this;
        }

        public Builder setDefaultEmptyClickViewVisible(boolean visible) {
            emptyClickViewVisible = visible;
            return this;
        }

        public Builder setDefaultLayoutsBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder setOnStatusChildClickListener(OnStatusChildClickListener listener) {
            this.listener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
