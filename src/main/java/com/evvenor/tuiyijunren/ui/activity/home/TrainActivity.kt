/*
 * Shows a paged list of Peixun items that supports pull-to-refresh and load-more, and opens a
 * detail fragment when an item is tapped. onCreate reads the intent extras, builds the adapter and
 * sets up the refresh and load-more listeners. Each listener adjusts mCurrentPage and then calls
 * getList, and autoRefresh starts the first load. getList posts a nested pager/entity JSON body.
 * Its callback replaces or appends adapter data, toggles the empty view and rolls the page counter
 * back on failure.
 */
package com.evvenor.tuiyijunren.ui.activity.home

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.adapter.BindingAdapter
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.DSBaseActivity
import com.evvenor.tuiyijunren.bean.Peixun
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.paging.PagingListData
import com.evvenor.tuiyijunren.paging.PagingResponseCallback
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity
import com.evvenor.tuiyijunren.ui.fragement.PeixunDetailFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.LazyThreadSafetyMode

class TrainActivity : DSBaseActivity() {
    private var mType: String? = null
    private lateinit var recycler_view: RecyclerView
    private lateinit var smart_refresh: SmartRefreshLayout
    private lateinit var adapter: BindingAdapter<ViewDataBinding, Peixun>
    private var hideLocation: Boolean = false

    /**
     * Resolved on first access, which happens after setContentView has inflated the layout; NONE
     * skips locking because only callbacks on this activity read it.
     */
    private val emptyView: View by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.train_no_data) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusbarColor("#ffffff")
        setContentView(R.layout.activity_train)
        initTitleView()
        smart_refresh = findViewById(R.id.smart_refresh)
        recycler_view = findViewById(R.id.recycler_list)
        val layoutManager = LinearLayoutManager(this)
        recycler_view.layoutManager = layoutManager
        img_back = findViewById(R.id.img_back)
        img_back.setOnClickListener(this)
        val stringExtra = intent.getStringExtra("type")
        val newUi = intent.getBooleanExtra("newUi", false)
        hideLocation = intent.getBooleanExtra("hideLocation", false)
        // newUi true selects item_train_new, otherwise item_train_new_2. The click lambda receives
        // the tapped Peixun and passes it, with the original "type" extra, to
        // PeixunDetailFragment.
        adapter = BindingAdapter(if (newUi) R.layout.item_train_new else R.layout.item_train_new_2) {
            Log.d("TrainClick", "item = ${GsonUtils.toJson(it)}")
            FragmentContainerActivity.newExecutor(this@TrainActivity, PeixunDetailFragment::class.java)
                    .setArguments(Bundle().apply {
                        putSerializable("peixun", it)
                        putSerializable("type", stringExtra)
                    }).open()
        }
        recycler_view.adapter = adapter
        img_right = findViewById(R.id.img_right)
        img_right.setOnClickListener(this)
        // When this is null or empty, the request has no announcementType filter and the title
        // falls back to the fixed default.
        mType = intent.getStringExtra("param_loction")
        tv_main_title.text = if (mType.isNullOrEmpty()) "培训报名" else mType
        smart_refresh.setOnRefreshListener {
            // Resetting to 1 makes the callback see page 1, so the list is replaced instead of
            // appended.
            mCurrentPage = 1
            getList()
        }
        smart_refresh.setOnLoadmoreListener {
            // The counter is incremented before the request; onError decrements it if the load
            // fails, so the next load-more asks for the same page again.
            mCurrentPage++
            getList()
        }
        // Triggers the refresh listener after a 300 ms delay, which performs the first load.
        smart_refresh.autoRefresh(300)
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when(view.id) {
            R.id.img_back -> {
                finish()
            }
            R.id.img_right -> startActivity(Intent(this, MessageActivity::class.java))
        }
    }

    private fun getList() {
        // Resulting body:
        // {"pager":{"size","current","sortProps":[{"key":"createTime","value":false}]},"entity":{optional
        // announcementType}}. The inner maps are filled after being put into param, and param
        // holds references to them.
        val param = mutableMapOf<Any, Any?>()
        val pager = mutableMapOf<Any, Any?>()
        val entity = mutableMapOf<Any, Any?>()
        param["pager"] = pager
        param["entity"] = entity
        if (!mType.isNullOrEmpty()) {
            entity["announcementType"] = mType
        }
        pager["size"] = PAGE_SIZE
        pager["current"] = mCurrentPage
        val sortItem = mutableMapOf<Any, Any?>()
        sortItem["key"] = "createTime"
        sortItem["value"] = false
        val sortArray = mutableListOf<Any>()
        sortArray.add(sortItem)
        pager["sortProps"] = sortArray
        OkHttpManager.getInstance().postJson(
                "http://203.0.113.10:8772/tyjrjypx/zenggu/fagonggao/listing",
                param, object : PagingResponseCallback<Peixun>(ListTypeToken().type) {
            override fun onSucceed(pagingListData: PagingListData<Peixun>?) {
                // A null pagingListData also enters this branch; its page compares as null, not 1,
                // so the user sees the no-more-data toast.
                if (pagingListData?.dataList.isNullOrEmpty()) {
                    if (pagingListData?.page == 1) {
                        adapter.setData(emptyList(), false)
                        emptyView.visibility = View.VISIBLE
                    } else {
                        showError("没有更多数据了")
                    }
                    return
                }
                emptyView.visibility = View.GONE
                // The second argument is true only when page > 1, which appends; page 1 or a
                // missing page replaces. For example, page 3 gives true.
                adapter.setData(
                        (pagingListData?.dataList ?: emptyList()).onEach {
                            // onEach copies the activity's hideLocation flag onto each item in
                            // place and returns the same list.
                            it.hideLocation = this@TrainActivity.hideLocation
                        },
                        (pagingListData?.page ?: 1) > 1)
            }

            override fun onError(msg: String?) {
                // The page never drops below 1, so a failed first-page load leaves the counter at
                // 1.
                if (mCurrentPage > 1) {
                    mCurrentPage--
                }
                showError(msg)
            }

            override fun onComplete() {
                super.onComplete()
                // Both indicators are finished on success or error, because either gesture may
                // have started the request.
                smart_refresh.finishLoadmore()
                smart_refresh.finishRefresh()
            }
        })
    }

    private fun showError(msg: String?) {
        MyToast.show(this, msg)
    }

}
