/*
 * Shows an online resume screen made of four vertical lists and six edit icons. onCreate inflates
 * the layout, gives each list its own LinearLayoutManager and a new adapter, then registers the
 * activity as click listener on every icon. onViewClick maps the clicked view's id to the edit
 * screen to open, so the icons and lists share no state beyond the views found in onCreate.
 */
package com.evvenor.tuiyijunren.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.EducationListAdapter;
import com.evvenor.tuiyijunren.adapter.mine.WorkListAdapter;
import com.evvenor.tuiyijunren.adapter.mine.WorkProjectListAdapter;
import com.evvenor.tuiyijunren.adapter.mine.ZhuanYeJiNengListAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.EditEducationActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.EditJianLiActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.EditYouShiActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.WorkJingLiActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.WorkProjectActivity;

public class JianLiCenterActivity extends DSBaseActivity {

    /**
     * Edit icons; each is looked up in onCreate, and onViewClick tells clicked views apart only by
     * id, not by these references.
     */
    private ImageView iv_edit_person;
    private ImageView iv_youshi;
    private ImageView iv_work_info;
    private ImageView iv_work_project;
    private ImageView iv_education;
    private ImageView iv_jineng;

    /**
     * The adapters are created empty, and nothing in this class passes them items.
     */
    private WorkListAdapter mWorkListAdapter;
    private WorkProjectListAdapter mWorkProjectListAdapter;
    private EducationListAdapter mEducationListAdapter;
    private ZhuanYeJiNengListAdapter mZhuanYeJiNengListAdapter;

    private RecyclerView work_list,work_project_list,education_list,zhuanye_jineng_list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#ffffff");
        // The layout must be set before any findViewById call below, or those lookups return null
        // and the setLayoutManager and setOnClickListener calls throw.
        setContentView(R.layout.activity_jian_li_center);
        initTitleView();
        // The title text is set only after initTitleView has run.
        tv_main_title.setText("我的在线简历");
        work_list = (RecyclerView) findViewById(R.id.work_list);
        // A RecyclerView shows nothing without a layout manager, and one manager cannot serve two
        // lists, which is why each list below gets a new LinearLayoutManager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        work_list.setLayoutManager(linearLayoutManager);
        mWorkListAdapter = new WorkListAdapter();
        work_list.setAdapter(mWorkListAdapter);

        mWorkProjectListAdapter = new WorkProjectListAdapter();
        work_project_list = (RecyclerView) findViewById(R.id.work_project_list);
        work_project_list.setLayoutManager(new LinearLayoutManager(this));
        work_project_list.setAdapter(mWorkProjectListAdapter);

        education_list = (RecyclerView) findViewById(R.id.education_list);
        education_list.setLayoutManager(new LinearLayoutManager(this));
        // Unlike the first two adapters, the education and skill adapters take this activity as a
        // constructor argument.
        mEducationListAdapter = new EducationListAdapter(this);
        education_list.setAdapter(mEducationListAdapter);

        mZhuanYeJiNengListAdapter = new ZhuanYeJiNengListAdapter(this);
        zhuanye_jineng_list = (RecyclerView) findViewById(R.id.zhuanye_jineng_list);
        zhuanye_jineng_list.setLayoutManager(new LinearLayoutManager(this));
        zhuanye_jineng_list.setAdapter(mZhuanYeJiNengListAdapter);

        iv_edit_person = (ImageView) findViewById(R.id.iv_edit_person);
        // Passing this compiles only because the activity itself is a View.OnClickListener.
        iv_edit_person.setOnClickListener(this);
        iv_youshi = (ImageView) findViewById(R.id.iv_youshi);
        iv_youshi.setOnClickListener(this);
        iv_work_info = (ImageView) findViewById(R.id.iv_work_info);
        iv_work_info.setOnClickListener(this);
        iv_work_project = (ImageView) findViewById(R.id.iv_work_project);
        iv_work_project.setOnClickListener(this);
        iv_education = (ImageView) findViewById(R.id.iv_education);
        iv_education.setOnClickListener(this);
        iv_jineng = (ImageView) findViewById(R.id.iv_jineng);
        iv_jineng.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        // Case labels on R.id values compile only while those ids are constant fields; an id with
        // no case, and iv_jineng, open nothing.
        switch (v.getId()){
            case R.id.iv_edit_person:
                startActivity(new Intent(this, EditJianLiActivity.class));
                break;
            case R.id.iv_youshi:
                startActivity(new Intent(this, EditYouShiActivity.class));
                break;
            case R.id.iv_work_info:
                startActivity(new Intent(this, WorkJingLiActivity.class));
                break;
            case R.id.iv_work_project:
                startActivity(new Intent(this, WorkProjectActivity.class));
                break;
            case R.id.iv_education:
                startActivity(new Intent(this, EditEducationActivity.class));
                break;
            case R.id.iv_jineng:
                break;
        }
    }
}
