package com.lorrirex.nissaniov;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrirex.nissaniov.dialog.LoadingDialog;
import com.lorrirex.nissaniov.networking.BaseObserver;
import com.lorrirex.nissaniov.rx.RxBus;
import com.lorrirex.nissaniov.utils.Cache;
import com.lorrirex.nissaniov.utils.Constants;
import com.lorrirex.nissaniov.utils.LongCache;
import com.lorrirex.nissaniov.utils.PrefUtils;
import com.lorrirex.nissaniov.widget.passwordview.GridPasswordView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the Android system for the app under Robolectric: starts the launcher activity that the
 * manifest names, and each activity the app starts after it, as the system would.
 */
public final class AppHost {

    /** The activities started and not yet destroyed, as the system's back stack keeps them. */
    private static final List<ActivityController<? extends Activity>> STACK = new ArrayList<>();

    /** How long a tap or a check waits for what a slow machine has not shown yet. */
    private static final long WAIT_MILLIS = 10000;

    private AppHost() {
    }

    /**
     * Makes the app as newly installed for the next test: its preferences file and the event buses
     * are held in static fields, which outlive Robolectric's fresh application of each test (the
     * screens earlier tests left open stay subscribed to the app's RxBus and would answer this
     * test's events with requests to their own, stopped, stand-in).
     */
    public static void freshInstall() {
        ReflectionHelpers.setStaticField(PrefUtils.class, "sharedPreferences", null);
        ReflectionHelpers.setStaticField(PrefUtils.class, "prefsInstance", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(RxBus.class, "defaultInstance", null);
        // A session-ended dialog that an earlier test left up would keep this test's from showing.
        ReflectionHelpers.setStaticField(BaseObserver.class, "customDialog", null);
        // The file provider keeps the folders it serves, which Robolectric makes anew for each test.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        Constants.cache = new Cache();
        Constants.longCache = new LongCache();
        STACK.clear();
        // A phone with its storage mounted: Robolectric gives each test its own folder for it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Starts the launcher activity and follows the screens it opens until none comes for a while. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return follow(start(intent), 2000);
    }

    /**
     * Creates, starts and resumes the activity an intent names; an activity the manifest makes
     * singleTask that is already open instead gets the intent (onNewIntent), the screens above it closed.
     */
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
            boolean singleTask = info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
            // CLEAR_TOP: a running screen of that class and every screen above it close; it opens anew.
            boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
            for (int i = STACK.size() - 1; (singleTask || clearTop) && i >= 0; i--) {
                Activity open = STACK.get(i).get();
                if (open.getClass() == type && !open.isFinishing()) {
                    STACK.subList(i + 1, STACK.size()).forEach(above -> above.get().finish());
                    if (!singleTask) {
                        open.finish();
                        break;
                    }
                    InstrumentationRegistry.getInstrumentation().callActivityOnPause(open);
                    InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(open, intent);
                    InstrumentationRegistry.getInstrumentation().callActivityOnResume(open);
                    return open;
                }
            }
            ActivityController<? extends Activity> made = Robolectric.buildActivity(type, intent);
            // Started for a result, the screen knows the one that asked (getCallingActivity).
            Object asked = startsAsked().get(new Intent.FilterComparison(intent));
            if (asked != null && (int) ReflectionHelpers.getField(asked, "requestCode") >= 0 && top(null) != null) {
                shadowOf(made.get()).setCallingActivity(top(null).getComponentName());
            }
            STACK.add(made.setup());
            return STACK.get(STACK.size() - 1).get();
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the app run (main looper and real-time timers) and plays the system's part: starts the
     * activities it asks for, in the order asked; grants the permissions it asks for, as a user
     * does; destroys the activities that finish, handing a result to the screen then on top. Until
     * nothing is asked for within quietMillis and the app's loading dialog is down (it holds each
     * answer back for a second from the tap; up to WAIT_MILLIS more); returns the screen then on top.
     */
    public static Activity follow(Activity current, long quietMillis) {
        List<Intent> started = ReflectionHelpers.getField(shadowOf(InstrumentationRegistry.getInstrumentation()), "startedActivities");
        long quietUntil = System.currentTimeMillis() + quietMillis;
        while (true) {
            idle(100);
            // What is asked of the system, in the order asked; what only another app answers (no
            // component: dialling, the camera) stays for the test to see.
            List<Intent> asked = new ArrayList<>();
            started.removeIf(next -> (next.getComponent() != null || PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) && asked.add(next));
            for (Intent next : asked) {
                if (next.getComponent() != null) {
                    current = start(next);
                } else {
                    grant(next);
                }
            }
            if (destroyFinished() || !asked.isEmpty()) {
                quietUntil = System.currentTimeMillis() + quietMillis;
            } else if (System.currentTimeMillis() > quietUntil
                    && !(loading() && System.currentTimeMillis() < quietUntil + WAIT_MILLIS)) {
                return top(current);
            }
        }
    }

    /**
     * The user allows what the system's permission screen asks, after a moment there (the clock of
     * the main thread runs on: AndPermission checks the answer a quarter second later); the screen
     * that asked is answered.
     */
    private static void grant(Intent request) {
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        for (int i = STACK.size() - 1; i >= 0; i--) {
            ShadowActivity.PermissionsRequest asked = shadowOf(STACK.get(i).get()).getLastRequestedPermission();
            if (asked != null && Arrays.equals(asked.requestedPermissions, names)) {
                shadowOf(STACK.get(i).get()).receiveResult(request, Activity.RESULT_OK, new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
                return;
            }
        }
    }

    /** Each started activity's intent, with the screen that started it and its request code. */
    private static Map<?, ?> startsAsked() {
        return ReflectionHelpers.getField(shadowOf(InstrumentationRegistry.getInstrumentation()), "intentRequestCodeMap");
    }

    /** Destroys the activities that finished; one started for a result hands it to the screen then on top. */
    private static boolean destroyFinished() {
        Map<?, ?> forResult = startsAsked();
        boolean any = false;
        for (int i = STACK.size() - 1; i >= 0; i--) {
            Activity done = STACK.get(i).get();
            if (done.isFinishing()) {
                Intent.FilterComparison asked = new Intent.FilterComparison(done.getIntent());
                if (forResult.containsKey(asked) && top(null) != null) {
                    shadowOf(top(null)).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                    forResult.remove(asked);
                }
                STACK.remove(i).close();
                any = true;
            }
        }
        return any;
    }

    private static boolean loading() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof LoadingDialog && dialog.isShowing();
    }

    /**
     * The system's part when the screen above an activity closes: the activity comes back to the
     * front (paused and resumed again), and the screens it opens are followed.
     */
    public static Activity returnTo(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        // A list reloads behind a loading dialog that stays up for a second at least.
        return follow(activity, 2000);
    }

    private static Activity top(Activity current) {
        for (int i = STACK.size() - 1; i >= 0; i--) {
            if (!STACK.get(i).get().isFinishing()) {
                return STACK.get(i).get();
            }
        }
        return current;
    }

    /** Runs what is posted to the main thread, letting background work go on for a while. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown text views on the activity's screen, in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The shown texts of the dialog shown last, while it shows. */
    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : new ArrayList<>();
    }

    /** Launches the app and passes the first-install guide, as a user does: the main screen. */
    public static Activity toMainScreen() {
        Activity screen = launch();
        View enter = findText(screen, "立即体验");
        if (enter != null) {
            enter.performClick();
            screen = follow(screen, 1500);
        }
        return screen;
    }

    /**
     * Taps the shown view with the given text, or the control or list row that holds that label,
     * once it is shown (within WAIT_MILLIS), and follows what it opens.
     */
    public static Activity tap(Activity activity, String text) {
        for (long end = System.currentTimeMillis() + WAIT_MILLIS; ; idle(100)) {
            List<View> found = new ArrayList<>();
            find(activity.getWindow().getDecorView(), text, found);
            for (View view : found) {
                if (click(view)) {
                    return follow(activity, 1000);
                }
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("nothing to tap labelled \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + texts(activity));
            }
        }
    }

    /** Taps the shown view with the id (a control with a picture only), and follows what it opens. */
    public static Activity tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null || !view.isShown()) {
            throw new AssertionError("not shown: " + activity.getResources().getResourceEntryName(id));
        }
        view.performClick();
        return follow(activity, 1000);
    }

    /** Taps the control with the given text in the dialog shown last (a moment after it shows: some wire their buttons late), and follows what it opens. */
    public static Activity tapInDialog(String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Taps the control with the given text in the pop-up window shown last, and follows what it opens. */
    public static Activity tapInPopup(String text) {
        return tapIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
    }

    private static Activity tapIn(View window, String text) {
        View found = find(window, text);
        if (found == null || !click(found)) {
            throw new AssertionError("nothing to tap labelled \"" + text + "\" in " + texts(window));
        }
        return follow(null, 1000);
    }

    /** Clicks the view, or the control or list row that holds it; false if nothing there takes a tap. */
    private static boolean click(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                return true;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return true;
            }
        }
        return false;
    }

    /** Types a code into the 6-cell code field of the dialog shown last, or else of the screen, as the keyboard does; follows what it opens. */
    public static Activity typeCode(Activity activity, String code) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridPasswordView cells = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), GridPasswordView.class) : null;
        cells = cells != null ? cells : find(activity.getWindow().getDecorView(), GridPasswordView.class);
        for (int i = 0; i < cells.getChildCount(); i++) {
            if (cells.getChildAt(i) instanceof EditText) {
                ((EditText) cells.getChildAt(i)).setText(code);
            }
        }
        return follow(activity, 1000);
    }

    /** Fails unless the screen shows all the texts within WAIT_MILLIS: the app loads them as it goes. */
    public static void assertShows(Activity activity, String... wanted) {
        for (long end = System.currentTimeMillis() + WAIT_MILLIS; !texts(activity).containsAll(Arrays.asList(wanted)); idle(100)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(Arrays.toString(wanted) + " not all in " + texts(activity));
            }
        }
    }

    /** Types into the shown field with the given hint. */
    public static void type(Activity activity, String hint, String text) {
        TextView field = (TextView) findText(activity, hint);
        if (field == null) {
            throw new AssertionError("no field \"" + hint + "\" on " + activity.getClass().getSimpleName());
        }
        field.setText(text);
        idle(50);
    }

    /** Finds the first shown view whose text, or hint, is the given one. */
    public static View findText(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static void find(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                || ((TextView) view).getText().length() == 0 && text.equals(String.valueOf(((TextView) view).getHint())))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), text, found);
            }
        }
    }

    /** The first shown view under root (a dialog's or a pop-up's too) whose text, or hint, is the given one. */
    public static View find(View root, String text) {
        List<View> found = new ArrayList<>();
        find(root, text, found);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The first view of the given type under root. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
