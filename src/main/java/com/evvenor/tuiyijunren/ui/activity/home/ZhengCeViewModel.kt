/*
 * Loads paged lists of Doclist items for one of three channels, chosen by chinalname, from static
 * JSON pages fetched over HTTP. The paging base class gets its request map from
 * getRequestArguments and calls either refreshAsync or nextPageAsync on the repository built here.
 * Both methods build a URL from the channel and the shared index counter, fetch it through
 * OkHttpManager and parse the body as NewsData. They keep only titles containing searchKeyWords
 * and report the result through the callback. Failure paths and onNoMoreData move the counter back
 * so the same page is requested again.
 */
package com.evvenor.tuiyijunren.ui.activity.home

import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.bean.Doclist
import com.evvenor.tuiyijunren.bean.NewsData
import com.evvenor.tuiyijunren.bean.PageResponse
import com.evvenor.tuiyijunren.bean.ZhengCe
import com.evvenor.tuiyijunren.paging.IPagingRepository
import com.evvenor.tuiyijunren.paging.PagingListData
import com.evvenor.tuiyijunren.paging.PagingResponseCallback
import com.evvenor.tuiyijunren.paging.PagingViewModel
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Call
import okhttp3.Response

class ZhengCeViewModel : PagingViewModel<Doclist>() {
    /**
     * Must be assigned before the first request, because getRequestArguments reads it and a
     * lateinit property throws when read unassigned.
     */
    lateinit var chinalname:String
    /**
     * With the empty default, the title filter keeps every item whose title is non-null, since any
     * string contains the empty string.
     */
    var searchKeyWords = ""
    /**
     * These keys must match the lookups in the repository, which asserts chinalname non-null and
     * casts searchKeyWords to String.
     */
    override fun getRequestArguments(): Map<String, Any> {
        return mutableMapOf("chinalname" to chinalname, "searchKeyWords" to searchKeyWords)
    }

    /**
     * Page counter shared by refresh and next page. Each next-page failure path below decrements it,
     * so the next call retries the same page instead of skipping one; a failed refresh restores it.
     */
    var index = 1
    override fun createPagingRepository(): IPagingRepository<Doclist> {
        return object : IPagingRepository<Doclist> {
            override fun refreshAsync(
                requestParams: Map<String, Any>?,
                callback: PagingResponseCallback<Doclist>?
            ) {
                // Kept so that every failure callback of this refresh can put the counter back
                // where it was before the refresh started.
                val previousIndex = index
                index = 1

                val chinalname = requestParams!!["chinalname"]!!
                var url =  when {
                    chinalname == "政策解读" -> "http://tyjrswt.nmg.gov.cn/sjwy/zzjd_sj/jsonapp_7613"
                    chinalname == "法制宣传" -> "http://tyjrswt.nmg.gov.cn/sjwy/fzxc_sj/jsonapp_7613"
                    chinalname == "政策法规" -> "http://tyjrswt.nmg.gov.cn/sjwy/zwgk_sj/gknr/zcfg_sj/jsonapp_7613"
                    else -> ""
                }
                // first page is "<base>.json", later pages are "<base>_<n>.json"
                url += if (index == 1) ".json"
                else  "_${index - 1}.json"

                OkHttpManager.getInstance().get(url, object : CallBackUTF8() {
                    override fun onSuccess(response: Response?, result: String?) {
                        val bean = GsonUtil.GsonToBean(result,NewsData::class.java)
                        if (bean!=null){
                            // Items that are null or have a null title are dropped, because the
                            // comparison with true fails for them; the page number reported on
                            // refresh is always 1.
                            callback?.onSucceed(PagingListData(bean.doclist?.filter { it?.doctitle?.contains(requestParams["searchKeyWords"] as String) == true }, index))
                            callback?.onComplete()
                        }else{
                            // Reports a failure and restores the counter when the body does not parse into NewsData.
                            callback?.onError("请求出错")
                            callback?.onComplete()
                            index = previousIndex
                        }
                    }

                    override fun onError(call: Call?, e: IOException?) {
                        callback?.onError("请求出错")
                        callback?.onComplete()
                        index = previousIndex
                    }

                    // In this override, a completion message is handled like a failure: the
                    // message, or the default text when it is null, goes to onError and the
                    // counter is restored.
                    override fun onComplete(msg: String?) {
                        callback?.onError(msg ?: "请求出错")
                        callback?.onComplete()
                        index = previousIndex
                    }
                })
            }

            override fun nextPageAsync(
                requestParams: Map<String, Any>?,
                callback: PagingResponseCallback<Doclist>?
            ) {
                // The counter is advanced before the URL is built so the request targets the new
                // page; going from index 1 to 2 requests "<base>_1.json".
                index++
                val chinalname = requestParams!!["chinalname"]!!
                var url =  when {
                    chinalname == "政策解读" -> "http://tyjrswt.nmg.gov.cn/sjwy/zzjd_sj/jsonapp_7613"
                    chinalname == "法制宣传" -> "http://tyjrswt.nmg.gov.cn/sjwy/fzxc_sj/jsonapp_7613"
                    chinalname == "政策法规" -> "http://tyjrswt.nmg.gov.cn/sjwy/zwgk_sj/gknr/zcfg_sj/jsonapp_7613"
                    else -> ""
                }
                // Page n maps to suffix n - 1, so index 3 gives "<base>_2.json".
                url += if (index == 1) ".json"
                else  "_${index - 1}.json"

                OkHttpManager.getInstance().get(url, object : CallBackUTF8() {
                    override fun onSuccess(response: Response?, result: String?) {
                        val bean = GsonUtil.GsonToBean(result,NewsData::class.java)
                        if (bean!=null){
                            callback?.onSucceed(PagingListData(bean.doclist?.filter { it?.doctitle?.contains(requestParams["searchKeyWords"] as String) == true }, index))
                            callback?.onComplete()
                        }else{
                            callback?.onError("请求出错")
                            callback?.onComplete()
                            // The counter is undone so that a retry asks for the same page again.
                            index--
                        }
                    }

                    override fun onError(call: Call?, e: IOException?) {
                        callback?.onError("请求出错")
                        callback?.onComplete()
                        index--
                    }

                    override fun onComplete(msg: String?) {
                        callback?.onError(msg ?: "请求出错")
                        callback?.onComplete()
                        index--
                    }
                })

            }
        }
    }

    /**
     * nextPageAsync has already advanced the counter for a page with no data, so it is stepped
     * back after the message is posted.
     */
    override fun onNoMoreData() {
        super.onNoMoreData()
        errorMsg.postValue("没有更多数据了")
        index--
    }


    /**
     * The anonymous TypeToken subclass keeps the generic argument of PageResponse<ZhengCe>, which
     * would otherwise be lost to erasure, so Gson can use the returned Type.
     */
    override fun getType(): Type {
        return object : TypeToken<PageResponse<ZhengCe>>() {}.type
    }
}
