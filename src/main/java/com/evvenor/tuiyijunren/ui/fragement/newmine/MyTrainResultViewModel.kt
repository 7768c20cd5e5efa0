/*
 * Holds the training record displayed by the result fragment's bound layout.
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evvenor.tuiyijunren.bean.MyTrain

class MyTrainResultViewModel : ViewModel() {

    val myTrain = MutableLiveData<MyTrain>()
}
