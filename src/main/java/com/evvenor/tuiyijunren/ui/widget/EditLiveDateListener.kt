/*
 * Posts each edited string into the wrapped LiveData. If several posts arrive before the main
 * thread runs, only the last one is delivered.
 */
package com.evvenor.tuiyijunren.ui.widget

import androidx.lifecycle.MutableLiveData

class EditLiveDateListener(private val liveDate: MutableLiveData<String>) :
    OnEditValueChangeListener {
    override fun onChange(value: String) {
        liveDate.postValue(value)
    }
}
