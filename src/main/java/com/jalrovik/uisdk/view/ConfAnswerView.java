/*
 * Hosts a web page for in-call answering, voting and evaluation inside a card that covers the call
 * screen. It stays in step with a view model shared through the hosting activity. Nothing is wired
 * to the view model until setMeetingActivity runs. From then on, the view model's LiveData events
 * open the card and load a page, hide it, or push events into the page through javascript: URLs.
 * The page reports back either by navigating to URLs that carry action markers, which the
 * WebViewClient turns into view-model flags, or by calling the injected closeWeb bridge method. A
 * spinning image shows while a page loads, and a main-frame load error swaps the WebView for a
 * refresh button that reloads the last URL.
 */
package com.jalrovik.uisdk.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.log.L;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.jalrovik.uisdk.R;
import com.jalrovik.uisdk.XyCallActivity;
import com.jalrovik.uisdk.utils.SizeConvert;
import com.jalrovik.uisdk.viewmodel.ConfVoteViewModel;
import com.jalrovik.uisdk.vote.VoteEntity;

/**
 * 答题View
 */
public class ConfAnswerView extends RelativeLayout implements View.OnClickListener {

    private static final String TAG = "ConfAnswerView";

    private Context mContext;
    private FrameLayout mCardView;
    private WebView webView;
    private TextView tvClose;
    private TextView tvTitle;
    /**
     * Last visibility requested through setVisible and returned by isVisible; it is not read back
     * from the view's actual visibility.
     */
    private boolean mVisible = false;
    private ImageView imageProgress;
    private RotateAnimation animation;
    private RelativeLayout layoutProgress;
    private LinearLayout layoutRefresh;
    private Button btRefresh;
    //h5页面地址
    private String webUrl;
    private ConfVoteViewModel confVoteViewModel;
    /**
     * Vote last posted by the view model. It may be null, and loadAnswerUrl reads its title, so it
     * must be set before a page is loaded.
     */
    private VoteEntity entity;
    private XyCallActivity activity;
    private RelativeLayout titleBar;
    private View viewLine;
    private SoftKeyBoardListener softKeyBoardListener;
    private JalrovikEmojiKeyboard keyboard;
    /**
     * Keyboard height measured when the keyboard last opened; the hide notice reuses this stored
     * value because that callback does not measure again.
     */
    private int softKeyHeight;

    public ConfAnswerView(Context context) {
        super(context);
        initView(context);
    }

    public ConfAnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ConfAnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // The layout is inflated into this view itself, so every findViewById below searches
        // inside it.
        inflate(context, R.layout.layout_answer_item, this);

        webView = findViewById(R.id.web_answer);

        titleBar = findViewById(R.id.title_bar);
        tvTitle = findViewById(R.id.tv_center);
        viewLine = findViewById(R.id.view_line);
        mCardView = findViewById(R.id.card_view);
        tvClose = findViewById(R.id.tv_close);
        layoutProgress = findViewById(R.id.progress_dialog);
        imageProgress = findViewById(R.id.progress_image_iv);
        layoutRefresh = findViewById(R.id.layout_refresh);
        btRefresh = findViewById(R.id.reload_web_page);
        // Reload uses the URL saved by loadAnswerUrl, so the button only has something to load
        // once a page was requested.
        btRefresh.setOnClickListener(view -> reloadWebPageMeeting());
        tvClose.setOnClickListener(this::onClick);

        // Web settings and the script bridge are set up here, before any page can be loaded.
        initWebView();
    }

    /**
     * Must be called before the view is used, because it supplies the activity for the keyboard
     * listener, the input-method service and the view-model scope. The view model comes from the
     * activity's ViewModelProvider, so other code in the same activity that asks for
     * ConfVoteViewModel this way shares the instance and its events. The observers follow the
     * activity's lifecycle and get updates only while it is active.
     */
    public void setMeetingActivity(XyCallActivity activity) {
        this.activity = activity;
        setSoftKeyBoardListener(activity);
        confVoteViewModel = new ViewModelProvider(activity, new ViewModelProvider.NewInstanceFactory()).get(ConfVoteViewModel.class);
        confVoteViewModel.showVoteViewLiveData().observe(activity, entity -> {
            // The entity is stored even when null, so a null event clears the vote that the close
            // paths read.
            this.entity = entity;
            if (entity == null) return;
            confVoteViewModel.setVoteType(entity.getVoteType());
            // Opens with removeCache true, but only the hide branch of setVisible reads that flag.
            setVisible(true,true);
            confVoteViewModel.setIsEnterH5Page(true);
            loadAnswerUrl(entity.getWebViewUrl());
        });
        confVoteViewModel.showVoteStateFromLableLiveData().observe(activity, aBoolean -> {
            // Hides the card and clears its page unless the view model reports dialog mode.
            if (!confVoteViewModel.isDialog()) setVisible(false,true);
        });
        confVoteViewModel.endAnswerLiveData().observe(activity, aBoolean -> {
            // Hides only when answer time ended while the page is open and nothing was submitted,
            // so a user who already answered keeps the page.
            if (aBoolean && confVoteViewModel.isEnterH5Page() && !confVoteViewModel.isSubmitAnswer()) {
                setVisible(false,true);
            }
        });
        confVoteViewModel.closeVoteViewLiveData().observe(activity, aBoolean -> hideSoftInputMethod());
        // A false value hides the card and blanks the page; true shows it again without reloading.
        confVoteViewModel.viewVisibleLiveData().observe(activity, aBoolean -> setVisible(true,aBoolean));
        confVoteViewModel.noticeH5OverEndAnswerLiveData().observe(activity, currTime -> noticeH5OverEndAnswer(currTime));
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftInputMethod() {
        // Uses the activity supplied by setMeetingActivity; this view's window token picks the
        // window whose keyboard is closed.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
        }
    }

    private void setSoftKeyBoardListener(XyCallActivity activity) {
        keyboard = new JalrovikEmojiKeyboard(activity);
        softKeyBoardListener = new SoftKeyBoardListener(activity);
        //软键盘弹出/收起时通知h5
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The height passed in is ignored in favour of the emoji keyboard helper's
                // measurement; a measured 800 builds the call changeView('800',true).
                softKeyHeight = keyboard.getSoftKeyboardHeight();
                webView.loadUrl("Javascript:" + "changeView('" + softKeyHeight + "',true)");
            }

            @Override
            public void keyBoardHide(int height) {
                // Sends the height stored at the last show, with false as the second argument.
                webView.loadUrl("Javascript:" + "changeView('" + softKeyHeight + "',false)");
            }
        });

    }

    private void initWebView() {
        // Older system WebViews register these bridge objects by default; removing them leaves
        // "jalrovik" as the one interface this class adds for page script.
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("searchBoxJavaBridge");
        webView.removeJavascriptInterface("accessibilityTraversal");

        webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        webView.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        // The page calls jalrovik.closeWeb() to close itself.
        webView.addJavascriptInterface(new MyJavaScriptInterface(mContext), "jalrovik");
        WebSettings webSettings = webView.getSettings();
        webSettings.setSavePassword(false);//不记住密码
        webSettings.setJavaScriptEnabled(true);//支持js
        webSettings.setUseWideViewPort(true); //将图片调整到适合webView的大小
        webSettings.setDomStorageEnabled(true);// 开启 DOM storage API 功能
        // With file access off, pages cannot read local files through file URLs.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        //设置webview在当前页面打开
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                L.i(TAG, "shouldOverrideUrlLoading url=" + url);
                if (!TextUtils.isEmpty(url)) {
                    if (url.contains("closePublishAnswer")) {
                        // Same close path as the close button and the bridge: hide without
                        // clearing the page, then report the vote's process type.
                        setVisible(false,false);
                        if (confVoteViewModel != null && entity != null) {
                            confVoteViewModel.setCloseVoteView(entity.getProcessType());
                        }
                    } else if (url.contains("submitEvaluation")) {
                        // The submit markers only set view-model flags; the page itself is not
                        // navigated.
                        confVoteViewModel.setIsSubmitEvaluation(true);
                    } else if (url.contains("submitVote")) {
                        confVoteViewModel.setIsSubmitVote(true);
                    } else if (url.contains("submitAnswer")) {
                        confVoteViewModel.setIsSubmitAnswer(true);
                    } else {
                        webView.loadUrl(url);
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every navigation start shows the spinner, which is hidden again on finish or
                // error.
                showWaitDialog();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissWaitDialog();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of sub-resources such as images are ignored; only a failed main
                // document replaces the page with the refresh layout.
                if (!request.isForMainFrame()) return;
                dismissWaitDialog();
                webView.setVisibility(View.GONE);
                layoutRefresh.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // An HTTP error status only stops the spinner, and the page with any error body
                // stays shown.
                dismissWaitDialog();
            }


        });

    }

    /**
     * Undoes the error state set by onReceivedError and retries the saved URL.
     */
    private void reloadWebPageMeeting() {
        L.i(TAG, "reloadWebPage page : " + webUrl);
        layoutRefresh.setVisibility(GONE);
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(webUrl);
    }

    /**
     * Tells the page that answer time is over, passing currTime as a quoted string argument to
     * timeIsEnd.
     */
    public void noticeH5OverEndAnswer(long currTime) {
        if (null != webView) {
            webView.loadUrl("Javascript:" + "timeIsEnd('" + currTime + "')");
        }
    }

    /**
     * Hides the card and clears its page, then resets the view-model flags, close state and end
     * time so the next vote starts from a blank state.
     */
    public void endInteractiveEvent() {
        setVisible(true,false);
        confVoteViewModel.setIsEnterH5Page(false);
        confVoteViewModel.setIsSubmitAnswer(false);
        confVoteViewModel.setIsEndAnswer(false);
        confVoteViewModel.setCloseVoteView(null);
        confVoteViewModel.setEndLocalTime(0);
        confVoteViewModel.setIsSignSuccess(false);
        confVoteViewModel.setIsSubmitVote(false);
        confVoteViewModel.setIsSubmitEvaluation(false);
    }

    /**
     * Saves the URL for reloadWebPageMeeting and shows the spinner at once, before onPageStarted
     * fires. The title is read from entity.
     */
    public void loadAnswerUrl(String webUrl) {
        L.i(TAG, "loadAnswerUrl: " + webUrl);
        this.webUrl = webUrl;
        tvTitle.setText(entity.getTitle());
        showWaitDialog();
        webView.loadUrl(webUrl);
    }

    /*
     * 根据屏幕方向调整布局
     * */
    public void layoutByOrientation() {
        // In landscape the card is 345 dp wide, centred, with 10 dp top and bottom margins and no
        // title bar. In portrait it is full size with no margins and the title bar is shown. Any
        // other orientation value leaves the layout unchanged.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mCardView.getLayoutParams();
            layoutParams.width = SizeConvert.dp2px(getContext(), 345);
            layoutParams.height = LayoutParams.MATCH_PARENT;
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            layoutParams.setMargins(0, SizeConvert.dp2px(10), 0, SizeConvert.dp2px(10));
            mCardView.setLayoutParams(layoutParams);
            setLayoutVisible(false);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mCardView.getLayoutParams();
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.height = LayoutParams.MATCH_PARENT;
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.setMargins(0, 0, 0, 0);
            mCardView.setLayoutParams(layoutParams);
            setLayoutVisible(true);
        }
    }

    /**
     * The title bar and its divider line are toggled together, and GONE also frees their space for
     * the web content.
     */
    private void setLayoutVisible(boolean status) {
        if (status) {
            titleBar.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        } else {
            titleBar.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }
    }


    public boolean isVisible() {
        return mVisible;
    }

    /**
     * removeCache matters only when hiding. True stops loading, drops cache and history and loads
     * about:blank, so the next show starts empty; false keeps the page as it was. Showing always
     * reapplies the orientation layout.
     */
    public void setVisible(boolean removeCache,boolean visible) {
        mVisible = visible;
        if (visible) {
            setVisibility(VISIBLE);
            layoutByOrientation();
        } else {
            setVisibility(GONE);
            if (removeCache) {
                webView.stopLoading();//停止加载
                webView.clearCache(true);
                webView.clearHistory();
                webView.loadUrl("about:blank");
            }
        }
    }

    /**
     * Consuming every touch keeps taps on the overlay from reaching the call screen beneath it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 消费触摸事件
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_close) {
            // Closing keeps the page loaded, and the view model is told the vote's process type
            // only if both exist.
            setVisible(false,false);
            if (confVoteViewModel != null && entity != null) {
                confVoteViewModel.setCloseVoteView(entity.getProcessType());
            }
        }
    }

    /**
     * Bridge object exposed to page script; only its annotated public methods can be reached from
     * the page.
     */
    class MyJavaScriptInterface {
        private Context ctx;

        MyJavaScriptInterface(Context ctx) {
            this.ctx = ctx;
        }

        @JavascriptInterface
        public void closeWeb() {
            L.i(TAG, "closeWeb");
            ((XyCallActivity)mContext).runOnUiThread(() -> {
                setVisible(false,false);
                if (confVoteViewModel != null && entity != null) {
                    confVoteViewModel.setCloseVoteView(entity.getProcessType());
                }
            });
        }
    }

    /**
     * 显示等待对话框
     */
    private void showWaitDialog() {
        layoutProgress.setVisibility(View.VISIBLE);

        // Spins the image a full turn about its own centre once per second at constant speed,
        // forever, since a repeat count of -1 is infinite. Each call builds a new animation that
        // replaces the old one.
        animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setRepeatCount(-1);//设置动画重复次数
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatMode(Animation.RESTART);
        imageProgress.setAnimation(animation);
        imageProgress.startAnimation(animation);
    }

    /**
     * 关闭等待对话框
     */
    public void dismissWaitDialog() {
        // Clearing the animation stops the spin so it does not keep running while hidden.
        layoutProgress.setVisibility(View.GONE);
        imageProgress.clearAnimation();
    }
}
