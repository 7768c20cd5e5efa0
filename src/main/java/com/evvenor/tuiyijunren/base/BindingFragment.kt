/*
 * Base fragment that inflates its layout with data binding, ties the binding to the fragment's
 * lifecycle and builds a rotating loading dialog. As a LoadingView, it shows or cancels that
 * dialog on each call.
 */
package com.evvenor.tuiyijunren.base

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.evvenor.tuiyijunren.R
import com.zyao89.view.zloading.ZLoadingDialog
import com.zyao89.view.zloading.Z_TYPE

abstract class BindingFragment<DB : ViewDataBinding> : Fragment(), LoadingView {
    /**
     * Log tag that defaults to the concrete subclass's simple name, and subclasses may reassign
     * it.
     */
    var TAG: String? = javaClass.simpleName
        protected set
    lateinit var viewDb: DB
        protected set
    var mLoadingDialog: ZLoadingDialog? = null
    @LayoutRes
    protected abstract  fun getLayoutId(): Int

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d(TAG, "onAttach: ${javaClass.simpleName}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewDb = DataBindingUtil.inflate(inflater, getLayoutId(), container,false)
        viewDb.lifecycleOwner = this
        // A new dialog is built each time the view is created, replacing any earlier one.
        mLoadingDialog = ZLoadingDialog(requireContext())
        mLoadingDialog!!.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)
            .setLoadingColor(resources.getColor(R.color.black))
            .setHintText("Loading...")
            .setCancelable(false)
        return viewDb.root
    }

    /**
     * Unlike the activity version, this has no state guard, so every call shows or cancels the
     * dialog.
     */
    override fun showLoading(show: Boolean) {
        if (show) {
            mLoadingDialog?.show()

        } else {
            mLoadingDialog?.cancel()
        }
    }
}
