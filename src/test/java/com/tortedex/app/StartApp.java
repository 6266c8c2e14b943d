/*
 * Runs the nested Launch test through JUnitCore from a main method, so the app can be started and
 * inspected outside a test report. Launch starts MainActivity through AppTestSupport and waits
 * until the home feed list has items. It then lays out the window's decor view, draws it into a
 * bitmap saved as a PNG, and prints every visible text. main prints the trace of each failure and
 * exits with 0 on success and 1 otherwise.
 */
package com.tortedex.app;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tortedex.app.activities.MainActivity;
import com.tortedex.app.fragments.home.HomeFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way the launcher does, under Robolectric and against the stand-in server:
 * waits for the home feed, writes target/start-screenshot.png and prints the texts on screen.
 * Run with {@code mvn -q test-compile exec:java -Dexec.mainClass=com.tortedex.app.StartApp
 * -Dexec.classpathScope=test}.
 */
public final class StartApp {
    private StartApp() {
    }

    public static void main(String[] args) {
        final org.junit.runner.Result result = JUnitCore.runClasses(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Robolectric leaves non-daemon threads behind, so the JVM is ended here.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void start() throws Exception {
            System.out.println("Stand-in server: " + AppTestSupport.server().baseUrl());
            final MainActivity activity = AppTestSupport.launch(MainActivity.class).get();
            // Checked in every round of idleUntil: until the fragment, its view, the list and its
            // adapter all exist and the adapter has at least one item, the feed counts as not
            // loaded, for up to 30 seconds.
            final boolean loaded = AppTestSupport.idleUntil(() -> {
                final HomeFragment home = AppTestSupport.findFragment(activity.getSupportFragmentManager(), HomeFragment.class);
                final RecyclerView list = home == null || home.getView() == null ? null
                        : home.getView().findViewById(R.id.items_list);
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
            }, 30_000);
            assertTrue("the home feed shows no items", loaded);

            final View decor = activity.getWindow().getDecorView();
            // Measured and laid out first so the decor view has a non-zero size, because
            // createBitmap rejects a width or height of zero.
            AppTestSupport.layout(decor);
            final Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            final File file = new File("target", "start-screenshot.png");
            // Creates the target directory when it is missing, since opening the output stream
            // needs it.
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                // The quality value is ignored for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
            System.out.println("Texts on screen:");
            for (String text : AppTestSupport.shownTexts(decor)) {
                System.out.println("  " + text);
            }
        }
    }
}
