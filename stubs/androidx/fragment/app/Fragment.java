/* Stand-in for AndroidX's Fragment, which no registry here serves: only its type is used. */
package androidx.fragment.app;

public class Fragment {
}
