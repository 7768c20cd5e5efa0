/*
 * A suspend block that runs after attendance data loads. It always hides the loading indicator,
 * and only when kaoqinData is non-null it pushes that record's times, locations and evaluations
 * into the view model and flags sign-in success.
 */
package com.evvenor.tuiyijunren.ui.activity

import android.util.Log

import kotlinx.coroutines.CoroutineScope

class KaoqinLoadedAction(private val activity: SignInMapActivity):suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.showLoading(false)
        activity.kaoqinData?.let {
            Log.d("SignInMap", "222222222222222: kaoqin?.classAdd = ${it.classAdd}")
            //课上信息
            val classTime = it.classTime?:""
            val classLocation = it.classAdd?:""
            //课下信息
            val classFinishTime = it.finishClassTime?:""
            val classFinishLocation = it.finishClassAdd?:""
            //课程评价
            val classJudge = it.curriculumEvaluation?:""
            val tutorJudge = it.tutorEvaluation?:""
            // Only the exact status "上课" sets this to true, and any other status value gives
            // false.
            val shangke = activity.kaoqinStatus == "上课"
            activity.vm.complete(
                classTime, classFinishTime,
                classLocation, classFinishLocation,
                classJudge, tutorJudge,
                shangke
            )
            // postValue delivers the flag to observers on the main thread asynchronously, not
            // immediately.
            activity.vm.signSucceed.postValue(true)
        }
    }

}
