/*
 * Shows the logged-in user's profile page and routes each tappable entry to another screen.
 * onViewCreated hands clickHandler to the data binding, creates the loading dialog once, then runs
 * initView, which attaches lambda listeners, fills the header through setData and creates the
 * presenter. The header is refreshed whenever the page resumes or is shown again: onResume and
 * onHiddenChanged ask the presenter for user info, and its success callback reruns setData, which
 * reads AccountUtils rather than the object it receives. Screens open either through a plain
 * Intent or through FragmentContainerActivity with a white status bar.
 */
package com.evvenor.tuiyijunren.ui.fragement;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.BindingFragment;
import com.evvenor.tuiyijunren.bean.UserInfo;
import com.evvenor.tuiyijunren.databinding.FragmentMineBinding;
import com.evvenor.tuiyijunren.presenter.UserInfoPresenter;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.DSImageUtils;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.ShareUtils;
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity;
import com.evvenor.tuiyijunren.ui.activity.JiuYeZiXunListActivity;
import com.evvenor.tuiyijunren.ui.activity.JobHuntingActivity;
import com.evvenor.tuiyijunren.ui.activity.NoticeMessageActivity;
import com.evvenor.tuiyijunren.ui.activity.home.JiuYeZiXunActivity;
import com.evvenor.tuiyijunren.ui.activity.home.TrainActivity;
import com.evvenor.tuiyijunren.ui.activity.home.ZhaoPinActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.ActionBaoMingActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.BaoMingBiaoGeActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.JianLiZhongXinActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.QiuZhiJinZhanActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.SettingActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.ShiMingRenZhengActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.JiChuXinXIActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.userinfo.UserInfoActivity;
import com.evvenor.tuiyijunren.ui.fragement.apply.ApplyCenterFragment;
import com.evvenor.tuiyijunren.ui.fragement.newmine.ClassManagerFragment;
import com.evvenor.tuiyijunren.ui.fragement.newmine.EleCardFragment;
import com.evvenor.tuiyijunren.ui.fragement.newmine.JiuyeChuangyeFragment;
import com.evvenor.tuiyijunren.ui.fragement.newmine.MyTrainFragment;
import com.evvenor.tuiyijunren.ui.fragement.zixun.ZiXunFragment;
import com.evvenor.tuiyijunren.uiinterface.IUserInfoView;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

/**
 * Views are reached through viewDb, typed by the FragmentMineBinding parameter; getLayoutId names
 * the layout behind it.
 */
public class MineFragment extends BindingFragment<FragmentMineBinding> implements IUserInfoView {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Created at the end of initView. onResume and onHiddenChanged dereference it, so initView
     * must have run before either of them.
     */
    private UserInfoPresenter mUserInfoPresenter;
    /**
     * Built once in onViewCreated; because of the null check there, later view recreations reuse
     * the same dialog.
     */
    public ZLoadingDialog mLoadingDialog;
    /**
     * Called from onViewCreated, once the binding views exist.
     */
    protected void initView() {
        viewDb.fenxiangHaoyouLl.setOnClickListener(view -> {
            // Shares a fixed text through ShareUtils; nothing about the user is included.
            ShareUtils.share(requireContext()
                    , "北疆老兵App: https://www.pgyer.com/t3pp");
        });

        viewDb.guanyuWomen.setOnClickListener(view -> {
            FragmentContainerActivity.newExecutor(requireContext(), AboutUsFragment.class)
                    .setStatusBarColor(R.color.white)
                    .open();
        });

        // This entry and ivSettingBtn below both open SettingActivity.
        viewDb.wodeShezhi.setOnClickListener(view -> {
            Intent intent;
            intent = new Intent(getActivity(), SettingActivity.class);
            startActivity(intent);
        });
        viewDb.woyaoLiuyan.setOnClickListener(view -> {
            Intent intent = new Intent(requireContext(), JiuYeZiXunActivity.class);
            intent.putExtra("title", "留言咨询");
            startActivity(intent);
        });
        viewDb.qiuzhiZhongxin.setOnClickListener(view -> {
            Intent intent = new Intent(requireContext(), ZhaoPinActivity.class);
            // pageIndex is sent as the string "1", not as an int, so the receiver must read it as
            // a string extra to see it.
            intent.putExtra("pageIndex", "1");
            startActivity(intent);
        });
        viewDb.yiyuanTianbao.setOnClickListener(view -> {
            FragmentContainerActivity.newExecutor(requireContext(), PeixunXuqiuLuru.class)
                    .setStatusBarColor(R.color.white)
                    .open();
        });

        viewDb.jiuyeMoreBtn.setOnClickListener(view -> {
            FragmentContainerActivity.newExecutor(requireContext(), JiuyeChuangyeFragment.class)
                    .setStatusBarColor(R.color.white)
                    .open();
        });
        viewDb.peixunZhongxin.setOnClickListener(view -> {
            startActivity(new Intent(requireContext(), JobHuntingActivity.class));
        });

        viewDb.ivSettingBtn.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), SettingActivity.class);
            startActivity(intent);
        });
        viewDb.tvRenzheng.setOnClickListener(v -> {
            Intent intent=new Intent(getActivity(),ShiMingRenZhengActivity.class);
            startActivity(intent);
        });
        viewDb.llUser.setOnClickListener(v -> {
            Intent intent=new Intent(getActivity(), UserInfoActivity.class);
            startActivity(intent);
        });
        // setData fills the header at once from cached account data; the presenter created next
        // fetches fresh data, and its callback repeats setData.
        setData();
        mUserInfoPresenter = new UserInfoPresenter(this);
    }


    private static final String TAG = "User";

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes user info each time the fragment resumes, for example after returning from any
        // screen opened here, so header changes show up.
        mUserInfoPresenter.getUserInfo();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden) {
            mUserInfoPresenter.getUserInfo();
        }
    }

    /**
     * Does nothing when logged out, leaving whatever the layout or an earlier call put in the
     * header.
     */
    private void setData() {
        if (AccountUtils.isLogin()) {
            viewDb.tvName.setText(AccountUtils.getUser().getName());
            // Logs the avatar path and the whole user object, serialized to JSON, under the User
            // tag.
            Log.d(TAG, "setData: avatar : " +AccountUtils.getUser().getHeadUrl());
            Log.d(TAG, "setData: user : " +GsonUtil.GsonString(AccountUtils.getUser()));
            // A head URL containing "http", or a null one, is used as is. Anything else is
            // appended to the server base as a relative path.
            if (AccountUtils.getUser().getHeadUrl()==null||AccountUtils.getUser().getHeadUrl().contains("http")) {
                DSImageUtils.loadCenterCrop(getActivity(), AccountUtils.getUser().getHeadUrl(),viewDb.ivHeader);
                    } else {
                DSImageUtils.loadCenterCrop(getActivity(),
                        "http://203.0.113.10:8772/tyjrjypx"+AccountUtils.getUser().getHeadUrl(), viewDb.ivHeader);
            }
            // The role name appears in tvRenzheng, the same view that opens
            // ShiMingRenZhengActivity when tapped.
            viewDb.tvRenzheng.setText(AccountUtils.getUser().getRoleName());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    public MineFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings in the arguments bundle so they come back if Android recreates the
     * fragment.
     */
    public static MineFragment newInstance(String param1, String param2) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public void onViewClick(View v){
        v.getId();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setting the handler on the binding first lets views bound in fragment_mine route their
        // clicks to it.
        viewDb.setClickHandler(clickHandler);
        // The null check keeps one dialog for the fragment's whole life, even if the view is
        // created again.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ZLoadingDialog(getActivity());
            mLoadingDialog.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)
                    .setLoadingColor(getResources().getColor(R.color.black))
                    .setHintText("Loading...");
        }

        // initView runs last so that the binding, the click handler and the dialog are ready
        // before listeners and data are set.
        initView();

    }

    /**
     * Handed to the binding in onViewCreated. Each method opens one screen, either by Intent or by
     * FragmentContainerActivity with a white status bar.
     */
    public ClickHandler clickHandler = new ClickHandler() {
        @Override
        public void onBasicInfoClick() {
            Intent intent;
            intent=new Intent(getActivity(),JiChuXinXIActivity.class);
            startActivity(intent);
        }

        @Override
        public void onEleCardClick() {
            FragmentContainerActivity.newExecutor(requireContext(),EleCardFragment.class)
                    .setStatusBarColor(R.color.white).open();

        }

        @Override
        public void onHuoDongBaoMingClick() {
            Intent intent;
            intent=new Intent(getActivity(),TrainActivity.class);
            startActivity(intent);
        }

        @Override
        public void onPeiXunBaoMingClick() {
            Intent intent;
            intent=new Intent(getActivity(),ActionBaoMingActivity.class);
            startActivity(intent);
        }

        @Override
        public void onMsgCenterClick() {
            Intent intent;
            intent=new Intent(getActivity(),NoticeMessageActivity.class);
            startActivity(intent);
        }

        @Override
        public void onMyTranClick() {
            FragmentContainerActivity.newExecutor(requireContext(),MyTrainFragment.class)
                    .setStatusBarColor(R.color.white).open();
        }

        @Override
        public void onMyHuodongBaomingClick() {
            FragmentContainerActivity.newExecutor(requireContext(), ApplyCenterFragment.class)
                    .setStatusBarColor(R.color.white)
                    .open();
        }

        @Override
        public void onJianLiCenterClick() {
            Intent intent;
            intent=new Intent(getActivity(),JianLiZhongXinActivity.class);
            startActivity(intent);
        }

        @Override
        public void onBaomingBiaogeClick() {
            Intent intent;
            intent=new Intent(getActivity(),BaoMingBiaoGeActivity.class);
            startActivity(intent);
        }

        @Override
        public void onQiuZhiJinZhanClick() {
            Intent intent;
            intent=new Intent(getActivity(),QiuZhiJinZhanActivity.class);
            startActivity(intent);
        }

        @Override
        public void onPeixunDakaClick() {
            FragmentContainerActivity.newExecutor(requireContext(), DakaCenterFragment.class)
                    .setStatusBarColor(R.color.white)
                    .open();
        }

        @Override
        public void onJiaoyuZixunClick() {
            Intent intent;
            intent=new Intent(getActivity(), JiuYeZiXunListActivity.class);
            // JiuYeZiXunListActivity serves both lists; only the title and questionType extras
            // differ between this handler and the next.
            intent.putExtra("title", "教育咨询");
            intent.putExtra("questionType", "教育");
            startActivity(intent);
        }

        @Override
        public void onZhengceZixunClick() {
            Intent intent;
            intent=new Intent(getActivity(), JiuYeZiXunListActivity.class);
            intent.putExtra("title", "政策咨询");
            intent.putExtra("questionType", "政策");
            startActivity(intent);
        }

        @Override
        public void onMyClassClick() {
            FragmentContainerActivity.newExecutor(requireContext(), ClassManagerFragment.class)
                    .setStatusBarColor(R.color.white)
                    .open();
        }

        @Override
        public void onNewZiXunClick() {
            FragmentContainerActivity.newExecutor(requireContext(), ZaiXianZiXunRecordFragment.class)
                    .setStatusBarColor(R.color.white)
                    .open();
        }

        @Override
        public void wodeLiuyanz() {
            FragmentContainerActivity.newExecutor(requireContext(), ZiXunFragment.class)
                    .setStatusBarColor(R.color.white)
                    .open();
        }
    };

    /**
     * Callback contract used by the binding; any method added here must also be implemented in
     * clickHandler above, or it will not compile.
     */
    public interface ClickHandler{



        void onBasicInfoClick();

        void onEleCardClick();

        void onHuoDongBaoMingClick();

        void onPeiXunBaoMingClick();

        void onMsgCenterClick();

        void onMyTranClick();

        void onMyHuodongBaomingClick();

        void onJianLiCenterClick();

        void onBaomingBiaogeClick();

        void onQiuZhiJinZhanClick();

        void onPeixunDakaClick();

        void  onJiaoyuZixunClick();
        void  onZhengceZixunClick();
        void  onMyClassClick();
        void  onNewZiXunClick();
        void wodeLiuyanz();
    }

    @Override
    public void onReceiveUserInfo(UserInfo userInfo) {
        setData();
    }

    /**
     * Errors are ignored, and the header keeps whatever setData last wrote.
     */
    @Override
    public void oReceiveUserInfoErr(String m) {

    }
}
