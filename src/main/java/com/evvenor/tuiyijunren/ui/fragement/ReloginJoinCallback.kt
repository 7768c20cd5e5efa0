/*
 * Starts the fragment's call once the meeting join succeeds; a failed join does nothing.
 */
package com.evvenor.tuiyijunren.ui.fragement

import com.jalrovik.uisdk.JalroVikHelper

//重新登录时，加入会议的回调
class ReloginJoinCallback(private val fragment: ZaiXianZiXunFragment) :
    JalroVikHelper.JoinCallback {
    override fun joinSuccess() {
        fragment.startCall()
    }

    override fun joinFailed() {
    }
}
