/*
 * Base activity for screens that let the user pick a picture. It builds an upload-one-picture
 * presenter and a modify-user-info presenter in onCreate, releases both in onDestroy, and gives
 * empty view callbacks for subclasses to override. gotoSelectPic checks storage permission first
 * (request code 3) and then shows a two-item action sheet. The camera item checks camera
 * permission on Android 6.0 and later (request code 5). onRequestPermissionsResult resumes each
 * flow when its request is granted, so the codes used in the requests must match those tested in
 * the result handler.
 */
package com.evvenor.tuiyijunren.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.UpLoadHeadInfo;
import com.evvenor.tuiyijunren.presenter.ModifyUserInfoPresenter;
import com.evvenor.tuiyijunren.presenter.UplaodOnePicPresenter;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.ui.Dialog.ActionSheetDialog;
import com.evvenor.tuiyijunren.uiinterface.IModifyUserInfoView;
import com.evvenor.tuiyijunren.uiinterface.IUploadOnePicView;

import java.util.ArrayList;
import java.util.List;

public class BaseUploadPicActivity extends DSBaseActivity implements IUploadOnePicView, IModifyUserInfoView {
    protected UplaodOnePicPresenter mUplaodOnePicPresenter = null;
    protected ModifyUserInfoPresenter mModifyUserInfoPresenter = null;
    /**
     * Holds paths of pictures already chosen; it starts empty and subclasses can read it.
     */
    protected List<String> picpath = new ArrayList<>();//存放选择过的图片

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each presenter gets this activity as its view, which is why the class implements both
        // view interfaces; neither presenter exists before onCreate.
        mUplaodOnePicPresenter = new UplaodOnePicPresenter(this);
        mModifyUserInfoPresenter = new ModifyUserInfoPresenter(this);
    }

    //选择头像
    public void showSelectPicDialog() {
        //点击头像事件
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.BLACK, which -> {
                    // Runtime permission checks exist only from API 23; below that, camera
                    // permission is granted at install time, so the camera opens directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Must match the code 5 branch in onRequestPermissionsResult, which calls
                        // openCamera once the user grants access.
                        int REQUEST_CODE_CONTACT = 5;
                        String[] permissions = {Manifest.permission.CAMERA};//6.0才用动态权限
                        if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_CONTACT);
                            // Returning here keeps the camera closed until permission arrives; the
                            // result callback carries on the flow.
                            return;
                        }
                        openCamera();
                    } else {
                        openCamera();
                    }

                }).addSheetItem("从手机相册选择", ActionSheetDialog.SheetItemColor.BLACK, which -> {
            initGalleryConfig();
        }).show();
    }
    protected void gotoSelectPic(){
        // Entry point for picking a picture: storage permission must be held before the action
        // sheet is shown.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // If the user has denied before, only a toast pointing to system settings is shown and
            // no new request is made; otherwise the request uses code 3.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ZJToastUtil.showShort("请在设置-应用管理中,开启此应用读写手机存储授权。");
            }else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);}
        }else {//有权限
            showSelectPicDialog();
        }
    }
    private void initGalleryConfig() {
    }

    public void selectPicSuccess(List<String> ret) {

    }

    private void openCamera() {
        initGalleryConfig();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.i("requestCode ==",requestCode+"");
        // Code 3 is the storage request from gotoSelectPic; when it is granted, the action sheet
        // appears as if permission had been held from the start.
        if (requestCode == 3) {
            // An empty grantResults array means the request was interrupted, and it is treated as
            // a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showSelectPicDialog();
            } else {
                ZJToastUtil.showShort("请在设置-应用管理中,开启此应用读写手机存储授权。");
                // 没有获取到权限...
            }
        }

        // Code 5 is the camera request sent from the action sheet.
        if (requestCode==5) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                ZJToastUtil.showShort("相机权限禁用了。请开启相机权");
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenters created in onCreate.
        mUplaodOnePicPresenter.clearPresenter();
        mModifyUserInfoPresenter.clearPresenter();
    }

    //以下是IUploadOnePicView和IModifyUserInfoView回调



    @Override
    public void onUploadPicSuc(UpLoadHeadInfo upLoadHeadInfo) {

    }

    @Override
    public void onUploadPicError(String string) {

    }

    @Override
    public void onModifyUserInfoSuc() {

    }

    @Override
    public void onModifyUserInfoErr(String string) {

    }

}
