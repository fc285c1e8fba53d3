/*
 * Drives the help-and-feedback web screens. It reaches the feedback screen and its attachment
 * dialog by calling the pages' JavaScript bridge objects directly. It then plays the camera, the
 * crop screen or the media picker by writing files where the app points and feeding results back
 * through Robolectric's activity shadow. Each upload test ends by waiting and reading the last
 * JavaScript the app evaluated on the page, which must be a getAppImgCB call that reports success
 * and names the file kind. The invoice test steers the WebViewClient to an invoice address and
 * checks the explanation dialog the screen then offers.
 */
package com.lorrirex.nissaniov.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorrirex.nissaniov.AppHost;
import com.lorrirex.nissaniov.StandInTest;
import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.view.activity.CustomerServiceActivity;
import com.lorrirex.nissaniov.view.activity.HelpAndBackActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** Help and feedback with an attachment upload, invoice explanation (same web screen). */
@RunWith(RobolectricTestRunner.class)
public class MineAHelpTest extends StandInTest {

    /** Mine → help and feedback → the page's "feedback" link (its script calls webkit.pushVc()). */
    private Activity feedbackScreen() throws Exception {
        // Logs in the owner of the first car, opens the Mine tab and taps the help row, which must
        // open a CustomerServiceActivity holding a WebView.
        Activity help = AppHost.tap(Mine.mineTab(server), "帮助与反馈");
        assertEquals(CustomerServiceActivity.class, help.getClass());
        WebView page = help.findViewById(R.id.web_view);
        // The help page's address must carry the userId query, so the page was opened for the
        // logged-in owner.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("feedback_help?userId="));
        ((CustomerServiceActivity.webkit) shadowOf(page).getJavascriptInterface("webkit")).pushVc();
        // Waits up to 500 ms for the activity that pushVc starts on top of the help screen.
        Activity feedback = AppHost.follow(help, 500);
        assertEquals(HelpAndBackActivity.class, feedback.getClass());
        return feedback;
    }

    /** The page's "上传附件" (its script calls webkit.helpAndFeedBack) and the given choice in the dialog. */
    private static WebView attach(Activity feedback, String choice) {
        WebView page = feedback.findViewById(R.id.web_view);
        // The feedback screen loads its own page, checked by its path, before its bridge is used.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("/iovapp/feedback?userId="));
        ((HelpAndBackActivity.webkit) shadowOf(page).getJavascriptInterface("webkit")).helpAndFeedBack(2, "上传附件");
        // Lets the main looper run so the permission request and choice dialog appear before the
        // choice is tapped.
        AppHost.idle(100);
        // The app asks for its permission first.
        AppHost.tapInDialog(choice);
        // The same WebView is returned because the upload's answer is later read from the scripts
        // evaluated on it.
        return page;
    }

    @Test
    public void aPhotoTakenForFeedbackIsCroppedUploadedAndHandedToThePage() throws Exception {
        Activity feedback = feedbackScreen();
        WebView page = attach(feedback, "拍照");
        takeAndCropPhoto(feedback);
        assertHandedToThePage(page, "image");
    }

    /** The camera, then the system's crop screen, read and write where the app asks, through its file provider. */
    private static void takeAndCropPhoto(Activity feedback) throws Exception {
        // Blocks until the app has started the camera for a result, which can take up to ten
        // seconds of polling.
        Intent camera = startedForResult(feedback, MediaStore.ACTION_IMAGE_CAPTURE);
        // Writes a 40×30 PNG to the output URI the app put in the camera intent, doing the
        // camera's part.
        try (OutputStream out = feedback.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The camera result carries no data, so the app must read the shot from the output URI it
        // chose.
        shadowOf(feedback).receiveResult(camera, Activity.RESULT_OK, null);
        // Only after the camera result does the app ask for the system crop screen.
        Intent crop = startedForResult(feedback, "com.android.camera.action.CROP");
        try (InputStream in = feedback.getContentResolver().openInputStream(crop.getData());
             OutputStream out = new FileOutputStream(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
            FileUtils.copy(in, out);
        }
        shadowOf(feedback).receiveResult(crop, Activity.RESULT_OK, null);
    }

    @Test
    public void aFileChosenForFeedbackIsUploadedAndHandedToThePage() throws Exception {
        Activity feedback = feedbackScreen();
        WebView page = attach(feedback, "从相册选择");
        chooseVideo(feedback);
        assertHandedToThePage(page, "video");
    }

    /** The picker hands back a short video. */
    private static void chooseVideo(Activity feedback) throws Exception {
        // The file sits in the app's cache directory so the path handed back below is readable by
        // the app.
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // Writes twelve fixed bytes under an .mp4 name; the test later expects the upload to
            // report the kind "video".
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        // The picker result carries both a URI list and a path list, one entry each.
        Intent chosen = new Intent()
                .putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, new ArrayList<>(Collections.singletonList(Uri.fromFile(video))))
                .putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Collections.singletonList(video.getPath())));
        // Robolectric matches a result to the request started with an equal intent, so this must
        // equal the picker intent the app launched.
        shadowOf(feedback).receiveResult(new Intent(feedback, MatisseActivity.class), Activity.RESULT_OK, chosen);
    }

    @Test
    public void aPhotoTakenAfterAVideoIsUploadedAsAnImage() throws Exception {
        Activity feedback = feedbackScreen();
        WebView page = attach(feedback, "从相册选择");
        chooseVideo(feedback);
        assertHandedToThePage(page, "video");

        // Reuses the same screen and page after the video upload, checking that the earlier choice
        // does not decide the next file's kind.
        attach(feedback, "拍照");
        takeAndCropPhoto(feedback);
        assertHandedToThePage(page, "image");
    }

    /** The upload's answer goes to the page's script, with the kind of file. */
    private static void assertHandedToThePage(WebView page, String kind) {
        // Gives the upload request and the callback into the page 1500 ms to finish.
        AppHost.idle(1500);
        String script = shadowOf(page).getLastEvaluatedJavascript();
        // The evaluated script is the failure message, so a mismatch shows what the page actually
        // received.
        assertTrue(script, script.startsWith("javascript:getAppImgCB('") && script.contains("上传成功") && script.contains(kind));
    }

    @Test
    public void onAnInvoicePageTheExplanationComesFromTheServer() throws Exception {
        Activity feedback = feedbackScreen();
        WebView page = feedback.findViewById(R.id.web_view);
        // Calls shouldOverrideUrlLoading with the server's invoice_info address, as if the page
        // had navigated there.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, server.url() + "iovapp/invoice_info");
        AppHost.idle(100);
        // The 开票说明 control appears only once the screen has seen the invoice address.
        AppHost.tap(feedback, "开票说明");
        Dialog explanation = ShadowDialog.getLatestDialog();
        assertTrue(explanation.isShowing());
        // The dialog's title view must read 开票须知.
        assertEquals("开票须知", ((TextView) explanation.findViewById(R.id.tv_title)).getText().toString());
    }

    /** The screen of another app asked for with the action, once asked (the permission check runs off the main thread first). */
    private static Intent startedForResult(Activity activity, String action) {
        // Polls for at most ten seconds of wall-clock time, letting the looper run 100 ms between
        // tries.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; AppHost.idle(100)) {
            // Each call removes the request it returns, so requests with other actions are skipped
            // and lost.
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            if (next != null && action.equals(next.intent.getAction())) {
                return next.intent;
            }
        }
        // Reached only when no request with the action arrived within the ten seconds.
        throw new AssertionError("nothing asked for " + action);
    }

}
