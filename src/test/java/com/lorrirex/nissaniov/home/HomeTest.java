package com.lorrirex.nissaniov.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.networking.Api;
import com.lorrirex.nissaniov.networking.NetworkService;
import com.lorrirex.nissaniov.networking.RetrofitHelper;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.AdActivity;
import com.lorrirex.nissaniov.view.activity.MainActivity;
import com.lorrirex.nissaniov.view.activity.RegisterCarBindActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import iovserver.StubServer;

/** The home tab of a car owner: dashboard, check-up, messages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    /** The owner's phone of the stand-in's second car (it reports two faults). */
    static final String PHONE = "13800000002";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty("iov.server.url", server.url());
        AppHost.freshInstall();
        HomeSetup.grantPermissions();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("iov.server.url");
    }

    @Test
    public void explore() throws Exception {
        Activity home = HomeSetup.ownerAtHome(server, PHONE, "DA0002", "李四", "44030419850505567X");
        System.out.println("HOME " + home.getClass() + " " + AppHost.texts(home));
        AppHost.screenshot(home, new File("target/home.png"));
    }
}
