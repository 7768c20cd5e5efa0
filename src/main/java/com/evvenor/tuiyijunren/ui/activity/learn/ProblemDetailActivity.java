/*
 * Shows one question's title, creation time and HTML-formatted body, all taken from a serialized
 * record passed in the launching intent under DETAIL_INFO; the back button closes the screen.
 */
package com.evvenor.tuiyijunren.ui.activity.learn;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.learn.ProblemInfo;

/**
 * 问题详情
 */
public class ProblemDetailActivity extends DSBaseActivity {
    private ProblemInfo.ObjBean.RecordsBean mProblemInfo;
    /**
     * Intent extra key callers must use to pass the question record; the value must be a
     * serializable ProblemInfo.ObjBean.RecordsBean or the cast in onCreate throws a
     * ClassCastException.
     */
    public static final String DETAIL_INFO = "msg_info";

    private TextView tv_title;
    private TextView tv_time;
    private TextView tv_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        setContentView(R.layout.activity_problem_detail);
        initTitleView();
        tv_main_title.setText("问题详情");
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_content = (TextView) findViewById(R.id.tv_content);
        Intent intent = getIntent();
        // Without the extra, the three text views keep whatever text the layout gives them.
        if(intent.hasExtra(DETAIL_INFO)){
            mProblemInfo = (ProblemInfo.ObjBean.RecordsBean) intent.getSerializableExtra(DETAIL_INFO);
            tv_title.setText(mProblemInfo.getQuestionname());
            tv_time.setText(mProblemInfo.getCreateTime());
            // The body is parsed as HTML so markup in the content renders as styled text rather
            // than raw tags.
            tv_content.setText(Html.fromHtml(mProblemInfo.getQuestioncontent()));
        }
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
        }
    }
}
