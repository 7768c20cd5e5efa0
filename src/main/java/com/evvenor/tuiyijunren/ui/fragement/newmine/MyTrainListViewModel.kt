/*
 * Supplies the training-list paging base class with its repository, the Gson type used to parse
 * page responses, and filter arguments built from three nullable properties that callers set
 * before loading.
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine

import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.bean.MyTrain
import com.evvenor.tuiyijunren.bean.PageResponse
import com.evvenor.tuiyijunren.paging.IPagingRepository
import com.evvenor.tuiyijunren.paging.PagingViewModel
import java.lang.reflect.Type

class MyTrainListViewModel : PagingViewModel<MyTrain>() {

    var trainType: String? = null
    var status: String? = null
    var state: String? = null

    override fun createPagingRepository(): IPagingRepository<MyTrain> {
        return MyTrainListRepository()
    }

    override fun getType(): Type {
        return object : TypeToken<PageResponse<MyTrain>>() {}.type
    }

    override fun getRequestArguments(): Map<String, Any>? {
        // A null property adds no key, so with none set an empty map is returned, never null.
        val map = LinkedHashMap<String, Any>()
        trainType?.let {
            map["classState"] = it
        }
        status?.let {
            map["docstatus"] = it
        }
        state?.let {
            map["state"] = it
        }
        return map
    }
}
