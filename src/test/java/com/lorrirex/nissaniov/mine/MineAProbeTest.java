package com.lorrirex.nissaniov.mine;

import android.app.Activity;

import com.lorrirex.nissaniov.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import iovserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineAProbeTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty("iov.server.url", server.url());
        AppHost.freshInstall();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("iov.server.url");
    }

    interface Step { Activity run() throws Exception; }

    static Activity step(String name, Step s) {
        try {
            Activity a = s.run();
            System.out.println("PROBE " + name + " " + a.getClass().getSimpleName() + " " + AppHost.texts(a) + " toast=" + ShadowToast.getTextOfLatestToast());
            AppHost.screenshot(a, new File("target/probe-" + name + ".png"));
            return a;
        } catch (Throwable t) {
            System.out.println("PROBE " + name + " FAILED " + t);
            t.printStackTrace(System.out);
            return null;
        }
    }

    @Test
    public void probe() throws Exception {
        long t0 = System.currentTimeMillis();
        Activity mine = MineAUser.mineTab(server, true);
        System.out.println("PROBE setup ms " + (System.currentTimeMillis() - t0));
        Activity pc = step("pc", () -> AppHost.tap(mine, "示例品牌示例车系A"));
        step("nick", () -> AppHost.tap(pc, "昵称"));
        Activity nick = step("nick", () -> { Activity n = AppHost.tap(pc, "昵称"); return n; });
        step("birthday", () -> AppHost.tap(pc, "生日"));
        step("home", () -> AppHost.tap(pc, "家庭地址"));
        step("head", () -> AppHost.tap(pc, "头像"));
        step("guide", () -> AppHost.tap(mine, "使用指南"));
        step("help", () -> AppHost.tap(mine, "帮助与反馈"));
        step("settings", () -> AppHost.tap(mine, "设置"));
    }
}
