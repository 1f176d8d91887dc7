package app.core.common.components;

import java.util.Set;

/** What the component runtime hands a registrar: every registered instance of a type. */
public interface ComponentContainer {
  <T> Set<T> setOf(Class<T> type);
}
