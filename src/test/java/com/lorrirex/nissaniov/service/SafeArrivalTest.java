/*
 * Tests the safe-arrival reminders of car 1's owner: adding one at a car park found through the
 * destination picker, then editing, switching off and deleting it. It also covers the guest
 * redirect to login and the add form's two refusals. The helpers chain: reminders opens the list,
 * addForm opens an empty form, and addReminder fills and saves the form and hands back the list.
 * Each test therefore starts from either a freshly added reminder or an empty form.
 */
package com.lorrirex.nissaniov.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.view.activity.LoginActivity;
import com.lorrirex.nissaniov.view.activity.service.schedule.AddSafeArrivedRemindActivity;
import com.lorrirex.nissaniov.viewmodel.SafeArrivalRemindActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Safe-arrival reminders (安全到达) of the Service tab: add for the owner, edit, switch off, delete, and the add form's checks. */
@RunWith(RobolectricTestRunner.class)
public class SafeArrivalTest extends StandInTest {

    private Activity reminders() {
        Activity list = AppHost.tap(ServiceTest.ownersTab(server, 1), "安全到达");
        assertEquals(SafeArrivalRemindActivity.class, list.getClass());
        return list;
    }

    private Activity addForm(Activity list) {
        Activity form = AppHost.tap(list, R.id.iv_add);
        assertEquals(AddSafeArrivedRemindActivity.class, form.getClass());
        return form;
    }

    /** Adds a reminder at the car park for the owner (chosen by default) and returns to the list. */
    private Activity addReminder(Activity list) {
        // Only the destination is filled. The owner is ticked as recipient by default, which is
        // what lets this save pass.
        Activity form = ServiceTest.pickDestination(addForm(list), "停车场", "胜利街停车场");
        AppHost.tap(form, "完成");
        // The save is answered by the server, so 1500 ms must pass before the form can finish.
        // returnTo then gives back the list activity for reading.
        AppHost.idle(1500);
        assertTrue(form.isFinishing());
        return AppHost.returnTo(list);
    }

    @Test
    public void aReminderAddedForTheOwnerIsListed() {
        Activity list = addReminder(reminders());
        List<String> texts = AppHost.texts(list);
        assertTrue(texts.toString(), texts.contains("胜利街停车场"));
        assertFalse(texts.contains("暂无安全到达提醒"));
    }

    @Test
    public void aGuestIsSentToLogInFirst() {
        // With no login, the same menu item leads to LoginActivity instead of the reminder list.
        Activity next = AppHost.tap(ServiceTest.tab(AppHost.toMainScreen()), "安全到达");
        assertEquals(LoginActivity.class, next.getClass());
    }

    @Test
    public void theAddFormAsksForTheAddressThenForSomeoneToNotify() {
        Activity form = addForm(reminders());
        AppHost.tap(form, "完成");
        // The address is checked first, so an empty form gives only the address toast.
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        form = ServiceTest.pickDestination(form, "停车场", "胜利街停车场");
        // Clicking choose_img unticks the owner and leaves no recipient, so the second check is
        // reached and the form stays open.
        form.findViewById(R.id.choose_img).performClick();
        AppHost.tap(form, "完成");
        assertEquals("请选择接收通知的人", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void aSaveThatFailsIsToldAndTheUntickedOwnerIsNotKeptAsARecipient() {
        Activity form = ServiceTest.pickDestination(addForm(reminders()), "停车场", "胜利街停车场");
        // With the server stopped the save request fails, and the form must say so with the retry
        // toast.
        server.stop();
        AppHost.tap(form, "完成");
        AppHost.idle(1500);
        assertEquals("保存失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        // After the failed save the owner is unticked. If the form still counted the owner from
        // the failed request, the recipient check would pass and this toast would not appear.
        form.findViewById(R.id.choose_img).performClick();
        AppHost.tap(form, "完成");
        assertEquals("请选择接收通知的人", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aListedReminderOpensForEditingWithItsAddressAndOwnerAndSavesAgain() {
        Activity form = AppHost.tap(addReminder(reminders()), "胜利街停车场");
        assertEquals(AddSafeArrivedRemindActivity.class, form.getClass());
        List<String> texts = AppHost.texts(form);
        assertTrue(texts.toString(), texts.contains("编辑安全到达提醒") && texts.contains("胜利街停车场"));
        // The owner comes back chosen from the server's contacts, so saving needs no more choice.
        AppHost.tap(form, "完成");
        AppHost.idle(1500);
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), form.isFinishing());
    }

    @Test
    public void aReminderCanBeSwitchedOffAndDeleted() {
        Activity list = addReminder(reminders());
        // The first CheckBox met in the view tree is taken as the added reminder's switch. It
        // starts ticked because a new reminder is on.
        CheckBox onOff = findCheckBox(list.getWindow().getDecorView());
        assertTrue(onOff.isChecked());
        onOff.performClick();
        // Switching off is sent to the server, so 2500 ms pass before the toast and the new state
        // are read.
        AppHost.idle(2500);
        assertEquals("关闭提醒", ShadowToast.getTextOfLatestToast());
        // The CheckBox is looked up again instead of reusing onOff, so rows redrawn after the
        // reply are read as they now stand.
        assertFalse(findCheckBox(list.getWindow().getDecorView()).isChecked());

        // The list is put into edit mode first, and the delete control is tapped by its text
        // there.
        AppHost.tap(list, "编辑");
        AppHost.tap(list, "删除");
        AppHost.idle(2500);
        List<String> texts = AppHost.texts(list);
        // Deleting the only reminder must bring back the empty-list text.
        assertTrue(texts.toString(), texts.contains("暂无安全到达提醒"));
        assertFalse(texts.toString(), texts.contains("胜利街停车场"));
    }

    /**
     * Searches depth-first with children in order and returns the first CheckBox met. A CheckBox
     * subclass also matches. It gives null when the tree holds none, which the callers would hit
     * as a NullPointerException.
     */
    private static CheckBox findCheckBox(android.view.View view) {
        if (view instanceof CheckBox) {
            return (CheckBox) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                CheckBox found = findCheckBox(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
