/*
 * Holds the sign-in screen's observable state. complete() posts the check-in and check-out times
 * and places, the two evaluations and the isShangke flag in one call. signSucceed is not set
 * there; it changes separately, after the result dialog's callback runs.
 */
package com.evvenor.tuiyijunren.ui.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SignInMapViewModel : ViewModel() {
    /**
     * Starts false; in the shown code only the confirm dialog's callback in handleSignInResult
     * sets it to true.
     */
    val signSucceed = MutableLiveData(false)

    val isShangke = MutableLiveData(true)

    val signTime = MutableLiveData<String>()

    val signLocation = MutableLiveData<String>()

    val signOutTime = MutableLiveData<String>()

    val signOutLocation = MutableLiveData<String>()

    val courseJudge = MutableLiveData<String>()

    val teacherJudge = MutableLiveData<String>()

    fun complete(
        signTime: String,
        signOutTime: String,
        signLocation: String,
        signOutLocation: String,
        courseJudge: String,
        teacherJudge: String,
        isShangke: Boolean,
    ) {
        // postValue hands each value to the main thread, so complete may run off it; observers see
        // the new values only after that dispatch.
        this.signTime.postValue(signTime)
        this.signOutTime.postValue(signOutTime)
        this.signLocation.postValue(signLocation)
        this.signOutLocation.postValue(signOutLocation)
        this.courseJudge.postValue(courseJudge)
        this.teacherJudge.postValue(teacherJudge)
        this.isShangke.postValue(isShangke)
    }
}
