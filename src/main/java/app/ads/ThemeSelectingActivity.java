/*
 * Activity that applies the user's saved colour theme when it is created. onCreate compares the
 * value from ThemeChoice.load against 1 through 16 and, on the first match, sets the matching
 * AppTheme style. On Lollipop and later it also marks the window as drawing system bar backgrounds
 * and paints the status bar with that colour's dark primary shade. A value outside 1 to 16 changes
 * neither the theme nor the status bar.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager.LayoutParams;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ui.UiHelper;

import com.cynovan.fliptext.R;
import com.cynovan.fliptext.ThemeChoice;

/**
 * Silences the lint check that reports Activity classes not declared in the manifest.
 */
@SuppressLint({"Registered"})
public class ThemeSelectingActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ThemeChoice.load is called again for each comparison, up to 16 times for the last value.
        if (ThemeChoice.load(getApplicationContext()) == 1) {
            // Example: a stored value of 1 matches at the first test, giving the red style and the
            // red dark status bar colour.
            setTheme(R.style.AppTheme_Red);
            // setStatusBarColor exists only from API 21, so older devices get the theme without a
            // status bar colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Java evaluates arguments left to right, so addWindowFlags adds
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and hands back the window before
                // applyStatusBarColor runs. Without that flag the window does not draw the status
                // bar background and the colour would not show.
                UiHelper.applyStatusBarColor(this, R.color.RedColorPrimaryDark, UiHelper.addWindowFlags(this, LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS));
            }
        } else if (ThemeChoice.load(getApplicationContext()) == 2) {
            // Each branch repeats the same three steps with its own style and dark colour
            // resource. A value of 2 reaches here after failing the test for 1.
            setTheme(R.style.AppTheme_Pink);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                UiHelper.applyStatusBarColor(this, R.color.PinkColorPrimaryDark, UiHelper.addWindowFlags(this, LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS));
            }
        } else if (ThemeChoice.load(getApplicationContext()) == 3) {
            setTheme(R.style.AppTheme_Purple);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                UiHelper.applyStatusBarColor(this, R.color.PurpleColorPrimaryDark, UiHelper.addWindowFlags(this, LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS));
            }
        } else if (ThemeChoice.load(getApplicationContext()) == 4) {
            // The style and colour resources must stay paired by name in each branch, or the
            // status bar shade will not match the applied theme.
            setTheme(R.style.AppTheme_DeepPurple);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                UiHelper.applyStatusBarColor(this, R.color.DeepPurpleColorPrimaryDark, UiHelper.addWindowFlags(this, LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS));
            }
        } else if (ThemeChoice.load(getApplicationContext()) == 5) {
            setTheme(R.style.AppTheme_Indigo);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                UiHelper.applyStatusBarColor(this, R.color.IndigoColorPrimaryDark, UiHelper.addWindowFlags(this, LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS));
            }
        } else if (ThemeChoice.load(getApplicationContext()) == 6) {
            // Worked case: a stored value of 6 fails the tests for 1 to 5, calling
            // ThemeChoice.load six times in all, and lands here on the blue style.
            setTheme(R.style.AppTheme_Blue);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                UiHelper.applyStatusBarColor(this, R.color.BlueColorPrimaryDark, UiHelper.addWindowFlags(this, LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS));
            }
        } else if (ThemeChoice.load(getApplicationContext()) == 7) {
            setTheme(R.style.AppTheme_LightBlue);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                UiHelper.applyStatusBarColor(this, R.color.LightBlueColorPrimaryDark, UiHelper.addWindowFlags(this, LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS));
            }
        } else if (ThemeChoice.load(getApplicationContext()) == 8) {
            setTheme(R.style.AppTheme_Cyan);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                UiHelper.applyStatusBarColor(this, R.color.CyanColorPrimaryDark, UiHelper.addWindowFlags(this, LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS));
            }
        } else if (ThemeChoice.load(getApplicationContext()) == 9) {
            setTheme(R.style.AppTheme_Teal);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                UiHelper.applyStatusBarColor(this, R.color.TealColorPrimaryDark, UiHelper.addWindowFlags(this, LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS));
            }
        } else if (ThemeChoice.load(getApplicationContext()) == 10) {
            // Values 10 through 16 continue the same pattern, mapping in order to the green, light
            // green, lime, yellow, amber, orange and deep orange styles.
            setTheme(R.style.AppTheme_Green);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                UiHelper.applyStatusBarColor(this, R.color.GreenColorPrimaryDark, UiHelper.addWindowFlags(this, LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS));
            }
        } else if (ThemeChoice.load(getApplicationContext()) == 11) {
            setTheme(R.style.AppTheme_LightGreen);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                UiHelper.applyStatusBarColor(this, R.color.LightGreenColorPrimaryDark, UiHelper.addWindowFlags(this, LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS));
            }
        } else if (ThemeChoice.load(getApplicationContext()) == 12) {
            setTheme(R.style.AppTheme_Lime);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                UiHelper.applyStatusBarColor(this, R.color.LimeColorPrimaryDark, UiHelper.addWindowFlags(this, LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS));
            }
        } else if (ThemeChoice.load(getApplicationContext()) == 13) {
            setTheme(R.style.AppTheme_Yellow);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                UiHelper.applyStatusBarColor(this, R.color.YellowColorPrimaryDark, UiHelper.addWindowFlags(this, LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS));
            }
        } else if (ThemeChoice.load(getApplicationContext()) == 14) {
            setTheme(R.style.AppTheme_Amber);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                UiHelper.applyStatusBarColor(this, R.color.AmberColorPrimaryDark, UiHelper.addWindowFlags(this, LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS));
            }
        } else if (ThemeChoice.load(getApplicationContext()) == 15) {
            setTheme(R.style.AppTheme_Orange);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                UiHelper.applyStatusBarColor(this, R.color.OrangeColorPrimaryDark, UiHelper.addWindowFlags(this, LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS));
            }
        } else if (ThemeChoice.load(getApplicationContext()) == 16) {
            // 16 is the last value handled. 0, negative or larger values fall through every test,
            // and the activity keeps whatever theme it already had.
            setTheme(R.style.AppTheme_DeepOrange);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                UiHelper.applyStatusBarColor(this, R.color.DeepOrangeColorPrimaryDark, UiHelper.addWindowFlags(this, LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS));
            }
        }
    }
}
