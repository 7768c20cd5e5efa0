/*
 * Fetches and shows the document list of one column, and keeps the result so no further request is
 * sent once a list is stored. The host passes the column through setColumnInfo, which starts the
 * request. initView may run before or after the answer arrives, and it either shows the stored
 * list or tries the request itself. getWeeklyFileList sends only when a column is set and no list
 * is stored, and it reuses one query map across calls.
 */
package com.evvenor.tuiyijunren.ui.fragement.task;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.task.ProjectDocumentListAdapter;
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

public class ProjectDocumentationFragment extends BaseLazyLoadFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private RecyclerView recycler_view;
    private SmartRefreshLayout smart_refresh;
    private ProjectDocumentListAdapter mProjectDocumentListAdapter;
    /**
     * Request body kept across calls, {entity:{columnid,docstatus}, pager:{current,size}}; built
     * on first use, then its nested maps are refilled.
     */
    private Map<Object, Object> mQueryMap;

    private ColumnInfo.ObjBean.RecordsBean mColumnInfo;

    /**
     * Records from the last good answer; null until then, and once set it blocks every later
     * request.
     */
    List<WeeklyFileInfo.ObjBean.RecordsBean>  mWeeklyFlieList;



    public ProjectDocumentationFragment() {
        // Required empty public constructor
    }


    public static ProjectDocumentationFragment newInstance(String param1, String param2) {
        ProjectDocumentationFragment fragment = new ProjectDocumentationFragment();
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
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler_view.setLayoutManager(layoutManager);
        mProjectDocumentListAdapter = new ProjectDocumentListAdapter(getActivity());
        recycler_view.setAdapter(mProjectDocumentListAdapter);
        // Both must be set to skip the request; if the column is still missing, getWeeklyFileList
        // does nothing and setColumnInfo sends it later.
        if (mColumnInfo!=null&&mWeeklyFlieList!=null){
            mProjectDocumentListAdapter.setList(mWeeklyFlieList);
        }else {
            getWeeklyFileList();
        }
    }

    /**
     * Each call replaces the column, but a request goes out only while no list is stored, so a
     * second column after a good answer keeps the first list.
     */
    public void setColumnInfo(ColumnInfo.ObjBean.RecordsBean columnInfo) {
        mColumnInfo = columnInfo;
        getWeeklyFileList();
    }

    private void getWeeklyFileList(){
        // Without a column there is no channel id to send, and a stored list means the data is
        // already here.
        if (mColumnInfo!=null&&mWeeklyFlieList==null){
            Map<Object, Object> entity;
            Map<Object, Object> pager;
            if (mQueryMap == null) {
                mQueryMap = new HashMap<>();
                entity = new HashMap<>();
                pager = new HashMap<>();
                mQueryMap.put("entity", entity);
                mQueryMap.put("pager", pager);
            } else {
                // The casts hold because only this method puts entries into mQueryMap, always as
                // maps.
                entity = (Map<Object, Object>) mQueryMap.get("entity");
                pager = (Map<Object, Object>) mQueryMap.get("pager");
            }
            // columnid takes the column's channel id, not its record id.
            entity.put("columnid", mColumnInfo.getChannelid());
            entity.put("docstatus", "0");

            // Always page 1 of 20; size is sent as the string "20" and docstatus as the string
            // "0".
            pager.put("current", 1);
            pager.put("size", String.valueOf(20));

            OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/projectsfiles/listing", mQueryMap, new CallBackUTF8() {
                @Override
                public void onSuccess(Response call, String result) {
                    try {

                        Log.d("getDocumentList", "onSuccess: " + result);

                        WeeklyFileInfo netInfo = GsonUtil.GsonToBean(result, WeeklyFileInfo.class);
                        // Anything but a parsed answer with status "200" is dropped with no toast,
                        // unlike the task lists.
                        if (netInfo != null && "200".equals(netInfo.getStatus())) {
                            // The fetched list is stored here and handed to the adapter if the
                            // view already exists; otherwise initView hands it over later.
                            mWeeklyFlieList = netInfo.getObj().getRecords();
                            if (mProjectDocumentListAdapter != null) {
                                mProjectDocumentListAdapter.setList(mWeeklyFlieList);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                // A network failure leaves mWeeklyFlieList null, so a later initView or
                // setColumnInfo tries again.
                @Override
                public void onError(Call call, IOException e) {

                }

                @Override
                public void onComplete(String result) {

                }
            });
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_project_documentation;
    }

}
