/*
 * Tests the VersionSource that the registrar creates. Its string joins the container's libraries
 * and then the versions held by HeartBeatController, as space-separated name/version pairs. The
 * tests also show that LibraryVersion's equality, hash and text depend on both of its fields.
 */
package app.libversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.core.common.components.ComponentContainer;

import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;

public class LibraryVersionTest {
    @Test
    public void versionStringJoinsLibrariesThenHeartbeatVersions() {
        final Set<LibraryInfo> libraries = new LinkedHashSet<>();
        libraries.add(new LibraryVersion("core", "1.0"));
        libraries.add(new LibraryVersion("auth", "2.1"));
        // The anonymous container answers every requested type with the same two-library set,
        // whatever class is asked for.
        VersionSource source = (VersionSource) LibraryVersionRegistrar.instance.create(new ComponentContainer() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> Set<T> setOf(Class<T> type) {
                return (Set<T>) libraries;
            }
        });
        assertEquals("core/1.0 auth/2.1", source.getVersionString());

        // Registered after the source was created and still included, so the string is built on
        // each call rather than when the source is created. The shared instance also keeps
        // anything registered earlier in the same run.
        HeartBeatController.getInstance().registerVersion("fire", "3.0");
        assertEquals("core/1.0 auth/2.1 fire/3.0", source.getVersionString());
    }

    @Test
    public void equalsHashCodeAndToStringUseNameAndVersion() {
        LibraryVersion version = new LibraryVersion("core", "1.0");
        assertEquals(new LibraryVersion("core", "1.0"), version);
        assertEquals(new LibraryVersion("core", "1.0").hashCode(), version.hashCode());
        assertNotEquals(new LibraryVersion("core", "1.1"), version);
        // Swapping name and version changes the hash, so the two fields are not combined
        // symmetrically.
        assertNotEquals(new LibraryVersion("1.0", "core").hashCode(), version.hashCode());
        assertEquals("LibraryVersion{libraryName=core, version=1.0}", version.toString());
    }
}
