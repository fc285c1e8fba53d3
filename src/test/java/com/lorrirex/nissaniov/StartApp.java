package com.lorrirex.nissaniov;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (tools/start): launches the app from its launcher activity under Robolectric,
 * lets the splash run on into the main screen, prints what is on screen and saves a screenshot.
 * It is not one of the tests (surefire runs it only when asked for by name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity screen = AppHost.launch();
        View enter = AppHost.findText(screen, "立即体验");
        if (enter != null) {
            System.out.println("[start] first start: the guide is shown; tapping 立即体验");
            enter.performClick();
            screen = AppHost.follow(screen, 3000);
        }
        System.out.println("[start] on screen: " + screen.getClass().getName());
        for (String text : AppHost.texts(screen)) {
            System.out.println("[start]   " + text.replace('\n', ' '));
        }
        File shot = AppHost.screenshot(screen, new File("target/screenshots/start.png"));
        System.out.println("[start] screenshot: " + shot.getAbsolutePath());
    }
}
