/*
 * Static helpers that build strings from several parts, and that apply window flags, status bar
 * colours and button backgrounds for the theme activities. Each acts only on the arguments it is
 * given.
 */
package app.util.ui;

import android.util.Log;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ThemeSelectingActivity;

import b.c.b.g.d.b_2;

import com.cynovan.fliptext.SelectThemeActivity;

import org.xmlpull.v1.XmlPullParser;

public class UiHelper {
    /**
     * String.valueOf turns null into "null", so a null string counts as 4: (null, 2) gives 6, and
     * ("abc", 2) gives 5.
     */
    public static int stringLengthOffset(String str, int n) {
        return String.valueOf(str).length() + n;
    }

    /**
     * Returns the activity's window so the call can feed applyStatusBarColor directly, as
     * ThemeSelectingActivity does.
     */
    public static Window addWindowFlags(ThemeSelectingActivity themeSelectingActivity, int flag) {
        themeSelectingActivity.getWindow().addFlags(flag);
        return themeSelectingActivity.getWindow();
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    public static String joinWithFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * The result includes any text already in sb, not just the two appended strings.
     */
    public static String appendPair(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder sb, String str) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(str);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Window.setStatusBarColor needs API 21, which is why ThemeSelectingActivity checks the SDK
     * level before calling this.
     */
    public static void applyStatusBarColor(ThemeSelectingActivity themeSelectingActivity, int colorRes, Window window) {
        window.setStatusBarColor(themeSelectingActivity.getResources().getColor(colorRes));
    }

    public static void applyButtonBackground(SelectThemeActivity selectThemeActivity, int drawableRes, Button button) {
        button.setBackground(selectThemeActivity.getResources().getDrawable(drawableRes));
    }

    public static void postConcatenated(String str, String str2, b_2 receiver) {
        receiver.a(str + str2);
    }

    /**
     * The fragment's text goes after whatever sb already holds.
     */
    public static void logFragment(StringBuilder sb, Fragment fragment, String tag) {
        // The builder is logged at debug level after the fragment's text is appended, and it keeps
        // that text afterwards.
        sb.append(fragment);
        Log.d(tag, sb.toString());
    }
}
