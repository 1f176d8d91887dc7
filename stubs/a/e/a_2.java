/* Stand-in for the AndroidX collection library's map under its shrunk name, which no registry
 * here serves: a plain hash map. */
package a.e;

import java.util.HashMap;

public class a_2<K, V> extends HashMap<K, V> {
}
