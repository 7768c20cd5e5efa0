/*
 * Shows one approval record's details from the server and lets the user approve or reject it.
 * initView reads the passed record and a history flag from the arguments, then getDetails loads
 * the detail object into recordsDetailsBean, fills the text fields, and calls getParticipant when
 * the detail names participants. The agree and disagree buttons open one dialog whose text goes to
 * agreementApprove or disagreeApprove. Both require recordsDetailsBean to be loaded, and a
 * successful approval then calls agreement to update the manuscript's permissions. Tapping the
 * manuscript row opens its file in WPS through WpsUtil, which reports back through doRequest and
 * doFinish.
 */
package com.evvenor.tuiyijunren.ui.fragement.home;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.ApproveDetailsBean;
import com.evvenor.tuiyijunren.bean.BacklogDataBean;
import com.evvenor.tuiyijunren.bean.HttpResBean;
import com.evvenor.tuiyijunren.bean.ParticipantDataBean;
import com.evvenor.tuiyijunren.event.AgreementApproveEvent;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.MyUtil;
import com.evvenor.tuiyijunren.tools.WpsUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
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
 * Implements WpsUtil.WpsInterface so the WpsUtil created in onViewClick can call doRequest and
 * doFinish on this fragment.
 */
public class ApproveDetailsFragment extends BaseLazyLoadFragment implements WpsUtil.WpsInterface {

    private LinearLayout mLlManuscriptsDetails;
    private MyCircleImageView mIvHeader;
    private RelativeLayout mRlHeader;

    /**
     * These text views stay at their layout defaults until the getDetails success callback fills
     * them.
     */
    private AppCompatTextView mTvDocumentName;
    private AppCompatTextView mTvProposerName;
    private AppCompatTextView mTvProposerSurname;
    private AppCompatTextView mTvApplyTime;
    private AppCompatTextView mTvDocumentType;
    private AppCompatTextView mTvParticipant;
    private AppCompatTextView mTvCurrentProcessing;
    private AppCompatTextView mTvAuditDate;
    private AppCompatTextView mTvAuditStatus;
    private AppCompatTextView mTvFinalAuditResult;
    private AppCompatTextView mTvPublishStatus;


    /**
     * Holds one inflated row per participant; showParticipant clears and rebuilds it on each call.
     */
    private LinearLayout mLlContainer;
    private LinearLayout mLlContent;
    private LinearLayout mLlDisagree;
    private LinearLayout mLlAgreement;
    /**
     * Bottom bar with the agree and disagree actions; it is hidden for history views and after a
     * successful approval or rejection.
     */
    private LinearLayout mLlBottom;


    /**
     * ARG_DATA carries a serializable RecordsBean and ARG_HISTORY a boolean; initView reads both
     * from the arguments.
     */
    public static final String ARG_DATA = "arg_data";
    public static final String ARG_HISTORY = "arg_history";
    /**
     * The list record passed in; it supplies the id for the detail request and the flowId sent on
     * approval.
     */
    private BacklogDataBean.ObjBean.RecordsBean recordsBean;


    /**
     * The bundle starts empty, so callers put ARG_DATA (and optionally ARG_HISTORY) into
     * getArguments() before the view is initialised.
     */
    public static ApproveDetailsFragment newInstance() {
        ApproveDetailsFragment fragment = new ApproveDetailsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_approve_details;
    }

    @Override
    protected void initView() {
        mLlManuscriptsDetails = (LinearLayout) findViewById(R.id.ll_manuscripts_details);
        // Clicks on this row are handled in onViewClick, which switches on the view id.
        mLlManuscriptsDetails.setOnClickListener(this);
        mTvDocumentName = (AppCompatTextView) findViewById(R.id.tv_document_name);
        mIvHeader = (MyCircleImageView) findViewById(R.id.iv_header);
        mTvProposerSurname = (AppCompatTextView) findViewById(R.id.tv_proposer_surname);
        mRlHeader = (RelativeLayout) findViewById(R.id.rl_header);
        mLlContent = (LinearLayout) findViewById(R.id.ll_content);
        mTvProposerName = (AppCompatTextView) findViewById(R.id.tv_proposer_name);
        mTvApplyTime = (AppCompatTextView) findViewById(R.id.tv_apply_time);
        mTvDocumentType = (AppCompatTextView) findViewById(R.id.tv_document_type);
        mLlAgreement = (LinearLayout) findViewById(R.id.ll_agreement);
        mLlDisagree = (LinearLayout) findViewById(R.id.ll_disagree);
        mTvParticipant = (AppCompatTextView) findViewById(R.id.tv_participant);
        mLlBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        mTvCurrentProcessing = (AppCompatTextView) findViewById(R.id.tv_current_processing);
        mTvAuditDate = (AppCompatTextView) findViewById(R.id.tv_audit_date);
        mLlContainer = (LinearLayout) findViewById(R.id.ll_container);
        mTvAuditStatus = (AppCompatTextView) findViewById(R.id.tv_audit_status);
        mTvFinalAuditResult = (AppCompatTextView) findViewById(R.id.tv_final_audit_result);
        mTvPublishStatus = (AppCompatTextView) findViewById(R.id.tv_publish_status);

        // Both buttons open the same dialog; the boolean only decides which request the submit
        // button sends.
        mLlAgreement.setOnClickListener(view -> {
            showApprover(true);
        });
        mLlDisagree.setOnClickListener(view -> {
            showApprover(false);
        });

        Bundle arguments = getArguments();
        if (arguments != null) {
            recordsBean = (BacklogDataBean.ObjBean.RecordsBean) arguments.getSerializable(ARG_DATA);
            // getBoolean yields false when the key is absent, so only an explicit true hides the
            // action bar.
            Boolean aBoolean = arguments.getBoolean(ARG_HISTORY);
            if (aBoolean==true) {
                mLlBottom.setVisibility(View.GONE);
            }
            // Details load only when arguments exist, and a history view still loads them; it just
            // cannot act on them.
            getDetails();
        }
    }

    /**
     * 核对后按钮弹出审批意见框 是否同意
     */
    private void showApprover(Boolean isAgree) {

        // Inflated without a parent because the Dialog supplies the container through
        // setContentView.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_pop_approver, null, false);
        //创建一个Dialog，并指定义好的styles值
        Dialog dialog = new Dialog(getActivity(), R.style.dialog);

        final AppCompatEditText etContent = (AppCompatEditText) view.findViewById(R.id.et_content);
        final Button btCancel = (Button) view.findViewById(R.id.bt_cancel);
        final Button btSubmit = (Button) view.findViewById(R.id.bt_submit);
        btCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Empty text blocks submission for both agree and disagree: a toast is shown and the
        // dialog stays open for input.
        btSubmit.setOnClickListener(v -> {
            // 1.信息编辑框为空时
            String content = etContent.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ZJToastUtil.showShort("请填写驳回原因！");
                return;
            }
            if (isAgree) {
                //审核同意
                agreementApprove(content);
            } else {
                //审核不同意
                disagreeApprove(content);
            }

            // The dialog closes as soon as the request is sent, before any response; the outcome
            // is reported only by toast.
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(true); // 设置点击Dialog外部任意区域关闭Dialog
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * 不同意，驳回
     */
    private void disagreeApprove(String content) {
        // recordsDetailsBean is set only after getDetails succeeds with a non-null object, so
        // until then the action just shows a loading toast.
        if (recordsDetailsBean == null) {
            ZJToastUtil.showShort("数据加载中，请稍后");
            return;
        }
        // Rejection sends the loaded detail's flowId under the key "taskId", together with the
        // opinion text.
        Map<Object, Object> map = new HashMap<>();
        map.put("taskId", recordsDetailsBean.getFlowId());
        map.put("auditOpinion", content);
        OkHttpManager.getInstance().postJson("http://203.0.113.1:8772/tyjrjypx", map, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String JsonString) {
                HttpResBean httpResBean = GsonUtil.GsonToBean(JsonString, HttpResBean.class);
                // On success the action bar is hidden so the same record cannot be acted on again.
                // An AgreementApproveEvent is posted so subscribers elsewhere can react.
                if (httpResBean.isSuccess()) {
                    mLlBottom.setVisibility(View.GONE);
                    ZJToastUtil.showShort(httpResBean.getMsg());
                    EventBus.getDefault().post(new AgreementApproveEvent());
                } else {
                    ZJToastUtil.showShort(httpResBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                ZJToastUtil.showShort("网络异常，请稍后重试");
            }

            @Override
            public void onComplete(String JsonString) {

            }
        });
    }


    /**
     * 同意
     */
    private void agreementApprove(String content) {
        // Approval waits for loaded details because agreement(), run after success, reads llqx,
        // xzqx and wgid from recordsDetailsBean.
        if (recordsDetailsBean == null) {
            ZJToastUtil.showShort("数据加载中，请稍后");
            return;
        }
        Map<Object, Object> map = new HashMap<>();
        // Unlike rejection, approval takes the flowId from the passed list record and sends it
        // under the key "id".
        map.put("id", recordsBean.getFlowId());
        map.put("auditOpinion", content);
        OkHttpManager.getInstance().postJson("http://203.0.113.1:8772/tyjrjypx", map, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String JsonString) {
                Log.d("TAG", "onSuccess: " + JsonString);
                HttpResBean httpResBean = GsonUtil.GsonToBean(JsonString, HttpResBean.class);
                if (httpResBean.isSuccess()) {
                    mLlBottom.setVisibility(View.GONE);
                    ZJToastUtil.showShort(httpResBean.getMsg());
                    EventBus.getDefault().post(new AgreementApproveEvent());
                    // The permission update starts only after the approval request reports
                    // success, so the two requests never overlap.
                    agreement();
                } else {
                    ZJToastUtil.showShort(httpResBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                ZJToastUtil.showShort("网络异常，请稍后重试");
            }

            @Override
            public void onComplete(String JsonString) {

            }
        });
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        switch (view.getId()) {
            // Preview needs the loaded detail for the file path wjdz and an installed WPS. wpsUtil
            // is kept in a field so doFinish can call appBack on it later.
            case R.id.ll_manuscripts_details:
                //预览稿件
                if (recordsDetailsBean == null) {
                    ZJToastUtil.showShort("数据加载中，请稍后");
                } else if (MyUtil.checkWps()) {
                    wpsUtil = new WpsUtil(this, "", "http://203.0.113.1:8772/tyjrjypx" + recordsDetailsBean.getWjdz(), false, getActivity());
                    wpsUtil.openDocument();
                } else {
                    ZJToastUtil.showShort("您还没安装WPS,请下载");
                }
                break;
        }
    }

    /**
     * 同意修改投稿状态
     */
    private void agreement() {
        // Sends a PUT with the detail's llqx and xzqx values to a path ending in its wgid.
        // Server-side failures show the returned message; network errors are silent.
        Map map = new HashMap();
        map.put("llqx", recordsDetailsBean.getLlqx());
        map.put("xzqx", recordsDetailsBean.getXzqx());
        OkHttpManager.getInstance().putJson("http://203.0.113.1:8772/tyjrjypx" + recordsDetailsBean.getWgid(), map, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String JsonString) {
                Log.d("TAG", "onSuccess: " + JsonString);
                HttpResBean httpResBean = GsonUtil.GsonToBean(JsonString, HttpResBean.class);
                if (!httpResBean.isSuccess()) {
                    ZJToastUtil.showShort(httpResBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, IOException e) {

            }

            @Override
            public void onComplete(String JsonString) {

            }
        });
    }


    /**
     * Null until getDetails succeeds with a non-null obj. Every action checks it, so it acts as
     * the "details loaded" flag.
     */
    private ApproveDetailsBean.ObjBean recordsDetailsBean;

    //获取详细记录
    private void getDetails() {
        // The loading dialog is dismissed in both onSuccess and onError, so each outcome closes
        // it.
        mLoadingDialog.show();

        // Prefers wgxqid as the detail path and falls back to id when it is null; for example,
        // wgxqid null and id "42" appends "42".
        String path = recordsBean.getWgxqid();
        if (path == null) {
            path = recordsBean.getId();
        }
        OkHttpManager.getInstance().get("http://203.0.113.1:8772/tyjrjypx" + path, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String JsonString) {
                Log.d("TAG", "onSuccess: " + JsonString);
                mLoadingDialog.dismiss();
                ApproveDetailsBean approveDetailsBean = GsonUtil.GsonToBean(JsonString, ApproveDetailsBean.class);
                // When isSuccess is false nothing is shown, and the views keep their layout
                // defaults.
                if (approveDetailsBean.isSuccess()) {
                    recordsDetailsBean = approveDetailsBean.getObj();
                    //错误处理
                    if (recordsDetailsBean == null) {
                        // A null obj leaves recordsDetailsBean null, so the preview and approval
                        // actions keep reporting that data is loading.
                        return;
                    }
                    // Posts the detail object itself on the default EventBus so other subscribers
                    // receive the same data.
                    EventBus.getDefault().post(recordsDetailsBean);
                    String manuname = recordsDetailsBean.getManuname();
                    //文稿名称
                    mTvDocumentName.setText(manuname);
                    //申请日期
                    mTvApplyTime.setText(recordsDetailsBean.getTjshrq());
                    //文稿类型
                    mTvDocumentType.setText(recordsDetailsBean.getWglx());
                    //当前节点
                    mTvCurrentProcessing.setText(recordsDetailsBean.getDoctitle());
                    //审核人时间
                    mTvAuditDate.setText(recordsDetailsBean.getOpertime());
                    //审核状态
                    String status = recordsDetailsBean.getStatus();
                    // Maps status codes to labels: "1" in review, "2" terminated, "3" revoked, "4"
                    // published, "5" rejected; any other value, including null, shows "none".
                    if ("1".equals(status)) {
                        mTvAuditStatus.setText("审核中");
                    } else if ("2".equals(status)) {
                        mTvAuditStatus.setText("已终止");
                    } else if ("3".equals(status)) {
                        mTvAuditStatus.setText("已撤销");
                    } else if ("4".equals(status)) {
                        mTvAuditStatus.setText("已发布");
                    } else if ("5".equals(status)) {
                        mTvAuditStatus.setText("已驳回");
                    } else {
                        mTvAuditStatus.setText("无");
                    }
                    //最终审核结果
                    String operuser = recordsDetailsBean.getOperuser();
                    // operuser "1" shows agreed, "0" shows disagreed, and anything else shows
                    // "none".
                    if ("1".equals(operuser)) {
                        mTvFinalAuditResult.setText("同意");
                    } else if ("0".equals(operuser)) {
                        mTvFinalAuditResult.setText("不同意");
                    } else {
                        mTvFinalAuditResult.setText("无");
                    }
                    //发布状态
                    String linkurl = recordsDetailsBean.getLinkurl();
                    // linkurl "1" shows published, "0" shows unpublished, and anything else shows
                    // "none".
                    if ("1".equals(linkurl)) {
                        mTvPublishStatus.setText("已发布");
                    } else if ("0".equals(linkurl)) {
                        mTvPublishStatus.setText("未发布");
                    } else {
                        mTvPublishStatus.setText("无");
                    }

                    //获取参与人
                    String cyr = recordsDetailsBean.getCyr();
                    //判断是否有参与人
                    if (cyr != null && !"".equals(cyr)) {
                        //有参与人
                        String fqr = recordsDetailsBean.getFqr();
                        // With participants present, the proposer shown is fqr; otherwise the
                        // branch below uses cjrmc instead.
                        mTvProposerName.setText(fqr);
                        //设置姓氏
                        if (fqr != null && !"".equals(fqr)) {
                            // The first character becomes the avatar letter, so "Wang Li" gives
                            // "W". The non-empty check keeps substring from failing on an empty
                            // name.
                            String substring = fqr.substring(0, 1);
                            mTvProposerSurname.setText(substring);
                            // The avatar tint comes from MyUtil.getRanColor applied to the name
                            // and parsed by Color.parseColor.
                            mIvHeader.setColorFilter(Color.parseColor(MyUtil.getRanColor(fqr)));
                        }
                        // The cyr value is passed on as the wgid query parameter of the
                        // participant request.
                        getParticipant(cyr);
                    } else {
                        //不存在参与人
                        String cjrmc = recordsDetailsBean.getCjrmc();
                        // This branch runs when cyr is null or empty; no participant request is
                        // made, so the container keeps its layout state.
                        mTvProposerName.setText(cjrmc);
                        if (cjrmc != null && !"".equals(cjrmc)) {
                            String substring = cjrmc.substring(0, 1);
                            mTvProposerSurname.setText(substring);
                            mIvHeader.setColorFilter(Color.parseColor(MyUtil.getRanColor(cjrmc)));
                        }
                    }

                }
            }

            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.dismiss();
                ZJToastUtil.showShort("网络异常，请稍后重试");
            }

            @Override
            public void onComplete(String JsonString) {

            }
        });
    }

    /**
     * 获取参与人
     */
    private void getParticipant(String wgid) {
        // Requests only the first page of at most 10 participants; further pages are never
        // fetched.
        Map map = new HashMap();
        map.put("current", 1);
        map.put("size", 10);
        // A second show of the same loading dialog, dismissed again in this request's success or
        // error callback.
        mLoadingDialog.show();
        OkHttpManager.getInstance().postJson("http://203.0.113.1:8772/tyjrjypx?wgid=" + wgid, map, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String JsonString) {
                Log.d("TAG", "onSuccess: " + JsonString);
                mLoadingDialog.dismiss();
                ParticipantDataBean participantDataBean = GsonUtil.GsonToBean(JsonString, ParticipantDataBean.class);
                if (participantDataBean.isSuccess()) {
                    List<ParticipantDataBean.ObjBean.RecordsBean> records = participantDataBean.getObj().getRecords();
                    // A null records list leaves the participant container untouched.
                    if (records != null) {
                        showParticipant(records);
                    }
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.dismiss();
                ZJToastUtil.showShort("网络异常，请稍后重试");
            }

            @Override
            public void onComplete(String JsonString) {
                // onComplete shows whatever string it receives as a toast.
                ZJToastUtil.showShort(JsonString);
            }
        });
    }

    private void showParticipant(List<ParticipantDataBean.ObjBean.RecordsBean> records) {
        // Clears old rows first so repeated calls do not stack duplicate participants.
        mLlContainer.removeAllViews();
        // An empty list shows the mTvParticipant placeholder instead of rows; a non-empty list
        // hides it.
        if (records.size() > 0) {
            mTvParticipant.setVisibility(View.GONE);

            for (ParticipantDataBean.ObjBean.RecordsBean record : records) {
                //创建一个view对象,指定父容器
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.list_item_data_participant, mLlContainer, false);
                ImageView ivImage = (ImageView) view.findViewById(R.id.iv_image);
                TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                TextView tvUserName = (TextView) view.findViewById(R.id.tv_user_name);

                String cyr = record.getCyr();
                // A null or empty participant name leaves the row's text fields at their layout
                // defaults.
                if (cyr != null && !"".equals(cyr)) {
                    String substring = cyr.substring(0, 1);
                    tvName.setText(substring);
                    tvUserName.setText(cyr);
                }
                ivImage.setColorFilter(Color.parseColor(MyUtil.getRanColor(cyr)));
                //创建一个参数,宽度为全屏,高度为自适应
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mLlContainer.addView(view, params);
            }
        } else {
            mTvParticipant.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Null until the manuscript preview is opened in onViewClick; doFinish dereferences it.
     */
    WpsUtil wpsUtil;

    @Override
    public void doRequest(String filePath) {
        //这里处理你的文件保存事件
        Log.d("WPS doRequest", "这里处理你的文件保存事件");
    }

    @Override
    public void doFinish() {
        // wps回调，返回应用
        wpsUtil.appBack();
    }
}
