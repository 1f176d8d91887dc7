/*
 * Its create method gathers every LibraryInfo registered in the container and pairs that set with
 * the shared HeartBeatController instance in a new VersionInfoProvider.
 */
package app.libversion;

import app.core.common.components.ComponentContainer;
import app.core.common.components.ComponentRegistrar;

/** Registrar for the library version provider. */
public final class LibraryVersionRegistrar implements ComponentRegistrar {
  public static final LibraryVersionRegistrar instance = new LibraryVersionRegistrar();

  @Override
  public Object create(ComponentContainer container) {
    return new VersionInfoProvider(
        container.setOf(LibraryInfo.class),
        HeartBeatController.getInstance());
  }
}
