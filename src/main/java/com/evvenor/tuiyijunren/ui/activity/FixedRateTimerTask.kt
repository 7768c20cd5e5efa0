/*
 * Runs on the Timer's own thread, so it moves onto the main dispatcher through the activity's
 * lifecycle scope before updating the sign time.
 */
package com.evvenor.tuiyijunren.ui.activity

import androidx.lifecycle.lifecycleScope

import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FixedRateTimerTask(private val activity: SignInMapActivity):TimerTask() {
    override fun run() {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.updateSignTime()
        }
    }

}
