/*
 * Runs one exam: it asks the server for the exam's questions, lets SubjectListAdapter collect one
 * answer per question, posts the answers once every question has one, then opens
 * SubjectResultActivity. When started with the finished flag it instead fetches the user's
 * recorded answers and shows them without the commit button. mCheckInfo, read from the intent,
 * supplies the channel id that each of the three requests sends. The activity listens for
 * AnswerFinishEvent on EventBus between onCreate and onDestroy.
 */
package com.evvenor.tuiyijunren.ui.activity.learn;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.learn.SubjectListAdapter;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.HttpResBean;
import com.evvenor.tuiyijunren.bean.learn.AnswerInfo;
import com.evvenor.tuiyijunren.bean.learn.CheckInfo;
import com.evvenor.tuiyijunren.bean.learn.SubjectInfo;
import com.evvenor.tuiyijunren.event.AnswerFinishEvent;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单个考试页
 */
public class CheckListActivity extends DSBaseActivity {

    /**
     * Intent extra key for the CheckInfo.ObjBean.RecordsBean that names the exam.
     */
    public final static String CHECK_INFO = "check_info";
    public final static String IS_ANSWER_FINISH = "isfinish";//答题是否完成

    private RecyclerView recycler_view;
    private Button btn_commit;
    private SubjectListAdapter mSubjectListAdapter;
    private CheckInfo.ObjBean.RecordsBean mCheckInfo;
    /**
     * Request body of getSubjectList, built on the first call and reused afterwards with its
     * values overwritten.
     */
    private Map<Object, Object> mQueryMap;
    private boolean isAnswerFinish = false;//是否答完题

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        setContentView(R.layout.activity_check_list);
        // Registered here and unregistered in onDestroy, so onEvent fires only while this screen
        // exists.
        EventBus.getDefault().register(this);
        initTitleView();
        tv_main_title.setText("新员工入职培训考试");
        btn_commit = findViewById(R.id.btn_commit);
        btn_commit.setOnClickListener(this);
        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycler_view.setLayoutManager(linearLayoutManager);
        mSubjectListAdapter = new SubjectListAdapter(this);
        recycler_view.setAdapter(mSubjectListAdapter);

        Intent intent = getIntent();
        // Without this extra mCheckInfo stays null; getRightKey reads its channel id, so a caller
        // passing the finished flag must pass this extra too.
        if (intent.hasExtra(CHECK_INFO)) {
            mCheckInfo = (CheckInfo.ObjBean.RecordsBean) intent.getSerializableExtra(CHECK_INFO);
        }
        if (intent.hasExtra(IS_ANSWER_FINISH)) {
            isAnswerFinish = intent.getBooleanExtra(IS_ANSWER_FINISH, false);
            mSubjectListAdapter.setAnswerFinish(isAnswerFinish);
            if (isAnswerFinish) {
                btn_commit.setVisibility(View.GONE);
            }
            // Runs whenever the flag extra is present, true or false; with false, getSubjectList
            // below also runs and both callbacks replace the adapter list, so the later response
            // is what shows.
            getRightKey();
        }
        // A finished exam shows the user's answers from getRightKey alone.
        if (mCheckInfo != null && !isAnswerFinish) {
            getSubjectList();
        }
    }

    private void getSubjectList() {
        Map<Object, Object> entityMap;
        Map<Object, Object> paagerMap;
        // Body shape is {entity: {columnid, docstatus}, pager: {current, size}}; the else branch
        // reuses the nested maps so a repeat call only overwrites the same keys.
        if (mQueryMap == null) {
            mQueryMap = new HashMap<>();
            entityMap = new HashMap<>();
            paagerMap = new HashMap<>();
            mQueryMap.put("entity", entityMap);
            mQueryMap.put("pager", paagerMap);
        } else {
            entityMap = (Map<Object, Object>) mQueryMap.get("entity");
            paagerMap = (Map<Object, Object>) mQueryMap.get("pager");
        }
        entityMap.put("columnid", mCheckInfo.getChannelid());
        entityMap.put("docstatus", "0");
        // Only page 1 with 100 per page is requested, so at most 100 questions are loaded.
        paagerMap.put("current", 1);
        paagerMap.put("size", 100);
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/entrycheckvo/listing", mQueryMap, new CallBackUTF8() {
            @Override
            public void onSuccess(Response call, String response) {
                try {
                    Log.d("getSubjectList", "onSuccess: " + response);
                    SubjectInfo subjectInfo = GsonUtil.GsonToBean(response, SubjectInfo.class);
                    // A null parse leaves the list as it was, a thrown parse error is only logged
                    // and onError does nothing, so in those cases the list can stay empty.
                    if (subjectInfo != null) {
                        mSubjectListAdapter.setList(subjectInfo.getObj());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete(String response) {
            }

            @Override
            public void onError(Call call, IOException e) {
            }
        });
    }

    /**
     * Loads the current user's recorded answers for this exam and reshapes them into
     * SubjectInfo.ObjBean items, so the same adapter that shows new questions can display them.
     */
    public void getRightKey() {
        Map<Object, Object> queryMap = new HashMap<>();
        queryMap.put("colid", mCheckInfo.getChannelid());
        queryMap.put("userid", AccountUtils.sUserId);
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/answertable/getRightKey", queryMap, new CallBackUTF8() {
            @Override
            public void onSuccess(Response call, String response) {
                try {
                    Log.d("getRightKey", response);
                    AnswerInfo answerInfo = GsonUtil.GsonToBean(response, AnswerInfo.class);
                    // Only a parsed, successful response replaces the list; otherwise the previous
                    // content remains.
                    if (answerInfo != null && answerInfo.isSuccess()) {
                        List<SubjectInfo.ObjBean> objBeans = new ArrayList<>();
                        for (AnswerInfo.ObjBean bean : answerInfo.getObj()) {
                            SubjectInfo.ObjBean objBean = new SubjectInfo.ObjBean();
                            // The title sits on the outer answer bean, so it is copied onto the
                            // answertables object before that object becomes the item's
                            // entrycheck; a null answertables throws, and the catch leaves the
                            // list unchanged.
                            bean.getAnswertables().setTitle(bean.getTitle());
                            objBean.setEntrycheck(bean.getAnswertables());
                            objBean.setOptionArray(bean.getOptionArray());
                            objBeans.add(objBean);
                        }
                        mSubjectListAdapter.setList(objBeans);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete(String response) {
            }

            @Override
            public void onError(Call call, IOException e) {
            }
        });
    }

    /**
     * Delivered on the main thread, so these view changes run on the UI thread; INVISIBLE keeps
     * the button's space, while a finished exam opened from the intent uses GONE.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AnswerFinishEvent event) {
        btn_commit.setVisibility(View.INVISIBLE);
        if (mSubjectListAdapter != null)
            mSubjectListAdapter.setAnswerFinish(true);
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_commit:
                if (mSubjectListAdapter != null) {
                    Map<String, String> answerMap = mSubjectListAdapter.getmAnswerMap();
                    // The map holds one entry per answered question, so submitting needs its size
                    // to equal the adapter's item count: with 10 questions and 9 answers the toast
                    // shows and nothing is sent.
                    if (answerMap != null && answerMap.size() == mSubjectListAdapter.getItemCount()) {//所有题目都完成了作答
                        commitInfo(answerMap);
                    } else {
                        ZJToastUtil.showShort("很抱歉，您还有未答完的题目");
                    }
                }
                break;
        }
    }

    /**
     * Posts {answertables: [...]} with one record per answered question, each carrying the exam's
     * channel id, the question id, the chosen answer and the user id, in the map's key iteration
     * order.
     */
    private void commitInfo(Map<String, String> answerMap) {
        Map<Object, Object> queryMap = new HashMap<>();
        List<Map<Object, Object>> mList = new ArrayList<>();
        queryMap.put("answertables", mList);
        Set<String> keySet = answerMap.keySet();
        for (String keys : keySet) {
            Map<Object, Object> param = new HashMap<>();
            param.put("colid", mCheckInfo.getChannelid());
            param.put("subjectid", keys);
            param.put("useranswer", answerMap.get(keys));
            param.put("userid", AccountUtils.sUserId);
            mList.add(param);
        }
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/answertable/addAnswerRecords", queryMap, new CallBackUTF8() {
            @Override
            public void onSuccess(Response call, String response) {
                try {
                    // A response that parses but reports failure leaves the user on this page with
                    // no message.
                    HttpResBean resBean = GsonUtil.GsonToBean(response, HttpResBean.class);
                    // The result page opens only when the response parses and reports success.
                    // A body that does not parse tells the user.
                    if (resBean != null && resBean.isSuccess()) {
                        Intent intent = new Intent(CheckListActivity.this, SubjectResultActivity.class);
                        // The value under the columnid key is the whole exam record object, not
                        // only its id.
                        intent.putExtra("columnid", mCheckInfo);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ZJToastUtil.showShort("网络异常，请稍后重试");
                }
            }

            @Override
            public void onComplete(String response) {
            }

            // Network failures only show a toast; the answers stay in the adapter, so the user can
            // press commit again.
            @Override
            public void onError(Call call, IOException e) {
                ZJToastUtil.showShort("网络异常，请稍后重试");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate; without it EventBus would keep a reference to this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }
}
