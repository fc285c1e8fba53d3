/*
 * The activity has no layout of its own. onCreate launches the gallery picker, then
 * onActivityResult copies the chosen content URI into a file under the photo directory and
 * finishes with that path or a cancel. The copy runs on the main thread, before finish.
 */
package com.lorrirex.nissaniov.photo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 从相册选择图片。
 * Opens the system gallery at once and returns RESULT_OK with an ArrayList&lt;String&gt; extra
 * "data" holding the local file path of the picked image (copied into
 * {@link CommonUtil#getDataPath()}). Cancelled or failed picks return RESULT_CANCELED.
 */
public class PickOrTakeImageActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker is launched only on a fresh start. After a recreation the picker is already
        // open and its result still arrives, so launching again would open a second picker.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            try {
                startActivityForResult(pick, REQUEST_PICK);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "无法打开相册", Toast.LENGTH_SHORT).show();
                // Setting RESULT_CANCELED before finish tells the caller the pick failed when no
                // app can handle the pick intent.
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        String path = null;
        // The copy runs only for a confirmed pick that carries a URI. A back press or an empty
        // result skips it and ends as a cancel.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            path = copyToDataPath(data.getData());
        }
        if (path != null) {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(path);
            Intent result = new Intent();
            result.putStringArrayListExtra("data", paths);
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * Copies the picked content into a file the caller can read by path. Returns null on failure.
     */
    private String copyToDataPath(Uri uri) {
        File dir = new File(CommonUtil.getDataPath());
        // An existing directory is reused. If it cannot be created the copy yields null.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The name has the form pick_<millis>.jpg, and the .jpg suffix is fixed whatever the
        // source format is.
        File target = new File(dir, "pick_" + System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = getContentResolver().openInputStream(uri);
            // openInputStream can return null for some providers, which counts as a failed copy.
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return target.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Close errors are swallowed and do not change the value already chosen for return.
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
