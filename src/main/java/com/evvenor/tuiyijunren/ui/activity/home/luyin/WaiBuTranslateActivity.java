/*
 * Plays a recorded audio file while a speech-to-text task runs for it on a server, then shows the
 * text and lets the user copy it, export it as a .docx or PDF file, or save it with a title.
 * onCreate reads the language choice and the Song from the Intent and starts the upload through
 * TranslateVoiceHelper. initMediaPlayer then builds the player, the waveform Visualizer and a 100
 * ms progress loop. The helper reports back through mOnTranlateListener: a finished upload starts
 * a 10-second polling Timer, success stops it and downloads the text, and failure resubmits the
 * task on another channel. onDownload sets isFinished, which gates the copy, export and save
 * buttons, and onDestroy releases the player, visualizer, handler callbacks and timer.
 */
package com.evvenor.tuiyijunren.ui.activity.home.luyin;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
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
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.HttpResBean;
import com.evvenor.tuiyijunren.bean.Song;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.AudioUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.FileUtils;
import com.evvenor.tuiyijunren.tools.GlobalConstants;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.MyUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.Dialog.BaseDialog;
import com.evvenor.tuiyijunren.ui.Dialog.InputDialog;
import com.evvenor.tuiyijunren.ui.Dialog.MessageDialog;
import com.evvenor.tuiyijunren.ui.widget.WaveView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import okhttp3.Call;
import okhttp3.Response;

public class WaiBuTranslateActivity extends DSBaseActivity {

    /**
     * Intent extra keys: YU_YAN_TYPE carries an int from 1 to 3 that picks the recognition
     * language, and YU_YAN_INFO carries the Song to play and transcribe.
     */
    public static final String YU_YAN_TYPE="yuyantype";
    public static final String YU_YAN_INFO="yuyan_info";
    private LinearLayout ll_kuaitui;
    private LinearLayout ll_kuaijin;
    private LinearLayout ll_change_voice;
    private AppCompatSeekBar seekbar;
    private AppCompatImageView iv_play;
    private AppCompatTextView tv_play_time;
    private AppCompatTextView tv_rest_time;
    private WaveView waveView;
    private Visualizer  mVisualizer;
    private AppCompatImageView iv_change_voice;
    private AppCompatTextView tv_speed;
    private LinearLayout ll_copy;
    private LinearLayout ll_daochu;
    private LinearLayout ll_save;
    private AppCompatTextView tv_logview;
    /**
     * Owned by this activity; it is set back to null only when the file cannot be opened, and
     * onDestroy checks for that.
     */
    private MediaPlayer mMediaPlayer;
    // 暂停放音标志
    private boolean isPlay = true;
    // 初始化音频总时间
    private int mAlltime = 0;

    private  AppCompatTextView tv_luyin_time;
    private TextView tv_language;
    private AppCompatTextView tv_state;
    private AppCompatTextView tv_zi_count;
    private Spinner sp_mode1;
    private TranslateVoiceHelper mTranslateVoiceHelper;
    private ScrollView scrollView1;
    private AppCompatTextView tv_file_status;
    /**
     * handler runs updateThread on the main thread; removing and reposting updateThread pauses and
     * resumes the progress display around seeks.
     */
    Handler handler;
    Runnable updateThread;
    private LinearLayout ll_speed;
    private  Song mSong;
    /**
     * 1, 2 or 3 as read from YU_YAN_TYPE; any other value leaves the helper's language and the
     * label unchanged.
     */
    private int mType;

    /**
     * Polls task progress every 10 s; it is created in onUploadFileFinish and cancelled on
     * success, on failure and in onDestroy.
     */
    private Timer mTimer;
    /**
     * Audio channel sent with each resubmission; each failure moves it from MONO to LEFT_AGENT to
     * RIGHT_AGENT, and after RIGHT_AGENT a failure resubmits nothing.
     */
    private String channelType="MONO";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusbarColor("#ffffff");
        super.onCreate(savedInstanceState);
        // This second call runs after super.onCreate, so the title colour is the one left on the
        // status bar.
        setStatusbarColor(getResources().getColor(R.color.main_title_blue));
        setContentView(R.layout.activity_wai_bu_translater);
        initTitleView();
        mTranslateVoiceHelper = new TranslateVoiceHelper();
        mTranslateVoiceHelper.setmOnTranlateListener(mOnTranlateListener);
        tv_main_title.setText("音频转写");
        tv_luyin_time = (AppCompatTextView) findViewById(R.id.tv_luyin_time);
        tv_logview = (AppCompatTextView) findViewById(R.id.tv_logview);
        tv_language = (TextView) findViewById(R.id.tv_language);
        tv_state = (AppCompatTextView) findViewById(R.id.tv_state);
        tv_zi_count = (AppCompatTextView) findViewById(R.id.tv_zi_count);
        ll_kuaitui = (LinearLayout) findViewById(R.id.ll_kuaitui);
        ll_kuaijin = (LinearLayout) findViewById(R.id.ll_kuaijin);
        ll_change_voice = (LinearLayout) findViewById(R.id.ll_change_voice);
        seekbar = (AppCompatSeekBar) findViewById(R.id.seekbar);
        iv_play = (AppCompatImageView) findViewById(R.id.iv_play);
        tv_play_time = (AppCompatTextView) findViewById(R.id.tv_play_time);
        tv_rest_time = (AppCompatTextView) findViewById(R.id.tv_rest_time);
        waveView = (WaveView) findViewById(R.id.waveView);
        iv_change_voice = (AppCompatImageView) findViewById(R.id.iv_change_voice);
        ll_speed = (LinearLayout)findViewById(R.id.ll_speed);
        // Tag 1 means normal speed and tag 2 means double speed; onViewClick flips between them.
        ll_speed.setTag(1);
        ll_speed.setOnClickListener(this);
        tv_speed = (AppCompatTextView) findViewById(R.id.tv_speed);
        ll_copy = (LinearLayout) findViewById(R.id.ll_copy);
        ll_copy.setOnClickListener(this);
        ll_daochu = (LinearLayout) findViewById(R.id.ll_daochu);
        ll_daochu.setOnClickListener(this);
        ll_save = (LinearLayout) findViewById(R.id.ll_save);
        ll_save.setOnClickListener(this);
        tv_file_status = (AppCompatTextView) findViewById(R.id.tv_file_status);
        scrollView1 = (ScrollView) findViewById(R.id.scrollView1);
        // The text area stays hidden until onDownload fills it; scrollLog is posted so it runs
        // after the view has been laid out.
        scrollView1.setVisibility(View.GONE);
        tv_logview.post(scrollLog);



        Intent intent = getIntent();
        // Each type sets both the engine language code sent with the upload and the label the user
        // sees.
        if (intent.hasExtra(YU_YAN_TYPE)){
            mType = intent.getIntExtra(YU_YAN_TYPE, 0);
            if (mType==1){
                mTranslateVoiceHelper.setmLanguage("chinese_16k_common");
                tv_language.setText("普通话");
            }else if (mType==2){
                mTranslateVoiceHelper.setmLanguage("chinese_16k_music");
                tv_language.setText("英语");
            }else if (mType==3){
                mTranslateVoiceHelper.setmLanguage("chinese_8k_poi");
                tv_language.setText("蒙语");
            }
        }
        // The loading dialog stays up until onUploadFileFinish dismisses it, or until the player
        // fails to open.
        if (intent.hasExtra(YU_YAN_INFO)){
            mSong= (Song) intent.getSerializableExtra(YU_YAN_INFO);
            tv_luyin_time.setText(mSong.getTimeInfo());

            mLoadingDialog.show();
            mTranslateVoiceHelper.uploadFile(mSong.getFileUrl(), mLoadingDialog);
        }

        // Needs mSong to have been set from the YU_YAN_INFO extra, because the player opens the
        // same file URL that was uploaded.
        initMediaPlayer();

    }


    /**
     * 初始化
     */
    private void initMediaPlayer() {
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(this, Uri.parse(mSong.getFileUrl()));

            // prepare blocks until the source is ready, so getDuration below already returns the
            // real length.
            mMediaPlayer.prepare();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mMediaPlayer.setLooping(false);// 关闭循环播放

                }
            });
        } catch (IOException e) {
            // On failure the player is released and the field nulled so onDestroy skips it, and
            // the activity closes without building the visualizer or listeners.
            e.printStackTrace();
            ZJToastUtil.showShort("音频文件无法打开");
            mLoadingDialog.dismiss();
            mMediaPlayer.release();
            mMediaPlayer = null;
            finish();
            return;
        }

        // 获取音频总时间
        mAlltime = mMediaPlayer.getDuration();
        String timeStr = AudioUtils.getTimeString(0);
        tv_play_time.setText(timeStr);
        String totalTimeText = AudioUtils.getTimeString(mAlltime);
        tv_rest_time.setText(totalTimeText);
        seekbar.setMax(mAlltime);


        // Attaches to the player's audio session. The capture size is the largest allowed, and the
        // rate is half the maximum, given in milliHertz. Both waveform and FFT capture are
        // requested, but only the waveform callback does anything.
        mVisualizer = new Visualizer(mMediaPlayer.getAudioSessionId());
        mVisualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
        mVisualizer.setDataCaptureListener(mOnDataCaptureListener, Visualizer.getMaxCaptureRate() / 2, true, true);


        //主线程Handler
        handler = new Handler();

        // Reschedules itself every 100 ms as long as the player field is not null. Views change
        // only while playing; for example, with 60000 ms total at position 15000, the left label
        // shows 15 s and the right shows the remaining 45 s.
        updateThread = new Runnable() {
            @Override
            public void run() {
                /**获取当前音乐播放的位置**/
                if (mMediaPlayer!=null) {
                    if (mMediaPlayer.isPlaying() && isPlay==true) {
                        String playedText = AudioUtils.getTimeString(mMediaPlayer.getCurrentPosition());
                        String remainingText = AudioUtils.getTimeString(mAlltime - mMediaPlayer.getCurrentPosition());
                        tv_rest_time.setText(remainingText);
                        tv_play_time.setText(playedText);
                        seekbar.setProgress(mMediaPlayer.getCurrentPosition());
                    }
                    handler.postDelayed(this, 100);
                }
            }
        };
        // The first run happens on a pool thread; the player is not playing yet, so it touches no
        // views and only posts the next run to handler, and every later run is on the main thread.
        // shutdown lets the pool end after this single task.
        ScheduledExecutorService executorService = Executors.newScheduledThreadPool(3);
        executorService.execute(updateThread);
        executorService.shutdown();

        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the loop while the thumb is dragged so the 100 ms updates do not pull it
                // back to the playing position.
                handler.removeCallbacks(updateThread);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                // The progress is in milliseconds because the bar's maximum is mAlltime, so it is
                // passed to seekTo unchanged. The loop restarts after a 1 s delay.
                mMediaPlayer.seekTo(progress);
                handler.postDelayed(updateThread, 1000);
            }
        });


        iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Play and pause toggle together with the icon and the visualizer, so waveform
                // data is captured only during playback.
                if (mMediaPlayer.isPlaying()) {// 如果是正在播放，则暂停
                    mMediaPlayer.pause();
                    iv_play.setImageResource(R.drawable.voice_player);
                    mVisualizer.setEnabled(false);
                } else {
                    mMediaPlayer.start();
                    iv_play.setImageResource(R.drawable.voice_stop_icon);
                    mVisualizer.setEnabled(true);
                }
            }
        });

        ll_kuaitui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.removeCallbacks(updateThread);
                // Jumps 10 s back; at 25000 ms it seeks to 15000. The loop is held off for 1 s
                // around the seek, as with the seek bar.
                int rewindTo = mMediaPlayer.getCurrentPosition() - 10000;
                mMediaPlayer.seekTo(rewindTo);
                handler.postDelayed(updateThread, 1000);
            }
        });

        ll_kuaijin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.removeCallbacks(updateThread);
                // Jumps 10 s forward; at 25000 ms it seeks to 35000.
                int forwardTo = mMediaPlayer.getCurrentPosition() + 10000;
                mMediaPlayer.seekTo(forwardTo);
                handler.postDelayed(updateThread, 1000);
            }
        });


        // Toggles between earpiece and loudspeaker output through switchHear.
        ll_change_voice.setOnClickListener(view-> switchHear());
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        // Copy, export and save all need isFinished, which only onDownload sets once the text has
        // arrived; before that they just show a wait message.
        switch (v.getId()){
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.ll_copy:
                if (isFinished) {
                    copy(tv_logview.getText().toString());
                }else{
                    ZJToastUtil.showShort("正在转写中，请耐心等待");
                }
                break;
            case R.id.ll_daochu:
                if (isFinished) {
                    showMessageDialog();
                }else{
                    ZJToastUtil.showShort("正在转写中，请耐心等待");
                }
                break;
            case R.id.ll_save:
                if (isFinished) {
                    new InputDialog.Builder(this)
                            .setTitle("文件名")
                            .setHint("请填写标题")
                            .setConfirm(getString(R.string.common_confirm))
                            .setCancel(getString(R.string.common_cancel))
                            .setAutoDismiss(false)
                            .setCanceledOnTouchOutside(false)
                            .setListener(new InputDialog.OnListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog, String content) {
                                    // Sends the title with the helper's mFilePath as the voice
                                    // path. The dialog does not dismiss itself, so both buttons
                                    // dismiss it explicitly.
                                    saveVoice(content,mTranslateVoiceHelper.mFilePath);
                                    dialog.dismiss();
                                }
                                @Override
                                public void onCancel(BaseDialog dialog) {
                                    dialog.dismiss();
                                }
                            }).show();

                }else{
                    ZJToastUtil.showShort("正在转写中，请耐心等待");
                }
                break;
            case R.id.ll_speed:
                // The tag set in onCreate says which speed is current; each click switches to the
                // other one and updates the label.
                int tag=(int)v.getTag();
                if (tag==1){
                    v.setTag(2);
                    setPlayerSpeed(2f);
                    tv_speed.setText("2X");
                }else if(tag==2){
                    v.setTag(1);
                    setPlayerSpeed(1f);
                    tv_speed.setText("1X");
                }


                break;
            default:break;
        }

    }

    /**
     * 复制文本到剪贴板
     */
    private void copy(String content){
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has no label, only the plain text.
        ClipData clipData = ClipData.newPlainText(null, content);
        // If the clipboard service is unavailable, nothing is copied and no message is shown.
        if (cmb != null) {
            cmb.setPrimaryClip(clipData);
            ZJToastUtil.showShort("已复制文本到剪贴板！");
        }

    }



    /**
     * Bottom sheet offering .docx and PDF export; the third option is hidden. Every click, cancel
     * included, dismisses the sheet first, and cancel or the hidden option then falls to the
     * default branch and does nothing.
     */
    private void showMessageDialog() {
        final BottomSheetDialog sheetDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.view_file_cabinet_more, null, false);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        ImageView iv_image1 = view.findViewById(R.id.iv_image1);
        TextView tv_title1 = view.findViewById(R.id.tv_title1);
        ImageView iv_image2 = view.findViewById(R.id.iv_image2);
        TextView tv_title2 = view.findViewById(R.id.tv_title2);
        ImageView iv_image3 = view.findViewById(R.id.iv_image3);
        TextView tv_title3 = view.findViewById(R.id.tv_title3);
        iv_image1.setImageResource(R.drawable.ic_word);
        iv_image2.setImageResource(R.drawable.ic_pdf);
        iv_image3.setImageResource(R.drawable.ic_continue_identify);
        tv_title1.setText("导出Word");
        tv_title2.setText("导出PDF");
        tv_title3.setText("继续识别");
        LinearLayout ll_container1 = (LinearLayout) view.findViewById(R.id.ll_container1);
        LinearLayout ll_container2 = (LinearLayout) view.findViewById(R.id.ll_container2);
        LinearLayout ll_container3 = (LinearLayout) view.findViewById(R.id.ll_container3);
        ll_container3.setVisibility(View.GONE);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sheetDialog.dismiss();
                switch (view.getId()) {
                    case R.id.ll_container1:
                        saveWord();
                        break;
                    case R.id.ll_container2:
                        savePdf();
                        break;
                    default:
                        break;
                }
            }
        };
        ll_container1.setOnClickListener(listener);
        ll_container2.setOnClickListener(listener);
        ll_container3.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);
        sheetDialog.setContentView(view);
        sheetDialog.show();
    }

    private void saveWord() {
        // The export folder under GlobalConstants.sdCardPath is created if it does not exist;
        // savePdf uses the same folder.
        File path = new File(GlobalConstants.sdCardPath + "/智决策/");
        if (!path.exists()) {
            FileUtils.createFiles(GlobalConstants.sdCardPath + "/智决策/");
        }
        // The file name has one-second resolution. An export within the same second replaces the
        // file of the same name.
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");//设置日期格式
        java.util.Date date = new java.util.Date(System.currentTimeMillis());
        File file = new File(path, dateformat.format(date) + ".docx");
        // Exports exactly the text shown in tv_logview.
        String detail = tv_logview.getText().toString();
        try {
            // On IOException the error is only logged, so the user sees no message.
            FileUtils.writeDocx(file, detail);
            ZJToastUtil.showLong("请在储存路径" + path.getPath() + "中查看！");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void savePdf() {
        try {
            File path = new File(GlobalConstants.sdCardPath + "/智决策/");
            if (!path.exists()) {
                FileUtils.createFiles(GlobalConstants.sdCardPath + "/智决策/");
            }

            // Starts with page 1; each page is finished before the next is started, as PdfDocument
            // requires.
            PdfDocument document = new PdfDocument();
            // 612 by 792 points is 8.5 by 11 inches at 72 points per inch. Further pages are
            // added as the text needs them.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(612, 792, 1).create();
            PdfDocument.Page page = document.startPage(pageInfo);
            TextPaint textpaint = new TextPaint();
            textpaint.setColor(Color.BLACK);
            textpaint.setTextSize(16);
            textpaint.setTextAlign(Paint.Align.LEFT);
            textpaint.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
            String detail = tv_logview.getText().toString();
            // Wraps the text to the page canvas width with normal line spacing (multiplier 1,
            // extra 0). The lines are spread over as many pages as they need.
            StaticLayout staticlayout = new StaticLayout(detail, textpaint, page.getCanvas().getWidth(), Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
            int top = 0;
            while (true) {
                Canvas canvas = page.getCanvas();
                int line = staticlayout.getLineForVertical(top + canvas.getHeight());
                int bottom = staticlayout.getLineBottom(line) > top + canvas.getHeight() ? staticlayout.getLineTop(line) : staticlayout.getLineBottom(line);
                canvas.clipRect(0, 0, canvas.getWidth(), bottom - top);
                // Shifts the layout up so the slice starting at top lands at the top of this page,
                // and the clip hides every line below bottom.
                canvas.translate(0, -top);
                staticlayout.draw(canvas);
                document.finishPage(page);
                // Stops once the last drawn slice reaches the end of the layout; otherwise the
                // next page is numbered one past the pages written so far.
                if (bottom >= staticlayout.getHeight()) {
                    break;
                }
                top = bottom;
                page = document.startPage(new PdfDocument.PageInfo.Builder(612, 792, document.getPages().size() + 1).create());
            }
            SimpleDateFormat dateformat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");//设置日期格式
            java.util.Date date = new java.util.Date(System.currentTimeMillis());
            // Named by the current time to the second, like the .docx export, so two exports in
            // the same second share one name.
            File file = new File(path, dateformat.format(date) + ".pdf");
            try {
                // A write failure is only logged; the document is closed either way once the write
                // is attempted.
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                document.writeTo(fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                ZJToastUtil.showLong("请在储存路径" + path.getPath() + "中查看！");
            } catch (Exception e) {
                e.printStackTrace();
            }
            document.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 滚动到文本底部
     */
    private final Runnable scrollLog = new Runnable() {
        // Scrolls the ScrollView that contains tv_logview to its bottom.
        public void run() {
            ScrollView sv = (ScrollView) tv_logview.getParent();
            sv.fullScroll(View.FOCUS_DOWN);
        }
    };

    /**
     * 释放播放器
     */
    @Override
    protected void onDestroy() {
        // Stops and releases the player and the visualizer, then halts the progress loop and the
        // polling timer.
        super.onDestroy();
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
        if (mVisualizer != null) {
            mVisualizer.setEnabled(false);
            mVisualizer.release();
        }
        // With isPlay false the loop no longer updates views even if a run is still pending.
        isPlay = false;
        if (handler != null) {
            handler.removeCallbacks(updateThread);
        }
        if (mTimer != null) {
            mTimer.cancel();
        }
        mOnTranlateListener=null;
    }

    /**
     * Converts each waveform capture to 16-bit samples and hands every 60th one to waveView, so a
     * capture of N samples gives about N/60 points, at indexes 0, 60, 120 and so on.
     */
    private Visualizer.OnDataCaptureListener mOnDataCaptureListener = new Visualizer.OnDataCaptureListener() {
        @Override
        public void onWaveFormDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {
            short[] shorts = MyUtil.bytes2Short(bytes);
            for (int i = 0; i < shorts.length; i += 60) {//拿到音频数据
                waveView.addData(shorts[i]);//将音频数据添加到自定义view内
            }
        }
        @Override
        public void onFftDataCapture(Visualizer visualizer, byte[] bytes, int samplingRate) {

        }
    };

    /**
     * Callbacks from TranslateVoiceHelper that drive the upload, polling, retry and download
     * steps.
     */
    TranslateVoiceHelper.OnTranlateListener mOnTranlateListener =new TranslateVoiceHelper.OnTranlateListener() {
        @Override
        public void onUploadFileFinish() {
            tv_file_status.setText("文件已上传成功，正在转写，请耐心等待。。。");
            mLoadingDialog.dismiss();
            // The task runs at once and then every 10000 ms on the Timer's own thread, asking the
            // helper for the progress of its current task id.
            mTimer= new java.util.Timer();
            java.util.TimerTask task = new java.util.TimerTask() {
                public void run () {
                    mTranslateVoiceHelper.getTaskProgress(mTranslateVoiceHelper.getmTaskId());
                }
            };
            mTimer.schedule(task,0,10000);
        }

        @Override
        public void onNotifyProgress(boolean isSucess,int progress) {
            // Only a success report stops the polling and downloads the result; other progress
            // values are only logged.
            if (isSucess){
                Log.i("onNotifyProgress", "----" + progress);
                tv_file_status.setText("文件转写完成，正在获取转写结果，请耐心等待。。。");
                mTimer.cancel();
                mTranslateVoiceHelper.downloadTralateResult(mTranslateVoiceHelper.getmTaskId());
            }else{
                Log.i("onNotifyProgress", "----" + progress);
            }
        }

        @Override
        public void onNotifyTranlateFailed() {
            // Stops polling before resubmitting the uploaded voice path with the next channel in
            // the MONO, LEFT_AGENT, RIGHT_AGENT order.
            if (mTimer != null) {
                mTimer.cancel();
            }

            if ("MONO".equals(channelType)){
                channelType="LEFT_AGENT";
                mTranslateVoiceHelper.submitTask(mTranslateVoiceHelper.getmVoicePath(),channelType);
            }else if ("LEFT_AGENT".equals(channelType)){
                channelType="RIGHT_AGENT";
                mTranslateVoiceHelper.submitTask(mTranslateVoiceHelper.getmVoicePath(),channelType);
            }

        }

        @Override
        public void onDownload(String result) {
            // Views are changed inside runOnUiThread, so this callback can arrive on any thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isFinished =true;
                    tv_file_status.setVisibility(View.GONE);
                    scrollView1.setVisibility(View.VISIBLE);
                    tv_logview.setText(result);
                    // The count is result.length(), the number of UTF-16 chars in the text.
                    tv_zi_count.setText(result.length()+"字");
                }
            });

        }

        @Override
        public void onGetTokesuc() {

        }
    };

    /**
     * Starts false; switchHear sets it true when output moves to the earpiece and false when it
     * moves back to the loudspeaker.
     */
    private boolean speakerphoneOn = false;

    /**
     * 切换听筒或扬声器方法
     */
    private void switchHear() {

        AudioManager audioManager = (AudioManager) getSystemService
                (AUDIO_SERVICE);
        // Earpiece output needs both the speakerphone off and communication mode; the other branch
        // restores normal mode and turns the speakerphone back on.
        if (speakerphoneOn == false) {
            audioManager.setSpeakerphoneOn(false);//使用听筒播放
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            speakerphoneOn = true;
            iv_change_voice.setImageResource(R.drawable.tingtong);
        } else {
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);//使用扬声器播放
            speakerphoneOn = false;
            iv_change_voice.setImageResource(R.drawable.yangshenqi);
        }

    }

    /**
     * 设置播放速度
     */
    private void setPlayerSpeed(float speed) {
        // PlaybackParams exists from API 23 (M); older systems only get a toast and keep the
        // current speed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PlaybackParams playbackParams = mMediaPlayer.getPlaybackParams();
            playbackParams.setSpeed(speed);
            mMediaPlayer.setPlaybackParams(playbackParams);
        } else {
            ZJToastUtil.showShort("手机系统版本太低，暂不支持该功能");
        }
    }


    /**
     * Posts the title, the shown text, the user's name and id, the voice path and a source marker
     * as JSON to the server.
     */
    private void saveVoice(String title, String voicePath) {
        Map<Object, Object> params=new HashMap<>();
        params.put("username", AccountUtils.getUser().getTrueName());
        params.put("title", title);
        params.put("content", tv_logview.getText().toString());
        params.put("userid", AccountUtils.getsUserId());
        params.put("voicepath", voicePath);
        params.put("fromwhere","移动端");
        mLoadingDialog.show();
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx",params,new CallBackUTF8(){
            @Override
            public void onSuccess(Response response, String resultStr) {
                mLoadingDialog.dismiss();
                HttpResBean httpResBean = GsonUtil.GsonToBean(resultStr, HttpResBean.class);

                // Only status "200" counts as saved and closes the activity; any other status
                // shows the server's message.
                if("200".equals(httpResBean.getStatus())){
                    ZJToastUtil.showShort("文件保存成功！");
                    finish();
                }else{
                    ZJToastUtil.showShort(httpResBean.getMsg());
                }

            }

            @Override
            public void onError(Call call, IOException e) {
                // A network error only hides the loading dialog and shows no message.
                mLoadingDialog.dismiss();

            }

            @Override
            public void onComplete(String msg) {
                mLoadingDialog.dismiss();
                ZJToastUtil.showShort(msg);
            }
        });
    }

    /**
     * Becomes true only in onDownload; it gates copy, export and save in onViewClick.
     */
    private boolean isFinished;
    @Override
    public void onBackPressed() {
        // Back, and the title's back button, always ask first; only confirming finishes the
        // activity, and the dialog is dismissed by hand because auto-dismiss is off.
        new MessageDialog.Builder(this)
                .setTitle("确认退出？")
                .setMessage("转写的录音和文本尚未保存，确认退出吗？")
                .setConfirm(getString(R.string.common_confirm))
                .setCancel("取消")
                .setAutoDismiss(false)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        finish();
                    }
                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
    }
}
