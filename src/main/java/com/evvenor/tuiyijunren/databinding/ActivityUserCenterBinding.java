/*
 * Holds final references to the views of the activity_user_center layout, set once by the
 * protected constructor from a subclass. The static inflate and bind methods are the ways to get
 * an instance. inflate creates the layout through ViewDataBinding.inflateInternal, and bind wraps
 * a view tree that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that accept an Object
 * component. No binding variables or setters are declared here, so any data flow lives in the
 * generated subclass.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.widget.MyCircleImageView;

/**
 * Abstract because the view lookup and binding logic come from the generated implementation that
 * calls the constructor below.
 */
public abstract class ActivityUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoginOut;

  @NonNull
  public final RecyclerView educationList;

  @NonNull
  public final MyCircleImageView imgHead;

  @NonNull
  public final ImageView ivAddEducation;

  @NonNull
  public final ImageView ivAddOtherPic;

  @NonNull
  public final ImageView ivEditEducationPic;

  @NonNull
  public final ImageView ivEditIdPic;

  @NonNull
  public final ImageView ivEditInfo;

  @NonNull
  public final ImageView ivEducation1;

  @NonNull
  public final ImageView ivEducation2;

  @NonNull
  public final ImageView ivIdFan;

  @NonNull
  public final ImageView ivIdZheng;

  @NonNull
  public final ImageView ivRightJiantou;

  @NonNull
  public final RelativeLayout layoutCompany;

  @NonNull
  public final LinearLayout layoutMy;

  @NonNull
  public final RelativeLayout layoutPhone;

  @NonNull
  public final RecyclerView recyclerviewOtherPic;

  @NonNull
  public final RelativeLayout rlBirth;

  @NonNull
  public final RelativeLayout rlMemeberRoot;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlNick;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final RelativeLayout rlTouxiang;

  @NonNull
  public final RelativeLayout rlWorkPlace;

  @NonNull
  public final NestedScrollView scrollUserInfo;

  @NonNull
  public final TextView tvBeiyongLianxi;

  @NonNull
  public final TextView tvBeiyongPerson;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyL;

  @NonNull
  public final TextView tvDizhi;

  @NonNull
  public final TextView tvHujiDizhi;

  @NonNull
  public final TextView tvHunyin;

  @NonNull
  public final TextView tvIdcardNumber;

  @NonNull
  public final TextView tvJiguan;

  @NonNull
  public final TextView tvMinzu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneText;

  @NonNull
  public final TextView tvQqNum;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTelephone;

  @NonNull
  public final TextView tvTouxiang;

  @NonNull
  public final TextView tvUserOtherInfo;

  @NonNull
  public final TextView tvWorkPlace;

  @NonNull
  public final TextView tvWxNum;

  /**
   * The subclass passes every view it found in the inflated layout. Each one is stored unchanged
   * in the matching public final field, so the fields hold whatever the subclass supplies.
   */
  protected ActivityUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoginOut, RecyclerView educationList, MyCircleImageView imgHead,
      ImageView ivAddEducation, ImageView ivAddOtherPic, ImageView ivEditEducationPic,
      ImageView ivEditIdPic, ImageView ivEditInfo, ImageView ivEducation1, ImageView ivEducation2,
      ImageView ivIdFan, ImageView ivIdZheng, ImageView ivRightJiantou,
      RelativeLayout layoutCompany, LinearLayout layoutMy, RelativeLayout layoutPhone,
      RecyclerView recyclerviewOtherPic, RelativeLayout rlBirth, RelativeLayout rlMemeberRoot,
      RelativeLayout rlName, RelativeLayout rlNick, RelativeLayout rlPhone, RelativeLayout rlSex,
      RelativeLayout rlSign, RelativeLayout rlTouxiang, RelativeLayout rlWorkPlace,
      NestedScrollView scrollUserInfo, TextView tvBeiyongLianxi, TextView tvBeiyongPerson,
      TextView tvBirthDate, TextView tvCompany, TextView tvCompanyL, TextView tvDizhi,
      TextView tvHujiDizhi, TextView tvHunyin, TextView tvIdcardNumber, TextView tvJiguan,
      TextView tvMinzu, TextView tvName, TextView tvNick, TextView tvPhone, TextView tvPhoneText,
      TextView tvQqNum, TextView tvSex, TextView tvSign, TextView tvTelephone, TextView tvTouxiang,
      TextView tvUserOtherInfo, TextView tvWorkPlace, TextView tvWxNum) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
    // fields; the subclass decides the number.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginOut = btnLoginOut;
    this.educationList = educationList;
    this.imgHead = imgHead;
    this.ivAddEducation = ivAddEducation;
    this.ivAddOtherPic = ivAddOtherPic;
    this.ivEditEducationPic = ivEditEducationPic;
    this.ivEditIdPic = ivEditIdPic;
    this.ivEditInfo = ivEditInfo;
    this.ivEducation1 = ivEducation1;
    this.ivEducation2 = ivEducation2;
    this.ivIdFan = ivIdFan;
    this.ivIdZheng = ivIdZheng;
    this.ivRightJiantou = ivRightJiantou;
    this.layoutCompany = layoutCompany;
    this.layoutMy = layoutMy;
    this.layoutPhone = layoutPhone;
    this.recyclerviewOtherPic = recyclerviewOtherPic;
    this.rlBirth = rlBirth;
    this.rlMemeberRoot = rlMemeberRoot;
    this.rlName = rlName;
    this.rlNick = rlNick;
    this.rlPhone = rlPhone;
    this.rlSex = rlSex;
    this.rlSign = rlSign;
    this.rlTouxiang = rlTouxiang;
    this.rlWorkPlace = rlWorkPlace;
    this.scrollUserInfo = scrollUserInfo;
    this.tvBeiyongLianxi = tvBeiyongLianxi;
    this.tvBeiyongPerson = tvBeiyongPerson;
    this.tvBirthDate = tvBirthDate;
    this.tvCompany = tvCompany;
    this.tvCompanyL = tvCompanyL;
    this.tvDizhi = tvDizhi;
    this.tvHujiDizhi = tvHujiDizhi;
    this.tvHunyin = tvHunyin;
    this.tvIdcardNumber = tvIdcardNumber;
    this.tvJiguan = tvJiguan;
    this.tvMinzu = tvMinzu;
    this.tvName = tvName;
    this.tvNick = tvNick;
    this.tvPhone = tvPhone;
    this.tvPhoneText = tvPhoneText;
    this.tvQqNum = tvQqNum;
    this.tvSex = tvSex;
    this.tvSign = tvSign;
    this.tvTelephone = tvTelephone;
    this.tvTouxiang = tvTouxiang;
    this.tvUserOtherInfo = tvUserOtherInfo;
    this.tvWorkPlace = tvWorkPlace;
    this.tvWxNum = tvWxNum;
  }

  /**
   * Inflates a new activity_user_center tree and may attach it to root, depending on attachToRoot.
   */
  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app set one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_user_center with the given parent and attach flag
    // and returns the binding created for its root view.
    return ViewDataBinding.<ActivityUserCenterBinding>inflateInternal(inflater, R.layout.activity_user_center, root, attachToRoot, component);
  }

  /**
   * For inflating without a parent, e.g. an activity that calls setContentView with the binding's
   * root afterwards.
   */
  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, the same choice the
    // three-argument inflate makes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no layout params come from a parent, and the
    // caller must add the returned root to a view hierarchy itself.
    return ViewDataBinding.<ActivityUserCenterBinding>inflateInternal(inflater, R.layout.activity_user_center, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_user_center instead of inflating a new tree.
   */
  public static ActivityUserCenterBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads above so bindings built either
    // way share the same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static ActivityUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id and view; the cast is only
    // valid because the layout id passed is activity_user_center, so the view must be that
    // layout's root.
    return (ActivityUserCenterBinding)bind(component, view, R.layout.activity_user_center);
  }
}
