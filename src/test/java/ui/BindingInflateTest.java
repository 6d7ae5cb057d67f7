/*
 * Finds every compiled binding class of the databinding package in the build output, loads each
 * one by name, and calls its static inflate through reflection. Each call gets a themed activity's
 * inflater and a fresh FrameLayout as its parent. A failure inside inflate does not stop the loop:
 * it is recorded as the first eight lines of its deepest cause's trace. One assertion at the end
 * then reports every failure at once.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.wavemusicplayer.app.R;

import data.StandInServer;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every view binding the build holds inflates its layout, in the app's theme, through its own inflate method and
 * finds each view it binds.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
    private static final String PACKAGE = "com.raldeza.player.databinding";

    @ClassRule
    public static final StandInServer server = new StandInServer();

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Reads class files from target/classes, so the classes must already be compiled there;
        // only names ending in Binding.class are kept.
        String[] files = new File("target/classes/" + PACKAGE.replace('.', '/')).list((dir, name) -> name.endsWith("Binding.class"));
        // File.list gives no set order, so sorting keeps the failure report in the same order from
        // run to run.
        Arrays.sort(files);
        assertTrue("no binding classes found", files.length > 50);
        // The player view the screens hold reaches its activity through the context.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> failures = new ArrayList<>();
        for (String file : files) {
            // Cuts the six-character ".class" suffix, so FragmentLibraryBinding.class becomes the
            // class name FragmentLibraryBinding under PACKAGE.
            Class<?> type = Class.forName(PACKAGE + "." + file.substring(0, file.length() - ".class".length()));
            try {
                // Each binding gets a new parent; for plain layouts attachToParent is false, so
                // the parent only lends its layout params.
                ViewBinding binding = inflate(type, inflater, new FrameLayout(inflater.getContext()));
                assertTrue(type.getSimpleName(), binding.getRoot() != null);
            } catch (InvocationTargetException e) {
                // An exception thrown inside inflate arrives wrapped, often more than once, so the
                // deepest cause is the one reported.
                Throwable root = e;
                while (root.getCause() != null) {
                    root = root.getCause();
                }
                StringWriter trace = new StringWriter();
                root.printStackTrace(new PrintWriter(trace));
                // Because reduce starts from the empty string, each entry is the name and a colon,
                // followed by up to eight trace lines, each on its own line and indented by two
                // spaces.
                failures.add(type.getSimpleName() + ": " + trace.toString().lines().limit(8).reduce("", (a, b) -> a + "\n  " + b));
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /** The three-argument inflate of a plain layout, else the two-argument one of a {@code <merge>} layout. */
    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater, ViewGroup parent) throws Exception {
        try {
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return (ViewBinding) inflate.invoke(null, inflater, parent, false);
        } catch (NoSuchMethodException e) {
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            return (ViewBinding) inflate.invoke(null, inflater, parent);
        }
    }
}
