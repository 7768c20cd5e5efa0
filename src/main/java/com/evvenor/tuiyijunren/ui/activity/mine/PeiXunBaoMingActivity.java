/*
 * Shows one list of training announcements. onCreate attaches a vertical RecyclerView to a
 * TrainListAdapter and then calls getList. getList posts a JSON paging request and passes the
 * decoded records to the adapter. Within this class, only that single call in onCreate fills the
 * list.
 */
package com.evvenor.tuiyijunren.ui.activity.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.TrainListAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.bean.home.JobTrainInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class PeiXunBaoMingActivity extends DSBaseActivity {
    private TrainListAdapter mAdapter;
    private RecyclerView recycler_view;
    private SmartRefreshLayout smart_refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#ffffff");
        setContentView(R.layout.activity_pei_xun_bao_ming);
        initTitleView();
        tv_main_title.setText("培训报名");
        smart_refresh = findViewById(R.id.smart_refresh);
        recycler_view = findViewById(R.id.recycler_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        mAdapter = new TrainListAdapter(this,"");
        recycler_view.setAdapter(mAdapter);
        getList();
    }

    /** 培训公告（全部类型）按创建时间倒序的第一页 */
    private void getList() {
        Map<String, Object> sort = new HashMap<>();
        sort.put("key", "createTime");
        sort.put("value", false);
        Map<String, Object> pager = new HashMap<>();
        pager.put("sortProps", Collections.singletonList(sort));
        pager.put("current", 1);
        pager.put("size", 10);
        // The body serialises to {"entity":{},
        // "pager":{"sortProps":[{"key":"createTime","value":false}],"current":1,"size":10}}. The
        // empty entity map is sent as an empty JSON object, so only the single page of at most 10
        // records is requested.
        Map<String, Object> params = new HashMap<>();
        params.put("entity", new HashMap<>());
        params.put("pager", pager);
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/fagonggao/listing", params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                JobTrainInfo info = GsonUtil.GsonToBean(result, JobTrainInfo.class);
                // Any other status, a body that GsonUtil cannot turn into a JobTrainInfo, or a
                // missing obj leaves the adapter's current rows untouched, and onSuccess shows no
                // message in that case.
                if (info != null && "200".equals(info.getStatus()) && info.getObj() != null) {
                    mAdapter.setList(info.getObj().getRecords(), false);
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                MyToast.show(PeiXunBaoMingActivity.this, "出错了，请稍候再试");
            }

            @Override
            public void onComplete(String msg) {
                // Toasts whatever message the callback supplies on completion; this is separate
                // from onSuccess, which never shows a toast itself.
                MyToast.show(PeiXunBaoMingActivity.this, msg);
            }
        });
    }
}
