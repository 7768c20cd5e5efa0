/*
 * Shows the approval progress of one item as a list built from two chained requests for the same
 * metadata id. getApprovalProgress stores the progress steps in mApprovalList and then calls
 * getOperatingData. Its callback copies each operation record's typeName onto the step at the same
 * index. It then pads the list with an empty entry at each end before passing it to
 * ExaminationDetailsAdapter. An AgreementApproveEvent, received between initView and onDestroy,
 * runs the whole chain again.
 */
package com.evvenor.tuiyijunren.ui.fragement.home;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.ExaminationDetailsAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.ApprovalProgressBean;
import com.evvenor.tuiyijunren.event.AgreementApproveEvent;
import com.evvenor.tuiyijunren.event.OperatingDataBean;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 审批详情页
 */
public class ExaminationDetailsFragment extends BaseLazyLoadFragment {

    /**
     * newInstance puts an empty bundle, so the caller must store the id under this key for
     * initView to load anything.
     */
    public static final String ARG_ID = "arg_id";
    private RecyclerView mRvApproval;
    private String id;
    private ExaminationDetailsAdapter examinationDetailsAdapter;
    /**
     * Shared by the two request callbacks: the progress callback assigns it, and the
     * operating-data callback edits and pads it before handing it to the adapter.
     */
    private List<ApprovalProgressBean.ObjBean> mApprovalList;

    public static ExaminationDetailsFragment newInstance() {
        ExaminationDetailsFragment fragment = new ExaminationDetailsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_examination_details;
    }

    /**
     * Registers with EventBus here, paired with the unregister in onDestroy; a missing ARG_ID
     * gives a null id, which is still sent.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        mRvApproval = findViewById(R.id.rv_approval);

        mRvApproval.setLayoutManager(new LinearLayoutManager(getActivity()));
        examinationDetailsAdapter = new ExaminationDetailsAdapter();
        mRvApproval.setAdapter(examinationDetailsAdapter);

        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getString(ARG_ID);
            getApprovalProgress(id);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Re-runs the whole chain for the stored id, so the typeNames and padding are rebuilt on the
     * list assigned from the fresh progress response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AgreementApproveEvent event) {
        getApprovalProgress(id);
    }

    /**
     * 获取审批进度
     */
    private void getApprovalProgress(String id) {
        Map<Object, Object> hashMap = new HashMap<>();
        hashMap.put("metadataId", id);

        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx", hashMap, new CallBackUTF8() {
            @Override
            public void onError(Call call, IOException e) {
                ZJToastUtil.showShort("网络异常，请稍后重试");
            }

            @Override
            public void onComplete(String message) {
            }

            @Override
            public void onSuccess(Response response, String result) {
                Log.d("TAG", "onSuccess: " + result);
                ApprovalProgressBean bean = GsonUtil.GsonToBean(result, ApprovalProgressBean.class);
                if (bean.isSuccess()) {
                    mApprovalList = bean.getObj();
                    getOperatingData(id);
                }
            }
        });
    }

    /**
     * 获取操作数据
     */
    private void getOperatingData(String id) {
        Map<Object, Object> hashMap = new HashMap<>();
        Map<Object, Object> entityMap = new HashMap<>();
        Map<Object, Object> pagerMap = new HashMap<>();

        hashMap.put("entity", entityMap);
        hashMap.put("pager", pagerMap);

        entityMap.put("metadataId", id);

        pagerMap.put("current", 1);
        pagerMap.put("size", Integer.MAX_VALUE);

        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx", hashMap, new CallBackUTF8() {
            @Override
            public void onError(Call call, IOException e) {
                ZJToastUtil.showShort("网络异常，请稍后重试");
            }

            @Override
            public void onComplete(String message) {
            }

            @Override
            public void onSuccess(Response response, String result) {
                Log.d("TAG", "onSuccess: " + result);
                OperatingDataBean bean = GsonUtil.GsonToBean(result, OperatingDataBean.class);
                if (bean.isSuccess()) {
                    List<OperatingDataBean.ObjBean.RecordsBean> records = bean.getObj().getRecords();
                    // Copies typeName by index for the smaller of the two counts. With 5 records
                    // and 3 steps, steps 0 to 2 get the typeNames of records 0 to 2; with 2
                    // records and 3 steps, only steps 0 and 1 are set and step 2 keeps its own.
                    if (records.size() > mApprovalList.size()) {
                        for (int i = 0; i < mApprovalList.size(); i++) {
                            String typeName = records.get(i).getTypeName();
                            mApprovalList.get(i).setTypeName(typeName);
                        }
                    } else {
                        for (int i = 0; i < records.size(); i++) {
                            String typeName = records.get(i).getTypeName();
                            mApprovalList.get(i).setTypeName(typeName);
                        }
                    }
                    // Adds an empty entry at the head and at the tail, so 3 steps become 5 rows;
                    // each event-driven reload pads the list assigned from the new progress
                    // response.
                    mApprovalList.add(0, new ApprovalProgressBean.ObjBean());
                    mApprovalList.add(new ApprovalProgressBean.ObjBean());
                    examinationDetailsAdapter.setData(mApprovalList);
                }
            }
        });
    }
}
