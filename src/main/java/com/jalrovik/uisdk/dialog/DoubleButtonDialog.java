/*
 * Confirmation dialog whose texts travel in the fragment's arguments Bundle, so they come back
 * unchanged when the fragment is recreated. Builder collects the tag, title, content and two
 * button labels, and build copies them into a new dialog. show(activity) reads the tag back from
 * those arguments. The callback is a plain field rather than an argument, so it must be set
 * through setOnDialogCallback and is gone after recreation until set again.
 */
package com.jalrovik.uisdk.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.jalrovik.uisdk.R;

/**
 * 双按钮确认框（DialogFragment）：标题、内容、主按钮与次按钮。点任一按钮先关闭，再回调 OnDialogCallback。
 * 由 Builder 构建，show(activity) 以 Builder 给的 tag 显示。
 */
public class DoubleButtonDialog extends DialogFragment {

    private static final String KEY_TAG = "tag";
    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_PRIMARY = "primary";
    private static final String KEY_SECOND = "second";

    private OnDialogCallback onDialogCallback;

    public void setOnDialogCallback(OnDialogCallback callback) {
        this.onDialogCallback = callback;
    }

    public void show(FragmentActivity activity) {
        // requireArguments throws if the dialog was given no arguments, for example when it was
        // not made by Builder.build. A missing tag shows the dialog with a null tag.
        show(activity.getSupportFragmentManager(), requireArguments().getString(KEY_TAG));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is created, so the title bar is removed
        // and the dialog theme applies.
        setStyle(STYLE_NO_TITLE, R.style.dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Any text never set on the Builder reads back as null, which TextView.setText shows as
        // empty.
        Bundle args = requireArguments();
        View view = inflater.inflate(R.layout.dialog_double_button, container, false);
        ((TextView) view.findViewById(R.id.tv_double_title)).setText(args.getString(KEY_TITLE));
        ((TextView) view.findViewById(R.id.tv_double_content)).setText(args.getString(KEY_CONTENT));
        Button primary = view.findViewById(R.id.btn_double_primary);
        Button second = view.findViewById(R.id.btn_double_second);
        primary.setText(args.getString(KEY_PRIMARY));
        second.setText(args.getString(KEY_SECOND));
        primary.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so the callback sees it already
            // closing.
            dismiss();
            if (onDialogCallback != null) {
                onDialogCallback.onPrimaryButtonClicked(primary);
            }
        });
        second.setOnClickListener(v -> {
            dismiss();
            if (onDialogCallback != null) {
                onDialogCallback.onSecondButtonClicked(second);
            }
        });
        return view;
    }

    public interface OnDialogCallback {
        void onPrimaryButtonClicked(Button button);

        void onSecondButtonClicked(Button button);
    }

    public static class Builder {
        private final Bundle args = new Bundle();

        public Builder setTag(String tag) {
            args.putString(KEY_TAG, tag);
            return this;
        }

        public Builder setTitle(String title) {
            args.putString(KEY_TITLE, title);
            return this;
        }

        public Builder setContent(String content) {
            args.putString(KEY_CONTENT, content);
            return this;
        }

        public Builder setPrimaryButton(String text) {
            args.putString(KEY_PRIMARY, text);
            return this;
        }

        public Builder setSecondButton(String text) {
            args.putString(KEY_SECOND, text);
            return this;
        }

        public DoubleButtonDialog build() {
            DoubleButtonDialog dialog = new DoubleButtonDialog();
            // A copy, so later Builder calls don't change dialogs already built, and one Builder
            // can build several.
            dialog.setArguments(new Bundle(args));
            return dialog;
        }
    }
}
