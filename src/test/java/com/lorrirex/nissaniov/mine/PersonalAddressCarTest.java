/*
 * Covers the personal centre's address rows, favourites, plate and unbinding. Addresses come from
 * the current location, a search or a favourite. After a choice, the value beside each row label
 * is read, and a reopened centre shows it again. Favourites are added through Owner.send before
 * the screens open. The paging test drags the list with synthetic touch events to load more, then
 * searches. The car tests edit the plate through a province pop-up and field, and check which way
 * unbinding goes for unverified and verified cars.
 */
package com.lorrirex.nissaniov.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.CollectedActivity;
import com.lorrirex.nissaniov.view.activity.mine.personal.CarNumberActivity;
import com.lorrirex.nissaniov.view.activity.mine.personal.PersonalCenterActivity;
import com.lorrirex.nissaniov.view.activity.mine.personal.SelectAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Home/company address, favourites, licence plate, unbind entry. */
@RunWith(RobolectricTestRunner.class)
public class PersonalAddressCarTest extends StandInTest {

    /**
     * Opens the personal centre by tapping the car name on the Mine tab.
     */
    private Activity personalCentre() throws Exception {
        Activity centre = AppHost.tap(Mine.mineTab(server), "示例品牌示例车系A");
        assertEquals(PersonalCenterActivity.class, centre.getClass());
        return centre;
    }

    /**
     * Reads the value shown beside a label: the label's next sibling in the same parent must be a
     * TextView, or the cast or index fails.
     */
    private static String textRightOf(Activity activity, String label) {
        View view = AppHost.findText(activity, label);
        ViewGroup row = (ViewGroup) view.getParent();
        return ((TextView) row.getChildAt(row.indexOfChild(view) + 1)).getText().toString();
    }

    @Test
    public void theCurrentLocationBecomesTheHomeAddress() throws Exception {
        Activity centre = personalCentre();
        Activity select = AppHost.tap(centre, "家庭地址");
        assertEquals(SelectAddressActivity.class, select.getClass());
        AppHost.assertShows(select, "设置家庭地址");
        // The third text on the select screen, in layout order, is taken as the current location
        // entry.
        String here = AppHost.texts(select).get(2);
        AppHost.tap(select, here);
        // Choosing an address finishes the select screen and hands the value back to the centre.
        assertTrue(select.isFinishing());
        assertFalse(textRightOf(centre, "家庭地址").isEmpty());
        // The server keeps it: a personal centre opened anew shows it too.
        centre.finish();
        // After the centre finishes, the Mine tab is in front again, and tapping the car opens a
        // new centre that loads its rows from the server.
        Activity again = AppHost.tap(AppHost.follow(centre, 300), "示例品牌示例车系A");
        assertFalse(textRightOf(again, "家庭地址").isEmpty());
        // Only the home address was set; the company row stays empty.
        assertTrue(textRightOf(again, "公司地址").isEmpty());
    }

    @Test
    public void aSearchedPlaceBecomesTheCompanyAddressAndIsKeptInTheHistory() throws Exception {
        Activity centre = personalCentre();
        Activity select = AppHost.tap(centre, "公司地址");
        AppHost.type(select, "搜索地址", "加油站");
        // Waits 500 ms for the search results to arrive and show.
        AppHost.idle(500);
        AppHost.tap(select, "江滩加油站");
        assertTrue(select.isFinishing());
        assertEquals("江滩加油站", textRightOf(centre, "公司地址"));
        // The chosen place is first in the cached search history.
        assertEquals("江滩加油站", Constants.cache.locationSearchModels.get(0).getName());
    }

    @Test
    public void aFavouriteBecomesTheCompanyAddress() throws Exception {
        Activity centre = personalCentre();
        // Adds a favourite on the server before the address screen opens, so the list loads it.
        Owner.send(Api.addCollect("光谷软件园", "湖北省武汉市洪山区关山大道1号", "114.405", "30.478", ""));
        Activity select = AppHost.tap(centre, "公司地址");
        Activity favourites = AppHost.tap(select, "我的收藏");
        assertEquals(CollectedActivity.class, favourites.getClass());
        // Favourites are listed with a running number, so the first reads "1.光谷软件园".
        AppHost.tap(favourites, "1.光谷软件园");
        // The favourites screen's result closes the address screen too.
        assertTrue(favourites.isFinishing() && select.isFinishing());
        assertEquals("光谷软件园", textRightOf(centre, "公司地址"));
    }

    @Test
    public void searchingTheFavouritesAfterPagingStartsTheirPagesAnew() throws Exception {
        Activity centre = personalCentre();
        // Adds 21 favourites: 停车场1 to 停车场11, then 餐厅12 to 餐厅21.
        for (int i = 1; i <= 21; i++) {
            String name = i <= 11 ? "停车场" + i : "餐厅" + i;
            // Coordinates differ for each i, so i = 3 gives "114.303" and "30.593".
            Owner.send(Api.addCollect(name, "江岸区" + i + "号", "114.30" + i, "30.59" + i, ""));
        }
        Activity favourites = AppHost.tap(AppHost.tap(centre, "公司地址"), "我的收藏");
        RecyclerView list = favourites.findViewById(R.id.rvc);
        // Pages hold ten: 10 at first, 20 after one pull.
        assertEquals(10, list.getAdapter().getItemCount());
        pullUp(favourites);
        assertEquals(20, list.getAdapter().getItemCount());
        AppHost.type(favourites, "搜索收藏的地点", "停车场");
        AppHost.idle(500);
        // The search matches the 11 停车场 entries and restarts at page one, so 10 show, not 20.
        assertEquals(10, list.getAdapter().getItemCount());
        pullUp(favourites);
        // The next pull brings the one remaining match: 11.
        assertEquals(11, list.getAdapter().getItemCount());
    }

    /** Drags the list up past its end: the next page. */
    private static void pullUp(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rvc);
        // The list must sit at its last item, or the drag would scroll it instead of loading more.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        AppHost.idle(100);
        View layout = activity.findViewById(R.id.smart);
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() - 10f;
        // Presses 10 px above the layout's bottom edge, halfway across.
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 10 ms and 60 px apart, drag 600 px upward in all.
            layout.onTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        // Lets go at 120 ms, 600 px above the press, then waits 800 ms for the next page.
        layout.onTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
        AppHost.idle(800);
    }

    @Test
    public void aNewPlateShowsInCarInfoAndIsKept() throws Exception {
        Activity centre = AppHost.tap(personalCentre(), "车辆信息");
        Activity plate = AppHost.tap(centre, "车牌号");
        assertEquals(CarNumberActivity.class, plate.getClass());
        // Tapping the current province 粤 opens the province pop-up, where 京 is chosen.
        AppHost.tap(plate, "粤");
        AppHost.tapInPopup("京");
        // The picker dims the screen again each time it opens, and the screen is clear once it closes.
        AppHost.tap(plate, "京");
        assertEquals(0.5f, plate.getWindow().getAttributes().alpha, 0f);
        AppHost.tapInPopup("京");
        assertEquals(1f, plate.getWindow().getAttributes().alpha, 0f);
        // The field holds the old plate's letters; the user replaces them.
        ((TextView) AppHost.findText(plate, "A12345")).setText("");
        // The emptied field shows its hint, 请输入车牌号, which is how it is found.
        AppHost.type(plate, "请输入车牌号", "B66666");
        AppHost.tap(plate, "完成");
        assertTrue(plate.isFinishing());
        // The centre shows the province and the letters joined, and the cache keeps the same
        // plate.
        AppHost.assertShows(centre, "京B66666");
        assertEquals("京B66666", Constants.cache.userLoginRespons.getCarInfo().getCarNo());
    }

    @Test
    public void unbindingAnUnverifiedCarOpensTheUnbindScreen() throws Exception {
        Activity centre = AppHost.tap(personalCentre(), "车辆信息");
        Activity unbind = AppHost.tap(centre, "解除绑定");
        // Only the opened screen's simple class name is checked.
        assertEquals("UnbindCarActivity", unbind.getClass().getSimpleName());
    }

    @Test
    public void aRealNameVerifiedCarMustHaveItsVerificationRemovedFirst() throws Exception {
        Activity mine = Mine.mineTab(server);
        // Verifies the car outside the app, and the tab switch below makes the Mine tab pick it
        // up.
        Owner.verify(1);
        mine = AppHost.tap(AppHost.tap(mine, "服务"), "我的");
        Activity centre = AppHost.tap(AppHost.tap(mine, "示例品牌示例车系A"), "车辆信息");
        AppHost.tap(centre, "解除绑定");
        Dialog reminder = ShadowDialog.getLatestDialog();
        // A verified car gets a reminder dialog, titled 解绑提醒, instead of the unbind screen.
        assertTrue(reminder != null && reminder.isShowing());
        assertTrue(AppHost.find(reminder.getWindow().getDecorView(), "解绑提醒") != null);
    }
}
