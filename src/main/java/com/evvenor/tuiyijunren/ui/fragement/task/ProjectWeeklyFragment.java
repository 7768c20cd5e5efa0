/*
 * Lists up to twenty documents with docstatus "0" for a column, fetched once and cached in
 * mWeeklyFlieList. Fetching can start from setColumnInfo as well as from initView, so the reply
 * may arrive before or after the view and adapter exist. getWeeklyFileList does nothing without a
 * column or once a list is cached, and failures leave the list null so a later setColumnInfo or
 * initView call requests again.
 */
package com.evvenor.tuiyijunren.ui.fragement.task;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.task.ProjectWeeklyReportListAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.ColumnInfo;
import com.evvenor.tuiyijunren.bean.WeeklyFileInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Use the {@link ProjectWeeklyFragment#newInstance} factory method to
 * create an instance of this fragment.
 * 项目周报
 */
public class ProjectWeeklyFragment extends BaseLazyLoadFragment {

    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;
    private SmartRefreshLayout smart_refresh;
    private RecyclerView recycler_view;
    private ProjectWeeklyReportListAdapter mProjectWeeklyReportListAdapter;
    /**
     * Without it getWeeklyFileList returns at once, so nothing is shown.
     */
    private ColumnInfo.ObjBean.RecordsBean mColumnInfo;//栏目信息
    /**
     * Request body kept across calls, with nested "entity" and "pager" maps refilled by each call.
     */
    private Map<Object, Object> mQueryMap;
    /**
     * Records from the last successful reply; non-null means loaded and stops further requests.
     */
    List<WeeklyFileInfo.ObjBean.RecordsBean> mWeeklyFlieList;

    public ProjectWeeklyFragment() {
        // Required empty public constructor
    }

    public static ProjectWeeklyFragment newInstance(String param1, String param2) {
        ProjectWeeklyFragment fragment = new ProjectWeeklyFragment();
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
    protected int setContentView() {
        return R.layout.fragment_project_weekly;
    }

    @Override
    protected void initView() {
        smart_refresh=findViewById(R.id.smart_refresh);
        recycler_view=findViewById(R.id.recycler_view);

        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        recycler_view.setLayoutManager(layoutManager);
        mProjectWeeklyReportListAdapter=new ProjectWeeklyReportListAdapter(getActivity());
        recycler_view.setAdapter(mProjectWeeklyReportListAdapter);
        // A recreated view gets a new adapter, so the cached list is handed over instead of being
        // fetched again.
        if (mColumnInfo!=null&&mWeeklyFlieList!=null){//如果数据已经加载过，直接赋值
            mProjectWeeklyReportListAdapter.setList(mWeeklyFlieList);
        }else {
            getWeeklyFileList();
        }

    }
    /**
     * Fetching starts as soon as the column is known, even before initView. The response is stored
     * and given to the adapter if one exists; otherwise initView later passes it to the adapter.
     */
    public void setColumnInfo(ColumnInfo.ObjBean.RecordsBean columnInfo){
        this.mColumnInfo=columnInfo;
        getWeeklyFileList();
    }
    /**
     * 获取周报文件列表
     */
    private void getWeeklyFileList(){
        // With no column no query can be built; with a cached list there is nothing to fetch.
        if (mColumnInfo==null)return;
        if (mWeeklyFlieList!=null)return;
        Map<String,Object> entityMap;
        Map<String,Object> pagerMap;
        // The body is built once; later calls take the nested maps back out by key and overwrite
        // their entries.
        if (mQueryMap == null) {
            mQueryMap = new HashMap<>();
            entityMap = new HashMap<>();
            pagerMap = new HashMap<>();
            mQueryMap.put("entity", entityMap);
            mQueryMap.put("pager", pagerMap);
        } else {
            entityMap = (Map<String,Object>) mQueryMap.get("entity");
            pagerMap = (Map<String,Object>) mQueryMap.get("pager");
        }
        entityMap.put("columnid", mColumnInfo.getChannelid());
        entityMap.put("docstatus", "0");// 已经发布的文档
        // Always page 1 with size 20, so at most twenty records are listed; size is sent as the
        // string "20" and current as the number 1.
        pagerMap.put("current", 1);
        pagerMap.put("size", String.valueOf(20));
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/weekreport/listing", mQueryMap, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String returnStr) {
                try {
                    Log.d("getWeeklyFileList", "onSuccess: " + returnStr);
                    WeeklyFileInfo weeklyFileInfo = GsonUtil.GsonToBean(returnStr, WeeklyFileInfo.class);
                    // Only a parsed reply with status "200" is kept; any other outcome leaves the
                    // list null for a later retry.
                    if (weeklyFileInfo != null && "200".equals(weeklyFileInfo.getStatus())) {

                        mWeeklyFlieList=weeklyFileInfo.getObj().getRecords();
                        if (mProjectWeeklyReportListAdapter!=null){
                            mProjectWeeklyReportListAdapter.setList(mWeeklyFlieList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Network failures are ignored; the null list lets the next setColumnInfo or initView
            // try again.
            @Override
            public void onError(Call call, IOException e) {

            }

            @Override
            public void onComplete(String returnStr) {

            }
        });
    }
    // TODO: Rename method, update argument and hook method into UI event
    public interface OnFragmentInteractionListener {
        // TODO: Update argument type and name
        void onFragmentInteraction(Uri uri);
    }
}
