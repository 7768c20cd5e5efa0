/*
 * Lists meetings in a single unpaged request. initView sets up the recycler view and adapter,
 * turns off load-more and fetches at once, and pull-to-refresh repeats the same fetch. The
 * response is parsed into MeetingInfo, and its records reach the adapter only when the status is
 * "200". Other statuses and parse failures are only logged, so whatever list was shown before
 * stays. Each callback ends the refresh animation.
 */
package com.evvenor.tuiyijunren.ui.fragement.task;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.task.MeetingListAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.task.MeetingInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 关联会议fragment
 * Use the {@link RelatedMeetingsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class RelatedMeetingsFragment extends BaseLazyLoadFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private RecyclerView recycler_view;
    private SmartRefreshLayout smart_refresh;
    private MeetingListAdapter mMeetingListAdapter;

    public RelatedMeetingsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RelatedMeetingsFragment.
     */
    public static RelatedMeetingsFragment newInstance(String param1, String param2) {
        // The arguments go through a Bundle so they are restored when the system recreates the
        // fragment.
        RelatedMeetingsFragment fragment = new RelatedMeetingsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initView() {
        smart_refresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        smart_refresh.setOnRefreshLoadmoreListener(mOnRefreshLoadmoreListener);
        // Load-more is disabled because every request asks for page 1 with up to 1000 records. For
        // the same reason onLoadmore is left empty.
        smart_refresh.setEnableLoadmore(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_view.setLayoutManager(linearLayoutManager);
        mMeetingListAdapter = new MeetingListAdapter(getActivity());
        recycler_view.setAdapter(mMeetingListAdapter);
        getMeetingList();
    }

    /**
     * 查询关联会议列表
     */
    private void getMeetingList() {
        Map<String, Object> params = new HashMap<>();
        // The request is always page 1 at size 1000, so only the first 1000 meetings the server
        // returns are requested.
        params.put("current", 1);
        params.put("size", 1000);
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/meeting/list", params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                // The refresh is finished before parsing, so the spinner stops even if parsing
                // throws.
                smart_refresh.finishRefresh();
                try {
                    MeetingInfo meetingInfo = GsonUtil.GsonToBean(result, MeetingInfo.class);
                    if (meetingInfo!=null){
                        String status = meetingInfo.getStatus();
                        if ("200".equals(status)){
                            // Replaces the adapter's whole list with this response's records, so a
                            // refresh never duplicates entries.
                            mMeetingListAdapter.setmList(meetingInfo.getObj().getRecords());
                        } else {
                            // A non-200 status produces only a log line. No message or empty view
                            // is shown, and the previous list stays visible.
                            Log.w("RelatedMeetingsFragment", "meeting list status: " + status);
                        }
                    }
                }catch (Exception e){
                    // A parse failure or a null obj is logged and otherwise ignored, leaving the
                    // list unchanged.
                    Log.e("RelatedMeetingsFragment", "meeting list parse failed", e);
                }

            }

            @Override
            public void onError(Call call, IOException e) {
                // A network failure only stops the spinner. The list already shown is kept.
                smart_refresh.finishRefresh();
            }

            @Override
            public void onComplete(String result) {
                smart_refresh.finishRefresh();
            }
        });
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_related_meetings;
    }

    private OnRefreshLoadmoreListener mOnRefreshLoadmoreListener = new OnRefreshLoadmoreListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Clears any no-more-data footer state before fetching the whole list again.
            smart_refresh.resetNoMoreData();
            getMeetingList();
        }

        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {
        }
    };

}
