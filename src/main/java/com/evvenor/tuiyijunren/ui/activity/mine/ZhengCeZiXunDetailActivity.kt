/*
 * Shows one policy consultation question and its reply, read from six string extras on the
 * launching intent. Each value goes into a bound view through viewDb, and getLayoutId names the
 * layout whose generated binding type is the class parameter.
 */
package com.evvenor.tuiyijunren.ui.activity.mine

import android.os.Bundle

import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.base.BindingActivity
import com.evvenor.tuiyijunren.databinding.ActivityZhengCeZiXunDetailBinding

class ZhengCeZiXunDetailActivity:BindingActivity<ActivityZhengCeZiXunDetailBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusbarColor("#ffffff")
        initTitleView()
        tv_main_title.text = "详情"
        // The extra keys must match the sender's; any missing extra comes back null.
        val question = intent.getStringExtra("question")
        val questionStatus = intent.getStringExtra("questionStatus")
        val questionTime = intent.getStringExtra("questionTime")
        val answerTime = intent.getStringExtra("answerTime")
        val answerContent = intent.getStringExtra("answerContent")
        val answerPeople = intent.getStringExtra("answerPeople")
        viewDb.tvTitle.setText(question)
        // String templates turn a null value into the text "null" after the label, while the
        // unlabeled setText calls show empty text for null.
        viewDb.tvState.setText("状态：$questionStatus")
        viewDb.tvTime.setText("发布时间：$questionTime")

        //回复内容
        viewDb.tvHuifuContent.setText(answerContent)

        //回复人
        viewDb.tvHuifuren.setText("回复人：$answerPeople")
        //回复时间
        viewDb.tvHuifuTime.setText("回复时间：$answerTime")
    }
    /**
     * The layout name matches ActivityZhengCeZiXunDetailBinding under view binding naming.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_zheng_ce_zi_xun_detail
    }
}
