/*
 * Shows the training videos attached to one training record and lets the user share each one. It
 * follows the study-material tab: setTrainInfo must come before initView. initView builds a
 * LearnVideoListAdapter over the same LearnFileInfo record type, posts the query for that record's
 * id, and then creates the QQ and Weibo share handles. A share click from the adapter opens a
 * bottom sheet that routes to shareToQQ, to doShare, or to a Weibo webpage message, each linking
 * to the server base plus the record's relative url. Every share here uses one fixed video icon.
 */
package com.evvenor.tuiyijunren.ui.fragement.learn;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.learn.LearnVideoListAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.learn.LearnFileInfo;
import com.evvenor.tuiyijunren.bean.learn.TrainInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GlobalConstants;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ShareUtils;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 训练视频
 */
public class TrainVideoFragment extends BaseLazyLoadFragment {

    /**
     * Keys under which newInstance stores its two strings in the arguments Bundle; onCreate reads
     * them back with the same keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Selected training record; getFileList sends its id and does nothing while it is null.
     */
    TrainInfo.ObjBean.RecordsBean mTrainInfo;
    /**
     * This adapter receives LearnFileInfo records, the same type the material tab lists.
     */
    private LearnVideoListAdapter mLearnVideoListAdapter;


    private RecyclerView recycler_view;

    //微博分享
    private WbShareHandler wbShareHandler;
    /**
     * Both share handles are assigned only in initView; the share sheet can only be opened through
     * the adapter created there, so they are set by the time a button is tapped.
     */
    private Tencent mTencent;

    public TrainVideoFragment() {
        // Required empty public constructor
    }


    /**
     * The strings travel in the arguments Bundle so they survive the framework rebuilding the
     * fragment through the empty constructor.
     */
    public static TrainVideoFragment newInstance(String param1, String param2) {
        TrainVideoFragment fragment = new TrainVideoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the bare constructor was used; both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int setContentView() {
        // Reuses the material tab's layout, so the list is looked up under the same recycler_view
        // id.
        return R.layout.fragment_train_file;
    }
    /**
     * Created during field initialisation, so it is ready when initView hands it to the adapter;
     * each share click opens a fresh sheet for that row's record.
     */
    private LearnVideoListAdapter.Callback mCallBack = new LearnVideoListAdapter.Callback() {
        @Override
        public void onShareClick(LearnFileInfo.ObjBean.RecordsBean bean) {
            showShareDialog(bean);
        }
    };

    @Override
    protected void initView() {
        recycler_view = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_view.setLayoutManager(linearLayoutManager);
        // The adapter must exist before getFileList posts, because the response callback writes
        // straight into it.
        mLearnVideoListAdapter = new LearnVideoListAdapter(getActivity(), mCallBack);
        recycler_view.setAdapter(mLearnVideoListAdapter);

        getFileList();


        mTencent = Tencent.createInstance(GlobalConstants.QQ_APP_ID, getActivity().getApplicationContext());
        wbShareHandler = new WbShareHandler(getActivity());
        // registerApp runs once here, before any shareMessage call from the Weibo button.
        wbShareHandler.registerApp();

    }
    
    /**
     * Same request as TrainFileFragment except that sign is 1. Only page 1 with 100 entries is
     * fetched. setTrainInfo must run before initView, otherwise no list is fetched.
     */
    private void getFileList() {
        if (mTrainInfo == null) {
            return;
        }
        Map map = new HashMap();
        Map picture = new HashMap();
        Map pager = new HashMap();
        map.put("pager", pager);
        map.put("picture", picture);
        picture.put("sign", 1);
        // dataId comes from the record set in setTrainInfo; the null check above ensures it is
        // present.
        picture.put("dataId", mTrainInfo.getId());
        picture.put("tableid", "1290918861285978113");

        pager.put("current", 1);
        pager.put("size", 100);

        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/resourcess/picture/list", map, new CallBackUTF8() {

            @Override
            public void onSuccess(Response response, String result) {
                try {
                    // Parsed into LearnFileInfo, the same bean as the material list; unlike that
                    // tab, the raw result is not logged.
                    LearnFileInfo learnFileInfo = GsonUtil.GsonToBean(result, LearnFileInfo.class);
                    // A null parse result falls through silently, with no list update and no
                    // toast.
                    if (learnFileInfo != null ) {
                        // The status is compared as a string with the literal first, so a null
                        // status does not throw and goes to the message toast.
                        if("200".equals(learnFileInfo.getStatus())){
                            mLearnVideoListAdapter.setList(learnFileInfo.getObj().getRecords());
                        }else{
                            ZJToastUtil.showShort(learnFileInfo.getMsg());
                        }

                    }

                } catch (Exception e) {
                    // A parse failure or a missing obj lands here, leaves the list unchanged and
                    // shows a short message.
                    e.printStackTrace();
                    ZJToastUtil.showShort("数据加载失败");
                }
            }

            // Nothing runs on completion; a network error shows a short message. The list stays
            // as it was.
            @Override
            public void onComplete(String result) {

            }

            @Override
            public void onError(Call call, IOException e) {
                ZJToastUtil.showShort("网络异常，请稍后重试");
            }
        });


    }

    public void setTrainInfo(TrainInfo.ObjBean.RecordsBean mTrainInfo) {
        this.mTrainInfo = mTrainInfo;
    }

    private void showShareDialog(LearnFileInfo.ObjBean.RecordsBean bean) {
        // A new sheet and view are built on every share click; each listener closes only the sheet
        // it captured.
        Dialog mCameraDialog = new BottomSheetDialog(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_share, null, false);

        LinearLayout fp_linear_sharetoWeixin = view.findViewById(R.id.fp_linear_sharetoWeixin);
        LinearLayout fp_linear_sharetoquan = view.findViewById(R.id.fp_linear_sharetoquan);
        LinearLayout fp_linear_sharetoQzone = view.findViewById(R.id.fp_linear_sharetoQzone);
        LinearLayout fp_linear_sharetoweibo = view.findViewById(R.id.fp_linear_sharetoweibo);

        bean.getUrl();

        // One listener serves all four buttons and dispatches on the clicked view's id; the sheet
        // is dismissed before any share path starts.
        View.OnClickListener listener = v -> {
            mCameraDialog.dismiss();
            switch (v.getId()) {
                case R.id.fp_linear_sharetoQzone://QQ
                    // 分享到QQ
                    shareToQQ(bean);
                    break;
                case R.id.fp_linear_sharetoWeixin://微信
                    doShare(bean, ShareUtils.ShareType.WEICHAT);
                    break;
                case R.id.fp_linear_sharetoquan://微信朋友圈
                    doShare(bean, ShareUtils.ShareType.WEICHAT_GROUP);
                    break;
                case R.id.fp_linear_sharetoweibo://微博
                    // The Weibo message is built here from getWebpageObj and relies on
                    // wbShareHandler having been registered in initView.
                    WeiboMultiMessage message = new WeiboMultiMessage();
                    message.mediaObject = getWebpageObj(bean);
                    wbShareHandler.shareMessage(message, true);
                    break;
            }
        };
        fp_linear_sharetoWeixin.setOnClickListener(listener);
        fp_linear_sharetoquan.setOnClickListener(listener);
        fp_linear_sharetoQzone.setOnClickListener(listener);
        fp_linear_sharetoweibo.setOnClickListener(listener);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener((v) -> {
            mCameraDialog.dismiss();
        });
        mCameraDialog.setContentView(view);
        mCameraDialog.show();
    }

    /**
     * Every video is shared with video_icon as its thumbnail, whatever its form. The link is the
     * server base with the record's url appended without a separator, and the name serves as the
     * title.
     */
    private void doShare(LearnFileInfo.ObjBean.RecordsBean bean, ShareUtils.ShareType type) {



        ShareUtils.getInstance(getContext()).shareUrl("http://203.0.113.10:8772/tyjrjypx" + bean.getUrl(), type, bean.getName(), "学习资料", R.drawable.video_icon);
    }



    /**
     * 获取微博分享文本信息
     */
    private WebpageObject getWebpageObj(LearnFileInfo.ObjBean.RecordsBean bean) {
        WebpageObject mediaObject = new WebpageObject();
        // Each call makes a new GUID for identify, decodes the login_logo thumbnail again, and
        // uses the same base-plus-url link as the other share paths.
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = bean.getName();
        mediaObject.description = "学习资料";
        // 设置缩略图
        mediaObject.setThumbImage(BitmapFactory.decodeResource(getResources(), R.drawable.login_logo));
        mediaObject.actionUrl ="http://203.0.113.10:8772/tyjrjypx" + bean.getUrl() ;
        mediaObject.defaultText = "Webpage";
        return mediaObject;
    }


    /**
     * Sends a default-type QQ share with the record's name as title, a fixed summary, the same
     * link as doShare and no image key.
     */
    private void shareToQQ(LearnFileInfo.ObjBean.RecordsBean bean) {
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, bean.getName());
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, "学习资料");
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, "http://203.0.113.10:8772/tyjrjypx" + bean.getUrl());


        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "微服务门户");
        mTencent.shareToQQ(getActivity(), params, mIUiListener);
    }

    /**
     * Set up during field initialisation, so it exists before any shareToQQ call; every outcome is
     * reported only as a short toast.
     */
    IUiListener mIUiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {
            ZJToastUtil.showShort("分享成功");
        }

        @Override
        public void onError(UiError uiError) {
            ZJToastUtil.showShort("分享失败");
        }

        @Override
        public void onCancel() {
            ZJToastUtil.showShort("分享取消");
        }
    };

}
