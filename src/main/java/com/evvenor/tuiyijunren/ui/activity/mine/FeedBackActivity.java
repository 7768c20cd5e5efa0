/*
 * Collects feedback text plus up to MAX_PIC local images and sends them. mPicPathList is the
 * selection shown by FeedBackAddPicAdapter; the picker callback and delete clicks change it. On
 * commit, uploadNext uploads those paths one at a time and appends each returned address to
 * mPicUrlList. When both lists have equal length, commitFeedBack posts the text with the addresses
 * joined by commas. Every failure goes through onFailed, which re-enables the commit button that
 * was disabled when the chain started.
 */
package com.evvenor.tuiyijunren.ui.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.mine.FeedBackAddPicAdapter;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.HttpResBean;
import com.evvenor.tuiyijunren.bean.UpLoadHeadInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GlideEngine2;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.HttpSetUitl;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 意见反馈（工资条页进入）：填写反馈内容，最多添加4张图片；提交时先逐张上传图片，再提交反馈
 */
public class FeedBackActivity extends DSBaseActivity {
    private static final int MAX_PIC = 4;

    private EditText edit_content;
    private TextView tv_commit;
    private RecyclerView recycler_view;
    private FeedBackAddPicAdapter mFeedBackAddPicAdapter;
    private final List<String> mPicPathList = new ArrayList<>();//已选图片的本地路径
    private final List<String> mPicUrlList = new ArrayList<>();//已上传图片的服务器地址

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        initTitleView();
        tv_main_title.setText("意见反馈");
        edit_content = (EditText) findViewById(R.id.edit_content);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(this);
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new GridLayoutManager(this, 3));
        mFeedBackAddPicAdapter = new FeedBackAddPicAdapter(this);
        // The adapter receives the same list the activity keeps editing. It is passed again after
        // each change so the grid redraws.
        mFeedBackAddPicAdapter.setPicUrlList(mPicPathList);
        recycler_view.setAdapter(mFeedBackAddPicAdapter);
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_select_pic:
                selectPicture();
                break;
            case R.id.iv_btn_delete:
                // The delete button's tag holds the path. The String cast selects remove(Object),
                // which drops the first equal path, rather than remove(int).
                mPicPathList.remove((String) v.getTag());
                mFeedBackAddPicAdapter.setPicUrlList(mPicPathList);
                break;
            case R.id.tv_commit:
                // Whitespace-only content counts as empty and stops the commit before anything is
                // uploaded.
                if (TextUtils.isEmpty(edit_content.getText().toString().trim())) {
                    MyToast.show("请输入反馈内容");
                    return;
                }
                // Disabling the button stops a second tap from starting a parallel upload chain.
                // The button stays disabled until onFailed runs or the screen finishes.
                tv_commit.setEnabled(false);
                // Addresses from an earlier failed attempt are dropped, so a retry uploads every
                // picture again, starting from the first.
                mPicUrlList.clear();
                uploadNext();
                break;
            default:
                break;
        }
    }

    private void selectPicture() {
        // The album is limited to the remaining slots; for example, with 1 picture already chosen
        // it allows 3 more.
        EasyPhotos.createAlbum(this, false, false, GlideEngine2.getInstance())
                .setFileProviderAuthority("com.evvenor.tuiyijunren.fileprovider")
                .setCount(MAX_PIC - mPicPathList.size())
                .setVideo(false)
                .setGif(false)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        for (Photo photo : photos) {
                            // A second guard that keeps the list at MAX_PIC even if more photos
                            // come back than were requested.
                            if (mPicPathList.size() < MAX_PIC) {
                                mPicPathList.add(photo.path);
                            }
                        }
                        mFeedBackAddPicAdapter.setPicUrlList(mPicPathList);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 上传下一张图片，全部上传后提交反馈
     */
    private void uploadNext() {
        // The next index to upload equals the number of addresses already received. Once the two
        // counts match, the feedback itself is sent. That happens after 3 uploads for 3 paths, or
        // immediately when no picture was chosen.
        if (mPicUrlList.size() >= mPicPathList.size()) {
            commitFeedBack();
            return;
        }
        OkHttpManager.getInstance().upLoadOneFileList(HttpSetUitl.UPLOAD_IMG, null, mPicPathList.get(mPicUrlList.size()), new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                UpLoadHeadInfo info = GsonUtil.GsonToBean(result, UpLoadHeadInfo.class);
                if (info != null && "200".equals(info.getStatus()) && info.getObj() != null) {
                    mPicUrlList.add(info.getObj().getUrl());
                    // The next upload starts from this callback only after the current one
                    // succeeded, so addresses stay in the same order as the paths.
                    uploadNext();
                } else {
                    // A non-200 status or a missing obj shows the server's message. An unparsable
                    // body shows the generic text.
                    onFailed(info == null ? "图片上传失败" : info.getMsg());
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                onFailed("图片上传失败");
            }

            @Override
            public void onComplete(String msg) {
                // onComplete is treated as a failure, the same way as onError.
                onFailed("图片上传失败");
            }
        });
    }

    private void commitFeedBack() {
        Map<Object, Object> params = new HashMap<>();
        params.put("content", edit_content.getText().toString().trim());
        // Addresses are joined with commas, so two uploads become one string with a single comma
        // between them. No pictures gives an empty string.
        params.put("pictures", TextUtils.join(",", mPicUrlList));
        params.put("userid", AccountUtils.getsUserId());
        params.put("username", AccountUtils.getUser().getTrueName());
        OkHttpManager.getInstance().postJson(HttpSetUitl.ADD_FEED_BACK, params, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                HttpResBean bean = GsonUtil.GsonToBean(result, HttpResBean.class);
                // Only status "200" counts as success; after the toast, the screen closes.
                if (bean != null && "200".equals(bean.getStatus())) {
                    MyToast.show("提交成功");
                    finish();
                } else {
                    onFailed(bean == null ? "提交失败" : bean.getMsg());
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                onFailed("提交失败");
            }

            @Override
            public void onComplete(String msg) {
                onFailed("提交失败");
            }
        });
    }

    /**
     * Shared by every failure path of both requests, so the user can tap commit again.
     */
    private void onFailed(String msg) {
        tv_commit.setEnabled(true);
        MyToast.show(msg);
    }
}
