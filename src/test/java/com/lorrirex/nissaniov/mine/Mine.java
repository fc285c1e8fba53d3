package com.lorrirex.nissaniov.mine;

import android.app.Activity;
import android.view.View;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.Owner;

import java.util.ArrayList;

import iovserver.StubServer;

/** The ways into the Mine tab's screens that its tests share. */
final class Mine {

    private Mine() {
    }

    /** The owner of the stand-in's first car (bound, not verified) logged in: the Mine tab. */
    static Activity mineTab(StubServer server) {
        return AppHost.tap(Owner.logIn(Owner.withCar(server, 1, false)), "我的");
    }

    /** The owner of the first car, made before, logged in: Mine → 设置. */
    static Activity settings() {
        return AppHost.tap(AppHost.tap(Owner.logIn(Owner.PHONE), "我的"), "设置");
    }

    /** Taps the shown control described by the given words (switches carry no text), and follows what it opens. */
    static Activity tapDescribed(Activity activity, String description) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            if (view.isShown() && view.hasOnClickListeners()) {
                view.performClick();
                return AppHost.follow(activity, 1000);
            }
        }
        throw new AssertionError("nothing described \"" + description + "\" on " + activity.getClass().getSimpleName());
    }
}
