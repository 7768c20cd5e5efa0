/*
 * An action that, on the main dispatcher, suspends until the judge dialog returns a pair and then
 * passes both values to signin.
 */
package com.evvenor.tuiyijunren.ui.activity

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InitViewJudgeLambda(private val activity: SignInMapActivity):()->Unit {
    override fun invoke() {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            val data = activity.showJudgeDialog()
            activity.signin(data.first,data.second)
        }
    }
}
