/*
 * Decides whether the message red dot shows by fetching the newest page of messages for the
 * signed-in user and flagging any that are not marked read. syncMessageStatus refreshes the shared
 * hasNew flag at most once per 60 seconds unless forceUpdate is set, and setupRedDot then applies
 * that flag to a view. Every outcome of the request (success, error or complete) runs the caller's
 * callback.
 */
package com.evvenor.tuiyijunren.tools

import android.os.SystemClock
import android.util.Log
import android.view.View
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.google.gson.JsonParser
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

private const val TAG = "MessageStatusHelper"

/**
 * 消息红点：从 message/msg/list1 取最新一页消息，有未读（status 不为 "1"）即有新消息。
 * 60 秒内不重复请求，除非 forceUpdate（看过消息列表后置为 true）。
 */
object MessageStatusHelper {

    private const val SYNC_INTERVAL_MS = 60_000L

    /**
     * Volatile because it is written in the request callback and read by hasNewMessage and
     * setupRedDot, which may run on another thread.
     */
    @Volatile
    private var hasNew = false
    /**
     * Zero means no successful sync yet. In that state the interval check never skips, so the
     * first call with a user id always sends a request.
     */
    private var lastSyncTime = 0L

    /** 下次同步必须重新请求 */
    var forceUpdate = false

    fun hasNewMessage(): Boolean = hasNew

    /**
     * 按上次同步的结果显示或隐藏红点
     */
    fun setupRedDot(dotView: View?) {
        dotView?.visibility = if (hasNew) View.VISIBLE else View.GONE
    }

    /**
     * 同步未读状态，完成后（主线程）回调；间隔内且未强制时直接回调
     */
    fun syncMessageStatus(callback: () -> Unit) {
        val uid = AccountUtils.getsUserId()
        // elapsedRealtime is monotonic, so changing the wall clock cannot stretch or shorten the
        // 60-second interval.
        val now = SystemClock.elapsedRealtime()
        // With no user id there is nothing to query. Within the interval the cached flag is kept:
        // synced at 100000 ms and now at 130000 ms gives 30000 < 60000, so the callback runs
        // immediately with no request.
        if (uid.isNullOrEmpty() ||
            (!forceUpdate && lastSyncTime != 0L && now - lastSyncTime < SYNC_INTERVAL_MS)
        ) {
            callback()
            return
        }
        // Asks for page 1 with 10 records, sorted by createTime with newest first, for this
        // receiver with isDisplay 0.
        val params = mapOf<Any, Any>(
            "entity" to mapOf("isDisplay" to 0, "receptionId" to uid),
            "pager" to mapOf(
                "current" to "1",
                "size" to "10",
                "sortProps" to listOf(mapOf("key" to "createTime", "value" to false))
            )
        )
        OkHttpManager.getInstance().postJsonWithoutCookie(
            "http://203.0.113.10:8772/tyjrjypx/message/msg/list1",
            params,
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, result: String?) {
                    try {
                        val root = JsonParser.parseString(result).asJsonObject
                        val records = root.getAsJsonObject("obj")?.getAsJsonArray("records")
                        // A record counts as unread when status is missing, is JSON null, or is
                        // any value other than "1". A missing records array leaves hasNew false.
                        hasNew = records?.any {
                            val status = it.asJsonObject.get("status")
                            status == null || status.isJsonNull || status.asString != "1"
                        } ?: false
                        // The timestamp and forceUpdate are reset only after a parse that
                        // succeeds. After a parse failure the next call is therefore free to
                        // request again.
                        lastSyncTime = SystemClock.elapsedRealtime()
                        forceUpdate = false
                    } catch (e: Exception) {
                        Log.e(TAG, "onSuccess: ", e)
                    }
                    callback()
                }

                // Network failures leave hasNew, lastSyncTime and forceUpdate unchanged.
                override fun onError(call: Call?, e: IOException?) {
                    Log.e(TAG, "onError: ", e)
                    callback()
                }

                override fun onComplete(msg: String?) {
                    Log.e(TAG, "onComplete: $msg")
                    callback()
                }
            })
    }
}
