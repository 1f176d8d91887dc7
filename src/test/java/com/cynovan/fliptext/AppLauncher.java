/*
 * A Robolectric run that resolves the package's launcher intent to its activity class, drives that
 * activity through setup, and prints the screen's class and title. It then walks the view tree
 * depth first and prints every visible text view with its text, any hint and its font family.
 */
package com.cynovan.fliptext;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a device would, from its launcher entry, and prints what the screen shows.
 * Run it with: mvn -B -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no launcher activity, and the getComponent call
        // below then fails.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher component is not an Activity. setup
        // runs the activity through creation to a resumed, visible state.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println("Screen: " + activity.getClass().getSimpleName() + ", title: " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // An invisible or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView is tested first, so buttons and edit texts are printed as text and their
        // contents are not walked.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // The family name is read from Robolectric's shadow of the typeface.
            String font = shadowOf(text.getTypeface()).getFontDescription().getFamilyName();
            // A hint is printed only when one is set.
            String hint = text.getHint() == null ? "" : " (hint \"" + text.getHint() + "\")";
            System.out.println("  " + view.getClass().getSimpleName() + " \"" + text.getText() + "\"" + hint + ", font " + font);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
