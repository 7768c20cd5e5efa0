/*
 * Drives the OCR screen against a local backend that is started before each test and stopped after
 * it. A tap on the picker button first clears the picker library's static click timestamp. A PNG
 * with one printed line is then drawn into the cache directory and handed back as a cropped
 * selection through the picker's activity result. For a readable image, the test waits until the
 * screen starts the result screen carrying the path and the recognised lines, which that screen
 * shows in its edit box. An unreadable file must end in a toast with the server's status line and
 * must not start the result screen.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.OcrIdentifyResult;
import com.evvenor.tuiyijunren.ui.activity.OrgBackend;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

import backend.BackendServer;

/** OCR: pick (and crop) an image, the server stand-in reads it (tesseract), the result screen opens with its text. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OcrActivityTest {

    /**
     * Created fresh for every test by OrgBackend.start() and stopped in stopServer, so each test
     * talks to its own backend.
     */
    private BackendServer server;

    @Before
    public void startServer() throws IOException {
        server = OrgBackend.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A picture of a printed line, as the camera or gallery would give it. */
    static String picture(Activity activity, String text) throws IOException {
        // A 900 by 160 white canvas with black 64 px text on a baseline at y 100 leaves room above
        // and below the line inside the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(900, 160, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(64);
        canvas.drawText(text, 40, 100, paint);
        // The name is fixed, so a second call in the same test overwrites the earlier picture; the
        // returned path is what the OCR result must later report back.
        File file = new File(activity.getCacheDir(), "crop.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Taps what opens the picker. Its double-tap guard (800 ms) keeps the last tap in a static that outlives each test's clock. */
    static void openPicker(android.view.View button) {
        try {
            // setLong with a null target writes the static field. A missing field fails the test
            // as an AssertionError instead of quietly letting the tap be swallowed.
            java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        button.performClick();
    }

    /** Hands back the cropped picture, as the picker does. */
    private static void pickAndCrop(Activity activity, String path) {
        ShadowActivity shadow = shadowOf(activity);
        // If the tap was swallowed, no activity was started for a result; this is then null and
        // the next line fails with a NullPointerException.
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        // The original path and the cut path name the same file and the item is marked as cut, so
        // whichever path the screen reads after cropping, it uploads the drawn picture.
        media.setCutPath(path);
        media.setCut(true);
        // receiveResult delivers RESULT_OK with the packed media list to the activity's
        // onActivityResult, using the request code the picker intent was started with.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
    }

    @Test
    public void aPickedImageIsReadOnTheServerAndItsTextShown() throws IOException {
        OcrActivity activity = Robolectric.buildActivity(OcrActivity.class).setup().get();
        assertEquals("OCR识别", ((android.widget.TextView) activity.findViewById(R.id.tv_main_title)).getText().toString());
        openPicker(activity.findViewById(R.id.ll_open_camera));
        String path = picture(activity, "退役军人服务站 2026");
        pickAndCrop(activity, path);

        // The upload and recognition finish off the main thread, so the test polls the started
        // activities until the result screen shows up.
        Intent result = started(activity, IdentifyResultActivity.class);
        OcrIdentifyResult ocr = (OcrIdentifyResult) result.getSerializableExtra(IdentifyResultActivity.ARG_OCR_DAT);
        assertEquals(path, ocr.getImageUri());
        assertEquals(Collections.singletonList("退役军人服务站 2026"), ocr.getResult().getRes());

        IdentifyResultActivity shown = Robolectric.buildActivity(IdentifyResultActivity.class, result).setup().get();
        // The single recognised line comes back followed by a newline in the edit box.
        assertEquals("退役军人服务站 2026\n", ((android.widget.EditText) shown.findViewById(R.id.et_content)).getText().toString());
    }

    @Test
    public void anImageThatCannotBeReadShowsTheServersRefusal() throws IOException {
        OcrActivity activity = Robolectric.buildActivity(OcrActivity.class).setup().get();
        openPicker(activity.findViewById(R.id.ll_open_camera));
        File notAnImage = new File(activity.getCacheDir(), "broken.jpg");
        // Three arbitrary bytes behind an image file name: the file exists and can be uploaded,
        // but it holds no decodable image.
        java.nio.file.Files.write(notAnImage.toPath(), new byte[]{1, 2, 3});
        pickAndCrop(activity, notAnImage.getPath());

        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("400 Bad Request", ShadowToast.getTextOfLatestToast());
        // Drains every queued started intent and checks that none of them is the result screen.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNotEquals(IdentifyResultActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    /** Waits for {@code activity} to start a screen of class {@code screen} (other screens it started are passed over). */
    static Intent started(Activity activity, Class<?> screen) {
        // A one-element array lets the lambda store the match, because a captured local has to be
        // effectively final.
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            // Each poll consumes queued intents until it reaches a match. Non-matching intents are
            // dropped for good, so a caller cannot fetch them later with getNextStartedActivity.
            for (Intent next; found[0] == null && (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                found[0] = screen.getName().equals(next.getComponent().getClassName()) ? next : null;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
