/*
 * Drives the About screen under Mine in two ways. The first test waits for the update check,
 * expects the up-to-date text and a version line ending in 1.0, then opens the service agreement
 * and checks the URL its WebView loaded. The second makes the server offer version 2 and accepts
 * both download dialogs. It then runs the started AppUpdateService by hand and expects an install
 * intent for a package archive.
 */
package com.lorrirex.nissaniov.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.utils.AppUpdateService;
import com.lorrirex.nissaniov.view.activity.WebViewActivity;
import com.lorrirex.nissaniov.view.activity.mine.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Mine → 关于: the version, the update check against the server, and the user agreement. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest extends StandInTest {

    @Test
    public void aboutShowsTheVersionTheCheckResultAndOpensTheAgreement() {
        Activity main = AppHost.toMainScreen();
        AppHost.tap(main, "我的");
        Activity about = AppHost.tap(main, "关于");
        assertEquals(AboutActivity.class, about.getClass());
        // 1200 ms lets the answer to the update request be handled before the result text is
        // checked.
        AppHost.idle(1200);
        // The stand-in's version is the installed one.
        AppHost.assertShows(about, "已是最新版本");
        // The version line and the agreement's title begin with the app's name.
        assertTrue(AppHost.texts(about).toString(), AppHost.texts(about).stream().anyMatch(text -> text.endsWith("手机应用1.0")));

        Activity agreement = AppHost.tap(about, "服务协议");
        assertEquals(WebViewActivity.class, agreement.getClass());
        assertTrue(AppHost.texts(agreement).toString(), AppHost.texts(agreement).stream().anyMatch(text -> text.endsWith("用户协议")));
        WebView page = AppHost.find(agreement.getWindow().getDecorView(), WebView.class);
        assertEquals("https://vit.example/iovapp/user_protocol?appCode=nissan&projectType=L42P",
                Shadows.shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void anOfferedVersionIsDownloadedAndHandedToTheInstaller() {
        Application app = RuntimeEnvironment.getApplication();
        Activity main = AppHost.toMainScreen();
        server.offerVersion("2");
        AppHost.tap(main, "我的");
        Activity about = AppHost.tap(main, "关于");
        AppHost.tap(about, "有可用版本2");
        AppHost.tapInDialog("立即下载");
        AppHost.tapInDialog("继续下载");
        // The system runs the download service the app starts.
        Intent download;
        // Started services are taken in order, skipping others started earlier, until the update
        // service's intent turns up. If it never appears, getNextStartedService returns null and
        // the loop fails with a NullPointerException.
        do {
            download = shadowOf(app).getNextStartedService();
        } while (!AppUpdateService.class.getName().equals(download.getComponent().getClassName()));
        // Robolectric does not run started services by itself, so the service is built from the
        // captured intent and given one start command.
        Robolectric.buildService(AppUpdateService.class, download).create().startCommand(0, 1);
        AppHost.idle(3000);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        AppHost.assertShows(about, "正在安装....");
    }
}
