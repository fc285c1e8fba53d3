/*
 * Works the reminder switches on the message reminder screen. A confirmed change must still show
 * after the screen is closed and opened again, while a cancelled one changes nothing. The switch
 * state is read as the drawable resource of the ImageView found by its content description. open
 * checks that the right screen came up and then waits before any switch is read.
 */
package com.lorrirex.nissaniov.mine;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.view.activity.mine.set.MessageRemindActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;

/** Settings → 消息提醒: the theft and maintenance switches, kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class SafetyMessageRemindTest extends StandInTest {

    @Before
    public void setUp() throws Exception {
        Owner.withCar(server, 1, true);
    }

    /**
     * Returns the resource id the first matching view's drawable was created from; that view must
     * be an ImageView.
     */
    private static int icon(Activity screen, String description) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return Shadows.shadowOf(((ImageView) found.get(0)).getDrawable()).getCreatedFromResId();
    }

    private static Activity open(Activity settings) {
        Activity remind = AppHost.tap(settings, "消息提醒");
        assertEquals(MessageRemindActivity.class, remind.getClass());
        // Gives the screen time to load the switch states before a test reads them.
        AppHost.idle(1200);
        return remind;
    }

    @Test
    public void aReminderClosedAfterConfirmingStaysClosedOnReturn() throws Exception {
        Activity settings = Mine.settings();
        Activity remind = open(settings);
        assertEquals(R.drawable.ic_switcher_on, icon(remind, "防盗提醒"));

        Mine.tapDescribed(remind, "保养提醒");
        AppHost.tapInDialog("取消");
        // Cancelling the dialog leaves the maintenance switch on.
        assertEquals(R.drawable.ic_switcher_on, icon(remind, "保养提醒"));

        Mine.tapDescribed(remind, "防盗提醒");
        AppHost.tapInDialog("确定关闭");
        assertEquals(R.drawable.ic_switcher_off, icon(remind, "防盗提醒"));
        // Lets the closing request finish before the screen is finished, so the reopened screen
        // can show it.
        AppHost.idle(1200);
        remind.finish();

        Thread.sleep(1000); // past the double-tap guard
        remind = open(settings);
        assertEquals(R.drawable.ic_switcher_off, icon(remind, "防盗提醒"));
        assertEquals(R.drawable.ic_switcher_on, icon(remind, "保养提醒"));

        Mine.tapDescribed(remind, "防盗提醒");
        // Turning a reminder back on needs no dialog, and the icon flips at once.
        assertEquals(R.drawable.ic_switcher_on, icon(remind, "防盗提醒"));
    }
}
