/* Stand-in for AppCompat's activity base, which no registry here serves:
 * the toolbar becomes the platform action bar, and back's default handling is the platform's. */
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {
    public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(new Runnable() {
        @Override
        public void run() {
            // The platform's back, not the subclass's override, so back does not loop.
            AppCompatActivity.super.onBackPressed();
        }
    });

    /**
     * Sets the platform action bar; AppCompat instead wraps the toolbar in an action bar of its
     * own.
     */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }
}
