/*
 * Shows the signed-in user's transcription records as a paged list, and lets the user open, rename
 * or delete each one. getVoiceList posts a JSON pager request for page mPage and merges each
 * successful page into mDataList, which is handed to the adapter. Pull-to-refresh goes through
 * initData, which resets mPage and isCanLoadMore before fetching, while load-more advances mPage.
 * A successful rename (PUT) or delete (DELETE) from the bottom sheet also calls initData, so the
 * list is rebuilt from page 1. initView must run before any request, because every fetch uses the
 * status manager, refresh layout and adapter it creates.
 */
package com.evvenor.tuiyijunren.ui.fragement;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.RecordListAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.OcrListBean;
import com.evvenor.tuiyijunren.bean.SaveOcrBean;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.Dialog.BaseDialog;
import com.evvenor.tuiyijunren.ui.Dialog.InputDialog;
import com.evvenor.tuiyijunren.ui.Dialog.MessageDialog;
import com.evvenor.tuiyijunren.ui.activity.home.MyTranslatedVoiceDetailActivity;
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

public class RecordingTranscriptionFragment extends BaseLazyLoadFragment {

    private RecyclerView mRvRecycler;
    private SmartRefreshLayout mSmartRefresh;
    private StatusLayoutManager mStatusLayoutManager;
    private LinearLayout mLlEmpty;
    /**
     * Records from every page loaded so far. It is created on the first successful response,
     * replaced when a non-empty page 1 arrives, appended to for later pages, and passed to the
     * adapter after each successful response.
     */
    private List<OcrListBean.ObjBean.RecordsBean> mDataList;
    private RecordListAdapter recordListAdapter;
    /**
     * 1-based page number sent as pager.current. Load-more increments it before the request, and
     * onError decrements it so a failed page can be requested again.
     */
    private int mPage;
    /**
     * Cleared when a page after the first comes back empty, so later load-more gestures stop at
     * once without a request. initData sets it back to true.
     */
    private boolean isCanLoadMore = true;

    public static RecordingTranscriptionFragment newInstance() {
        Bundle args = new Bundle();
        RecordingTranscriptionFragment fragment = new RecordingTranscriptionFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int setContentView() {
        return R.layout.fragment_recording_transcription;
    }

    @Override
    protected void initView() {
        mRvRecycler = (RecyclerView) findViewById(R.id.rv_recycler);
        mSmartRefresh = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        // The listener fields are instance initializers, so they are already assigned when
        // initView runs.
        mSmartRefresh.setOnRefreshLoadmoreListener(mOnRefreshLoadmoreListener);

        // The status manager wraps the refresh layout and swaps it for loading, empty or error
        // views. Taps on those views are routed to mOnStatusChildClickListener, which requests the
        // list again.
        mStatusLayoutManager = new StatusLayoutManager.Builder(mSmartRefresh)
                .setOnStatusChildClickListener(mOnStatusChildClickListener)
                .setDefaultEmptyClickViewVisible(false)
                .setDefaultEmptyImg(R.drawable.ic_draft_empty)
                .setDefaultLayoutsBackgroundColor(Color.parseColor("#FFFFFF"))
                .setDefaultErrorImg(R.drawable.ic_draft_empty)
                .setDefaultEmptyText("您还没有转写内容~").build();
        // A separate empty view, outside the status manager, that getVoiceList shows when the
        // first page has no records.
        mLlEmpty = (LinearLayout) findViewById(R.id.ll_empty);

        mRvRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recordListAdapter = new RecordListAdapter(new RecordListAdapter.CallBack() {
            @Override
            public void onItemClick(OcrListBean.ObjBean.RecordsBean recordsBean) {
                Intent intent = new Intent(getActivity(), MyTranslatedVoiceDetailActivity.class);
                // The record is passed as an Intent extra, so RecordsBean must be Serializable or
                // Parcelable for one of putExtra's overloads to accept it.
                intent.putExtra("yuyan_info", recordsBean);
                startActivity(intent);
            }

            @Override
            public void onMoreClick(OcrListBean.ObjBean.RecordsBean recordsBean) {
                showMessageDialog(recordsBean);
            }
        });
        mRvRecycler.setAdapter(recordListAdapter);

        // Called last, because getVoiceList needs the status manager and adapter created above.
        initData();
    }

    /**
     * 更多按钮点击显示
     */
    private void showMessageDialog(OcrListBean.ObjBean.RecordsBean recordsBean) {
        // Builds a bottom sheet of actions for a single record, and each action captures that
        // record.
        BottomSheetDialog sheetDialog = new BottomSheetDialog(getActivity());
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.view_file_cabinet_more, null, false);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        ImageView iv_image1 = contentView.findViewById(R.id.iv_image1);
        TextView tv_title1 = contentView.findViewById(R.id.tv_title1);
        iv_image1.setImageResource(R.drawable.ic_turn_text);
        tv_title1.setText("转文字");
        LinearLayout llContainer1 = contentView.findViewById(R.id.ll_container1);
        // The first option is hidden, so the reachable actions are rename (container 2), delete
        // (container 3) and cancel.
        llContainer1.setVisibility(View.GONE);
        LinearLayout llContainer2 = contentView.findViewById(R.id.ll_container2);
        LinearLayout llContainer3 = contentView.findViewById(R.id.ll_container3);
        // One listener serves every option and closes the sheet first. The cancel view's id
        // matches no case, so tapping it only dismisses the sheet.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheetDialog.dismiss();
                switch (v.getId()) {
                    case R.id.ll_container2:
                        InputDialog.Builder builder = new InputDialog.Builder(getActivity());
                        // The rename dialog is prefilled with the current title. Auto-dismiss is
                        // off, so onConfirm decides when the dialog closes.
                        builder.setTitle("文件名")
                                .setContent(recordsBean.getTitle())
                                .setHint("请填写文件名")
                                .setConfirm(getString(R.string.common_confirm))
                                .setCancel(getString(R.string.common_cancel))
                                .setAutoDismiss(false)
                                .setListener(new InputDialog.OnListener() {

                                    @Override
                                    public void onConfirm(BaseDialog dialog, String content) {

                                        // Only an exactly empty string is rejected. The dialog
                                        // then stays open so the user can enter a name.
                                        if ("".equals(content)) {
                                            ZJToastUtil.showShort("请填写文件名！");
                                            return;
                                        }
                                        dialog.dismiss();
                                        // Sends the new title together with the record's id, and
                                        // upVoice reloads the list on success.
                                        upVoice(content, recordsBean.getId());
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                        break;
                    case R.id.ll_container3:
                        new MessageDialog.Builder(getActivity())
                                .setMessage("是否删除此条文档！")
                                .setConfirm(getString(R.string.common_confirm))
                                .setCancel(getString(R.string.common_cancel))
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        // The delete request is sent only after the user confirms.
                                        // Cancelling does nothing else.
                                        deleteVoice(recordsBean.getId());
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                    }
                                }).show();
                        break;
                }
            }
        };
        llContainer1.setOnClickListener(onClickListener);
        llContainer2.setOnClickListener(onClickListener);
        llContainer3.setOnClickListener(onClickListener);
        tvCancel.setOnClickListener(onClickListener);
        sheetDialog.setContentView(contentView);
        sheetDialog.show();
    }

    /**
     * Sends an HTTP DELETE to the base path plus the record id and parses the reply as
     * SaveOcrBean. On success, initData reloads from page 1 so the removed record disappears. On a
     * failure flag or an IO error, only a toast is shown and the current list stays as it is.
     */
    private void deleteVoice(String id) {
        OkHttpManager.getInstance().delete("http://203.0.113.1:8772/tyjrjypx/" + id, new CallBackUTF8() {
            @Override
            public void onSuccess(Response call, String result) {
                mLoadingDialog.dismiss();
                SaveOcrBean saveOcrBean = GsonUtil.GsonToBean(result, SaveOcrBean.class);
                if (saveOcrBean.isSuccess()) {
                    ZJToastUtil.showShort("删除成功！");
                    initData();
                } else {
                    ZJToastUtil.showShort("删除失败!");
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.dismiss();
                ZJToastUtil.showShort("删除失败!");
            }

            @Override
            public void onComplete(String result) {

            }
        });
    }

    /**
     * Sends an HTTP PUT with the user's real name, user id and new title to the base path plus the
     * record id. A successful reply reloads the list from page 1 to show the new title, and any
     * failure only shows a toast.
     */
    private void upVoice(String name, String id) {
        mLoadingDialog.show();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("username", AccountUtils.getUser().getTrueName());
        paramsMap.put("title", name);
        paramsMap.put("userid", AccountUtils.getsUserId());
        mLoadingDialog.show();
        OkHttpManager.getInstance().putJson("http://203.0.113.1:8772/tyjrjypx/" + id, paramsMap, new CallBackUTF8() {
            @Override
            public void onSuccess(Response call, String result) {
                mLoadingDialog.dismiss();
                SaveOcrBean saveOcrBean = GsonUtil.GsonToBean(result, SaveOcrBean.class);
                if (saveOcrBean.isSuccess()) {
                    ZJToastUtil.showShort("修改成功！");
                    initData();
                } else {
                    ZJToastUtil.showShort("保存失败!");
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.dismiss();
                ZJToastUtil.showShort("保存失败!");
            }

            @Override
            public void onComplete(String result) {
            }
        });
    }

    /**
     * The single entry point for a full reload. It is used on first display, on pull-to-refresh
     * and after a rename or delete.
     */
    private void initData() {
        isCanLoadMore = true;
        mPage = 1;
        getVoiceList();
    }

    /**
     * Sends a body shaped like
     * {"entity":{"userid":…},"pager":{"current":mPage,"size":"10","sortProps":{"key":"createTime","value":false}}}.
     * For example, with mPage = 3 it asks for the third block of 10 records.
     */
    private void getVoiceList() {
        mStatusLayoutManager.showLoadingLayout();
        Map<String, Object> paramsMap = new HashMap<>();
        Map<String, Object> entity = new HashMap<>();
        Map<String, Object> pager = new HashMap<>();
        paramsMap.put("entity", entity);
        paramsMap.put("pager", pager);
        entity.put("userid", AccountUtils.getsUserId());
        pager.put("current", mPage);
        pager.put("size", "10");
        Map<String, Object> sort = new HashMap<>();
        sort.put("key", "createTime");
        sort.put("value", false);
        pager.put("sortProps", sort);
        OkHttpManager.getInstance().postJson("http://203.0.113.1:8772/tyjrjypx", paramsMap, new CallBackUTF8() {
            @Override
            public void onSuccess(Response call, String result) {
                // Both the refresh and load-more animations are finished whichever gesture started
                // the request, and the loading layout is cleared before the reply is parsed.
                mStatusLayoutManager.showSuccessLayout();
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadmore();
                Log.d("TAG", "onSuccess: " + result);

                OcrListBean ocrListBean = GsonUtil.GsonToBean(result, OcrListBean.class);
                // When the reply's success flag is false, the list and adapter are left as they
                // were.
                if (ocrListBean.isSuccess()) {
                    List<OcrListBean.ObjBean.RecordsBean> recordsData = ocrListBean.getObj().getRecords();
                    if (mDataList == null) mDataList = new ArrayList<>();
                    // The branch depends on the page number the server reports, not on mPage. A
                    // reply for page 1 replaces the list and a reply for any other page appends to
                    // it.
                    if (ocrListBean.getObj().getCurrent() == 1) {
                        // An empty first page shows mLlEmpty and hides the whole refresh layout,
                        // so the list itself is no longer visible.
                        if (recordsData == null || recordsData.size() == 0) {
                            mLlEmpty.setVisibility(View.VISIBLE);
                            mSmartRefresh.setVisibility(View.GONE);
                        } else {
                            mLlEmpty.setVisibility(View.GONE);
                            mSmartRefresh.setVisibility(View.VISIBLE);
                            mDataList.clear();
                            mDataList.addAll(recordsData);
                        }
                    } else {
                        // An empty later page marks the end of the data. The footer shows
                        // no-more-data, and isCanLoadMore stops further requests.
                        if (recordsData != null && recordsData.size() != 0) {
                            mDataList.addAll(recordsData);
                        } else {
                            mSmartRefresh.finishLoadmoreWithNoMoreData();
                            isCanLoadMore = false;
                        }
                    }
                    // The adapter receives the same list object each time, with its contents
                    // updated.
                    recordListAdapter.setData(mDataList);
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadmore();
                // A failed load-more rolls back the page. For example, a failure while loading
                // page 3 sets mPage back to 2 and keeps the loaded list visible, whereas a failure
                // on page 1 shows the error layout.
                if (mPage > 1) {
                    mPage--;
                    mStatusLayoutManager.showSuccessLayout();
                } else {
                    mStatusLayoutManager.showErrorLayout();
                }
                ZJToastUtil.showShort("加载失败!");
            }

            @Override
            public void onComplete(String result) {
                ZJToastUtil.showShort(result);
            }
        });
    }

    private OnRefreshLoadmoreListener mOnRefreshLoadmoreListener = new OnRefreshLoadmoreListener() {
        @Override
        public void onLoadmore(RefreshLayout refreshLayout) {
            // Each pull advances one page. For example, with mPage = 2 the next request asks for
            // page 3.
            if (isCanLoadMore) {
                mPage++;
                getVoiceList();
            } else {
                // After the end has been reached, only the footer state is refreshed and no
                // request is sent.
                mSmartRefresh.finishLoadmoreWithNoMoreData();
            }
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            // Clears the footer's no-more-data state, matching initData's reset of isCanLoadMore,
            // so load-more works again after a refresh.
            mSmartRefresh.resetNoMoreData();
            // Start again from the first page
            initData();
        }
    };

    private OnStatusChildClickListener mOnStatusChildClickListener = new OnStatusChildClickListener() {

        @Override
        public void onEmptyChildClick(View view) {
            // Retries with the current mPage and does not reset to page 1.
            getVoiceList();
            mStatusLayoutManager.showLoadingLayout();
        }

        @Override
        public void onErrorChildClick(View view) {
            // Same retry as the empty view: the current page is requested again.
            getVoiceList();
            mStatusLayoutManager.showLoadingLayout();
        }

        @Override
        public void onCustomerChildClick(View view) {

        }
    };

}
