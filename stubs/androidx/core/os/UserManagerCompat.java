/* Stand-in for AndroidX's UserManagerCompat, which no registry here serves: the user unlock check. */
package androidx.core.os;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

public class UserManagerCompat {
    /** Users are always unlocked before API 24, which has no direct boot; later the UserManager tells. */
    public static boolean isUserUnlocked(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N || context.getSystemService(UserManager.class).isUserUnlocked();
    }
}
