/*
 * Opens BaseUploadPicActivity and calls gotoSelectPic, then checks the sheet it shows: two items,
 * the second labelled 从手机相册选择. Clicking the first item closes the sheet and leads to a permission
 * request, with request code 5, for CAMERA alone.
 */
package com.evvenor.tuiyijunren.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Choosing a picture offers camera or album; the camera first asks for its permission. */
@RunWith(RobolectricTestRunner.class)
public class BaseUploadPicActivityTest {

    @Test
    public void takingPhotoAsksCameraPermissionFirst() {
        BaseUploadPicActivity activity = Robolectric.buildActivity(BaseUploadPicActivity.class).setup().get();
        // Storage is granted first, so the last requested permission can be checked as the camera
        // request on its own.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        activity.gotoSelectPic();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup items = sheet.findViewById(R.id.ll_sheet_content);
        assertEquals(2, items.getChildCount());
        assertEquals("从手机相册选择", ((TextView) items.getChildAt(1)).getText().toString());

        // The first child is the camera item, since the second is the album item checked above.
        items.getChildAt(0).performClick();

        assertFalse(sheet.isShowing());
        // getLastRequestedPermission reports the activity's most recent permission request.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(5, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
    }
}
