/*
 * Lets the user pick or take one image, sends it Base64-encoded as JSON to a recognition endpoint,
 * and opens IdentifyResultActivity with the parsed result. A tap on ll_open_camera starts the
 * picture selector with request code 188. onActivityResult then chooses which file path to use and
 * hands it to ocrDiscern, which builds the request body, shows the shared mLoadingDialog and posts
 * it. Each network callback closes that dialog, and only onSuccess with a non-null parsed result
 * moves on to the result screen.
 */
package com.evvenor.tuiyijunren.ui.fragement.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.OcrIdentifyResult;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.DSImageUtils;
import com.evvenor.tuiyijunren.tools.GlideEngine;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.activity.home.IdentifyResultActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * ocr功能
 */
public class OcrFragment extends BaseLazyLoadFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private LinearLayout mLlOpenCamera;

    /**
     * Both strings go into the argument Bundle, so they are kept when the system recreates the
     * fragment.
     */
    public static OcrFragment newInstance(String param1, String param2) {
        OcrFragment fragment = new OcrFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private ArrayList<String> picpath = new ArrayList<>();

    @Override
    protected void initView() {
        // 根据组件项的id获取组件项的对象
        mLlOpenCamera = (LinearLayout) findViewById(R.id.ll_open_camera);

        // The lambda only launches the selector; the picked image arrives later through
        // onActivityResult, not here.
        mLlOpenCamera.setOnClickListener(v -> toChoosePic());
    }

    /**
     * 从相册选择图片
     */
    private void toChoosePic() {
        // Set up for one image (min and max both 1), with cropping on and compression off. The
        // forResult(188) code must match the check in onActivityResult, or the pick is ignored.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .isWithVideoImage(true)// 图片和视频是否可以同选,只在ofAll模式下有效
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1) // 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false) // 未选择数据时是否可以直接返回
                .closeAndroidQChangeWH(false)//Android Q版本以下是否需要动态切换宽高
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 老版本的Android Q是否需要处理宽高相反的问题，如需要，设为false
                .setRequestedOrientation(-1) // 设置屏幕旋转方向
                .isOriginalImageControl(false)// 是否显示原图按钮
                .selectionMode(2) // 多选 or 单选
                .isSingleDirectReturn(false)// 单选模式下是否直接返回
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果 默认true
                .isEnableCrop(true)// 是否裁剪
                .isCompress(false)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量
                .synOrAsy(true)// 同步true或异步false 压缩 默认同步
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(false)// 是否开启点击声音
                .cutOutQuality(90)// 裁剪输出质量 默认100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);//结果回调onActivityResult code
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled pick (resultCode not RESULT_OK), is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // Min and max selection are both 1, so only the first entry of the returned list is
            // read.
            LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
            String cutPath = media.getCutPath();
            String compressPath = media.getCompressPath();
            // Path priority is the compressed file, then the cropped file, then the original. For
            // example, an uncompressed image the user cropped has a non-empty cut path, so the
            // cropped copy is encoded and sent.
            if (media.isCompressed()) {
                String base64 = DSImageUtils.bitmapToString(compressPath);
                ocrDiscern(compressPath, base64);
            } else {
                // A null or empty cut path means no crop was made, so the original path is encoded
                // instead.
                if (cutPath == null || cutPath.length() == 0) { // 没有剪切过
                    String base64 = DSImageUtils.bitmapToString(media.getPath());
                    ocrDiscern(media.getPath(), base64);
                } else {
                    String base64 = DSImageUtils.bitmapToString(cutPath);
                    ocrDiscern(cutPath, base64);
                }
            }
        }
    }

    /**
     * ocr识别
     *
     * @param base64
     */
    private void ocrDiscern(String cutPath, String base64) {
        // Builds the body {"feed":[{"image":<base64>}],"fetch":["res"]}. The raw List and Map
        // types let lists and maps sit together as values of one Map<Object,Object>.
        Map<Object, Object> param = new HashMap<>();
        List feedList = new ArrayList();
        Map feedMap = new HashMap();
        feedMap.put("image", base64);
        feedList.add(feedMap);
        param.put("feed", feedList);
        List fetchList = new ArrayList();
        fetchList.add("res");
        param.put("fetch", fetchList);

        // The loading dialog is shown before the request. Each of the three callbacks dismisses it.
        mLoadingDialog.setHintText("OCR识别中...");
        mLoadingDialog.setHintTextSize(12);
        mLoadingDialog.show();

        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx", param, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String jsonString) {
                mLoadingDialog.dismiss();
                // When the parsed result is null, nothing happens beyond closing the dialog, and
                // the user stays on this screen.
                OcrIdentifyResult result = GsonUtil.GsonToBean(jsonString, OcrIdentifyResult.class);
                if (result != null) {
                    // Stores on the result object the local file that was sent, whether
                    // compressed, cropped or original as chosen in onActivityResult.
                    result.setImageUri(cutPath);
                    Intent intent = new Intent(getActivity(), IdentifyResultActivity.class);
                    intent.putExtra(IdentifyResultActivity.ARG_OCR_DAT, result);
                    startActivity(intent);
                }
            }

            @Override
            public void onComplete(String jsonString) {
                mLoadingDialog.dismiss();
                // Shows whatever string this callback receives as a short toast.
                ZJToastUtil.showShort(jsonString);
            }

            @Override
            public void onError(Call call, IOException ioException) {
                mLoadingDialog.dismiss();
                // On a network failure, a fixed failure toast is shown and no retry is made.
                ZJToastUtil.showShort("OCR识别失败");
            }
        });
    }

    @Override
    protected int setContentView() {
        // This layout must contain ll_open_camera, which initView looks up and casts to
        // LinearLayout.
        return R.layout.fragment_recuit;
    }
}
