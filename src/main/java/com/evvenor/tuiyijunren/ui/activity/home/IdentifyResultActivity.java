/*
 * Shows an OCR result as an image plus its recognized text in an editable field. The data comes
 * either from a fresh recognition result passed in the intent or from a stored record. The text
 * can be copied, folded, edited, exported as .docx or as a paged .pdf under a folder on external
 * storage, or saved to the server. A stored record is saved by a PUT update, while a new result
 * first uploads its image and then posts the text together with the returned image URL. "Continue
 * identify" picks and crops an image, sends it for recognition, and replaces this screen with a
 * new instance carrying that result.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.OcrIdentifyResult;
import com.evvenor.tuiyijunren.bean.OcrListBean;
import com.evvenor.tuiyijunren.bean.SaveOcrBean;
import com.evvenor.tuiyijunren.bean.UpLoadHeadInfo;
import com.evvenor.tuiyijunren.event.SaveOcrEvent;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.DSImageUtils;
import com.evvenor.tuiyijunren.tools.FileUtils;
import com.evvenor.tuiyijunren.tools.GlideEngine;
import com.evvenor.tuiyijunren.tools.GlobalConstants;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.Dialog.BaseDialog;
import com.evvenor.tuiyijunren.ui.Dialog.InputDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class IdentifyResultActivity extends DSBaseActivity {
    private ImageView mImgBack;
    private TextView mTvMainTitle;
    private AppCompatImageView mIvImage;
    private AppCompatTextView mTvUnfold;
    private AppCompatImageView mIvUnfold;
    private LinearLayout mLlUnfold;
    private LinearLayout mLlContent;
    /**
     * True while the text panel is at its expanded height. The ll_unfold toggle flips it between
     * 100dp and 400dp, and entering edit mode sets the panel to 500dp and forces it back to true.
     */
    private boolean unfold = true;
    private AppCompatTextView mTvTitle;
    private LinearLayout mLlBottom;
    /**
     * The recognition result from the intent; null when the screen is opened for a stored record.
     * upImage reads its image URI for the upload.
     */
    private OcrIdentifyResult ocrIdentifyResult;
    /**
     * Intent extra key for an OcrIdentifyResult. onSuccess in ocrDiscern uses it to start the next
     * instance of this screen.
     */
    public static String ARG_OCR_DAT = "arg_ocr_dat";
    /**
     * Intent extra key for a stored record. initData only uses it when no recognition result was
     * passed.
     */
    public static String ARG_DATA_BEAN = "arg_data_bean";
    public static int ARG_UP_SUCCESS = 100;
    private AppCompatEditText mEtContent;
    private AppCompatTextView mTvEditing;
    private NestedScrollView mSvScroll;
    /**
     * Stored record being viewed. When present, the save dialog prefills its title, save updates
     * it by id, and both exports name files after its title instead of the typed name.
     */
    private OcrListBean.ObjBean.RecordsBean recordsBean;
    /**
     * Name confirmed in the save dialog; null until a non-empty name is accepted. Exports of a new
     * result refuse to run while it is null.
     */
    private String title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout is set before initView because findViewById needs the inflated views, and
        // initData runs last because it writes into those views.
        setStatusbarColor("#FFFFFF");
        setContentView(R.layout.activity_identify_result);
        initView();
        initData();
    }

    private void initView() {
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvMainTitle = (TextView) findViewById(R.id.tv_main_title);
        // Back closes the screen without setting a result, so a caller waiting for RESULT_OK gets
        // the default canceled result.
        mImgBack.setOnClickListener(v -> finish());
        mTvMainTitle.setText("识别结果");
        mIvImage = findViewById(R.id.iv_image);
        mTvUnfold = findViewById(R.id.tv_unfold);
        mIvUnfold = findViewById(R.id.iv_unfold);
        mLlUnfold = findViewById(R.id.ll_unfold);
        mLlContent = findViewById(R.id.ll_content);
        mTvTitle = findViewById(R.id.tv_title);
        mLlBottom = findViewById(R.id.ll_bottom);
        mEtContent = findViewById(R.id.et_content);
        mTvEditing = findViewById(R.id.tv_editing);
        mSvScroll = findViewById(R.id.sv_scroll);
    }

    private void initData() {
        Intent intent = getIntent();
        // Both extras are read, but the branch below prefers the recognition result and only falls
        // back to the record when the result is absent.
        ocrIdentifyResult = (OcrIdentifyResult) intent.getSerializableExtra(ARG_OCR_DAT);
        recordsBean = (OcrListBean.ObjBean.RecordsBean) intent.getSerializableExtra(ARG_DATA_BEAN);
        if (ocrIdentifyResult != null) {
            DSImageUtils.loadFitCenter(this, ocrIdentifyResult.getImageUri(), mIvImage);
            OcrIdentifyResult.ResultBean result = ocrIdentifyResult.getResult();
            if (result != null) {

                // Each recognized line is followed by a newline, so ["a", "b"] becomes "a\nb\n". A
                // null or empty list leaves the field as the layout defines it.
                List<String> res = result.getRes();
                if (res != null && res.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (String s : res) {
                        sb.append(s);
                        sb.append("\n");
                    }

                    mEtContent.setText(sb);
                }
            }
        } else {
            if (recordsBean != null) {
                // The record stores a relative image path, so the server base is prefixed to build
                // the URL the image loader fetches.
                String http = "http://203.0.113.10:8772/tyjrjypx" + recordsBean.getImgpath();
                DSImageUtils.loadFitCenter(this, http, mIvImage);
                mEtContent.setText(recordsBean.getContent());
            }

        }
    }

    @Override
    public void onClick(View view) {
        // The base class's click handling runs first; then the view id selects the action.
        super.onClick(view);
        int id = view.getId();
        switch (id) {
            case R.id.ll_save:
                // Auto-dismiss is off so the dialog stays open when the name is empty. onConfirm
                // dismisses it itself only after a name is accepted.
                InputDialog.Builder builder = (InputDialog.Builder) new InputDialog.Builder(this)
                        .setTitle("文件名")
                        .setHint("请填写文件名")
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setAutoDismiss(false);

                // When editing a stored record, its current title is offered as the default name.
                if (recordsBean != null) {
                    builder.setContent(recordsBean.getTitle());
                }

                builder.setListener(new InputDialog.OnListener() {
                                        @Override
                                        public void onConfirm(BaseDialog dialog, String content) {
                                            // Only an exactly empty string is rejected; a name of
                                            // spaces passes through unchanged.
                                            if ("".equals(content)) {
                                                MyToast.show("请填写文件名！");
                                            } else {
                                                dialog.dismiss();
                                                // The name is stored before the network call starts.
                                                // Later exports of a new result can use it even if
                                                // the upload then fails.
                                                title = content;
                                                // A stored record is updated in place by upOcr. A
                                                // new result goes through upImage, which chains into
                                                // saveOcr.
                                                if (recordsBean != null) {
                                                    upOcr(title);
                                                } else {
                                                    upImage(title);

                                                }
                                            }

                                        }

                                        @Override
                                        public void onCancel(BaseDialog dialog) {
                                            dialog.dismiss();
                                        }
                                    }
                ).show();
                break;
            case R.id.ll_more:
                showMessageDialog();
                break;
            case R.id.ll_ocr:
                Intent intent = new Intent();
                break;
            case R.id.ll_copy:
                copy(mEtContent.getText().toString());
                break;
            // Tapping the text enters edit mode: the field becomes focusable, the fold control is
            // swapped for the finish button, and the panel is set to 500dp. unfold is reset to
            // true, so the next fold toggle shrinks the panel to 100dp.
            case R.id.et_content:
                mTvTitle.setText("编辑文本");
                mEtContent.setFocusable(true);//获取焦点
                mEtContent.setFocusableInTouchMode(true);
                mLlUnfold.setVisibility(View.GONE);
                mTvEditing.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) mLlContent.getLayoutParams();
                // applyDimension converts dp to pixels with the screen density; at density 3.0,
                // 500dp gives 1500px. The int cast drops any fraction.
                layoutParams1.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500, getResources().getDisplayMetrics());
                mTvUnfold.setText("收起");
                mIvUnfold.setSelected(false);
                unfold = true;
                // The modified params are assigned back so the panel picks up the new height.
                mLlContent.setLayoutParams(layoutParams1);
                break;
            // Leaving edit mode makes the field unfocusable again and restores the fold control.
            // The panel keeps the 500dp set on entering until the fold control is used.
            case R.id.tv_editing:
                mTvTitle.setText("点击文本可编辑");
                mEtContent.setFocusable(false);
                mEtContent.setFocusableInTouchMode(false);
                mLlUnfold.setVisibility(View.VISIBLE);
                mTvEditing.setVisibility(View.GONE);
                break;
            // Toggles the panel. From 400dp (unfold true), a tap gives 100dp with label 展开 and the
            // arrow selected; the next tap gives 400dp with label 收起.
            case R.id.ll_unfold:
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLlContent.getLayoutParams();
                if (unfold) {
                    layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
                    mTvUnfold.setText("展开");
                    mIvUnfold.setSelected(true);
                    unfold = false;
                } else {
                    layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400, getResources().getDisplayMetrics());
                    mTvUnfold.setText("收起");
                    mIvUnfold.setSelected(false);
                    unfold = true;
                }
                mLlContent.setLayoutParams(layoutParams);
                break;
        }
    }

    /**
     * 信息弹窗
     */
    private void showMessageDialog() {
        // A bottom sheet offering Word export, PDF export and a new recognition. One listener
        // serves all three rows and the cancel text.
        BottomSheetDialog sheetDialog = new BottomSheetDialog(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.view_file_cabinet_more, null, false);

        TextView textView5 = inflate.findViewById(R.id.tv_cancel);
        ImageView imageView1 = inflate.findViewById(R.id.iv_image1);
        TextView tvTitle1 = inflate.findViewById(R.id.tv_title1);
        ImageView imageView2 = inflate.findViewById(R.id.iv_image2);
        TextView tvTitle2 = inflate.findViewById(R.id.tv_title2);
        ImageView imageView3 = inflate.findViewById(R.id.iv_image3);
        TextView tvTitle3 = inflate.findViewById(R.id.tv_title3);

        imageView1.setImageResource(R.drawable.ic_word);
        imageView2.setImageResource(R.drawable.ic_pdf);
        imageView3.setImageResource(R.drawable.ic_continue_identify);

        tvTitle1.setText("导出Word");
        tvTitle2.setText("导出PDF");
        tvTitle3.setText("继续识别");

        LinearLayout llContainer11 = inflate.findViewById(R.id.ll_container1);
        LinearLayout llContainer21 = inflate.findViewById(R.id.ll_container2);
        LinearLayout llContainer3 = inflate.findViewById(R.id.ll_container3);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before dispatching, so every tap closes it. The cancel
                // text falls through to default and does nothing else.
                sheetDialog.dismiss();
                switch (v.getId()) {
                    case R.id.ll_container1:
                        saveWord();
                        break;
                    case R.id.ll_container2:
                        savePdf();
                        break;
                    case R.id.ll_container3:
                        toChoosePic();
                        break;
                    default:
                        break;
                }
            }
        };

        llContainer11.setOnClickListener(onClickListener);
        llContainer21.setOnClickListener(onClickListener);
        llContainer3.setOnClickListener(onClickListener);
        textView5.setOnClickListener(onClickListener);

        sheetDialog.setContentView(inflate);
        sheetDialog.show();
    }

    /**
     * Writes the current text to a .docx in a folder under sdCardPath, creating the folder when it
     * is missing. A write failure only prints the stack trace and shows no message to the user.
     */
    private void saveWord() {
        File file = new File(GlobalConstants.sdCardPath + "/智决策/");
        if (!file.exists()) {
            FileUtils.createFiles(GlobalConstants.sdCardPath + "/智决策/");
        }

        // The time part uses hyphens, so 14:05:09 appears as 14-05-09 in the filename.
        SimpleDateFormat formatter   = new SimpleDateFormat("yyyy年MM月dd日 HH-mm-ss");
        Date             curDate     = new Date(System.currentTimeMillis());//获取当前时间
        String           createDate  = formatter.format(curDate);
        File             create_file = null;
        // A loaded record's title beats the name typed here. The file is name + "yyyy年MM月dd日
        // HH-mm-ss" + ".docx", so exports in different seconds get distinct files.
        if (recordsBean != null) {
            create_file = new File(file, recordsBean.getTitle() + createDate + ".docx");
        } else {
            // A new result with no confirmed name shows a toast and returns before any file is
            // created.
            if (title == null) {
                ZJToastUtil.showShort("请先保存文件！");
                return;
            }
            create_file = new File(file, title + createDate + ".docx");
        }

        // The text is read at export time, so unsaved edits in the field are included.
        String  content = mEtContent.getText().toString();
        //若文件存在则替换内容，若文件不存在创建
        try {
            FileUtils.writeDocx(create_file, content);
            ZJToastUtil.showLong("请在储存路径" + file.getPath() + "中查看！");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lays the whole text out once with StaticLayout at page width, then slices that layout into
     * page-high runs of lines. Each run is drawn onto its own PdfDocument page before the document
     * is written to a file.
     */
    private void savePdf() {
        try {
            File file = new File(GlobalConstants.sdCardPath + "/智决策/");
            if (!file.exists()) {
                FileUtils.createFiles(GlobalConstants.sdCardPath + "/智决策/");
            }

            PdfDocument                    document       = new PdfDocument();
            // 612 x 792 points is 8.5 x 11 inches at 72 points per inch. Text that does not fit
            // flows onto further pages of the same size, numbered from 1.
            PdfDocument.PageInfo           pageInfo       = new PdfDocument.PageInfo.Builder(612, 792, 1).create();
            PdfDocument.Page               page           = document.startPage(pageInfo);
            // Black, left-aligned monospace text at size 16 in page units. This metric sets every
            // line height used by the paging loop below.
            TextPaint                      textPaint      = new TextPaint();
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(16);
            textPaint.setTextAlign(Paint.Align.LEFT);
            Typeface typefaceNormal = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL);
            textPaint.setTypeface(typefaceNormal);
            String        content       = mEtContent.getText().toString();
            // Layout width equals the canvas width, so lines wrap at the page edge. A spacing
            // multiplier of 1.0 with 0 extra and includepad false means line heights come from the
            // font metrics alone.
            StaticLayout  staticLayout  = new StaticLayout(content, textPaint, page.getCanvas().getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            int lineStart = 0;
            int pageNumber = 1;
            while (true) {
                int top = staticLayout.getLineTop(lineStart);
                int lineEnd = lineStart;
                while (lineEnd < staticLayout.getLineCount()
                        && staticLayout.getLineBottom(lineEnd) - top <= pageInfo.getPageHeight()) {
                    lineEnd++;
                }
                Canvas canvas = page.getCanvas();
                canvas.save();
                // The clip height equals the sum of the whole lines chosen, so the partly fitting
                // next line is not drawn. The translate then lifts the slice so its first line
                // sits at y = 0.
                canvas.clipRect(0, 0, pageInfo.getPageWidth(), staticLayout.getLineTop(lineEnd) - top);
                canvas.translate(0, -top);
                staticLayout.draw(canvas);
                canvas.restore();
                // The current page is finished before another is started, because PdfDocument
                // allows only one open page at a time.
                document.finishPage(page);
                // The loop exits right after the page holding the last line, so no empty trailing
                // page is opened.
                if (lineEnd >= staticLayout.getLineCount()) {
                    break;
                }
                lineStart = lineEnd;
                pageNumber++;
                page = document.startPage(new PdfDocument.PageInfo.Builder(612, 792, pageNumber).create());
            }

            SimpleDateFormat formatter   = new SimpleDateFormat("yyyy年MM月dd日 HH-mm-ss");
            Date             curDate     = new Date(System.currentTimeMillis());//获取当前时间
            String           createDate  = formatter.format(curDate);
            // The file name follows the same rule as saveWord: the record's title, otherwise the
            // confirmed name, followed by the timestamp.
            File             create_file = null;
            if (recordsBean != null) {
                create_file = new File(file, recordsBean.getTitle() + createDate + ".pdf");
            } else {
                if (title == null) {
                    ZJToastUtil.showShort("请先保存文件！");
                    // The already-built document is closed before returning when no name has been
                    // confirmed.
                    document.close();
                    return;
                }
                create_file = new File(file, title + createDate + ".pdf");
            }

            try {
                // The success toast only follows a completed write and close. A failure here is
                // logged, and the document is still closed below.
                FileOutputStream fos = new FileOutputStream(create_file);
                document.writeTo(fos);
                fos.flush();
                fos.close();

                ZJToastUtil.showLong("请在储存路径" + file.getPath() + "中查看！");

            } catch (Exception e) {
                e.printStackTrace();
            }
            document.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the gallery picker for one image, with camera, crop and compression enabled. The
     * chosen image comes back to onActivityResult under request code 188.
     */
    private void toChoosePic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .isWithVideoImage(true)// 图片和视频是否可以同选
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(1)
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1) // 视频最大选择数量
                .imageSpanCount(4) // 每行显示个数
                .isReturnEmpty(false) // 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)//Android Q版本下WH值对调的问题
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q()) // Android Q版本下Video时长、尺寸对调的问题
                .setRequestedOrientation(-1) //设置屏幕旋转方向
                .isOriginalImageControl(false)// 是否显示原图控制按钮
                .selectionMode(2)
                .isSingleDirectReturn(false)
                .isPreviewImage(true)
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)
                .isEnableCrop(true)// 是否裁剪图片
                .isCompress(true)// 是否压缩
                .compressQuality(80)// 压缩图片质量
                .synOrAsy(true) // 同步true或异步false 压缩
                .hideBottomControls(false)
                .isGif(false)// 是否显示Gif图片
                .freeStyleCropEnabled(false)// 裁剪是否可以拖动图片
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true) // 是否显示裁剪框
                .showCropGrid(true) // 是否显示裁剪框网格
                .isOpenClickSound(false)
                .cutOutQuality(90) // 裁剪压缩质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 matches the code given to forResult in toChoosePic, so other results are ignored.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Since cropping is enabled, the cropped file's path is used both as the preview URI
            // and as the source for the encoded image.
            String           imageUri   = selectList.get(0).getCutPath();
            String           s          = DSImageUtils.bitmapToString(imageUri);
            OcrIdentifyResult ocrIdentifyResult = new OcrIdentifyResult();
            ocrIdentifyResult.setImageUri(imageUri);
            ocrDiscern(imageUri, s);

        }
    }

    /**
     * Posts a body of the form {"feed":[{"image": s}], "fetch":["res"]}. The reply is parsed into
     * an OcrIdentifyResult whose res lines become the text of the next screen.
     */
    private void ocrDiscern(String imageUri, String s) {
        Map<Object, Object>       map    = new HashMap<>();
        List<Map<Object, Object>> feeds  = new ArrayList<>();
        Map<Object, Object>       fee    = new HashMap<>();
        fee.put("image", s);
        feeds.add(fee);
        map.put("feed", feeds);
        List<String> fetch = new ArrayList<>();
        fetch.add("res");
        map.put("fetch", fetch);
        // The shared loading dialog is relabelled for recognition before being shown. Each
        // callback dismisses it.
        mLoadingDialog.setHintText("OCR识别中...");
        mLoadingDialog.setHintTextSize(12);
        mLoadingDialog.show();
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx", map, new CallBackUTF8() {
            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.dismiss();
                ZJToastUtil.showShort("识别失败！");
            }

            @Override
            public void onSuccess(Response response, String string) {
                Log.d("TAG", "onSuccess: " + string);
                mLoadingDialog.dismiss();

                OcrIdentifyResult ocrIdentifyResult = GsonUtil.GsonToBean(string, OcrIdentifyResult.class);
                if (ocrIdentifyResult != null) {
                    ocrIdentifyResult.setImageUri(imageUri);
                    // A new instance of this screen receives the result with the local image URI
                    // attached, and this one finishes. The new screen gets no record extra, so
                    // saving there creates a new record.
                    Intent intent = new Intent(IdentifyResultActivity.this, IdentifyResultActivity.class);
                    intent.putExtra(IdentifyResultActivity.ARG_OCR_DAT, ocrIdentifyResult);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onComplete(String result) {
                mLoadingDialog.dismiss();
                ZJToastUtil.showShort(result);
            }
        });
    }

    /**
     * Sends the current name, text, user name and user id to the record's id path. On success it
     * returns RESULT_OK to the caller and finishes.
     */
    private void upOcr(String title) {
        mLoadingDialog.show();
        Map<Object, Object> map1 = new HashMap<>();
        map1.put("username", AccountUtils.getUser().getTrueName());
        map1.put("content", mEtContent.getText().toString());
        map1.put("title", title);
        map1.put("userid", AccountUtils.getsUserId());
        mLoadingDialog.show();
        OkHttpManager.getInstance().putJson("http://203.0.113.10:8772/tyjrjypx/" + recordsBean.getId(),
                map1, new CallBackUTF8() {
                    @Override
                    public void onError(Call call, IOException e) {
                        mLoadingDialog.dismiss();
                        ZJToastUtil.showShort("保存失败!");
                    }

                    @Override
                    public void onSuccess(Response response, String string) {
                        mLoadingDialog.dismiss();
                        SaveOcrBean saveOcrBean = GsonUtil.GsonToBean(string, SaveOcrBean.class);
                        if (saveOcrBean != null && saveOcrBean.isSuccess()) {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            ZJToastUtil.showShort("保存成功！");
                            finish();
                        } else {
                            ZJToastUtil.showShort("保存失败!");
                        }
                    }

                    @Override
                    public void onComplete(String string) {
                        mLoadingDialog.dismiss();
                        ZJToastUtil.showShort("保存失败!");
                    }
                });
    }

    /**
     * Uploads the local image of the new result. On success the returned URL and the chosen name
     * go to saveOcr, which creates the record.
     */
    private void upImage(String title) {
        HashMap<Object, Object> map = new HashMap<>();
        mLoadingDialog.show();
        OkHttpManager.getInstance().upLoadOneFileList("http://203.0.113.10:8772/tyjrjypx/member/user/importHead", map,
                ocrIdentifyResult.getImageUri(), new CallBackUTF8() {
                    @Override
                    public void onError(Call call, IOException e) {
                        mLoadingDialog.dismiss();
                        ZJToastUtil.showShort("保存失败!");
                    }

                    @Override
                    public void onSuccess(Response response, String string) {

                        mLoadingDialog.dismiss();
                        UpLoadHeadInfo upLoadHeadInfo = GsonUtil.GsonToBean(string, UpLoadHeadInfo.class);
                        if (upLoadHeadInfo != null && upLoadHeadInfo.isSuccess()) {
                            //上传成功
                            saveOcr(upLoadHeadInfo.getObj().getUrl(), title);
                        } else {
                            // An unparseable reply shows the generic failure text; otherwise the
                            // server's own message is shown.
                            ZJToastUtil.showShort(upLoadHeadInfo == null ? "保存失败!" : upLoadHeadInfo.getMsg());
                        }

                    }

                    @Override
                    public void onComplete(String result) {
                        mLoadingDialog.dismiss();
                        ZJToastUtil.showShort(result);
                    }
                });
    }

    /**
     * Posts a new record with the uploaded image URL, the name, the current text, the user and a
     * fromwhere marker. On success it posts SaveOcrEvent on the default EventBus for any
     * subscriber and keeps this screen open.
     */
    private void saveOcr(String imgPath, String title) {
        Map<Object, Object> map = new HashMap<>();
        map.put("username", AccountUtils.getUser().getTrueName());
        map.put("imgpath", imgPath);
        map.put("title", title);
        map.put("content", mEtContent.getText().toString());
        map.put("userid", AccountUtils.getsUserId());
        map.put("fromwhere", "移动端");
        mLoadingDialog.show();
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx", map, new CallBackUTF8() {
            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.dismiss();
                ZJToastUtil.showShort("保存失败!");
            }

            @Override
            public void onSuccess(Response response, String string) {
                mLoadingDialog.dismiss();
                SaveOcrBean saveOcrBean = GsonUtil.GsonToBean(string, SaveOcrBean.class);
                if (saveOcrBean != null && saveOcrBean.isSuccess()) {
                    ZJToastUtil.showShort("保存成功！");
                    EventBus.getDefault().post(new SaveOcrEvent());
                } else {
                    ZJToastUtil.showShort("保存失败!");
                }
            }

            @Override
            public void onComplete(String result) {
                mLoadingDialog.dismiss();
                ZJToastUtil.showShort("保存失败!");
            }
        });
    }

    /**
     * Puts the text on the clipboard as plain text with no label. The toast only appears when the
     * clipboard service was obtained.
     */
    private void copy(String content) {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData          clipData        = ClipData.newPlainText(null, content);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
            ZJToastUtil.showShort("已复制文本到剪贴板！");
        }
    }
}
