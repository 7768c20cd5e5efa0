/*
 * Holds a titled text field value with its flags and an optional check. Validation reads the
 * current value, and the listener posts edits back into this LiveData.
 */
package com.evvenor.tuiyijunren.ui.widget

import androidx.lifecycle.MutableLiveData
import com.evvenor.tuiyijunren.app.MyToast

class EditLiveData(val title: String) : MutableLiveData<String>() {
    var check: EditValueCheck? = null
    var must = false
    var hint: String? = null
    val listener: OnEditValueChangeListener = EditLiveDateListener(this)
    var enable = true
    var visible = true

    /**
     * With no check set, any value passes, and a null value is checked as an empty string.
     */
    fun checkValue(): Boolean {
        return check?.check(this.value ?: "") ?: true
    }

    fun errorTip(): String {
        return check?.errorTip(title) ?: ""
    }

    /**
     * Returns true when an error was found and shown. A hidden field always returns false.
     */
    fun checkAndShowError(): Boolean {
        if (visible && !checkValue()) {
            MyToast.show(errorTip())
            return true
        }
        return false
    }
}
