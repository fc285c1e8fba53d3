package com.lorrirex.nissaniov.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lorrirex.nissaniov.R;
import com.lorrirex.nissaniov.view.activity.BindCarAuditingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout of the app inflates under the app theme, and every data-binding layout (root tag
 * "layout/<name>_0") is mapped by its binding class through DataBindingUtil.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndEveryBindingLayoutBinds() throws Exception {
        List<String> failures = new ArrayList<>();
        File[] files = new File("src/main/res/layout").listFiles();
        int bound = 0;
        for (File file : files) {
            String name = file.getName().replace(".xml", "");
            int id = R.layout.class.getField(name).getInt(null);
            String xml = new String(Files.readAllBytes(file.toPath()), "UTF-8");
            // A screen's inflater, a new one for each layout, as some hold the map fragment; the app's
            // fragments take their host for one of its screens.
            FragmentActivity activity = Robolectric.buildActivity(BindCarAuditingActivity.class).create().get();
            activity.setTheme(R.style.AppTheme);
            LayoutInflater inflater = activity.getLayoutInflater();
            FrameLayout parent = new FrameLayout(activity);
            try {
                if (xml.contains("\"layout/" + name + "_0\"")) {
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
                    assertEquals(name, bindingClassName(name), binding.getClass().getSimpleName());
                    bound++;
                } else {
                    inflater.inflate(id, parent, false);
                }
            } catch (RuntimeException e) {
                failures.add(name + ": " + e);
            }
        }
        assertEquals(failures.toString(), 0, failures.size());
        assertTrue(bound >= 157);
    }

    /** activity_about gives ActivityAboutBinding. */
    private static String bindingClassName(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }
}
