/*
 * Manages the current user's reporting relations on one screen: a single superior, a list of
 * subordinates and a list of virtual reporters. onCreate binds two RecyclerViews and the superior
 * row, then starts three independent requests. Each list request returns relation records whose
 * ids are passed to getUserInfo, which fetches the matching users and routes them by a type
 * constant to an adapter or to the superior views. Adding goes through UserListActivity and
 * onActivityResult, deleting through the adapters' listener callbacks, and every successful add or
 * delete re-runs the matching list request instead of editing rows locally.
 */
package com.evvenor.tuiyijunren.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.mine.ShangXiaJiListAdapter;
import com.evvenor.tuiyijunren.adapter.mine.VirtualReporterListAdapter;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.HttpResBean;
import com.evvenor.tuiyijunren.bean.PartInfo;
import com.evvenor.tuiyijunren.bean.UserInfo;
import com.evvenor.tuiyijunren.bean.UserListInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.DSImageUtils;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.widget.MyCircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class SuperiorAndSubordinateManageActivity extends DSBaseActivity {

    /**
     * These serve both as request codes for UserListActivity and as the type tags getUserInfo
     * switches on; TYPE_SHANGJI is used only as a tag and never as a request code.
     */
    private static final int TYPE_XUNI_REN = 10;
    private static final int TYPE_XIAJI = 11;
    private static final int TYPE_SHANGJI = 12;
    private ShangXiaJiListAdapter mShangXiaJiListAdapter;
    private TextView tv_shangji_name,tv_shangji_big_name;
    private RecyclerView recycler_view,recycler_xuni_huibaoren;
    private VirtualReporterListAdapter mVirtualReporterListAdapter;
    private MyCircleImageView iv_header;
    private TextView tv_add_1,tv_add_2;
    private LinearLayout ll_shangji;
    private SmartRefreshLayout smart_refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_superior_and_subordinate_manage);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        initTitleView();
        tv_main_title.setText("上下级管理");
        ll_shangji = findViewById(R.id.ll_shangji);
        ll_shangji.setOnClickListener(this);
        tv_shangji_big_name = findViewById(R.id.tv_shangji_big_name);
        tv_shangji_name = findViewById(R.id.tv_shangji_name);
        recycler_view = findViewById(R.id.recycler_view);
        iv_header = findViewById(R.id.iv_header);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        // Delete taps come back through mOnDeleteXiaJiClickListener, a field initialiser, which is
        // already assigned by the time onCreate runs.
        mShangXiaJiListAdapter= new ShangXiaJiListAdapter(this,mOnDeleteXiaJiClickListener);
        recycler_view.setAdapter(mShangXiaJiListAdapter);

        recycler_xuni_huibaoren = findViewById(R.id.recycler_xuni_huibaoren);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        recycler_xuni_huibaoren.setLayoutManager(layoutManager2);
        mVirtualReporterListAdapter= new VirtualReporterListAdapter(this,mOnDeleteVirtualReportListener);
        recycler_xuni_huibaoren.setAdapter(mVirtualReporterListAdapter);

        tv_add_1 = findViewById(R.id.tv_add_1);
        tv_add_2 = findViewById(R.id.tv_add_2);
        tv_add_1.setOnClickListener(this);
        tv_add_2.setOnClickListener(this);

        // All three loads are asynchronous and write to different views, so the sections may fill
        // in any order regardless of the call order here.
        getXiaJiList();
        getXuNiReporter();
        getLeader();
    }

    private void getLeader() {
        // With no leaderId on the cached user, the superior row shows the placeholder text, loses
        // its click listener, and no request is sent.
        if(AccountUtils.getUser().leaderId == null || AccountUtils.getUser().leaderId.length() == 0){
            tv_shangji_big_name.setText("暂无");
            tv_shangji_name.setText("暂无");
            ll_shangji.setOnClickListener(null);
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("current", 1);
        map.put("size", 1000);
        // Queries relations whose partyid is the current user, the reverse of getXiaJiList, which
        // filters by userid; the matching record's userid is what is shown as the superior.
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/workreportrel/list?reportrel=03&partyid="+AccountUtils.sUserId, map, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    Log.d("getLeader()", "result = " + result);
                    PartInfo mPartInfo = GsonUtil.GsonToBean(result, PartInfo.class);
                    if(mPartInfo != null){
                        if("200".equals(mPartInfo.getStatus())){
                            List<PartInfo.ObjBean.RecordsBean> records = mPartInfo.getObj().getRecords();
                            if(records != null && records.size() > 0) {
                                // Only the first record is used even if several come back, and its
                                // userid, not its partyid, is resolved to a user.
                                PartInfo.ObjBean.RecordsBean mRecordsBean = records.get(0);;
                                getUserInfo(TYPE_SHANGJI,mRecordsBean.getUserid());
                                // Re-enabled clicks open UserCardActivity with whatever user
                                // getUserInfo stored as this row's tag.
                                ll_shangji.setOnClickListener(SuperiorAndSubordinateManageActivity.this);
                            }else{
                                tv_shangji_big_name.setText("暂无");
                                tv_shangji_name.setText("暂无");
                                ll_shangji.setOnClickListener(null);
                            }
                        }else{
                            MyToast.show(mPartInfo.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete(String result) {
            }

            @Override
            public void onError(Call call, IOException ioException) {

            }
        });
    }

    /**
     * Fetches users for a comma-separated id string and routes the result by type. TYPE_XIAJI and
     * TYPE_XUNI_REN replace the whole list of their adapter; TYPE_SHANGJI fills the superior row
     * from the first user. A null or empty ids returns before any request, leaving every view as
     * it was.
     */
    private void getUserInfo(int type,String ids) {
        if(ids == null || ids.length() == 0){
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("current", 1);
        map.put("size", 1000);
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/workreportrel/getLowers?ids="+ids, map, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    Log.d("getUserInfo()", "result = " + result);
                    UserListInfo mUserListInfo = GsonUtil.GsonToBean(result, UserListInfo.class);
                    if(mUserListInfo != null){
                        if("200".equals(mUserListInfo.getStatus())){
                            List<UserInfo.ObjBean> records = mUserListInfo.getObj().getRecords();
                            if(type == TYPE_XIAJI){
                                // records is handed over as is, including null, just as the list
                                // loaders pass null when they find no relations.
                                mShangXiaJiListAdapter.setList(records);
                            }else if(type == TYPE_XUNI_REN){
                                mVirtualReporterListAdapter.setList(records);
                            }else if(type == TYPE_SHANGJI){
                                if(records != null && records.size() > 0) {
                                    UserInfo.ObjBean mObjBean = records.get(0);
                                    String headUrl = mObjBean.getHeadUrl();
                                    // A non-empty headUrl is a path appended to the server base;
                                    // otherwise the avatar is reset to the default logo and
                                    // hidden.
                                    if(headUrl != null && !headUrl.isEmpty()){
                                        DSImageUtils.loadCenterCrop(SuperiorAndSubordinateManageActivity.this,"http://203.0.113.10:8772/tyjrjypx"+headUrl,iv_header);
                                        iv_header.setVisibility(View.VISIBLE);
                                    }else{
                                        iv_header.setImageResource(R.drawable.login_logo);
                                        iv_header.setVisibility(View.GONE);
                                    }
                                    // onViewClick reads this tag back, casts it to
                                    // UserInfo.ObjBean and passes it to UserCardActivity.
                                    ll_shangji.setTag(mObjBean);
                                    String trueName = mObjBean.getTrueName();
                                    // Builds a short label from at most the first two characters
                                    // of the name. A three-character name yields its first two
                                    // characters, a one-character name yields itself, and null
                                    // yields an empty string.
                                    tv_shangji_big_name.setText(trueName == null ? "" : trueName.substring(0, Math.min(2, trueName.length())));
                                    tv_shangji_name.setText(mObjBean.getTrueName());
                                }else{
                                    tv_shangji_big_name.setText("暂无");
                                    tv_shangji_name.setText("暂无");
                                    iv_header.setVisibility(View.GONE);
                                }
                            }
                        }else{
                            MyToast.show(mUserListInfo.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete(String result) {
            }

            @Override
            public void onError(Call call, IOException ioException) {

            }
        });
    }

    /**
     * Lists relations whose userid is the current user and resolves each record's partyid to a
     * user. Subordinates are therefore the partyid side of these records.
     */
    private void getXiaJiList() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", 1);
        map.put("size", 1000);
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/workreportrel/list?reportrel=03&userid="+AccountUtils.sUserId, map, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    Log.d("getXiaJiList()", "result = " + result);
                    PartInfo mPartInfo = GsonUtil.GsonToBean(result, PartInfo.class);
                    if(mPartInfo != null){
                        if("200".equals(mPartInfo.getStatus())){
                            List<PartInfo.ObjBean.RecordsBean> records = mPartInfo.getObj().getRecords();
                            if(records != null && records.size() > 0){
                                // Joins the partyids with commas and no trailing separator.
                                // Partyids 7, 8 and 9 give "7,8,9", and a single record gives just
                                // its id.
                                String ids = "";
                                for(int i = 0;i < records.size();i++){
                                    if(i == records.size() - 1){
                                        ids +=records.get(i).getPartyid();
                                    }else{
                                        ids +=records.get(i).getPartyid() + ",";
                                    }
                                }
                                getUserInfo(TYPE_XIAJI,ids);
                            }else{
                                // An empty or null record list clears the adapter here directly,
                                // because getUserInfo would return early on an empty id string and
                                // leave the old rows in place.
                                mShangXiaJiListAdapter.setList(null);
                            }
                        }else{
                            MyToast.show(mPartInfo.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete(String result) {
            }

            @Override
            public void onError(Call call, IOException ioException) {

            }
        });
    }

    /**
     * Follows the same flow as getXiaJiList but with reportrel 02, and the resolved users go to
     * the virtual-reporter adapter. The joining loop and the clearing on an empty result behave
     * the same way.
     */
    private void getXuNiReporter() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", 1);
        map.put("size", 1000);
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/workreportrel/list?reportrel=02&userid="+AccountUtils.sUserId, map, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    Log.d("getXuNiReporter()", "result = " + result);
                    PartInfo mPartInfo = GsonUtil.GsonToBean(result, PartInfo.class);
                    if(mPartInfo != null){
                        if("200".equals(mPartInfo.getStatus())){
                            List<PartInfo.ObjBean.RecordsBean> records = mPartInfo.getObj().getRecords();
                            if(records != null && records.size() > 0){
                                String ids = "";
                                for(int i = 0;i < records.size();i++){
                                    if(i == records.size() - 1){
                                        ids +=records.get(i).getPartyid();
                                    }else{
                                        ids +=records.get(i).getPartyid() + ",";
                                    }
                                }
                                getUserInfo(TYPE_XUNI_REN,ids);
                            }else{
                                mVirtualReporterListAdapter.setList(null);
                            }
                        }else{
                            MyToast.show(mPartInfo.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete(String result) {
            }

            @Override
            public void onError(Call call, IOException ioException) {

            }
        });
    }

    /**
     * Deletes by the tapped user's id; the row stays visible until the server answers and the list
     * is reloaded.
     */
    ShangXiaJiListAdapter.OnDeleteXiaJiClickListener mOnDeleteXiaJiClickListener = new ShangXiaJiListAdapter.OnDeleteXiaJiClickListener() {
        @Override
        public void onDeleteXiaJiClick(UserInfo.ObjBean mObjBean) {
            deleteXiaJi(mObjBean.getId());
        }
    };

    private void deleteXiaJi(String id) {
        // No body is sent; the id travels only in the query string.
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx//user/delLeader?ids="+id, null, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    HttpResBean mHttpResBean = GsonUtil.GsonToBean(result, HttpResBean.class);
                    if(mHttpResBean != null){
                        if("200".equals(mHttpResBean.getStatus())){
                            MyToast.show("删除下属成功");
                            // On status 200 the list is fetched again rather than the row being
                            // removed locally, so the adapter shows the server's current
                            // relations.
                            getXiaJiList();
                        }else{
                            MyToast.show(mHttpResBean.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while handling the response still shows a failure toast and
                    // triggers a reload of the subordinate list.
                    MyToast.show("删除下属失败");
                    getXiaJiList();
                }
            }

            @Override
            public void onComplete(String result) {
            }

            @Override
            public void onError(Call call, IOException ioException) {

            }
        });
    }

    VirtualReporterListAdapter.OnDeleteVirtualReportListener mOnDeleteVirtualReportListener = new VirtualReporterListAdapter.OnDeleteVirtualReportListener() {
        @Override
        public void onDeleteVirtualReportClick(UserInfo.ObjBean mObjBean) {
            deleteVirtualReporter(mObjBean.getId());
        }
    };

    private void deleteVirtualReporter(String id) {
        // The id goes out as partyid with reportrel 02, the same relation type getXuNiReporter
        // lists and whose partyids become the displayed users. The success and failure paths
        // mirror deleteXiaJi but use ZJToastUtil.
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/workreportrel/deleteLeader?reportrel=02&partyid="+id, null, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    HttpResBean mHttpResBean = GsonUtil.GsonToBean(result, HttpResBean.class);
                    if(mHttpResBean != null){
                        if("200".equals(mHttpResBean.getStatus())){
                            ZJToastUtil.showShort("删除虚拟汇报人成功");
                            getXuNiReporter();
                        }else{
                            ZJToastUtil.showShort(mHttpResBean.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ZJToastUtil.showShort("删除虚拟汇报人失败");
                    getXuNiReporter();
                }
            }

            @Override
            public void onComplete(String result) {
            }

            @Override
            public void onError(Call call, IOException ioException) {

            }
        });
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            // tv_add_1 picks a virtual reporter and tv_add_2 picks a subordinate; the request code
            // tells onActivityResult which add call to make with the picked user.
            case R.id.tv_add_1:
                startActivityForResult(new Intent(this, UserListActivity.class),TYPE_XUNI_REN);
                break;
            case R.id.tv_add_2:
                startActivityForResult(new Intent(this, UserListActivity.class),TYPE_XIAJI);
                break;
            case R.id.ll_shangji:
                // The tag is the UserInfo.ObjBean set by getUserInfo for the superior, and it is
                // forwarded as the user_info extra.
                UserInfo.ObjBean tag = (UserInfo.ObjBean) v.getTag();
                Intent intent = new Intent(this, UserCardActivity.class);
                intent.putExtra("user_info",tag);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A pick that is not RESULT_OK does nothing. On RESULT_OK the picker must return a
        // select_user extra holding a UserInfo.ObjBean, whose id goes to the add call matching the
        // request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == TYPE_XUNI_REN) {
                UserInfo.ObjBean mSelectUser = (UserInfo.ObjBean) data.getSerializableExtra("select_user");
                addVirtualReporter(mSelectUser.getId());
            }
            if (requestCode == TYPE_XIAJI) {
                UserInfo.ObjBean mSelectUser = (UserInfo.ObjBean) data.getSerializableExtra("select_user");
                addsubordinate(mSelectUser.getId());
            }
        }
    }

    /**
     * Adds the picked user as a subordinate by id and reloads the subordinate list on status 200.
     * Unlike the delete calls, an exception here only prints its trace and does not reload.
     */
    private void addsubordinate(String id) {
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx//user/setLowerLv?ids="+id, null, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    HttpResBean mHttpResBean = GsonUtil.GsonToBean(result, HttpResBean.class);
                    if(mHttpResBean != null){
                        if("200".equals(mHttpResBean.getStatus())){
                            MyToast.show("添加下级成功");
                            getXiaJiList();
                        }else{
                            MyToast.show(mHttpResBean.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete(String result) {
            }

            @Override
            public void onError(Call call, IOException ioException) {

            }
        });
    }

    /**
     * Adds a reportrel 02 relation with the picked user as partyid and the current user as userid,
     * the same pair getXuNiReporter queries. On status 200 that list is reloaded; an exception
     * only prints its trace.
     */
    private void addVirtualReporter(String id) {
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/workreportrel/addRelations?reportrel=02&partyids="+id+"&userid="+AccountUtils.sUserId, null, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    HttpResBean mHttpResBean = GsonUtil.GsonToBean(result, HttpResBean.class);
                    if(mHttpResBean != null){
                        if("200".equals(mHttpResBean.getStatus())){
                            MyToast.show("添加虚拟上报人成功");
                            getXuNiReporter();
                        }else{
                            MyToast.show(mHttpResBean.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete(String result) {
            }

            @Override
            public void onError(Call call, IOException ioException) {

            }
        });
    }
}
