/*
 * Plays back a recording passed in the launching intent and shows its recognized text in an
 * editable field with a live character count. initMediaPlayer prepares the player asynchronously.
 * onVoicePrepared then sets up the seek bar, play, skip, speed and routing controls, attaches a
 * Visualizer that feeds waveform samples to the WaveView, and starts a handler loop that mirrors
 * the playback position into the labels and seek bar. The edited text can be saved to the server
 * under a chosen title, exported as Word or PDF, or copied. onDestroy releases the player and
 * visualizer and stops the loop.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.media.audiofx.Visualizer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.OcrListBean;
import com.evvenor.tuiyijunren.bean.SaveOcrBean;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.AudioUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.FileUtils;
import com.evvenor.tuiyijunren.tools.GlobalConstants;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.MyUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.Dialog.BaseDialog;
import com.evvenor.tuiyijunren.ui.Dialog.InputDialog;
import com.evvenor.tuiyijunren.ui.widget.WaveView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Relies on DSBaseActivity for setStatusbarColor, initTitleView, tv_main_title, mLoadingDialog and
 * onViewClick dispatch. The record field must be set from the intent before initMediaPlayer reads
 * its voice path.
 */
public class MyTranslatedVoiceDetailActivity extends DSBaseActivity {

    /**
     * Created only after preparation in onVoicePrepared, so it stays null if loading fails;
     * onDestroy checks for that.
     */
    private Visualizer mVisualizer;
    private MediaPlayer mMediaPlayer;
    /**
     * Track duration in milliseconds, read once the player is prepared; used as the seek bar
     * maximum and to compute the remaining time.
     */
    private int mAlltime = 0;
    /**
     * Gates the view writes inside updateThread; cleared in onDestroy so that a run already in
     * progress skips them.
     */
    private boolean isPlay = true;
    /**
     * The record being shown, deserialized from the YU_YAN_INFO extra; it supplies the content,
     * voice path, title and id used for playback, export and saving.
     */
    OcrListBean.ObjBean.RecordsBean mRecordingDataBean;
    private int mType;

    private AppCompatTextView tv_language;
    private AppCompatTextView tv_state;
    private AppCompatEditText tv_logview;
    private AppCompatTextView tv_zi_count;
    private LinearLayout ll_kuaitui;
    private LinearLayout ll_kuaijin;
    private LinearLayout ll_change_voice;
    private LinearLayout ll_speed;
    private AppCompatTextView tv_speed;
    private AppCompatSeekBar seekbar;
    private AppCompatImageView iv_play;
    private AppCompatTextView tv_play_time;
    private AppCompatTextView tv_rest_time;
    private WaveView waveView;
    private AppCompatTextView tv_luyin_time;
    private AppCompatImageView iv_change_voice;
    /**
     * Receives captures at half the maximum rate, but only while the play button has the
     * visualizer enabled.
     */
    private Visualizer.OnDataCaptureListener mOnDataCaptureListener = new Visualizer.OnDataCaptureListener() {
        @Override
        public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
            // Turns the capture into a short array. With 512 entries, the loop below sends indices
            // 0, 60, ..., 480, which is 9 points per capture.
            short[] bytesShort = MyUtil.bytes2Short(bytes);
            // 每隔60个采样点取一个绘制波形
            for (int i = 0; i < bytesShort.length; i += 60) {
                waveView.addData(bytesShort[i]);
            }
        }
        @Override
        public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {

        }
    };
    /**
     * Position-refresh loop and the handler it reposts itself on. Both are created in
     * onVoicePrepared, so they are null until the audio is ready, and onDestroy null-checks
     * handler.
     */
    Runnable updateThread;
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusbarColor("#ffffff");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_translated_voice_detail);
        initTitleView();
        tv_main_title.setText("录音文件");

        tv_luyin_time = findViewById(R.id.tv_luyin_time);
        tv_logview = findViewById(R.id.tv_logview);
        tv_logview.clearFocus();
        tv_state = findViewById(R.id.tv_state);
        tv_language = findViewById(R.id.tv_language);
        tv_zi_count = findViewById(R.id.tv_zi_count);
        ll_kuaitui = findViewById(R.id.ll_kuaitui);
        ll_kuaijin = findViewById(R.id.ll_kuaijin);
        ll_change_voice = findViewById(R.id.ll_change_voice);
        ll_speed = findViewById(R.id.ll_speed);
        // The tag holds the current speed multiplier, 1 or 2, which onViewClick reads and flips.
        ll_speed.setTag(1);
        ll_speed.setOnClickListener(this);

        tv_speed = findViewById(R.id.tv_speed);
        seekbar = findViewById(R.id.seekbar);
        iv_play = findViewById(R.id.iv_play);
        tv_play_time = findViewById(R.id.tv_play_time);
        tv_rest_time = findViewById(R.id.tv_rest_time);
        waveView = findViewById(R.id.waveView);
        iv_change_voice = findViewById(R.id.iv_change_voice);

        Intent intent = getIntent();
        if (intent.hasExtra(YU_YAN_INFO)) {
            mRecordingDataBean = (OcrListBean.ObjBean.RecordsBean) intent.getSerializableExtra(YU_YAN_INFO);
            tv_logview.setText(mRecordingDataBean.getContent());
            // The initial count uses the untrimmed content, while the watcher below counts trimmed
            // text. For content "  ab " this shows 5字 now and 2字 after any edit.
            tv_zi_count.setText(mRecordingDataBean.getContent().length() + "字");
        }
        // Starts loading the audio; the controls are wired only after preparation completes.
        initMediaPlayer();
        // Added after the initial setText, so that call does not fire it; every later edit
        // recounts using the trimmed text.
        tv_logview.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = tv_logview.getText().toString().trim();
                tv_zi_count.setText(content.length()+"字");
            }
        });
    }

    /**
     * Intent extra key under which the caller passes the Serializable record.
     */
    public static final String YU_YAN_INFO = "yuyan_info";

    /**
     * Builds the player and begins non-blocking preparation. The loading dialog stays up until
     * onPrepared runs or setDataSource throws an IOException.
     */
    private void initMediaPlayer() {
        mMediaPlayer = new MediaPlayer();  // 创建MediaPlayer对象
        try {
            mLoadingDialog.show();
            // A voice path that already contains http is used as a full URL. Anything else is
            // treated as a server-relative path and appended to the fixed base URL.
            if (mRecordingDataBean.getVoicepath().contains("http")){
                mMediaPlayer.setDataSource(this,Uri.parse(mRecordingDataBean.getVoicepath()));
            }else{
                mMediaPlayer.setDataSource(this,Uri.parse("http://203.0.113.10:8772/tyjrjypx"+mRecordingDataBean.getVoicepath()));// 文件的地址
            }
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {//异步准备完成监听器
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Runs once preparation finishes. Duration is only valid from this point,
                    // which is why all control setup lives in onVoicePrepared.
                    mMediaPlayer.setLooping(false); //不循环播放
                    onVoicePrepared();
                    mLoadingDialog.dismiss();
                }
            });
            // Returns at once; the catch below covers only the IOException that setDataSource can
            // throw.
            mMediaPlayer.prepareAsync();// 准备声音
        } catch (IOException e) {
            e.printStackTrace();
            mLoadingDialog.dismiss();
            MyToast.show("音频加载失败！");
        }
    }

    /**
     * Initializes the labels and seek bar from the duration, attaches the visualizer, starts the
     * refresh loop and registers the playback controls. Each control assumes the player is already
     * prepared.
     */
    private void onVoicePrepared() {
        mAlltime = mMediaPlayer.getDuration();
        String alltime = AudioUtils.getTimeString(mAlltime);
        tv_luyin_time.setText(alltime);
        String playtime = AudioUtils.getTimeString(0);
        tv_play_time.setText(playtime);
        tv_rest_time.setText(alltime);
        // Seek bar units are milliseconds, so progress maps straight to seekTo. With a 90,000 ms
        // track, the midpoint is 45,000.
        seekbar.setMax(mAlltime);
        mVisualizer = new Visualizer(mMediaPlayer.getAudioSessionId());
        // Uses the largest supported capture size, which is index 1 of the range.
        mVisualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
        // Capture rate is half the maximum, and both waveform and FFT capture are requested.
        // Nothing is delivered until the play button calls setEnabled(true).
        mVisualizer.setDataCaptureListener(mOnDataCaptureListener, Visualizer.getMaxCaptureRate() / 2, true, true);
        handler = new Handler();
        // Every 100 ms, while playing and while isPlay holds, writes the elapsed time, remaining
        // time and seek position. For example, at 30,000 ms of a 90,000 ms track the remaining
        // time is 60,000 ms. It keeps rescheduling while paused, so only removeCallbacks stops it.
        updateThread = new Runnable() {
            public void run() {
                if (mMediaPlayer != null) {
                    if (mMediaPlayer.isPlaying() && isPlay) {
                        String timeString = AudioUtils.getTimeString(mMediaPlayer.getCurrentPosition());
                        String remainTime = AudioUtils.getTimeString(mAlltime - mMediaPlayer.getCurrentPosition());
                        tv_rest_time.setText(remainTime);
                        tv_play_time.setText(timeString);
                        seekbar.setProgress(mMediaPlayer.getCurrentPosition());
                    }
                    handler.postDelayed(this, 100);
                }
            }
        };
        // The first run goes through a single-use executor that is shut down right after the
        // submit; each later run is posted through handler.
        ScheduledExecutorService executorService = Executors.newScheduledThreadPool(3);
        executorService.execute(updateThread);
        executorService.shutdown();

        // Pauses the refresh loop while the user drags, so it does not move the thumb under the
        // finger. On release it seeks, then resumes the loop one second later.
        seekbar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        //移除
                        handler.removeCallbacks(updateThread);
                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        int progress = seekBar.getProgress();
                        mMediaPlayer.seekTo(progress);
                        handler.postDelayed(updateThread, 1000);
                    }
                }
        );
        iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles on the player's own state. The visualizer is enabled only while playing,
                // so the waveform stops together with the audio.
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                    iv_play.setImageResource(R.drawable.voice_player);
                    mVisualizer.setEnabled(false);
                } else {
                    mMediaPlayer.start();// 开始播放
                    iv_play.setImageResource(R.drawable.voice_stop_icon);
                    mVisualizer.setEnabled(true);
                }
            }
        });
        ll_kuaitui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.removeCallbacks(updateThread);
                // Rewinds 10,000 ms: at 25,000 ms it seeks to 15,000. The refresh loop is paused
                // around the seek and resumes one second later; fast-forward below does the same
                // with +10,000.
                mMediaPlayer.seekTo(mMediaPlayer.getCurrentPosition() - 10000);
                handler.postDelayed(updateThread, 1000);
            }
        });
        ll_kuaijin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.removeCallbacks(updateThread);
                mMediaPlayer.seekTo(mMediaPlayer.getCurrentPosition() + 10000);
                handler.postDelayed(updateThread, 1000);
            }
        });
        // Toggles the audio routing between earpiece and speaker.
        ll_change_voice.setOnClickListener(view -> {
            switchHear();
        });
    }
    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_speed:
                // Flips between 1x and 2x: tag 1 sets speed 2, and tag 2 sets speed 1, so
                // consecutive taps alternate.
                int type = (int) v.getTag();
                if (type == 1) {
                    v.setTag(2);
                    setPlayerSpeed(2);
                    tv_speed.setText("2X");
                } else if (type == 2) {
                    v.setTag(1);
                    setPlayerSpeed(1);
                    tv_speed.setText("1X");
                }
                break;
            case R.id.ll_save:
                // Auto-dismiss is off, so an empty name keeps the dialog open with a toast. A
                // non-empty name closes it and sends the text to the server under that title.
                InputDialog.Builder iBuilder1 = new InputDialog.Builder(this)
                        .setTitle("文件名")
                        .setHint("请填写文件名")
                        // 确定按钮文本
                        .setConfirm(getString(R.string.common_confirm))
                        .setCancel(getString(R.string.common_cancel))
                        .setAutoDismiss(false)
                        .setListener(new InputDialog.OnListener() {

                            @Override
                            public void onConfirm(BaseDialog dialog, String content) {
                                if("".equals(content)){
                                    MyToast.show("请填写文件名！");
                                }else{
                                    dialog.dismiss();
                                    saveAudio(content);
                                }
                            }
                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        });
                // Prefills the input with the record's current title when a record is present.
                if (mRecordingDataBean != null) {
                    iBuilder1.setContent(mRecordingDataBean.getTitle());
                }
                iBuilder1.show();
                break;
            case R.id.ll_daochu:
                showMessageDialog();
                break;
            case R.id.ll_copy:
                // requireNonNull throws if the field's text is null, instead of copying anything.
                copy(Objects.requireNonNull(tv_logview.getText()).toString());
                break;
        }
    }
    /**
     * Shows a bottom sheet with Word and PDF export. The third option is hidden, and it does
     * nothing but dismiss the sheet, like cancel.
     */
    private void showMessageDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.view_file_cabinet_more, null, false);

        TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);

        ImageView iv_image1 = dialogView.findViewById(R.id.iv_image1);
        TextView tv_title1 = dialogView.findViewById(R.id.tv_title1);

        ImageView iv_image2 = dialogView.findViewById(R.id.iv_image2);
        TextView tv_title2 = dialogView.findViewById(R.id.tv_title2);

        ImageView iv_image3 = dialogView.findViewById(R.id.iv_image3);
        TextView tv_title3 = dialogView.findViewById(R.id.tv_title3);


        iv_image1.setImageResource(R.drawable.ic_word);
        iv_image2.setImageResource(R.drawable.ic_pdf);
        iv_image3.setImageResource(R.drawable.ic_continue_identify);

        tv_title1.setText("导出Word");
        tv_title2.setText("导出PDF");
        tv_title3.setText("继续识别");

        LinearLayout ll_container1 = dialogView.findViewById(R.id.ll_container1);
        LinearLayout ll_container2 = dialogView.findViewById(R.id.ll_container2);
        LinearLayout ll_container3 = dialogView.findViewById(R.id.ll_container3);
        ll_container3.setVisibility(View.GONE);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet is dismissed before any export runs.
                dialog.dismiss();
                switch (view.getId()) {
                    case R.id.ll_container1:
                        saveWord();
                        break;
                    case R.id.ll_container2:
                        savePdf();
                        break;
                    case R.id.ll_container3:
                        break;
                    case R.id.tv_cancel:
                        break;
                }
            }
        };
        ll_container1.setOnClickListener(listener);
        ll_container2.setOnClickListener(listener);
        ll_container3.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);
        dialog.setContentView(dialogView);
        dialog.show();
    }

    /**
     * Writes the current text as a Word document named title + current time to the second.
     * The directory under sdCardPath is created when missing.
     */
    private void saveWord() {

        File wordDirectory = new File(GlobalConstants.sdCardPath+"/智决策/");
        if(!wordDirectory.exists()) {
            FileUtils.createFiles(GlobalConstants.sdCardPath+"/智决策/");
        }
        // The title and the timestamp are joined with no separator between them.
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy年MM月dd日 HH:mm:ss");
        Date    curDate =   new Date(System.currentTimeMillis());//获取当前时间
        String  str     =   formatter.format(curDate);

        String text = tv_logview.getText().toString();
        try {
            // fileInDirectory throws an IOException if the title makes the path leave the
            // directory. The catch only logs it, so no toast is shown in that case.
            final File wordFile = fileInDirectory(wordDirectory, mRecordingDataBean.getTitle()+str+".docx");
            FileUtils.writeDocx(wordFile, text);
            MyToast.show("请在储存路径"+wordDirectory.getPath()+"中查看！");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Renders the text onto one 612 x 792 page in 16 px monospace, wrapped by StaticLayout, and
     * writes it using the same directory and naming scheme as saveWord.
     */
    private void savePdf() {
        try {
            File pdfDirectory = new File(GlobalConstants.sdCardPath+"/智决策/");
            if(!pdfDirectory.exists()) {
                FileUtils.createFiles(GlobalConstants.sdCardPath+"/智决策/");
            }

            PdfDocument pdfDocument = new PdfDocument();
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(612, 792, 1).create();
            PdfDocument.Page page = pdfDocument.startPage(pageInfo);
            TextPaint textPaint = new TextPaint();
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(16);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
            String text = tv_logview.getText().toString();
            // Uses a line spacing multiplier of 1.0 with no extra spacing. Lines wrap at the page
            // canvas width, and drawing starts at the canvas origin.
            StaticLayout staticLayout = new StaticLayout(text, textPaint, page.getCanvas().getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
            staticLayout.draw(page.getCanvas());
            pdfDocument.finishPage(page);
            SimpleDateFormat formatter = new SimpleDateFormat ("yyyy年MM月dd日 HH:mm:ss");
            Date    curDate =   new Date(System.currentTimeMillis());//获取当前时间
            String  str     =   formatter.format(curDate);
            // Write failures are logged here and the document is still closed below; failures
            // outside this block are only logged.
            try {
                final File pdfFile = fileInDirectory(pdfDirectory, mRecordingDataBean.getTitle()+str+".pdf");
                FileOutputStream fos = new FileOutputStream(pdfFile);
                pdfDocument.writeTo(fos);
                fos.flush();
                fos.close();
                MyToast.show("请在储存路径"+pdfDirectory.getPath()+"中查看！");
            } catch (Exception e) {
                e.printStackTrace();
            }
            pdfDocument.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Resolves name inside directory and accepts it only if its canonical path starts with the
     * directory's canonical path plus a separator. The separator keeps a sibling such as "dir2"
     * from passing as inside "dir", and a name like "../x" throws.
     */
    private static File fileInDirectory(File directory, String name) throws IOException {
        File file = new File(directory, name);
        String base = directory.getCanonicalPath() + File.separator;
        if (!file.getCanonicalPath().startsWith(base)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    /**
     * Sends the edited text, the chosen title and the logged-in user's name and id as a JSON PUT
     * to an endpoint keyed by the record id. The loading dialog is dismissed on both success and
     * error.
     */
    private void saveAudio(String title) {
        mLoadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("username", AccountUtils.getUser().getTrueName());
        params.put("content", tv_logview.getText().toString());
        params.put("title",title);
        params.put("userid", AccountUtils.getsUserId());
        mLoadingDialog.show();
        OkHttpManager.getInstance().putJson("http://203.0.113.10:8772/tyjrjypx/"+mRecordingDataBean.getId(), params, new CallBackUTF8() {


            @Override
            public void onSuccess(Response response,String json) {
                Log.d("TAG", "onSuccess: "+json);
                mLoadingDialog.dismiss();
                // The body is parsed before the check, and the toast depends only on the bean's
                // success flag.
                SaveOcrBean bean = GsonUtil.GsonToBean(json,SaveOcrBean.class);
                if(bean.isSuccess()) {
                    MyToast.show("保存成功！");
                }else{
                    MyToast.show("保存失败!");
                }
            }

            @Override
            public void onComplete(String msg) {

            }


            @Override
            public void onError(Call call, IOException e) {
                mLoadingDialog.dismiss();
                MyToast.show("保存失败!");
            }
        });
    }

    /**
     * Puts the text on the system clipboard with no label; the toast appears only when the
     * clipboard service is available.
     */
    private void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText(null, content);
        // 将ClipData内容放到系统剪贴板里。
        if (cmb != null) {
            cmb.setPrimaryClip(mClipData);
            MyToast.show("已复制文本到剪贴板！");
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMediaPlayer != null) {
            mMediaPlayer.stop(); // 停止播放
            mMediaPlayer.release(); // 释放资源
        }
        if (mVisualizer != null) {
            mVisualizer.setEnabled(false);
            mVisualizer.release();
        }
        if (speakerphoneOn) {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
        isPlay = false;
        if(handler != null)
            handler.removeCallbacks(updateThread);
    }
    /**
     * Scrolls the ScrollView holding the text field to its bottom. The parent of tv_logview must
     * be a ScrollView, or the cast fails.
     */
    private final Runnable scrollLog = new Runnable() {
        @Override
        public void run() {
            ((ScrollView) tv_logview.getParent()).fullScroll(ScrollView.FOCUS_DOWN);
        }
    };
    /**
     * 转换输出为扬声器
     */
    private boolean speakerphoneOn = false;
    /**
     * speakerphoneOn true means communication mode with the speaker off, that is, earpiece output;
     * onDestroy resets the mode while it is still true. Each call flips the flag and the icon.
     */
    private void switchHear() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (!speakerphoneOn) {
            audioManager.setSpeakerphoneOn(false);// 关闭扬声器
            //把声音设定成Earpiece（听筒）出来，设定为正在通话中
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            speakerphoneOn = true;
            iv_change_voice.setImageResource(R.drawable.tingtong);
        } else {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
            //把声音设定成Speaker（扬声器）出来，设定为普通状态
            speakerphoneOn = false;
            iv_change_voice.setImageResource(R.drawable.yangshenqi);
        }
    }

    /**
     * 设定播放器播放速度
     *
     * @param speed 速度倍率
     */
    private void setPlayerSpeed(float speed) {
        // PlaybackParams needs API 23. Below that only a toast is shown, after onViewClick has
        // already flipped the tag and the label.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // API 23
            // Reuses the player's current params, so only the speed changes.
            PlaybackParams params = mMediaPlayer.getPlaybackParams();
            params.setSpeed(speed);
            mMediaPlayer.setPlaybackParams(params);
        } else {
            MyToast.show("手机系统版本太低，暂不支持该功能");
        }
    }
}
