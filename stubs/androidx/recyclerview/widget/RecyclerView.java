/* Stand-in for AndroidX's RecyclerView, which no registry here serves: a view that labels itself
 * for exception messages. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

/**
 * RecyclerView extends View in this stub, unlike AndroidX, where it extends ViewGroup.
 */
public class RecyclerView extends View {
    public RecyclerView(Context context) {
        super(context);
    }

    public String exceptionLabel() {
        return " " + super.toString() + ", context:" + getContext();
    }
}
