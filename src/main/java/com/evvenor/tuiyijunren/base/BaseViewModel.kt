/*
 * Base ViewModel holding a loading flag, which bindLoading forwards to a LoadingView while the
 * lifecycle owner is active.
 */
package com.evvenor.tuiyijunren.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    fun bindLoading(lifecycleOwner: LifecycleOwner, loadingView: LoadingView) {
        loading.observe(lifecycleOwner, {
            loadingView.showLoading(it)
        })
    }
}
