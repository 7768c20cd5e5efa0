/*
 * Shows the signed-in user's saved OCR transcription records as a paged, pull-to-refresh list, and
 * lets the user open, copy, rename or delete each one. Every load goes through getOcrList, which
 * posts a paging request and then either replaces the shared mDataList (server page 1) or appends
 * to it before handing it to the adapter. A refresh, a SaveOcrEvent, a RESULT_OK return from
 * IdentifyResultActivity, and a successful rename or delete each reload the list from page 1. The
 * refresh listener, the status-layout retry handlers and initData all read or write the paging
 * state mPage and isCanLoadMore. EventBus registration in initView is paired with unregistration
 * in onDestroy.
 */
package com.evvenor.tuiyijunren.ui.fragement;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.OcrRecognitionAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.OcrListBean;
import com.evvenor.tuiyijunren.bean.SaveOcrBean;
import com.evvenor.tuiyijunren.event.SaveOcrEvent;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.Dialog.BaseDialog;
import com.evvenor.tuiyijunren.ui.Dialog.InputDialog;
import com.evvenor.tuiyijunren.ui.Dialog.MessageDialog;
import com.evvenor.tuiyijunren.ui.activity.home.IdentifyResultActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lazy-loaded fragment whose views are found in initView, after the base class has inflated the
 * layout returned by setContentView.
 */
public class OcrRecognitionFragment extends BaseLazyLoadFragment {

    private OnStatusChildClickListener mOnStatusChildClickListener;
    private RecyclerView mRvRecycler;
    /**
     * Wraps mSmartRefresh, so its loading, error and empty layouts take the place of the refresh
     * view while they are shown.
     */
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * Shown in place of mSmartRefresh when the server's first page comes back with no records.
     */
    private LinearLayout mLlEmpty;
    private SmartRefreshLayout mSmartRefresh;

    private OcrRecognitionAdapter ocrRecognitionAdapter;
    /**
     * Created on the first successful response. Page 1 replaces its contents and later pages
     * append to it, and the same list instance is handed to the adapter each time.
     */
    private List<OcrListBean.ObjBean.RecordsBean> mDataList;

    /**
     * One-based page number sent as pager.current. Load-more increments it before requesting, so
     * after page 1 a load-more asks for page 2, the second block of 10.
     */
    private int mPage;
    /**
     * Gates load-more requests; initData sets it back to true before reloading.
     */
    private boolean isCanLoadMore = true;

    private OnRefreshLoadmoreListener mOnRefreshLoadmoreListener = new OnRefreshLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {
            if (isCanLoadMore) {
                mPage++;
                getOcrList();
            } else {
                //将不会再次触发加载更多事件
                mSmartRefresh.finishLoadmoreWithNoMoreData();
            }
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Clears the no-more-data state set by finishLoadmoreWithNoMoreData, so load-more can
            // fire again after a refresh.
            mSmartRefresh.resetNoMoreData();
            // Unlike initData, a pull-to-refresh resets only the page number and leaves
            // isCanLoadMore as it is.
            mPage = 1;
            getOcrList();
        }
    };

    /**
     * Attaches an empty argument Bundle; no arguments are read back anywhere in this class.
     */
    public static OcrRecognitionFragment newInstance() {
        OcrRecognitionFragment fragment = new OcrRecognitionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_ocr_recognition;
    }

    @Override
    protected void initView() {
        // Registers for SaveOcrEvent before the first load; this is undone in onDestroy.
        EventBus.getDefault().register(this);
        mRvRecycler = (RecyclerView) findViewById(R.id.rv_recycler);
        mSmartRefresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        mSmartRefresh.setOnRefreshLoadmoreListener(mOnRefreshLoadmoreListener);
        mLlEmpty = (LinearLayout) findViewById(R.id.ll_empty);
        // Must run after mSmartRefresh is found, because the status manager wraps it, and before
        // initData, because getOcrList calls mStatusLayoutManager on its first line.
        initLayoutState();
        mRvRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        ocrRecognitionAdapter = new OcrRecognitionAdapter(new OcrRecognitionAdapter.CallBack() {
            @Override
            public void onItemClick(OcrListBean.ObjBean.RecordsBean recordsBean) {
                Intent intent = new Intent(getActivity(), IdentifyResultActivity.class);
                intent.putExtra(IdentifyResultActivity.ARG_DATA_BEAN, recordsBean);
                // The request code is matched in onActivityResult, so the list reloads when the
                // result screen returns RESULT_OK.
                startActivityForResult(intent, IdentifyResultActivity.ARG_UP_SUCCESS);
            }

            @Override
            public void onMoreClick(OcrListBean.ObjBean.RecordsBean recordsBean) {
                showMessageDialog(recordsBean);
            }
        });
        mRvRecycler.setAdapter(ocrRecognitionAdapter);
        // First load of page 1, made once the adapter is attached so the results have somewhere to
        // go.
        initData();
    }

    /**
     * Delivered on the main thread because initData updates views. Any SaveOcrEvent reloads the
     * list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SaveOcrEvent saveOcrEvent) {
        initData();
    }

    /**
     * Builds a bottom sheet of actions for one record. Container 1 copies its content, container 2
     * renames it through an input dialog, and container 3 deletes it after a confirmation; one
     * listener dispatches on the clicked view's id. The listeners capture recordsBean, so every
     * action works on the record that was tapped.
     */
    private void showMessageDialog(OcrListBean.ObjBean.RecordsBean recordsBean) {
        BottomSheetDialog sheetDialog = new BottomSheetDialog(getActivity());
        View sheetDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.view_file_cabinet_more, null, false);
        TextView tvCancel = (TextView) sheetDialogView.findViewById(R.id.tv_cancel);
        LinearLayout llContainer1 = (LinearLayout) sheetDialogView.findViewById(R.id.ll_container1);
        LinearLayout llContainer2 = (LinearLayout) sheetDialogView.findViewById(R.id.ll_container2);
        LinearLayout llContainer3 = (LinearLayout) sheetDialogView.findViewById(R.id.ll_container3);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.ll_container1:
                        // Each branch dismisses the sheet first, so the follow-up dialog is not
                        // shown on top of it.
                        sheetDialog.dismiss();
                        copy(recordsBean.getContent());
                        break;
                    case R.id.ll_container2:
                        sheetDialog.dismiss();
                        new InputDialog.Builder(getActivity())
                                .setTitle("\u6587\u4ef6\u540d")
                                .setContent(recordsBean.getTitle())
                                .setHint("\u8bf7\u586b\u5199\u6587\u4ef6\u540d")
                                // 确定按钮文本
                                .setConfirm(getString(R.string.common_confirm))
                                // 设置取消按钮文本
                                .setCancel(getString(R.string.common_cancel))
                                .setAutoDismiss(false)
                                .setListener(new InputDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog, String content) {
                                        // Auto-dismiss is off, so an empty name keeps the dialog
                                        // open with a toast. Only the exact empty string is
                                        // rejected, so a name made only of spaces is still sent.
                                        if ("".equals(content)) {
                                            ZJToastUtil.showShort("\u8bf7\u586b\u5199\u6587\u4ef6\u540d\uff01");
                                            return;
                                        }
                                        dialog.dismiss();
                                        // The rename is keyed by the record id, not by its
                                        // position in the list.
                                        upOcr(content, recordsBean.getId());

                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                        break;
                    case R.id.ll_container3:
                        sheetDialog.dismiss();
                        new MessageDialog.Builder(getActivity())
                                .setMessage("\u662f\u5426\u5220\u9664\u6b64\u6761\u6587\u6863\uff01")
                                .setConfirm(getString(R.string.common_confirm))
                                .setCancel(getString(R.string.common_cancel))
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        // The delete request is sent as soon as the user confirms;
                                        // there is no further prompt.
                                        deleteOcr(recordsBean.getId());
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {

                                    }
                                })

                                .show();
                        break;
                    case R.id.tv_cancel:
                        sheetDialog.dismiss();
                        break;
                }
            }
        };
        llContainer1.setOnClickListener(onClickListener);
        llContainer2.setOnClickListener(onClickListener);
        llContainer3.setOnClickListener(onClickListener);
        tvCancel.setOnClickListener(onClickListener);
        sheetDialog.setContentView(sheetDialogView);
        sheetDialog.show();
    }

    /**
     * Sends an HTTP DELETE for one record. The response is parsed as SaveOcrBean, and only
     * isSuccess decides between the two toasts; on success the list reloads from page 1 so the
     * removed row disappears.
     */
    private void deleteOcr(String ocrId) {
        // The record id becomes the last path segment of the same base path the list request posts
        // to.
        final String url = "http://203.0.113.10:8772/tyjrjypx/" + ocrId;
        OkHttpManager.getInstance().delete(url, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                mLoadingDialog.dismiss();
                SaveOcrBean bean = GsonUtil.GsonToBean(result, SaveOcrBean.class);
                if (bean.isSuccess()) {
                    ZJToastUtil.showShort("\u5220\u9664\u6210\u529f\uff01");
                    initData();
                } else {
                    ZJToastUtil.showShort("\u5220\u9664\u5931\u8d25!");
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.dismiss();
                ZJToastUtil.showShort("\u5220\u9664\u5931\u8d25!");
            }

            @Override
            public void onComplete(String res) {
            }
        });
    }

    /**
     * Renames one record with a JSON PUT to its id path. The body carries the user's true name,
     * the new title and the user id. A successful response reloads the list from page 1 so the new
     * title shows.
     */
    private void upOcr(String name, String ocrId) {
        mLoadingDialog.show();
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("username", AccountUtils.getUser().getTrueName());
        hashMap.put("title", name);
        hashMap.put("userid", AccountUtils.getsUserId());
        mLoadingDialog.show();
        final String url = "http://203.0.113.10:8772/tyjrjypx/" + ocrId;
        OkHttpManager.getInstance().putJson(url, hashMap, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                mLoadingDialog.dismiss();
                SaveOcrBean bean = GsonUtil.GsonToBean(result, SaveOcrBean.class);
                if (bean.isSuccess()) {
                    ZJToastUtil.showShort("\u4fee\u6539\u6210\u529f\uff01");
                    initData();
                } else {
                    ZJToastUtil.showShort("\u4fdd\u5b58\u5931\u8d25!");
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.dismiss();
                ZJToastUtil.showShort("\u4fdd\u5b58\u5931\u8d25!");
            }

            @Override
            public void onComplete(String res) {

            }
        });
    }

    /**
     * Copies the record's text as a plain-text clip with a null label. The toast appears only when
     * the clipboard service is available.
     */
    private void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText(null, content);
        // 将ClipData内容放到系统剪贴板里。
        if (cmb != null) {
            cmb.setPrimaryClip(mClipData);
            ZJToastUtil.showShort("\u5df2\u590d\u5236\u6587\u672c\u5230\u526a\u8d34\u677f\uff01");
        }
    }

    /**
     * Resets both paging fields and loads page 1. The event handler, the activity result and
     * successful renames and deletes all use it.
     */
    private void initData() {
        isCanLoadMore = true;
        mPage = 1;
        getOcrList();
    }

    /**
     * Retry clicks on the empty or error layout call getOcrList without resetting mPage, so a
     * failed load-more of page 3 retries page 3, not page 1.
     */
    private void initLayoutState() {
        mOnStatusChildClickListener = new OnStatusChildClickListener() {
            @Override
            public void onEmptyChildClick(View view) {
                getOcrList();
                mStatusLayoutManager.showLoadingLayout();
            }

            @Override
            public void onErrorChildClick(View view) {
                getOcrList();
                mStatusLayoutManager.showLoadingLayout();
            }

            @Override
            public void onCustomerChildClick(View view) {

            }
        };
        mStatusLayoutManager = new StatusLayoutManager.Builder(mSmartRefresh)
                .setOnStatusChildClickListener(mOnStatusChildClickListener)
                .setDefaultEmptyClickViewVisible(false)
                .setDefaultEmptyImg(R.drawable.ic_draft_empty)
                .setDefaultLayoutsBackgroundColor(Color.parseColor("#FFFFFF"))
                .setDefaultErrorImg(R.drawable.ic_draft_empty)
                .setDefaultEmptyText("\u60a8\u8fd8\u6ca1\u6709\u8f6c\u5199\u5185\u5bb9~")
                .build();

    }

    /**
     * Unregisters from EventBus, matching the registration in initView; SaveOcrEvent no longer
     * reaches this fragment afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or any other request code leaves the list unchanged.
        if (requestCode == IdentifyResultActivity.ARG_UP_SUCCESS && resultCode == Activity.RESULT_OK) {
            initData();
        }
    }

    /**
     * Posts a JSON body shaped like {entity:{userid}, pager:{current:mPage, size:"10",
     * sortProps:{key:"createTime", value:false}}}. The page size goes out as the string "10". The
     * response is merged into mDataList according to the page number the server echoes back.
     */
    private void getOcrList() {
        // The loading layout is shown for every request, load-more included, until a callback
        // switches it.
        mStatusLayoutManager.showLoadingLayout();
        Map<String, Object> mapAll = new HashMap<>();
        Map<String, Object> mapEntity = new HashMap<>();
        Map<String, Object> mapPager = new HashMap<>();
        mapAll.put("entity", mapEntity);
        mapAll.put("pager", mapPager);
        mapEntity.put("userid", AccountUtils.getsUserId());

        mapPager.put("current", mPage);
        mapPager.put("size", "10");
        Map<String, Object> sortProps = new HashMap<>();
        sortProps.put("key", "createTime");
        sortProps.put("value", false);
        mapPager.put("sortProps", sortProps);
        final String url = "http://203.0.113.10:8772/tyjrjypx";
        OkHttpManager.getInstance().postJson(url, mapAll, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    // The layout switch and the end of the refresh and load-more animations come
                    // before parsing, so a parse exception, which is caught below, cannot leave
                    // the UI stuck in a loading state.
                    mStatusLayoutManager.showSuccessLayout();
                    mSmartRefresh.finishRefresh();
                    mSmartRefresh.finishLoadmore();
                    Log.d("TAG", "onSuccess: " + result);
                    OcrListBean bean = GsonUtil.GsonToBean(result, OcrListBean.class);
                    if (bean.isSuccess()) {
                        List<OcrListBean.ObjBean.RecordsBean> records = bean.getObj().getRecords();
                        if (mDataList == null) mDataList = new ArrayList<>();
                        // Branches on the page number returned by the server, not on mPage. An
                        // empty first page swaps in mLlEmpty; a non-empty one replaces the list
                        // contents.
                        if (bean.getObj().getCurrent() == 1) {
                            if (records == null || records.size() == 0) {
                                mLlEmpty.setVisibility(View.VISIBLE);
                                mSmartRefresh.setVisibility(View.GONE);
                            } else {
                                mLlEmpty.setVisibility(View.GONE);
                                mSmartRefresh.setVisibility(View.VISIBLE);
                                mDataList.clear();
                                mDataList.addAll(records);
                            }
                        } else {
                            if (records == null || records.size() == 0) {
                                // An empty later page puts the footer into its no-more-data state,
                                // which stops further load-more events until resetNoMoreData.
                                mSmartRefresh.finishLoadmoreWithNoMoreData();
                                isCanLoadMore = true;
                            } else {
                                mDataList.addAll(records);
                            }
                        }
                        // Runs for every successful response, including an empty first page, and
                        // always passes the same list instance.
                        ocrRecognitionAdapter.setData(mDataList);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Call call, IOException e) {
                // Shows the error layout, whose click handler retries the current page.
                mStatusLayoutManager.showErrorLayout();
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadmore();
            }

            @Override
            public void onComplete(String res) {
                // Toasts whatever string the callback passes to onComplete.
                ZJToastUtil.showShort(res);
            }
        });
    }

}
