/*
 * Shows a search screen that binds SearchViewModel to the layout and lists its results. Results
 * flow from searchResultLiveData into a BindingAdapter; tapping a row opens that service. The
 * keyboard is hidden in two ways: directly when the IME search action fires, and when the view
 * model posts a hideKeybord event.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.adapter.BindingAdapter
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.bean.home.ServiceBean
import com.evvenor.tuiyijunren.databinding.FragmentSearchBinding
import com.evvenor.tuiyijunren.event.EventObserver

class SearchFragment : BindingFragment<FragmentSearchBinding>() {
    override fun getLayoutId() = R.layout.fragment_search
    /**
     * Created on first access and scoped to this fragment. Lazy initialisation has no locking, so
     * it relies on being touched only from the main thread.
     */
    private val searchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(SearchViewModel::class.java)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDb.searchBackIv.setOnClickListener {
            requireActivity().finish()
        }
        viewDb.vm = searchViewModel
        val adapter = BindingAdapter<ViewDataBinding, ServiceBean>(R.layout.item_search_service) {
            it.open(requireContext())
        }
        viewDb.searchResultRcv.adapter = adapter
        searchViewModel.searchResultLiveData.observe(viewLifecycleOwner) {
            adapter.setData(it,false)
        }
        // Reacts to the view model's hideKeybord events, which cancelSearch and search(String)
        // post. It hides the soft keyboard and drops focus so the cursor leaves the search box.
        searchViewModel.hideKeybord.observe(viewLifecycleOwner, EventObserver() {
            val imm: InputMethodManager =
                viewDb.searchEdt.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(viewDb.searchEdt.windowToken, 0)
            viewDb.searchEdt.clearFocus()
        })
        // Only the IME search action triggers a search. Other editor actions fall through without
        // effect.
        viewDb.searchEdt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 执行搜索操作
                searchViewModel.search()
                // 隐藏键盘
                val imm: InputMethodManager =
                    v.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                v.clearFocus()
            }
            // Returning false reports the action as not consumed, so the framework's default
            // editor-action handling still runs.
            false
        }
    }

}
