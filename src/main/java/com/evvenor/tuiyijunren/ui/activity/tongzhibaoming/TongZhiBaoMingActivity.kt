/*
 * Shows a sign-up form for a notification whose id and title arrive as intent extras, with the
 * layout bound to TongZhiBaoMingViewModel. onCreate passes the extras to the view model's start,
 * then observes baomingEvent: true shows a success toast and closes this screen and
 * ActionDetailActivity, false shows an error toast and leaves the form open.
 */
package com.evvenor.tuiyijunren.ui.activity.tongzhibaoming

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import androidx.lifecycle.ViewModelProvider
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BindingActivity
import com.evvenor.tuiyijunren.databinding.ActivityTongzhiBaomingBinding
import com.evvenor.tuiyijunren.event.EventObserver
import com.evvenor.tuiyijunren.ui.activity.home.ActionDetailActivity
import kotlin.LazyThreadSafetyMode

class TongZhiBaoMingActivity : BindingActivity<ActivityTongzhiBaomingBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_tongzhi_baoming
    /**
     * Accessed only from the main thread, so the lazy skips synchronisation. The instance is
     * obtained through a ViewModelProvider, so it is retained across configuration changes.
     */
    private val vm: TongZhiBaoMingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, defaultViewModelProviderFactory).get(TongZhiBaoMingViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusbarColor("#FFFFFFFF")
        viewDb.vm = vm
                        initTitleView()
        setTitle("活动报名表")

        // A missing extra becomes an empty string, so start never receives null.
        vm.start(intent.getStringExtra("notificationId") ?: "",
                intent.getStringExtra("notificationTitle") ?: "")

        vm.baomingEvent.observe(this, EventObserver {
            if (it) {
                MyToast.show(this@TongZhiBaoMingActivity, "报名成功")
                // Finishes any open ActionDetailActivity before this one, so it is not shown again
                // when this screen closes.
                ActivityUtils.finishActivity(ActionDetailActivity::class.java)
                finish()
            } else {
                MyToast.show(this@TongZhiBaoMingActivity, "报名出错")
            }
        })
    }

}
