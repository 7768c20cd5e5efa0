/*
 * Abstract binding for fragment_jiuye_chuangye_xinxi that holds references to the form's views and
 * one bindable variable of type NewChuangyeViewModel. The protected constructor receives every
 * view at once, in alphabetical order of field name, and stores each one in a final field. setVm
 * is left to the concrete binding, while getVm returns the stored mVm. The inflate and bind
 * helpers all resolve to inflateInternal or the base bind with this layout id, and the short
 * overloads fill in DataBindingUtil's default component.
 */
package com.evvenor.tuiyijunren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.NewChuangyeViewModel;

/**
 * Abstract binding for fragment_jiuye_chuangye_xinxi. It exposes the employment form fields, the social-insurance check boxes and the vm variable.
 */
public abstract class FragmentJiuyeChuangyeXinxiBinding extends ViewDataBinding {

    /**
     * There are seven check boxes, cbGongjijin through cbYiliao. Each field is final and set only
     * by the constructor, so the references stay the same for the life of the binding.
     */
    @NonNull
    public final CheckBox cbGongjijin;

    @NonNull
    public final CheckBox cbGongshang;

    @NonNull
    public final CheckBox cbQiyeNianjjin;

    @NonNull
    public final CheckBox cbShengyu;

    @NonNull
    public final CheckBox cbShiye;

    @NonNull
    public final CheckBox cbYanglao;

    @NonNull
    public final CheckBox cbYiliao;

    /**
     * The edit fields are typed AppCompatEditText, so their text can be read or set directly
     * without a cast.
     */
    @NonNull
    public final AppCompatEditText edtGangweiYixiang;

    /**
     * The Space fields are plain View references, each named after one of four edit fields. Only
     * View methods such as setVisibility are available on them without a cast.
     */
    @NonNull
    public final View edtGangweiYixiangSpace;

    @NonNull
    public final AppCompatEditText edtHangyeYixiang;

    @NonNull
    public final View edtHangyeYixiangSpace;

    @NonNull
    public final AppCompatEditText edtHetongNianxian;

    @NonNull
    public final AppCompatEditText edtJijuyeZhuangtai;

    @NonNull
    public final AppCompatEditText edtJiuyeShijian;

    @NonNull
    public final AppCompatEditText edtQiandingHetongShijian;

    @NonNull
    public final AppCompatEditText edtQiwangJiuyeDidian;

    @NonNull
    public final View edtQiwangJiuyeDidianSpace;

    @NonNull
    public final AppCompatEditText edtShifouHuangongzuoXuqiu;

    @NonNull
    public final AppCompatEditText edtShifouQiandingHetong;

    @NonNull
    public final AppCompatEditText edtWeijiuyeZhuangtai;

    @NonNull
    public final AppCompatEditText edtXiangongzuodanwei;

    @NonNull
    public final AppCompatEditText edtXinziYixiang;

    @NonNull
    public final View edtXinziYixiangSpace;

    /**
     * jiuyeProgress is a ProgressBar, so callers can change its visibility or progress directly.
     */
    @NonNull
    public final ProgressBar jiuyeProgress;

    /**
     * llCheck1 and llCheck2 are exposed as LinearLayout, so layout-specific calls on them need no
     * cast.
     */
    @NonNull
    public final LinearLayout llCheck1;

    @NonNull
    public final LinearLayout llCheck2;

    @NonNull
    public final LinearLayout llChucijiuye;

    /**
     * llWeijiuyeZhuangtai and weijiuyeViewLine are separate fields, so the container and the plain
     * View can be shown or hidden independently.
     */
    @NonNull
    public final LinearLayout llWeijiuyeZhuangtai;

    @NonNull
    public final LinearLayout llZaiciJiuye;

    @NonNull
    public final RelativeLayout rlMemeberRoot;

    /**
     * tvCommit is a TextView, so a click listener or a label can be set on it directly.
     */
    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final View weijiuyeViewLine;

    /**
     * Holds the value last handed over through the concrete setVm, and stays null until then.
     */
    @Bindable
    protected NewChuangyeViewModel mVm;

    /**
     * The concrete binding must pass the views in exactly this parameter order. Swapping two views
     * of the same type would still compile but would wire the wrong view to a field.
     */
    protected FragmentJiuyeChuangyeXinxiBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbGongjijin, CheckBox cbGongshang, CheckBox cbQiyeNianjjin, CheckBox cbShengyu, CheckBox cbShiye, CheckBox cbYanglao, CheckBox cbYiliao, AppCompatEditText edtGangweiYixiang, View edtGangweiYixiangSpace, AppCompatEditText edtHangyeYixiang, View edtHangyeYixiangSpace, AppCompatEditText edtHetongNianxian, AppCompatEditText edtJijuyeZhuangtai, AppCompatEditText edtJiuyeShijian, AppCompatEditText edtQiandingHetongShijian, AppCompatEditText edtQiwangJiuyeDidian, View edtQiwangJiuyeDidianSpace, AppCompatEditText edtShifouHuangongzuoXuqiu, AppCompatEditText edtShifouQiandingHetong, AppCompatEditText edtWeijiuyeZhuangtai, AppCompatEditText edtXiangongzuodanwei, AppCompatEditText edtXinziYixiang, View edtXinziYixiangSpace, ProgressBar jiuyeProgress, LinearLayout llCheck1, LinearLayout llCheck2, LinearLayout llChucijiuye, LinearLayout llWeijiuyeZhuangtai, LinearLayout llZaiciJiuye, RelativeLayout rlMemeberRoot, TextView tvCommit, View weijiuyeViewLine) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbGongjijin = cbGongjijin;
        this.cbGongshang = cbGongshang;
        this.cbQiyeNianjjin = cbQiyeNianjjin;
        this.cbShengyu = cbShengyu;
        this.cbShiye = cbShiye;
        this.cbYanglao = cbYanglao;
        this.cbYiliao = cbYiliao;
        this.edtGangweiYixiang = edtGangweiYixiang;
        this.edtGangweiYixiangSpace = edtGangweiYixiangSpace;
        this.edtHangyeYixiang = edtHangyeYixiang;
        this.edtHangyeYixiangSpace = edtHangyeYixiangSpace;
        this.edtHetongNianxian = edtHetongNianxian;
        this.edtJijuyeZhuangtai = edtJijuyeZhuangtai;
        this.edtJiuyeShijian = edtJiuyeShijian;
        this.edtQiandingHetongShijian = edtQiandingHetongShijian;
        this.edtQiwangJiuyeDidian = edtQiwangJiuyeDidian;
        this.edtQiwangJiuyeDidianSpace = edtQiwangJiuyeDidianSpace;
        this.edtShifouHuangongzuoXuqiu = edtShifouHuangongzuoXuqiu;
        this.edtShifouQiandingHetong = edtShifouQiandingHetong;
        this.edtWeijiuyeZhuangtai = edtWeijiuyeZhuangtai;
        this.edtXiangongzuodanwei = edtXiangongzuodanwei;
        this.edtXinziYixiang = edtXinziYixiang;
        this.edtXinziYixiangSpace = edtXinziYixiangSpace;
        this.jiuyeProgress = jiuyeProgress;
        this.llCheck1 = llCheck1;
        this.llCheck2 = llCheck2;
        this.llChucijiuye = llChucijiuye;
        this.llWeijiuyeZhuangtai = llWeijiuyeZhuangtai;
        this.llZaiciJiuye = llZaiciJiuye;
        this.rlMemeberRoot = rlMemeberRoot;
        this.tvCommit = tvCommit;
        this.weijiuyeViewLine = weijiuyeViewLine;
    }

    /**
     * This method is abstract, so the concrete binding decides how a new view model reaches the
     * views.
     */
    public abstract void setVm(@Nullable NewChuangyeViewModel vm);

    @Nullable
    public NewChuangyeViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentJiuyeChuangyeXinxiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, and attachToRoot decides whether the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentJiuyeChuangyeXinxiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentJiuyeChuangyeXinxiBinding>inflateInternal(inflater, R.layout.fragment_jiuye_chuangye_xinxi, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentJiuyeChuangyeXinxiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentJiuyeChuangyeXinxiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentJiuyeChuangyeXinxiBinding>inflateInternal(inflater, R.layout.fragment_jiuye_chuangye_xinxi, null, false, component);
    }

    public static FragmentJiuyeChuangyeXinxiBinding bind(@NonNull View view) {
        // Meant for a view already inflated from this layout, and the cast in the two-argument
        // form assumes that.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated {@link #bind(View)}
     */
    @Deprecated
    public static FragmentJiuyeChuangyeXinxiBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentJiuyeChuangyeXinxiBinding)bind(component, view, R.layout.fragment_jiuye_chuangye_xinxi);
    }
}
