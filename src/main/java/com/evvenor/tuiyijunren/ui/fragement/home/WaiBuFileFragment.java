/*
 * Lists audio files found on external storage and, when one is tapped, asks for a language before
 * opening WaiBuTranslateActivity with that song. The first factory argument picks the source
 * folders: it is read in onCreate and used in initView, where "1", "2" and "3" each select a
 * different scan and any other value leaves the list empty. initView also asks the media scanner
 * to rescan the storage root. A tap goes from the adapter's click listener to the static
 * showMessageDialog, which starts the activity with language code 1, 2 or 3.
 */
package com.evvenor.tuiyijunren.ui.fragement.home;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.adapter.home.WaiBuFileListAdapter;
import com.evvenor.tuiyijunren.base.BaseLazyLoadFragment;
import com.evvenor.tuiyijunren.bean.Song;
import com.evvenor.tuiyijunren.tools.AudioUtils;
import com.evvenor.tuiyijunren.ui.activity.home.luyin.WaiBuTranslateActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link WaiBuFileFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class WaiBuFileFragment extends BaseLazyLoadFragment {
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;
    /**
     * Backs the adapter. initView either fills this list in place or, for source "1", replaces it
     * with the list AudioUtils.getMusic() returns.
     */
    private List<Song> mList;

    private RecyclerView recycler_view;
    WaiBuFileListAdapter mWaiBuFileListAdapter;

    /**
     * Returns the field itself, not a copy, so callers see the list that initView last handed to
     * the adapter.
     */
    public List<Song> getmList() {
        return mList;
    }

    public WaiBuFileFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment WaiBuFileFragment.
     */
    // TODO: Rename and change types and number of parameters
    public static WaiBuFileFragment newInstance(String param1, String param2) {
        WaiBuFileFragment fragment = new WaiBuFileFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView reads mParam1 to choose the scan source, so it must be set here first. With no
        // arguments, both stay null and no scan branch matches.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_wai_bu_file;
    }

    @Override
    protected void initView() {
        //进入相册 扫描音频的代码可以不需要，  我是让后台多媒体的刷新
        MediaScannerConnection.scanFile(getActivity(),
                new String[]{Environment.getExternalStorageDirectory().getAbsolutePath()}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    // Runs when the scan reports back. The activity may be detached by then, hence
                    // the null check before broadcasting the scanned URI.
                    @Override
                    public void onScanCompleted(String s, Uri uri) {
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        mediaScanIntent.setData(uri);
                        if(getActivity() != null) {
                            getActivity().sendBroadcast(mediaScanIntent);
                        }
                    }
                });
        // The adapter and click listener are wired before the list is loaded; setList at the end
        // hands over the finished list.
        recycler_view = (RecyclerView) findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        mWaiBuFileListAdapter = new WaiBuFileListAdapter();
        mWaiBuFileListAdapter.setmOnItemClickListener(mOnItemClickListener);
        recycler_view.setAdapter(mWaiBuFileListAdapter);
        // Keeps the same list object across repeated initView calls but empties it, so songs from
        // an earlier scan are not shown twice.
        if(mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        //扫描音频
        if ("1".equals(mParam1)) {
            // Source "1" replaces mList outright, so the list cleared above is dropped.
            mList = AudioUtils.getMusic();// 内存卡
            AudioUtils.getPathVoice(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Music");
        } else if ("2".equals(mParam1)) {
            // Source "2" appends matches from two folders in order; a null or empty result adds
            // nothing. With 3 songs in the first folder and 2 in the second, the list ends with 5
            // entries, the first 3 from the first folder.
            List<Song> paths=AudioUtils.getSomeVoice(getActivity(),Environment.getExternalStorageDirectory().getAbsolutePath()+"/Download/WeiXin");
            if (paths != null && paths.size() > 0) {
                mList.addAll(paths);
            }
            String result= Environment.getExternalStorageDirectory().getAbsolutePath()+"/Android/data/com." + "tencent" + ".mm/MicroMsg/" + "Download" + "/";
            try {
                Process process = Runtime.getRuntime().exec("chmod 777 " + result);
                process.waitFor();
                process.destroy();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            List<Song> paths1=AudioUtils.getSomeVoice(getActivity(),result);
            if (paths1 != null && paths1.size() > 0) {
                mList.addAll(paths1);
            }
        } else if ("3".equals(mParam1)) {
            // Source "3" scans the whole Android/data tree under external storage.
            List<Song> paths=AudioUtils.getSomeVoice(getActivity(),Environment.getExternalStorageDirectory().getAbsolutePath()+"/Android/data");
            if (paths != null && paths.size() > 0) {
                mList.addAll(paths);
            }
        }

        // Any param1 other than "1", "2" or "3" reaches this line with an empty list.
        mWaiBuFileListAdapter.setList(mList);
    }

    /**
     * Created as a field initializer, so it already exists when initView passes it to the adapter.
     */
    private WaiBuFileListAdapter.OnItemClickListener mOnItemClickListener = new WaiBuFileListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(final Song song) {
            showMessageDialog(getActivity(), song);
        }
    };

    /**
     * Static and tied only to the activity passed in, so it can be called from outside this
     * fragment. The song goes into the intent as the yuyan_info extra, so Song must stay
     * Parcelable or Serializable for putExtra to accept it.
     */
    public static void showMessageDialog(Activity activity, final Song song) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.view_choose_language, null, false);
        AppCompatTextView tvChinese = view.findViewById(R.id.tv_chinese);
        AppCompatTextView tvEnglish = view.findViewById(R.id.tv_english);
        AppCompatTextView tvMengyu = view.findViewById(R.id.tv_mengyu);
        AppCompatTextView tvCancel = view.findViewById(R.id.tv_cancel);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first on every tap, including cancel; cancel's id matches none of the
                // branches below, so it only closes the sheet.
                dialog.dismiss();
                int id = v.getId();
                // Language codes sent as yuyantype are 1 for tv_chinese, 2 for tv_english and 3
                // for tv_mengyu.
                if (id == R.id.tv_chinese) {
                    Intent intent = new Intent(activity, WaiBuTranslateActivity.class);
                    intent.putExtra("yuyantype", 1);
                    intent.putExtra("yuyan_info", song);
                    activity.startActivity(intent);
                } else if (id == R.id.tv_english) {
                    Intent intent = new Intent(activity, WaiBuTranslateActivity.class);
                    intent.putExtra("yuyantype", 2);
                    intent.putExtra("yuyan_info", song);
                    activity.startActivity(intent);
                } else if (id == R.id.tv_mengyu) {
                    Intent intent = new Intent(activity, WaiBuTranslateActivity.class);
                    intent.putExtra("yuyantype", 3);
                    intent.putExtra("yuyan_info", song);
                    activity.startActivity(intent);
                }
            }
        };

        tvChinese.setOnClickListener(listener);
        tvEnglish.setOnClickListener(listener);
        tvMengyu.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * * 全盘扫描
     */
    public void allScan() {
        // Must be called while attached, because getActivity() is not checked for null here. It
        // asks the media scanner to scan the storage root.
        MediaScannerConnection.scanFile(getActivity(), new String[]{Environment.getExternalStorageDirectory().getAbsolutePath()}, null, null);
    }
}
