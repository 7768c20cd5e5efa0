/*
 * Builds the personal-information menu screen, where each row opens its own editor and a two-step
 * guide overlay can be shown over it. The basic-info and enlistment rows are given the activity
 * itself as click listener, and onViewClick tells them apart by view id; both open a fragment
 * through FragmentContainerActivity. The education and training rows open their fragments from
 * inline lambdas instead. The employment row starts JiuYeInfoActivity2 rather than a fragment. The
 * guide runs only when the launching Intent carries "type" equal to 1.
 */
package com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.quarotra.highlightpro.HighlightPro
import com.quarotra.highlightpro.parameter.Constraints
import com.quarotra.highlightpro.parameter.HighlightParameter
import com.quarotra.highlightpro.parameter.MarginOffset
import com.quarotra.highlightpro.shape.RectShape
import com.quarotra.sample.ui.util.AnimUtil
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.base.DSBaseActivity
import com.evvenor.tuiyijunren.tools.highlightpro.util.dp
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity
import com.evvenor.tuiyijunren.ui.fragement.basicinfo.BasicInfoFragment
import com.evvenor.tuiyijunren.ui.fragement.canjun.CanjunFragment
import com.evvenor.tuiyijunren.ui.fragement.xueli.BasicXueliInfoFragment
import com.evvenor.tuiyijunren.ui.fragement.xueli.PeiXunYiYuanFragment

class JiChuXinXIActivity : DSBaseActivity() {
    /**
     * Set once in onCreate; it holds whatever findViewById returned, so it stays null if the
     * layout has no view with this id.
     */
    private var rl_baoming1: RelativeLayout? = null
    private var rl_canjun_info: RelativeLayout? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ji_chu_xin_x_i)
        setStatusbarColor("#FFFFFFFF")
        initTitleView()
        // 显示标题
        tv_main_title?.setText("个人信息")
        // 基本信息 点击事件
        rl_baoming1 = findViewById<View>(R.id.rl_baoming1) as RelativeLayout?
        rl_baoming1?.setOnClickListener(this)
        // 参军信息 点击事件
        rl_canjun_info = findViewById<View>(R.id.rl_canjun_info) as RelativeLayout?
        rl_canjun_info?.setOnClickListener(this)
        // Uses a lambda rather than the shared listener, so this row never reaches onViewClick.
        findViewById<View>(R.id.xueli_xinxi).setOnClickListener {
            FragmentContainerActivity.newExecutor(
                this,
                BasicXueliInfoFragment::class.java
            ).open()
        }
        // Starts a separate activity instead of the fragment container used by the other rows.
        findViewById<View>(R.id.chuangye_jiuye).setOnClickListener {
            startActivity(
                Intent(
                    this@JiChuXinXIActivity,
                    JiuYeInfoActivity2::class.java
                )
            )
        }
        //培训院校
        findViewById<View>(R.id.peixunyiyuan_xinxi).setOnClickListener {
            FragmentContainerActivity.newExecutor(
                this,
                PeiXunYiYuanFragment::class.java
            ).open()
        }

        // A missing extra reads as 0, so an ordinary launch never shows the guide; only an
        // explicit type of 1 does.
        if (intent.getIntExtra("type", 0) == 1) {
            showHighlightSteps()
        }
    }

    /**
     * Queues two guide steps in the order they are set: first the title view tv_title_1 with the
     * guide_step_jichu tip, then the education row with the guide_step_xueli tip. Both steps use
     * the same rectangle shape, an 8dp horizontal padding, a tip placed below the highlight and
     * aligned to its end edge, and a 4dp margin on every side. The backdrop is semi-transparent
     * black. The show and dismiss callbacks are empty. The back key is intercepted while the
     * overlay is up.
     */
    private fun showHighlightSteps() {
        HighlightPro.with(this)
            .setHighlightParameter {
                HighlightParameter.Builder()
                    .setHighlightViewId(R.id.tv_title_1)
                    .setTipsViewId(R.layout.guide_step_jichu)
                    .setHighlightShape(
                        RectShape(
                            4f.dp,
                            4f.dp,
                            6f
                        )
                    )
                    .setHighlightHorizontalPadding(8f.dp)
                    .setConstraints(
                        Constraints.TopToBottomOfHighlight +
                                Constraints.EndToEndOfHighlight
                    )
                    .setMarginOffset(MarginOffset(4.dp, 4.dp, 4.dp, 4.dp))
                    .setTipViewDisplayAnimation(AnimUtil.scaleAnimation)
                    .build()
            }
            .setHighlightParameter {
                // Refers to the same xueli_xinxi view that opens the education fragment, so this
                // step points at that row.
                HighlightParameter.Builder()
                    .setHighlightViewId(R.id.xueli_xinxi)
                    .setTipsViewId(R.layout.guide_step_xueli)
                    .setHighlightShape(
                        RectShape(
                            4f.dp,
                            4f.dp,
                            6f
                        )
                    )
                    .setHighlightHorizontalPadding(8f.dp)
                    .setConstraints(
                        Constraints.TopToBottomOfHighlight +
                                Constraints.EndToEndOfHighlight
                    )
                    .setMarginOffset(MarginOffset(4.dp, 4.dp, 4.dp, 4.dp))
                    .setTipViewDisplayAnimation(AnimUtil.scaleAnimation)
                    .build()
            }
            .setBackgroundColor(Color.parseColor("#80000000"))
            .setOnShowCallback {

            }
            .setOnDismissCallback {

            }
            .interceptBackPressed(true) // 设置拦截返回键
            .show()
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        // The back button gets only the base-class handling; the early return keeps it out of the
        // row dispatch below.
        if (view.id == R.id.img_back) {
            return
        }
        // Ids other than the two rows fall through, so the click does nothing here.
        when (view.id) {
            R.id.rl_baoming1 -> FragmentContainerActivity.newExecutor(
                this,
                BasicInfoFragment::class.java
            ).open()
            R.id.rl_canjun_info -> FragmentContainerActivity.newExecutor(
                this,
                CanjunFragment::class.java
            ).open()
        }
    }
}
