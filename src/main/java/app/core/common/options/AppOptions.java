package app.core.common.options;

/** The app's options, handed to the components that the app sets up. */
public final class AppOptions {
}
