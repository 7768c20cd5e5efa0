/*
 * Fetches the user's attendance records for a date query and turns them into per-day label and
 * color maps. Both maps are cached under the query date, so a repeat request is answered without
 * the network. getDailyInfo answers from the caches when all three hold the date; otherwise it
 * posts a list request. On status "200" with records, onReceiveDailyInfo fills the caches and
 * pushes the results to the view. clearPresenter drops the view and empties the label and color
 * caches but keeps mDailyMap, so a later getDailyInfo always makes a fresh request.
 */
package com.evvenor.tuiyijunren.presenter;

import android.graphics.Color;
import android.util.Log;

import com.evvenor.tuiyijunren.base.IBasePresenter;
import com.evvenor.tuiyijunren.bean.task.DailyInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.DSDataUtil;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.uiinterface.task.IDailyView;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class DailyPresenter implements IBasePresenter {

    private IDailyView mIDailyView;

    /**
     * These three caches are keyed by the date string given to getDailyInfo: colors per day,
     * labels per day, and the raw response. They are created lazily in getDailyInfo, so
     * getCurrentDailyInfo returns null before the first call.
     */
    private Map<String, Map<String, Integer>> mColorMap;
    private Map<String, Map<String, String>> mContentMap;
    private Map<String, DailyInfo> mDailyMap;

    public DailyPresenter(IDailyView view) {
        mIDailyView = view;
    }

    @Override
    public void clearPresenter() {
        mIDailyView = null;
        if (mColorMap != null) mColorMap.clear();
        if (mContentMap != null) mContentMap.clear();
    }

    /**
     * Scans the records cached for date and returns the first whose attendanceday contains the
     * given text. Because matching is by substring, a short argument can match several records,
     * and only the first is returned. Returns null when nothing is cached for date or nothing
     * matches.
     */
    public DailyInfo.ObjBean.RecordsBean getCurrentDailyInfo(String date, String attendanceday) {
        if (mDailyMap != null && mDailyMap.containsKey(date)) {
            List<DailyInfo.ObjBean.RecordsBean> records = mDailyMap.get(date).getObj().getRecords();
            for (int i = 0; i < records.size(); i++) {
                DailyInfo.ObjBean.RecordsBean rb = records.get(i);
                if (rb.getAttendanceday().contains(attendanceday)) {
                    return rb;
                }
            }
        }
        return null;
    }

    public void getDailyInfo(String date) {
        if (mContentMap == null)
            mContentMap = new HashMap<String, Map<String, String>>();
        if (mColorMap == null)
            mColorMap = new HashMap<String, Map<String, Integer>>();
        if (mDailyMap == null) {
            mDailyMap = new HashMap<String, DailyInfo>();
        }
        // Serve cached results for this date if available
        if (mIDailyView != null && mContentMap.containsKey(date) && mColorMap.containsKey(date) && mDailyMap.containsKey(date))
            mIDailyView.onReceiveDailayInfo(mDailyMap.get(date), mContentMap.get(date), mColorMap.get(date));
        else {
            // The JSON body carries only paging (page 1, up to 100 records); the name and date
            // filters travel in the query string.
            Map<String, Object> map = new HashMap<>();
            map.put("current", 1);
            map.put("size", 100);
            // The one-argument URLEncoder.encode uses the platform default charset for the user's
            // true name; the date is appended as given, without encoding.
            String condition = "?employeename=" + URLEncoder.encode(
                    AccountUtils.getUser().getTrueName())
                    + "&attendanceday=" + date;
            OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/attereportinfo/list" + condition,map,new CallBackUTF8() {
                @Override
                public void onSuccess(Response response, String result) {
                    // Parse errors and any exception thrown while building the maps are caught and
                    // printed rather than propagated.
                    try {
                        DailyInfo dailyInfo = GsonUtil.GsonToBean(result, DailyInfo.class);
                        Log.d("getDailyInfo", " result = " + result);
                        // The status is compared as the string "200". Any other value, or a null
                        // parse, is dropped without telling the view.
                        if (dailyInfo != null && "200".equals(dailyInfo.getStatus())) {
                            onReceiveDailyInfo(date,dailyInfo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Network errors are not passed on to the view, so it simply gets no callback.
                @Override
                public void onError(okhttp3.Call request, IOException e) {

                }

                @Override
                public void onComplete(String result) {

                }
            });
        }

    }

    /**
     * Builds the per-day maps from the records, each keyed by the text before the first space in
     * attendanceday. A record with a non-empty leavestatus gets that status and Color.RED, unless
     * DSDataUtil.isWeekend reports the day; a weekend day gets the fixed label 休班 and no color. A
     * record without leavestatus gets 白班 and Color.GREEN. A later record for the same day
     * overwrites an earlier one.
     */
    private void onReceiveDailyInfo(String date, DailyInfo dailyInfo) {
        List<DailyInfo.ObjBean.RecordsBean> records = dailyInfo.getObj().getRecords();
        // A null or empty record list caches nothing and calls no view method, so the next
        // getDailyInfo for this date asks the server again.
        if (records != null && records.size() > 0) {
            mDailyMap.put(date, dailyInfo);
            Map<String, String> map = new HashMap<String, String>();
            Map<String, Integer> colorMap = new HashMap<String, Integer>();
            for (int i = 0; i < records.size(); i++) {
                DailyInfo.ObjBean.RecordsBean rb = records.get(i);
                String[] dates = rb.getAttendanceday().split(" ");
                // split drops trailing empty strings, so an attendanceday made only of spaces
                // gives an empty array; this check skips such records.
                if (dates.length > 0) {
                    if (rb.getLeavestatus() != null && !"".equals(rb.getLeavestatus())) {
                        if (DSDataUtil.isWeekend(dates[0])) map.put(dates[0], "休班");
                        else {
                            map.put(dates[0], rb.getLeavestatus());
                            colorMap.put(dates[0], Color.RED);
                        }
                    } else {
                        map.put(dates[0], "白班");
                        colorMap.put(dates[0], Color.GREEN);
                    }
                }
            }
            mContentMap.put(date, map);
            mColorMap.put(date, colorMap);
            if (mIDailyView != null) {
                mIDailyView.onReceiveDailayInfo(dailyInfo, map, colorMap);
            }
        }

    }
}
