/*
 * Binds the home top bar: it shows the new-message dot from HomeTopEntity.newMessage and sets
 * click handlers on its entry views. Four entries are gated. Each shows a LoadingDialog and
 * launches on the IO dispatcher to fetch the full menu list through getHomeMenu. Back on the main
 * thread, it dismisses the dialog and opens its target only if the menu with the matching name has
 * isOppen equal to "是"; otherwise it shows a toast. The remaining entries open their screens
 * directly. getHomeMenu turns the OkHttpManager callback into a suspend call by way of a
 * CompletableDeferred.
 */
package com.evvenor.tuiyijunren.ui.fragement.newhome.viewholders

import android.content.Intent
import android.util.Log
import android.view.View
import com.google.gson.reflect.TypeToken
import com.huantansheng.easyphotos.ui.dialog.LoadingDialog
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.bean.PageResponse
import com.evvenor.tuiyijunren.databinding.ItemHomeTopBarBinding
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.paging.PagingListData
import com.evvenor.tuiyijunren.paging.PagingResponseCallback
import com.evvenor.tuiyijunren.ui.activity.CommonWebActivity
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity
import com.evvenor.tuiyijunren.ui.activity.JobHuntingActivity
import com.evvenor.tuiyijunren.ui.activity.NoticeMessageActivity
import com.evvenor.tuiyijunren.ui.activity.home.ActionActivity
import com.evvenor.tuiyijunren.ui.activity.home.XiangGuanZhengCeActivity
import com.evvenor.tuiyijunren.ui.activity.home.ZhaoPinActivity
import com.evvenor.tuiyijunren.ui.fragement.hudong.HuDongFragment
import com.evvenor.tuiyijunren.ui.fragement.newhome.SearchFragment
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeMenu
import com.evvenor.tuiyijunren.ui.fragement.newhome.entities.HomeTopEntity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "HomeTopBarViewHolder"

class HomeTopBarViewHolder(viewDb: ItemHomeTopBarBinding) :
    HomeViewHolder<ItemHomeTopBarBinding, HomeTopEntity>(viewDb) {


    /**
     * Posts one request for page 1 with size 999, so the whole menu comes back in a single page,
     * then suspends until a callback completes the deferred. A failure and a null result both
     * yield an empty list rather than an exception, so callers see every gated menu as closed.
     */
    suspend fun getHomeMenu(): List<HomeMenu> {

        val deferred = CompletableDeferred<List<HomeMenu>>()

        // The JSON body nests an empty entity map (no filter) and a pager map, giving {entity: {},
        // pager: {current: 1, size: 999}}.
        val params = HashMap<Any, Any>()
        val entity = HashMap<Any, Any>()
        val pager = HashMap<String, Int>()
        pager["current"] = 1
        pager["size"] = 999

        params["entity"] = entity
        params["pager"] = pager


        OkHttpManager.getInstance().postJson(
            "http://203.0.113.10:8772/tyjrjypx/zenggu/appmenu/listing",
            params,
            object : PagingResponseCallback<HomeMenu>(object : TypeToken<PageResponse<HomeMenu>>() {}.type) {
                override fun onSucceed(pagingListData: PagingListData<HomeMenu>?) {
                    deferred.complete(pagingListData?.dataList ?: emptyList())
                }

                // Completing with an empty list here lets the awaiting caller resume with no menus
                // instead of waiting for data.
                override fun onError(msg: String?) {
                    Log.d("HomeTopBarViewHolder", "onError: $msg")
                    deferred.complete(emptyList())
                }

                override fun getTag(): String {
                    return "getHomeMenu"
                }
            })

        return deferred.await()
    }

    /**
     * Handlers are replaced on every bind, and each gated click fetches the menu again; nothing is
     * cached between clicks.
     */
    @OptIn(DelicateCoroutinesApi::class)
    override fun bind(data: HomeTopEntity?) {
        super.bind(data)
        // Any value other than true, including a null entity, hides the dot with GONE, so it takes
        // no layout space.
        viewDb.newMessageDotIv.visibility = if (data?.newMessage == true) View.VISIBLE else View.GONE
        viewDb.homeItemTopBarFuwuYoudaiLl.setOnClickListener {
            val dialog = LoadingDialog.get(itemView.context)
            dialog.show()
            // The coroutine runs in GlobalScope, outside any view or activity lifecycle, and
            // itemView.context is read when it resumes.
            GlobalScope.launch(Dispatchers.IO) {
                val menus = getHomeMenu()
                // The switch to Main is needed because the dialog, the toast and startActivity all
                // touch the UI.
                withContext(Dispatchers.Main) {
                    // The dialog is dismissed before the open check, so it closes on both the toast
                    // path and the navigation path.
                    dialog.dismiss()
                    // Example: after a failed request the list is empty, so firstOrNull gives
                    // null; null != "是" is true and the toast shows. A present menu whose isOppen
                    // holds any other value takes the same path.
                    val menu = menus.firstOrNull { it.menuName == "数字展馆" }
                    if (menu?.isOppen != "是") {
                        MyToast.show("建设中，敬请期待")
                        return@withContext
                    }
                    val intent = Intent(itemView.context, CommonWebActivity::class.java)
                    intent.putExtra("url", "https://tyjrswt.nmg.gov.cn/tyjrby/h5/cemetery")
                    itemView.context.startActivity(intent)
                }
            }
        }


        viewDb.homeItemTopBarZixunLl.setOnClickListener {
            val dialog = LoadingDialog.get(itemView.context)
            dialog.show()
            GlobalScope.launch(Dispatchers.IO) {
                val menus = getHomeMenu()

                withContext(Dispatchers.Main) {
                    dialog.dismiss()
                    val menu = menus.firstOrNull { it.menuName == "互动交流" }
                    if (menu?.isOppen != "是") {
                        MyToast.show("建设中，敬请期待")
                        return@withContext
                    }
                    // This gated entry opens HuDongFragment inside FragmentContainerActivity with
                    // a white status bar, rather than a web page.
                    FragmentContainerActivity.newExecutor(itemView.context, HuDongFragment::class.java)
                        .setStatusBarColor(R.color.white)
                        .open()
                }
            }
        }

        viewDb.homeItemTopBarFuwuJigouLl.setOnClickListener {
            val dialog = LoadingDialog.get(itemView.context)
            dialog.show()
            GlobalScope.launch(Dispatchers.IO) {
                val menus = getHomeMenu()

                withContext(Dispatchers.Main) {
                    dialog.dismiss()
                    val menu = menus.firstOrNull { it.menuName == "服务机构" }
                    if (menu?.isOppen != "是") {
                        MyToast.show("建设中，敬请期待")
                        return@withContext
                    }

                    val intent = Intent(itemView.context, CommonWebActivity::class.java)
                    intent.putExtra("url", "https://tyjrswt.nmg.gov.cn/tyjrmh/entrance/maph5")
                    itemView.context.startActivity(intent)
                }
            }
        }

        viewDb.homeItemSearchEdt.setOnClickListener {
            // Search is not gated and opens SearchFragment with a search_blue status bar.
            FragmentContainerActivity.newExecutor(itemView.context, SearchFragment::class.java)
                .setStatusBarColor(R.color.search_blue)
                .open()
        }
        //顶部通知
        viewDb.homeItemNotificationIv.setOnClickListener {
            val intent = Intent(itemView.context, NoticeMessageActivity::class.java)
            itemView.context.startActivity(intent)
        }
        viewDb.homeItemTopBarTongzhiLl.setOnClickListener {
            val intent = Intent(itemView.context, ActionActivity::class.java)
            itemView.context.startActivity(intent)
        }
        // Same gate as the other entries, checked against the "政策法规" menu before opening
        // XiangGuanZhengCeActivity.
        viewDb.homeItemTopBarLowLl.setOnClickListener {
            val dialog = LoadingDialog.get(itemView.context)
            dialog.show()
            GlobalScope.launch(Dispatchers.IO) {
                val menus = getHomeMenu()

                withContext(Dispatchers.Main) {
                    dialog.dismiss()
                    val menu = menus.firstOrNull { it.menuName == "政策法规" }
                    if (menu?.isOppen != "是") {
                        MyToast.show("建设中，敬请期待")
                        return@withContext
                    }

                    val intent = Intent(itemView.context, XiangGuanZhengCeActivity::class.java)
                    itemView.context.startActivity(intent)
                }
            }
        }
        // The training and recruitment entries skip the menu check and open their activities at
        // once.
        viewDb.homeItemTopBarTrainLl.setOnClickListener {
            val intent = Intent(itemView.context, JobHuntingActivity::class.java)
            itemView.context.startActivity(intent)
        }
        viewDb.homeItemTopBarZhaopinLl.setOnClickListener {
            val intent = Intent(itemView.context, ZhaoPinActivity::class.java)
            // pageIndex is put as the String "1", not an Int, so the receiver has to read it as a
            // string extra.
            intent.putExtra("pageIndex", "1")
            itemView.context.startActivity(intent)
        }
    }
}
