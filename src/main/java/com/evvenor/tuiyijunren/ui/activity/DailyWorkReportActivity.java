/*
 * Daily work report screen. The right-hand title icon opens ChooseDataActivity, and the date
 * picked there comes back as a SelectDataEvent that this activity receives through EventBus and
 * writes into the date title. The text editor starts hidden; tapping the edit icon reveals it,
 * focuses it and opens the soft keyboard. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy, so events are delivered only while it exists.
 */
package com.evvenor.tuiyijunren.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.event.SelectDataEvent;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DailyWorkReportActivity extends DSBaseActivity {
    private ImageView iv_edit,iv_delete;
    private EditText edit_text;
    private TextView tv_date_title,tv_date_add;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_work_report);
        // Registration must happen before ChooseDataActivity can post, or the selected date would
        // be lost; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        initTitleView();
        tv_main_title.setText("工作日报");
        img_right.setImageResource(R.drawable.rili_icon);
        edit_text = (EditText) findViewById(R.id.edit_text);
        tv_date_title = (TextView) findViewById(R.id.tv_date_title);
        tv_date_add = (TextView) findViewById(R.id.tv_date_add);
        iv_delete = (ImageView) findViewById(R.id.iv_delete);
        iv_edit = (ImageView) findViewById(R.id.iv_edit);
        iv_delete.setOnClickListener(this);
        iv_edit.setOnClickListener(this);
        // Stays hidden until the edit icon is tapped.
        edit_text.setVisibility(View.GONE);

        CalendarDay now = CalendarDay.today();
    }
    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.img_right:
                // Starts the picker without asking for an activity result; the date returns
                // through onEvent.
                Intent intent = new Intent(this,ChooseDataActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_edit:
                edit_text.setVisibility(View.VISIBLE);
                showSoftInputFromWindow(edit_text);
                break;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)  // ThreadMode is optional here
    public void onEvent(SelectDataEvent event) {
        CalendarDay now;
        if (event!=null){
           now = event.calendarDay;
           // Shows the picked date as LocalDate.toString gives it, in ISO year-month-day form.
           tv_date_title.setText(now.getDate().toString());
        }
    }

    public void showSoftInputFromWindow(EditText editText) {
        // The view must be focusable and hold focus before showSoftInput, which opens the keyboard
        // for the focused view.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
