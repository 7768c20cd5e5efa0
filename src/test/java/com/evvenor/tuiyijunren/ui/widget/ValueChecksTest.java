package com.evvenor.tuiyijunren.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The field checks the record forms run before saving, and the reason each one gives. */
public class ValueChecksTest {

    @Test
    public void idNumberPhoneAndEmailChecks() {
        IdCardValueCheck id = new IdCardValueCheck();
        assertTrue(id.check("150102198001011234"));
        assertTrue(id.check("150102800101123"));          // the old 15-digit form
        assertFalse(id.check("15010219800101123"));
        assertFalse(id.check(""));
        assertEquals("请输入正确的身份证号", id.errorTip("身份证号"));

        PhoneValueCheck phone = new PhoneValueCheck();
        assertTrue(phone.check("13800000001"));
        assertTrue(phone.check("04716000000"));            // a landline: digits, under 20
        assertFalse(phone.check("1380000000a"));
        assertFalse(phone.check(""));

        EmailValueCheck email = new EmailValueCheck();
        assertTrue(email.check("zhangwei@example.com"));
        assertFalse(email.check("zhangwei.example.com"));
        assertEquals("请输入正确的邮箱", email.errorTip("邮箱"));
    }
}
