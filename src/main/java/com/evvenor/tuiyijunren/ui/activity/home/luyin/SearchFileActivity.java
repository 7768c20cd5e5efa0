/*
 * Lets the user search a list of Song entries handed over in the starting Intent and shows the
 * matches in a RecyclerView. The list arrives as a serializable extra under FILE_LIST and is kept
 * in mList. Pressing the keyboard's search or enter action, or the view with id iv_search_icon,
 * runs searchInfo. searchInfo keeps each song whose file name contains the typed text and hands
 * the matches to WaiBuFileListAdapter. Tapping a result opens WaiBuFileFragment's message dialog
 * for that song, and the search_empty icon clears the input.
 */
package com.evvenor.tuiyijunren.ui.activity.home.luyin;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.WaiBuFileListAdapter;
import com.evvenor.tuiyijunren.app.MyToast;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.bean.Song;
import com.evvenor.tuiyijunren.tools.CommonUtils;
import com.evvenor.tuiyijunren.ui.fragement.home.WaiBuFileFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchFileActivity extends DSBaseActivity {
    /**
     * Intent extra key for the full, serializable List<Song> to search; without it mList stays
     * null and every search returns silently.
     */
    public static final String FILE_LIST = "file_list";

    private EditText edit_search;
    private TextView tv_search_btn;
    private ImageView search_empty;
    private RecyclerView recycler_search_result_list;
    WaiBuFileListAdapter mWaiBuFileListAdapter;
    /**
     * Created on the first search and then reused: each search clears and refills this same
     * instance before it is given to the adapter.
     */
    private List<Song> mResultList;
    /**
     * Full source list from the Intent; it is only read here, never changed.
     */
    List<Song> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusbarColor("");

        setContentView(R.layout.activity_search_file);

        edit_search = (EditText) findViewById(R.id.edit_search);
        tv_search_btn = (TextView) findViewById(R.id.tv_search_btn);
        tv_search_btn.setOnClickListener(this);
        search_empty = (ImageView) findViewById(R.id.search_empty);
        search_empty.setOnClickListener(this);
        // The adapter is built here, before any listener can fire, because searchInfo calls
        // mWaiBuFileListAdapter.setList without a null check.
        initSearchResult();

        Intent intent = getIntent();
        if(intent.hasExtra(FILE_LIST)){
            // The cast is unchecked; the elements are only treated as Song when searchInfo reads
            // them.
            mList = (List<Song>) intent.getSerializableExtra(FILE_LIST);
        }


        edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED also covers keyboards that send a plain enter instead of
                // a search action; returning true consumes the action so the keyboard does not
                // handle it again.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    {
                        // When CommonUtils.isFastDoubleClick() reports true, the action is
                        // consumed without searching.
                        if (CommonUtils.isFastDoubleClick()) {
                            return true;
                        }
                        String inputKey = edit_search.getText().toString().trim();

                        if (inputKey == null || inputKey.length() == 0) {
                            MyToast.show("请输入搜索的关键字");
                            return true;
                        }
                        searchInfo();
                        return true;
                    }
                }

                return false;
            }
        });
        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keycontent = edit_search.getText().toString().trim();
                // Shows the clear icon only while the trimmed input is non-empty, so input of only
                // spaces keeps it hidden.
                if (TextUtils.isEmpty(keycontent)) {
                    search_empty.setVisibility(View.GONE);
                } else {
                    search_empty.setVisibility(View.VISIBLE);
                    if (keycontent.equals("*")) {


                    }
                }

            }
        });
    }


    /**
     * Sets up a vertical list whose adapter starts with no data until the first search.
     */
    private void initSearchResult() {

        recycler_search_result_list = (RecyclerView) findViewById(R.id.recycler_search_result_list);
        LinearLayoutManager mr = new LinearLayoutManager(this);
        recycler_search_result_list.setLayoutManager(mr);
        mWaiBuFileListAdapter = new WaiBuFileListAdapter();
        // A tapped result opens WaiBuFileFragment.showMessageDialog with this activity and the
        // tapped Song.
        mWaiBuFileListAdapter.setmOnItemClickListener(song -> WaiBuFileFragment.showMessageDialog(this, song));
        recycler_search_result_list.setAdapter(mWaiBuFileListAdapter);
    }

    @Override
    public void onViewClick(View v) {
        super.onViewClick(v);
        // Handles clicks by view id: search, clear the input, or close the screen.
        switch (v.getId()) {
            case R.id.iv_search_icon:

                searchInfo();

                break;
            case R.id.search_empty:
                // Setting empty text triggers afterTextChanged, which hides search_empty again.
                edit_search.setText("");
                edit_search.setHint("搜索主题资料，统计数据");
                break;
            case R.id.tv_search_btn:
                // tv_search_btn closes the screen rather than starting a search.
                finish();
                break;

        }
    }

    /**
     * Filters mList by a case-sensitive substring match on getFileName(), keeping the original
     * order; for example, the key "rec" keeps "rec01.mp3" and "my_rec.wav" but not "Record.mp3".
     */
    private void searchInfo() {
        String inputKey = edit_search.getText().toString().trim();
        if (inputKey == null || inputKey.length() == 0) {
            MyToast.show("请输入搜索的关键字");
            return;
        }

        // Without a list from the Intent there is nothing to search, and the old results stay on
        // screen.
        if(mList==null){
            return;
        }

        if(mResultList==null){
            mResultList = new ArrayList<>();
        }

        // Clearing before the loop stops results of an earlier keyword from remaining in the list.
        mResultList.clear();
        for(int i=0;i<mList.size();i++){
            Song song = mList.get(i);
            if(song.getFileName().contains(inputKey)){
                mResultList.add(song);
            }
        }

        mWaiBuFileListAdapter.setList(mResultList);

    }
}
