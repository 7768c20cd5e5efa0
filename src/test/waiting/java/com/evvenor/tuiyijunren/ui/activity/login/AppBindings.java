package com.evvenor.tuiyijunren.ui.activity.login;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Test support: while the app's binding mapper (com.evvenor.tuiyijunren.DataBinderMapperImpl) is
 * left out of the build, this finds a layout's binding the way it does: the root's tag
 * "layout/<name>_0" names the layout, whose <Name>BindingImpl is built on the view.
 */
final class AppBindings extends DataBinderMapper {

    private static boolean installed;

    static synchronized void install() {
        if (installed) {
            return;
        }
        installed = true;
        try {
            Class.forName("com.evvenor.tuiyijunren.DataBinderMapperImpl");
            return; // the app's own mapper is built
        } catch (ClassNotFoundException absent) {
            // fall through
        }
        try {
            Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
            mapper.setAccessible(true);
            ((MergedDataBinderMapper) mapper.get(null)).addMapper(new AppBindings());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layoutId);
        if (!("layout/" + name + "_0").equals(view.getTag())) {
            return null;
        }
        StringBuilder type = new StringBuilder("com.evvenor.tuiyijunren.databinding.");
        for (String part : name.split("_")) {
            type.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return (ViewDataBinding) Class.forName(type + "BindingImpl")
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            return null;
        }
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
