/*
 * Holds the comment form's state: a satisfied flag that starts true, the comment text, and a
 * submit signal that the fragment watches in order to close the screen.
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvenor.tuiyijunren.event.Event

class MyTrainCommentViewModel : ViewModel() {

    /**
     * 满意的标记
     */
    val happyOrNot = MutableLiveData<Boolean>(true)

    val comment = MutableLiveData<String>()

    /**
     * 评论成功的标记
     */
    val submitSucceed = MutableLiveData<Event<Unit>>()

    /**
     * postValue hands the value to the main thread later, so reading happyOrNot.value straight
     * after happy() may still return the old value.
     */
    fun happy() {
        happyOrNot.postValue(true)
    }

    fun notHappy() {
        happyOrNot.postValue(false)
    }

    /**
     * 提交评论.
     *
     * 目前没有接口，直接模仿提交成功，
     */
    fun submit() {
        Log.d("MyTrainComment", "submit: happyOrNot = ${happyOrNot.value}")
        Log.d("MyTrainComment", "submit: comment = ${comment.value}")

        // Always posts success. comment may be null here if nothing was entered.
        submitSucceed.postValue(Event(Unit))
    }
}
