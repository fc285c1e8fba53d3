package com.lorrirex.nissaniov.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.BindCarActivity;
import com.lorrirex.nissaniov.view.activity.BindCarAuditingActivity;
import com.lorrirex.nissaniov.view.activity.BindIdentityCarActivity;
import com.lorrirex.nissaniov.view.activity.CarBindedFaileActivity;
import com.lorrirex.nissaniov.view.activity.MainActivity;
import com.lorrirex.nissaniov.view.activity.ReBindCarActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * A logged-in user without a car (owner of the stand-in's car 2): binding by the head unit's code,
 * and taking over car 1, which another account holds, with the document photos.
 */
@RunWith(RobolectricTestRunner.class)
public class ReBindTest extends StandInTest {

    /**
     * The phone of car 2's owner, registered here without binding, so the account starts with no
     * car.
     */
    private static final String USER = "13800000002";
    private Activity home;

    @Before
    public void setUp() throws Exception {
        // Car 1 must already belong to another account for the takeover scan to land on the
        // bind-failed screen.
        Owner.withCar(server, 1, false);
        Owner.register(server, USER);
        home = Owner.logIn(USER);
    }

    @After
    public void tearDown() {
        // Lets requests still under way end within this test (the app keeps its session in static fields).
        AppHost.idle(1500);
        System.clearProperty("scan.result");
    }

    @Test
    public void theCarIsBoundByTheHeadUnitsIdentificationCode() {
        AppHost.tap(home, "我的");
        Activity personal = AppHost.tap(home, "未认证");
        Activity bind = AppHost.tap(personal, "车辆信息");
        assertEquals(AppHost.texts(bind).toString(), BindCarActivity.class, bind.getClass());
        AppHost.tap(bind, "验证码绑定");
        // The empty code is refused first; next, KY9999 is refused as a wrong identification code
        // before the right code KY0002 binds car 2.
        AppHost.tap(bind, "立即绑定");
        assertEquals("识别码不能为空", ShadowToast.getTextOfLatestToast());
        AppHost.type(bind, "请输入车机验证码", "KY9999");
        AppHost.tap(bind, "立即绑定");
        assertEquals("车机识别码错误", ShadowToast.getTextOfLatestToast());

        AppHost.type(bind, "KY9999", "KY0002");
        Activity next = AppHost.follow(AppHost.tap(bind, "立即绑定"), 3000);
        assertEquals(AppHost.texts(next).toString(), BindIdentityCarActivity.class, next.getClass());
        AppHost.assertShows(next, "LSTUB000000000002");
        assertTrue(Constants.cache.userLoginRespons.getUser().isBindVehicle());
    }

    @Test
    public void aCarHeldByAnotherAccountIsTakenOverWithTheDocumentPhotos() throws Exception {
        // The scanned code names head unit DA0001, car 1, which setup bound to another account.
        System.setProperty("scan.result", "DA0001_tmp_CLIENT0001_md5_2");
        Activity failed = AppHost.tap(home, "扫一扫");
        assertEquals(AppHost.texts(failed).toString(), CarBindedFaileActivity.class, failed.getClass());
        Activity rebind = AppHost.tap(failed, "重新绑定");
        assertEquals(ReBindCarActivity.class, rebind.getClass());
        AppHost.assertShows(rebind, "LSTUB000000000001");

        // Submitting with no photos is refused with a toast naming the first slot.
        AppHost.tap(rebind, "提交");
        assertEquals("请选择机动车登记证书第一页", ShadowToast.getTextOfLatestToast());
        String[] slots = {"机动车登记证书第一页", "机动车登记证书最后一页", "新车主行驶证", "交强险保单", "身份证手持正面照", "身份证正面照", "身份证反面照"};
        File[] pictures = new File[slots.length];
        for (int i = 0; i < slots.length; i++) {
            // Only the first slot takes the camera path and the rest the album. Widths 40 to 46
            // (40 + i for i from 0 to 6) make every picture's bytes differ, so the comparisons
            // below can tell the slots apart.
            pictures[i] = choosePhoto(rebind, slots[i], i == 0, 40 + i);
        }
        Activity waiting = AppHost.follow(AppHost.tap(rebind, "提交"), 2000);
        assertEquals(AppHost.texts(waiting).toString(), BindCarAuditingActivity.class, waiting.getClass());
        // Each picture is kept under its slot's part name.
        assertArrayEquals(Files.readAllBytes(pictures[1].toPath()), server.transferPicture("LSTUB000000000001", "regSecPagePic"));
        assertArrayEquals(Files.readAllBytes(pictures[5].toPath()), server.transferPicture("LSTUB000000000001", "idcardFrontPic"));
        // 返回首页 on the auditing screen leads back to the main screen, past the ad if one shows.
        assertEquals(MainActivity.class, Owner.pastAd(AppHost.tap(waiting, "返回首页")).getClass());
    }

    /**
     * Taps a photo slot, chooses 拍照 or 从相册选择, and hands back a picture of the given width as the
     * camera (writing where the app asks, through its file provider) or the album screen does.
     */
    private static File choosePhoto(Activity screen, String slot, boolean camera, int width) throws Exception {
        AppHost.tap(screen, slot);
        // Item 0 of the dialog is taken as the camera and item 1 as the album.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(camera ? 0 : 1);
        // The idle lets the click start its activity before the started intent is read.
        AppHost.idle(50);
        // The intent the app started is needed twice: for the camera's output address and for
        // handing the result back.
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The file is named after the hash of the slot's text, so each slot gets its own file in
        // the app's cache directory.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), slot.hashCode() + ".png");
        // The camera path writes through the content resolver to the output address the app put in
        // the intent, as a camera app would, while the album path writes the plain file.
        try (OutputStream out = camera ? screen.getContentResolver().openOutputStream(asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT))
                : new FileOutputStream(picture)) {
            // A blank PNG 30 pixels high at the given width, compressed at quality 100.
            Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getAbsolutePath());
        // The camera result carries no data because the picture already sits at the app's chosen
        // address. The album result carries the chosen paths as a string list under the key data.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, camera ? null : new Intent().putStringArrayListExtra("data", paths));
        // The idle lets the app handle the result before the next slot is tapped or the form
        // submitted.
        AppHost.idle(300);
        return picture;
    }
}
