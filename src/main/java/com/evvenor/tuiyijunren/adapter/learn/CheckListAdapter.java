/*
 * Lists check items. A tap posts the item's channel id and the signed-in user id to a server
 * endpoint that returns that user's answers. A successful reply with a total above zero opens
 * SubjectResultActivity for the item. A successful reply with no answers opens CheckListActivity
 * instead. Failed requests and replies that cannot be parsed show a network-error toast.
 */
package com.evvenor.tuiyijunren.adapter.learn;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.learn.AnswerResult;
import com.evvenor.tuiyijunren.bean.learn.CheckInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.activity.learn.CheckListActivity;
import com.evvenor.tuiyijunren.ui.activity.learn.SubjectResultActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class CheckListAdapter extends RecyclerView.Adapter<CheckListAdapter.CheckViewHolder> {

    /**
     * Holds the caller's list by reference and is null until setList is called.
     */
    List<CheckInfo.ObjBean.RecordsBean> mList;

    private Context mContext;

    public CheckListAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<CheckInfo.ObjBean.RecordsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CheckViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_check_list, parent, false);

        return new CheckViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CheckViewHolder holder, int position) {
        CheckInfo.ObjBean.RecordsBean data = mList.get(position);
        holder.tv_title.setText(data.getChnlname());
        // tv_word_time shows the record's modifier field.
        holder.tv_word_time.setText(data.getModifyBy());

        holder.itemView.setOnClickListener(view -> {
            // Each tap starts a new request, so quick repeated taps send one request each.
            getANswerResult(data);
        });
    }

    private void getANswerResult(CheckInfo.ObjBean.RecordsBean data) {
        // "colid" and "userid" become the JSON body fields. AccountUtils.sUserId is read at tap
        // time, so it must already be set by then.
        Map<Object, Object> map = new HashMap<>();
        map.put("colid", data.getChannelid());
        map.put("userid", AccountUtils.sUserId);
        // The reply drives navigation through the CallBackUTF8 hooks below. mContext starts the
        // next screen, so an Activity context is expected here.
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/answertable/getUserAnswer", map, new CallBackUTF8(){
            @Override
            public void onSuccess(Response call, String response) {
                try {
                    AnswerResult answerResult = GsonUtil.GsonToBean(response, AnswerResult.class);
                    // A null parse result or a reply with success false opens nothing and shows
                    // nothing.
                    if (answerResult != null && answerResult.isSuccess()) {
                        // For example, a total of 3 opens the result screen, while a total of 0 or
                        // a null obj opens the question list.
                        if (answerResult.getObj() != null && answerResult.getObj().getTotal() > 0 ) {
                            Intent intent = new Intent(mContext, SubjectResultActivity.class);
                            // The same record object is passed as in the else branch but under a
                            // different key, "columnid" rather than "check_info".
                            intent.putExtra("columnid", data);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, CheckListActivity.class);
                            intent.putExtra("check_info", data);
                            mContext.startActivity(intent);
                        }
                    }
                } catch (Exception e) {
                    // A parse failure is printed and reported to the user, and no screen opens.
                    e.printStackTrace();
                    ZJToastUtil.showShort("网络异常，请稍后重试");
                }
            }
            @Override
            public void onError(Call call, IOException e) {
                // On an IO failure the user sees only the toast, and no screen opens.
                ZJToastUtil.showShort("网络异常，请稍后重试");
            }
            @Override
            public void onComplete(String response) {
                // Shows the same toast text as the failure paths whenever CallBackUTF8 invokes
                // onComplete.
                ZJToastUtil.showShort("网络异常，请稍后重试");
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mList == null) return 0;
        return mList.size();
    }

    class CheckViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_word_icon;
        TextView tv_title;
        TextView tv_word_time;

        public CheckViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_word_icon = itemView.findViewById(R.id.iv_word_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_word_time = itemView.findViewById(R.id.tv_word_time);
        }
    }
}
