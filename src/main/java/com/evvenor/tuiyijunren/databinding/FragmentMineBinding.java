/*
 * Inflates or attaches fragment_mine and exposes its thirteen views with ids as typed fields, plus
 * one bindable variable, clickHandler, of type MineFragment.ClickHandler. The concrete binding
 * implements setClickHandler and sends its entries' clicks to that handler; getClickHandler
 * returns the value last stored, null until one is set. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with the layout id. When the caller gives no component,
 * DataBindingUtil's default one is used.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;

/**
 * Base binding for fragment_mine: the header (name, avatar, role, settings) and the entries MineFragment wires itself; the grid entries call the clickHandler variable.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentMineBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout fenxiangHaoyouLl;

  @NonNull
  public final android.widget.LinearLayout guanyuWomen;

  @NonNull
  public final android.widget.ImageView ivHeader;

  @NonNull
  public final android.widget.ImageView ivSettingBtn;

  @NonNull
  public final android.widget.TextView jiuyeMoreBtn;

  @NonNull
  public final android.widget.LinearLayout llUser;

  @NonNull
  public final android.widget.LinearLayout peixunZhongxin;

  @NonNull
  public final android.widget.LinearLayout qiuzhiZhongxin;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvRenzheng;

  @NonNull
  public final android.widget.LinearLayout wodeShezhi;

  @NonNull
  public final android.widget.LinearLayout woyaoLiuyan;

  @NonNull
  public final android.widget.LinearLayout yiyuanTianbao;

  @Bindable
  protected com.evvenor.tuiyijunren.ui.fragement.MineFragment.ClickHandler mClickHandler;

  /**
   * The concrete binding supplies these views in parameter order. They carry ids but no
   * expressions, so neither class changes them after construction.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout fenxiangHaoyouLl, android.widget.LinearLayout guanyuWomen, android.widget.ImageView ivHeader, android.widget.ImageView ivSettingBtn, android.widget.TextView jiuyeMoreBtn, android.widget.LinearLayout llUser, android.widget.LinearLayout peixunZhongxin, android.widget.LinearLayout qiuzhiZhongxin, android.widget.TextView tvName, android.widget.TextView tvRenzheng, android.widget.LinearLayout wodeShezhi, android.widget.LinearLayout woyaoLiuyan, android.widget.LinearLayout yiyuanTianbao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fenxiangHaoyouLl = fenxiangHaoyouLl;
    this.guanyuWomen = guanyuWomen;
    this.ivHeader = ivHeader;
    this.ivSettingBtn = ivSettingBtn;
    this.jiuyeMoreBtn = jiuyeMoreBtn;
    this.llUser = llUser;
    this.peixunZhongxin = peixunZhongxin;
    this.qiuzhiZhongxin = qiuzhiZhongxin;
    this.tvName = tvName;
    this.tvRenzheng = tvRenzheng;
    this.wodeShezhi = wodeShezhi;
    this.woyaoLiuyan = woyaoLiuyan;
    this.yiyuanTianbao = yiyuanTianbao;
  }

  /**
   * Implemented by the concrete binding, which also sets a dirty bit and notifies BR.clickHandler.
   */
  public abstract void setClickHandler(@Nullable com.evvenor.tuiyijunren.ui.fragement.MineFragment.ClickHandler clickHandler);

  @Nullable
  public com.evvenor.tuiyijunren.ui.fragement.MineFragment.ClickHandler getClickHandler() {
    // Returns the stored handler as is, or null when none has been set.
    return mClickHandler;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works like LayoutInflater.inflate: attachToRoot true adds the tree to root, while false uses
    // root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Lets a caller supply its own binding component for adapters instead of the default one.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the layout params come from the XML alone.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, bindingComponent);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets the library check the view and create the matching binding, and the cast
    // depends on that view being a fragment_mine root.
    return (FragmentMineBinding)bind(bindingComponent, view, R.layout.fragment_mine);
  }
}
