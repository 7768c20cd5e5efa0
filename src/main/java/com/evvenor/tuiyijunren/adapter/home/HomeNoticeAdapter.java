/*
 * Lists push notices, each with a read or unread tag, title, time and an HTML body whose links
 * open an in-app web page. Tapping a row opens the detail screen with the notice as JSON, marks
 * the notice read in memory, and redraws only that row. A long press asks for confirmation, then
 * reports the notice through OnDeleteClick and removes it from the list. The list given to
 * setmList is held and changed in place, so the caller's list loses the deleted item too.
 */
package com.evvenor.tuiyijunren.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.PushMessageBean;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.ui.Dialog.ConfirmDialog;
import com.evvenor.tuiyijunren.ui.activity.CommonWebActivity;
import com.evvenor.tuiyijunren.ui.activity.NoticeMessageDetailActivity;

import java.util.List;

public class HomeNoticeAdapter extends RecyclerView.Adapter<HomeNoticeAdapter.MyPaiBanItemViewHolder> {

    private List<PushMessageBean> mList;
    private Context mContext;
    private OnDeleteClick onDeleteClick;

    public HomeNoticeAdapter(Context context, OnDeleteClick onDeleteClick) {
        mContext = context;
        this.onDeleteClick = onDeleteClick;
    }

    public void setmList(List<PushMessageBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyPaiBanItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_task_view, parent, false);
        return new MyPaiBanItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyPaiBanItemViewHolder holder, int position) {
        PushMessageBean bean = mList.get(position);
        // Status "1" means read; any other value, including null, shows as unread in the red
        // color.
        boolean isRead = "1".equals(bean.getStatus());
        holder.tvReadStatus.setText(isRead? "已读" : "未读");
        holder.tvReadStatus.setTextColor(ContextCompat.getColor(mContext, isRead? R.color.color_999999 : R.color.main_red));
        holder.tv_title.setText(bean.getTitle());
        holder.tv_time.setText(bean.getCreateTime());
        // Null content clears the text, so a recycled view does not keep an earlier notice's text.
        if (bean.getContent() != null) {
            // The body is parsed as HTML, and LinkMovementMethod is needed so taps on the rebuilt
            // link spans reach their onClick.
            holder.tv_msg_content.setText(getStringWithClickListener(bean.getContent()));
            holder.tv_msg_content.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            holder.tv_msg_content.setText("");
        }
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, NoticeMessageDetailActivity.class);
            // The whole bean goes as a JSON string under the key "pushMessage", which the detail
            // screen has to parse back.
            intent.putExtra("pushMessage", GsonUtil.GsonString(bean));
            mContext.startActivity(intent);
            // Only the in-memory bean is marked read; the redraw below then turns its tag to read.
            bean.setStatus("1");
            // The holder's current position is used because earlier removals may have moved the
            // row; NO_POSITION means the row is already leaving the list. The payload 0 still
            // leads to a full rebind, because this adapter has no payload-aware bind.
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(currentPosition, 0);
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            ConfirmDialog dialog = new ConfirmDialog(mContext);
            dialog.show("消息删除之后不可恢复，是否删除?", true, "删除", () -> {
                onDeleteClick.onDelete(bean);
                // The index is looked up again because the bound position can be stale. For
                // example, after item 0 is deleted, the notice bound at 3 now sits at 2, and
                // removing 3 would drop the wrong one.
                int index = mList.indexOf(bean);
                Log.d("HomeNotice", "删除消息" + bean.getTitle() + ", i = " + position +", index = " + index);
                mList.remove(index);
                notifyItemRemoved(index);
                return null;
            });
            // Returning true consumes the long press, so the row's click handler does not also
            // fire.
            return true;
        });

    }

    /**
     * Turns HTML into styled text, then swaps each URLSpan for a MyURLSpan with the same start,
     * end and flags. As a result, link taps open CommonWebActivity instead of the default URL
     * handling. It is static, so it can be used without an adapter instance.
     */
    public static CharSequence getStringWithClickListener(String text) {
        Spanned spanned = Html.fromHtml(text);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
        int length = spanned.length();
        URLSpan[] spans = spannableStringBuilder.getSpans(0, length, URLSpan.class);
        for (URLSpan span : spans) {
            spannableStringBuilder.setSpan(new MyURLSpan(span.getURL()), spannableStringBuilder.getSpanStart(span), spannableStringBuilder.getSpanEnd(span), spannableStringBuilder.getSpanFlags(span));
            spannableStringBuilder.removeSpan(span);
        }
        return spannableStringBuilder;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class MyPaiBanItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvReadStatus;
        private TextView tv_title;
        private TextView tv_time;
        private TextView tv_msg_content;
        private View view_bottom_line;

        public MyPaiBanItemViewHolder(@NonNull View itemView) {
            super(itemView);
            tvReadStatus = itemView.findViewById(R.id.msg_readt_status_tv);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.msg_time_tv);
            tv_msg_content = itemView.findViewById(R.id.tv_msg_content);
            view_bottom_line = itemView.findViewById(R.id.view_bottom_line);
        }
    }

    /**
     * This link span launches CommonWebActivity with the URL, using the top Activity from
     * ActivityUtils as the launch context.
     */
    private static class MyURLSpan extends ClickableSpan {
        private String mUrl;

        MyURLSpan(String url) {
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(ActivityUtils.getTopActivity(), CommonWebActivity.class);
            intent.putExtra("url", mUrl);
            ActivityUtils.getTopActivity().startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws links in a fixed blue with no underline.
            ds.setUnderlineText(false);
            ds.setColor(Color.parseColor("#0000EE"));
        }
    }

    /**
     * Called when a deletion is confirmed, before the adapter removes the notice from its own
     * list.
     */
    public interface OnDeleteClick {
        void onDelete(PushMessageBean bean);
    }
}
