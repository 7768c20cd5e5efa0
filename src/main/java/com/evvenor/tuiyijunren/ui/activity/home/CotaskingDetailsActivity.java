/*
 * Shows the details of one co-tasking record passed in through the launching intent, and lets the
 * user open its document or answer it. initData reads the intent record, sets a state icon from
 * its dustatus and starts getCotaskingDetails. That response fills the header views and triggers
 * getParticipant, which fills the horizontal participant list. The agree and disagree handlers
 * chain requests through callbacks, each starting the next on success. Both chains end by hiding
 * the content pane and posting CotaskingChangeSuccess. Three fields are shared and filled in
 * order: recordsDataBean from the intent, recordsDetailsBean from the detail response, and
 * participantList from the participant response.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.ParticipantListAdapter;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.BacklogDataBean;
import com.evvenor.tuiyijunren.bean.CotaskingDetailsBean;
import com.evvenor.tuiyijunren.bean.HttpResBean;
import com.evvenor.tuiyijunren.bean.ParticipantDataBean;
import com.evvenor.tuiyijunren.event.CotaskingChangeSuccess;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.MyUtil;
import com.evvenor.tuiyijunren.tools.WpsUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.widget.MyCircleImageView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements WpsUtil.WpsInterface so the WpsUtil created for the document click can call back into
 * doRequest and doFinish.
 */
public class CotaskingDetailsActivity extends DSBaseActivity implements WpsUtil.WpsInterface{
    /**
     * Intent extra key; its value must be a Serializable BacklogDataBean.ObjBean.RecordsBean,
     * because initData casts it to that type.
     */
    public static final String ARG_DATA = "arg_data";
    private ImageView mImgBack;
    private TextView mTvRight;
    private TextView mTvMainTitle;
    private ProgressBar mProgressBar1;
    private View mViewTopTitleLine;
    private RelativeLayout mRlMainTitle;
    private ImageView mImgRight;
    private AppCompatTextView mTvUserName;
    private MyCircleImageView mIvHeader;
    private AppCompatTextView mTvName;
    private AppCompatTextView mTvTitle;
    private RecyclerView mRvRecycler;
    private AppCompatImageView mIvState;
    private AppCompatTextView mTvTime;
    private AppCompatTextView mTvProposerSurname;
    private AppCompatTextView mTvProposerName;
    private MyCircleImageView mIvSurnameHeader;
    private RelativeLayout mRlHeader;
    private LinearLayout mLlContent;
    private RelativeLayout rl_wengao_discuss;
    private RelativeLayout rl_wengao_title;
    private ParticipantListAdapter participantListAdapter;
    /**
     * Record from the intent. Its getXtwgid keys the detail query, and its getId is the target of
     * the changeCotasking PUT and the deleteCotasking DELETE.
     */
    private BacklogDataBean.ObjBean.RecordsBean recordsDataBean;
    /**
     * Stays null until a detail response holds at least one record. onClick checks it before any
     * branch that builds a URL from it.
     */
    private CotaskingDetailsBean.ObjBean.RecordsBean recordsDetailsBean;
    /**
     * Stays null until the participant response succeeds. Both approval loops test it for null on
     * every iteration.
     */
    private List<ParticipantDataBean.ObjBean.RecordsBean> participantList;
    /**
     * Created only in the document-click branch of onClick; doFinish calls appBack on it.
     */
    WpsUtil wpsUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("#FBFAFA");
        // The layout must be set before initView, because initView looks up every view with
        // findViewById.
        setContentView(R.layout.activity_cotasking_details);
        initView();
        // initData runs after initView because it writes to mLlContent and mIvState.
        initData();
    }

    private void initView() {
        mImgBack = findViewById(R.id.img_back);
        mTvMainTitle = findViewById(R.id.tv_main_title);
        mProgressBar1 = findViewById(R.id.progressBar1);
        mTvRight = findViewById(R.id.tv_right);
        mImgRight = findViewById(R.id.img_right);
        mViewTopTitleLine = findViewById(R.id.view_top_title_line);
        mRlMainTitle = findViewById(R.id.rl_main_title);
        mTvUserName = findViewById(R.id.tv_user_name);
        mIvHeader = findViewById(R.id.iv_header);
        mTvName = findViewById(R.id.tv_name);
        mTvTitle = findViewById(R.id.tv_title);
        mRvRecycler = findViewById(R.id.rv_recycler);
        // Horizontal, non-reversed layout, so participant avatars scroll sideways in one row.
        mRvRecycler.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false));
        participantListAdapter = new ParticipantListAdapter();
        mRvRecycler.setAdapter(participantListAdapter);
        mIvState = findViewById(R.id.iv_state);
        mTvTime = findViewById(R.id.tv_time);
        mTvProposerSurname = findViewById(R.id.tv_proposer_surname);
        mTvProposerName = findViewById(R.id.tv_proposer_name);
        mRlHeader = findViewById(R.id.rl_header);
        mLlContent = findViewById(R.id.ll_content);

        mIvSurnameHeader = findViewById(R.id.iv_surname_header);
        mImgBack.setOnClickListener(v->{
            finish();
        });
        mRlMainTitle.setBackgroundColor(Color.parseColor("#FBFAFA"));
        mTvMainTitle.setText("详情");

        rl_wengao_discuss = findViewById(R.id.rl_wengao_discuss);
        rl_wengao_discuss.setOnClickListener(this);

        rl_wengao_title = findViewById(R.id.rl_wengao_title);
        rl_wengao_title.setOnClickListener(this);
    }

    private void initData() {
        Intent intent = getIntent();
        // getSerializableExtra returns null when the extra is absent; in that case no request is
        // made and no icon is set.
        recordsDataBean = (BacklogDataBean.ObjBean.RecordsBean) intent.getSerializableExtra(ARG_DATA);
        if (recordsDataBean != null){
            // The detail request is asynchronous, so the status icon below is set at once, and the
            // texts are filled later when the response arrives.
            getCotaskingDetails();
            String dustatus = recordsDataBean.getDustatus();
            // The content pane stays visible only for status "5". Status "1", "2", null or any
            // other value hides it, although "1" and "2" still get an icon below.
            if (!("5".equals(dustatus))){
                mLlContent.setVisibility(View.GONE);
            }
            if ("5".equals(dustatus)){
                mIvState.setImageResource(R.drawable.ic_approve_not_start);
            }else if ("1".equals(dustatus)){
                mIvState.setImageResource(R.drawable.ic_approve_ongoing);
            }else if ("2".equals(dustatus)){
                mIvState.setImageResource(R.drawable.ic_approve_rejected);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first, so the base activity gets every click before the id switch.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_agree:
                // The approve chain builds its URL from recordsDetailsBean.getWgid, so nothing is
                // sent before the details load.
                if (recordsDetailsBean != null) {
                    agreementApprove();
                }
                break;
            case R.id.ll_disagree:
                if (recordsDetailsBean != null) {
                    disagreeApprove();
                }
                break;
            case R.id.rl_wengao_title:
                // details not loaded yet, no document address available
                if (recordsDetailsBean == null) {
                    break;
                }
                // The document address is the fixed base URL plus getWjdz. Without a viewer, as
                // reported by MyUtil.checkWps, only a toast is shown.
                if(MyUtil.checkWps()){
                    // The activity is passed twice: as the context and as the WpsInterface that
                    // receives doRequest and doFinish.
                    wpsUtil = new WpsUtil(this,"","http://203.0.113.10:8772/tyjrjypx"+recordsDetailsBean.getWjdz(),false,this);
                    wpsUtil.openDocument();
                }else{
                    MyToast.show("您还没安装WPS,请下载");
                }

                break;
        }
    }

    private void disagreeApprove() {
        // Disagree chain, step one: a GET on the base URL plus getWgid. Only the success flag of
        // the reply is used.
        String url = "http://203.0.113.10:8772/tyjrjypx" + recordsDetailsBean.getWgid();
        OkHttpManager.getInstance().get(url, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                HttpResBean httpResBean = GsonUtil.GsonToBean(result, HttpResBean.class);
                if (httpResBean.isSuccess()) {
                    // For each participant whose getCrUser equals its own getCyr, a separate
                    // deleteState chain starts. Two matches mean two deletes and two
                    // deleteCotasking calls.
                    for (int i = 0; participantList != null && i < participantList.size(); i++) {
                        ParticipantDataBean.ObjBean.RecordsBean recordsBean = participantList.get(i);
                        if (recordsBean.getCrUser().equals(recordsBean.getCyr())) {
                            deleteState(recordsBean.getId());
                        }
                    }
                } else {
                    MyToast.show(httpResBean.getMsg());
                }
            }

            // onComplete and onError do nothing here, so a failure at this step shows no message.
            @Override
            public void onComplete(String result) {

            }

            @Override
            public void onError(Call call, IOException e) {

            }
        });
    }

    /**
     * Disagree chain, step two: DELETE on the base URL plus the participant id. On success it
     * moves to deleteCotasking.
     */
    private void deleteState(String id) {
        String url = "http://203.0.113.10:8772/tyjrjypx" + id;
        OkHttpManager.getInstance().delete(url, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                HttpResBean httpResBean = GsonUtil.GsonToBean(result, HttpResBean.class);
                if (httpResBean.isSuccess()) {
                    deleteCotasking();
                } else {
                    MyToast.show(httpResBean.getMsg());
                }
            }

            @Override
            public void onComplete(String result) {

            }

            @Override
            public void onError(Call call, IOException e) {

            }
        });
    }

    private void deleteCotasking() {
        // The DELETE targets the intent record's id, not the detail record or the participant.
        String url = "http://203.0.113.10:8772/tyjrjypx" + recordsDataBean.getId();
        OkHttpManager.getInstance().delete(url, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                // The dialog is dismissed before the reply is parsed, so it closes whether or not
                // the success flag is set.
                mLoadingDialog.dismiss();
                HttpResBean httpResBean = GsonUtil.GsonToBean(result, HttpResBean.class);
                if (httpResBean.isSuccess()) {
                    mLlContent.setVisibility(View.GONE);
                    MyToast.show(httpResBean.getMsg());
                    // Posted on the default EventBus for any subscriber to CotaskingChangeSuccess.
                    EventBus.getDefault().post(new CotaskingChangeSuccess());
                } else {
                    MyToast.show(httpResBean.getMsg());
                }
            }

            @Override
            public void onComplete(String result) {

            }

            @Override
            public void onError(Call call, IOException e) {

            }
        });
    }

    /**
     * Agree chain, step one: the same GET as disagreeApprove. On success it looks for the
     * logged-in user among the participants.
     */
    private void agreementApprove() {
        String url = "http://203.0.113.10:8772/tyjrjypx" + recordsDetailsBean.getWgid();
        OkHttpManager.getInstance().get(url, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                HttpResBean httpResBean = GsonUtil.GsonToBean(result, HttpResBean.class);
                if (httpResBean.isSuccess()) {
                    for (int i = 0; participantList != null && i < participantList.size(); i++) {
                        ParticipantDataBean.ObjBean.RecordsBean recordsBean = participantList.get(i);
                        // A participant matches when getCyr equals the logged-in user's
                        // getTrueName. Each match starts changeCotasking with that participant's
                        // id, which is carried forward to puState.
                        if (AccountUtils.getUser().getTrueName().equals(recordsBean.getCyr())) {
                            changeCotasking(recordsBean.getId());
                        }
                    }
                } else {
                    MyToast.show(httpResBean.getMsg());
                }
            }

            @Override
            public void onComplete(String result) {

            }

            @Override
            public void onError(Call call, IOException e) {

            }
        });
    }

    /**
     * Last step of the agree chain: a PUT of {"cyrzt":"1"} to the base URL plus the participant
     * id. It ends the same way as deleteCotasking.
     */
    private void puState(String id) {
        String url = "http://203.0.113.10:8772/tyjrjypx" + id;
        Map<String, Object> params = new HashMap<>();
        params.put("cyrzt", "1");
        OkHttpManager.getInstance().putJson(url, params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                HttpResBean httpResBean = GsonUtil.GsonToBean(result, HttpResBean.class);
                if (httpResBean.isSuccess()) {
                    mLlContent.setVisibility(View.GONE);
                    MyToast.show(httpResBean.getMsg());
                    EventBus.getDefault().post(new CotaskingChangeSuccess());
                } else {
                    MyToast.show(httpResBean.getMsg());
                }
            }

            @Override
            public void onComplete(String result) {

            }

            @Override
            public void onError(Call call, IOException e) {

            }
        });
    }

    /**
     * Agree chain, step two: a PUT of {"dustatus":"1"} on the intent record's id. personId is not
     * used in the URL; it is kept only to hand to puState. Example: participant id "p7" leads to
     * this PUT, then puState("p7").
     */
    private void changeCotasking(String personId) {
        String url = "http://203.0.113.10:8772/tyjrjypx" + recordsDataBean.getId();
        Map<String, Object> params = new HashMap<>();
        params.put("dustatus", "1");
        Log.d("TAG", "changeCotasking: "+recordsDataBean.getId());
        // Shown before the request, and dismissed in each of the three callbacks below.
        mLoadingDialog.show();
        OkHttpManager.getInstance().putJson(url, params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                Log.d("TAG", "onSuccess: "+result);
                mLoadingDialog.dismiss();
                HttpResBean httpResBean = GsonUtil.GsonToBean(result, HttpResBean.class);
                if (httpResBean.isSuccess()) {
                    puState(personId);
                } else {
                    MyToast.show(httpResBean.getMsg());
                }
            }

            @Override
            public void onComplete(String result) {
                // The raw result string is shown as a toast whenever this callback fires.
                mLoadingDialog.dismiss();
                MyToast.show(result);
            }

            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.dismiss();
                MyToast.show("网络请求失败");
            }
        });
    }

    /**
     * Posts {"entity":{"id":xtwgid},"pager":{"current":1,"size":10}} to load the detail record.
     */
    private void getCotaskingDetails() {
        String url = "http://203.0.113.10:8772/tyjrjypx";
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> entity = new HashMap<>();
        Map<String, Object> pager = new HashMap<>();
        // The maps are stored by reference, so the puts made after this line still reach params
        // before postJson.
        params.put("entity", entity);
        params.put("pager", pager);
        entity.put("id", recordsDataBean.getXtwgid());
        pager.put("current", 1);
        pager.put("size", 10);
        mLoadingDialog.show();
        Log.d("TAG", "onSuccess: "+params.toString());
        OkHttpManager.getInstance().postJson(url, params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                Log.d("TAG", "onSuccess: "+result);
                mLoadingDialog.dismiss();
                CotaskingDetailsBean cotaskingDetailsBean = GsonUtil.GsonToBean(result, CotaskingDetailsBean.class);
                if (cotaskingDetailsBean.isSuccess()) {
                    // Up to ten records may come back, but only index 0 is used. An empty or null
                    // list leaves every view and recordsDetailsBean unchanged.
                    List<CotaskingDetailsBean.ObjBean.RecordsBean> records = cotaskingDetailsBean.getObj().getRecords();
                    if (records != null && records.size() > 0) {
                        recordsDetailsBean = records.get(0);
                        mTvTitle.setText(recordsDetailsBean.getManuname());
                        String cyr = recordsDetailsBean.getCyr();
                        // A non-empty cyr only decides whether the user row is shown. The text
                        // shown is the logged-in user's getName, not cyr. Example: the name "Li"
                        // shows "Li" and the avatar letter "L", tinted with the color string that
                        // MyUtil.getRanColor returns for "Li".
                        if (cyr != null && !("".equals(cyr))) {
                            String userName = AccountUtils.getUser().getName();
                            mTvUserName.setText(userName);
                            mTvName.setText(userName.substring(0, 1));
                            mIvHeader.setColorFilter(Color.parseColor(MyUtil.getRanColor(userName)));
                        }
                        mTvTime.setText(recordsDetailsBean.getXtfqrq());
                        String fqr = recordsDetailsBean.getFqr();
                        // The proposer row follows the same pattern, using fqr's first character
                        // and a color derived from fqr.
                        if (fqr != null && !("".equals(fqr))) {
                            mTvProposerName.setText(fqr);
                            mTvProposerSurname.setText(fqr.substring(0,1));
                            mIvSurnameHeader.setColorFilter(Color.parseColor(MyUtil.getRanColor(fqr)));
                        }
                        // The value from getCyr1 becomes the wgid query parameter. The participant
                        // list is requested only after a successful detail response that holds
                        // records.
                        getParticipant(recordsDetailsBean.getCyr1());
                    }
                }
            }

            @Override
            public void onComplete(String result) {
                mLoadingDialog.dismiss();
                MyToast.show(result);
            }

            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.dismiss();
                MyToast.show("网络请求失败");
            }
        });
    }

    private void getParticipant(String wgid) {
        // wgid is appended as is, with no encoding, after the fixed base URL.
        String url = "http://203.0.113.10:8772/tyjrjypx"+"?wgid="+wgid;
        Map<String, Object> params = new HashMap<>();
        params.put("current", 1);
        params.put("size", 10);
        mLoadingDialog.show();
        OkHttpManager.getInstance().postJson(url, params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                Log.d("TAG", "onSuccess: "+result);
                mLoadingDialog.dismiss();
                ParticipantDataBean participantDataBean = GsonUtil.GsonToBean(result, ParticipantDataBean.class);
                if (participantDataBean.isSuccess()){
                    // The field and the adapter receive the same list instance, so the approval
                    // loops iterate exactly what is displayed.
                    participantList = participantDataBean.getObj().getRecords();
                    if (participantList != null){
                        showParticipant(participantList);
                    }
                }
            }

            @Override
            public void onComplete(String result) {
                mLoadingDialog.dismiss();
                MyToast.show(result);
            }

            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.dismiss();
                MyToast.show("网络请求失败");
            }
        });
    }

    private void showParticipant(List<ParticipantDataBean.ObjBean.RecordsBean> participantList) {
        // The adapter gets the list through setData; all row rendering is done by
        // ParticipantListAdapter.
        participantListAdapter.setData(participantList);
    }

    @Override
    public void doRequest(String forWhat) {

    }

    @Override
    public void doFinish() {
        // Forwards the viewer's finish callback to the WpsUtil instance created in onClick.
        wpsUtil.appBack();
    }
}
