// Stand-in for AddressSelector (com.smarttop.library; not served by any registry here), written from
// the app's calls.
package com.smarttop.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog at the bottom of the screen listing provinces; a tap goes down to the cities, then the
 * counties; choosing a county (the last level of the built-in sample list, which has no streets)
 * reports the address. The line above the list shows the choices so far; tapping it goes back up.
 */
public class BottomDialog extends Dialog {
    /** province|city:county,county|city:... */
    private static final String[] REGIONS = {
            "内蒙古自治区|呼和浩特市:新城区,回民区,玉泉区,赛罕区|包头市:东河区,昆都仑区,青山区|赤峰市:红山区,元宝山区,松山区",
            "北京市|北京市:东城区,西城区,朝阳区,海淀区,丰台区",
            "上海市|上海市:黄浦区,徐汇区,长宁区,浦东新区",
            "河北省|石家庄市:长安区,桥西区,新华区|唐山市:路南区,路北区",
            "山西省|太原市:小店区,迎泽区,杏花岭区|大同市:平城区,云冈区",
            "广东省|广州市:越秀区,海珠区,天河区|深圳市:罗湖区,福田区,南山区",
    };

    private final TextView path;
    private final ArrayAdapter<String> adapter;
    private final List<String> chosen = new ArrayList<>();
    private OnAddressSelectedListener listener;

    public BottomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        path = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        path.setPadding(pad, pad, pad, pad);
        path.setOnClickListener(v -> {
            if (!chosen.isEmpty()) {
                chosen.remove(chosen.size() - 1);
                showLevel();
            }
        });
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            chosen.add(adapter.getItem(position));
            if (options().isEmpty()) report();
            else showLevel();
        });
        root.addView(path);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (300 * context.getResources().getDisplayMetrics().density)));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        showLevel();
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    /** The entries of the level below the choices made so far. */
    private List<String> options() {
        List<String> out = new ArrayList<>();
        // Only the sample regions above are offered, unlike the library, which reads its
        // provinces, cities, counties and streets from its own bundled address data.
        for (String region : REGIONS) {
            String[] parts = region.split("\\|");
            if (chosen.isEmpty()) {
                out.add(parts[0]);
                continue;
            }
            if (!parts[0].equals(chosen.get(0))) continue;
            for (int i = 1; i < parts.length; i++) {
                String[] city = parts[i].split(":");
                if (chosen.size() == 1) out.add(city[0]);
                else if (chosen.size() == 2 && city[0].equals(chosen.get(1))) {
                    for (String county : city[1].split(",")) out.add(county);
                }
            }
        }
        return out;
    }

    private void showLevel() {
        path.setText(chosen.isEmpty() ? "请选择" : String.join(" ", chosen) + "  (返回上一级)");
        adapter.clear();
        adapter.addAll(options());
    }

    private void report() {
        String[] c = chosen.toArray(new String[0]);
        chosen.remove(chosen.size() - 1);
        if (listener != null) {
            listener.onAddressSelected(new Province(c[0]), c.length > 1 ? new City(c[1]) : null,
                    c.length > 2 ? new County(c[2]) : null, c.length > 3 ? new Street(c[3]) : null);
        }
    }
}
