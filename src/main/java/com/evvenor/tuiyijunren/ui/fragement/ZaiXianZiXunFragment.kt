/*
 * Shows the consultation rooms for a chosen service center in a grid, and starts a video
 * consultation after checking the room, the center and the occupancy again. onViewCreated loads
 * the center list into cityOptions and checks the user's basic info. Choosing a center sets
 * fuwuzhongxin and reloads the rooms, which also sets fixedMaxCount. Tapping a room runs
 * startMeeting, then the room-level joinMeeting, then the id-level joinMeeting, then startCall.
 * When the call ends, the CallEventListener shows a rating dialog, and addZiXunRecord creates a
 * record that putZiXunResult then updates. The call-related steps share currentChannelId,
 * hostName, loginMeet and the static JalroVikHelper.timeOut/succeed flags, so the join must happen
 * before any record is written.
 */
package com.evvenor.tuiyijunren.ui.fragement

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.evvenor.tuiyijunren.R
import com.evvenor.tuiyijunren.app.MyApplication
import com.evvenor.tuiyijunren.app.MyToast
import com.evvenor.tuiyijunren.base.BindingFragment
import com.evvenor.tuiyijunren.bean.BasicInfo
import com.evvenor.tuiyijunren.bean.BeanResponse
import com.evvenor.tuiyijunren.bean.PageResponse
import com.evvenor.tuiyijunren.bean.ZiXunResultBean
import com.evvenor.tuiyijunren.databinding.FragmentZaixianZixunBinding
import com.evvenor.tuiyijunren.tools.AccountUtils
import com.evvenor.tuiyijunren.tools.CallBackUTF8
import com.evvenor.tuiyijunren.tools.GsonUtil
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager
import com.evvenor.tuiyijunren.paging.PagingListData
import com.evvenor.tuiyijunren.paging.PagingResponseCallback
import com.evvenor.tuiyijunren.paging.SimpleResponseCallback
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity
import com.evvenor.tuiyijunren.ui.fragement.basicinfo.BasicInfoFragment
import com.jalrovik.uisdk.CallEventCenter
import com.jalrovik.uisdk.CallEventListener
import com.jalrovik.uisdk.XyCallActivity
import com.jalrovik.uisdk.JalroVikHelper
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Response

/**
 * The screen is driven by four asynchronous sources: OkHttp callbacks, lifecycleScope coroutines,
 * the video-call SDK callbacks and the dialogs. Fields hold state between them.
 */
class ZaiXianZiXunFragment : BindingFragment<FragmentZaixianZixunBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_zaixian_zixun
    /**
     * Name of the center the user picked. It starts empty and is set only in showCityOptions. Both
     * room list requests send it as the "mengshi" filter.
     */
    private var fuwuzhongxin = "";
    /**
     * Stays null until a center is picked. startMeeting replaces it with the freshly fetched
     * config, and sets it back to null when that center is no longer returned.
     */
    private var currentCityOption: CityConfig? = null
    /**
     * Replaced as a whole by loadCityOptions. Its indexes must stay aligned with the rows built in
     * showCityOptions, because clicks are resolved by position.
     */
    private val cityOptions = mutableListOf<CityConfig>()
    private var currentChannelName: String? = null
    /**
     * Both channel fields are written only by the id-level joinMeeting. startCall, addZiXunRecord
     * and putZiXunResult read them, and the last two use !!, so they throw if no join has happened
     * yet.
     */
    private var currentChannelId: String? = null
    /**
     * Set to true after the first successful SDK login, so later room taps in this fragment
     * instance skip the login.
     */
    private var loginMeet = false
    /**
     * Filled by the SDK's meeting-number callback. It is later sent as the host and included in
     * the attendee list of the consultation result.
     */
    private var hostName: String? = null
    /**
     * Occupancy threshold for joining at once. It starts at 10 and is overwritten after each room
     * list load from the first room's maxCount.
     */
    private var fixedMaxCount: Int = 10

    /**
     * Created on first use. A tap on a room card hands that room to startMeeting.
     */
    private val zaiXianZiXunAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ZaiXianZiXunAdapter { meeting ->
            startMeeting(meeting)
        }
    }

    /**
     * Passes through a chain of gates before joining: the room still exists, the room is free, a
     * center is chosen, the center config still exists, and the time is within working hours. Each
     * failing gate stops the flow with a toast, or with the chooser when no center is chosen.
     */
    fun startMeeting(room: ZaiXianZiXunRoom) {
        // Runs on Main so toasts, dialogs and the loading view are touched on the UI thread. The
        // network waits are moved to IO with withContext.
        lifecycleScope.launch(Dispatchers.Main) {
            showLoading(true)
            val rooms = withContext(Dispatchers.IO) {
                fetchRoomListData()
            }
            // The room is looked up again by roomNum in a fresh list, because the adapter's copy
            // may be out of date.
            val newestRoom = rooms.find { it.roomNum == room.roomNum }
            if (newestRoom == null) {
                showLoading(false)
                MyToast.show("出错了，请稍后咨询")
                return@launch
            }
            // Only the exact value "是" lets the user in. Null or any other value is treated as
            // someone already consulting.
            if (newestRoom.maxConsultations != "是") {
                showLoading(false)
                MyToast.show("前面有人在咨询，请稍后咨询")
                return@launch
            }
            // With no center chosen, the chooser opens and the flow ends. The user must tap the
            // room again after choosing.
            if (currentCityOption == null) {
                MyToast.show("请先选择咨询服务中心")
                showCityOptions()
                return@launch
            }
            // Center configs are fetched again so the working hours checked below are current.
            // They are matched by mengshiName.
            val options = withContext(Dispatchers.IO) {
                fetchCityOptions()
            }
            val config = options.find { it.mengshiName == currentCityOption?.mengshiName }
            // Assigned before the null check. A center that has vanished therefore clears the
            // selection, and the next tap reopens the chooser.
            currentCityOption = config
            if (config == null) {
                showLoading(false)
                MyToast.show("出错了，请稍后咨询")
                return@launch
            }
            // checkWorkTime shows its own toast when it returns false.
            if (!checkWorkTime(config)) {
                showLoading(false)
                return@launch
            }
            // After the first login, the SDK login is skipped. Otherwise the join continues from
            // the login success callback.
            if (loginMeet) {
                joinMeeting(newestRoom, room)
            } else {
                JalroVikHelper.instance.thirdPartLogin(
                    AccountUtils.getsUserId(),
                    AccountUtils.getUser().name,
                    object : JalroVikHelper.LoginStateCallback {
                        override fun loginSuccess() {
                            loginMeet = true;
                            joinMeeting(newestRoom, room)
                        }

                        override fun onError(msg: String?, errorCode: Int) {
                            showLoading(false)
                            MyToast.show("出错了，请稍后咨询")
                        }
                    })
            }
        }
    }

    /**
     * Asks the server how many people are in the channel and then either joins or offers to wait.
     * The room tapped in the adapter is stored globally, while the fresh copy supplies the ids.
     */
    fun joinMeeting(newestRoom: ZaiXianZiXunRoom, room: ZaiXianZiXunRoom) {
        lifecycleScope.launch(Dispatchers.Main) {
            // channelName is sent as the meeting call number. The !! throws if the fresh room has
            // no channel name.
            val map = checkPeopleNumber(newestRoom.channelName!!)
            showLoading(false)
            if (map == null) {
                MyToast.show("出错了，请稍后重试")
                return@launch
            }

            MyApplication.currentMeetingInfo = room
            // Any previous meeting result is cleared so later screens do not see it.
            MyApplication.currentMeetingResultInfo = null

            // Example: with fixedMaxCount 10 and participantCount 4, the user joins at once. With
            // participantCount 10, the wait dialog opens instead.
            if (map.participantCount < fixedMaxCount) {
                joinMeeting(newestRoom.roomNum!!, newestRoom.channelName!!, fixedMaxCount)
            } else {
                showWait(
                    newestRoom.roomNum!!,
                    newestRoom.channelName!!,
                    fixedMaxCount,
                    map.participantCount
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.d(TAG, "onViewCreated: name = ${AccountUtils.getUser().name}")
        Log.d(TAG, "onViewCreated: nickName = ${AccountUtils.getUser().nickName}")
        Log.d(TAG, "onViewCreated: trueName = ${AccountUtils.getUser().trueName}")

        view.findViewById<TextView>(R.id.tv_main_title).text = "在线咨询"
        view.findViewById<View>(R.id.img_back).setOnClickListener { requireActivity().finish() }

        // Rooms are laid out in two columns.
        viewDb.zaixianZixunRcv.layoutManager = GridLayoutManager(requireContext(), 2)
        viewDb.zaixianZixunRcv.adapter = zaiXianZiXunAdapter
        // This spinner is hidden by loadCityOptions' onComplete.
        showLoading(true)
        // The SDK reports the meeting number and host. Only the host is kept, for the result
        // record.
        JalroVikHelper.instance.meetingNumberCallback =
            JalroVikHelper.MeetingNumberCallback { number, host, activity ->
                Log.d(TAG, "MeetingNumberCallback: $number, hostName = $host")
                hostName = host
            }


        loadCityOptions()
        loadBasicInfo()

        // When the SDK asks for a re-login, the same user id and name are sent again. The outcome
        // is ignored and loginMeet is left unchanged.
        JalroVikHelper.instance.reLoginCallback = JalroVikHelper.ReLoginCallback {
            Log.d(TAG, "JalroVikHelper: relogin.........")
            JalroVikHelper.instance
                .thirdPartLogin(AccountUtils.getsUserId(), AccountUtils.getUser().name, object : JalroVikHelper.LoginStateCallback {
                    override fun loginSuccess() {

                    }

                    override fun onError(msg: String?, errorCode: Int) {

                    }
                })
        }

        viewDb.cityOptionLl.setOnClickListener { showCityOptions() }

        CallEventCenter.instance.callEventListener = object : CallEventListener {
            override fun onCallStart(number: String?, name: String?) {
                Log.d(TAG, "onCallStart: ")
            }

            // Fires when a call finishes. The call's start time and the SDK's succeed flag are
            // carried through the rating dialog into the record.
            override fun onCallEnd(number: String, name: String, startTime: Long, succeed: Boolean) {
                // When the call ended by timeout, no rating is asked for. onResume shows the
                // timeout dialog instead.
                if (JalroVikHelper.timeOut) {
                    return
                }
                JalroVikHelper.succeed = false
                showResultDialog { rbManyi, rbJiejue ->
                    addZiXunRecord(name, startTime, succeed, rbManyi, rbJiejue)
                }
            }
        }
    }

    /**
     * Posts a new consultation record, then, using the id the server returns, sends the rating and
     * status through putZiXunResult. The second step runs only after the first succeeds.
     */
    private fun addZiXunRecord(
        name: String,
        startTime: Long,
        succeed: Boolean,
        rbManyi: Boolean,
        rbJiejue: Boolean
    ) {
        showLoading(true)
        OkHttpManager.getInstance().postJson(
            "http://203.0.113.10:8772/tyjrjypx/zenggu/onlineconsult",
            mutableMapOf(
                "consultType" to name,
                "startTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                    Date(
                        startTime
                    )
                ),
                "endTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis())),
                "userName" to AccountUtils.getUser().trueName,
                "userId" to AccountUtils.getsUserId(),
                "isJoin" to succeed,
                "meetingId" to currentChannelId!!
            ),
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, result: String?) {
                    Log.d(TAG, "onlineconsult onSuccess: $result")
                    val fromJson = GsonUtils.fromJson(result, ZiXunResultBean::class.java)
                    // If the response has no obj.id, no update is sent. A missing host is passed
                    // on as an empty string.
                    fromJson?.obj?.id?.let { putZiXunResult(it, rbManyi, rbJiejue, hostName ?: "", succeed) }
                }

                override fun onError(call: Call?, e: IOException?) {
                    showLoading(false)
                    Log.e(TAG, "onlineconsult onError", e)
                }

                override fun onComplete(msg: String?) {
                    showLoading(false)
                    Log.e(TAG, "onlineconsult onComplete: $msg")
                }
            })
    }

    /**
     * Builds the center chooser from cityOptions. mengshiName!! throws if any center has no name.
     */
    private fun showCityOptions() {
        val strings = cityOptions.map { it.mengshiName!! }
        val listView = ListView(requireContext())
        listView.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            strings
                .mapIndexed { index: Int, s: String ->
                    val spannableString = SpannableString(s)
                    // Centers that do not accept consultations are greyed out
                    val color = if (cityOptions[index].isConsult == "是") {
                        Color.BLACK
                    } else {
                        Color.parseColor("#999999")
                    }
                    val span = ForegroundColorSpan(color)
                    // The span covers the whole name, from 0 to its length.
                    spannableString.setSpan(span, 0, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString
                }
                .toTypedArray()
        )

        val dialog = AlertDialog.Builder(requireContext())
            .setTitle("请选择咨询服务中心")
            .setView(listView)
            .create()

        // Taps on grey rows do nothing and the dialog stays open.
        listView.setOnItemClickListener { parent, view, position, id ->
            if (cityOptions[position].isConsult == "是") {
                currentCityOption = cityOptions[position]
                dialog.cancel()
                fuwuzhongxin = strings[position]
                viewDb.cityOptionTv.text = fuwuzhongxin
                showLoading(true)
                // The spinner shown here is hidden by fetchRoomList's onComplete, because
                // notHideLoading defaults to false.
                fetchRoomList()
            }
        }
        dialog.show()
    }

    /**
     * Records the channel, resets the SDK flags and asks the SDK to join. Only a successful join
     * opens the call screen.
     */
    private fun joinMeeting(roomId: String?, channelName: String?, maxCount: Int) {
        currentChannelName = channelName
        currentChannelId = roomId
        Log.d(TAG, "onClick: join room : channelName = $channelName,  roomId = $roomId")
        // Both flags are cleared before each join, so a previous call's timeout cannot block this
        // call's rating dialog.
        JalroVikHelper.timeOut = false
        JalroVikHelper.succeed = false
        MyApplication.jalroVikHelper.jointMeeting(
            this,
            roomId,
            channelName,
            100,
            object : JalroVikHelper.JoinCallback {
                override fun joinSuccess() {
                    startCall()
                }

                override fun joinFailed() {

                }
            })
    }

    /**
     * The call screen receives the channel id as "number" and the channel name as "name".
     */
    private fun startCall() {
        val intent = Intent(activity, XyCallActivity::class.java)
        intent.putExtra("number", currentChannelId)
        intent.putExtra("name", currentChannelName)
        startActivityForResult(intent, 100)
    }

    /**
     * Passes straight to the default handling. Call results arrive through CallEventListener and
     * onResume instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Offers to wait when the room is at or above the threshold. The count shown is
     * currentPeopleNum - 1, so 10 in the room shows as 9 ahead.
     */
    private fun showWait(
        roomId: String,
        channelName: String,
        maxCount: Int,
        currentPeopleNum: Int
    ) {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.zixun_wait_dialog, null)
        val cancel = view.findViewById<View>(R.id.zixun_cancel_btn)
        val wait = view.findViewById<View>(R.id.zixun_wait_btn)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(view)
            .create()
        view.findViewById<TextView>(R.id.meeting_wait_tv).text =
            "前面有${currentPeopleNum - 1}人在咨询，是否等待"
        cancel.setOnClickListener { dialog.cancel() }
        wait.setOnClickListener {
            dialog.cancel()
            // Choosing to wait joins the same channel immediately, without checking the count
            // again.
            joinMeeting(roomId, channelName, maxCount)
        }
        dialog.show()
    }

    /**
     * Turns the callback request into a suspend call through CompletableDeferred. It returns the
     * count object, or null on error or when the response has no obj.
     */
    private suspend fun checkPeopleNumber(roomId: String): MeetingPeopleCount? {
        val completable = CompletableDeferred<MeetingPeopleCount?>()
        OkHttpManager.getInstance().postJson(
            "http://203.0.113.11:8772/zenggu/meetusers/getPeople?meetingCallNumber=$roomId&userId=${AccountUtils.getsUserId()}",
            emptyMap<Any, Any>(),
            object :SimpleResponseCallback<MeetingPeopleCount>(object : TypeToken<BeanResponse<MeetingPeopleCount>>() {}.type) {
                override fun onSucceed(simpleResponse: BeanResponse<MeetingPeopleCount>?) {
                    Log.e(TAG, "onSucceed: checkPeopleNumber ${simpleResponse?.obj?.participantCount}", )
                    completable.complete(simpleResponse?.obj)
                }

                override fun onError(msg: String?) {
                    Log.e(TAG, "onError: checkPeopleNumber $msg", )
                    // The toast is posted to the main looper, so it runs on the UI thread whatever
                    // thread delivers the callback.
                    Handler(Looper.getMainLooper()).post{
                        MyToast.show("出错了：$msg")
                    }
                    completable.complete(null)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            }
        )
        // Suspends until onSucceed or onError completes the deferred value.
        return completable.await()
    }

    /**
     * Sends the same request as loadCityOptions but parses the response as
     * BeanResponse<PageResponse>. Both errors and a null body give an empty list, which
     * startMeeting reports as an error.
     */
    private suspend fun fetchCityOptions(): List<CityConfig> {
        val completableDeferred = CompletableDeferred<List<CityConfig>>()

        OkHttpManager.getInstance().postJson(
            "http://203.0.113.10:8772/tyjrjypx/zenggu/mengshiconf/listing",
            hashMapOf("entity" to hashMapOf<Any, Any>(), "pager" to hashMapOf(
                "current" to 1,
                "size" to 99,
                "sortProps" to listOf(
                    hashMapOf(
                        "key" to "createTime",
                        "value" to false
                    )
                )
            )),
            object : SimpleResponseCallback<PageResponse<CityConfig>>(object : TypeToken<BeanResponse<PageResponse<CityConfig>>>() {}.type) {
                override fun onSucceed(simpleResponse: BeanResponse<PageResponse<CityConfig>>?) {
                    completableDeferred.complete(simpleResponse?.obj?.records ?: emptyList())
                }

                override fun onError(msg: String?) {
                    MyToast.show(msg)
                    completableDeferred.complete(emptyList())
                }

                override fun onComplete() {
                    super.onComplete()
                }

            },
        )
        return completableDeferred.await()
    }

    /**
     * Fills cityOptions for the chooser through the paging callback's dataList. onComplete hides
     * the spinner shown in onViewCreated.
     */
    private fun loadCityOptions() {
        OkHttpManager.getInstance().postJson(
            "http://203.0.113.10:8772/tyjrjypx/zenggu/mengshiconf/listing",
            hashMapOf("entity" to hashMapOf<Any, Any>(), "pager" to hashMapOf(
                "current" to 1,
                "size" to 99,
                "sortProps" to listOf(
                    hashMapOf(
                        "key" to "createTime",
                        "value" to false
                    )
                )
            )),
            object : PagingResponseCallback<CityConfig>(object : TypeToken<PagingListData<CityConfig>>(){}.type) {
                override fun onSucceed(pagingListData: PagingListData<CityConfig>?) {
                    // Clear-then-add replaces the list. On error the previous contents are kept.
                    cityOptions.clear()
                    cityOptions.addAll(pagingListData?.dataList ?: emptyList())
                }

                override fun onError(msg: String?) {
                    MyToast.show(msg)
                }

                override fun onComplete() {
                    super.onComplete()
                    showLoading(false)
                }
            }
        )
    }

    /**
     * Suspend version of the room list request, used by startMeeting to re-check rooms. The post
     * is issued from a child coroutine on IO, and the result arrives through the deferred value.
     */
    private suspend fun fetchRoomListData(): List<ZaiXianZiXunRoom> {
        val completableDeferred = CompletableDeferred<List<ZaiXianZiXunRoom>>()
        lifecycleScope.launch(Dispatchers.IO) {
            OkHttpManager.getInstance().postJson(
                "http://203.0.113.10:8772/tyjrjypx/zenggu/meetingroom/listing",
                hashMapOf(
                    "entity" to hashMapOf("mengshi" to fuwuzhongxin),
                    "pager" to hashMapOf(
                        "current" to 1,
                        "size" to 99
                    )
                ),
                object :
                    SimpleResponseCallback<PageResponse<ZaiXianZiXunRoom>>(object :
                        TypeToken<BeanResponse<PageResponse<ZaiXianZiXunRoom>>>() {}.type) {
                    override fun onSucceed(simpleResponse: BeanResponse<PageResponse<ZaiXianZiXunRoom>>?) {
                        // A null body gives an empty list, so startMeeting's lookup fails with its
                        // error toast.
                        completableDeferred.complete(simpleResponse?.obj?.records ?: emptyList())
                    }

                    override fun onError(msg: String?) {
                        MyToast.show(msg)
                        completableDeferred.complete(emptyList())
                    }

                    override fun onComplete() {
                        super.onComplete()
                    }
                },
            )
        }
        return completableDeferred.await()
    }

    /**
     * Loads the rooms for the chosen center into the adapter. When notHideLoading is true, the
     * spinner is left for the caller to hide.
     */
    private fun fetchRoomList(notHideLoading: Boolean = false) {
        lifecycleScope.launch(Dispatchers.IO) {
            OkHttpManager.getInstance().postJson(
                "http://203.0.113.10:8772/tyjrjypx/zenggu/meetingroom/listing",
                hashMapOf(
                    "entity" to hashMapOf("mengshi" to fuwuzhongxin),
                    "pager" to hashMapOf(
                        "current" to 1,
                        "size" to 99
                    )
                ),
                object :
                    SimpleResponseCallback<PageResponse<ZaiXianZiXunRoom>>(object :
                        TypeToken<BeanResponse<PageResponse<ZaiXianZiXunRoom>>>() {}.type) {

                    override fun onSucceed(simpleResponse: BeanResponse<PageResponse<ZaiXianZiXunRoom>>?) {
                        Log.e(TAG, "ZaiXianZiXunFragment fetchRoomList onSuccess: ${simpleResponse?.msg}", )
                        zaiXianZiXunAdapter.refresh(simpleResponse?.obj?.records.orEmpty())
                        // Only the first room's maxCount is used, and it applies to every room.
                        // Example: "6" gives 6, while null, "" or "abc" gives 10.
                        fixedMaxCount = simpleResponse?.obj?.records?.firstOrNull()?.maxCount.toInt(10)
                    }

                    override fun onError(msg: String?) {
                        MyToast.show(msg)
                        Log.e(TAG, "ZaiXianZiXunFragment fetchRoomList onSuccess: $msg", )
                    }

                    override fun onComplete() {
                        super.onComplete()
                        if (!notHideLoading) {
                            showLoading(false)
                        }
                    }
                },
            )
        }
    }

    /**
     * Looks up the user's basic info by the stored shenfenzheng, at most one record. If there is
     * none, the user must fill it in or leave. Otherwise the record's anzhidimengshi is shown, or
     * "未知" when it is null.
     */
    fun loadBasicInfo() {
        val params = hashMapOf<Any, Any>("entity" to hashMapOf<Any, Any>("shenfenzheng" to SPUtils.getInstance().getString("shenfenzheng")), "pager" to hashMapOf<Any, Any>(
            "current" to 1,
            "size" to 1
        ))
        showLoading(true)
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/zenggu/jichuxinx/listing", params, object : CallBackUTF8() {

            override fun onSuccess(response: Response, result: String) {
                Log.d("BasicInfoPresenter", "loadBasicInfo :$result")
                // Parsed with a TypeToken of nullable records and then cast, so each record may
                // still be null at runtime.
                val basicInfoPage = GsonUtil.GsonToBean(result, object : TypeToken<PageResponse<BasicInfo?>?>() {}.type) as PageResponse<BasicInfo>
                if (basicInfoPage.obj?.records.isNullOrEmpty()) {
                    showBasicInfoDialog()
                } else {
                    viewDb.zixunCityTv.text =  basicInfoPage.obj?.records?.first()?.anzhidimengshi ?: "未知"
                }
            }

            override fun onError(call: Call, e: IOException) {
                MyToast.show(e.message)
            }

            override fun onComplete(msg: String) {
                // The completion message is shown to the user as a toast.
                MyToast.show(msg)
            }
        })
    }

    /**
     * Blocks the screen until the user acts, and both buttons finish the hosting activity. The
     * fill-in button first opens BasicInfoFragment with backToMain set.
     */
    private fun showBasicInfoDialog() {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_basic_info, null)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(view)
            .create()
        // Tapping outside does not close the dialog, so the user must choose one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false)
        view.findViewById<View>(R.id.liji_tianxie).setOnClickListener {
            FragmentContainerActivity.newExecutor(requireContext(), BasicInfoFragment::class.java)
                .setArguments(Bundle().apply {
                    putBoolean("backToMain", true)
                })
                .open()
            requireActivity().finish()
        }

        view.findViewById<View>(R.id.close_dialog).setOnClickListener {
            dialog.dismiss()
            requireActivity().finish()
        }

        dialog.show()
        // The window exists once show() has run, and the transparent background lets the layout's
        // own shape show.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

    }

    /**
     * Updates the record with the rating. Status mapping: succeed and resolved gives "已解决",
     * succeed and not resolved gives "未解决", and anything else gives "取消". The hostPeople key reads
     * the hostName field, while attendees uses the hostPeople parameter.
     */
    private fun putZiXunResult(
        id: String,
        rbManyi: Boolean,
        rbJiejue: Boolean,
        hostPeople: String,
        succeed: Boolean
    ) {
        OkHttpManager.getInstance().putJson(
            "http://203.0.113.10:8772/tyjrjypx/zenggu/onlineconsult/$id",
            mutableMapOf(
                "satisfied" to rbManyi,
                "resolute" to rbJiejue,
                "consultationStatus" to if (succeed && rbJiejue) "已解决" else if (succeed && !rbJiejue) "未解决" else "取消",
                "hostPeople" to (hostName ?: ""),
                "zhanghao" to AccountUtils.getUser().name,
                "meetingId" to currentChannelId!!,
                "attendees" to if (hostPeople.isNotEmpty()) "${AccountUtils.getUser().trueName},$hostPeople" else AccountUtils.getUser().trueName
            ).also {
                // cancelTime, at minute precision, is added only when the call did not succeed.
                if (!succeed) {
                    it["cancelTime"] =
                        SimpleDateFormat("yyyy-MM-dd HH:mm").format(Calendar.getInstance().time)
                }
            },
            object : CallBackUTF8() {
                override fun onSuccess(response: Response?, result: String?) {
                    showLoading(false)
                    Log.d(TAG, "putZiXunResult onSuccess: $result")
                }

                override fun onError(call: Call?, e: IOException?) {
                    showLoading(false)
                    Log.e(TAG, "putZiXunResult onError", e)
                }

                override fun onComplete(msg: String?) {
                    showLoading(false)
                    Log.e(TAG, "putZiXunResult onComplete: $msg")
                }
            })
    }

    /**
     * Cannot be dismissed except through commit. The callback receives only whether the satisfied
     * and resolved options are checked, so leaving both groups empty reports false, false.
     */
    private fun showResultDialog(callback: (Boolean, Boolean) -> Unit) {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.zixun_result_dialog, null)
        val rbManyi = view.findViewById<RadioButton>(R.id.rb_manyi)
        val rbBumanyi = view.findViewById<RadioButton>(R.id.rb_bu_manyi)
        val rbJiejue = view.findViewById<RadioButton>(R.id.rb_jiejue)
        val rbWeijiejue = view.findViewById<RadioButton>(R.id.rb_weijiejue)
        val commit = view.findViewById<Button>(R.id.zixun_result_commit_btn)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(view)
            .create()
        dialog.setCancelable(false)
        commit.setOnClickListener {
            Log.d(TAG, "showResultDialog: rbManyi = ${rbManyi.isChecked}")
            Log.d(TAG, "showResultDialog: rbBumanyi = ${rbBumanyi.isChecked}")
            Log.d(TAG, "showResultDialog: rbJiejue = ${rbJiejue.isChecked}")
            Log.d(TAG, "showResultDialog: rbWeijiejue = ${rbWeijiejue.isChecked}")
            dialog.cancel()
            callback.invoke(rbManyi.isChecked, rbJiejue.isChecked)
        }
        dialog.show()
    }

    /**
     * Rejects Saturday and Sunday. On weekdays it accepts the current time only inside the morning
     * or the afternoon window of today. Both ends are exclusive. Example: with 09:00-12:00 and
     * 14:00-17:30, 10:30 passes, while 12:30 fails and shows a toast.
     */
    private fun checkWorkTime(cityConfig: CityConfig): Boolean {
        val dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        Log.d(TAG, "checkWorkTime: dayOfWeek = ${dayOfWeek}, ${Calendar.SATURDAY}, ${Calendar.SUNDAY}")
        if (dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY) {
            MyToast.show("请在工作日${cityConfig.startTimeMorning}-${cityConfig.endTimeMorning} 或 ${cityConfig.startTimeAfternoon}-${cityConfig.endTimeAfternoon}进行咨询")
            return false
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            // Only the hours and minutes of each parsed time are used. They are copied onto
            // today's date.
            val sdf = SimpleDateFormat("HH:mm")

            val date = sdf.parse(cityConfig.startTimeMorning)
            // Seconds are zeroed but the milliseconds keep their current value, so each boundary
            // can shift by under a second.
            val startTime1 = Calendar.getInstance().also {
                Log.d(TAG, "checkWorkTime:startTime1 ${date.hours}:${date.minutes} ")
                it[Calendar.HOUR_OF_DAY] = date.hours
                it[Calendar.MINUTE] = date.minutes
                it[Calendar.SECOND] = 0
            }.time.time
            val date1 = sdf.parse(cityConfig.endTimeMorning)
            val endTime1 = Calendar.getInstance().also {
                Log.d(TAG, "checkWorkTime:endTime1 ${date1.hours}:${date1.minutes} ")
                it[Calendar.HOUR_OF_DAY] = date1.hours
                it[Calendar.MINUTE] = date1.minutes
                it[Calendar.SECOND] = 0
            }.time.time
            if (currentTimeMillis > startTime1 && currentTimeMillis < endTime1) {
                return true
            }
            // The afternoon window is checked only when the morning window did not match.
            val date2 = sdf.parse(cityConfig.startTimeAfternoon)
            val startTime2 = Calendar.getInstance().also {
                Log.d(TAG, "checkWorkTime:startTime2 ${date2.hours}:${date2.minutes} ")
                it[Calendar.HOUR_OF_DAY] = date2.hours
                it[Calendar.MINUTE] = date2.minutes
                it[Calendar.SECOND] = 0
            }.time.time
            val date3 = sdf.parse(cityConfig.endTimeAfternoon)
            val endTime2 = Calendar.getInstance().also {
                Log.d(TAG, "checkWorkTime:endTime2 ${date3.hours}:${date3.minutes} ")
                it[Calendar.HOUR_OF_DAY] = date3.hours
                it[Calendar.MINUTE] = date3.minutes
                it[Calendar.SECOND] = 0
            }.time.time
            if (currentTimeMillis > startTime2 && currentTimeMillis < endTime2) {
                return true
            }
            MyToast.show("请在工作日${cityConfig.startTimeMorning}-${cityConfig.endTimeMorning} 或 ${cityConfig.startTimeAfternoon}-${cityConfig.endTimeAfternoon}进行咨询")
            return false
        }
    }

    /**
     * Clears the global SDK and call-event callbacks, so they no longer reach this fragment after
     * its view is gone.
     */
    override fun onDestroyView() {
        JalroVikHelper.instance.meetingNumberCallback = null
        JalroVikHelper.instance.reLoginCallback = null
        CallEventCenter.instance.callEventListener = null
        super.onDestroyView()
    }

    /**
     * Runs when the user returns from the call screen. If the SDK flagged a timeout, a dialog
     * explains it, and its button clears the flag so the dialog appears once.
     */
    override fun onResume() {
        super.onResume()
        if (JalroVikHelper.timeOut) {
            val view = LayoutInflater.from(requireContext()).inflate(R.layout.zixun_timeout_dialog, null)
            val timeout = view.findViewById<View>(R.id.zixun_timeout_btn)
            val dialog = AlertDialog.Builder(requireContext())
                .setView(view)
                .create()
            timeout.setOnClickListener {
                JalroVikHelper.timeOut = false
                dialog.cancel()
            }
            dialog.show()
        }

    }

    /**
     * Null or empty text gives the default. Inside, the no-argument toInt() is the standard
     * String.toInt(). Any parse failure also gives the default after printing the stack trace.
     * Example: "12" gives 12, and "x" gives the default.
     */
    private fun String?.toInt(default: Int) =
        if (this.isNullOrEmpty()) default
        else try {
                this.toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                default
            }
}
