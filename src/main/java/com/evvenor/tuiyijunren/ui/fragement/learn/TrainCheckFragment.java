/*
 * Shows the exam list for a training tab. initView sets up a vertical RecyclerView with a
 * CheckListAdapter and posts a request for the first page of up to 100 entries. The reply is
 * parsed with Gson into CheckInfo. On status "200" its records go to the adapter; otherwise the
 * server's message, or a fixed error text, appears as a toast.
 */
package com.evvenor.tuiyijunren.ui.fragement.learn;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.learn.CheckListAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.learn.CheckInfo;
import com.evvenor.tuiyijunren.bean.learn.TrainInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 考试
 */
public class TrainCheckFragment extends BaseLazyLoadFragment {

    /**
     * Keys under which newInstance stores its two strings in the arguments Bundle; onCreate reads
     * them back with the same keys, so both sides must match.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;


    private RecyclerView recycler_view;
    TrainInfo.ObjBean.RecordsBean mTrainInfo;
private CheckListAdapter mCheckListAdapter;

    public TrainCheckFragment() {
        // Required empty public constructor
    }


    /**
     * The strings travel in the arguments Bundle rather than in constructor parameters because the
     * framework rebuilds fragments through the empty constructor and keeps the arguments across
     * recreation.
     */
    public static TrainCheckFragment newInstance(String param1, String param2) {
        TrainCheckFragment fragment = new TrainCheckFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built with the bare constructor instead of
        // newInstance; both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_train_check;
    }

    @Override
    protected void initView() {
        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_view.setLayoutManager(linearLayoutManager);
        // The adapter must exist before getCheckList runs, because the response callback writes
        // straight into it.
        mCheckListAdapter = new CheckListAdapter(getActivity());
        recycler_view.setAdapter(mCheckListAdapter);


        getCheckList();

    }

    private void getCheckList() {
        // Only page 1 with size 100 is requested and no further pages follow, so the list shows at
        // most that first page.
        Map map = new HashMap();
        map.put("current", 1);
        map.put("size", 100);

        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/jmetaappsiteinfor/list?parentid=1291214890745069570", map, new CallBackUTF8() {

            @Override
            public void onSuccess(Response response, String result) {
                try {
                    Log.d("getCheckList",result);
                    CheckInfo trainInfo = GsonUtil.GsonToBean(result, CheckInfo.class);
                    // A null parse result falls through silently, with no list update and no
                    // toast.
                    if (trainInfo != null ) {
                        // The status is compared as a string with the literal first, so a null
                        // status does not throw and is routed to the message toast.
                        if("200".equals(trainInfo.getStatus())){
                            mCheckListAdapter.setList(trainInfo.getObj().getRecords());
                        }else{
                            ZJToastUtil.showShort(trainInfo.getMsg());
                        }

                    }

                } catch (Exception e) {
                    // A parse failure or a missing obj ends up here, leaves the list unchanged
                    // and shows a short message.
                    e.printStackTrace();
                    ZJToastUtil.showShort("数据加载失败");
                }
            }

            // Nothing runs on completion; a network error shows a short message and leaves the
            // list empty.
            @Override
            public void onComplete(String result) {

            }

            @Override
            public void onError(Call call, IOException e) {
                ZJToastUtil.showShort("网络异常，请稍后重试");
            }
        });
    }

    /**
     * Stores the selected training record; getCheckList does not read it.
     */
    public void setTrainInfo(TrainInfo.ObjBean.RecordsBean mTrainInfo) {
        this.mTrainInfo =mTrainInfo;

    }
}
