/*
 * Forwards each option change into a LiveData through postValue, so changes may come from any
 * thread.
 */
package com.evvenor.tuiyijunren.ui.widget

import androidx.lifecycle.MutableLiveData

class OptionLiveDateListener(private val liveDate:MutableLiveData<String>) :OnOptionValueChangeListener{
    override fun onChange(option: String?) {
        liveDate.postValue(option)
    }
}
