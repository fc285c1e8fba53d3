package com.lorrirex.nissaniov;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import iovserver.StubServer;

/**
 * The start command (tools/start): starts the backend stand-in on this machine, then launches the
 * app from its launcher activity under Robolectric, lets the splash run on into the main screen
 * (tapping through the first-install guide), prints what is on screen and saves a screenshot.
 * It is not one of the tests: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(Integer.getInteger("iov.stub.port", 0));
        System.setProperty("iov.server.url", server.url());
        System.out.println("[start] backend stand-in at " + server.url());
        AppHost.freshInstall();
        Activity screen = AppHost.toMainScreen();
        System.out.println("[start] on screen: " + screen.getClass().getName());
        for (String text : AppHost.texts(screen)) {
            System.out.println("[start]   " + text.replace('\n', ' '));
        }
        File shot = AppHost.screenshot(screen, new File("target/screenshots/start.png"));
        System.out.println("[start] screenshot: " + shot.getAbsolutePath());
        server.stop();
    }
}
