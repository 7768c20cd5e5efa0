/*
 * Forwards a two-part address pick into a string LiveData as one comma-joined value, so "A" and
 * "B" become "A,B".
 */
package com.evvenor.tuiyijunren.ui.widget

import androidx.lifecycle.MutableLiveData

class AddressLiveDateListener(private val liveDate: MutableLiveData<String>) : OnAddressValueChangeListener {
    override fun onChange(option1: String, option2: String) {
        liveDate.postValue("$option1,$option2")
    }
}
