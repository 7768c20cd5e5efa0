package com.evvenor.tuiyijunren.ui.activity.home.luyin;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.UserInfo;
import com.evvenor.tuiyijunren.presenter.UserInfoPresenter;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CommonUtils;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.uiinterface.IUserInfoView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Test support for the recording screens: signing in at the stand-in, waiting, dialogs, WAV files, exported Word files. */
public final class LuYinTestSupport {

    static final String BASE = "http://203.0.113.10:8772/tyjrjypx";

    private LuYinTestSupport() {
    }

    /** Opens a session for the seeded user and stores the account the way the app does (UserInfoPresenter). */
    static void signIn(String name, String id) {
        try {
            HttpURLConnection page = (HttpURLConnection) new URL(BASE + "/stub/signin?user=" + name).openConnection();
            page.setInstanceFollowRedirects(false);
            String location = page.getHeaderField("Location");
            page.disconnect();
            String cookie = "JSESSIONID=" + location.substring(location.lastIndexOf("sessionid=") + "sessionid=".length());
            SPUtils.getInstance().put("cookie", cookie);
            HttpUrl url = HttpUrl.parse(BASE);
            OkHttpManager.getInstance().getOkHttpCookieJar().saveFromResponse(url, Collections.singletonList(Cookie.parse(url, cookie)));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        UserInfo stored = new UserInfo();
        stored.setObj(new UserInfo.ObjBean());
        stored.getObj().setId(id);
        AccountUtils.saveUserInfo(stored);
        boolean[] done = new boolean[1];
        new UserInfoPresenter(new IUserInfoView() {
            @Override
            public void onReceiveUserInfo(UserInfo userInfo) {
                done[0] = true;
            }

            @Override
            public void oReceiveUserInfoErr(String msg) {
                throw new AssertionError(msg);
            }
        }).getUserInfo();
        idleUntil(() -> done[0]);
    }

    /** Idles the main looper (advancing its clock) until the condition holds, 30 seconds at most. */
    static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("the screen did not get there in time; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    /**
     * Clicks past the screens' double-click guard: CommonUtils keeps the last press in a static while
     * each test restarts the clock, so it is forgotten first.
     */
    static void click(View view) {
        try {
            java.lang.reflect.Field last = CommonUtils.class.getDeclaredField("sLastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The showing dialog that holds the view {@code id} (message/input dialogs, bottom sheets), or null. */
    static Dialog dialogWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Types a name into the input dialog that is up and confirms it. */
    static void confirmInput(String text) {
        Dialog input = dialogWith(R.id.et_dialog_input);
        ((EditText) input.findViewById(R.id.et_dialog_input)).setText(text);
        input.findViewById(R.id.tv_dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes a WAV file of {@code seconds} of 16 kHz 16-bit silence with the given channel count. */
    static void writeWav(java.io.File file, int channels, int seconds) throws IOException {
        int byteRate = 16000 * channels * 2;
        int dataLength = byteRate * seconds;
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(0);
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes(36 + dataLength));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) channels));
            out.writeInt(Integer.reverseBytes(16000));
            out.writeInt(Integer.reverseBytes(byteRate));
            out.writeShort(Short.reverseBytes((short) (channels * 2)));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(dataLength));
            out.write(new byte[dataLength]);
        }
    }

    /** The paragraphs of an exported Word (.docx) file, read as a Word reader does: the package's parts, then its XML. */
    public static List<String> wordParagraphs(java.io.File file) throws Exception {
        try (ZipFile docx = new ZipFile(file)) {
            assertNotNull("no content types", docx.getEntry("[Content_Types].xml"));
            assertNotNull("no package relationships", docx.getEntry("_rels/.rels"));
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            NodeList paragraphs = factory.newDocumentBuilder().parse(docx.getInputStream(docx.getEntry("word/document.xml")))
                    .getElementsByTagNameNS("http://schemas.openxmlformats.org/wordprocessingml/2006/main", "p");
            List<String> texts = new ArrayList<>();
            for (int i = 0; i < paragraphs.getLength(); i++) {
                texts.add(paragraphs.item(i).getTextContent());
            }
            return texts;
        }
    }
}
