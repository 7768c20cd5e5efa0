/*
 * Shows a class's progress screen, whose content sits in the fm_class_progress child slot of the
 * layout. Its add button opens ClassAddProgressFragment in a FragmentContainerActivity with a
 * white status bar. The class id arrives as the "classId" argument and is passed on unchanged.
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine

import android.os.Bundle
import android.view.View
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.databinding.FragmentClassProgressBinding
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity

class ClassProgressContainerFragment : BindingFragment<FragmentClassProgressBinding>() {

    private val layoutId: Int = R.layout.fragment_class_progress

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        childFragmentManager.findFragmentById(R.id.fm_class_progress)

        // 打开添加培训进展页
        viewDb.classProgressAddBtn.setOnClickListener {
            val extra = FragmentContainerActivity.newExecutor(
                requireContext(), ClassAddProgressFragment::class.java
            ).setStatusBarColor(R.color.white)
            val arguments = Bundle()
            // classId is read when the button is clicked, not when the view is created.
            arguments.putString("classId", classId)
            extra.setArguments(arguments).open()
        }
    }

    /**
     * Read again from the arguments on each access; the !! throws if "classId" is absent.
     */
    val classId: String
        get() = arguments?.getString("classId")!!
}
