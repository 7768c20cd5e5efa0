/*
 * Lists the contract records tied to one business opportunity. The host passes the opportunity in
 * through setInfo. When initView runs, it sets up a vertical RecyclerView with a
 * ContractListAdapter and calls getContractList, which posts a JSON request filtered by the
 * record's project number and hands the returned records to the adapter. The request is sent only
 * from initView, so the record must be set before then.
 */
package com.evvenor.tuiyijunren.ui.fragement;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.ContractListAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.CrmBusioppoInfo;
import com.evvenor.tuiyijunren.bean.task.CrmProject;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 商机 - 合同信息
 */
public class ContractFragment extends BaseLazyLoadFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Argument strings read in onCreate; they stay null when no arguments were set.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Opportunity whose project number filters the contract list; null until setInfo is called.
     */
    private CrmBusioppoInfo.ObjBean.RecordsBean mCrmBusioppoInfo;

    private RecyclerView recycler_view;
    private ContractListAdapter mContractListAdapter;

    public static ContractFragment newInstance(String param1, String param2) {
        ContractFragment fragment = new ContractFragment();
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
        return R.layout.fragment_contract;
    }

    /**
     * The adapter has to be attached before getContractList runs, because the success callback
     * writes the records into it.
     */
    @Override
    protected void initView() {
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recycler_view.setLayoutManager(mLayoutManager);
        mContractListAdapter = new ContractListAdapter(getActivity());
        recycler_view.setAdapter(mContractListAdapter);

        getContractList();
    }

    private void getContractList() {
        // Without a record or with a null or empty project number, no request is made and the
        // adapter keeps whatever it started with.
        if (mCrmBusioppoInfo != null
                && mCrmBusioppoInfo.getProjectno() != null
                && mCrmBusioppoInfo.getProjectno().length() != 0) {
            Map<String, Object> params = new HashMap<>();
            // current=1 and size=100 go in the JSON body while projectno goes in the query string,
            // so only the records the server returns for these values are shown.
            params.put("current", 1);
            params.put("size", 100);

            String projectno = mCrmBusioppoInfo.getProjectno();
            OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/crmcontractinfo/list?projectno=" + projectno, params, new CallBackUTF8() {
                // Network failures are ignored, leaving the adapter's list unchanged.
                @Override
                public void onError(Call call, IOException e) {
                }

                @Override
                public void onSuccess(Response response, String jsonData) {
                    try {
                        Log.d("getContractList", jsonData);
                        CrmProject info = GsonUtil.GsonToBean(jsonData, CrmProject.class);
                        // Status is compared as the string "200". Any other value, or a body Gson
                        // cannot map, leaves the list unchanged; a null obj makes
                        // getObj().getRecords() throw, and the catch below logs it.
                        if (info != null
                                && "200".equals(info.getStatus())) {
                            List<CrmProject.ObjBean.RecordsBean> records = info.getObj().getRecords();
                            mContractListAdapter.setList(records);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onComplete(String responseBody) {
                }
            });
        }
    }

    /**
     * Only stores the reference; the fetch started in initView reads it, so call this before the
     * view is initialised.
     */
    public void setInfo(CrmBusioppoInfo.ObjBean.RecordsBean info) {
        mCrmBusioppoInfo = info;
    }
}
