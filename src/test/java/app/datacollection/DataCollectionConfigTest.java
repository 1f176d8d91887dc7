/*
 * Robolectric tests of the data-collection flag in DataCollectionConfig. They check which source
 * wins: a value stored in the preferences file for the given name comes first, then the manifest
 * meta-data, then a default of enabled. They also check that a locked user's value is read from
 * device-protected storage.
 */
package app.datacollection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.UserManager;

import app.core.common.options.AppOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataCollectionConfigTest {
    private static final String KEY = "firebase_data_collection_default_enabled";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A new config is built on every call, so each assertion reflects the preferences and
     * meta-data set just before it.
     */
    private boolean enabled(String name) {
        return new DataCollectionConfig(app, name, new AppOptions()).dataCollectionEnabled.get();
    }

    @Test
    public void flagComesFromStoredPreferenceThenMetaDataThenDefault() {
        // With nothing stored and no meta-data, the flag defaults to enabled.
        assertTrue(enabled("app"));

        Bundle metaData = new Bundle();
        metaData.putBoolean(KEY, false);
        // Puts the bundle into Robolectric's mutable package info, so the app seems to declare the
        // flag in its manifest.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;
        assertFalse(enabled("app"));

        // Meta-data now says true while the stored preference says false. The false result shows
        // that the stored value outranks the meta-data.
        metaData.putBoolean(KEY, true);
        app.getSharedPreferences("com.google.firebase.common.prefs:app", Context.MODE_PRIVATE)
                .edit().putBoolean(KEY, false).commit();
        assertFalse(enabled("app"));
        // Each name has a store of its own.
        assertTrue(enabled("other"));
    }

    @Test
    public void lockedUserReadsDeviceProtectedStore() {
        // The value is written only to device-protected storage, so the false result below shows
        // that this store was the one read.
        app.createDeviceProtectedStorageContext()
                .getSharedPreferences("com.google.firebase.common.prefs:app", Context.MODE_PRIVATE)
                .edit().putBoolean(KEY, false).commit();
        // Marks the user as locked through the shadow of UserManager.
        shadowOf(app.getSystemService(UserManager.class)).setUserUnlocked(false);
        assertFalse(enabled("app"));
    }
}
