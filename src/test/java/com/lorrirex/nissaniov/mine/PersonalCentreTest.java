/*
 * Covers the personal centre's car tab, nickname, birthday and avatar. Each flow starts from the
 * Mine tab of a logged-in owner, except the no-car test, which registers the phone without a car.
 * Native graphics mode makes Bitmap calls produce real image data for the crop and upload. The
 * avatar tests open the title bar's pop-up and play the gallery or camera by writing a PNG and
 * handing back a result. They then tap the crop screen's 完成 and check that the cached avatar
 * address points at the test server.
 */
package com.lorrirex.nissaniov.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.BindCarActivity;
import com.lorrirex.nissaniov.view.activity.mine.personal.EditNicknameActivity;
import com.lorrirex.nissaniov.view.activity.mine.personal.HeadPortraitActivity;
import com.lorrirex.nissaniov.view.activity.mine.personal.PersonalCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

/** Personal centre, personal info, avatar, nickname, birthday, car info. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalCentreTest extends StandInTest {

    private Activity personalCentre() throws Exception {
        Activity centre = AppHost.tap(Mine.mineTab(server), "示例品牌示例车系A");
        assertEquals(PersonalCenterActivity.class, centre.getClass());
        return centre;
    }

    @Test
    public void theCarTabShowsTheBoundCarWithItsVinMasked() throws Exception {
        Activity centre = AppHost.tap(personalCentre(), "车辆信息");
        List<String> texts = AppHost.texts(centre);
        // The VIN shows its first three and last four characters with six stars between.
        assertTrue(texts.toString(), texts.contains("LST******0001"));
        assertTrue(texts.toString(), texts.contains("粤A12345"));
        assertTrue(texts.toString(), texts.contains("EN0000001"));
    }

    @Test
    public void withoutACarTheCarTabOpensCarBinding() throws Exception {
        // Registers the phone without a car, so the Mine tab shows 未绑定车辆 where the car name would
        // be.
        Owner.register(server, Owner.PHONE);
        Activity centre = AppHost.tap(AppHost.tap(Owner.logIn(Owner.PHONE), "我的"), "未绑定车辆");
        assertEquals(BindCarActivity.class, AppHost.tap(centre, "车辆信息").getClass());
    }

    @Test
    public void aNewNicknameShowsInPersonalInfoAndOnTheMineTab() throws Exception {
        Activity centre = personalCentre();
        Activity edit = AppHost.tap(centre, "昵称");
        assertEquals(EditNicknameActivity.class, edit.getClass());
        AppHost.type(edit, "请输入昵称", "小明");
        AppHost.tap(edit, "完成");
        assertTrue(edit.isFinishing());
        AppHost.assertShows(centre, "小明");
        // Finishing the centre brings the main screen back, and returnTo resumes it so the Mine
        // tab shows the new nickname.
        centre.finish();
        Activity main = AppHost.follow(centre, 300);
        AppHost.returnTo(main);
        AppHost.assertShows(main, "小明");
    }

    @Test
    public void anEmptyOrTooLongNicknameIsRefused() throws Exception {
        Activity edit = AppHost.tap(personalCentre(), "昵称");
        AppHost.tap(edit, "完成");
        // An empty nickname is refused with a toast, and the screen stays open.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertTrue(!edit.isFinishing());
        // Six Chinese characters (18 bytes) fit; a seventh is undone.
        AppHost.type(edit, "请输入昵称", "一二三四五六");
        // Types over the six characters, found by their own text, with seven; the seventh would
        // make 21 bytes.
        AppHost.type(edit, "一二三四五六", "一二三四五六七");
        AppHost.assertShows(edit, "一二三四五六");
    }

    @Test
    public void aBirthdayChosenOnTheWheelsIsShownAndKept() throws Exception {
        Activity centre = personalCentre();
        AppHost.tap(centre, "生日");
        // The birthday wheels open in a pop-up window, taken as the latest the application shadow
        // recorded.
        PopupWindow wheels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Clicking the pop-up's right view accepts whatever date the wheels show, so the test does
        // not fix one.
        wheels.getContentView().findViewById(R.id.right).performClick();
        AppHost.idle(1500);
        String birthday = null;
        for (String text : AppHost.texts(centre)) {
            // Keeps the last text shaped as four digits, a dash, one or two digits, a dash and one
            // or two digits.
            if (text.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
                birthday = text;
            }
        }
        assertTrue(AppHost.texts(centre).toString(), birthday != null);
        centre.finish();
        // A newly opened centre must show the same birthday, so the server kept it.
        Activity again = AppHost.tap(AppHost.follow(centre, 300), "示例品牌示例车系A");
        AppHost.assertShows(again, birthday);
    }

    @Test
    public void aPictureFromTheGalleryIsCroppedAndBecomesTheAvatar() throws Exception {
        // Opens the avatar pop-up and picks its gallery entry.
        Activity head = avatarFrom(R.id.tv_take_image);
        // The gallery (a system app) hands back a picture.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            picture(out);
        }
        // Built to equal the intent the app started, so receiveResult finds that pending request.
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        shadowOf(head).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertCroppedAndUploaded(head);
    }

    @Test
    public void aPhotoTakenIsCroppedAndBecomesTheAvatar() throws Exception {
        Activity head = avatarFrom(R.id.tv_take_photo);
        // The camera (a system app) writes its shot where the app asks, through the app's file provider.
        Intent camera = shadowOf(head).getNextStartedActivityForResult().intent;
        try (OutputStream out = head.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            picture(out);
        }
        // No result data: the app reads the shot from its own output URI.
        shadowOf(head).receiveResult(camera, Activity.RESULT_OK, null);
        assertCroppedAndUploaded(head);
    }

    /** 头像 → the title bar's icon → the given source in the pop-up. */
    private Activity avatarFrom(int source) throws Exception {
        // Opens the avatar screen from the centre's 头像 row and taps its title-bar icon, which
        // shows a pop-up of sources.
        Activity head = AppHost.tap(personalCentre(), "头像");
        assertEquals(HeadPortraitActivity.class, head.getClass());
        titleBarIcon(head).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(source).performClick();
        // Waits for the activity the chosen source starts, so the caller can read its request.
        AppHost.follow(head, 300);
        return head;
    }

    private static void picture(OutputStream out) {
        // A solid-coloured 64×48 image; PNG is lossless, so the quality argument makes no
        // difference.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366AA);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }

    private void assertCroppedAndUploaded(Activity head) {
        // The gallery or camera result opens the crop screen, which is followed and confirmed.
        Activity crop = AppHost.follow(head, 500);
        AppHost.tap(crop, "完成");
        AppHost.idle(1500);
        String picUrl = Constants.cache.userLoginRespons.getUser().getPicUrl();
        // String.valueOf keeps a null address readable in the failure message.
        assertTrue(String.valueOf(picUrl), picUrl != null && picUrl.startsWith(server.url()));
    }

    private static View titleBarIcon(Activity activity) {
        // Searches the whole window for the title-bar icon and fails the test if there is none.
        View found = find(activity.getWindow().getDecorView());
        if (found == null) {
            throw new AssertionError("no title-bar icon");
        }
        return found;
    }

    private static View find(View view) {
        // Hidden or gone views are skipped with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A match is a clickable ImageView whose direct parent is a Toolbar; the first one found
        // depth-first wins.
        if (view instanceof ImageView && view.hasOnClickListeners() && view.getParent() instanceof Toolbar) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
