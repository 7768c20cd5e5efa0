/*
 * Shows a paged list of ZiXun items through the shared paging base, with ZiXunListViewModel as its
 * data source and each row bound through ItemZixunListBinding. Tapping a row copies six fields of
 * the item into an Intent and opens ZhengCeZiXunDetailActivity.
 */
package com.evvenor.tuiyijunren.ui.fragement.zixun

import android.content.Intent
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.databinding.ItemZixunListBinding
import com.evvenor.tuiyijunren.paging.PagingFragment
import com.evvenor.tuiyijunren.paging.PagingViewModel
import com.evvenor.tuiyijunren.ui.activity.mine.ZhengCeZiXunDetailActivity

class ZiXunListFragment : PagingFragment<ZiXun, ItemZixunListBinding>() {

    override fun getItemLayoutId(): Int = R.layout.item_zixun_list
    override fun refreshWhenCreated(): Boolean = true
    override fun <VM : PagingViewModel<ZiXun>> getViewModelClass(): Class<VM> =
        ZiXunListViewModel::class.java as Class<VM>

    override fun getTitle(): String = "留言咨询"

    /**
     * A null item still opens the detail screen, with every extra null. The extra keys differ from
     * the field names (questionName goes under "question" and respondent under "answerPeople"), so
     * renaming a key here means changing the reading side too.
     */
    override fun onItemClick(data: ZiXun?) {
        val questionName =data?.questionName
        val problemStatus = data?.problemStatus
        val questionTime = data?.questionTime
        val answerTime = data?.answerTime
        val answerContent = data?.answerContent
        val respondent = data?.respondent

        val intent = Intent(requireContext(), ZhengCeZiXunDetailActivity::class.java)
        intent.putExtra("question", questionName)
        intent.putExtra("questionStatus", problemStatus)
        intent.putExtra("questionTime", questionTime)
        intent.putExtra("answerTime", answerTime)
        intent.putExtra("answerContent", answerContent)
        intent.putExtra("answerPeople", respondent)
        startActivity(intent)
    }
}
