/*
 * A tab built in code from a centred 15 sp label and an indicator bar at the bottom. setSelect
 * drives both the label's selected state and whether the bar is shown.
 */
package com.jalrovik.uisdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalrovik.uisdk.R;
import com.jalrovik.uisdk.utils.SizeConvert;

public class IndicatorTab extends FrameLayout {
    private TextView tabText;
    private View divider;

    public IndicatorTab(Context context) {
        // Delegates so the one-argument form builds the same children.
        this(context, null);
    }

    public IndicatorTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabText = new TextView(context);
        LayoutParams textParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        textParam.gravity = Gravity.CENTER;
        tabText.setLayoutParams(textParam);
        tabText.setTextColor(context.getResources().getColor(R.color.color_effect_tab_title));
        tabText.setGravity(Gravity.CENTER);
        tabText.setTextSize(15);
        divider = new View(context);
        // The bar is 52 by 6 dp, pinned to the bottom centre of the tab under the label.
        LayoutParams dividerParam = new LayoutParams(SizeConvert.dp2px(52), SizeConvert.dp2px(6), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        divider.setLayoutParams(dividerParam);
        divider.setBackground(context.getDrawable(R.drawable.drawable_special_effect_tab_indicator));
        addView(tabText);
        addView(divider);
    }

    public void setTabText(String text) {
        tabText.setText(text);
    }

    public void setSelect(boolean isSelected) {
        tabText.setSelected(isSelected);
        // GONE removes the bar when unselected. Until setSelect is first called, the bar stays
        // visible from construction.
        divider.setVisibility(isSelected ? VISIBLE : GONE);
    }
}
