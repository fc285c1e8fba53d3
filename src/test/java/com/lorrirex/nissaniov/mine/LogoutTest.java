/*
 * Logs out from Settings for an owner with a car and tests the resulting state. Confirming the
 * dialog leads to MainActivity, and the settings screen finishes. The cached login flag is cleared
 * while the phone number stays cached, and the main screen offers login again.
 */
package com.lorrirex.nissaniov.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings → 退出登录 → 确定: back on the main screen, logged out. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends StandInTest {

    @Test
    public void loggingOutReturnsToTheMainScreenLoggedOut() throws Exception {
        Owner.withCar(server, 1, true);
        Activity settings = Mine.settings();
        AppHost.tap(settings, "退出登录");
        Activity screen = AppHost.tapInDialog("确定");

        assertEquals(MainActivity.class, screen.getClass());
        assertTrue(settings.isFinishing());
        assertFalse(Constants.cache.isLogin);
        // The phone number is kept after logout, so only the login flag shows that the user has
        // logged out.
        assertEquals(Owner.PHONE, Constants.cache.userPhone);
        AppHost.assertShows(screen, "登录/注册");
    }
}
