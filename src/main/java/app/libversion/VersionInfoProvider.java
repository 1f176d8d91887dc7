/*
 * Produces a space-separated name/version string. The libraries given at construction are
 * formatted once and cached. Each getVersionString call then adds whatever the heartbeat
 * controller currently reports.
 */
package app.libversion;

import java.util.Iterator;
import java.util.Set;

/** Provider to get the formatted libraryName/version pairs for the provided libraries. */
public class VersionInfoProvider implements VersionSource {
  public final String libraryVersions;
  public final HeartBeatController heartBeat;

  public VersionInfoProvider(Set<LibraryInfo> libraries, HeartBeatController heartBeat) {
    this.libraryVersions = formatLibraries(libraries);
    this.heartBeat = heartBeat;
  }

  @Override
  public String getVersionString() {
    Set<LibraryInfo> heartBeats = heartBeat.getVersions();
    // A non-empty heartbeat set is joined to the cached text by one space, so an empty cached part
    // makes the result start with that space.
    if (heartBeats.isEmpty()) {
      return libraryVersions;
    } else {
      return libraryVersions + ' ' + formatLibraries(heartBeat.getVersions());
    }
  }

  /** Used to format a list of libraryName/version pairs separated by spaces. */
  public static String formatLibraries(Set<LibraryInfo> libraries) {
    StringBuilder res = new StringBuilder();
    // Example: {a 1.0, b 2.1} gives "a/1.0 b/2.1", following the set's iteration order; an empty
    // set gives an empty string.
    for (Iterator<LibraryInfo> iter = libraries.iterator(); iter.hasNext();) {
      LibraryVersion library = (LibraryVersion) iter.next();
      res.append(library.libraryName);
      res.append('/');
      res.append(library.version);
      if (iter.hasNext()) {
        res.append(' ');
      }
    }
    return res.toString();
  }
}
