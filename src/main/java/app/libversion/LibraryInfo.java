package app.libversion;

/** A library's name and version, as LibraryVersion stores them. */
public abstract class LibraryInfo {
}
