/*
 * Adds, edits or deletes one education record of the current user. The FROM extra of the launching
 * intent picks the mode. TYPE_Add opens an empty form with the delete button hidden; any other
 * value reads a serialized record from the Education_Info extra, fills the form and shows delete.
 * Save validates all five fields into a parameter map, then POSTs a new record or PUTs the
 * existing one by id, and delete sends a DELETE by id. For every request, a response with status
 * "200" shows a toast and finishes the activity; other replies leave the screen open.
 */
package com.evvenor.tuiyijunren.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.EducationInfo;
import com.evvenor.tuiyijunren.bean.HttpResBean;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class EducationActivity extends DSBaseActivity {
    private ImageView img_back;
    private TextView tv_title;
    private TextView tv_right;
    /**
     * Defaults to add mode, which still holds when the intent has no FROM extra.
     */
    private boolean isAdd = true;
    private EditText edit_school,edit_xueli,edit_zhuanye,edit_school_time,edit_school_jingli;
    private Button btn_delete;
    /**
     * The record being edited; it stays null in add mode, which is what deleteEducation checks
     * before sending.
     */
    private EducationInfo.ObjBean.RecordsBean mRecordsBean;
    /**
     * Extra keys and values for callers: put FROM as TYPE_Add to add, or TYPE_MODIFY with the
     * record under Education_Info to edit.
     */
    public static final String FROM = "from";
    public static final String Education_Info = "EducationInfo";
    public static final int TYPE_Add = 100;
    public static final int TYPE_MODIFY = 101;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        setContentView(R.layout.activity_education);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_main_title);
        tv_title.setText("教育经历");
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_right.setText("保存");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(this);
        edit_school = (EditText) findViewById(R.id.edit_school);
        edit_xueli = (EditText) findViewById(R.id.edit_xueli);
        edit_zhuanye = (EditText) findViewById(R.id.edit_zhuanye);
        edit_school_time = (EditText) findViewById(R.id.edit_school_time);
        edit_school_jingli = (EditText) findViewById(R.id.edit_school_jingli);
        btn_delete = (Button) findViewById(R.id.btn_delete);
        btn_delete.setOnClickListener(this);

        Intent intent = getIntent();
        // If FROM is missing, neither branch runs and the add-mode default from the field stays.
        if (intent.hasExtra(FROM)){
            int type = intent.getIntExtra(FROM,0);
            if (type == TYPE_Add){
                isAdd = true;
                btn_delete.setVisibility(View.GONE);
            }else {
                isAdd = false;
                mRecordsBean = (EducationInfo.ObjBean.RecordsBean) intent.getSerializableExtra(Education_Info);
                setData();
                btn_delete.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Copies the record's five fields into the form; mRecordsBean must already be set.
     */
    private void setData(){
        edit_school.setText(mRecordsBean.getSchool());
        edit_xueli.setText(mRecordsBean.getEducation());
        edit_zhuanye.setText(mRecordsBean.getMajor());
        edit_school_time.setText(mRecordsBean.getEducationtime());
        edit_school_jingli.setText(mRecordsBean.getSchooldescribe());
    }
    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right:
                postHttp();
                break;
            case R.id.btn_delete:
                deleteEducation();
                break;
        }
    }
    private void postHttp(){
        // One save button serves both modes; isAdd, fixed in onCreate, picks the request.
        if (isAdd){
            addEducation();
        }else {
            modifyEducation();
        }
    }
    private void modifyEducation() {
        Map param = setCommonParam();
        // A null map means validation failed and a toast has already been shown, so no request is
        // sent.
        if (param==null){
            return;
        }
        final String id  = mRecordsBean.getId();
        // The id goes both in the JSON body and in the URL path.
        param.put("id",id);
        String url  = "http://203.0.113.10:8772/tyjrjypx/anbao/educationid/" + id;
        OkHttpManager.getInstance().putJson(url, param, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, final String result) {
                try {
                    Log.d("modifyEducation"," result = " + result );
                    HttpResBean httpResBean = GsonUtil.GsonToBean(result,HttpResBean.class);
                    // Only status "200" counts as success; putting the constant first also handles
                    // a null status. Any other status or a parse failure leaves the screen open,
                    // and this callback shows no message.
                    if (httpResBean!=null && "200".equals(httpResBean.getStatus())){
                        ZJToastUtil.showShort("修改成功");
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(Call call, IOException e) {
                // A network failure shows the exception message, and the form keeps its input for
                // another attempt.
                ZJToastUtil.showShort(e.getMessage());
            }
            @Override
            public void onComplete(String result) {
            }
        });
    }

    private void addEducation() {
        // Same validation as modify, but no id is sent, so the server stores a new record.
        Map param = setCommonParam();
        if(param==null){
            return;
        }
        String url  = "http://203.0.113.10:8772/tyjrjypx/anbao/educationid";
        OkHttpManager.getInstance().postJson(url, param, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, final String result) {
                try {
                    Log.d("addEducation"," result = " + result );
                    HttpResBean httpResBean = GsonUtil.GsonToBean(result,HttpResBean.class);
                    if (httpResBean!=null && "200".equals(httpResBean.getStatus())){
                        ZJToastUtil.showShort("添加成功");
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(Call call,IOException e) {
                ZJToastUtil.showShort(e.getMessage());
            }
            @Override
            public void onComplete(String result) {
                ZJToastUtil.showShort(result);
            }
        });
    }
    /**
     * Reads the five fields in order and returns null at the first empty one, after a toast naming
     * it. For example, with school filled and education empty, the education message shows and
     * checking stops. Fields holding only spaces pass, since length is checked without trimming.
     */
    private Map setCommonParam(){
        String school = edit_school.getText().toString();
        String education = edit_xueli.getText().toString();
        String major = edit_zhuanye.getText().toString();
        String educationtime = edit_school_time.getText().toString();
        String schooldescribe = edit_school_jingli.getText().toString();
        if (school.length()==0){
            ZJToastUtil.showShort("学校信息不能为空");
            return null;
        }
        if (education.length()==0){
            ZJToastUtil.showShort("学历信息不能为空");
            return null;
        }
        if (major.length()==0){
            ZJToastUtil.showShort("专业信息不能为空");
            return null;
        }
        if (educationtime.length()==0){
            ZJToastUtil.showShort("学校时间段信息不能为空");
            return null;
        }
        if (schooldescribe.length()==0){
            ZJToastUtil.showShort("学校经历信息不能为空");
            return null;
        }
        Map<String, Object> param = new HashMap<String,Object>();
        param.put("school",school);
        param.put("education",education);
        param.put("major",major);
        param.put("educationtime",educationtime);
        param.put("schooldescribe",schooldescribe);
        // Ties the record to the user id from AccountUtils.
        param.put("userid",AccountUtils.getsUserId());
        return param;
    }
    private void deleteEducation(){
        // In add mode there is no record, so a tap does nothing.
        if (mRecordsBean!=null){
            String url  = "http://203.0.113.10:8772/tyjrjypx/anbao/educationid/" + mRecordsBean.getId();
            OkHttpManager.getInstance().delete(url, new CallBackUTF8() {
                @Override
                public void onSuccess(Response response, final String result) {
                    try {
                        Log.d("deleteEducation"," result = " + result );
                        HttpResBean httpResBean = GsonUtil.GsonToBean(result,HttpResBean.class);
                        if (httpResBean!=null && "200".equals(httpResBean.getStatus())){
                            ZJToastUtil.showShort("删除成功");
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onError(Call call,IOException e) {
                    ZJToastUtil.showShort(e.getMessage());
                }
                @Override
                public void onComplete(String result) {
                    ZJToastUtil.showShort(result);
                }
            });
        }
    }
}
