/*
 * Continues starting a meeting after login. Success marks the fragment as logged in and joins the
 * room; failure hides loading and shows the message.
 */
package com.evvenor.tuiyijunren.ui.fragement

import com.evvenor.tuiyijunren.app.MyToast
import com.jalrovik.uisdk.JalroVikHelper

class StartMeetingLoginCallback(
    private val fragment: ZaiXianZiXunFragment,
    private val newestRoom: ZaiXianZiXunRoom,
    private val room: ZaiXianZiXunRoom
) : JalroVikHelper.LoginStateCallback {
    override fun onLoginSucceed() {
        fragment.loginMeet = true
        fragment.joinMeeting(newestRoom, room)
    }

    override fun onLoginFailed(msg: String?) {
        fragment.showLoading(false)
        MyToast.show(msg)
    }
}
