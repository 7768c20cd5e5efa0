/*
 * Drives the training screens through Robolectric against the test backend, with a fresh server
 * and a signed-in user around each test. Each test builds an activity, acts on its views, and
 * reads the outcome from the next started Intent, the latest toast or dialog, the view model, or
 * the records in the server's store; waits for backend answers go through PeixunBackend.idleUntil.
 * Pages opened with FragmentContainerActivity.newExecutor start from a bare host activity, and the
 * container is built from the Intent that host started. Private helpers at the end open a class's
 * detail page, reach a form's view model through its data binding, return a photo through the
 * picker result, turn picker wheels and click views by their text.
 */
package com.evvenor.tuiyijunren.ui.activity.peixunbaoming;

import static com.evvenor.tuiyijunren.ui.activity.peixunbaoming.PeixunBackend.CARD;
import static com.evvenor.tuiyijunren.ui.activity.peixunbaoming.PeixunBackend.USER_ID;
import static com.evvenor.tuiyijunren.ui.activity.peixunbaoming.PeixunBackend.idleUntil;
import static com.evvenor.tuiyijunren.ui.activity.peixunbaoming.PeixunBackend.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.Peixun;
import com.evvenor.tuiyijunren.ui.activity.mine.PeiXunBaoMingActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.JiChuXinXIActivity;
import com.evvenor.tuiyijunren.databinding.ActivityPeixunBaomingBinding;
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity;
import com.evvenor.tuiyijunren.ui.activity.JobHuntingActivity;
import com.evvenor.tuiyijunren.ui.activity.home.TrainActivity;
import com.evvenor.tuiyijunren.ui.activity.home.TrainDetailActivity;
import com.evvenor.tuiyijunren.ui.fragement.GeXingPeiXunFragment;
import com.evvenor.tuiyijunren.ui.fragement.PeixunBaoXiaoFragment;
import com.evvenor.tuiyijunren.ui.fragement.PeixunDetailFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import backend.BackendServer;

/** The training jobs through their screens: categories and hotline, the announcements, a training's detail, sign-up, personalised training. */
@RunWith(RobolectricTestRunner.class)
public class TrainingJobsTest {

    /**
     * A class the backend knows and reports as open; the detail test also uses a second id for a
     * class that has ended.
     */
    private static final String CLASS_ID = "13000000000000003";
    private BackendServer server;

    @Before
    public void signIn() {
        server = PeixunBackend.start();
        PeixunBackend.signIn();
    }

    @After
    public void stop() {
        PeixunBackend.stop(server);
    }

    @Test
    public void aCategoryOpensItsAnnouncementsAndTheHotlineCalls() {
        JobHuntingActivity hub = Robolectric.buildActivity(JobHuntingActivity.class).setup().get();
        RecyclerView categories = hub.findViewById(R.id.recyclerview);
        // Until the list is measured and laid out it has no children, so getChildAt would find
        // nothing.
        layOut(categories);
        assertEquals(6, categories.getAdapter().getItemCount());
        // getNextStartedActivity takes intents in the order they were started, so each call reads
        // the intent of the click just made: child 2 opens TrainActivity, child 5 opens the
        // personalised-training fragment.
        categories.getChildAt(2).performClick();
        Intent list = shadowOf(hub).getNextStartedActivity();
        assertEquals(TrainActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("职业技能培训", list.getStringExtra("type"));
        categories.getChildAt(5).performClick();
        assertEquals(GeXingPeiXunFragment.class.getName(), shadowOf(hub).getNextStartedActivity().getStringExtra("fragment"));

        // CALL_PHONE is granted first, since the dial that follows is an ACTION_CALL.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        hub.findViewById(R.id.ll_phone_parent).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(texts(call.getWindow().getDecorView()).contains("确定呼叫"));
        // clickText needs an exact match, so only the "呼叫" button is clicked, not the "确定呼叫"
        // prompt.
        clickText(call.getWindow().getDecorView(), "呼叫");
        Intent dial = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:0471-12345", dial.getDataString());
    }

    @Test
    public void theAnnouncementsOfATypeArePagedAndOneOpensItsDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainActivity.class)
                .putExtra("param_loction", "职业技能培训").putExtra("type", "职业技能培训").putExtra("newUi", true);
        TrainActivity activity = Robolectric.buildActivity(TrainActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_list);
        // The first page brings ten announcements.
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        // scrolled to the end, the list loads the next page
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 400);
        list.scrollBy(0, 100_000);
        idleUntil(() -> list.getAdapter().getItemCount() == 12);
        // Laid out again at full height so child 0 exists for the click.
        layOut(list);
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PeixunDetailFragment.class.getName(), detail.getStringExtra("fragment"));
        // The clicked announcement is passed as a serializable Peixun inside the "arguments"
        // bundle.
        Peixun peixun = (Peixun) detail.getBundleExtra("arguments").getSerializable("peixun");
        assertEquals("职业技能培训", peixun.getAnnouncementType());
    }

    @Test
    public void theDetailShowsTheClassAndSignsUpOnlyOnce() {
        FragmentContainerActivity detail = openDetail(CLASS_ID);
        View root = detail.findViewById(android.R.id.content);
        // The place text appears only once the class details have come back from the backend.
        idleUntil(() -> texts(root).contains("培训地点：呼和浩特市赛罕区大学东街1号"));
        assertTrue(texts(root).contains("培训时间：2027-03-01 至 2027-03-31"));
        detail.findViewById(R.id.commit_tv).performClick();
        // The form opens after a backend answer, so peek waits without taking the intent, and get
        // then takes it.
        idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent form = shadowOf(detail).getNextStartedActivity();
        assertEquals(PeixunBaomingActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(CLASS_ID, form.getStringExtra("classId"));

        // A stored sign-up for the same ID card, class and type makes a reopened page hide the
        // commit button and show the already-applied toast.
        server.store().put("zenggu/peixunbaoming", PeixunBackend.json("{userid:'" + USER_ID + "',shenfenzheng:'" + CARD
                + "',classId:'" + CLASS_ID + "',trainingType:'职业技能培训',status:0}"));
        FragmentContainerActivity again = openDetail(CLASS_ID);
        idleUntil(() -> again.findViewById(R.id.commit_tv).getVisibility() == View.GONE);
        assertEquals("您已申请该类型培训，请到‘个人中心’-‘我的培训’查看！", ShadowToast.getTextOfLatestToast());
        // a closed class says so
        openDetail("13000000000009999");
        idleUntil(() -> "培训已结束".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theSignUpFormIsFilledFromTheProfileAndSent() throws IOException {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PeixunBaomingActivity.class)
                .putExtra("classId", CLASS_ID).putExtra("type", "职业技能培训").putExtra("peixinqixian", "30").putExtra("workflowId", "wf");
        // without ID photo and certificates the user is sent to the records pages
        PeixunBackend.clearProfile(server);
        PeixunBaomingActivity bare = Robolectric.buildActivity(PeixunBaomingActivity.class, open).setup().get();
        // The school name is set only once the class info has loaded, so waiting for it keeps the
        // commit from running too early.
        idleUntil(() -> vm(bare).getShenQingXueXiao().getValue() != null);
        pickPhoto(bare);
        bare.findViewById(R.id.peixun_baoming_commit).performClick();
        idleUntil(() -> dialogTexts().contains("您暂未上传身份照片和获取证书，是否前往个人基础信息上传身份照片，前往个人学历信息上传获取证书？"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "前往");
        Intent records = shadowOf(bare).getNextStartedActivity();
        assertEquals(JiChuXinXIActivity.class.getName(), records.getComponent().getClassName());
        // The records page is opened with type 1; getIntExtra falls back to 0 when the extra is
        // missing.
        assertEquals(1, records.getIntExtra("type", 0));

        // Seeding and then building a new activity lets its view model load from the profile.
        PeixunBackend.seedProfile(server);
        PeixunBaomingActivity activity = Robolectric.buildActivity(PeixunBaomingActivity.class, open).setup().get();
        PeixunBaomingViewModel vm = vm(activity);
        idleUntil(() -> "张伟".equals(vm.getName().getValue()));
        assertEquals("呼和浩特职业技术学院", vm.getShenQingXueXiao().getValue());
        assertEquals("呼和浩特市退役军人服务中心", vm.getGongzuoDanWei().getValue());
        pickPhoto(activity);
        activity.findViewById(R.id.peixun_baoming_commit).performClick();
        // One idle is enough here because the missing health status is refused with a toast
        // without waiting on the backend.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请选择健康状况", ShadowToast.getTextOfLatestToast());
        pickOption(activity, "健康状况", "一般");
        // These fields are set on the view model directly instead of through their views.
        vm.getJiuYeJiNengDengji().setValue("电工中级");
        vm.getJiaTingLianXiRenDianHua().setValue("13800000009");
        activity.findViewById(R.id.peixun_baoming_commit).performClick();
        // The activity finishes only after the sign-up is accepted, so finishing is the signal to
        // check the store.
        idleUntil(activity::isFinishing);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        JsonObject filter = new JsonObject();
        filter.addProperty("classId", CLASS_ID);
        List<JsonObject> stored = server.store().find("zenggu/peixunbaoming", filter);
        assertEquals(1, stored.size());
        assertTrue(stored.get(0).get("applicantImg").getAsString().startsWith("/upload/"));
        assertEquals("张伟", stored.get(0).get("xingming").getAsString());
        // jiankangid holds the code the form stores for the chosen health status "一般".
        assertEquals("451202", stored.get(0).get("jiankangid").getAsString());
    }

    @Test
    public void aPersonalisedSignUpIsSentWithoutMajorOrPeriod() throws IOException {
        // newExecutor(..).open() starts an activity from the bare host, and the container is built
        // from that Intent to get the page.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentContainerActivity.newExecutor(host, GeXingPeiXunFragment.class).open();
        FragmentContainerActivity page = Robolectric.buildActivity(FragmentContainerActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        page.findViewById(R.id.baoming_gexinghua).performClick();
        // The profile is seeded before the form is built so its view model fills from it.
        PeixunBackend.seedProfile(server);
        PeixunBaomingActivity form = Robolectric.buildActivity(PeixunBaomingActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        PeixunBaomingViewModel vm = vm(form);
        idleUntil(() -> "张伟".equals(vm.getName().getValue()));
        pickPhoto(form);
        // Only the personalised fields are set; major and period are left empty, and both dates
        // are set to the current time.
        vm.getJiangKangZhuangKuang().setValue("健康");
        vm.getJiuYeJiNengDengji().setValue("电工中级");
        vm.getJiaTingLianXiRenDianHua().setValue("13800000009");
        vm.getShenQingPeiXunJiGou().setValue("呼和浩特市烹饪学校");
        vm.getPeixunKaishiShijian().setValue(new java.util.Date());
        vm.getPeixunjieshushijian().setValue(new java.util.Date());
        vm.getPeixunjigoulianxiren().setValue("王老师");
        vm.getPeixunjigoudianhua().setValue("13800000010");
        form.findViewById(R.id.peixun_baoming_commit).performClick();
        idleUntil(form::isFinishing);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void personalisedTrainingClaimsTheSubsidyOnlyOnceApproved() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentContainerActivity.newExecutor(host, GeXingPeiXunFragment.class).open();
        FragmentContainerActivity page = Robolectric.buildActivity(FragmentContainerActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        page.findViewById(R.id.baoming_gexinghua).performClick();
        Intent form = shadowOf(page).getNextStartedActivity();
        assertEquals("个性化培训", form.getStringExtra("type"));

        page.findViewById(R.id.baoming_gexinghua_baoxiao).performClick();
        // With no sign-up stored, the claim is refused before any page opens.
        idleUntil(() -> "暂无报名信息！请先报名，审核通过后再申请补助".equals(ShadowToast.getTextOfLatestToast()));
        // put returns the stored object, whose new "id" is the baomingId the claim must carry
        // later.
        String id = server.store().put("zenggu/peixunbaoming", PeixunBackend.json("{userid:'" + USER_ID
                + "',trainingType:'个性化培训',status:0}")).get("id").getAsString();
        page.findViewById(R.id.baoming_gexinghua_baoxiao).performClick();
        idleUntil(() -> "您的个性化培训报名信息暂未审核通过，请在审核通过后再申请补助！".equals(ShadowToast.getTextOfLatestToast()));
        // Moving the record from status 0 to 3 is what lets the third tap open the claim page,
        // where 0 gave the not-approved toast.
        server.store().update("zenggu/peixunbaoming", id, PeixunBackend.json("{status:3}"));
        page.findViewById(R.id.baoming_gexinghua_baoxiao).performClick();
        idleUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent claim = shadowOf(page).getNextStartedActivity();
        assertEquals(PeixunBaoXiaoFragment.class.getName(), claim.getStringExtra("fragment"));
        assertEquals(id, claim.getBundleExtra("arguments").getString("baomingId"));
        FragmentContainerActivity claimPage = Robolectric.buildActivity(FragmentContainerActivity.class, claim).setup().get();
        // Building the claim page from the started intent proves the fragment and its arguments
        // load; peixun_baoxiao_fapiao_fl is checked as present.
        assertNotNull(claimPage.findViewById(R.id.peixun_baoxiao_fapiao_fl));
    }

    @Test
    public void theOlderDetailPageSignsUpThroughTheForm() {
        // The older detail page takes title, HTML content, class, type, period and workflow as
        // extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TrainDetailActivity.class)
                .putExtra("title", "职业技能培训第1期").putExtra("webContent", "<p>招生</p>").putExtra("classId", CLASS_ID)
                .putExtra("type", "职业技能培训").putExtra("peixunqixian", "30").putExtra("workflowId", "wf");
        TrainDetailActivity page = Robolectric.buildActivity(TrainDetailActivity.class, intent).setup().get();
        page.findViewById(R.id.tv_commit).performClick();
        idleUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(PeixunBaomingActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theOlderSignUpListOpensATrainingsPage() {
        PeiXunBaoMingActivity page = Robolectric.buildActivity(PeiXunBaoMingActivity.class).setup().get();
        assertEquals("培训报名", texts(page.findViewById(R.id.tv_main_title)).get(0));
        RecyclerView list = page.findViewById(R.id.recycler_list);
        // The older list loads ten items, each laid out before its text is read.
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        layOut(list);
        assertTrue(texts(list).contains("学制：30天"));
        // No shown text may contain "null", so every field of the listed items was filled.
        assertFalse(texts(list).toString().contains("null"));
        list.getChildAt(0).findViewById(R.id.tv_btn_detail).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(TrainDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertNotNull(detail.getStringExtra("type"));
    }

    /**
     * Builds the Peixun argument the detail fragment reads and opens it through a new bare host
     * each call, so pages from earlier calls are not reused.
     */
    private FragmentContainerActivity openDetail(String classId) {
        Peixun peixun = new Peixun();
        peixun.setClassId(classId);
        peixun.setAnnouncementType("职业技能培训");
        peixun.setNoticeTitle("职业技能培训第1期招生公告");
        peixun.setTrainingPeriod("30");
        peixun.setWorkflowId("wf");
        Bundle args = new Bundle();
        args.putSerializable("peixun", peixun);
        args.putString("type", "职业技能培训");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentContainerActivity.newExecutor(host, PeixunDetailFragment.class).setArguments(args).open();
        return Robolectric.buildActivity(FragmentContainerActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /**
     * DataBindingUtil.findBinding looks up from the photo view to the layout root that carries
     * ActivityPeixunBaomingBinding, whose vm is the form's view model.
     */
    private static PeixunBaomingViewModel vm(PeixunBaomingActivity activity) {
        ActivityPeixunBaomingBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.baoming_image_ll));
        return binding.getVm();
    }

    /** Picks a photo through the album (the system picker hands back a file). */
    private static void pickPhoto(PeixunBaomingActivity activity) throws IOException {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.baoming_image_ll).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the form's option titled {@code title}, turns the picker's wheel to {@code text} and confirms. */
    private static void pickOption(PeixunBaomingActivity activity, String title, String text) {
        View decor = activity.getWindow().getDecorView();
        optionTitled(decor, title).performClick();
        // The wheel is looked up again each round because a picker may show before its entries
        // include text.
        idleUntil(() -> wheel(decor) != null && java.util.Arrays.asList(wheel(decor).getDisplayedValues()).contains(text));
        // The wheel is set to the index of text among its displayed values, e.g. values [健康, 一般]
        // and text "一般" give 1.
        wheel(decor).setValue(java.util.Arrays.asList(wheel(decor).getDisplayedValues()).indexOf(text));
        clickText(decor, "确定");
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Pre-order search for the first OptionView whose visible texts include the title; children
     * are tried first to last.
     */
    private static View optionTitled(View view, String title) {
        if (view instanceof com.evvenor.tuiyijunren.ui.widget.OptionView && texts(view).contains(title)) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = optionTitled(((android.view.ViewGroup) view).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Pre-order search for the first NumberPicker that has displayed values; pickers without them
     * are skipped.
     */
    private static android.widget.NumberPicker wheel(View view) {
        if (view instanceof android.widget.NumberPicker && ((android.widget.NumberPicker) view).getDisplayedValues() != null) {
            return (android.widget.NumberPicker) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.widget.NumberPicker found = wheel(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Only dialogs still showing count, so text from an earlier dismissed dialog cannot satisfy a
     * wait.
     */
    private static List<String> dialogTexts() {
        List<String> found = new java.util.ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                found.addAll(texts(dialog.getWindow().getDecorView()));
            }
        }
        return found;
    }

    /**
     * Idles so the adapter has its data, then measures with spec 0, which is UNSPECIFIED, and lays
     * out 1000 by 3000 so the list creates child views for its rows.
     */
    private static void layOut(RecyclerView list) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
    }

    /**
     * Clicks every TextView whose text equals text exactly, not just the first, and keeps
     * searching the rest of the tree after a click.
     */
    private static void clickText(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                clickText(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
