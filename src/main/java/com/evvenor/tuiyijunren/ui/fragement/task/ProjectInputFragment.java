/*
 * Loads one page of records, parsed as ProejectProfitAndLossInfo, for the project number passed as
 * the first newInstance argument, and shows them in a list. initView builds the adapter and sends
 * the request at once, so a request goes out each time initView runs. There is no refresh or
 * paging.
 */
package com.evvenor.tuiyijunren.ui.fragement.task;

import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.task.ProjectInputListAdapter;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.task.ProejectProfitAndLossInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class ProjectInputFragment extends BaseLazyLoadFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Project number appended as projectno to the request's query string.
     */
    private String mParam1;
    private String mParam2;

    private RecyclerView recycler_view;
    private ProjectInputListAdapter mProjectInputListAdapter;


    public ProjectInputFragment() {
        // Required empty public constructor
    }


    public static ProjectInputFragment newInstance(String param1, String param2) {
        ProjectInputFragment fragment = new ProjectInputFragment();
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
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycler_view.setLayoutManager(layoutManager);
        mProjectInputListAdapter = new ProjectInputListAdapter(getActivity());
        recycler_view.setAdapter(mProjectInputListAdapter);
        // Called after the adapter exists, since the success callback writes into it.
        getProejectProfitAndLossList();
    }

    private void getProejectProfitAndLossList() {

        // The body only asks for page 1 of 20; the filters go in the query string as a fixed
        // columnid and the project number.
        Map<Object, Object> map = new HashMap<>();

        map.put("current", 1);
        map.put("size", 20);
        // mParam1 is appended unencoded; when it is null, Java string joining sends the text
        // "null" as the project number.
        String url = "?columnid=1267029986373382145&projectno=" + mParam1;

        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/pjwkachievements/list" + url, map, new CallBackUTF8() {

            @Override
            public void onSuccess(Response call, String result) {
                try {
                    ProejectProfitAndLossInfo netInfo = GsonUtil.GsonToBean(result, ProejectProfitAndLossInfo.class);
                    if (netInfo != null) {
                        if ("200".equals(netInfo.getStatus())) {
                            // The records replace the adapter's list; no later page is ever
                            // requested.
                            mProjectInputListAdapter.setList(netInfo.getObj().getRecords());
                        } else {
                            // Other statuses show the server's message as a toast.
                            MyToast.show(netInfo.getMsg());
                        }
                    }
                } catch (Exception e) {
                    // Parse failures or a response without obj only print the trace and leave the
                    // list unchanged.
                    e.printStackTrace();
                }
            }

            // Network errors are ignored; the list stays empty or as it was.
            @Override
            public void onError(Call call, IOException e) {

            }

            @Override
            public void onComplete(String result) {

            }
        });
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_project_input;
    }

}
