/*
 * Decides whether the user may enter a consultation room. It reads today's consultation count and
 * current participants off the main thread. It stops with a toast once the daily limit is reached,
 * and otherwise sends the user to the waiting room or straight into the meeting.
 */
package com.evvenor.tuiyijunren.ui.fragement

import android.util.Log
import com.evvenor.tuiyijunren.app.MyToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//校验人数并加入会议
internal suspend fun ZaiXianZiXunFragment.checkAndJoinMeeting(
    newestRoom: ZaiXianZiXunRoom,
    room: ZaiXianZiXunRoom
) {
    val roomNum = newestRoom.roomNum!!
    //1、检查是否达到最大咨询次数
    val maxCount = currentCityOption?.maxCiNumber?.let { toInt(it, fixedMaxCount) } ?: fixedMaxCount
    Log.d(TAG, "currentCityOption maxCiNumber = ${currentCityOption?.maxCiNumber}")
    val peopleCount = withContext(Dispatchers.IO) {
        checkPeopleNumber(roomNum)
            ?: MeetingPeopleCount(1, 0)
    }
    Log.d(
        TAG,
        "peopleCount!!.frequency: ${peopleCount.frequency}" +
                ", maxCount = $maxCount, ${peopleCount.participantCount}"
    )
    if (peopleCount.frequency >= maxCount) {
        showLoading(false)
        MyToast.show("今日已达最大咨询次数")
        return
    }
    showLoading(false)
    // With two or more people already inside, the user queues instead of joining.
    if (peopleCount.participantCount >= 2) {
        //进等候室等待
        showWait(roomNum, room.consultType!!, maxCount, peopleCount.participantCount)
    } else {
        //加入会议
        joinMeeting(roomNum, room.consultType!!, maxCount)
    }
}
