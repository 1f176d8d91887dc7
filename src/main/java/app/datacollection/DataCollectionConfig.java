package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.os.UserManagerCompat;

import app.core.common.options.AppOptions;

import java.util.concurrent.atomic.AtomicBoolean;

/** On-device storage for maintaining the data collection state. */
public class DataCollectionConfig {
  /**
   * Context for preferences and package metadata lookups: the given context, or its device
   * protected variant while the user is locked.
   */
  public final Context appContext;

  public final SharedPreferences preferences;

  // Keep the DataCollection state here.
  public final AtomicBoolean dataCollectionEnabled;

  /**
   * Initial flag comes from a stored preference if present, else the manifest meta-data entry,
   * else true.
   */
  public DataCollectionConfig(Context context, String name, AppOptions options) {
    // While the user is still locked, fall back to device protected storage.
    Context appContext =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.N || UserManagerCompat.isUserUnlocked(context)
            ? context
            : Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? context.createDeviceProtectedStorageContext() : null;
    this.appContext = appContext;
    // Preferences open on appContext, so a locked user reads device protected storage; the file is
    // the fixed prefix plus name, so each name gets its own store.
    SharedPreferences preferences =
        appContext.getSharedPreferences(
            "com.google.firebase.common.prefs:" + name, Context.MODE_PRIVATE);
    this.preferences = preferences;
    boolean enabled;
    if (preferences.contains("firebase_data_collection_default_enabled")) {
      // Key presence was just checked, so the true default is never used here.
      enabled = preferences.getBoolean("firebase_data_collection_default_enabled", true);
    } else {
      ApplicationInfo applicationInfo;
      try {
        PackageManager packageManager = appContext.getPackageManager();
        if (packageManager != null) {
          applicationInfo =
              packageManager.getApplicationInfo(
                  appContext.getPackageName(), PackageManager.GET_META_DATA);
        } else {
          applicationInfo = null;
        }
        // Meta-data is used only when both the bundle and the key exist; otherwise collection
        // stays enabled.
        if (applicationInfo != null
            && applicationInfo.metaData != null
            && applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled")) {
          enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
        } else {
          enabled = true;
        }
      } catch (PackageManager.NameNotFoundException ignored) {
        // An unknown package also falls back to enabled.
        enabled = true;
      }
    }
    // AtomicBoolean lets threads read and change the flag without a lock.
    dataCollectionEnabled = new AtomicBoolean(enabled);
  }
}
