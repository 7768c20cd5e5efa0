/*
 * Wraps the activity's drawCircle call as a suspend block that takes a CoroutineScope and ignores
 * it.
 */
package com.evvenor.tuiyijunren.ui.activity

import kotlinx.coroutines.CoroutineScope

class DrawCircleAction(private val activity: SignInMapActivity):suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.drawCircle()
    }

}
