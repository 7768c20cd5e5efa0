/*
 * Runs the scan loop between the main thread and a background "decode" thread. The constructor
 * sets the reader hints, starts the thread, starts the preview and asks CameraManager for one
 * frame addressed to decodeHandler. Each frame is decoded on that thread and the outcome is posted
 * back to this main-thread handler. DECODE_SUCCEEDED stops the loop and calls
 * ScanActivity.handleDecode, while DECODE_FAILED requests the next frame. CameraManager must
 * already be initialised and opened before construction, and quitSynchronously ends the loop.
 */
package com.evvenor.tuiyijunren.tools.zxing;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.evvenor.tuiyijunren.ui.activity.home.ScanActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * 扫码页的主线程 Handler：开始预览后一帧一帧地把预览画面交给解码线程，
 * 解出来就交给 ScanActivity.handleDecode，解不出就再取下一帧
 */
public final class DSCaptureActivityHandler extends Handler {

    /**
     * DECODE is handled by decodeHandler on the decode thread. The other two codes are handled by
     * this handler on the main thread.
     */
    private static final int DECODE = 1;
    private static final int DECODE_SUCCEEDED = 2;
    private static final int DECODE_FAILED = 3;

    private final ScanActivity activity;
    /**
     * After construction it is used only on the decode thread, one frame at a time, and it is
     * reset after every frame.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decodeHandler;
    /**
     * Cleared on success or quit. Messages that arrive afterwards are dropped, so only the first
     * result reaches the activity.
     */
    private boolean running = true;

    public DSCaptureActivityHandler(ScanActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        // Bound to the main looper whatever thread builds it, so handleDecode and drawViewfinder
        // run on the UI thread.
        super(Looper.getMainLooper());
        this.activity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // 没指定格式时 ZXing 试遍所有格式
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        reader.setHints(hints);
        // The thread must be started before getLooper is called below, otherwise it has no looper
        // to return.
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == DECODE) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                }
            }
        };
        CameraManager.get().startPreview();
        // The preview must already be running, because requestPreviewFrame does nothing unless
        // previewing is set.
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (!running) {
            return;
        }
        switch (message.what) {
            case DECODE_SUCCEEDED:
                running = false;
                // The thumbnail comes from the message data under the same key that decode writes.
                activity.handleDecode((Result) message.obj, message.getData().getParcelable("barcode_bitmap"));
                break;
            case DECODE_FAILED:
                CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
                break;
        }
    }

    /** 在解码线程里识别一帧 NV21 预览画面（前 width*height 个字节就是亮度） */
    private void decode(byte[] data, int width, int height) {
        // The whole frame is the crop (left 0, top 0, full width and height) and is not mirrored.
        // Only the leading width*height luminance bytes are read.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        Result result = null;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // 这一帧里没有码
        } finally {
            // Reset runs in finally so the reader is ready for the next frame after both success
            // and failure.
            reader.reset();
        }
        if (result == null) {
            // obtainMessage belongs to this main-thread handler, so the failure is queued to the
            // main thread even though this runs on the decode thread. That handler then asks for
            // the next frame.
            obtainMessage(DECODE_FAILED).sendToTarget();
            return;
        }
        Message message = obtainMessage(DECODE_SUCCEEDED, result);
        // A grey thumbnail of the decoded luminance, converted to an ARGB bitmap, travels with the
        // Result in the message data.
        Bitmap barcode = Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(),
                source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
        message.getData().putParcelable("barcode_bitmap", barcode);
        message.sendToTarget();
    }

    private void restartPreviewAndDecode() {
        CameraManager.get().requestPreviewFrame(decodeHandler, DECODE);
        activity.drawViewfinder();
    }

    /** 停止预览和解码线程，丢掉还没处理的结果 */
    public void quitSynchronously() {
        // Clearing the flag first makes any result already in flight get ignored.
        running = false;
        CameraManager.get().stopPreview();
        decodeThread.quit();
        try {
            // Waits at most 500 ms for the decode thread to finish its current frame. An interrupt
            // during the wait is restored on the calling thread.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Drops queued results so none reach the activity after quitting.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }
}
