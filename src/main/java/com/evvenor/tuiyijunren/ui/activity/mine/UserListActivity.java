/*
 * Loads up to 300 users from the server into a vertical list and hands the tapped user back to the
 * caller. onCreate sets the title, turns off load-more on the refresh layout, attaches the adapter
 * with its click listener, and then sends the request. A tap puts the chosen UserInfo.ObjBean into
 * the result under SELECT_USER with RESULT_OK and closes the screen, so the caller reads it from
 * the returned intent.
 */
package com.evvenor.tuiyijunren.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.mine.UserListAdapter;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.UserInfo;
import com.evvenor.tuiyijunren.bean.UserListInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class UserListActivity extends DSBaseActivity {

    /**
     * Result extra key for the chosen UserInfo.ObjBean; callers read the returned intent with this
     * same key.
     */
    public static final String SELECT_USER = "select_user";

    private SmartRefreshLayout smart_refresh;
    private RecyclerView recycler_view;

    private UserListAdapter mUserListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        initTitleView();
        tv_main_title.setText("用户列表");

        smart_refresh = findViewById(R.id.smart_refresh);
        // Load-more is off because the single request fetches the only page.
        smart_refresh.setEnableLoadmore(false);

        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        mUserListAdapter = new UserListAdapter(this,mOnUserItemClickListener);
        recycler_view.setAdapter(mUserListAdapter);

        getUserList();
    }

    private void getUserList() {
        Map<String,Object> dataInfo = new HashMap<>();
        // The request body nests two maps: {"entity":{"sign":0},"pager":{"current":1,"size":300}}.
        Map<String,Object> entity = new HashMap<>();
        Map<String,Object> page = new HashMap<>();

        entity.put("sign", 0);

        dataInfo.put("entity", entity);
        dataInfo.put("pager", page);

        // The page map is filled after it is put into dataInfo, which works because dataInfo holds
        // a reference to it and is only serialized later inside postJson.
        page.put("current", 1);
        page.put("size", 300);

        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/member/user/list", dataInfo, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {

                try {
                    UserListInfo userListInfo = GsonUtil.GsonToBean(result, UserListInfo.class);
                    if(userListInfo!=null){
                        if("200".equals(userListInfo.getStatus())){
                            // On status "200" the adapter list is replaced; any other status shows
                            // the server message, and parse exceptions are caught and printed.
                            mUserListAdapter.setList(userListInfo.getObj().getRecords());
                        } else{
                            MyToast.show(userListInfo.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, IOException e) {

            }

            @Override
            public void onComplete(String result) {

            }
        });

    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
        }
    }


    /**
     * Field initializers run when the activity object is constructed, before onCreate, so the
     * adapter receives a non-null listener.
     */
    private UserListAdapter.OnUserItemClickListener mOnUserItemClickListener = new UserListAdapter.OnUserItemClickListener() {
        @Override
        public void onUserItemClick(UserInfo.ObjBean objBean) {
            Intent intent = new Intent();
            intent.putExtra(SELECT_USER,objBean);
            // The result is set before finish so it is delivered to the caller together with the
            // chosen user.
            setResult(RESULT_OK,intent);
            finish();
        }
    };

}
