/*
 * Full-screen date picker: it shows a single-selection calendar with today preselected and today's
 * cell outlined by a custom background, and on creation it fetches data for the shown month from
 * the server. When the user taps a date, the choice is posted as a SelectDataEvent on the default
 * EventBus and the activity finishes. A caller therefore gets the result by subscribing to that
 * event, not through an activity result.
 */
package com.evvenor.tuiyijunren.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.event.SelectDataEvent;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class ChooseDataActivity extends DSBaseActivity implements OnDateSelectedListener {
    private MaterialCalendarView calendarView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_data);
        initTitleView();
        tv_main_title.setText("时间选择");
        calendarView = (MaterialCalendarView)findViewById(R.id.calendarView);
        calendarView.setHeaderTextAppearance(R.style.TextAppearance_AppCompat_Large);
        calendarView.setDateTextAppearance(R.style.TextAppearance_AppCompat_Medium);
        calendarView.setWeekDayTextAppearance(R.style.TextAppearance_AppCompat_Medium);
        LocalDate now = LocalDate.now();
        // Preselects today's date.
        calendarView.setSelectedDate(now);
        calendarView.setSelectionColor(getResources().getColor(R.color.main_title_blue));
        calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        // Registers this activity for tap callbacks; each tap goes to onDateSelected.
        calendarView.setOnDateChangedListener(this);
        calendarView.addDecorator(new TodayDecorator());

        // Runs after the calendar is set up because the request reads the calendar's current
        // month.
        getDailyDate();
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        SelectDataEvent event = new SelectDataEvent();
        event.calendarDay = date;
        EventBus.getDefault().post(event);
        finish();
    }
    private void getDailyDate(){
        Map param = null;
        String url  = "http://203.0.113.10:8772/tyjrjypx/anbao/userdaily/getByMonth";
        // The month goes as a query parameter in the form four-digit year, dash, two-digit month,
        // taken from the month the calendar is showing.
        url = url +"?yearandmonth=" + calendarView.getCurrentDate().getDate().format(DateTimeFormatter.ofPattern("yyyy-MM"));
        // Form post with no body fields; on success the response is only logged.
        OkHttpManager.getInstance().postForm(url, param, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    Log.d("getDailyDate"," result= " + result );
                } catch (Exception e) {
                }
            }
            @Override
            public void onError(Call call,IOException e) {
                e.printStackTrace();
            }
            @Override
            public void onComplete(String result) {
                // onComplete shows whatever string it receives as a toast.
                ZJToastUtil.showShort(result);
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
        }
    }
    /**
     * Decorator that marks only today's cell with the today_rect_bg drawable.
     */
    private class TodayDecorator implements DayViewDecorator {

        private final CalendarDay today;
        private final Drawable backgroundDrawable;

        public TodayDecorator() {
            // Today is captured once, when the decorator is built, so the marked day does not move
            // while the screen stays open.
            today = CalendarDay.today();
            backgroundDrawable = getResources().getDrawable(R.drawable.today_rect_bg);
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            // CalendarDay equality compares the date, so at most one cell in any shown month
            // matches.
            return today.equals(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.setBackgroundDrawable(backgroundDrawable);
        }
    }
}
