/*
 * Shows one user's card: the UserInfo.ObjBean passed in the intent is drawn at once, and then
 * several network requests fill in the rest. One request refreshes the user's own record. Two
 * chained requests build the horizontal list and the team count. Two more look up related users
 * and put a name into the leader labels. onCreate must draw the passed-in object before starting
 * the requests, because every request reads mUserInfo.getId() when it is built. Each response is
 * parsed with GsonUtil and acted on only when its status is "200". Tapping the phone number checks
 * the CALL_PHONE permission, then asks for confirmation before dialing.
 */
package com.evvenor.tuiyijunren.ui.activity.mine;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.UserCardXiajiAdapter;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.PartInfo;
import com.evvenor.tuiyijunren.bean.UserInfo;
import com.evvenor.tuiyijunren.bean.UserListInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.DSImageUtils;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.Dialog.Dialog_Model;
import com.evvenor.tuiyijunren.ui.widget.MyCircleImageView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class UserCardActivity extends DSBaseActivity {

    /**
     * Intent extra key; onCreate casts its value to UserInfo.ObjBean, so any other Serializable
     * type stored under it fails that cast.
     */
    public static final String USER_INFO = "user_info";

    /**
     * Codes passed to getUserInfo(int, String) to choose where the first returned name is written:
     * TYPE_SHANGJI writes tv_leader and TYPE_XIAJI writes tv_leader1.
     */
    private static final int TYPE_XUNI_REN = 10;
    private static final int TYPE_XIAJI = 11;
    private static final int TYPE_SHANGJI = 12;

    private ImageView img_back;

    //头部用户信息
    private MyCircleImageView iv_top_header;
    private TextView tv_user_name;
    private TextView tv_user_group;
    private TextView tv_email;
    private TextView tv_phone;
    private TextView tv_sex;
    private TextView tv_qq_num;
    /**
     * Copied from the mobile field each time setUserInfoOnView runs, so it follows the latest
     * server refresh; it is kept in a field because the permission result arrives later in a
     * callback that does not carry the number.
     */
    private String mPhoneNum;

    //底部用户信息
    private MyCircleImageView iv_bottom_header;
    private TextView tv_team_num;
    private TextView tv_bottom_name;
    private TextView tv_bottom_group;

    //下级列表
    private RecyclerView recycler_view;
    private TextView tv_location;
    private TextView tv_empty;
    private TextView tv_leader;
    private TextView tv_leader1;

    //用户信息
    private UserInfo.ObjBean mUserInfo;
    /**
     * Fed by getXiaShuUserInfo through setList; it holds no data until that second chained request
     * succeeds.
     */
    private UserCardXiajiAdapter mUserCardXiajiAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_card);
        setStatusbarColor("");

        img_back = findViewById(R.id.img_back);
        // The activity itself is the click listener; onViewClick below dispatches on the view id
        // for img_back and tv_phone.
        img_back.setOnClickListener(this);

        iv_top_header = findViewById(R.id.iv_top_header);
        tv_user_name = findViewById(R.id.tv_user_name);
        tv_user_group = findViewById(R.id.tv_user_group);
        tv_email = findViewById(R.id.tv_email);
        tv_phone = findViewById(R.id.tv_phone);
        tv_phone.setOnClickListener(this);
        tv_sex = findViewById(R.id.tv_sex);
        tv_qq_num = findViewById(R.id.tv_qq_num);

        iv_bottom_header = findViewById(R.id.iv_bottom_header);
        tv_team_num = findViewById(R.id.tv_team_num);
        tv_bottom_name = findViewById(R.id.tv_bottom_name);
        tv_bottom_group = findViewById(R.id.tv_bottom_group);

        recycler_view = findViewById(R.id.recycler_view);

        tv_location = findViewById(R.id.tv_location);
        tv_empty = findViewById(R.id.tv_empty);
        // Stays hidden until a list request reports zero records, so nothing reads as empty while
        // data is still loading.
        tv_empty.setVisibility(View.GONE);

        tv_leader =findViewById(R.id.tv_leader);
        tv_leader1 = findViewById(R.id.tv_leader1);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal orientation makes the list scroll sideways instead of down.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycler_view.setLayoutManager(layoutManager);
        mUserCardXiajiAdapter = new UserCardXiajiAdapter(this);
        recycler_view.setAdapter(mUserCardXiajiAdapter);

        Intent intent = getIntent();

        // Without the extra, or with a null value, no request is sent and every view keeps its
        // layout defaults.
        if(intent.hasExtra(USER_INFO)){
            mUserInfo = (UserInfo.ObjBean) intent.getSerializableExtra(USER_INFO);
            if(mUserInfo!=null){
                // Filling the views from the intent copy first means the screen is complete even
                // if every request later fails.
                setUserInfoOnView();
                // All four requests are issued here one after another; none waits for another's
                // result, and each response updates its own views.
                getUserInfo();
                getSubordibateList();
                getLeader();
                getXuNiReporter();

            }
        }

    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_phone:
                // The dial flow either continues at once in requestPermission or resumes in
                // onRequestPermissionsResult after the system prompt.
                requestPermission();
                break;
        }
    }

    /**
     * 初始化数据
     */
    private void setUserInfoOnView(){

        // The same avatar path from the user object is appended to a fixed server prefix and
        // loaded into both the top and bottom headers, with default_header_icon as the
        // placeholder.
        DSImageUtils.loadFitCenterWithPlaceHolder(this,"http://203.0.113.10:8772/tyjrjypx" + mUserInfo.getHeadUrl(),iv_top_header,R.drawable.default_header_icon);
        DSImageUtils.loadFitCenterWithPlaceHolder(this,"http://203.0.113.10:8772/tyjrjypx" + mUserInfo.getHeadUrl(),iv_bottom_header,R.drawable.default_header_icon);

        // Name and group are written twice, once for the top block and once for the bottom block,
        // so a refresh updates both.
        tv_user_name.setText(mUserInfo.getTrueName());
        tv_bottom_name.setText(mUserInfo.getTrueName());

        tv_user_group.setText(mUserInfo.getGroupName());
        tv_bottom_group.setText(mUserInfo.getGroupName());

        tv_email.setText(mUserInfo.getEmail());
        tv_phone.setText(mUserInfo.getMobile());
        // Saved alongside the label so a later dial uses the number currently on screen.
        mPhoneNum = mUserInfo.getMobile();

        tv_sex.setText(mUserInfo.getSex());

        tv_qq_num.setText(mUserInfo.getQqNumber());

        tv_location.setText(mUserInfo.getSaler());
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(){

        // GET by user id. On status "200" the server object replaces mUserInfo and every field is
        // redrawn, overriding the copy from the intent. Any other status shows the server message.
        // A parse exception is caught and printed, which leaves the intent data showing.
        OkHttpManager.getInstance().get("http://203.0.113.10:8772/tyjrjypx/member/user/" + mUserInfo.getId(), new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {

                try {
                    UserInfo userInfo =GsonUtil.GsonToBean(result,UserInfo.class);
                    if(userInfo!=null){
                        // The constant comes first, so a null status just fails the check instead
                        // of throwing.
                        if("200".equals(userInfo.getStatus())){
                            mUserInfo = userInfo.getObj();
                            setUserInfoOnView();
                        }else{
                            MyToast.show(userInfo.getMsg());
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, IOException e) {

            }

            @Override
            public void onComplete(String result) {

            }
        });
    }

    private void getSubordibateList(){

        // Guard so the query below never dereferences a missing user.
        if(mUserInfo==null){
            return;
        }

        // Page 1 with size 1000 fetches up to 1000 relation records in one call; no further pages
        // are requested.
        Map<String,Object> dataMap = new HashMap<>();
        dataMap.put("current", 1);
        dataMap.put("size", 1000);

        // Matches relation records whose userid is this user, with reportrel=03. getLeader uses
        // the same reportrel but filters on partyid, so the two requests read the relation from
        // opposite sides.
        String url = "http://203.0.113.10:8772/tyjrjypx/anbao/workreportrel/list?reportrel=03&userid=" + mUserInfo.getId();
        OkHttpManager.getInstance().postJson(url, dataMap, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {

                try {
                    Log.d("getXiaJiList()", "result = "+result);
                    PartInfo partInfo = GsonUtil.GsonToBean(result, PartInfo.class);
                    if(partInfo!=null){
                        if("200".equals(partInfo.getStatus())){
                           List<PartInfo.ObjBean.RecordsBean> recordsBeans = partInfo.getObj().getRecords();
                           if(recordsBeans!=null && recordsBeans.size()>0){
                               // Joins every partyid with commas and no trailing comma, because
                               // only the last index skips the separator; partyids 5, 8 and 13
                               // give "5,8,13".
                               String ids = "";
                               for (int i=0;i<recordsBeans.size();i++){
                                   if(i==recordsBeans.size()-1){
                                       ids+=recordsBeans.get(i).getPartyid();
                                   }else {
                                       ids+=recordsBeans.get(i).getPartyid()+",";
                                   }
                               }
                               // The ids are resolved to full user objects in a second request,
                               // which also sets the team count.
                               getXiaShuUserInfo(ids);
                           }else{
                               // With no relation records there is nothing to resolve, so the
                               // empty label and a count of zero are shown here and no second
                               // request is made.
                               tv_empty.setVisibility(View.VISIBLE);
                               tv_team_num.setText("0");
                           }
                        }else{
                            MyToast.show(partInfo.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, IOException e) {
                // A network failure shows a toast; the empty label and the count stay as they
                // were.
                MyToast.show("获取下级失败");
            }

            @Override
            public void onComplete(String result) {

            }
        });
    }

    /**
     * 虚拟上报人
     */
    private void getXuNiReporter(){

        Map<String,Object> dataMap = new HashMap<>();
        dataMap.put("current", 1);
        dataMap.put("size", 1000);

        // Same request as getSubordibateList, but with reportrel=02, and the joined partyids are
        // resolved under TYPE_XUNI_REN.
        String url = "http://203.0.113.10:8772/tyjrjypx/anbao/workreportrel/list?reportrel=02&userid="+ mUserInfo.getId();
        OkHttpManager.getInstance().postJson(url, dataMap, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {

                try {
                    Log.d("getXuNiReporter()", "result = "+result);
                    PartInfo partInfo = GsonUtil.GsonToBean(result, PartInfo.class);
                    if(partInfo!=null){
                        if("200".equals(partInfo.getStatus())){
                            List<PartInfo.ObjBean.RecordsBean> recordsBeans = partInfo.getObj().getRecords();
                            if(recordsBeans!=null && recordsBeans.size()>0){
                                // Built the same way as in getSubordibateList: partyids 4 and 9
                                // give "4,9".
                                String ids = "";
                                for (int i=0;i<recordsBeans.size();i++){
                                    if(i==recordsBeans.size()-1){
                                        ids+=recordsBeans.get(i).getPartyid();
                                    }else {
                                        ids+=recordsBeans.get(i).getPartyid()+",";
                                    }
                                }
                                getUserInfo(TYPE_XUNI_REN,ids);
                            }
                        }else{
                            MyToast.show(partInfo.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, IOException e) {

            }

            @Override
            public void onComplete(String result) {

            }
        });
    }

    /**
     * 获取上级
     */
    private void getLeader(){
        Map<String,Object> dataMap = new HashMap<>();
        dataMap.put("current", 1);
        dataMap.put("size", 1000);

        // Filters on partyid equal to this user's id, with reportrel=03, so the matching records
        // name this user as the partyid side.
        String url = "http://203.0.113.10:8772/tyjrjypx/anbao/workreportrel/list?reportrel=03&partyid="+ mUserInfo.getId();
        OkHttpManager.getInstance().postJson(url, dataMap, new CallBackUTF8() {


            @Override
            public void onSuccess(Response response, String result) {

                try {
                    Log.d("getLeader()", "result = "+result);
                    PartInfo partInfo = GsonUtil.GsonToBean(result, PartInfo.class);
                    if(partInfo!=null){
                        if("200".equals(partInfo.getStatus())){
                            List<PartInfo.ObjBean.RecordsBean> recordsBeans = partInfo.getObj().getRecords();
                            if(recordsBeans!=null && recordsBeans.size()>0){
                                // Only the first record is used, in whatever order the server
                                // returns them; its userid is resolved to a name for tv_leader.
                                PartInfo.ObjBean.RecordsBean recordsBean = recordsBeans.get(0);
                                getUserInfo(TYPE_SHANGJI,recordsBean.getUserid());
                            }
                        }else{
                            MyToast.show(partInfo.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, IOException e) {

            }

            @Override
            public void onComplete(String result) {

            }
        });
    }

    /**
     * 获取下级所有的用户信息
     */
    private void getXiaShuUserInfo(String ids){

        // Guard so no request is sent with an empty ids parameter.
        if(ids==null || ids.length()==0){
            return;
        }

        Map<String,Object> dataMap = new HashMap<>();
        dataMap.put("current", 1);
        dataMap.put("size", 1000);

        // The comma-joined ids go into the query string; the body still carries the same paging
        // map.
        String url = "http://203.0.113.10:8772/tyjrjypx/anbao/workreportrel/getLowers?ids="+ids;
        OkHttpManager.getInstance().postJson(url, dataMap, new CallBackUTF8() {

            @Override
            public void onSuccess(Response response, String result) {

                try {
                    Log.d("getUserInfo()", "result = "+result);
                    UserListInfo userListInfo = GsonUtil.GsonToBean(result, UserListInfo.class);
                    if(userListInfo!=null){
                        if("200".equals(userListInfo.getStatus())){
                            List<UserInfo.ObjBean> userInfoBeans = userListInfo.getObj().getRecords();
                            // On success the adapter receives the whole list and the count is its
                            // size, so three returned users show "3".
                            if(userInfoBeans!=null && userInfoBeans.size()>0){
                                tv_empty.setVisibility(View.GONE);
                                mUserCardXiajiAdapter.setList(userInfoBeans);
                                tv_team_num.setText(String.valueOf(userInfoBeans.size()));
                            }else{
                                // A "200" response with no records shows the empty label and "0",
                                // the same as an empty relation list.
                                tv_empty.setVisibility(View.VISIBLE);
                                tv_team_num.setText("0");
                            }
                        }else{
                            MyToast.show(userListInfo.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, IOException e) {

            }

            @Override
            public void onComplete(String result) {

            }
        });
    }


    /**
     * android 6.0 以后需要动态申请权限
     */
    public void requestPermission(){
        // If the permission is not yet granted, the system prompt is shown with request code 8 and
        // dialing resumes in onRequestPermissionsResult; otherwise the confirm dialog opens at
        // once.
        if (ContextCompat.checkSelfPermission(UserCardActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(UserCardActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 8);
        } else {
            callPhone(mPhoneNum);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 8 continues. A denial, or an empty grantResults array from a cancelled
        // prompt, leaves the call unmade with no message.
        if (requestCode == 8 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callPhone(mPhoneNum);
        }
    }

    /**
     * 打电话
     * @param phone
     */
    public void callPhone(String phone) {
        // With no number there is nothing to dial, so no dialog is shown.
        if(phone == null || phone.isEmpty()){
            return;
        }
        Dialog_Model.Builder builder = new Dialog_Model.Builder(this);
        builder.setCannel(false);
        builder.setMstrMessage(phone);
        builder.setTitle("确定呼叫");
        builder.setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    //用intent启动拨打电话
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+phone));
                    startActivity(intent);
                    dialog.dismiss();
                }catch (Exception e){
                    dialog.dismiss();
                }

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // A dialog is not shown on a finishing activity, because Android rejects adding a window
        // whose activity is going away.
        if(!isFinishing()){
            Dialog_Model dialog_model = builder.create();
            if(!dialog_model.isShowing()){
                dialog_model.show();
            }
        }
    }


    /**
     * 按 ids 获取用户信息，type 决定显示在哪个位置
     */
    private void getUserInfo(int type,String ids){

        // Sends the same request as getXiaShuUserInfo, but only the first returned user's true
        // name is used, written to the view chosen by type.
        if(ids==null || ids.length()==0){
            return;
        }

        Map<String,Object> dataMap = new HashMap<>();
        dataMap.put("current", 1);
        dataMap.put("size", 1000);

        String url = "http://203.0.113.10:8772/tyjrjypx/anbao/workreportrel/getLowers?ids="+ids;
        OkHttpManager.getInstance().postJson(url, dataMap, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {

                try {
                    Log.d("getUserInfo()", "result = "+result);
                    UserListInfo userListInfo = GsonUtil.GsonToBean(result, UserListInfo.class);
                    if(userListInfo!=null){
                        if("200".equals(userListInfo.getStatus())){
                            List<UserInfo.ObjBean> userInfoBeans = userListInfo.getObj().getRecords();
                            // Each branch checks for a non-empty list before reading index 0, so
                            // an empty result leaves the label unchanged.
                            if(type==TYPE_XIAJI){
                                if(userInfoBeans!=null && userInfoBeans.size()>0){
                                    UserInfo.ObjBean userInfoBean = userInfoBeans.get(0);
                                    tv_leader1.setText(userInfoBean.getTrueName());
                                }
                            }else if(type==TYPE_XUNI_REN){

                            }else if(type==TYPE_SHANGJI){
                                if(userInfoBeans!=null && userInfoBeans.size()>0) {
                                    UserInfo.ObjBean userInfoBean = userInfoBeans.get(0);
                                    tv_leader.setText(userInfoBean.getTrueName());
                                }
                            }

                        }else{
                            MyToast.show(userListInfo.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, IOException e) {

            }

            @Override
            public void onComplete(String result) {

            }
        });

    }


}
