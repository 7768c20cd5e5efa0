/*
 * Shows and saves a start-up (创业) information form by pairing a presenter for loading and saving
 * with a ViewModel that is bound to the layout and holds the form state. On view creation it binds
 * the ViewModel, wires the back and title views, creates the presenter and asks it to load. Loaded
 * data comes back through showChuangyeInfoBean into the ViewModel. The commit button saves only
 * after the ViewModel's checkValues passes, and getChuangyeInfoBeanFromEdit supplies the current
 * form data from the ViewModel.
 */
package com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.bean.ChuangyeInfoBean
import com.evvenor.tuiyijunren.contract.ChuangyeContract
import com.evvenor.tuiyijunren.databinding.FragmentNewChuangyeBinding
import com.evvenor.tuiyijunren.presenter.ChuangyePresenter
import kotlin.LazyThreadSafetyMode

class NewChuangyeFragment : BindingFragment<FragmentNewChuangyeBinding>(), ChuangyeContract.View {
    override fun getLayoutId(): Int = R.layout.fragment_new_chuangye
    /**
     * Kept in the fragment's ViewModelStore through ViewModelProvider. NONE is used because it is
     * only read on the main thread.
     */
    private val vm by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(NewChuangyeViewModel::class.java)
    }
    private var presenter: ChuangyeContract.Presenter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This first access creates the lazy ViewModel, so the binding holds it before any loaded
        // data arrives.
        viewDb.vm = vm
        view.findViewById<View>(R.id.img_back).setOnClickListener { requireActivity().finish() }
        view.findViewById<TextView>(R.id.tv_main_title).text = "创业信息"

        setupPresenter()
        // Must follow setupPresenter; the non-null assertion would throw if the presenter were
        // still null.
        presenter!!.loadChuangyeInfoBean()

        viewDb.tvCommit.setOnClickListener {
            // Skips the save whenever the ViewModel rejects the current input.
            if (!vm.checkValues()) return@setOnClickListener
            presenter!!.addOrUpdate()
        }
    }

    private fun setupPresenter() {
        presenter = ChuangyePresenter()
        presenter?.setView(this)
    }

    override fun showChuangyeInfoBean(info: ChuangyeInfoBean?) {
        vm.showChuangyeInfo(info)
    }

    override fun showError(e: Exception?) {
        // A null exception passes a null message to the toast.
        MyToast.show(e?.message)
    }

    override fun onSaveSucceed() {
        MyToast.show("保存成功")
    }

    override fun getChuangyeInfoBeanFromEdit(): ChuangyeInfoBean? = vm.getChuangYeInfo()
}
