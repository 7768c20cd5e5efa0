/*
 * Adapts a click into a call to SignInMapActivity.handleClick, passing the stored values and the
 * clicked view. The two Ref holders give that handler mutable Marker and TextView slots it shares
 * with whoever built this listener.
 */
package com.evvenor.tuiyijunren.ui.activity

import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableDeferred

class SignInMapClickListener(
    val ref: Ref.ObjectRef<Marker?>,
    val view: TextView,
    val activity: SignInMapActivity,
    val ref1: Ref.ObjectRef<TextView?>,
    val dialog: AlertDialog,
    val deferred: CompletableDeferred<Unit?>,
    val list: MutableList<AddressBean>
) :
    View.OnClickListener {
    override fun onClick(it: View?) {
        SignInMapActivity.handleClick(ref, view, activity, ref1, dialog, deferred, list, it)
    }
}
