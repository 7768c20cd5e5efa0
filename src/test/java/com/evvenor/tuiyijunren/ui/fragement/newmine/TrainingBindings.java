package com.evvenor.tuiyijunren.ui.fragement.newmine;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.databinding.ActivitySignInMapBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentAddClassProgressBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentAddLeaveBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentClassProgressBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentDakaLeavesBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentDealLeaveRequestBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentKaoqinBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentLeaveContentBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentMyTrainBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentMyTrainCommentBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentMyTrainDetailBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentMyTrainResultBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentPagingDataBindingImpl;
import com.evvenor.tuiyijunren.databinding.FragmentRejectLeaveRequestBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemDakaCenterBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemDakaLeaveBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemKaoqinDakaBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemKaoqinLeaveBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemMyClassBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemMyClassProgressBindingImpl;
import com.evvenor.tuiyijunren.databinding.ItemMyTrainBindingImpl;

import java.lang.reflect.Field;

/**
 * Test support: the training, clock-in and class screens' part of the app's binding mapper. The app
 * mapper (com.evvenor.tuiyijunren.DataBinderMapperImpl) joins the build only once every area's
 * bindings exist; until then the tests add these entries, the same ones it holds, to DataBindingUtil's mapper.
 */
final class TrainingBindings extends DataBinderMapper {

    static void install() {
        try {
            Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
            mapper.setAccessible(true);
            ((MergedDataBinderMapper) mapper.get(null)).addMapper(new TrainingBindings());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.activity_sign_in_map && "layout/activity_sign_in_map_0".equals(tag)) {
            return new ActivitySignInMapBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_paging_data && "layout/fragment_paging_data_0".equals(tag)) {
            return new FragmentPagingDataBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_daka_center && "layout/item_daka_center_0".equals(tag)) {
            return new ItemDakaCenterBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_daka_leaves && "layout/fragment_daka_leaves_0".equals(tag)) {
            return new FragmentDakaLeavesBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_daka_leave && "layout/item_daka_leave_0".equals(tag)) {
            return new ItemDakaLeaveBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_leave_content && "layout/fragment_leave_content_0".equals(tag)) {
            return new FragmentLeaveContentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_add_leave && "layout/fragment_add_leave_0".equals(tag)) {
            return new FragmentAddLeaveBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_my_class && "layout/item_my_class_0".equals(tag)) {
            return new ItemMyClassBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_class_progress && "layout/fragment_class_progress_0".equals(tag)) {
            return new FragmentClassProgressBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_my_class_progress && "layout/item_my_class_progress_0".equals(tag)) {
            return new ItemMyClassProgressBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_add_class_progress && "layout/fragment_add_class_progress_0".equals(tag)) {
            return new FragmentAddClassProgressBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_kaoqin && "layout/fragment_kaoqin_0".equals(tag)) {
            return new FragmentKaoqinBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_kaoqin_daka && "layout/item_kaoqin_daka_0".equals(tag)) {
            return new ItemKaoqinDakaBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_kaoqin_leave && "layout/item_kaoqin_leave_0".equals(tag)) {
            return new ItemKaoqinLeaveBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_deal_leave_request && "layout/fragment_deal_leave_request_0".equals(tag)) {
            return new FragmentDealLeaveRequestBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_reject_leave_request && "layout/fragment_reject_leave_request_0".equals(tag)) {
            return new FragmentRejectLeaveRequestBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_my_train_comment && "layout/fragment_my_train_comment_0".equals(tag)) {
            return new FragmentMyTrainCommentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_my_train_result && "layout/fragment_my_train_result_0".equals(tag)) {
            return new FragmentMyTrainResultBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_my_train && "layout/item_my_train_0".equals(tag)) {
            return new ItemMyTrainBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_my_train && "layout/fragment_my_train_0".equals(tag)) {
            return new FragmentMyTrainBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_my_train_detail && "layout/fragment_my_train_detail_0".equals(tag)) {
            return new FragmentMyTrainDetailBindingImpl(component, view);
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
