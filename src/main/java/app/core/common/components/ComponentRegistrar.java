/*
 * One step of component setup: builds a single object from the instances the container holds.
 */
package app.core.common.components;

/** Creates a component from the ones that the container holds. */
public interface ComponentRegistrar {
  Object create(ComponentContainer container);
}
