/*
 * After a repeat login succeeds, rejoins the channel the fragment last recorded and hands the next
 * step to ReloginJoinCallback. A failed login only shows a toast.
 */
package com.evvenor.tuiyijunren.ui.fragement

import android.util.Log
import com.evvenor.tuiyijunren.app.MyApplication
import com.evvenor.tuiyijunren.app.MyToast
import com.jalrovik.uisdk.JalroVikHelper

//重新登录时的回调
class ReloginStateCallback(private val fragment: ZaiXianZiXunFragment) :
    JalroVikHelper.LoginStateCallback {
    override fun onLoginSucceed() {
        Log.d(
            fragment.TAG,
            "onReLoginSucceed: ${fragment.currentChannelId}, ${fragment.currentChannelName} "
        )
        // Without both a stored channel id and name there is nothing to rejoin, so handling ends
        // here.
        if (fragment.currentChannelId != null && fragment.currentChannelName != null) {
            MyApplication.jalroVikHelper.jointMeeting(
                fragment,
                fragment.currentChannelId!!,
                fragment.currentChannelName!!,
                100,
                ReloginJoinCallback(fragment)
            )
        }
    }

    override fun onLoginFailed(msg: String?) {
        MyToast.show("登录会议失败")
    }
}
