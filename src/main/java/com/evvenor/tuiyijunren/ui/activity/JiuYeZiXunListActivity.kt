/*
 * Shows a paged list of employment consultation questions, filtered by the question type passed in
 * the launching intent. Pull-to-refresh sets the page to 1 and load-more increments it; both then
 * call loadData, which posts a JSON query. On success, loadData either replaces or extends
 * dataList, and the inner adapter reads that list directly. Tapping a row opens a detail screen
 * with the item's fields as extras, and a button opens the user's own consultation screen. The
 * page counter is stepped back when a later page comes back empty or the request fails, so the
 * same page is asked for again.
 */
package com.evvenor.tuiyijunren.ui.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.adapter.ZixunViewHolder
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BindingActivity
import com.evvenor.tuiyijunren.bean.JiuyeZiXunBean
import com.evvenor.tuiyijunren.bean.PageResponse
import com.evvenor.tuiyijunren.databinding.ActivityJiuyeZixunListBinding
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.ui.activity.home.JiuYeZiXunActivity
import com.evvenor.tuiyijunren.ui.activity.mine.ZhengCeZiXunDetailActivity
import okhttp3.Call
import okhttp3.Response
import java.io.IOException

//就业资讯列表页面
class JiuYeZiXunListActivity:BindingActivity<ActivityJiuyeZixunListBinding>() {

    private val layoutId=R.layout.activity_jiuye_zixun_list
    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * Shared backing list: the adapter reads it for counts and binding, showRefreshData replaces
     * its contents and showMoreData appends to them.
     */
    private val dataList = ArrayList<JiuyeZiXunBean>()
    private val adapter = JiuyeZixunAdapter()
    /**
     * Stays empty when the intent has no "questionType" extra, and is then sent unchanged as the
     * quesType filter.
     */
    private var questionType  = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusbarColor("#FFFFFFFF")
        initTitleView()
        // May be null when the extra is absent; it is passed as is to setTitle and to the button's
        // intent.
        val title = intent.getStringExtra("title")
        val stringExtra = intent.getStringExtra("questionType")
        if (stringExtra !=null){
            questionType = stringExtra
        }
        setTitle(title)

        val msgList = viewDb.msgList
        msgList.layoutManager = LinearLayoutManager(this)
        msgList.adapter = adapter
        // Refresh restarts from page 1 so the response replaces the list instead of being
        // appended.
        viewDb.smartRefresh.setOnRefreshListener {
            mCurrentPage = 1
            loadData()
        }
        // The page is advanced before the request; the response handlers step it back if that page
        // is empty or fails.
        viewDb.smartRefresh.setOnLoadmoreListener {
            mCurrentPage++
            loadData()
        }

        val btnMyZixun = viewDb.btnMyZixun
        btnMyZixun.setOnClickListener {
                //进入我的资讯页面
                val myIntent = Intent()
                myIntent.setClass(this,JiuYeZiXunActivity::class.java)
                // Forwards the same title and question type so the next screen stays on this
                // category.
                myIntent.putExtra("title",title)
                myIntent.putExtra("questionType",questionType)
                startActivity(myIntent)
        }

        // Fires the refresh listener, so page 1 loads as soon as the screen opens.
        viewDb.smartRefresh.autoRefresh()
    }

     fun loadData(){
        // Builds a body shaped like
        // {"entity":{"quesType":type},"pager":{"current":page,"size":10,"sortProps":[{"key":"createTime","value":false}]}}.
        val paramsMap = LinkedHashMap<String, Any>()
        val queryMap = LinkedHashMap<String, Any>()
        val pagerMap = LinkedHashMap<String, Any>()
        queryMap.put("quesType",questionType)
        paramsMap.put("entity",queryMap)
        paramsMap.put("pager",pagerMap)
        pagerMap.put("current", mCurrentPage)
        pagerMap.put("size", 10)

         val orderMap = HashMap<String, Any>()
         orderMap.put("key","createTime")
         orderMap.put("value",false)
         val orderList = ArrayList<Map<String, Any>>()
         orderList.add(orderMap)
         pagerMap.put("sortProps",orderList)


        //用户向相关人提问列表分页展示,就业信息查看
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/userconsultation/listing",
            paramsMap, object : CallBackUTF8() {
                override fun onSuccess(call: Response, msg: String) {
                    try {
                        Log.d("ZinXunList","getList = $msg")
                        // Both spinners are stopped before parsing, so they end even if parsing
                        // throws.
                        stopRefresh()
                        val result = GsonUtil.GsonToBean<PageResponse<JiuyeZiXunBean>>(msg,
                            object : TypeToken<PageResponse<JiuyeZiXunBean>>() {}.type)
                        // The empty-state view shows only when page 1 has no records; an empty
                        // later page keeps the existing rows visible.
                        if (result.obj.records.isNullOrEmpty() && result.obj.current == 1){
                            viewDb.pagingNoData.visibility = View.VISIBLE
                            viewDb.smartRefresh.setEnableLoadmore(false)
                        } else {
                            viewDb.smartRefresh.setEnableLoadmore(true)
                            viewDb.pagingNoData.visibility = View.GONE
                        }
                        // Branches on the page number echoed in the response. For example, if page
                        // 3 returns no records, a toast appears and mCurrentPage goes from 3 back
                        // to 2, so the next load-more asks for page 3 again.
                        if (result.obj.current == 1) {
                            showRefreshData(result.obj.records)
                        } else {
                            if (result.obj.records.isNullOrEmpty()) {
                                showNoMoreData()
                                mCurrentPage--
                            } else {
                                showMoreData(result.obj.records)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // On a parse failure for a later page, the counter is rolled back; page 1
                        // is never decremented.
                        if (mCurrentPage > 1) mCurrentPage--
                        showError()
                    }

                }

                override fun onError(call: Call, ex: IOException) {
                    stopRefresh()
                    // Network failure uses the same rollback, so a retry requests the page that
                    // failed.
                    if (mCurrentPage > 1) {
                        mCurrentPage--
                    }
                    showError()
                }

                override fun onComplete(msg: String) {
                    stopRefresh()
                    if (mCurrentPage > 1) mCurrentPage--
                    showError()
                }
            })
    }

    private fun showError(){
        MyToast.show(this,"出错了，请稍候再试")
    }

    private fun showRefreshData(data:MutableList<JiuyeZiXunBean>){
        // Clearing first keeps a refresh from duplicating rows already shown.
        dataList.clear()
        dataList.addAll(data)
        adapter.notifyDataSetChanged()
    }

    private fun showMoreData(data:MutableList<JiuyeZiXunBean>){
        dataList.addAll(data)
        adapter.notifyDataSetChanged()
    }

    private fun showNoMoreData() {
        MyToast.show(this,"没有更多数据了")
    }
    private fun stopRefresh(){
        // Both are finished because either gesture may have started the load.
        viewDb.smartRefresh.finishRefresh()
        viewDb.smartRefresh.finishLoadmore()
    }



    /**
     * Inner so it can read the activity's dataList and call jumptoZiXunDetail.
     */
    inner class JiuyeZixunAdapter: RecyclerView.Adapter<ZixunViewHolder<JiuyeZiXunBean>>(){
        override fun getItemCount(): Int {
            return  dataList.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): ZixunViewHolder<JiuyeZiXunBean> {
            // The click callback hands the row's JiuyeZiXunBean to jumptoZiXunDetail.
            return ZixunViewHolder.create(parent){
                jumptoZiXunDetail(it)
            }
        }

        override fun onBindViewHolder(holder: ZixunViewHolder<JiuyeZiXunBean>, position: Int) {
            val item = dataList[position]
            // The holder keeps the bound bean, and the text views show its fields after fixed
            // Chinese labels.
            holder.data = item
            holder.titleTv.text = item.questionName
            holder.statusTv.text = "状态: ${item.problemStatus}"
            holder.timeTv.text = "发表时间: ${item.questionTime}"
        }

    }

    /**
     * 跳转到资讯详情界面
     */
    fun jumptoZiXunDetail(data:JiuyeZiXunBean){
        //跳转到资讯详情界面
        val question = data.questionName
        val questionStatus = data.problemStatus//状态
        val questionTime = data.questionTime
        val answerTime = data.answerTime//回复时间
        val answer = data.answerContent
        val answerPeople = data.respondent


        // Each field goes as a separate string extra under the key beside it; for example, the
        // local answer is sent under "answerContent".
        val intent = Intent(this, ZhengCeZiXunDetailActivity::class.java)
        //question//问题
        intent.putExtra("question",question)
        //state//状态
        intent.putExtra("questionStatus",questionStatus)
        //questionTime//提问时间
        intent.putExtra("questionTime", questionTime)
        //answeredTime//回答时间
        intent.putExtra("answerTime", answerTime)
        //answer//回答
        intent.putExtra("answerContent", answer)
        //answerpeople//回答人
        intent.putExtra("answerPeople", answerPeople)

        startActivity(intent)
    }




}
