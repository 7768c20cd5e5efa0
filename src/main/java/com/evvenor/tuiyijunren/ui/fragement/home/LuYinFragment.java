/*
 * Recording entry page with two image buttons. The live-speech button opens a bottom sheet for
 * choosing a recognition language; each choice starts NowLuYinZhuanXieActivity with an int extra
 * under "yuyantype". The other button opens WaiBuYinPinActivity directly. Both buttons use the
 * fragment itself as click listener, and onViewClick dispatches by view id.
 */
package com.evvenor.tuiyijunren.ui.fragement.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.ui.activity.home.luyin.NowLuYinZhuanXieActivity;
import com.evvenor.tuiyijunren.ui.activity.home.luyin.WaiBuYinPinActivity;

/**
 * 录音
 */
public class LuYinFragment extends BaseLazyLoadFragment {

    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private AppCompatImageView iv_shishi_yuyin;
    private AppCompatImageView iv_waibu_yinpin;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment LuYinFragment.
     */
    public static LuYinFragment newInstance(String param1, String param2) {
        LuYinFragment fragment = new LuYinFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_lu_yin;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initView() {
        iv_shishi_yuyin = (AppCompatImageView) findViewById(R.id.iv_shishi_yuyin);
        // setOnClickListener(this) needs the fragment to be a View.OnClickListener; the ids
        // registered here are the two that onViewClick switches on.
        iv_shishi_yuyin.setOnClickListener(this);
        iv_waibu_yinpin = (AppCompatImageView) findViewById(R.id.iv_waibu_yinpin);
        iv_waibu_yinpin.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        // Only these two ids have cases; any other click reaches just the base handler.
        switch (v.getId()) {
            case R.id.iv_shishi_yuyin:
                showMessageDialog();
                break;
            case R.id.iv_waibu_yinpin:
                startActivity(new Intent(getActivity(), WaiBuYinPinActivity.class));
                break;


        }
    }

    /**
     * 选择识别语言dialog
     */
    private void showMessageDialog() {
        // A new dialog and view are built on every tap, so no state carries over between openings.
        BottomSheetDialog sheetDialog = new BottomSheetDialog(getActivity());
        // Inflated with a null root, so the sheet's content gets its layout parameters when
        // setContentView attaches it below.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.view_choose_language, null, false);
        AppCompatTextView tv_chinese = (AppCompatTextView) inflate.findViewById(R.id.tv_chinese);
        AppCompatTextView tv_english = (AppCompatTextView) inflate.findViewById(R.id.tv_english);
        AppCompatTextView tv_mengyu = (AppCompatTextView) inflate.findViewById(R.id.tv_mengyu);
        AppCompatTextView tv_cancel = (AppCompatTextView) inflate.findViewById(R.id.tv_cancel);
        // One listener serves all four options. Dismissing first means every tap closes the sheet,
        // and tv_cancel, which has no case, does nothing else.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheetDialog.dismiss();
                switch (v.getId()) {
                    case R.id.tv_chinese:
                        Intent intent = new Intent(getActivity(), NowLuYinZhuanXieActivity.class);
                        // The values map the options to numbers: tv_chinese sends 1, tv_english 2
                        // and tv_mengyu 3. The transcription activity receives this int under the
                        // key "yuyantype".
                        intent.putExtra("yuyantype", 1);
                        startActivity(intent);
                        break;
                    case R.id.tv_english:
                        Intent intent_english = new Intent(getActivity(), NowLuYinZhuanXieActivity.class);
                        intent_english.putExtra("yuyantype", 2);
                        startActivity(intent_english);
                        break;
                    case R.id.tv_mengyu:
                        Intent intent_mengyu = new Intent(getActivity(), NowLuYinZhuanXieActivity.class);
                        intent_mengyu.putExtra("yuyantype", 3);
                        startActivity(intent_mengyu);
                        break;
                }
            }
        };
        tv_chinese.setOnClickListener(listener);
        tv_english.setOnClickListener(listener);
        tv_mengyu.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);
        // The content must be set before show so the sheet opens with the option views.
        sheetDialog.setContentView(inflate);


        sheetDialog.show();
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }
}
