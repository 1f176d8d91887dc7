/*
 * Holds a non-null library name and version pair with value equality on both fields, a hash built
 * from both, and a readable text form.
 */
package app.libversion;

import app.util.ui.UiHelper;

/** Stores the library name and Version. */
public final class LibraryVersion extends LibraryInfo {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    // A null for either argument throws NullPointerException during construction, so equals,
    // hashCode and toString can dereference both fields without checks.
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryInfo) {
      LibraryVersion that = (LibraryVersion) o;
      return this.libraryName.equals(that.libraryName)
          && this.version.equals(that.version);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the two field hashes using the multiplier 1000003, and int overflow simply wraps;
    // equal names and versions always give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= libraryName.hashCode();
    h *= 1000003;
    h ^= version.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return UiHelper.appendPair(
        UiHelper.newBuilder("LibraryVersion{libraryName=").append(libraryName)
            .append(", version="),
        version,
        "}");
  }
}
