/*
 * Opens the user-agreement and privacy activities under Robolectric. It checks each page's title
 * and that its body text contains an expected phrase. For the agreement it also clicks back and
 * expects the activity to finish.
 */
package com.evvenor.tuiyijunren.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.mine.PrivacyActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.UserAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The agreement and the privacy policy read their GBK texts from the assets under their titles; back closes them. */
@RunWith(RobolectricTestRunner.class)
public class AgreementPagesTest {

    @Test
    public void theAgreementAndThePolicyShowTheirTexts() {
        // setup() runs create, start and resume, so the layout and the text are in place before
        // any view is read.
        UserAgreementActivity agreement = Robolectric.buildActivity(UserAgreementActivity.class).setup().get();
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.tv_main_title)).getText().toString());
        assertTrue(((TextView) agreement.findViewById(R.id.user_agreement_text)).getText().toString().contains("使用本应用即表示您同意"));
        // The back button is checked only on the agreement page. The privacy page is read through
        // the same text view id, user_agreement_text.
        agreement.findViewById(R.id.img_back).performClick();
        assertTrue(agreement.isFinishing());

        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.tv_main_title)).getText().toString());
        assertTrue(((TextView) privacy.findViewById(R.id.user_agreement_text)).getText().toString().contains("个人信息"));
    }
}
