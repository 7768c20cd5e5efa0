/*
 * Base activity that inflates its layout through data binding and keeps a non-cancelable rotating
 * loading dialog. showLoading changes the dialog only when the requested state differs from the
 * last one.
 */
package com.evvenor.tuiyijunren.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evvenor.tuiyijunren.R
import com.zyao89.view.zloading.ZLoadingDialog
import com.zyao89.view.zloading.Z_TYPE

abstract class BindingActivity<BD : ViewDataBinding> : BaseActivity() {
    lateinit var viewDb: BD
        protected set
    var loadingDialog: ZLoadingDialog? = null
    var isShowing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDb = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        viewDb.lifecycleOwner = this
        loadingDialog = ZLoadingDialog(this).also {
            it.setCancelable(false)
        }
        loadingDialog!!.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)
            .setLoadingColor(resources.getColor(R.color.black))
            .setHintText("Loading...")
            .setCancelable(false)
    }

    open fun showLoading(show: Boolean) {
        // Repeated calls with the same value do nothing, so calling showLoading(true) twice shows
        // the dialog once.
        if (show == isShowing) return
        isShowing = show
        if (show) {
            loadingDialog?.show()
        } else {
            loadingDialog?.cancel()
        }
    }
}
