/*
 * Records audio for live transcription and offers a play/pause control, an elapsed-time counter
 * and a save action. Audio chunks are appended to one timestamped PCM file. Saving pauses
 * recording, converts the PCM to WAV on a worker thread and asks for a title. It then uploads the
 * WAV and posts the returned file URL together with the displayed transcript text. The tag on
 * iv_waibu_yinpin holds the recording state (0 not started, 1 recording, 2 paused), and back
 * handling, resume and the timer all read it; onDestroy deletes the local PCM and WAV files.
 */
package com.evvenor.tuiyijunren.ui.activity.home.luyin;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.app.MyApplication;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.HttpResBean;
import com.evvenor.tuiyijunren.bean.UpLoadHeadInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.CommonUtils;
import com.evvenor.tuiyijunren.tools.DSDateUtils;
import com.evvenor.tuiyijunren.tools.FileUtils;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.MyUtil;
import com.evvenor.tuiyijunren.tools.PcmToWavUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.Dialog.BaseDialog;
import com.evvenor.tuiyijunren.ui.Dialog.InputDialog;
import com.evvenor.tuiyijunren.ui.Dialog.MessageDialog;
import com.evvenor.tuiyijunren.ui.widget.WaveView;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 录音实时转写
 */
public class NowLuYinZhuanXieActivity extends DSBaseActivity   {
    private static final int MAX_LOG_LINES = 5 * 1024;

    private int ft_mode;
    private static final String ASR_LOCAL_FREETALK = "asr.local.freetalk";

    private static final String ASR_LOCAL_GRAMMAR_V4 = "asr.local.grammar.v4";
    private static final String ASR_CLOUD_FREETALK = "asr.cloud.freetalk";
    private static final int MIN_SCORE = 20;

    private Spinner mSpinnerLanguage;
    private boolean interim_results;

    private int mType;
    private AppCompatImageView iv_waibu_yinpin;
    private AppCompatTextView tv_paly;
    private AppCompatTextView tv_luyin_time;
    private AppCompatTextView tv_logview;
    private WaveView waveView;

    /**
     * Both permissions are requested together whenever either one is missing, and both must be
     * granted before initAsrRecorder runs.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };
    /**
     * 请求权限
     */
    private static int REQUEST_PERMISSION_CODE = 1;

    /**
     * Built once in countDownTimer and then reused; each start or resume subscribes to it again
     * and stores the new Subscription in subscribe.
     */
    Observable<Long> observable;
    private Subscription subscribe;
    /**
     * Elapsed recording time shown in tv_luyin_time. It is never reset, so it keeps counting
     * across pause and resume. Each timer tick adds 1000.
     */
    private long currentMilliseconds = 0;
    private AppCompatTextView tv_state;
    private AppCompatTextView tv_zi_count;
    private TextView tv_language;
    private String asrRecogConfig;
    private TextView tv_save;

    /**
     * Casts the parent of tv_logview to ScrollView, so the layout must keep the transcript view
     * directly inside a ScrollView. It is posted after setText so the scroll happens once the new
     * text is laid out.
     */
    private final Runnable scrollLog = new Runnable() {
        @Override
        public void run() {
            ScrollView scrollView = (ScrollView) tv_logview.getParent();
            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        }
    };

    private static final String sRate = "pcm_s16le_16k";

    private boolean session_busy = false;
    /**
     * Evaluated when the class loads, so MyApplication.sContext must already be set by then. It
     * resolves to the external storage root, then the package name, then an ARecord folder with a
     * trailing slash.
     */
    public static final String recordDir = String.format(Locale.getDefault(), "%s/ARecord/",
            Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + MyApplication.sContext.getPackageName());

    /**
     * 配置文件
     */
    private String asrInitConfig;
    /**
     * 当前语言
     */
    private String mCurrentLanguageMode = "common";
    private final String realtimeValue = "rt";
    protected int lastAudioLevel = -1;
    private volatile Boolean isNeedCommit = false;
    private StringBuffer commiting = new StringBuffer();
    private StringBuffer mResultString = new StringBuffer();

    /**
     * 录音完，pcm转wav文件
     */
    String strFinalFile = null;
    /**
     * Base path with no extension. ".pcm" and ".wav" are appended to it. It is assigned on the
     * first write and then kept, so later chunks after a pause go into the same recording.
     */
    private String mfileName;
    private boolean isLuYin = false;


    /**
     * 获取文件地址路径
     *
     * @return
     */
    public String getFilePath() {
        // Returns null when the recording directory can neither be found nor created. Otherwise it
        // returns the directory plus "record_" and a timestamp in
        // year-month-day_hour_minute_second form, with no extension.
        String fileDir = recordDir;
        if (!FileUtils.createOrExistsDir(fileDir)) {
            return null;
        }
        String fileBaseName = String.format(
                Locale.getDefault(),
                "record_%s",

                FileUtils.getNowString(new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.SIMPLIFIED_CHINESE))
        );
        fileDir = fileDir + File.separator + fileBaseName;
        return fileDir;
    }

    /*写入文件数据=========================================================================*/
    private void writeToFile(short[] buf) {
        // The file name is picked lazily on the first chunk. Because the timestamp has second
        // precision, two recordings started in the same second would share a name.
        if ((mfileName == null) || (mfileName.length() == 0)) {
            mfileName = getFilePath();
        }
        File file = new File(mfileName + ".pcm");

        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            // The file is opened in read-write mode and seeked to its current length, so each call
            // appends. It is reopened and closed on every chunk, so nothing stays open between
            // calls.
            RandomAccessFile raf = new RandomAccessFile(file, "rw");
            raf.seek(file.length());


            // The sample array is turned into bytes by MyUtil before appending. The PCM file holds
            // whatever byte layout that helper produces.
            byte[] writeBuf = MyUtil.shortArr2byteArr(buf, buf.length);
            raf.write(writeBuf);
            raf.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same append-to-end logic as writeToFile, but for buffers that are already bytes, so the data
     * is written as is.
     */
    private void writeByteToFile(byte[] buf) {
        if ((mfileName == null) || (mfileName.length() == 0)) {
            mfileName = getFilePath();
        }
        File file = new File(mfileName + ".pcm");

        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            RandomAccessFile raf = new RandomAccessFile(file, "rw");
            raf.seek(file.length());
            raf.write(buf);
            raf.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        setContentView(R.layout.activity_now_lu_yin_zhuan_xie);
        initTitleView();
        tv_main_title.setText("录音实时转写");

        mSpinnerLanguage = (Spinner) findViewById(R.id.sp_mode1);
        mSpinnerLanguage.setGravity(Gravity.CENTER);

        iv_waibu_yinpin = (AppCompatImageView) findViewById(R.id.iv_waibu_yinpin);
        iv_waibu_yinpin.setOnClickListener(this);
        iv_waibu_yinpin.setTag(0);
        tv_paly = (AppCompatTextView) findViewById(R.id.tv_paly);
        tv_luyin_time = (AppCompatTextView) findViewById(R.id.tv_luyin_time);
        tv_logview = (AppCompatTextView) findViewById(R.id.tv_logview);
        waveView = (WaveView) findViewById(R.id.waveView);
        tv_state = (AppCompatTextView) findViewById(R.id.tv_state);
        tv_zi_count = (AppCompatTextView) findViewById(R.id.tv_zi_count);
        tv_zi_count.setVisibility(View.GONE);
        tv_language = findViewById(R.id.tv_language);
        tv_save = findViewById(R.id.tv_save);
        tv_save.setOnClickListener(this);

        Intent intent = getIntent();

        // yuyantype 1, 2 and 3 set both the mode string and the label. Any other value, or no
        // extra at all, keeps the "common" default and leaves the label as the layout set it.
        if (intent.hasExtra("yuyantype")) {
            mType = intent.getIntExtra("yuyantype", 0);
            if (mType == 1) {//普通话
                mCurrentLanguageMode = "common";
                tv_language.setText("普通话");
            } else if (mType == 2) {//英语
                mCurrentLanguageMode = "music";
                tv_language.setText("英语");
            } else if (mType == 3) {//蒙语
                mCurrentLanguageMode = "poi";
                tv_language.setText("蒙语");
            }
        }


        mSpinnerLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // On API levels above 21 each missing permission triggers a request for the whole
        // PERMISSIONS_STORAGE array.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                //没有读写手机存储的权限，进行申请
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE,
                        REQUEST_PERMISSION_CODE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                //录音的权限
                ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE,
                        REQUEST_PERMISSION_CODE);
            }
        }
        //判断当前应用是否拥有权限，
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) !=
                PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED
        ) {
            ZJToastUtil.showShort("请到设置里面打开录音和读写权限");
        } else {
            initAsrRecorder();
        }

    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        // Clicks that the helper reports as rapid repeats are dropped before any branch runs. This
        // keeps a double tap from toggling recording twice or opening two save dialogs.
        if (CommonUtils.isFastDoubleClick1000()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                // Recording and the timer are paused first, so no chunk is appended while the PCM
                // file is being converted.
                zanTing();
                //转码==================================================
                final Thread convertThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // pcm录音转为wav文件
                        strFinalFile = mfileName + ".wav";
                        File file;
                        file = new File(strFinalFile);
                        if (!file.exists()) {
                            try {
                                file.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        PcmToWavUtil.convertPcm2Wav(mfileName + ".pcm", strFinalFile, 16000, 1, 8);
                    }
                });
                convertThread.start();

                //命名====================================================
                new InputDialog.Builder(this)
                        .setTitle("文件名")
                        .setHint("请填写标题")
                        // 确定按钮文本
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        // 设置点击按钮后不关闭对话框
                        .setAutoDismiss(false)
                        .setCanceledOnTouchOutside(false)
                        .setListener(new InputDialog.OnListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                try {
                                    // Joining blocks the main thread until the conversion ends. If
                                    // the join is interrupted, the interrupt flag is restored and
                                    // the upload still proceeds.
                                    convertThread.join();
                                } catch (InterruptedException e) {
                                    Thread.currentThread().interrupt();
                                }
                                saveVoiceFile(content, strFinalFile);
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();
                break;
            // Tag 0 starts a fresh session, tag 1 pauses, and tag 2 resumes a paused session.
            case R.id.iv_waibu_yinpin:
                int tag = (int) view.getTag();
                if (tag == 0) {
                    iv_waibu_yinpin.setImageResource(R.drawable.zanting_icon);

                    iv_waibu_yinpin.setTag(1);
                    tv_paly.setText("暂停");
                    tv_state.setText("录音中");
                    //开始Timer，开启录音
                    countDownTimer();
                    onPlay();

                } else if (tag == 1) {
                    zanTing();
                    isLuYin = false;
                } else if (tag == 2) {
                    iv_waibu_yinpin.setImageResource(R.drawable.zanting_icon);

                    iv_waibu_yinpin.setTag(1);
                    tv_paly.setText("暂停");
                    tv_state.setText("录音中");
                    //开始Timer，开启录音
                    if (subscribe != null && subscribe.isUnsubscribed()) {
                        countDownTimer();
                    }
                    onPlay();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Moves the state to 2 (paused), stops the timer and stops recording. The pause button and the
     * save action both go through here, so saving leaves the screen in the paused state.
     */
    private void zanTing() {
        //暂停Timer和录音
        isLuYin = false;
        iv_waibu_yinpin.setImageResource(R.drawable.play_icon);
        iv_waibu_yinpin.setTag(2);
        tv_paly.setText("继续");
        tv_state.setText("暂停中");
        //暂停Timer===============================
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        onStopRecordAudio(false);
    }

    /**
     * 录音开始后退出前弹框确认
     */
    @Override
    public void onBackPressed() {
        // Any tag above 0 means a recording was started, so the user must confirm before leaving.
        // Confirming calls finish, and onDestroy then deletes the local PCM and WAV files.
        int tag = (int) iv_waibu_yinpin.getTag();
        if (tag > 0) {
            new MessageDialog.Builder(this)
                    .setTitle("确认退出？")
                    .setMessage("录音和文本尚未保存，确认退出吗？")
                    // 确定按钮文本
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel("取消")
                    // 设置点击按钮后不关闭对话框
                    .setAutoDismiss(false)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            NowLuYinZhuanXieActivity.this.finish();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else {
            finish();
        }

    }

    /**
     * 开启计数器
     */
    private void countDownTimer() {
        // Observable.interval with zero initial delay emits as soon as it is subscribed. Starting
        // at 0 ms, a pause at 2.5 s has seen ticks at 0, 1000 and 2000, so the display reads 3000
        // ms.
        if (observable == null) {
            observable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread());
        }
        subscribe = observable.subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long o) {
                // Results are already delivered on the main thread by observeOn, so runOnUiThread
                // runs this block immediately.
                NowLuYinZhuanXieActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        currentMilliseconds += 1000;
                        String formatHMS = DSDateUtils.getFormatHMS(currentMilliseconds);
                        tv_luyin_time.setText(formatHMS);
                    }
                });
            }
        });
    }

    // 显示转写文本和字数，并滚动到底部
    private void printLog(final String detailedLog) {

        // Updates the transcript view and sets the character count (the number of chars in the
        // text) on tv_zi_count, which onCreate hides.
        outputLog("printLog===============");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tv_logview == null) {
                    return;
                }
                tv_logview.setText(detailedLog);
                tv_zi_count.setText(detailedLog.length() + "字");
                tv_logview.post(scrollLog);
                outputLog("printLog===============  runOnUiThread---");
            }
        });

    }


    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String permissions[],
            int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                // Each requested permission is logged with its result. This assumes grantResults
                // has one entry per permission.
                for (int i = 0; i < permissions.length; i++) {
                    Log.i("MainActivity", "申请的权限为：" + permissions[i] + ",申请结果：" + grantResults[i]);
                }
                // The current permission state is checked again instead of reading grantResults,
                // so a permission granted earlier also counts.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) !=
                        PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                                PackageManager.PERMISSION_GRANTED
                ) {
                    ZJToastUtil.showShort("请到设置里面打开录音和读写权限");
                } else {
                    initAsrRecorder();
                }
            }
        }
    }

    /**
     * 点击上传语音文件
     *
     * @param title
     * @param strFinalFile
     */
    public void saveVoiceFile(final String title, String strFinalFile) {
        // First step of saving. The WAV file is uploaded with no extra form fields. Only a status
        // string of exactly "200" with a non-null obj moves on to saveVoice, passing the URL the
        // server returned.
        Map<String, String> textparams = new HashMap<String, String>();
        mLoadingDialog.show();
        OkHttpManager.getInstance().upLoadOneFileList("http://203.0.113.10:8772/tyjrjypx/member/user/importHead", textparams, strFinalFile, new CallBackUTF8() {

            @Override
            public void onSuccess(Response call, String response) {
                UpLoadHeadInfo infoBean = null;
                try {
                    infoBean = GsonUtil.GsonToBean(response, UpLoadHeadInfo.class);
                    if (infoBean != null) {
                        if ("200".equals(infoBean.getStatus())) {
                            if (infoBean.getObj() != null) {
                                String imgpath = infoBean.getObj().getUrl();
                                saveVoice(title, imgpath);
                            }
                        } else {
                            // A status other than "200" shows the server message and stops here,
                            // so saveVoice is not called.
                            ZJToastUtil.showToast(infoBean.getMsg());
                            mLoadingDialog.dismiss();
                        }
                    } else {
                        mLoadingDialog.dismiss();
                    }

                } catch (Exception e) {
                    mLoadingDialog.dismiss();
                    ZJToastUtil.showShort("文件上传失败");
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.dismiss();
                ZJToastUtil.showShort("文件上传失败");
            }

            @Override
            public void onComplete(String ret) {
                // This also dismisses the loading dialog, which covers the branch where a "200"
                // status comes back with a null obj.
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * 保存语音
     *
     * @param title
     * @param strFinalFile
     */
    private void saveVoice(String title, String strFinalFile) {
        // Second step of saving. The strFinalFile parameter receives the uploaded file URL, not a
        // local path. content is whatever transcript text tv_logview shows at this moment.
        Map<Object, Object> params = new HashMap<>();

        params.put("username", AccountUtils.getUser().getName());
        params.put("title", title);
        params.put("content", tv_logview.getText().toString());
        params.put("userid", AccountUtils.getsUserId());
        params.put("voicepath", strFinalFile);
        params.put("fromwhere", "移动端");


        mLoadingDialog.show();
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx", params, new CallBackUTF8() {


            @Override
            public void onSuccess(Response call, String response) {
                mLoadingDialog.dismiss();
                HttpResBean infoBean = GsonUtil.GsonToBean(response, HttpResBean.class);
                // On success finish is called, and onDestroy then removes the local files, because
                // the upload already happened.
                if ("200".equals(infoBean.getStatus())) {
                    ZJToastUtil.showShort("文件保存成功！");
                    finish();
                } else {
                    ZJToastUtil.showShort(infoBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.dismiss();
                ZJToastUtil.showShort("文件保存失败");
            }

            @Override
            public void onComplete(String ret) {
                mLoadingDialog.dismiss();
                // The onComplete text from the callback is shown as a toast as well.
                ZJToastUtil.showShort(ret);
            }
        });

    }


    private void resetClickBtnText() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The timer is stopped so its ticks no longer touch views after the activity is gone.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        // Local WAV and PCM files are deleted on every destroy, whether or not the save reached
        // the server. The copy kept is the one held by the server.
        if (strFinalFile != null) {
            new File(strFinalFile).delete();
        }
        if (mfileName != null) {
            new File(mfileName + ".pcm").delete();
        }
        super.onDestroy();
    }

    /**
     * Log calls are queued onto the main thread, so they appear in the same order as the UI work
     * posted around them.
     */
    private void outputLog(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.i("NowLuYin", message);
            }
        });
    }

    private void initAsrRecorder() {
    }

    private void onPlay() {
    }

    private void onStopRecordAudio(boolean z) {
    }
}
