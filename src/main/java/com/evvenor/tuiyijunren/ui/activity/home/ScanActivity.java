/*
 * Scans QR codes either live from the camera or from a gallery picture. The camera opens only once
 * both the activity has resumed and its preview surface exists; hasSurface connects onResume with
 * the SurfaceHolder callbacks so initCamera runs at the right moment. Once the camera is open, a
 * DSCaptureActivityHandler is created, and it reaches back through getHandler, getViewfinderView,
 * drawViewfinder and handleDecode. A live scan opens ScanLoginActivity with the decoded text. A
 * gallery scan decodes the image on a worker thread and returns the text to the caller as an
 * activity result.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.tools.CommonUtils;
import com.evvenor.tuiyijunren.tools.zxing.BitmapUtil;
import com.evvenor.tuiyijunren.tools.zxing.CameraManager;
import com.evvenor.tuiyijunren.tools.zxing.DSCaptureActivityHandler;
import com.evvenor.tuiyijunren.tools.zxing.InactivityTimer;
import com.evvenor.tuiyijunren.tools.zxing.RGBLuminanceSource;
import com.evvenor.tuiyijunren.ui.widget.ViewfinderView;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public class ScanActivity extends DSBaseActivity implements SurfaceHolder.Callback {

    /**
     * Request code that ties the gallery picker launch to its branch in onActivityResult.
     */
    private static final int REQUEST_CODE_SCAN_GALLERY = 100;
    private boolean isFlashOn = false;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume uses it to decide whether it can
     * open the camera at once.
     */
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    /**
     * These stay null when passed to the capture handler, because onResume clears both of them.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private ProgressDialog mProgress;
    private ViewfinderView mViewfinderContent;
    private SurfaceView mScannerView;
    private ImageButton mBtnFlash;
    private DSCaptureActivityHandler handler;
    private SurfaceView scanner_view;
    private Bitmap scanBitmap;
    private ImageView img_back;
    private AppCompatTextView tv_ceshi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("");
        setContentView(R.layout.activity_scan);

        initView();

        // Before Android M the camera permission comes with installation, so only newer versions
        // ask at runtime, using request code 5.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {//没有权限，申请权限。
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 5);
            }
        }


    }

    private void initView() {
        // CameraManager must be initialised before onResume or any surface callback calls
        // CameraManager.get().
        CameraManager.init(getApplication());
        mViewfinderContent = (ViewfinderView) findViewById(R.id.viewfinder_content);
        mScannerView = (SurfaceView) findViewById(R.id.scanner_view);
        mBtnFlash = (ImageButton) findViewById(R.id.btn_flash);
        mBtnFlash.setOnClickListener(flashListener);
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        img_back = (ImageView) findViewById(R.id.img_back);
        img_back.setOnClickListener(this);
        tv_ceshi = (AppCompatTextView) findViewById(R.id.tv_ceshi);
        tv_ceshi.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        // Rapid repeated clicks are dropped before any branch runs, so the picker or login screen
        // is not launched twice.
        if (CommonUtils.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_right:
                // Opens any image picker; the chosen picture comes back through onActivityResult
                // with REQUEST_CODE_SCAN_GALLERY.
                Intent innerIntent = new Intent(Intent.ACTION_GET_CONTENT);
                innerIntent.setType("image/*");
                startActivityForResult(innerIntent, REQUEST_CODE_SCAN_GALLERY);
                break;
            case R.id.tv_ceshi:
                startActivity(new Intent(this, ScanLoginActivity.class));
                break;
        }
    }

    /**
     * Shows a progress dialog that cannot be cancelled, decodes the chosen image off the main
     * thread, and goes back to the UI thread to dismiss the dialog and report the outcome.
     */
    private void handleAlbumPic(Intent intent) {
        final Uri uri;
        uri = intent.getData();
        mProgress = new ProgressDialog(this);
        mProgress.setMessage("正在扫描...");
        mProgress.setCancelable(false);
        mProgress.show();

        new Thread(new Runnable() {
            @Override
            public void run() {
                final Result result = scanningImage(uri);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                mProgress.dismiss();
                if (result != null) {
                    Intent resultIntent = new Intent();
                    // The caller's own extras are passed back along with the result, with
                    // qr_scan_result added; if there were no extras, a new bundle holds the result
                    // alone.
                    Bundle bundle = ScanActivity.this.getIntent().getExtras();
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    bundle.putString("qr_scan_result", result.getText());
                    resultIntent.putExtras(bundle);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                } else {
                    MyToast.show(getResources().getString(R.string.note_identify_failed));
                }
                    }
                });
            }
        }).start();
    }


    /**
     * 扫描二维码图片的方法
     */
    public Result scanningImage(Uri uri) {
        // Returns null for a missing URI or an image with no readable QR code. The three checked
        // decoding exceptions each end in the null return at the bottom.
        if (uri == null) {
            return null;
        }
        Hashtable<DecodeHintType, String> hints = new Hashtable<DecodeHintType, String>();
        hints.put(DecodeHintType.CHARACTER_SET, "UTF8");

        //设置二维码内容的编码

        scanBitmap = BitmapUtil.decodeUri(this, uri, 500, 500);
        // The bitmap is turned into luminance values, binarised with HybridBinarizer, and read by
        // a QR-only reader, so other barcode types in a picture are not recognised.
        RGBLuminanceSource source = new RGBLuminanceSource(scanBitmap);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        try {
            return reader.decode(bitmap, hints);

        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    protected void onResume() {
        super.onResume();

        scanner_view = (SurfaceView) findViewById(R.id.scanner_view);
        SurfaceHolder surfaceHolder = scanner_view.getHolder();
        // If the surface already exists, for example when resuming after a pause, the camera opens
        // now; otherwise this activity registers as the holder callback and surfaceCreated opens
        // it.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The decode handler is stopped and set to null before the camera driver closes, so
        // initCamera builds a fresh handler on the next resume.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick returns without RESULT_OK and is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SCAN_GALLERY:
                    handleAlbumPic(data);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Receives a decoded camera result. The success toast is shown before the empty-text check, so
     * an empty result shows both messages.
     */
    public void handleDecode(Result rawResult, Bitmap barcode) {
        MyToast.show("扫码成功");
        inactivityTimer.onActivity();
        if (TextUtils.isEmpty(rawResult.getText())) {
            MyToast.show(getResources().getString(R.string.note_scan_failed));
        } else {
            Intent intent = new Intent(ScanActivity.this, ScanLoginActivity.class);
            // The key "url_info" matches ScanLoginActivity.URL_INFO, which reads the text as a
            // server path.
            intent.putExtra("url_info", rawResult.getText());
            startActivity(intent);
        }
    }

    /**
     * If opening the camera throws an IOException or a RuntimeException, the method returns before
     * any handler is created, so no live scanning begins.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // A handler is created only when none exists, which stops a second surface callback from
        // starting two decode loops.
        if (handler == null) {
            handler = new DSCaptureActivityHandler(this, decodeFormats,
                    characterSet);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The guard ensures that repeated surfaceCreated calls open the camera only once.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }


    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes the next onResume wait for surfaceCreated again instead of
        // opening the camera on a dead surface.
        hasSurface = false;
    }


    public ViewfinderView getViewfinderView() {
        return mViewfinderContent;
    }

    public Handler getHandler() {
        return handler;
    }

    public void drawViewfinder() {
        mViewfinderContent.drawViewfinder();

    }

    /**
     * Asks the camera for the opposite torch state. The icon and isFlashOn change only when
     * setFlashLight reports success; a false return or an exception leaves both as they were.
     */
    private View.OnClickListener flashListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                if (!CameraManager.get().setFlashLight(!isFlashOn))
                    return;
                if (isFlashOn) {
                    mBtnFlash.setImageResource(R.drawable.flash_off);
                    isFlashOn = false;
                } else {
                    mBtnFlash.setImageResource(R.drawable.flash_on);
                    isFlashOn = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

}
