/*
 * Runs a live name search over members: each edit of the search box sends a request, and matching
 * records fill a RecyclerView through UserListAdapter. afterTextChanged stores the trimmed keyword
 * in mSearchInfo before calling getUserList. The reply handler compares its own keyword against
 * that field, so only the reply for the latest keyword is shown. An empty keyword hides both the
 * list and the empty-state view without sending a request, and a reply with no records shows the
 * empty-state view.
 */
package com.evvenor.tuiyijunren.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.mine.UserListAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.UserInfo;
import com.evvenor.tuiyijunren.bean.UserListInfo;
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

public class SearchUserActivity extends DSBaseActivity {

    private EditText edit_search;
    private RecyclerView recycler_view;
    private TextView tv_empty;
    private UserListAdapter mUserListAdapter;
    /**
     * Latest trimmed keyword; replies for any other keyword are ignored.
     */
    private String mSearchInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_user);
        setStatusbarColor(this.getResources().getColor(R.color.main_title_blue));
        initTitleView();
        tv_main_title.setText("搜索");
        edit_search = findViewById(R.id.edit_search);
        recycler_view = findViewById(R.id.recycler_view);
        tv_empty = findViewById(R.id.tv_empty);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(layoutManager);
        // Starts with a null list; setList fills or clears it as replies arrive.
        mUserListAdapter = new UserListAdapter(this, null);
        recycler_view.setAdapter(mUserListAdapter);
        tv_empty.setVisibility(View.GONE);
        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String keyword = edit_search.getText().toString().trim();
                // Stored before the request goes out, so the reply check in getUserList compares
                // against the newest keyword.
                mSearchInfo = keyword;
                if(TextUtils.isEmpty(keyword)) {
                    tv_empty.setVisibility(View.GONE);
                    recycler_view.setVisibility(View.GONE);
                } else {
                    getUserList(keyword);
                }
            }
        });

    }

    /**
     * The body nests entity (trueName set to the keyword, sign 0) and pager (current 1, size 300),
     * so it asks for the first page with a page size of 300.
     */
    private void getUserList(String searchInfo) {
        Map<Object, Object> params = new HashMap<>();
        Map<Object, Object> entity = new HashMap<>();
        Map<Object, Object> pager = new HashMap<>();
        params.put("entity", entity);
        entity.put("trueName", searchInfo);
        entity.put("sign", 0);
        params.put("pager", pager);
        pager.put("current", 1);
        pager.put("size", 300);
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/member/user/list", params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String data) {
                // Drops stale replies: typing "ab" and then "abc" sends two requests, and if the
                // "ab" reply arrives last, mSearchInfo is already "abc", so that reply is ignored.
                if (!searchInfo.equals(mSearchInfo)) {
                    return;
                }
                try {
                    UserListInfo userListInfo = GsonUtil.GsonToBean(data, UserListInfo.class);
                    if (userListInfo != null) {
                        if ("200".equals(userListInfo.getStatus())) {
                            List<UserInfo.ObjBean> list = userListInfo.getObj().getRecords();
                            if (list != null && list.size() > 0) {
                                recycler_view.setVisibility(View.VISIBLE);
                                mUserListAdapter.setList(userListInfo.getObj().getRecords());
                                tv_empty.setVisibility(View.GONE);
                            } else {
                                tv_empty.setVisibility(View.VISIBLE);
                                // Clears the adapter but leaves recycler_view's visibility
                                // unchanged; tv_empty is what shows that nothing matched.
                                mUserListAdapter.setList(null);
                            }
                        } else {
                            ZJToastUtil.showShort(userListInfo.getMsg());
                        }
                    }
                } catch (Exception e) {
                    // Parse failures are only printed to the log, with no toast.
                    e.printStackTrace();
                }
            }

            // Completion and network errors do nothing here, so the screen keeps its previous
            // results.
            @Override
            public void onComplete(String result) {

            }

            @Override
            public void onError(Call call, IOException e) {

            }
        });


    }

    @Override
    public void onViewClick(View clickView) {
        super.onViewClick(clickView);
        // Only the back view id is handled; other ids fall through.
        switch (clickView.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
