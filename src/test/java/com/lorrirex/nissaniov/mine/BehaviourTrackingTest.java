package com.lorrirex.nissaniov.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.lorrirex.library.util.util.FileCachePath;
import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Taps are written as behaviour points and sent to the server at the next start, only with a user. */
@RunWith(RobolectricTestRunner.class)
public class BehaviourTrackingTest extends StandInTest {

    private static File points(Context context) {
        return new File(FileCachePath.getCachePath(context), "IOV_user_activities_.txt");
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void aLoggedInUsersPointsAreSentAtTheNextStart() throws Exception {
        Owner.withCar(server, 1, true);
        Activity main = Owner.logIn(Owner.PHONE);
        AppHost.tap(main, "我的");
        File file = points(main);
        String text = read(file);
        int userId = Constants.cache.userLoginRespons.getUser().getUserId();
        assertTrue(text, text.contains(userId + "|LSTUB000000000001|sy16|1|"));

        main.finish();
        // This start shows the splash ad that the first one fetched, then the main screen.
        AppHost.follow(AppHost.launch(), 3000);
        // Once sent, the file is deleted; points of the new start may begin a new one.
        for (int i = 0; i < 50 && file.exists() && read(file).contains("|sy16|"); i++) {
            AppHost.idle(100);
        }
        assertFalse(file.exists() && read(file).contains("|sy16|"));
    }

    @Test
    public void withoutAUserThePointsStayOnThePhone() {
        Activity main = AppHost.toMainScreen();
        AppHost.tap(main, "我的");
        main.finish();
        // This start shows the splash ad that the first one fetched, then the main screen.
        AppHost.follow(AppHost.launch(), 3000);
        AppHost.idle(500);
        assertTrue(points(main).exists());
    }
}
