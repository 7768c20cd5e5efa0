/*
 * Lists one attendance record per row. Each row shows the day number, the weekday, the employee
 * name and a work-state label. Rows appear only after setList hands over a list. The weekday text
 * and the weekend test both come from DSDataUtil, working on the record's attendance-day string.
 */
package com.evvenor.tuiyijunren.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.task.DailyInfo;
import com.evvenor.tuiyijunren.tools.DSDataUtil;

import java.util.List;

public class AttendanceRecordAdapter extends RecyclerView.Adapter<AttendanceRecordAdapter.RecordViewHolder> {

    private Context mContext;

    /**
     * Null until setList is called. While it is null, getItemCount reports 0, so onBindViewHolder
     * never reads it.
     */
    List<DailyInfo.ObjBean.RecordsBean> mList;

    public AttendanceRecordAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_attendance_record_view,viewGroup,false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder recordViewHolder, int i) {
        DailyInfo.ObjBean.RecordsBean recordsBean = mList.get(i);
        // Shows the last two characters of the attendance day as the day number; a value ending in
        // "09" shows "09". The string must be non-null and at least two characters long.
        recordViewHolder.tv_data_num.setText(recordsBean.getAttendanceday().substring(recordsBean.getAttendanceday().length()-2,recordsBean.getAttendanceday().length()));
        recordViewHolder.tv_name.setText(recordsBean.getEmployeename());
        String week = DSDataUtil.dateToWeek(recordsBean.getAttendanceday());
        recordViewHolder.tv_week.setText(week);
        String time = recordsBean.getAttendanceday();
        // Splitting on a space keeps the part before any time portion in times[0], and that part
        // is what isWeekend tests.
        String[] times = time.split(" ");
        if (times.length>0){
            // With no leave status the row shows "白班". With a leave status, a weekend day shows
            // "休班" and a weekday shows the leave status itself. So leave on a weekend is hidden
            // behind the weekend label.
            if (recordsBean.getLeavestatus()==null || "".equals(recordsBean.getLeavestatus())){
                recordViewHolder.tv_work_state.setText("白班");
            }else {
                if (DSDataUtil.isWeekend(times[0])){
                    recordViewHolder.tv_work_state.setText("休班");
                }else {
                    recordViewHolder.tv_work_state.setText(recordsBean.getLeavestatus());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        if (mList==null){
            return 0;
        }else {
            return mList.size();
        }
    }

    /**
     * Keeps the caller's list reference and redraws every row. Later changes the caller makes to
     * that list only appear after another notify call.
     */
    public void setList(List<DailyInfo.ObjBean.RecordsBean> list){
        mList = list;
        notifyDataSetChanged();
    }

    class RecordViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_data_num;
        private TextView tv_week;
        private TextView tv_name;
        private TextView tv_work_state;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_data_num = itemView.findViewById(R.id.tv_data_num);
            tv_week = itemView.findViewById(R.id.tv_week);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_work_state = itemView.findViewById(R.id.tv_work_state);
        }
    }
}
