/*
 * Checks that a user saved through AccountUtils is still signed in once the in-memory copy is
 * dropped, and is gone after clearUserInfo. The steps must run in this order, because each
 * assertion depends on the state left by the step before it.
 */
package com.evvenor.tuiyijunren.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evvenor.tuiyijunren.app.MyApplication;
import com.evvenor.tuiyijunren.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountUtilsTest {

    @Test
    public void storedUserIsSignedInAfterRestartAndGoneAfterLogout() {
        UserInfo user = new UserInfo();
        user.setObj(new UserInfo.ObjBean());
        user.getObj().setId("42");
        AccountUtils.saveUserInfo(user);

        // Clearing the static cached bean forces the next getUserInfo to rebuild the user from
        // what saveUserInfo stored.
        MyApplication.sUserInfoBean = null;
        AccountUtils.getUserInfo();
        assertTrue(AccountUtils.isLogin());
        assertEquals("42", AccountUtils.getsUserId());

        AccountUtils.clearUserInfo();
        assertFalse(AccountUtils.isLogin());
        assertEquals(null, AccountUtils.getUserInfo());
    }
}
