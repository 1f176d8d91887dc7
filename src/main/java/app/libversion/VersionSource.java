/*
 * The object that LibraryVersionRegistrar creates is read through this type; callers cast the
 * created object to it.
 */
package app.libversion;

/** Gives the libraries' name/version pairs as one string. */
public interface VersionSource {
  String getVersionString();
}
