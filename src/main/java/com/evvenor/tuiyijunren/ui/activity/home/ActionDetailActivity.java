/*
 * Shows one notice's details from intent extras. The static open method packs every value under a
 * fixed key, and initView reads each key back. Fields with empty values are hidden along with
 * their icons. The HTML content is rendered both in a TextView, whose links are routed to
 * CommonWebActivity through MyURLSpan, and in a WebView. A sign-up button opens
 * TongZhiBaoMingActivity with the notice id and title, unless the caller set hideCommit.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.tools.DSImageUtils;
import com.evvenor.tuiyijunren.ui.activity.CommonWebActivity;
import com.evvenor.tuiyijunren.ui.activity.tongzhibaoming.TongZhiBaoMingActivity;

public class ActionDetailActivity extends DSBaseActivity {

    private TextView titleTv;
    private TextView contentTv;
    private TextView dateTv;
    private TextView addressTv;
    private TextView unitTv;
    private View unitIv;
    private ImageView imageIv;
    private WebView contentWeb;

    /**
     * Every argument is stored as a string extra except hideCommit, which is a boolean. The keys
     * must stay identical to those read in initView.
     */
    public static void open(Context context, String unit, String image, String title, String date, String address,
            String content, String notificationId, String notificationTitle, boolean hideCommit) {
        Intent intent = new Intent(context, ActionDetailActivity.class);
        intent.putExtra("image", image);
        intent.putExtra("title", title);
        intent.putExtra("date", date);
        intent.putExtra("address", address);
        intent.putExtra("content", content);
        intent.putExtra("notificationId", notificationId);
        intent.putExtra("notificationTitle", notificationTitle);
        intent.putExtra("hideCommit", hideCommit);
        intent.putExtra("unit", unit);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#ffffff");
        setContentView(R.layout.activity_action_detail);
        initTitleView();
        tv_main_title.setText("公告详情");
        initView();
    }

    private void initView() {
        titleTv = findViewById(R.id.action_title_tv);
        imageIv = findViewById(R.id.action_image);
        dateTv = findViewById(R.id.action_date_tv);
        addressTv = findViewById(R.id.action_address_tv);
        unitTv = findViewById(R.id.action_unit_tv);
        unitIv = findViewById(R.id.iv_unit);
        contentTv = findViewById(R.id.action_content_tv);
        contentWeb = findViewById(R.id.action_content_webview);
        // The image extra is a relative path appended to a fixed server base. An empty or missing
        // value hides the image view instead.
        if (TextUtils.isEmpty(getIntent().getStringExtra("image"))) {
            imageIv.setVisibility(View.GONE);
        } else {
            DSImageUtils.loadCenterCrop(this, "http://203.0.113.10:8772/tyjrjypx"+getIntent().getStringExtra("image"), imageIv);
        }
        titleTv.setText(getIntent().getStringExtra("title"));
        String dateStr = getIntent().getStringExtra("date");
        View iv_company = findViewById(R.id.iv_company);
        if (TextUtils.isEmpty(dateStr)) {
            dateTv.setVisibility(View.GONE);
            iv_company.setVisibility(View.GONE);
        } else {
            // Only the text before the first space is shown, so a value "A B" displays "活动日期：A"; a
            // value without spaces is shown whole. A missing date hides both the date text and the
            // iv_company icon.
            String[] s = dateStr.split(" ");
            dateTv.setText("活动日期：" + s[0]);
        }

        View iv_place = findViewById(R.id.iv_place);
        // An empty address hides both the text and the iv_place icon. The text is still set, so a
        // null address yields "活动地点：null", but that text is hidden.
        addressTv.setVisibility(TextUtils.isEmpty(getIntent().getStringExtra("address"))?View.GONE:View.VISIBLE);
        iv_place.setVisibility(TextUtils.isEmpty(getIntent().getStringExtra("address"))?View.GONE:View.VISIBLE);
        addressTv.setText("活动地点：" + getIntent().getStringExtra("address"));
        if (TextUtils.isEmpty(getIntent().getStringExtra("unit"))){
            unitTv.setVisibility(View.GONE);
            unitIv.setVisibility(View.GONE);
        }else{
            unitTv.setText("发布单位：" + getIntent().getStringExtra("unit"));
        }
        // Defaults to false, so the sign-up button is shown when the extra is absent.
        boolean isHide = getIntent().getBooleanExtra("hideCommit", false);

        String content = getIntent().getStringExtra("content");
        if (content != null){
            // Html.fromHtml(...).toString() reduces the HTML to plain text, dropping its tags.
            // That text is then parsed as HTML again by getStringWithClickListener, and the same
            // plain text is loaded into the WebView. Both views are filled, and which one is
            // visible is decided by the layout.
            contentTv.setText(getStringWithClickListener(Html.fromHtml(content).toString()));
            // LinkMovementMethod is what lets the ClickableSpans in contentTv receive taps.
            contentTv.setMovementMethod(LinkMovementMethod.getInstance());
            contentWeb.loadDataWithBaseURL(null, Html.fromHtml(content).toString(), "text/html; charset=utf-8","UTF-8", null);
        }
        if (isHide) {
            findViewById(R.id.tv_commit).setVisibility(View.GONE);
        } else {
            // Forwards notificationId and notificationTitle straight from this activity's own
            // intent.
            findViewById(R.id.tv_commit).setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setClass(this, TongZhiBaoMingActivity.class);
                intent.putExtra("notificationId", getIntent().getStringExtra("notificationId"));
                intent.putExtra("notificationTitle", getIntent().getStringExtra("notificationTitle"));
                startActivity(intent);
            });
        }
    }
    /**
     * Parses the input as HTML and swaps each URLSpan for a MyURLSpan with the same start, end and
     * flags. The original span is then removed, so a tap opens CommonWebActivity instead of the
     * default link handling. Text without links comes back with its content unchanged, as a
     * SpannableStringBuilder.
     */
    public static CharSequence getStringWithClickListener(String url) {
        Spanned text = Html.fromHtml(url);
        SpannableStringBuilder webContent = new SpannableStringBuilder(text);
        // 获取所有的超链接
        URLSpan[] urls = webContent.getSpans(0, text.length(), URLSpan.class);
        for (URLSpan urlSpan : urls) {
            MyURLSpan myURLSpan = new MyURLSpan(urlSpan.getURL());
            webContent.setSpan(myURLSpan, webContent.getSpanStart(urlSpan),
                    webContent.getSpanEnd(urlSpan), webContent.getSpanFlags(urlSpan));
            webContent.removeSpan(urlSpan);
        }
        return webContent;
    }

    /**
     * The class is static and holds no context, so onClick starts the web page from
     * ActivityUtils.getTopActivity().
     */
    private static class MyURLSpan extends ClickableSpan {
        private String mUrl;

        MyURLSpan(String url) {
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), CommonWebActivity.class);
            intent.putExtra("url", mUrl);
            ActivityUtils.getTopActivity().startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false); //去除超链接的下划线
            ds.setColor(Color.parseColor("#0000EE"));//字体颜色
        }
    }
}
