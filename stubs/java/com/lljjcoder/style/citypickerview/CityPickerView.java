// Stand-in for citypicker (com.lljjcoder; not served by any registry here), written from the app's
// calls.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

/**
 * A dialog with three wheels (province, city, district), opened on the configured names; the
 * confirm button reports the chosen three, cancel reports onCancel. The region list is a small
 * built-in sample (the library's national data file is not available here).
 */
public class CityPickerView {
    /** province|city:district,district|city:... */
    private static final String[] REGIONS = {
            "内蒙古自治区|呼和浩特市:新城区,回民区,玉泉区,赛罕区|包头市:东河区,昆都仑区,青山区|赤峰市:红山区,元宝山区,松山区",
            "北京市|北京市:东城区,西城区,朝阳区,海淀区,丰台区",
            "上海市|上海市:黄浦区,徐汇区,长宁区,浦东新区",
            "河北省|石家庄市:长安区,桥西区,新华区|唐山市:路南区,路北区",
            "山西省|太原市:小店区,迎泽区,杏花岭区|大同市:平城区,云冈区",
            "广东省|广州市:越秀区,海珠区,天河区|深圳市:罗湖区,福田区,南山区",
    };

    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    private static String[] names(String[] parts, int from) {
        String[] out = new String[parts.length - from];
        for (int i = from; i < parts.length; i++) out[i - from] = parts[i].split(":")[0];
        return out;
    }

    private static int indexOf(String[] names, String name) {
        for (int i = 0; i < names.length; i++) if (names[i].equals(name)) return i;
        return 0;
    }

    private static void fill(NumberPicker wheel, String[] values, int selected) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(selected);
    }

    private static String[] cities(int province) {
        return names(REGIONS[province].split("\\|"), 1);
    }

    private static String[] districts(int province, int city) {
        return REGIONS[province].split("\\|")[city + 1].split(":")[1].split(",");
    }

    public void showCityPicker() {
        if (context == null) return;
        String[] provinces = new String[REGIONS.length];
        for (int i = 0; i < REGIONS.length; i++) provinces[i] = REGIONS[i].split("\\|")[0];
        NumberPicker p = wheel(), c = wheel(), d = wheel();
        int pi = indexOf(provinces, config.getDefaultProvinceName());
        int ci = indexOf(cities(pi), config.getDefaultCityName());
        fill(p, provinces, pi);
        fill(c, cities(pi), ci);
        fill(d, districts(pi, ci), indexOf(districts(pi, ci), config.getDefaultDistrict()));
        p.setOnValueChangedListener((w, o, n) -> {
            fill(c, cities(n), 0);
            fill(d, districts(n, 0), 0);
        });
        c.setOnValueChangedListener((w, o, n) -> fill(d, districts(p.getValue(), n), 0));

        LinearLayout row = new LinearLayout(context);
        for (NumberPicker w : new NumberPicker[]{p, c, d}) {
            row.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // The wheels sit in a plain AlertDialog in this stub, whereas the library shows its wheel
        // view in a PopupWindow.
        new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton("取消", (dialog, which) -> {
                    if (listener != null) listener.onCancel();
                })
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener == null) return;
                    listener.onSelected(new ProvinceBean(provinces[p.getValue()]),
                            new CityBean(cities(p.getValue())[c.getValue()]),
                            new DistrictBean(districts(p.getValue(), c.getValue())[d.getValue()]));
                })
                .setOnCancelListener(dialog -> {
                    if (listener != null) listener.onCancel();
                })
                .show();
    }

    private NumberPicker wheel() {
        NumberPicker w = new NumberPicker(context);
        w.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        w.setWrapSelectorWheel(false);
        return w;
    }
}
