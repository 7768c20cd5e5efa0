/*
 * Handles a click on a consultation room: if the microphone and camera permissions are already
 * granted it starts the meeting at once, and otherwise it runs a consent flow. The flow's stage is
 * the integer stored in SPUtils under "audio_permission". Stage 0 shows an explanatory dialog,
 * stage 1 shows a retry dialog, and any other value only shows a toast pointing to system
 * settings. Declining a dialog, or denying the PermissionX prompt it opens, moves the stored stage
 * to 1 from the first dialog and to 2 from the retry dialog, so the dialogs appear at most twice.
 */
package com.evvenor.tuiyijunren.ui.fragement

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.permissionx.guolindev.PermissionX
import com.jalrovik.uisdk.dialog.CustomAlertDialog

class RoomClickHandler(
    private val fragment: ZaiXianZiXunFragment
) : (ZaiXianZiXunRoom) -> Unit {

    override fun invoke(room: ZaiXianZiXunRoom) {
        // Only RECORD_AUDIO and CAMERA are checked here, not the storage permissions requested
        // later, so a user holding just these two goes straight to the meeting; fragment.context!!
        // throws if the fragment is detached.
        if (ActivityCompat.checkSelfPermission(
                fragment.context!!,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                fragment.context!!,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fragment.startMeeting(room)
        } else {
            handlePermissionRequest(room)
        }
    }

    private fun handlePermissionRequest(room: ZaiXianZiXunRoom) {
        when {
            // A stored value of 0, the default, means the user was never asked; for example, after
            // declining the first dialog the value is 1 and the retry dialog shows, and after
            // declining that it is 2 and only the toast appears.
            SPUtils.getInstance().getInt("audio_permission", 0) == 0 -> showFirstTimeDialog(room)
            SPUtils.getInstance().getInt("audio_permission", 0) == 1 -> showRetryDialog(room)
            else -> {
                ToastUtils.showShort("您已拒绝获取相机和语音的权限,请到设置中手动设置")
            }
        }
    }

    private fun showFirstTimeDialog(room: ZaiXianZiXunRoom) {
        CustomAlertDialog(fragment.context!!)
            .builder()
            .setMsg("获取您的相机和语音的权限，视频咨询需要开启视频通话，是否同意获取您的相机和录音权限？")
            .setPositiveButton("同意") {
                // Flag 1 makes a denial in the system prompt lead to the retry dialog on the next
                // click, the same outcome as tapping the decline button.
                requestPermissions(
                    room,
                    1,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
            .setNegativeButton("拒绝") {
                SPUtils.getInstance().put("audio_permission", 1)
            }
            .setCancelable(false)
            .show()
    }

    private fun showRetryDialog(room: ZaiXianZiXunRoom) {
        CustomAlertDialog(fragment.context!!)
            .builder()
            .setMsg("您已拒绝获取相机和语音权限，如您仍需视频咨询，您确定要再次授予相机和语音权限吗？")
            .setPositiveButton("同意") {
                requestPermissions(
                    room,
                    2,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            }
            .setNegativeButton("拒绝") {
                // Storing 2 means every later click without the permissions only shows the
                // settings toast.
                SPUtils.getInstance().put("audio_permission", 2)
            }
            .setCancelable(false)
            .show()
    }

    // On denial, the given flag is stored under "audio_permission".
    private fun requestPermissions(room: ZaiXianZiXunRoom, permissionFlag: Int, vararg permissions: String) {
        // allGranted is true only when every requested permission is granted, including both
        // storage permissions, and only then does the meeting start.
        PermissionX.init(fragment)
            .permissions(*permissions)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    fragment.startMeeting(room)
                } else {
                    SPUtils.getInstance().put(
                        "audio_permission",
                        permissionFlag
                    )
                    ToastUtils.showShort("您拒绝了获取相机和语音的权限")
                }
            }
    }
}
