/*
 * Maps Android layout resource ids and layout tag strings to the ViewDataBinding class of each
 * layout, for the androidx data binding library. A static SparseIntArray turns a resource id into
 * a dense local id from 1 to 78. getDataBinder splits that range into blocks of 50 and passes the
 * view to one of two switch methods. Each switch method checks the root view's tag string before
 * it constructs the matching BindingImpl. getLayoutId runs the other way, from tag string to
 * resource id, convertBrIdToString turns binding variable ids into names, and collectDependencies
 * lists two further mappers.
 */
package com.evvenor.tuiyijunren;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.databinding.ActivityBaoMingBiaoGeBindingImpl;
import com.evvenor.tuiyijunren.databinding.ActivityJiuYeZiXunBindingImpl;
import com.evvenor.tuiyijunren.databinding.ActivityJiuyeZixunListBindingImpl;
import com.evvenor.tuiyijunren.databinding.ActivityPeixunBaomingBindingImpl;
import com.evvenor.tuiyijunren.databinding.ActivitySetPasswordByCodeBindingImpl;
import com.evvenor.tuiyijunren.databinding.ActivitySignInMapBindingImpl;
import com.evvenor.tuiyijunren.databinding.ActivityTongzhiBaomingBindingImpl;
import com.evvenor.tuiyijunren.databinding.ActivityUserCenterBindingImpl;
import com.evvenor.tuiyijunren.databinding.ActivityUserInfoBindingImpl;
import com.evvenor.tuiyijunren.databinding.ActivityUserinfoEditFieldBindingImpl;
import com.evvenor.tuiyijunren.databinding.ActivityWebCommonBindingImpl;
import com.evvenor.tuiyijunren.databinding.ActivityWebLoginBindingImpl;
import com.evvenor.tuiyijunren.databinding.ActivityXiangGuanZhengCeBindingImpl;
import com.evvenor.tuiyijunren.databinding.ActivityZhengCeZiXunDetailBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentAboutUsBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentAddClassProgressBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentAddLeaveBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentBasicInfoNewBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentBasicXueliInfoNewBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentCanjunInfoNewBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentClassProgressBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentDakaLeavesBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentDealLeaveRequestBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentEleCardBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentGexingPeixunBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentHudongBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentJiuyeChuangyeBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentJiuyeChuangyeXinxiBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentJunrenFenleiBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentJunrenListBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentKaoqinBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentLeaveContentBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentMineBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentMyTrainBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentMyTrainCommentBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentMyTrainDetailBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentMyTrainResultBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentNewChuangyeBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentNewHomeBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentPagingDataBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentPeixunBaoxiaoBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentPeixunDetailBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentPeixunXuqiuLuruBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentRejectLeaveRequestBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentSearchBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentServiceListBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentWechatQrcodeBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentXueliInfoNewBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentYoudaiMaBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentZaixianZixunBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentZixunListFragmentBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemApplyCenterBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemDakaCenterBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemDakaLeaveBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemEleCardBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemHomeBannerBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemHomeGridServicesBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemHomeHorizontalServiceCardBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemHomeHorizontalServicesBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemHomeNotificationListBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemHomeServiceCardBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemHomeTopBarBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemHomeTopNotificationBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemJunrenFengcaiFenleiBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemKaoqinDakaBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemKaoqinLeaveBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemMyClassBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemMyClassProgressBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemMyTrainBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemNewsListViewBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemSearchServiceBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemServiceBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemTongzhiBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemTrainNew2BindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemTrainNewBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemZaixianZixunRecordBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemZhengceBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemZixunListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances have no fields of their own; all data lives in static tables that are filled once
 * during class initialization, so every instance reads the same lookups and no method writes to
 * them after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and run without gaps to 78. Value 0 is kept free because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats anything not above 0
   * as a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYBAOMINGBIAOGE = 1;

  private static final int LAYOUT_ACTIVITYJIUYEZIXUN = 2;

  private static final int LAYOUT_ACTIVITYJIUYEZIXUNLIST = 3;

  private static final int LAYOUT_ACTIVITYPEIXUNBAOMING = 4;

  private static final int LAYOUT_ACTIVITYSETPASSWORDBYCODE = 5;

  private static final int LAYOUT_ACTIVITYSIGNINMAP = 6;

  private static final int LAYOUT_ACTIVITYTONGZHIBAOMING = 7;

  private static final int LAYOUT_ACTIVITYUSERCENTER = 8;

  private static final int LAYOUT_ACTIVITYUSERINFO = 9;

  private static final int LAYOUT_ACTIVITYUSERINFOEDITFIELD = 10;

  private static final int LAYOUT_ACTIVITYWEBCOMMON = 11;

  private static final int LAYOUT_ACTIVITYWEBLOGIN = 12;

  private static final int LAYOUT_ACTIVITYXIANGGUANZHENGCE = 13;

  /**
   * Last of the activity_ layouts; that group occupies local ids 1 to 14, all inside the first
   * block handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYZHENGCEZIXUNDETAIL = 14;

  /**
   * The fragment_ layouts take ids 15 through 51. The block boundary at 50 falls inside this
   * group, so the final fragment layout is handled by the second switch method rather than the
   * first.
   */
  private static final int LAYOUT_FRAGMENTABOUTUS = 15;

  private static final int LAYOUT_FRAGMENTADDCLASSPROGRESS = 16;

  private static final int LAYOUT_FRAGMENTADDLEAVE = 17;

  private static final int LAYOUT_FRAGMENTBASICINFONEW = 18;

  private static final int LAYOUT_FRAGMENTBASICXUELIINFONEW = 19;

  private static final int LAYOUT_FRAGMENTCANJUNINFONEW = 20;

  private static final int LAYOUT_FRAGMENTCLASSPROGRESS = 21;

  private static final int LAYOUT_FRAGMENTDAKALEAVES = 22;

  private static final int LAYOUT_FRAGMENTDEALLEAVEREQUEST = 23;

  private static final int LAYOUT_FRAGMENTELECARD = 24;

  private static final int LAYOUT_FRAGMENTGEXINGPEIXUN = 25;

  private static final int LAYOUT_FRAGMENTHUDONG = 26;

  private static final int LAYOUT_FRAGMENTJIUYECHUANGYE = 27;

  private static final int LAYOUT_FRAGMENTJIUYECHUANGYEXINXI = 28;

  private static final int LAYOUT_FRAGMENTJUNRENFENLEI = 29;

  private static final int LAYOUT_FRAGMENTJUNRENLIST = 30;

  private static final int LAYOUT_FRAGMENTKAOQIN = 31;

  private static final int LAYOUT_FRAGMENTLEAVECONTENT = 32;

  private static final int LAYOUT_FRAGMENTMINE = 33;

  private static final int LAYOUT_FRAGMENTMYTRAIN = 34;

  private static final int LAYOUT_FRAGMENTMYTRAINCOMMENT = 35;

  private static final int LAYOUT_FRAGMENTMYTRAINDETAIL = 36;

  private static final int LAYOUT_FRAGMENTMYTRAINRESULT = 37;

  private static final int LAYOUT_FRAGMENTNEWCHUANGYE = 38;

  private static final int LAYOUT_FRAGMENTNEWHOME = 39;

  private static final int LAYOUT_FRAGMENTPAGINGDATA = 40;

  private static final int LAYOUT_FRAGMENTPEIXUNBAOXIAO = 41;

  private static final int LAYOUT_FRAGMENTPEIXUNDETAIL = 42;

  private static final int LAYOUT_FRAGMENTPEIXUNXUQIULURU = 43;

  private static final int LAYOUT_FRAGMENTREJECTLEAVEREQUEST = 44;

  private static final int LAYOUT_FRAGMENTSEARCH = 45;

  private static final int LAYOUT_FRAGMENTSERVICELIST = 46;

  private static final int LAYOUT_FRAGMENTWECHATQRCODE = 47;

  private static final int LAYOUT_FRAGMENTXUELIINFONEW = 48;

  private static final int LAYOUT_FRAGMENTYOUDAIMA = 49;

  private static final int LAYOUT_FRAGMENTZAIXIANZIXUN = 50;

  /**
   * Value 51 is the first id past the first block: (51 - 1) / 50 = 1, so this fragment layout is
   * dispatched to internalGetViewDataBinding1 together with the item_ layouts.
   */
  private static final int LAYOUT_FRAGMENTZIXUNLISTFRAGMENT = 51;

  /**
   * The item_ layouts take 52 to 78, all inside the second block. A new constant up to 100 would
   * still land in internalGetViewDataBinding1, while 101 would give (101 - 1) / 50 = 2, which has
   * no case in getDataBinder.
   */
  private static final int LAYOUT_ITEMAPPLYCENTER = 52;

  private static final int LAYOUT_ITEMDAKACENTER = 53;

  private static final int LAYOUT_ITEMDAKALEAVE = 54;

  private static final int LAYOUT_ITEMELECARD = 55;

  private static final int LAYOUT_ITEMHOMEBANNER = 56;

  private static final int LAYOUT_ITEMHOMEGRIDSERVICES = 57;

  private static final int LAYOUT_ITEMHOMEHORIZONTALSERVICECARD = 58;

  private static final int LAYOUT_ITEMHOMEHORIZONTALSERVICES = 59;

  private static final int LAYOUT_ITEMHOMENOTIFICATIONLIST = 60;

  private static final int LAYOUT_ITEMHOMESERVICECARD = 61;

  private static final int LAYOUT_ITEMHOMETOPBAR = 62;

  private static final int LAYOUT_ITEMHOMETOPNOTIFICATION = 63;

  private static final int LAYOUT_ITEMJUNRENFENGCAIFENLEI = 64;

  private static final int LAYOUT_ITEMKAOQINDAKA = 65;

  private static final int LAYOUT_ITEMKAOQINLEAVE = 66;

  private static final int LAYOUT_ITEMMYCLASS = 67;

  private static final int LAYOUT_ITEMMYCLASSPROGRESS = 68;

  private static final int LAYOUT_ITEMMYTRAIN = 69;

  private static final int LAYOUT_ITEMNEWSLISTVIEW = 70;

  private static final int LAYOUT_ITEMSEARCHSERVICE = 71;

  private static final int LAYOUT_ITEMSERVICE = 72;

  private static final int LAYOUT_ITEMTONGZHI = 73;

  private static final int LAYOUT_ITEMTRAINNEW = 74;

  private static final int LAYOUT_ITEMTRAINNEW2 = 75;

  private static final int LAYOUT_ITEMZAIXIANZIXUNRECORD = 76;

  private static final int LAYOUT_ITEMZHENGCE = 77;

  /**
   * The highest local id, 78, equals the number of constants and the initial capacity passed to
   * both lookup tables that hold layout entries.
   */
  private static final int LAYOUT_ITEMZIXUNLIST = 78;

  /**
   * Keyed by the app's R.layout resource id and valued by the local id above. Resource ids are
   * large and scattered, so this table turns them into the small, dense numbers the switch
   * statements and the block arithmetic rely on. Capacity 78 matches the number of puts, so the
   * arrays need not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each resource id must appear once; a second put with the same key would replace the earlier
    // local id and make one layout unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bao_ming_biao_ge, LAYOUT_ACTIVITYBAOMINGBIAOGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jiu_ye_zi_xun, LAYOUT_ACTIVITYJIUYEZIXUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jiuye_zixun_list, LAYOUT_ACTIVITYJIUYEZIXUNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_peixun_baoming, LAYOUT_ACTIVITYPEIXUNBAOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password_by_code, LAYOUT_ACTIVITYSETPASSWORDBYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_map, LAYOUT_ACTIVITYSIGNINMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tongzhi_baoming, LAYOUT_ACTIVITYTONGZHIBAOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_center, LAYOUT_ACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinfo_edit_field, LAYOUT_ACTIVITYUSERINFOEDITFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_common, LAYOUT_ACTIVITYWEBCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_login, LAYOUT_ACTIVITYWEBLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xiang_guan_zheng_ce, LAYOUT_ACTIVITYXIANGGUANZHENGCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zheng_ce_zi_xun_detail, LAYOUT_ACTIVITYZHENGCEZIXUNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_class_progress, LAYOUT_FRAGMENTADDCLASSPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_leave, LAYOUT_FRAGMENTADDLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basic_info_new, LAYOUT_FRAGMENTBASICINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basic_xueli_info_new, LAYOUT_FRAGMENTBASICXUELIINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_canjun_info_new, LAYOUT_FRAGMENTCANJUNINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_progress, LAYOUT_FRAGMENTCLASSPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daka_leaves, LAYOUT_FRAGMENTDAKALEAVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deal_leave_request, LAYOUT_FRAGMENTDEALLEAVEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ele_card, LAYOUT_FRAGMENTELECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gexing_peixun, LAYOUT_FRAGMENTGEXINGPEIXUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hudong, LAYOUT_FRAGMENTHUDONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jiuye_chuangye, LAYOUT_FRAGMENTJIUYECHUANGYE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jiuye_chuangye_xinxi, LAYOUT_FRAGMENTJIUYECHUANGYEXINXI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_junren_fenlei, LAYOUT_FRAGMENTJUNRENFENLEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_junren_list, LAYOUT_FRAGMENTJUNRENLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kaoqin, LAYOUT_FRAGMENTKAOQIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leave_content, LAYOUT_FRAGMENTLEAVECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_train, LAYOUT_FRAGMENTMYTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_train_comment, LAYOUT_FRAGMENTMYTRAINCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_train_detail, LAYOUT_FRAGMENTMYTRAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_train_result, LAYOUT_FRAGMENTMYTRAINRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_chuangye, LAYOUT_FRAGMENTNEWCHUANGYE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_home, LAYOUT_FRAGMENTNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paging_data, LAYOUT_FRAGMENTPAGINGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_peixun_baoxiao, LAYOUT_FRAGMENTPEIXUNBAOXIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_peixun_detail, LAYOUT_FRAGMENTPEIXUNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_peixun_xuqiu_luru, LAYOUT_FRAGMENTPEIXUNXUQIULURU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reject_leave_request, LAYOUT_FRAGMENTREJECTLEAVEREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_list, LAYOUT_FRAGMENTSERVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wechat_qrcode, LAYOUT_FRAGMENTWECHATQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_xueli_info_new, LAYOUT_FRAGMENTXUELIINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_youdai_ma, LAYOUT_FRAGMENTYOUDAIMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zaixian_zixun, LAYOUT_FRAGMENTZAIXIANZIXUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zixun_list_fragment, LAYOUT_FRAGMENTZIXUNLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_center, LAYOUT_ITEMAPPLYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daka_center, LAYOUT_ITEMDAKACENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_daka_leave, LAYOUT_ITEMDAKALEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ele_card, LAYOUT_ITEMELECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_grid_services, LAYOUT_ITEMHOMEGRIDSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_horizontal_service_card, LAYOUT_ITEMHOMEHORIZONTALSERVICECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_horizontal_services, LAYOUT_ITEMHOMEHORIZONTALSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_notification_list, LAYOUT_ITEMHOMENOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_service_card, LAYOUT_ITEMHOMESERVICECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_top_bar, LAYOUT_ITEMHOMETOPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_top_notification, LAYOUT_ITEMHOMETOPNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_junren_fengcai_fenlei, LAYOUT_ITEMJUNRENFENGCAIFENLEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kaoqin_daka, LAYOUT_ITEMKAOQINDAKA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kaoqin_leave, LAYOUT_ITEMKAOQINLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_class, LAYOUT_ITEMMYCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_class_progress, LAYOUT_ITEMMYCLASSPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_train, LAYOUT_ITEMMYTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news_list_view, LAYOUT_ITEMNEWSLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_service, LAYOUT_ITEMSEARCHSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service, LAYOUT_ITEMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tongzhi, LAYOUT_ITEMTONGZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_new, LAYOUT_ITEMTRAINNEW);
    // item_train_new_2 gets its own id, 75, distinct from item_train_new at 74. Its tag string
    // keeps the extra _2 before the trailing _0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_new_2, LAYOUT_ITEMTRAINNEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zaixian_zixun_record, LAYOUT_ITEMZAIXIANZIXUNRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zhengce, LAYOUT_ITEMZHENGCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zixun_list, LAYOUT_ITEMZIXUNLIST);
  }

  /**
   * Handles local ids 1 to 50. For a known id it compares the view's tag with the single string
   * accepted for that layout. On a match it builds the binding from the component and the root
   * view; on a mismatch it throws. Any id outside 1 to 50 falls through to null, which is why
   * getDataBinder routes by (id - 1) / 50 before calling here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the local id, not the resource id. Passing an R.layout value here would match
    // no case and return null.
    switch(internalId) {
      // Example: activity_bao_ming_biao_ge maps to local id 1. getDataBinder computes (1 - 1) / 50
      // = 0, calls this method, and control lands in this case.
      case  LAYOUT_ACTIVITYBAOMINGBIAOGE: {
        // The literal sits on the left of equals, so a tag that is not a String, or that belongs
        // to another layout, simply yields false. From getDataBinder the tag is already known to
        // be non-null, because a missing tag throws there first.
        if ("layout/activity_bao_ming_biao_ge_0".equals(tag)) {
          // The binding is built on the root view whose tag just matched. The component argument
          // is passed through unchanged from the caller.
          return new ActivityBaoMingBiaoGeBindingImpl(component, view);
        }
        // A known layout id with the wrong tag means the view does not carry the tag expected for
        // this layout. String concatenation puts the received tag in the message, so a non-String
        // tag shows up as its toString value.
        throw new IllegalArgumentException("The tag for activity_bao_ming_biao_ge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJIUYEZIXUN: {
        if ("layout/activity_jiu_ye_zi_xun_0".equals(tag)) {
          return new ActivityJiuYeZiXunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jiu_ye_zi_xun is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJIUYEZIXUNLIST: {
        if ("layout/activity_jiuye_zixun_list_0".equals(tag)) {
          return new ActivityJiuyeZixunListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jiuye_zixun_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPEIXUNBAOMING: {
        if ("layout/activity_peixun_baoming_0".equals(tag)) {
          return new ActivityPeixunBaomingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_peixun_baoming is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPASSWORDBYCODE: {
        if ("layout/activity_set_password_by_code_0".equals(tag)) {
          return new ActivitySetPasswordByCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password_by_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNINMAP: {
        if ("layout/activity_sign_in_map_0".equals(tag)) {
          return new ActivitySignInMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTONGZHIBAOMING: {
        if ("layout/activity_tongzhi_baoming_0".equals(tag)) {
          return new ActivityTongzhiBaomingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tongzhi_baoming is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCENTER: {
        if ("layout/activity_user_center_0".equals(tag)) {
          return new ActivityUserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFOEDITFIELD: {
        if ("layout/activity_userinfo_edit_field_0".equals(tag)) {
          return new ActivityUserinfoEditFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_userinfo_edit_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBCOMMON: {
        if ("layout/activity_web_common_0".equals(tag)) {
          return new ActivityWebCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBLOGIN: {
        if ("layout/activity_web_login_0".equals(tag)) {
          return new ActivityWebLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXIANGGUANZHENGCE: {
        if ("layout/activity_xiang_guan_zheng_ce_0".equals(tag)) {
          return new ActivityXiangGuanZhengCeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xiang_guan_zheng_ce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZHENGCEZIXUNDETAIL: {
        if ("layout/activity_zheng_ce_zi_xun_detail_0".equals(tag)) {
          return new ActivityZhengCeZiXunDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zheng_ce_zi_xun_detail is invalid. Received: " + tag);
      }
      // Fragment layouts begin here at local id 15. The pattern is the same as for the activity
      // cases: one accepted tag, one binding class, and an IllegalArgumentException otherwise.
      case  LAYOUT_FRAGMENTABOUTUS: {
        if ("layout/fragment_about_us_0".equals(tag)) {
          return new FragmentAboutUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCLASSPROGRESS: {
        if ("layout/fragment_add_class_progress_0".equals(tag)) {
          return new FragmentAddClassProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_class_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDLEAVE: {
        if ("layout/fragment_add_leave_0".equals(tag)) {
          return new FragmentAddLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASICINFONEW: {
        if ("layout/fragment_basic_info_new_0".equals(tag)) {
          return new FragmentBasicInfoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basic_info_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASICXUELIINFONEW: {
        if ("layout/fragment_basic_xueli_info_new_0".equals(tag)) {
          return new FragmentBasicXueliInfoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basic_xueli_info_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANJUNINFONEW: {
        if ("layout/fragment_canjun_info_new_0".equals(tag)) {
          return new FragmentCanjunInfoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_canjun_info_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSPROGRESS: {
        if ("layout/fragment_class_progress_0".equals(tag)) {
          return new FragmentClassProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDAKALEAVES: {
        if ("layout/fragment_daka_leaves_0".equals(tag)) {
          return new FragmentDakaLeavesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daka_leaves is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEALLEAVEREQUEST: {
        if ("layout/fragment_deal_leave_request_0".equals(tag)) {
          return new FragmentDealLeaveRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deal_leave_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTELECARD: {
        if ("layout/fragment_ele_card_0".equals(tag)) {
          return new FragmentEleCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ele_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGEXINGPEIXUN: {
        if ("layout/fragment_gexing_peixun_0".equals(tag)) {
          return new FragmentGexingPeixunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gexing_peixun is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHUDONG: {
        if ("layout/fragment_hudong_0".equals(tag)) {
          return new FragmentHudongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hudong is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJIUYECHUANGYE: {
        if ("layout/fragment_jiuye_chuangye_0".equals(tag)) {
          return new FragmentJiuyeChuangyeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jiuye_chuangye is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJIUYECHUANGYEXINXI: {
        if ("layout/fragment_jiuye_chuangye_xinxi_0".equals(tag)) {
          return new FragmentJiuyeChuangyeXinxiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jiuye_chuangye_xinxi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJUNRENFENLEI: {
        if ("layout/fragment_junren_fenlei_0".equals(tag)) {
          return new FragmentJunrenFenleiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_junren_fenlei is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJUNRENLIST: {
        if ("layout/fragment_junren_list_0".equals(tag)) {
          return new FragmentJunrenListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_junren_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKAOQIN: {
        if ("layout/fragment_kaoqin_0".equals(tag)) {
          return new FragmentKaoqinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kaoqin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEAVECONTENT: {
        if ("layout/fragment_leave_content_0".equals(tag)) {
          return new FragmentLeaveContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leave_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTRAIN: {
        if ("layout/fragment_my_train_0".equals(tag)) {
          return new FragmentMyTrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_train is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTRAINCOMMENT: {
        if ("layout/fragment_my_train_comment_0".equals(tag)) {
          return new FragmentMyTrainCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_train_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTRAINDETAIL: {
        if ("layout/fragment_my_train_detail_0".equals(tag)) {
          return new FragmentMyTrainDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_train_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTRAINRESULT: {
        if ("layout/fragment_my_train_result_0".equals(tag)) {
          return new FragmentMyTrainResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_train_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWCHUANGYE: {
        if ("layout/fragment_new_chuangye_0".equals(tag)) {
          return new FragmentNewChuangyeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_chuangye is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWHOME: {
        if ("layout/fragment_new_home_0".equals(tag)) {
          return new FragmentNewHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGINGDATA: {
        if ("layout/fragment_paging_data_0".equals(tag)) {
          return new FragmentPagingDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_paging_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPEIXUNBAOXIAO: {
        if ("layout/fragment_peixun_baoxiao_0".equals(tag)) {
          return new FragmentPeixunBaoxiaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_peixun_baoxiao is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPEIXUNDETAIL: {
        if ("layout/fragment_peixun_detail_0".equals(tag)) {
          return new FragmentPeixunDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_peixun_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPEIXUNXUQIULURU: {
        if ("layout/fragment_peixun_xuqiu_luru_0".equals(tag)) {
          return new FragmentPeixunXuqiuLuruBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_peixun_xuqiu_luru is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREJECTLEAVEREQUEST: {
        if ("layout/fragment_reject_leave_request_0".equals(tag)) {
          return new FragmentRejectLeaveRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reject_leave_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICELIST: {
        if ("layout/fragment_service_list_0".equals(tag)) {
          return new FragmentServiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWECHATQRCODE: {
        if ("layout/fragment_wechat_qrcode_0".equals(tag)) {
          return new FragmentWechatQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wechat_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTXUELIINFONEW: {
        if ("layout/fragment_xueli_info_new_0".equals(tag)) {
          return new FragmentXueliInfoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_xueli_info_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYOUDAIMA: {
        if ("layout/fragment_youdai_ma_0".equals(tag)) {
          return new FragmentYoudaiMaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_youdai_ma is invalid. Received: " + tag);
      }
      // Local id 50 is the last case of this method: (50 - 1) / 50 = 0, so it is still routed
      // here, while 51 goes to the second method.
      case  LAYOUT_FRAGMENTZAIXIANZIXUN: {
        if ("layout/fragment_zaixian_zixun_0".equals(tag)) {
          return new FragmentZaixianZixunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zaixian_zixun is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matched no case, that is, when it lies outside 1 to 50. No
    // exception is raised for that; the caller just receives null.
    return null;
  }

  /**
   * Handles local ids 51 to 78, the second block of 50, with the same tag check and throw as
   * internalGetViewDataBinding0. An id from 1 to 50 matches none of its cases and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block. fragment_zixun_list_fragment has local id 51, so (51 - 1)
      // / 50 = 1 selects this method.
      case  LAYOUT_FRAGMENTZIXUNLISTFRAGMENT: {
        if ("layout/fragment_zixun_list_fragment_0".equals(tag)) {
          return new FragmentZixunListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_zixun_list_fragment is invalid. Received: " + tag);
      }
      // The item layouts, local ids 52 to 78, follow the same rule as all earlier cases: one tag
      // string accepted, one binding class built.
      case  LAYOUT_ITEMAPPLYCENTER: {
        if ("layout/item_apply_center_0".equals(tag)) {
          return new ItemApplyCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAKACENTER: {
        if ("layout/item_daka_center_0".equals(tag)) {
          return new ItemDakaCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daka_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDAKALEAVE: {
        if ("layout/item_daka_leave_0".equals(tag)) {
          return new ItemDakaLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_daka_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMELECARD: {
        if ("layout/item_ele_card_0".equals(tag)) {
          return new ItemEleCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ele_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBANNER: {
        if ("layout/item_home_banner_0".equals(tag)) {
          return new ItemHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEGRIDSERVICES: {
        if ("layout/item_home_grid_services_0".equals(tag)) {
          return new ItemHomeGridServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_grid_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHORIZONTALSERVICECARD: {
        if ("layout/item_home_horizontal_service_card_0".equals(tag)) {
          return new ItemHomeHorizontalServiceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_horizontal_service_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEHORIZONTALSERVICES: {
        if ("layout/item_home_horizontal_services_0".equals(tag)) {
          return new ItemHomeHorizontalServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_horizontal_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMENOTIFICATIONLIST: {
        if ("layout/item_home_notification_list_0".equals(tag)) {
          return new ItemHomeNotificationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_notification_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESERVICECARD: {
        if ("layout/item_home_service_card_0".equals(tag)) {
          return new ItemHomeServiceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_service_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETOPBAR: {
        if ("layout/item_home_top_bar_0".equals(tag)) {
          return new ItemHomeTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_top_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETOPNOTIFICATION: {
        if ("layout/item_home_top_notification_0".equals(tag)) {
          return new ItemHomeTopNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_top_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJUNRENFENGCAIFENLEI: {
        if ("layout/item_junren_fengcai_fenlei_0".equals(tag)) {
          return new ItemJunrenFengcaiFenleiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_junren_fengcai_fenlei is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKAOQINDAKA: {
        if ("layout/item_kaoqin_daka_0".equals(tag)) {
          return new ItemKaoqinDakaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kaoqin_daka is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKAOQINLEAVE: {
        if ("layout/item_kaoqin_leave_0".equals(tag)) {
          return new ItemKaoqinLeaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kaoqin_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCLASS: {
        if ("layout/item_my_class_0".equals(tag)) {
          return new ItemMyClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCLASSPROGRESS: {
        if ("layout/item_my_class_progress_0".equals(tag)) {
          return new ItemMyClassProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_class_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYTRAIN: {
        if ("layout/item_my_train_0".equals(tag)) {
          return new ItemMyTrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_train is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSLISTVIEW: {
        if ("layout/item_news_list_view_0".equals(tag)) {
          return new ItemNewsListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSERVICE: {
        if ("layout/item_search_service_0".equals(tag)) {
          return new ItemSearchServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSERVICE: {
        if ("layout/item_service_0".equals(tag)) {
          return new ItemServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTONGZHI: {
        if ("layout/item_tongzhi_0".equals(tag)) {
          return new ItemTongzhiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tongzhi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAINNEW: {
        if ("layout/item_train_new_0".equals(tag)) {
          return new ItemTrainNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_train_new is invalid. Received: " + tag);
      }
      // Both the tag and the binding class keep the _2 suffix, so item_train_new and
      // item_train_new_2 never accept each other's views.
      case  LAYOUT_ITEMTRAINNEW2: {
        if ("layout/item_train_new_2_0".equals(tag)) {
          return new ItemTrainNew2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_train_new_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZAIXIANZIXUNRECORD: {
        if ("layout/item_zaixian_zixun_record_0".equals(tag)) {
          return new ItemZaixianZixunRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zaixian_zixun_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZHENGCE: {
        if ("layout/item_zhengce_0".equals(tag)) {
          return new ItemZhengceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zhengce is invalid. Received: " + tag);
      }
      // Highest local id, 78: (78 - 1) / 50 = 1, so it is still within this method.
      case  LAYOUT_ITEMZIXUNLIST: {
        if ("layout/item_zixun_list_0".equals(tag)) {
          return new ItemZixunListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zixun_list is invalid. Received: " + tag);
      }
    }
    // Only reached for an id that has no case here, such as an id from 1 to 50 or one above 78.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. The steps run in a fixed order: translate
   * the resource id, require a tag, pick the block, and then let the block method verify the tag
   * and build the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids, including those of layouts from other modules, read as 0 because that
    // is the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 skips the tag check entirely. A view from a layout this mapper does not know
    // therefore gets null here even if it has no tag, instead of an exception.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, and it is read
      // from the single root view.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag fails here with a RuntimeException, before
      // any tag comparison. Because of this check, the block methods never receive a null tag from
      // this path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups local ids into blocks of 50: ids 1 to 50 give 0, and ids 51 to 100
      // give 1. For example, id 51 gives (51 - 1) / 50 = 1, and id 50 gives 49 / 50 = 0.
      // Subtracting 1 is what keeps 50 in block 0 rather than block 1.
      switch((localizedLayoutId-1)/50) {
        // Block 0 covers local ids 1 to 50, the activity layouts and all but the last fragment
        // layout.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers local ids 51 to 78, the final fragment layout and the item layouts.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Also reached when a block number has no case. That cannot happen for the current ids 1 to
    // 78, but it would for a local id above 100.
    return null;
  }

  /**
   * Variant for bindings that span several root views. It validates the array and the first view's
   * tag the same way the single-view method does, but no layout of this mapper has a case in its
   * switch, so every path ends by returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched, which keeps the index read
    // below from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method; an unknown resource id yields 0 and skips
    // straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read and checked; the other views in the array are not
      // inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The block number is still computed, but no case follows it, so control leaves the switch
      // and reaches the return below for every local id.
      switch((localizedLayoutId-1)/50) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout resource id, using the same tag literals the
   * block methods accept. A layout added to one table but not the other would resolve in only one
   * direction.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map; 0 is also what the lines below return for a
    // tag they do not find.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initializer, so the 78-entry map
    // is built only when a tag lookup is first needed, not when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, and the explicit check avoids the NullPointerException
    // that auto-unboxing null into the int return would throw. Example: "layout/item_zhengce_0"
    // returns R.layout.item_zhengce, while "layout/item_zhengce_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Only ids 0 to 7 have entries.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so an id such as 8 or -1 comes back
    // as null rather than throwing. Example: 4 gives "data" and 7 gives "vm".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variable ids go together with this one. Each call
   * builds a new list holding fresh mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, and the list keeps the order of those add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from androidx data binding goes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the uisdk package is named by its fully qualified name because its simple
    // name is the same as this class's.
    result.add(new com.jalrovik.uisdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variables, indexed by numeric id. As a nested class it is
   * initialized on first use, which here is the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 equals the eight puts in the initializer below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 holds "_all"; ids 1 to 7 follow in alphabetical order of their names, so a new name
      // inserted in that order would shift the ids after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "click");
      sKeys.put(3, "clickHandler");
      sKeys.put(4, "data");
      sKeys.put(5, "peixun");
      sKeys.put(6, "peixunClass");
      // Highest known id, 7; convertBrIdToString returns null for anything above it.
      sKeys.put(7, "vm");
    }
  }

  /**
   * Holds the tag-to-resource-id map that getLayoutId reads. Its keys are the same strings
   * compared in the two block methods.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(78) rounds its table up to 128 buckets, with a resize threshold of 96 at the default
     * load factor, so the 78 entries below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Each key wraps the layout file name as "layout/<name>_0", and each value is the resource
      // id. This runs the opposite way to INTERNAL_LAYOUT_ID_LOOKUP, which starts from the
      // resource id.
      sKeys.put("layout/activity_bao_ming_biao_ge_0", R.layout.activity_bao_ming_biao_ge);
      sKeys.put("layout/activity_jiu_ye_zi_xun_0", R.layout.activity_jiu_ye_zi_xun);
      sKeys.put("layout/activity_jiuye_zixun_list_0", R.layout.activity_jiuye_zixun_list);
      sKeys.put("layout/activity_peixun_baoming_0", R.layout.activity_peixun_baoming);
      sKeys.put("layout/activity_set_password_by_code_0", R.layout.activity_set_password_by_code);
      sKeys.put("layout/activity_sign_in_map_0", R.layout.activity_sign_in_map);
      sKeys.put("layout/activity_tongzhi_baoming_0", R.layout.activity_tongzhi_baoming);
      sKeys.put("layout/activity_user_center_0", R.layout.activity_user_center);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/activity_userinfo_edit_field_0", R.layout.activity_userinfo_edit_field);
      sKeys.put("layout/activity_web_common_0", R.layout.activity_web_common);
      sKeys.put("layout/activity_web_login_0", R.layout.activity_web_login);
      sKeys.put("layout/activity_xiang_guan_zheng_ce_0", R.layout.activity_xiang_guan_zheng_ce);
      sKeys.put("layout/activity_zheng_ce_zi_xun_detail_0", R.layout.activity_zheng_ce_zi_xun_detail);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_add_class_progress_0", R.layout.fragment_add_class_progress);
      sKeys.put("layout/fragment_add_leave_0", R.layout.fragment_add_leave);
      sKeys.put("layout/fragment_basic_info_new_0", R.layout.fragment_basic_info_new);
      sKeys.put("layout/fragment_basic_xueli_info_new_0", R.layout.fragment_basic_xueli_info_new);
      sKeys.put("layout/fragment_canjun_info_new_0", R.layout.fragment_canjun_info_new);
      sKeys.put("layout/fragment_class_progress_0", R.layout.fragment_class_progress);
      sKeys.put("layout/fragment_daka_leaves_0", R.layout.fragment_daka_leaves);
      sKeys.put("layout/fragment_deal_leave_request_0", R.layout.fragment_deal_leave_request);
      sKeys.put("layout/fragment_ele_card_0", R.layout.fragment_ele_card);
      sKeys.put("layout/fragment_gexing_peixun_0", R.layout.fragment_gexing_peixun);
      sKeys.put("layout/fragment_hudong_0", R.layout.fragment_hudong);
      sKeys.put("layout/fragment_jiuye_chuangye_0", R.layout.fragment_jiuye_chuangye);
      sKeys.put("layout/fragment_jiuye_chuangye_xinxi_0", R.layout.fragment_jiuye_chuangye_xinxi);
      sKeys.put("layout/fragment_junren_fenlei_0", R.layout.fragment_junren_fenlei);
      sKeys.put("layout/fragment_junren_list_0", R.layout.fragment_junren_list);
      sKeys.put("layout/fragment_kaoqin_0", R.layout.fragment_kaoqin);
      sKeys.put("layout/fragment_leave_content_0", R.layout.fragment_leave_content);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_train_0", R.layout.fragment_my_train);
      sKeys.put("layout/fragment_my_train_comment_0", R.layout.fragment_my_train_comment);
      sKeys.put("layout/fragment_my_train_detail_0", R.layout.fragment_my_train_detail);
      sKeys.put("layout/fragment_my_train_result_0", R.layout.fragment_my_train_result);
      sKeys.put("layout/fragment_new_chuangye_0", R.layout.fragment_new_chuangye);
      sKeys.put("layout/fragment_new_home_0", R.layout.fragment_new_home);
      sKeys.put("layout/fragment_paging_data_0", R.layout.fragment_paging_data);
      sKeys.put("layout/fragment_peixun_baoxiao_0", R.layout.fragment_peixun_baoxiao);
      sKeys.put("layout/fragment_peixun_detail_0", R.layout.fragment_peixun_detail);
      sKeys.put("layout/fragment_peixun_xuqiu_luru_0", R.layout.fragment_peixun_xuqiu_luru);
      sKeys.put("layout/fragment_reject_leave_request_0", R.layout.fragment_reject_leave_request);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_service_list_0", R.layout.fragment_service_list);
      sKeys.put("layout/fragment_wechat_qrcode_0", R.layout.fragment_wechat_qrcode);
      sKeys.put("layout/fragment_xueli_info_new_0", R.layout.fragment_xueli_info_new);
      sKeys.put("layout/fragment_youdai_ma_0", R.layout.fragment_youdai_ma);
      sKeys.put("layout/fragment_zaixian_zixun_0", R.layout.fragment_zaixian_zixun);
      sKeys.put("layout/fragment_zixun_list_fragment_0", R.layout.fragment_zixun_list_fragment);
      sKeys.put("layout/item_apply_center_0", R.layout.item_apply_center);
      sKeys.put("layout/item_daka_center_0", R.layout.item_daka_center);
      sKeys.put("layout/item_daka_leave_0", R.layout.item_daka_leave);
      sKeys.put("layout/item_ele_card_0", R.layout.item_ele_card);
      sKeys.put("layout/item_home_banner_0", R.layout.item_home_banner);
      sKeys.put("layout/item_home_grid_services_0", R.layout.item_home_grid_services);
      sKeys.put("layout/item_home_horizontal_service_card_0", R.layout.item_home_horizontal_service_card);
      sKeys.put("layout/item_home_horizontal_services_0", R.layout.item_home_horizontal_services);
      sKeys.put("layout/item_home_notification_list_0", R.layout.item_home_notification_list);
      sKeys.put("layout/item_home_service_card_0", R.layout.item_home_service_card);
      sKeys.put("layout/item_home_top_bar_0", R.layout.item_home_top_bar);
      sKeys.put("layout/item_home_top_notification_0", R.layout.item_home_top_notification);
      sKeys.put("layout/item_junren_fengcai_fenlei_0", R.layout.item_junren_fengcai_fenlei);
      sKeys.put("layout/item_kaoqin_daka_0", R.layout.item_kaoqin_daka);
      sKeys.put("layout/item_kaoqin_leave_0", R.layout.item_kaoqin_leave);
      sKeys.put("layout/item_my_class_0", R.layout.item_my_class);
      sKeys.put("layout/item_my_class_progress_0", R.layout.item_my_class_progress);
      sKeys.put("layout/item_my_train_0", R.layout.item_my_train);
      sKeys.put("layout/item_news_list_view_0", R.layout.item_news_list_view);
      sKeys.put("layout/item_search_service_0", R.layout.item_search_service);
      sKeys.put("layout/item_service_0", R.layout.item_service);
      sKeys.put("layout/item_tongzhi_0", R.layout.item_tongzhi);
      sKeys.put("layout/item_train_new_0", R.layout.item_train_new);
      // The key for item_train_new_2 keeps both suffixes, "_2" then "_0", so it stays distinct
      // from the item_train_new key.
      sKeys.put("layout/item_train_new_2_0", R.layout.item_train_new_2);
      sKeys.put("layout/item_zaixian_zixun_record_0", R.layout.item_zaixian_zixun_record);
      sKeys.put("layout/item_zhengce_0", R.layout.item_zhengce);
      sKeys.put("layout/item_zixun_list_0", R.layout.item_zixun_list);
    }
  }
}
