/*
 * Shows a paged list of the user's trainings, each with check-in and leave actions. PagingFragment
 * drives loading and binding, while this class supplies the item layout, page colour, title and
 * view model class. It also asks for a refresh on creation and opts into tagged item clicks. After
 * the base setup, the view model is narrowed to trainings whose trainType is "正在进行" and whose
 * state is "通过". Clicks tagged "打卡" request fine location and then open the map check-in screen.
 * Clicks tagged "请假" open the leave detail screen for that class.
 */
package com.evvenor.tuiyijunren.ui.fragement

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.GsonUtils
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.bean.MyTrain
import com.evvenor.tuiyijunren.databinding.ItemDakaCenterBinding
import com.evvenor.tuiyijunren.paging.PagingFragment
import com.evvenor.tuiyijunren.paging.PagingViewModel
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity
import com.evvenor.tuiyijunren.ui.activity.SignInMapActivity
import com.evvenor.tuiyijunren.ui.fragement.newmine.MyTrainListViewModel
import com.permissionx.guolindev.PermissionX

class DakaCenterFragment : PagingFragment<MyTrain, ItemDakaCenterBinding>() {
    override fun getItemLayoutId(): Int {
        return R.layout.item_daka_center
    }

    override fun getPageColor(): Int {
        return R.color.grey_f7f7f7
    }

    override fun getTitle(): String {
        return "打卡中心"
    }

    /**
     * The unchecked cast lets the concrete MyTrainListViewModel class stand in for whatever VM the
     * base class asks for.
     */
    override fun <VM : PagingViewModel<MyTrain>> getViewModelClass(): Class<VM> {
        //不能用 VM::class.java
        return MyTrainListViewModel::class.java as Class<VM>
    }

    override fun refreshWhenCreated(): Boolean {
        return true
    }

    /**
     * Returning true pairs with the onItemClick2 override below, which receives clicks together
     * with a tag string.
     */
    override fun useCallback2(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (pagingViewModel as MyTrainListViewModel).trainType = "正在进行"
        (pagingViewModel as MyTrainListViewModel).state = "通过"
    }


    override fun onItemClick2(data: MyTrain?, tag: String?) {
        super.onItemClick2(data, tag)
        if (tag == "打卡") {
            Log.d(TAG, "onItemClick2: daka : ${GsonUtils.toJson(data)}")
            // Permission is requested again on every check-in click. The map screen opens only if
            // every requested permission is granted; otherwise a toast is shown.
            PermissionX.init(this)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        val intent = Intent(activity, SignInMapActivity::class.java)
                        // Both the item and its classId must be non-null here. The class name is
                        // taken from shenqingzhuanye and passed as is.
                        intent.putExtra("classId",data!!.classId!!)
                        intent.putExtra("className",data.shenqingzhuanye)
                        startActivity(intent)
                    } else {
                        Toast.makeText(context, "您拒绝了定位权限", Toast.LENGTH_SHORT).show()
                    }
                }
        } else if (tag == "请假") {
            // The classId argument set here is the one DakaLeaveDetailFragment's getter requires.
            FragmentContainerActivity.newExecutor(requireContext(), DakaLeaveDetailFragment::class.java).setArguments(Bundle().apply {
                putString("classId", data!!.classId!!)
            }).open()
        }

    }
}
