/*
 * Shows a search screen over the current user's file records: on creation it loads the user's
 * records from the server into a local cache, then filters that cache by title each time a keyword
 * is submitted. A search can start from the keyboard search action, the search icon or a tap on a
 * history entry, and all three go through searchInfo. Each submitted keyword is also saved to a
 * comma-joined history string in private SharedPreferences. The history panel, the empty-history
 * text, the result list and the no-result view share one screen, and their visibility is switched
 * by searchInfo, addToHistory, setUISate and the clear actions.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.FileCabinetSearchAdapter;
import com.evvenor.tuiyijunren.adapter.home.FileSearchHistoryAdapter;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.OcrListBean;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.CommonUtils;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class FileCabinetSearchActivity extends DSBaseActivity {

    private ImageView mIvSearchIcon;
    private EditText mEditSearch;
    private ImageView mSearchEmpty;
    private RelativeLayout mLlSearchParent;
    private TextView mTvSearchBtn;
    private LinearLayout mLaytouMainTop;
    private RecyclerView mRecyclerSearchResultList;
    private RecyclerView mRvHistory;
    private LinearLayout mLlRemoveSearch;
    private LinearLayout mLlContainer;
    private TextView tv_empty;
    private LinearLayout ll_empty;
    private AppCompatTextView tv_clear_history;
    private FileSearchHistoryAdapter fileSearchHistoryAdapter;
    private FileCabinetSearchAdapter fileCabinetSearchAdapter;
    /**
     * Full record list from the server; searchInfo only filters this cache and never queries the
     * server itself.
     */
    List<OcrListBean.ObjBean.RecordsBean> mDataList = new ArrayList<>();
    /**
     * Created on the first search and then cleared and refilled each time, so the result adapter
     * always gets the same list instance.
     */
    private List<OcrListBean.ObjBean.RecordsBean> mResultList;
    private SharedPreferences.Editor editor;
    /**
     * History entries currently shown; up to five are loaded at start, and new keywords are
     * appended to the end.
     */
    private List<String> mSearchHistoryDataList = new ArrayList<>();
    /**
     * Persisted history with the newest keyword first and a trailing comma, e.g. "b,a," after
     * searching "a" and then "b".
     */
    private String strSearchHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("");
        setContentView(R.layout.activity_file_cabinet_search);
        // Preferences are read before initView because initView builds the history list from
        // strSearchHistory.
        SharedPreferences mSharedPreferences = getSharedPreferences("fileHistory",
                Context.MODE_PRIVATE);
        editor = mSharedPreferences.edit();
        strSearchHistory = mSharedPreferences.getString("strSearchHistory", "");
        // initView must run before the listeners below are set, since it is what assigns
        // mEditSearch.
        initView();
        initData();
        mEditSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL counts only when an event is attached (an Enter key press), so a bare
            // IME_NULL action without an event is not handled here.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                if (event != null || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return true;
                    }
                    final String searchKey = mEditSearch.getText().toString().trim();
                    if (searchKey == null || searchKey.length() == 0) {
                        MyToast.show("请输入搜索的关键字");
                        return true;
                    }
                    searchInfo(searchKey);
                    return true;
                }
            }
            return false;
        });
        mEditSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only toggles the clear-text button; typing does not start a search.
                String searchkey = mEditSearch.getText().toString().trim();
                if (TextUtils.isEmpty(searchkey)) {
                    mSearchEmpty.setVisibility(View.GONE);

                } else {
                    mSearchEmpty.setVisibility(View.VISIBLE);
                    searchkey.equals("*");
                }
            }
        });
    }

    private void getVoiceList() {
        // Request body is {entity:{userid}, pager:{current, size}}; a page size of
        // Integer.MAX_VALUE asks for every record in one page.
        Map<Object, Object> entrys = new HashMap<>();
        Map<String, Object> entity = new HashMap<>();
        Map<String, Object> pager = new HashMap<>();
        entrys.put("entity", entity);
        entrys.put("pager", pager);
        entity.put("userid", AccountUtils.getsUserId());
        pager.put("current", 1);
        pager.put("size", Integer.MAX_VALUE);

        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx", entrys, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                Log.d("TAG", "onSuccess: " + result);
                OcrListBean bean = GsonUtil.GsonToBean(result, OcrListBean.class);
                if (bean.isSuccess()) {
                    List<OcrListBean.ObjBean.RecordsBean> lst = bean.getObj().getRecords();
                    // Records are appended, not replaced, so a repeated call adds the same records
                    // to the cache again.
                    mDataList.addAll(lst);
                    if (mDataList != null && mDataList.size() != 0) {
                        ll_empty.setVisibility(View.GONE);
                    } else {
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Call call, IOException e) {

            }

            @Override
            public void onComplete(String result) {
                MyToast.show(result);
            }
        });
    }

    /**
     * Loads the search cache. It must succeed before any search can match, because searchInfo
     * rejects queries while mDataList is empty. The body matches getVoiceList except that current
     * is sent as the string "1".
     */
    private void getOcrList() {
        Map<Object, Object> entrys = new HashMap<>();
        Map<String, Object> entity = new HashMap<>();
        Map<String, Object> pager = new HashMap<>();
        entrys.put("entity", entity);
        entrys.put("pager", pager);
        entity.put("userid", AccountUtils.getsUserId());
        pager.put("current", "1");
        pager.put("size", Integer.MAX_VALUE);

        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx", entrys, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                Log.d("TAG", "onSuccess: " + result);
                OcrListBean bean = GsonUtil.GsonToBean(result, OcrListBean.class);
                if (bean.isSuccess()) {
                    List<OcrListBean.ObjBean.RecordsBean> lst = bean.getObj().getRecords();
                    mDataList.addAll(lst);

                    if (mDataList != null && mDataList.size() != 0) { // 有数据
                        ll_empty.setVisibility(View.GONE);
                    } else {// 没有数据
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Call call, IOException e) {

            }

            @Override
            public void onComplete(String result) {
                // Shows whatever text the callback passes on completion as a toast.
                MyToast.show(result);
            }
        });
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.tv_search_btn: // 取消
                finish();
                break;
            case R.id.iv_search_icon:
                // An empty key is not checked here; searchInfo shows the prompt itself.
                String searchKey = mEditSearch.getText().toString().trim();
                searchInfo(searchKey);
                break;
            case R.id.search_empty: // 清空输入的文字
                mEditSearch.setText("");
                // Hides the results so that setUISate can show either the history panel or the
                // empty-history text again.
                mRecyclerSearchResultList.setVisibility(View.GONE);
                setUISate();
                break;
        }

    }

    /**
     * Stops with a toast if the key is empty or nothing has been loaded yet. The keyword is saved
     * to history before matching, so keywords with no match are kept too. Matching is a
     * case-sensitive substring test on each title: the key "tax" matches "Annual tax form" but not
     * "Tax".
     */
    private void searchInfo(String searchKey) {
        if ("".equals(searchKey)) {
            MyToast.show("请输入搜索的关键字");
            return;
        }
        if (mDataList.size() <= 0) {
            MyToast.show("暂无数据！");
            return;
        }
        // 保存到搜索历史记录
        addToHistory(searchKey);
        if (mResultList == null) {
            mResultList = new ArrayList<>();
        }
        mResultList.clear();

        for (OcrListBean.ObjBean.RecordsBean item : mDataList) {
            if (item.getTitle().contains(searchKey)) { // 按标题匹配
                mResultList.add(item);
            }
        }
        if (mResultList.size() > 0) {
            mRecyclerSearchResultList.setVisibility(View.VISIBLE);
            mLlContainer.setVisibility(View.GONE);
            ll_empty.setVisibility(View.GONE);
            tv_empty.setVisibility(View.GONE);

        } else {
            MyToast.show("没有此内容！");
            tv_empty.setVisibility(View.GONE);
            mLlContainer.setVisibility(View.GONE);
            mRecyclerSearchResultList.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
        // The adapter receives the list even when it is empty, which clears any earlier results.
        fileCabinetSearchAdapter.setData(mResultList);
    }

    /**
     * Adds the keyword only when it is not already an exact entry of the stored string. It is
     * prepended to the persisted string but appended to the displayed list, so the two orders
     * differ until the next launch. The five-entry limit applies only when the history is loaded
     * in initView.
     */
    private void addToHistory(String searchKey) {
        // split drops trailing empty strings, so "b,a," gives ["b","a"], and an empty history
        // gives [""], which cannot equal a non-empty key.
        String[] strSearchHistorys = strSearchHistory.split(",");
        boolean containsAlready = false;
        for (int i = 0; i < strSearchHistorys.length; i++) {
            if (strSearchHistorys[i].equals(searchKey)) {
                containsAlready = true;
            }
        }
        if (!containsAlready) {
            strSearchHistory = searchKey + "," + strSearchHistory;
            editor.putString("strSearchHistory", strSearchHistory);
            // apply writes asynchronously; the in-memory string is already updated, so later
            // checks in this screen see the new value.
            editor.apply();
            mSearchHistoryDataList.add(searchKey);
            fileSearchHistoryAdapter.setData(mSearchHistoryDataList);
        }
        if (mSearchHistoryDataList.size() > 0) { // 有历史搜索
            mLlContainer.setVisibility(View.VISIBLE);
        } else { // 没有历史搜索
            tv_empty.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        mIvSearchIcon = (ImageView) findViewById(R.id.iv_search_icon);
        mEditSearch = (EditText) findViewById(R.id.edit_search);
        mSearchEmpty = (ImageView) findViewById(R.id.search_empty);
        mLlSearchParent = (RelativeLayout) findViewById(R.id.ll_search_parent);
        mTvSearchBtn = (TextView) findViewById(R.id.tv_search_btn);
        mLaytouMainTop = (LinearLayout) findViewById(R.id.laytou_main_top);
        mRecyclerSearchResultList = (RecyclerView) findViewById(R.id.recycler_search_result_list);
        mRecyclerSearchResultList.setLayoutManager(new LinearLayoutManager(this));
        mRvHistory = (RecyclerView) findViewById(R.id.rv_history);

        mLlRemoveSearch = (LinearLayout) findViewById(R.id.ll_remove_search);
        mLlContainer = (LinearLayout) findViewById(R.id.ll_container);
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
        tv_clear_history = (AppCompatTextView) findViewById(R.id.tv_clear_history);
        tv_clear_history.setOnClickListener(v -> {
            strSearchHistory = "";
            editor.putString("strSearchHistory", strSearchHistory);
            // commit writes synchronously here, so the cleared history is on disk before the UI
            // changes.
            editor.commit();
            mSearchHistoryDataList.clear();
            fileSearchHistoryAdapter.notifyDataSetChanged();
            setUISate();
        });
        mRvHistory.setLayoutManager(new LinearLayoutManager(this));
        fileSearchHistoryAdapter = new FileSearchHistoryAdapter(new FileSearchHistoryAdapter.CallBack() {
            @Override
            public void onClickContent(String item) {
                // Fills the box with the tapped entry so that the text matches the search being
                // run.
                mEditSearch.setText(item);
                searchInfo(item);
            }
        });
        mRvHistory.setAdapter(fileSearchHistoryAdapter);


        // Entries are taken in stored order, which is newest first, so the loop keeps the five
        // most recent keywords.
        List list = new ArrayList();
        try {
            if (strSearchHistory != null && strSearchHistory.length() > 0) {
                list = Arrays.asList(strSearchHistory.split(","));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < list.size(); i++) {
            if (((String) list.get(i)).length() > 0) {
                // The limit is on the position in the split array, so an empty entry within the
                // first five still uses up a slot.
                if (i < 5) {
                    mSearchHistoryDataList.add((String) list.get(i));
                }

            }
        }

        setUISate();
        fileSearchHistoryAdapter.setData(mSearchHistoryDataList);
        fileCabinetSearchAdapter = new FileCabinetSearchAdapter(new FileCabinetSearchAdapter.CallBack() {
            @Override
            public void onOcrClick(OcrListBean.ObjBean.RecordsBean item) {
                // Opens the tapped record's detail screen, passing the record as an extra and
                // expecting a result under ARG_UP_SUCCESS.
                Intent intent = new Intent(FileCabinetSearchActivity.this, IdentifyResultActivity.class);
                intent.putExtra(IdentifyResultActivity.ARG_DATA_BEAN, item);
                startActivityForResult(intent, IdentifyResultActivity.ARG_UP_SUCCESS);
            }

            @Override
            public void onAudioClick(OcrListBean.ObjBean.RecordsBean item) {

            }
        });
        mRecyclerSearchResultList.setAdapter(fileCabinetSearchAdapter);
    }

    /**
     * Shows the history container when any entry exists; otherwise it shows only the empty-history
     * text.
     */
    private void setUISate() {
        if (mSearchHistoryDataList.size() > 0) {
            mLlContainer.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
        } else {
            tv_empty.setVisibility(View.VISIBLE);
            mLlContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the only load of the search cache; until its callback fills mDataList, every search
     * reports that there is no data.
     */
    private void initData() {
        getOcrList();
    }

}
