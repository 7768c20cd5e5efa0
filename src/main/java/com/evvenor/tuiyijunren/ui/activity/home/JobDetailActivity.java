/*
 * Shows one job posting passed in through the launching Intent and lets the signed-in user apply
 * for it. onCreate binds the views, reads the serialized record stored under JOB_DETAIL and fills
 * the labels. That record, kept in mJobInfo, is the shared state that both the display and the
 * sign-up request read. Tapping the commit view posts the applicant's account details together
 * with the job's id, name, company and education to the apply endpoint. A status of "200" triggers
 * a follow-up SMS request and the success dialog; any other status shows a toast with the server
 * message.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.HttpResBean;
import com.evvenor.tuiyijunren.bean.JobInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.Dialog.DialogSignUpSucc;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class JobDetailActivity extends DSBaseActivity {
    /**
     * Intent extra key under which callers must put a serializable JobInfo.ObjBean.RecordsBean; it
     * is the only source of mJobInfo.
     */
    public static final String JOB_DETAIL = "job_detail";
    /**
     * Stays null when the extra is absent, and setDateOnView and signUpJob both return early in
     * that case. The screen then shows only the layout's default text and the commit view does
     * nothing.
     */
    private JobInfo.ObjBean.RecordsBean mJobInfo;

    // 岗位名称
    protected TextView tv_job_name;
    //公司
    protected TextView tv_company;
    // 工资
    protected TextView tv_price;
    //招聘期限
    protected TextView tv_job_time;
    //经验要求
    protected TextView tv_expeirence;
    //学历
    protected TextView tv_education;
    //年龄
    protected TextView tv_age;
    //性别
    protected TextView tv_sex;
    //女身高
    protected TextView tv_female_height;
    //男身高
    protected TextView tv_male_height;
    //技能介绍
    protected TextView tv_skill_intro;
    //岗位描述
    protected TextView tv_job_describ;
    // 公司图标
    protected ImageView iv_company;
    //公司名称
    protected TextView tv_company_name;
    // 工作地点图标
    protected ImageView iv_place;
    //工作地点
    protected TextView tv_work_place;
    // 电话图标
    protected ImageView iv_phone;
    //联系方式
    protected TextView tv_connect_way;
    //报名
    protected TextView tv_commit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#ffffff");
        setContentView(R.layout.activity_job_detail);
        initTitleView();
        tv_main_title.setText("职位详情");

        tv_job_name = (TextView) findViewById(R.id.tv_job_name);
        tv_company = (TextView) findViewById(R.id.tv_company);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv_job_time = (TextView) findViewById(R.id.tv_job_time);
        tv_expeirence = (TextView) findViewById(R.id.tv_expeirence);
        tv_education = (TextView) findViewById(R.id.tv_education);
        tv_age = (TextView) findViewById(R.id.tv_age);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        tv_female_height = (TextView) findViewById(R.id.tv_female_height);
        tv_male_height = (TextView) findViewById(R.id.tv_male_height);
        tv_skill_intro = (TextView) findViewById(R.id.tv_skill_intro);
        tv_job_describ = (TextView) findViewById(R.id.tv_job_describ);
        iv_company = (ImageView) findViewById(R.id.iv_company);
        tv_company_name = (TextView) findViewById(R.id.tv_company_name);
        iv_place = (ImageView) findViewById(R.id.iv_place);
        tv_work_place = (TextView) findViewById(R.id.tv_work_place);
        iv_phone = (ImageView) findViewById(R.id.iv_phone);
        tv_connect_way = (TextView) findViewById(R.id.tv_connect_way);
        tv_commit = (TextView) findViewById(R.id.tv_commit);

        // The activity itself is registered as the listener; the tv_commit case in onViewClick
        // turns the tap into signUpJob.
        tv_commit.setOnClickListener(this);
        view_top_title_line.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        if (intent.hasExtra(JOB_DETAIL)) {
            // The cast assumes the extra was stored as exactly this record type; any other
            // Serializable would throw ClassCastException here.
            mJobInfo = (JobInfo.ObjBean.RecordsBean) intent.getSerializableExtra(JOB_DETAIL);
            setDateOnView();
        }
    }

    /**
     * Copies the record into the views: experience, education, age, sex and skill get a fixed
     * label prefix, and the remaining fields are shown as they are.
     */
    private void setDateOnView() {
        if (mJobInfo == null) {
            return;
        }
        tv_job_name.setText(mJobInfo.getJobname());
        tv_company.setText(mJobInfo.getCompany());
        tv_price.setText(mJobInfo.getSalary());
        tv_job_time.setText(mJobInfo.getDeadline());
        tv_expeirence.setText("经验要求："+mJobInfo.getExperience());
        tv_education.setText("学历要求："+mJobInfo.getEducation());
        tv_age.setText("年龄："+mJobInfo.getAge());
        tv_sex.setText("性别："+mJobInfo.getSex());
        // Heights are optional. When a height is null or empty its view is left untouched and
        // keeps the layout's text, instead of showing a bare label.
        if (mJobInfo.getFemalheight()!=null&&!"".equals(mJobInfo.getFemalheight())){
            tv_female_height.setText("女身高："+mJobInfo.getFemalheight());
        }
        if (mJobInfo.getMaleheight()!=null&&!"".equals(mJobInfo.getMaleheight())){
            tv_male_height.setText("男身高："+mJobInfo.getMaleheight());
        }
        tv_skill_intro.setText("技能要求："+mJobInfo.getSkill());
        // A null or empty description falls back to the placeholder text meaning there is no
        // description yet.
        if (mJobInfo.getJobdescription()==null|| mJobInfo.getJobdescription().length()==0){
            tv_job_describ.setText("暂无描述");
        }else {
            tv_job_describ.setText(mJobInfo.getJobdescription());
        }

        tv_company_name.setText(mJobInfo.getCompany());
        tv_work_place.setText(mJobInfo.getWorkplace());
        // Contact info is written only when it is non-empty; otherwise tv_connect_way keeps its
        // layout text.
        if (mJobInfo.getContactinformation()==null|| mJobInfo.getContactinformation().length()==0){

        }else {
            tv_connect_way.setText(mJobInfo.getContactinformation());
        }
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            // img_back is expected to belong to the title bar set up by initTitleView; tapping it
            // closes the screen.
            case R.id.img_back:
                finish();
                break;

            case R.id.tv_commit:
                signUpJob();
                break;

            default:
                break;
        }
    }

    /**
     * 报名
     */
    private void signUpJob(){
        if (mJobInfo == null) {
            return;
        }
        // Keys are the field names the apply endpoint reads. The user values are read from
        // AccountUtils at tap time, and the job values come from the record passed in.
        Map<Object,Object> parms = new HashMap<>();
        parms.put("userid", AccountUtils.getsUserId());
        parms.put("username", AccountUtils.getUser().getName());
        parms.put("userphone", AccountUtils.getUser().getMobile());
        parms.put("usersex", AccountUtils.getUser().getSex());
        parms.put("cardid", AccountUtils.getUser().getCardId());
        parms.put("jobid", mJobInfo.getId());
        parms.put("jobname", mJobInfo.getJobname());
        parms.put("companyname", mJobInfo.getCompany());
        parms.put("education", mJobInfo.getEducation());

        // The reply is parsed as HttpResBean and a parse failure is only printed. onComplete and
        // onError do nothing, so a failed request leaves the screen unchanged and shows no
        // message.
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zhaopin/jobapply", parms, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String body) {
                try{
                    HttpResBean bean = GsonUtil.GsonToBean(body, HttpResBean.class);
                    if(bean!=null){
                        if("200".equals(bean.getStatus())){
                            // The SMS request is sent without waiting for its reply, so the dialog
                            // appears at once. A failing SMS reply can only add a toast
                            // afterwards.
                            sendMessage();//短信通知
                            showSuccessDialog();
                        }else{
                            MyToast.show(bean.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete(String result) {

            }

            @Override
            public void onError(Call call, IOException e) {

            }
        });
    }

    private void showSuccessDialog(){
        DialogSignUpSucc.Builder builder = new DialogSignUpSucc.Builder(this);
        builder.setMessage("我们工作人员会尽快联系您~");
        builder.setTitle("报名成功");

        // The reply can arrive after the user has left the screen; skipping show() while the
        // activity is finishing avoids attaching a dialog to a window that is going away.
        if (!isFinishing()) {

            // Create the Alert dialog

            final DialogSignUpSucc alert = builder.create();
            if (!alert.isShowing()){
                alert.show();
            }
        }
    }

    /**
     * 报名成功后发短息
     */
    private void sendMessage(){
        // Sends the applicant's mobile, name and sex so the server can send a sign-up text
        // message. A 200 reply is silent; any other status is shown as a toast.
        Map<Object,Object> parms = new HashMap<>();
        parms.put("mobile", AccountUtils.getUser().getMobile());
        parms.put("name", AccountUtils.getUser().getName());
        parms.put("sex", AccountUtils.getUser().getSex());

        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/message/phoneMessage/sendJobApplyMessage", parms, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String body) {
                try{
                    HttpResBean bean = GsonUtil.GsonToBean(body, HttpResBean.class);
                    if(bean!=null){
                        if(!"200".equals(bean.getStatus())){
                            MyToast.show(bean.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete(String result) {

            }

            @Override
            public void onError(Call call, IOException e) {

            }
        });
    }
}
