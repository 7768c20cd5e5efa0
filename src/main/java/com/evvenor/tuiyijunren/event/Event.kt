/*
 * Wraps a value so that only the first caller gets it. The first getContentIfNotHandled call sets
 * the flag and returns the content, and every later call returns null.
 */
package com.evvenor.tuiyijunren.event

/**
 * LiveData 的一次性事件：内容只交出一次（见 [EventObserver]）
 */
open class Event<out T>(private val content: T) {

    private var hasBeenHandled = false

    /**
     * 未处理过时返回内容并记为已处理，否则返回 null
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
