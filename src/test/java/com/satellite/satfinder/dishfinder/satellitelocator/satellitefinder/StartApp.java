/*
 * Starts whatever activity the manifest lists as the launcher entry and prints the visible view
 * tree it shows. start resolves that entry through the package manager with the same main/launcher
 * intent a home screen sends. It builds the activity through its full setup, runs the main
 * looper's pending tasks, then hands the decor view to print. print walks the hierarchy
 * depth-first and writes one line per visible view that has an ID, giving its entry name, its
 * class and, for text views, its text.
 */
package com.satellite.satfinder.dishfinder.satellitelocator.satellitefinder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way a launcher does, under Robolectric as its host, and prints what the
 * screen shows. Not part of the default test run: `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first match and throws if this package has no launcher activity.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> launcher =
                Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs tasks posted during setup, such as ad callbacks, so the printed tree includes the
        // views they add.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Launcher activity: " + launcher.getName());
        print(activity.getWindow().getDecorView(), activity);
    }

    private static void print(View view, Activity activity) {
        // A GONE or INVISIBLE view ends the walk at that point, so children of a hidden group are
        // never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() != View.NO_ID) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println("  " + activity.getResources().getResourceEntryName(view.getId())
                    + " (" + view.getClass().getSimpleName() + ")" + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), activity);
            }
        }
    }
}
