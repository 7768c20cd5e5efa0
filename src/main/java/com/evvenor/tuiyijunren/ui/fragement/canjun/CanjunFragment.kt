/*
 * Shows and edits one person's enlistment record. The fragment binds the layout to CanjunViewModel
 * and hands itself to the view model as the ArmyInfoContract.View. Loaded records arrive through
 * showArmyInfo and are passed to the view model. getArmyInfoFromEdit reads the form back out
 * through the view model.
 */
package com.evvenor.tuiyijunren.ui.fragement.canjun

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.bean.ArmyInfo
import com.evvenor.tuiyijunren.contract.ArmyInfoContract
import com.evvenor.tuiyijunren.databinding.FragmentCanjunInfoNewBinding

class CanjunFragment : BindingFragment<FragmentCanjunInfoNewBinding>(), ArmyInfoContract.View {

    override fun getLayoutId(): Int = R.layout.fragment_canjun_info_new

    /**
     * Kept in the fragment's ViewModelStore through ViewModelProvider.
     */
    private val vm by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(CanjunViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding vm here lets the layout read and write the view model's LiveData form fields.
        viewDb.vm = vm
        vm.bindLoading(this, this)
        view.findViewById<TextView>(R.id.tv_main_title).text = "参军信息"
        view.findViewById<View>(R.id.img_back).setOnClickListener {
            requireActivity().finish()
        }
        // Runs last: it registers this fragment with the presenter and starts loading, and results
        // return through the callbacks below.
        vm.start(this)
    }

    override fun showArmyInfo(armyInfo: ArmyInfo?) {
        vm.showCanjunInfo(armyInfo)
    }

    override fun getArmyInfoFromEdit(): ArmyInfo {
        return vm.armyInfo
    }

    override fun showSucceed() {
        MyToast.show(requireContext(), "保存成功")
        // A successful save closes the whole host activity, not only this fragment.
        requireActivity().finish()
    }

    override fun showError(e: Exception?) {
        // A null exception or a null message shows an empty toast.
        MyToast.show(requireContext(), e?.message ?: "")
    }
}
