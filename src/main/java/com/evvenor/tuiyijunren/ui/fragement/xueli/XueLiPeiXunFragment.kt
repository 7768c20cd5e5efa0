/*
 * Serves as the EducationTrainingContract View for the education-upgrade and training-intention
 * screen. It uses the same layout and view model type as PeiXunYiYuanFragment and differs only in
 * its header text. Setup binds the view model, forwards its loading events to showLoading, wires
 * the back button to finish the activity, and finally calls vm.start(this). Loaded info is passed
 * to showData, and the form is read back from the view model when the contract asks for it.
 */
package com.evvenor.tuiyijunren.ui.fragement.xueli

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider

import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.bean.EducationTrainingInfo
import com.evvenor.tuiyijunren.contract.EducationTrainingContract
import com.evvenor.tuiyijunren.databinding.FragmentXueliInfoNewBinding
import com.evvenor.tuiyijunren.event.EventObserver

class XueLiPeiXunFragment : BindingFragment<FragmentXueliInfoNewBinding>(),
    EducationTrainingContract.View {

    /**
     * Lazily fetched from this fragment's ViewModelStore, so repeated access returns the same
     * instance for the fragment's lifetime.
     */
    private val vm: XueLiPeiXunViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, defaultViewModelProviderFactory).get(XueLiPeiXunViewModel::class.java)
    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_xueli_info_new

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDb.vm = vm
        vm.loading.observe(viewLifecycleOwner, EventObserver { loading ->
            showLoading(loading)
        })
        view.findViewById<TextView>(R.id.tv_main_title).text = "学历提升、培训意愿"
        view.findViewById<View>(R.id.img_back).setOnClickListener {
            requireActivity().finish()
        }
        // Kept after the observer and view setup, because start receives this fragment and may
        // call its View methods straight away.
        vm.start(this)
    }

    override fun showEducationTrainingInfo(educationTrainingInfo: EducationTrainingInfo) {
        vm.showData(educationTrainingInfo)
    }

    /**
     * Falls back to an empty toast text when there is no exception or message.
     */
    override fun showError(e: Exception?) =
        MyToast.show(e?.message ?: "")


    override fun onSaveSucceed() =
        MyToast.show("保存成功")


    /**
     * May return null, depending on whether the view model currently holds usable data.
     */
    override fun getEducationTrainingInfoFromEdit(): EducationTrainingInfo? {
        //返回vm中的数据
        return vm.getData()
    }


}
