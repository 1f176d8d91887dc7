/*
 * Robolectric tests for the small text helpers in UiHelper. Each helper appends to a builder or
 * joins strings, then hands the text on as a return value, as a log line under a tag, or through
 * a(String) of a b_2.
 */
package app.util.ui;

import static org.junit.Assert.assertEquals;

import android.util.Xml;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import b.c.b.g.d.b_2;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class UiHelperTest {
    @Test
    public void stringHelpersKeepWhatTheBuilderHolds() throws Exception {
        assertEquals(6, UiHelper.stringLengthOffset(null, 2));
        // An empty third argument adds nothing after "b".
        assertEquals("ab", UiHelper.appendPair(UiHelper.newBuilder("a"), "b", ""));

        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        // The expected value is built from the view's own exceptionLabel, so only the appending is
        // checked, not what the label says.
        assertEquals("in" + view.exceptionLabel(), UiHelper.appendExceptionLabel(view, new StringBuilder("in")));

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<a/>"));
        // Moves the parser onto the start tag, so it has a position to describe.
        parser.next();
        // Expects the builder's prefix, then the position description, then the suffix.
        assertEquals("at " + parser.getPositionDescription() + "!",
                UiHelper.appendPositionDescription(parser, new StringBuilder("at "), "!"));
    }

    @Test
    public void fragmentAndReceiverHelpersHandOnTheJoinedText() {
        // toString is overridden so that the logged text is predictable.
        Fragment fragment = new Fragment() {
            @Override
            public String toString() {
                return "Frag";
            }
        };
        UiHelper.logFragment(new StringBuilder("shown "), fragment, "tag");
        // ShadowLog captured the line, so the message is the builder's text followed by the
        // fragment's toString.
        assertEquals("shown Frag", ShadowLog.getLogsForTag("tag").get(0).msg);

        final StringBuilder received = new StringBuilder();
        // The assertion follows with no waiting, so this checks that the joined text reaches
        // a(String) before postConcatenated returns.
        UiHelper.postConcatenated("a", "b", new b_2() {
            @Override
            public void a(String str) {
                received.append(str);
            }
        });
        assertEquals("ab", received.toString());
    }
}
