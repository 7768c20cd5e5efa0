package com.evvenor.tuiyijunren.ui.activity.mine;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.databinding.ActivityUserInfoBindingImpl;
import com.evvenor.tuiyijunren.databinding.ActivityUserinfoEditFieldBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentAboutUsBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentWechatQrcodeBindingImpl;

import java.lang.reflect.Field;

/**
 * Test support: the mine screens' part of the app's binding mapper, which joins the build only once
 * every area's bindings exist; until then the tests add these entries (the same ones it holds).
 */
final class MineBindings extends DataBinderMapper {

    static void install() {
        try {
            Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
            mapper.setAccessible(true);
            ((MergedDataBinderMapper) mapper.get(null)).addMapper(new MineBindings());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.activity_user_info && "layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_userinfo_edit_field && "layout/activity_userinfo_edit_field_0".equals(tag)) {
            return new ActivityUserinfoEditFieldBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_about_us && "layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_wechat_qrcode && "layout/fragment_wechat_qrcode_0".equals(tag)) {
            return new FragmentWechatQrcodeBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
