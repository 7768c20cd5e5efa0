// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh.layout; not served by any registry
// here), written from the app's calls: a ViewGroup hosting its content child, with a pull-down
// refresh header and a load-more footer.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayDeque;

/**
 * Refresh starts when the content is pulled down past the header (or by autoRefresh) and calls the
 * refresh listener; load-more starts when the content scrolls to its end or is pulled up past the
 * footer and calls the load-more listener. finishRefresh/finishLoadmore end the states.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int STATE_NONE = 0, STATE_REFRESHING = 1, STATE_LOADING = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView header;
    private final TextView footer;
    private final int headerHeight;
    private final int touchSlop;

    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean noMoreData;
    private int state = STATE_NONE;

    private float spinner;              // content offset: > 0 header shown, < 0 footer shown
    private ValueAnimator animator;
    private float downY;
    private int dragging;               // 0 none, 1 pulling down, -1 pulling up
    private RecyclerView watchedRecycler;

    private final RecyclerView.OnScrollListener recyclerScroll = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1)) startLoadmore();
        }
    };
    private final ViewTreeObserver.OnScrollChangedListener treeScroll = () -> {
        View target = findScrollTarget();
        if (target != null && !(target instanceof RecyclerView)
                && target.canScrollVertically(-1) && !target.canScrollVertically(1)) {
            startLoadmore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                context.getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = makeEdge(context, "下拉可以刷新");
        footer = makeEdge(context, "上拉加载更多");
        addView(header);
        addView(footer);
    }

    private TextView makeEdge(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.GRAY);
        tv.setText(text);
        return tv;
    }

    // ---- the calls the app makes ----

    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    /** Starts a refresh after the delay (ms): shows the header and calls the refresh listener. */
    public boolean autoRefresh(int delayed) {
        if (!enableRefresh || state != STATE_NONE) return false;
        handler.postDelayed(this::startRefresh, Math.max(0, delayed));
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        runOnMain(() -> {
            if (state == STATE_REFRESHING) {
                state = STATE_NONE;
                header.setText("刷新完成");
                animateSpinner(0);
            }
        });
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        runOnMain(() -> {
            if (state == STATE_LOADING) {
                state = STATE_NONE;
                footer.setText(noMoreData ? "没有更多数据了" : "加载完成");
                animateSpinner(0);
            }
        });
        return this;
    }

    /** Ends the load-more and stops further ones until resetNoMoreData. */
    public SmartRefreshLayout finishLoadmoreWithNoMoreData() {
        runOnMain(() -> {
            noMoreData = true;
            finishLoadmore();
            footer.setText("没有更多数据了");
        });
        return this;
    }

    public SmartRefreshLayout resetNoMoreData() {
        runOnMain(() -> {
            noMoreData = false;
            footer.setText("上拉加载更多");
        });
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        refreshListener = listener;
        loadmoreListener = listener;
        return this;
    }

    // ---- states ----

    private void startRefresh() {
        if (!enableRefresh || state != STATE_NONE) {
            if (state == STATE_NONE) animateSpinner(0);
            return;
        }
        state = STATE_REFRESHING;
        header.setText("正在刷新...");
        animateSpinner(headerHeight);
        if (refreshListener != null) refreshListener.onRefresh(this);
        else finishRefresh();
    }

    private void startLoadmore() {
        if (!enableLoadmore || noMoreData || state != STATE_NONE) {
            if (state == STATE_NONE) animateSpinner(0);
            return;
        }
        state = STATE_LOADING;
        footer.setText("正在加载...");
        animateSpinner(-headerHeight);
        if (loadmoreListener != null) loadmoreListener.onLoadmore(this);
        else finishLoadmore();
    }

    private void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else handler.post(r);
    }

    private void animateSpinner(float to) {
        if (animator != null) animator.cancel();
        if (spinner == to) return;
        animator = ValueAnimator.ofFloat(spinner, to);
        animator.setDuration(250);
        animator.addUpdateListener(a -> moveSpinner((Float) a.getAnimatedValue()));
        animator.start();
    }

    private void moveSpinner(float offset) {
        spinner = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    // ---- content and scrolling ----

    /** The first view of the content that scrolls vertically (list, recycler, scroll view). */
    private View findScrollTarget() {
        ArrayDeque<View> queue = new ArrayDeque<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer && child.getVisibility() == VISIBLE) queue.add(child);
        }
        View fallback = null;
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v instanceof RecyclerView || v instanceof AbsListView || v instanceof ScrollView
                    || v instanceof NestedScrollView) {
                return v;
            }
            if (fallback == null) fallback = v;
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    if (g.getChildAt(i).getVisibility() == VISIBLE) queue.add(g.getChildAt(i));
                }
            }
        }
        return fallback;
    }

    private void watchContent() {
        View target = findScrollTarget();
        RecyclerView rv = target instanceof RecyclerView ? (RecyclerView) target : null;
        if (rv == watchedRecycler) return;
        if (watchedRecycler != null) watchedRecycler.removeOnScrollListener(recyclerScroll);
        watchedRecycler = rv;
        if (rv != null) rv.addOnScrollListener(recyclerScroll);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(treeScroll);
        watchContent();
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(treeScroll);
        handler.removeCallbacksAndMessages(null);
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isAttachedToWindow()) watchContent();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (state != STATE_NONE || Math.abs(dy) < touchSlop) break;
                View target = findScrollTarget();
                if (dy > 0 && enableRefresh && (target == null || !target.canScrollVertically(-1))) {
                    dragging = 1;
                } else if (dy < 0 && enableLoadmore && !noMoreData
                        && (target == null || !target.canScrollVertically(1))) {
                    dragging = -1;
                }
                if (dragging != 0) downY = ev.getY();
                break;
            default:
                break;
        }
        return dragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) return super.onTouchEvent(ev);
                // The pull follows the finger at a fixed half rate with no upper limit. The
                // library damps the pull through its drag rate and caps it at a multiple of the
                // header height.
                float offset = (ev.getY() - downY) / 2;
                offset = dragging > 0 ? Math.max(0, offset) : Math.min(0, offset);
                if (dragging > 0) header.setText(offset >= headerHeight ? "释放立即刷新" : "下拉可以刷新");
                else footer.setText(-offset >= headerHeight ? "释放立即加载" : "上拉加载更多");
                moveSpinner(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int was = dragging;
                dragging = 0;
                if (was > 0 && spinner >= headerHeight) startRefresh();
                else if (was < 0 && -spinner >= headerHeight) startLoadmore();
                else if (was != 0) animateSpinner(0);
                return was != 0 || super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    // ---- measuring and layout: content fills the layout, header above it, footer below ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxW = 0, maxH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header || child == footer || child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            maxW = Math.max(maxW, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            maxH = Math.max(maxH, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        int w = resolveSize(maxW + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(maxH + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
        int edgeW = MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY);
        int edgeH = MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY);
        header.measure(edgeW, edgeH);
        footer.measure(edgeW, edgeH);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l, h = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every visible child other than the two built-in edges is laid out as content from
            // the top-left padding corner. The library allows at most three children and uses a
            // header or footer view among them as its edges.
            if (child == header || child == footer || child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        // Header and footer are always the text views made in the constructor, each headerHeight
        // tall. The library lets custom header and footer views replace them.
        header.layout(0, -headerHeight, w, 0);
        footer.layout(0, h, w, h + headerHeight);
        if (changed) watchContent();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p)
                : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
