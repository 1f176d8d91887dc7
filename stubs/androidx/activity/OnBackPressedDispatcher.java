/* Stand-in for AndroidX's OnBackPressedDispatcher, which no registry here serves: with no
 * callbacks of its own, back runs the fallback that the activity hands in. */
package androidx.activity;

public final class OnBackPressedDispatcher {
    public final Runnable fallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    /**
     * Always the fallback; AndroidX first tries enabled callbacks.
     */
    public void onBackPressed() {
        fallbackOnBackPressed.run();
    }
}
