/*
 * Abstract value type for a pending tooltip request; create wraps the view weakly and stamps the
 * request with a sequence number.
 */
package ftue.tooltip;

import android.view.View;

import java.lang.ref.WeakReference;

abstract class TooltipRequest {

    static long requestCounter;

    public static TooltipRequest create(TooltipKey2 key, View view, String tag) {
        // The counter increases by one per request, so the first request gets 0 and the next 1.
        // The value is an ordering number, not a clock time.
        return new AutoValueTooltipRequest(key, new WeakReference<>(view), tag, (long)(requestCounter++));
    }

    public abstract TooltipKey2 getKey();

    public abstract WeakReference<View> getViewReference();

    public abstract String getTag();

    public abstract long getRequestTime();

}
