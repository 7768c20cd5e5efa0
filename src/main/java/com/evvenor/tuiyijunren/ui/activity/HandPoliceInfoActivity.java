/*
 * Displays, as read-only text, one alert record handed over in the intent: its title, person,
 * mobile number, time and description. The record is read once in onCreate; without a usable
 * POLICE_INFO extra the text views keep their layout defaults.
 */
package com.evvenor.tuiyijunren.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.PoliceRecordInfo;

public class HandPoliceInfoActivity extends DSBaseActivity {

    /**
     * Intent extra key for a serialized PoliceRecordInfo.ObjBean.RecordsBean.
     */
    public static final String POLICE_INFO = "police_info";
    private PoliceRecordInfo.ObjBean.RecordsBean mPoliceRecord;
    private TextView tv_police_title;
    private TextView tv_person;
    private TextView tv_police_connect;
    private TextView tv_police_time;
    private TextView tv_descript;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hand_police_info);
        initTitleView();
        tv_main_title.setText("处理警情");

        tv_police_title = findViewById(R.id.tv_police_title);
        tv_person = findViewById(R.id.tv_person);
        tv_police_connect = findViewById(R.id.tv_police_connect);
        tv_police_time = findViewById(R.id.tv_police_time);
        tv_descript = findViewById(R.id.tv_descript);

        if (getIntent().hasExtra(POLICE_INFO)) {
            mPoliceRecord = (PoliceRecordInfo.ObjBean.RecordsBean) getIntent().getSerializableExtra(POLICE_INFO);
        }

        // Also covers an extra that is present but holds null, so nothing is set in that case.
        if (mPoliceRecord != null) {
            tv_police_title.setText(mPoliceRecord.getTitle());
            tv_person.setText(mPoliceRecord.getName());
            tv_police_connect.setText(mPoliceRecord.getMobile());
            tv_police_time.setText(mPoliceRecord.getPolicetime());
            tv_descript.setText(mPoliceRecord.getPolicedesc());
        }
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        // Only the back button is handled here; other ids are left to the super call.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

}
