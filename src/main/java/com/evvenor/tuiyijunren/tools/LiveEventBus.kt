/*
 * Keeps one LiveData channel per string key, created on first lookup, and wraps each posted value
 * in an Event so observers can take it once.
 */
package com.evvenor.tuiyijunren.tools

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.evvenor.tuiyijunren.event.Event

/**
 * 按名字分频道的页面间事件：get(key).post(v) 发出，get(key).observe(owner, EventObserver { }) 接收；
 * 每次发出的内容包在 [Event] 里，只交出一次
 */
object LiveEventBus {

    private val channels = HashMap<String, Channel>()

    @JvmStatic
    @Synchronized
    fun get(key: String): Channel = channels.getOrPut(key) { Channel() }

    class Channel : MutableLiveData<Event<Any>>() {

        /**
         * 主线程上立即分发，其他线程切回主线程分发
         */
        fun post(content: Any) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                value = Event(content)
            } else {
                // postValue hands the value to the main thread. Several rapid posts from
                // background threads can collapse, so only the latest is delivered.
                postValue(Event(content))
            }
        }
    }
}
