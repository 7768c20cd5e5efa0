/*
 * Lists the documents of one column, whose id comes in as the first factory argument. The id goes
 * from newInstance into the arguments bundle, onCreate copies it into mParam1, and getFileList
 * puts it into the request filter. The reply is parsed into ProjectFileInfo and its records
 * replace the adapter's list. A non-200 status, a parse failure or a network error shows a toast
 * instead.
 */
package com.evvenor.tuiyijunren.ui.fragement.learn;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.learn.LearnProjectFileListAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.learn.ProjectFileInfo;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ZJToastUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 文档页（岗位知识、项目文档）：param1 为文档所在栏目 id
 */
public class LearnFileFragment extends BaseLazyLoadFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private RecyclerView recycler_view;
    private LearnProjectFileListAdapter mLearnProjectFileListAdapter;

    public LearnFileFragment() {
        // Required empty public constructor
    }

    /**
     * The first argument is the column id; both strings are kept in the arguments bundle so they
     * survive recreation.
     */
    public static LearnFileFragment newInstance(String param1, String param2) {
        LearnFileFragment fragment = new LearnFileFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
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
    protected int setContentView() {
        // 只需要一个列表，与培训文档页同一布局
        return R.layout.fragment_train_file;
    }

    @Override
    protected void initView() {
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        mLearnProjectFileListAdapter = new LearnProjectFileListAdapter(getActivity());
        recycler_view.setAdapter(mLearnProjectFileListAdapter);
        // The request goes out after the adapter is attached, because the success callback fills
        // it directly.
        getFileList();
    }

    /**
     * 取栏目 mParam1 下的 100 个文档。
     */
    private void getFileList() {
        // Nested body: entity holds the filter and pager holds the paging, with no sort rule; e.g.
        // {entity: {columnid: <id>, docstatus: "0"}, pager: {current: 1, size: 100}}, so at most
        // 100 documents come back.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> entity = new HashMap<>();
        Map<String, Object> pager = new HashMap<>();
        map.put("entity", entity);
        map.put("pager", pager);
        // Without arguments mParam1 is null, and it is put into the filter as null.
        entity.put("columnid", mParam1);
        entity.put("docstatus", "0");
        pager.put("current", 1);
        pager.put("size", 100);
        OkHttpManager.getInstance().postJson("http://203.0.113.10:8772/tyjrjypx/anbao/projectsfiles/listing", map, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                try {
                    ProjectFileInfo info = GsonUtil.GsonToBean(result, ProjectFileInfo.class);
                    if (info != null) {
                        // Only the string "200" counts as success; any other status, null
                        // included, shows the server's message.
                        if ("200".equals(info.getStatus())) {
                            mLearnProjectFileListAdapter.setList(info.getObj().getRecords());
                        } else {
                            ZJToastUtil.showShort(info.getMsg());
                        }
                    }
                } catch (Exception e) {
                    // Covers parse errors and a reply with no obj, which throws on getRecords.
                    e.printStackTrace();
                    ZJToastUtil.showShort("数据加载失败");
                }
            }

            @Override
            public void onComplete(String result) {
            }

            @Override
            public void onError(Call call, IOException e) {
                // On a network failure only a toast appears; the list keeps its previous contents.
                ZJToastUtil.showShort("网络异常，请稍后重试");
            }
        });
    }
}
