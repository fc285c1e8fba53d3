package com.lorrirex.nissaniov.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.view.activity.BindIdentityCarActivity;
import com.lorrirex.nissaniov.view.activity.RegisterCarBindActivity;
import com.lorrirex.nissaniov.view.activity.ValidateIdentityActivity;
import com.lorrirex.nissaniov.view.activity.mine.set.EditPhoneNextActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import iovserver.StubServer;

/** Registering and binding a car from its head unit's QR code (owner's phone, or the owner's ID number). */
@RunWith(RobolectricTestRunner.class)
public class BindCarTest extends StandInTest {

    /** The stand-in's car 1: head unit DA0001, owner phone 13800000001, owner ID 440101199001011234. */
    static final String CAR1_BIND_CODE = "DA0001_tok1_CLIENT0001_md5_2";

    @After
    public void tearDown() {
        // Lets requests still under way end within this test (the app keeps its session in static fields).
        AppHost.idle(1500);
        System.clearProperty("scan.result");
    }

    /** Registers through the login screen's 注册; returns the bind step that follows. */
    static Activity register(StubServer server, String phone, String password) {
        Activity register = AppHost.tap(Owner.loginScreen(), "注册");
        AppHost.type(register, "请输入手机号", phone);
        AppHost.tap(register, "获取验证码");
        AppHost.type(register, "请输入验证码", server.lastCodeSentTo(phone));
        AppHost.tap(register, "我已阅读并同意");
        Activity setPassword = AppHost.tap(register, "注册");
        AppHost.type(setPassword, "请输入登录密码", password);
        return AppHost.tap(setPassword, "确认");
    }

    /** 扫码绑定车辆: the (stand-in) scanner reads the code. */
    static Activity scan(Activity screen, String code) {
        System.setProperty("scan.result", code);
        return AppHost.tap(screen, "扫码绑定车辆");
    }

    @Test
    public void theOwnerRegistersAndBindsTheCarByScanning() {
        Activity bindStep = register(server, "13800000001", "abc12345");
        assertEquals(RegisterCarBindActivity.class, bindStep.getClass());
        Activity next = scan(bindStep, CAR1_BIND_CODE);
        assertEquals(AppHost.texts(next).toString(), BindIdentityCarActivity.class, next.getClass());
        AppHost.assertShows(next, "LSTUB000000000001");
        assertTrue(Constants.cache.userLoginRespons.getUser().isBindVehicle());
        // The scan is taken once (not again by the home screen below): back leaves the bound car.
        next.onBackPressed();
        assertNotEquals(BindIdentityCarActivity.class, AppHost.follow(next, 1000).getClass());
    }

    @Test
    public void rightAfterRegisteringTheAppKnowsTheNumber() {
        Activity home = Owner.pastAd(AppHost.tap(register(server, "13900000077", "abc12345"), "暂不绑定"));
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
        Activity validate = scan(bindStep, CAR1_BIND_CODE);
        assertEquals(AppHost.texts(validate).toString(), ValidateIdentityActivity.class, validate.getClass());

        AppHost.type(validate, "请输入车主身份证号", "440101199001019999");
        assertEquals(ValidateIdentityActivity.class, AppHost.tap(validate, "立即验证").getClass());
        assertEquals("身份证号与车主信息不符", ShadowToast.getTextOfLatestToast());

        AppHost.type(validate, "440101199001019999", "440101199001011234");
        // Three requests in a row (check, bind, log in again), each with its loading dialog.
        Activity next = AppHost.follow(AppHost.tap(validate, "立即验证"), 3500);
        assertEquals(AppHost.texts(next).toString(), BindIdentityCarActivity.class, next.getClass());
        assertTrue(Constants.cache.userLoginRespons.getUser().isBindVehicle());
    }
}
