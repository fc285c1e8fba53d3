package com.lorrirex.nissaniov.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.AdActivity;
import com.lorrirex.nissaniov.view.activity.BindIdentityCarActivity;
import com.lorrirex.nissaniov.view.activity.RegisterCarBindActivity;
import com.lorrirex.nissaniov.view.activity.ValidateIdentityActivity;
import com.lorrirex.nissaniov.view.activity.mine.set.EditPhoneNextActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import iovserver.StubServer;

/** Registering and binding a car from its head unit's QR code (owner's phone, or the owner's ID number). */
@RunWith(RobolectricTestRunner.class)
public class BindCarTest extends StandInTest {

    /** The stand-in's car 1: head unit DA0001, owner phone 13800000001, owner ID 440101199001011234. */
    static final String CAR1_BIND_CODE = "DA0001_tok1_CLIENT0001_md5_2";

    @Before
    public void setUp() throws Exception {
        AppHost.freshInstall();
    }

    @After
    public void tearDown() {
        // Lets requests still under way end within this test (the app keeps its session in static fields).
        AppHost.idle(1500);
        System.clearProperty("scan.result");
    }

    /** Registers through the login screen's 注册; returns the bind step that follows. */
    static Activity register(StubServer server, String phone, String password) {
        Activity login = LoginTest.loginScreen();
        Activity register = AppHost.tap(login, "注册");
        AppHost.type(register, "请输入手机号", phone);
        AppHost.tap(register, "获取验证码");
        AppHost.type(register, "请输入验证码", server.lastCodeSentTo(phone));
        AppHost.tap(register, "我已阅读并同意");
        Activity setPassword = AppHost.tap(register, "注册");
        AppHost.type(setPassword, "请输入登录密码", password);
        return AppHost.tap(setPassword, "确认");
    }

    /** Taps a control that opens the (stand-in) scanner for a result and hands its result back, as the system does. */
    static Activity scan(Activity screen, String label, String code) {
        System.setProperty("scan.result", code);
        // The user allows the camera when the system asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        View control = AppHost.findText(screen, label);
        while (!control.hasOnClickListeners()) {
            control = (View) control.getParent();
        }
        control.performClick();
        AppHost.idle(100);
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity scanner = AppHost.start(asked);
        AppHost.idle(200);
        assertTrue(scanner.isFinishing());
        shadowOf(screen).receiveResult(asked, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        return AppHost.follow(screen, 1500);
    }

    @Test
    public void theOwnerRegistersAndBindsTheCarByScanning() {
        Activity bindStep = register(server, "13800000001", "abc12345");
        assertEquals(RegisterCarBindActivity.class, bindStep.getClass());
        Activity next = scan(bindStep, "扫码绑定车辆", CAR1_BIND_CODE);
        assertEquals(AppHost.texts(next).toString(), BindIdentityCarActivity.class, next.getClass());
        AppHost.assertShows(next, "LSTUB000000000001");
        assertTrue(Constants.cache.userLoginRespons.getUser().isBindVehicle());
    }

    @Test
    public void rightAfterRegisteringTheAppKnowsTheNumber() {
        Activity home = AppHost.tap(register(server, "13900000077", "abc12345"), "暂不绑定");
        if (home instanceof AdActivity) {
            home = AppHost.tap(home, "关闭");
        }
        AppHost.tap(home, "我的");
        Activity safe = AppHost.tap(AppHost.tap(home, "设置"), "账号与安全");
        AppHost.assertShows(safe, "139*****077");
        Activity step = AppHost.tap(safe, "手机号");
        AppHost.type(step, "请输入登录密码", "abc12345");
        assertEquals(EditPhoneNextActivity.class, AppHost.follow(AppHost.tap(step, "下一步"), 1600).getClass());
    }

    @Test
    public void anotherPhoneProvesOwnershipWithTheOwnersIdNumber() {
        Activity bindStep = register(server, "13900000077", "abc12345");
        Activity validate = scan(bindStep, "扫码绑定车辆", CAR1_BIND_CODE);
        assertEquals(AppHost.texts(validate).toString(), ValidateIdentityActivity.class, validate.getClass());

        AppHost.type(validate, "请输入车主身份证号", "440101199001019999");
        assertEquals(ValidateIdentityActivity.class, AppHost.tap(validate, "立即验证").getClass());
        assertEquals("身份证号与车主信息不符", ShadowToast.getTextOfLatestToast());

        ((TextView) AppHost.findText(validate, "440101199001019999")).setText("440101199001011234");
        // Three requests in a row (check, bind, log in again), each with its loading dialog.
        Activity next = AppHost.follow(AppHost.tap(validate, "立即验证"), 3500);
        assertEquals(AppHost.texts(next).toString(), BindIdentityCarActivity.class, next.getClass());
        assertTrue(Constants.cache.userLoginRespons.getUser().isBindVehicle());
    }
}
