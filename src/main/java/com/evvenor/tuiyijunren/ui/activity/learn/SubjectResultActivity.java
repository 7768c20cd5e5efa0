/*
 * Shows a user's result after submitting a paper. onCreate reads the submitted check record from
 * the intent, takes its channel id and requests this user's answers for it; on success the name,
 * score and correct count are shown and the correct-count row becomes clickable. Clicking that row
 * returns to the check list, either by signalling an existing CheckListActivity through EventBus
 * or by starting a new one.
 */
package com.evvenor.tuiyijunren.ui.activity.learn;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.learn.AnswerResult;
import com.evvenor.tuiyijunren.bean.learn.CheckInfo;
import com.evvenor.tuiyijunren.event.AnswerFinishEvent;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.MyActivityManager;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 试卷提交结果页面
 */
public class SubjectResultActivity extends DSBaseActivity {
    private TextView tv_name;
    private TextView tv_hour;
    private TextView tv_right_count;
    private LinearLayout ll_right_count;
    CheckInfo.ObjBean.RecordsBean mCheckInfo;
    private String mId;
    /**
     * Extra key under which the whole check record, not only an id, is passed in.
     */
    public static final String COLUMN_ID = "columnid";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        setContentView(R.layout.activity_subject_result);
        initTitleView();
        tv_main_title.setText("提交成功");
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_hour = (TextView) findViewById(R.id.tv_hour);
        tv_right_count = (TextView) findViewById(R.id.tv_right_count);
        ll_right_count = (LinearLayout) findViewById(R.id.ll_right_count);
        Intent intent = getIntent();
        if(intent.hasExtra(COLUMN_ID)){
            mCheckInfo = (CheckInfo.ObjBean.RecordsBean) intent.getSerializableExtra(COLUMN_ID);
            // The record's channel id is what is sent as colid to the answer query.
            mId = mCheckInfo.getChannelid();
            getANswerResult();
        }
    }

    private void getANswerResult(){
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("colid",mId);
        // The user id is read from AccountUtils.sUserId at the moment the request is built.
        params.put("userid",AccountUtils.sUserId);
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/answertable/getUserAnswer", params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String data) {
                try {
                    Log.d("getANswerResult",data);
                    AnswerResult answerResult = GsonUtil.GsonToBean(data, AnswerResult.class);
                    if(answerResult != null && answerResult.isSuccess()) {
                        tv_name.setText(AccountUtils.getUser().getTrueName());
                        // Both values are joined as got/total, e.g. getscore 80 and totalscore 100
                        // show "80/100"; the correct count below uses the same form.
                        tv_hour.setText(String.valueOf(answerResult.getObj().getGetscore()+"/"+answerResult.getObj().getTotalscore()));
                        tv_right_count.setText(answerResult.getObj().getRightcount()+"/"+answerResult.getObj().getTotal());
                        // The row's click listener is registered only after a successful reply, so
                        // tapping it before the score is shown does nothing from this code.
                        ll_right_count.setOnClickListener(SubjectResultActivity.this);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, IOException e) {

            }

            @Override
            public void onComplete(String s) {

            }
        });
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_right_count:
                // If a CheckListActivity is already on the stack, it is told through
                // AnswerFinishEvent that answering has finished and this screen closes to reveal
                // it, instead of stacking a second copy.
                if(MyActivityManager.getInstance().isStackExist(CheckListActivity.class)) {
                    EventBus.getDefault().post(new AnswerFinishEvent());
                    finish();
                }else{
                    Intent intent = new Intent(SubjectResultActivity.this,CheckListActivity.class);
                    // The new list is opened with isfinish true and the same check record under
                    // check_info; this screen is then finished so pressing back does not return to
                    // the result.
                    intent.putExtra("isfinish",true);
                    intent.putExtra("check_info",mCheckInfo);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }
}
