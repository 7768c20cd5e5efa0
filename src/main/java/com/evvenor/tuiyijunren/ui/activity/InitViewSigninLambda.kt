/*
 * An action that calls signin with both arguments null, unlike the judge-dialog path.
 */
package com.evvenor.tuiyijunren.ui.activity

class InitViewSigninLambda(private val activity: SignInMapActivity):()->Unit {
    override fun invoke() {
        activity.signin(null,null)
    }
}
