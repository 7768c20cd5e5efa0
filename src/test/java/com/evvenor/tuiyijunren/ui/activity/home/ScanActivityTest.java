/*
 * Robolectric tests, with native graphics, for the QR scanner's gallery and camera paths. The
 * gallery path goes through pickPicture. It PNG-encodes a bitmap, serves it from a registered
 * content URI, presses the gallery button and returns that URI as the result, then waits for the
 * progress dialog to close. The camera path grants the permission, fires the surface callbacks,
 * reads the private camera from the CameraManager singleton and feeds it an NV21 frame built by
 * nv21 from a qrCode bitmap. forgetLastPress clears the static click throttle that CommonUtils
 * keeps, so the button press is not dropped.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.tools.CommonUtils;
import com.evvenor.tuiyijunren.tools.zxing.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/** The QR scanner decodes a picture from the gallery, or a camera frame. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanActivityTest {

    /**
     * The same text is expected back from the gallery result and in the sign-in screen's URL_INFO
     * extra.
     */
    private static final String QR_TEXT = "/member/qrlogin/confirm?uuid=0123456789abcdef";

    @Test
    public void aPictureWithAQrCodeGivesItsText() throws Exception {
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // A 360-pixel code decodes to its text; the screen then finishes with RESULT_OK and the
        // text under "qr_scan_result".
        pickPicture(activity, qrCode(QR_TEXT, 360));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(QR_TEXT, shadowOf(activity).getResultIntent().getStringExtra("qr_scan_result"));
    }

    @Test
    public void aPictureWithoutACodeGivesTheFailureMessage() {
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // A plain white picture has no code, so the screen shows 识别失败 and stays open.
        Bitmap blank = Bitmap.createBitmap(360, 360, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        pickPicture(activity, blank);

        assertEquals("识别失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aCameraFrameWithAQrCodeOpensTheSignInConfirmation() throws Exception {
        // Granted before setup, so the screen can open the camera once the surface exists.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class).setup();
        ScanActivity activity = controller.get();
        SurfaceView surface = activity.findViewById(R.id.scanner_view);
        // The fake surface holder does not call its callbacks itself; calling surfaceCreated on
        // each one starts the camera as a real surface would.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        java.lang.reflect.Field field = CameraManager.class.getDeclaredField("camera");
        field.setAccessible(true);
        // The camera is a private field of the CameraManager singleton, so reflection is the only
        // way to reach its shadow.
        Camera camera = (Camera) field.get(CameraManager.get());
        // The frame must match the preview size, or the decoder would read it with the wrong
        // stride.
        Camera.Size size = camera.getParameters().getPreviewSize();

        // The code's side is the preview's shorter edge so it fits in the frame: a 640x480 preview
        // gets a 480-pixel code.
        shadowOf(camera).invokePreviewCallback(nv21(qrCode(QR_TEXT, Math.min(size.width, size.height)), size));
        // The frame is decoded off the main thread, so the test polls for the started activity.
        NoticeTestSupport.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanLoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(QR_TEXT, next.getStringExtra(ScanLoginActivity.URL_INFO));
        // Pausing must stop the preview, which frees the camera.
        controller.pause();
        assertFalse(shadowOf(camera).isPreviewing());
    }

    /** Presses 相册, and the gallery answers with the picture as a content URI. */
    private static void pickPicture(ScanActivity activity, Bitmap picture) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG keeps the black and white modules exact; the quality argument has no effect for PNG.
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The supplier builds a new stream on each open, so the image can be read more than once.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        // Without this, a press soon after an earlier test's press could count as a double click
        // and be ignored.
        forgetLastPress();

        activity.findViewById(R.id.tv_right).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The gallery button must ask for content with ACTION_GET_CONTENT; the result returns the
        // registered URI.
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(uri));
        // the picture is decoded off the main thread while the progress dialog shows
        NoticeTestSupport.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** A QR code drawn black on white, as a printed code or a screen would show it. */
    private static Bitmap qrCode(String text, int side) throws WriterException {
        // The writer scales the code, quiet zone included, to fill side x side.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                // A set module is drawn black, anything else white.
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    /** A camera preview frame (NV21: luminance plane, then neutral chroma) with the picture in its top-left corner. */
    private static byte[] nv21(Bitmap picture, Camera.Size size) {
        // NV21 holds width x height luminance bytes, then half as many chroma bytes: 640x480 gives
        // 307200 + 153600 = 460800.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // White luminance everywhere, so the area outside the picture reads as blank.
        Arrays.fill(frame, (byte) 0xFF);
        // 0x80 is zero chroma, so the frame has no colour.
        Arrays.fill(frame, size.width * size.height, frame.length, (byte) 0x80);
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                // The picture is only black and white, so its red channel equals its luminance;
                // each row starts size.width bytes after the last.
                frame[y * size.width + x] = (byte) Color.red(picture.getPixel(x, y));
            }
        }
        return frame;
    }

    /** CommonUtils keeps the last press in a static while each test restarts the clock. */
    private static void forgetLastPress() {
        try {
            java.lang.reflect.Field last = CommonUtils.class.getDeclaredField("sLastClickTime");
            last.setAccessible(true);
            // The field is static, so the instance argument is null; 0 makes the next press count
            // as the first.
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
