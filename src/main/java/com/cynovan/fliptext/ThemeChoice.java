/*
 * Keeps one int under the key "theme" in a private preferences file that is also named "theme".
 */
package com.cynovan.fliptext;

import android.content.Context;

/**
 * The stored theme choice, kept across restarts. 1 to 16 each pick a theme; with nothing stored
 * the value is 0, which keeps the default theme.
 */
public class ThemeChoice {
    public static int load(Context context) {
        return context.getSharedPreferences("theme", Context.MODE_PRIVATE).getInt("theme", 0);
    }

    public static void save(Context context, int theme) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a load that follows already sees the new value.
        context.getSharedPreferences("theme", Context.MODE_PRIVATE).edit().putInt("theme", theme).apply();
    }
}
