/*
 * Immutable value for one queued request to show a tooltip: the key, a weak reference to the
 * anchor view, a caller tag and a sequence number used as the request time. TooltipRequest.create
 * builds it, and TooltipQueue orders, matches and removes instances through these getters.
 */
package ftue.tooltip;

import android.view.View;

import java.lang.ref.WeakReference;

final class AutoValueTooltipRequest extends TooltipRequest {

    private final TooltipKey2 key;
    private final WeakReference<View> viewReference;
    private final String tag;
    private final long requestTime;

    /**
     * Key, view reference and tag must be non-null. requestTime is a primitive and is stored as
     * given.
     */
    AutoValueTooltipRequest(TooltipKey2 key, WeakReference<View> viewReference, String tag, long requestTime) {
        if (key == null) {
            throw new NullPointerException("Null key");
        } else {
            this.key = key;
            if (viewReference == null) {
                throw new NullPointerException("Null viewReference");
            } else {
                this.viewReference = viewReference;
                if (tag == null) {
                    throw new NullPointerException("Null tag");
                } else {
                    this.tag = tag;
                    this.requestTime = requestTime;
                }
            }
        }
    }

    @Override
    public TooltipKey2 getKey() {
        return this.key;
    }

    @Override
    public WeakReference<View> getViewReference() {
        return this.viewReference;
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    @Override
    public long getRequestTime() {
        return this.requestTime;
    }

    @Override
    public String toString() {
        return "TooltipRequest{key=" + this.key + ", viewReference=" + this.viewReference + ", tag=" + this.tag + ", requestTime=" + this.requestTime + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof TooltipRequest) {
                TooltipRequest that = (TooltipRequest)o;
                // The view reference is compared with WeakReference.equals, which is identity, so
                // two requests for the same view are equal only when they share one reference
                // object. Requests from create also differ in requestTime.
                if (this.key.equals(that.getKey()) && this.viewReference.equals(that.getViewReference()) && this.tag.equals(that.getTag()) && this.requestTime == that.getRequestTime()) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.key.hashCode();
        h *= 1000003;
        h ^= this.viewReference.hashCode();
        h *= 1000003;
        h ^= this.tag.hashCode();
        h *= 1000003;
        // The 64-bit time is folded to an int by XORing its high half into its low half. For
        // requestTime 5 the high half is 0, so the result is 5.
        h ^= (int)(this.requestTime >>> 32 ^ this.requestTime);
        return h;
    }
}
