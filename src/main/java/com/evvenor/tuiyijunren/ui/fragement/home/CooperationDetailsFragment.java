/*
 * Shows the operation records of one cotasking item, identified by a metadata id read from the
 * fragment arguments. initView attaches an OperatingDataAdapter and fetches the records once. Each
 * AgreementApproveEvent received between initView and onDestroy fetches them again. The records
 * arrive as one page and are reversed before they are shown.
 */
package com.evvenor.tuiyijunren.ui.fragement.home;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.OperatingDataAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.event.AgreementApproveEvent;
import com.evvenor.tuiyijunren.event.OperatingDataBean;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.InputTextMsgDialog;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 协同任务详情页
 */
public class CooperationDetailsFragment extends BaseLazyLoadFragment {

    /**
     * initView reads the id under this key, but newInstance stores an empty bundle, so the caller
     * must put the id into getArguments() before the view is built.
     */
    public static final String ARG_ID = "arg_id";
    private AppCompatEditText mEtContent;
    private RecyclerView mRvOperatingData;
    private OperatingDataAdapter mOperatingDataAdapter;
    private InputTextMsgDialog inputTextMsgDialog;
    private String id;

    public static CooperationDetailsFragment newInstance() {
        CooperationDetailsFragment fragment = new CooperationDetailsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_cooperation_details;
    }

    /**
     * Registers with EventBus here, paired with the unregister in onDestroy; the adapter is
     * attached before the first fetch so the response has somewhere to go.
     */
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        mEtContent = findViewById(R.id.et_content);
        mRvOperatingData = findViewById(R.id.rv_operating_data);

        inputTextMsgDialog = new InputTextMsgDialog(getActivity(), R.style.InputDialog);

        mEtContent.setOnClickListener(v -> {
        });

        mRvOperatingData.setLayoutManager(new LinearLayoutManager(getActivity()));
        mOperatingDataAdapter = new OperatingDataAdapter();
        mRvOperatingData.setAdapter(mOperatingDataAdapter);

        // If the bundle lacks ARG_ID, getString gives null, and that null id is still stored and
        // sent as metadataId.
        Bundle arguments = getArguments();
        if (arguments != null) {
            id = arguments.getString(ARG_ID);
            getOperatingData(id);
        }
    }

    /**
     * Reuses the id stored by initView, so it reloads the same item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AgreementApproveEvent event) {
        // 刷新数据
        getOperatingData(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
        mLoadingDialog.show();
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx", hashMap, new CallBackUTF8() {
            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.dismiss();
                ZJToastUtil.showShort("网络异常，请稍后重试");
            }

            @Override
            public void onComplete(String message) {
                // onComplete also closes the dialog and toasts the CallBackUTF8 message.
                mLoadingDialog.dismiss();
                ZJToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(Response response, String result) {
                mLoadingDialog.dismiss();
                OperatingDataBean bean = GsonUtil.GsonToBean(result, OperatingDataBean.class);
                if (bean.isSuccess()) {
                    List<OperatingDataBean.ObjBean.RecordsBean> records = bean.getObj().getRecords();
                    // Null records leave the list unchanged; otherwise the server's order is
                    // reversed in place before display, so [a, b, c] is shown as c, b, a.
                    if (records != null) {
                        Collections.reverse(records);
                        mOperatingDataAdapter.setData(records);
                    }
                }
            }
        });
    }
}
