/*
 * Gates a callback behind one runtime permission and asks the user at most twice before giving up.
 * An integer kept in SPUtils under spKey tracks progress: 0 shows the first explanatory dialog, 1
 * shows the second, and any other value only shows a toast. Each denial or cancel moves the
 * counter up one step. The callback runs only when the permission is already granted or
 * PermissionX reports all requested permissions granted.
 */
package com.evvenor.tuiyijunren.tools

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.permissionx.guolindev.PermissionX
import com.jalrovik.uisdk.dialog.CustomAlertDialog

object PermissionUtil {
    /**
     * 权限检查
     * @param spKey sp存的key
     * @param permissions  权限
     */
    fun checkPermission(
        activity: FragmentActivity,
        context: Context,
        spKey: String,
        firstRequestMsg:String,
        secondRequestMsg:String,
        refuseMsg:String,
        refuseMsgResult:String,
        permissions: String,
        showToast: Boolean = true,
        callback: () -> Unit
    ) {
        // When the permission is already granted, the dialogs and the stored counter are skipped
        // and the callback runs at once.
        if (ContextCompat.checkSelfPermission(
                context,
                permissions
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // With nothing stored for spKey the value reads as 0, so the first call starts at the
            // first dialog.
            if (SPUtils.getInstance().getInt(spKey, 0) == 0) {
                //首次请求权限
                CustomAlertDialog(context).builder().setMsg(firstRequestMsg)
                    .setPositiveButton("确定") {
                        PermissionX.init(activity).permissions(permissions).request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                callback()
                            } else {
                                // A denial from the system prompt sets step 1, so the next call
                                // shows the second dialog instead.
                                SPUtils.getInstance().put(spKey, 1)
                                ToastUtils.showShort(refuseMsg)
                            }
                        }
                    }
                    .setNegativeButton("取消") {
                        // Cancel counts as a refusal and advances the counter just like a system
                        // denial.
                        SPUtils.getInstance().put(spKey, 1)
                    }
                    .setCancelable(false)
                    .show()
            } else if (SPUtils.getInstance().getInt(spKey, 0) == 1) {
                //第二次请求权限
                CustomAlertDialog(context).builder().setMsg(secondRequestMsg)
                    .setPositiveButton("同意") {
                        com.permissionx.guolindev.PermissionX.init(activity).permissions(
                            permissions
                        )
                            .request { allGranted, grantedList, deniedList ->
                                if (allGranted) {
                                    callback()
                                } else {
                                    // From step 2 on, every later call reaches the final branch,
                                    // and nothing in this method resets the counter.
                                    SPUtils.getInstance().put(spKey, 2)
                                    ToastUtils.showShort(refuseMsg)
                                }
                            }
                    }
                    .setNegativeButton("拒绝") {
                        SPUtils.getInstance().put(spKey, 2)
                    }
                    .setCancelable(false)
                    .show()
            } else {
                //已经拒绝两次请求权限
                if (showToast){
                    // When showToast is false this branch does nothing, so the callback never runs
                    // and the caller gets no signal.
                    ToastUtils.showShort(refuseMsgResult)
                }
            }
        } else {
            callback()
        }
    }
}
