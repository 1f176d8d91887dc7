/*
 * A single shared instance collects name/version pairs in a set that keeps the order they arrived
 * in. Registering and copying are both synchronized on that instance, so getVersions returns a
 * snapshot taken between registrations.
 */
package app.libversion;

import java.util.LinkedHashSet;
import java.util.Set;

/** Library versions registered while the app runs, in the order they came. */
public class HeartBeatController {
  public static final HeartBeatController instance = new HeartBeatController();

  public final Set<LibraryInfo> versions = new LinkedHashSet<>();

  public static HeartBeatController getInstance() {
    return instance;
  }

  public synchronized void registerVersion(String libraryName, String version) {
    // A pair equal to one already held is dropped, and the first copy keeps its place in the
    // order.
    versions.add(new LibraryVersion(libraryName, version));
  }

  /** A copy, so callers can iterate while versions are registered. */
  public synchronized Set<LibraryInfo> getVersions() {
    return new LinkedHashSet<>(versions);
  }
}
