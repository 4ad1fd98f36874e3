package com.zalrilix.presidio.freight;

import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.lang.reflect.Field;
import java.util.List;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function0;

/**
 * Reads and taps the shown compose screen of the app's window. A compose view lays changed content out on its next
 * draw, and the host never draws the window, so the pending layout is done first, as Compose's own test harness does.
 */
final class ComposedNodes {

    /**
     * Compose's UI dispatcher is one per thread and outlives a test, but after each test the host drops what is queued
     * on the main looper, the dispatcher's posted run and frame among it: if one was pending, the dispatcher waits for
     * it for good and runs no composition work (clicks, recompositions) again. Runs that work now, as the dropped frame
     * would have; called before a test starting the app.
     */
    static void resumeDispatcher() throws Exception {
        Object dispatcher = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        Field callback = dispatcher.getClass().getDeclaredField("dispatchCallback");
        callback.setAccessible(true);
        ((Choreographer.FrameCallback) callback.get(dispatcher)).doFrame(SystemClock.uptimeMillis() * 1_000_000L);
    }

    /** The composed node showing the text, if the topmost shown compose view has one. */
    static SemanticsNode composed(String text) {
        ViewRootForTest compose = top(StandinCarrier.window);
        if (compose == null) {
            return null;
        }
        ((RootForTest) compose).measureAndLayoutForTest();
        return composed(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
    }

    /** The last shown compose view in drawing order: the screen on top. */
    private static ViewRootForTest top(View view) {
        ViewRootForTest found = view instanceof ViewRootForTest && view.isShown() ? (ViewRootForTest) view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest child = top(((ViewGroup) view).getChildAt(i));
                found = child != null ? child : found;
            }
        }
        return found;
    }

    private static SemanticsNode composed(SemanticsNode node, String text) {
        List<AnnotatedString> shown = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (shown != null && !shown.isEmpty() && text.equals(shown.get(0).getText())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = composed(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the nearest clickable node holding the text; fails when none is shown. */
    static void click(String text) {
        SemanticsNode node = composed(text);
        assertNotNull(text, node);
        for (; node != null; node = node.getParent()) {
            AccessibilityAction<Function0<Boolean>> click =
                    node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
            if (click != null) {
                click.getAction().invoke();
                return;
            }
        }
    }
}
