/*
 * Drives PermissionUtil.checkPermission for CAMERA, which counts refusals in SPUtils under
 * camera_permission. The first call shows a dialog with the first message and the second call one
 * with the second message. Tapping the negative button closes each dialog and raises the count to
 * 1 and then 2. A third call opens no new dialog and runs no grant callback. Once Robolectric
 * grants the permission, the callback runs exactly once.
 */
package com.evvenor.tuiyijunren.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.evvenor.tuiyijunren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A permission is explained at most twice; after two refusals only the toast is left. */
@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {

    /**
     * A one-element array, so that the lambda in check can count how often the grant callback ran.
     */
    private final int[] granted = {0};

    private void check(FragmentActivity activity) {
        PermissionUtil.INSTANCE.checkPermission(activity, activity, "camera_permission", "first", "second",
                "refused", "go to settings", Manifest.permission.CAMERA, true, () -> {
                    granted[0]++;
                    return kotlin.Unit.INSTANCE;
                });
    }

    /**
     * Asserts the text in the latest dialog's tv_alert_msg, clicks the given button and checks
     * that the dialog closed. It returns the dialog so that a later step can compare identity.
     */
    private Dialog tap(String expectedMsg, int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(expectedMsg, ((TextView) dialog.findViewById(R.id.tv_alert_msg)).getText().toString());
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void twoRefusalsStopAsking() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        check(activity);
        tap("first", R.id.btn_alert_neg);
        assertEquals(1, SPUtils.getInstance().getInt("camera_permission"));

        check(activity);
        Dialog second = tap("second", R.id.btn_alert_neg);
        assertEquals(2, SPUtils.getInstance().getInt("camera_permission"));

        check(activity);
        // The latest dialog is still the second one, which shows that the third call opened no
        // dialog.
        assertSame(second, ShadowDialog.getLatestDialog());
        assertEquals(0, granted[0]);

        // The permission is granted only after the refusal count has reached 2, so the callback
        // runs even though no further dialog would be offered.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        check(activity);
        assertEquals(1, granted[0]);
    }
}
