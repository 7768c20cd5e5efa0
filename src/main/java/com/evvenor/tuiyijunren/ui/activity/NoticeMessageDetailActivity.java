/*
 * Shows one message's title, time and HTML content, taken from intent extras, and reports the
 * message as read to the server. A serialized record under MSG_INFO is shown as it is and reported
 * through readMsg unless its companyid is "1". A JSON PushMessageBean under "pushMessage" is
 * parsed and reported through readMessage unless its status is "1", and its links open
 * CommonWebActivity. If both extras are present, the push message is handled second and its title
 * and time overwrite the first.
 */
package com.evvenor.tuiyijunren.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.MsgInfo;
import com.evvenor.tuiyijunren.bean.PushMessageBean;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class NoticeMessageDetailActivity extends DSBaseActivity {

    private TextView tv_title, tv_time, tv_content;
    private MsgInfo.ObjBean.RecordsBean mMsgInfo;
    private PushMessageBean pushMessage;
    /**
     * Key for the serialized record extra; the push message uses the literal key "pushMessage" and
     * holds JSON.
     */
    public static final String MSG_INFO = "msg_info";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#ffffff");
        setContentView(R.layout.activity_notice_message_detail);
        initTitleView();
        tv_main_title.setText("消息详情");
        tv_title = findViewById(R.id.tv_title);
        tv_time = findViewById(R.id.tv_time);
        tv_content = findViewById(R.id.tv_content);
        view_top_title_line.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        if (intent.hasExtra(MSG_INFO)) {
            // The cast needs the sender to have put a MsgInfo.ObjBean.RecordsBean under this key;
            // any other type throws ClassCastException.
            mMsgInfo = (MsgInfo.ObjBean.RecordsBean) intent.getSerializableExtra(MSG_INFO);
            tv_title.setText(mMsgInfo.getTitle());
            tv_time.setText(mMsgInfo.getCreateTime());
            tv_content.setText(Html.fromHtml(mMsgInfo.getContent()));
            if (!"1".equals(mMsgInfo.getCompanyid())) {
                readMsg();
            }
        }
        if (intent.hasExtra("pushMessage")) {
            // GsonToBean returns null for bad JSON, which the next check handles.
            pushMessage = GsonUtil.GsonToBean(intent.getStringExtra("pushMessage"), PushMessageBean.class);
            if (pushMessage != null) {
                if (!"1".equals(pushMessage.getStatus())) {
                    readMessage(pushMessage);
                }
                tv_title.setText(pushMessage.getTitle());
                tv_time.setText(pushMessage.getCreateTime());
                tv_title.setVisibility(View.VISIBLE);
                tv_time.setVisibility(View.VISIBLE);
                if (pushMessage.getContent() != null) {
                    tv_content.setText(getStringWithClickListener(pushMessage.getContent()));
                    // Without LinkMovementMethod, taps on the link spans would not reach their
                    // onClick.
                    tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }
    }


    /**
     * Html.fromHtml gives a Spanned, which is copied into a SpannableStringBuilder so its spans
     * can be changed. Each URLSpan is then replaced by a MyURLSpan over the same start, end and
     * flags. Example: "<a href=\"u\">here</a>" becomes "here" with one MyURLSpan from 0 to 4
     * holding "u".
     */
    public static CharSequence getStringWithClickListener(String content) {
        Spanned html = Html.fromHtml(content);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(html);
        int end = html.length();
        URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, end, URLSpan.class);
        for (URLSpan urlSpan : urlSpans) {
            MyURLSpan myURLSpan = new MyURLSpan(urlSpan.getURL());
            spannableStringBuilder.setSpan(myURLSpan, spannableStringBuilder.getSpanStart(urlSpan),
                    spannableStringBuilder.getSpanEnd(urlSpan),
                    spannableStringBuilder.getSpanFlags(urlSpan));
            // Removing the original leaves MyURLSpan as the only link span over that range.
            spannableStringBuilder.removeSpan(urlSpan);
        }
        return spannableStringBuilder;
    }

    /**
     * The class is static and keeps only the URL; it gets the activity to start from through
     * ActivityUtils.getTopActivity() when clicked.
     */
    private static class MyURLSpan extends ClickableSpan {

        private String mUrl;
        MyURLSpan(String url) {
            this.mUrl = url;
        }
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), CommonWebActivity.class);
            // CommonWebActivity reads the link from the "url" extra.
            intent.putExtra("url", mUrl);
            ActivityUtils.getTopActivity().startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Links are drawn in a fixed blue with no underline.
            ds.setUnderlineText(false);
            ds.setColor(Color.parseColor("#0000EE"));
        }
    }

    private void readMessage(PushMessageBean pushMessageBean) {
        List<Object> list = new ArrayList<>();
        list.add(pushMessageBean.getId());
        String url = "http://203.0.113.10:8772/tyjrjypx/message/msg/setRead";
        // The body is a JSON array holding one id, such as [id]; the result is only logged.
        OkHttpManager.getInstance().postJsonString(url, GsonUtil.GsonString(list), new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                Log.d("readMessage", "result = " + result);
            }

            @Override
            public void onError(Call call, IOException e) {
                Log.e("readMessage", "error", e);
            }

            @Override
            public void onComplete(String errorMsg) {
                Log.e("readMessage", "error msg = " + errorMsg);
            }
        });
    }

    /**
     * Posts the record's id and the user id as readlist; the callbacks do nothing with the result.
     */
    private void readMsg() {
        Map<Object, Object> params = new HashMap<>();
        params.put("id", mMsgInfo.getId());
        params.put("readlist", AccountUtils.sUserId);
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/notifymsg/readUpdate", params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {

            }

            @Override
            public void onError(Call call, IOException e) {

            }

            @Override
            public void onComplete(String errorMsg) {

            }
        });
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
