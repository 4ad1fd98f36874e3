/*
 * Value implementation of PipParams that can only be created through its Builder. The Builder
 * rejects null values and reports all missing fields together. equals and hashCode depend only on
 * the aspect ratio and the action list.
 */
package pictureinpicture;

import android.util.Rational;

import androidx.core.app.RemoteActionCompat;

import java.util.List;

final class PipParamsImpl extends PipParams {

    private final Rational aspectRatio;
    private final List<RemoteActionCompat> actions;

    private PipParamsImpl(Rational aspectRatio, List<RemoteActionCompat> actions) {
        this.aspectRatio = aspectRatio;
        this.actions = actions;
    }

    @Override
    public Rational aspectRatio() {
        return aspectRatio;
    }

    @Override
    public List<RemoteActionCompat> actions() {
        return actions;
    }

    @Override
    public String toString() {
        return "PictureInPictureParamsCompat{"
                + "aspectRatio=" + aspectRatio + ", "
                + "actions=" + actions
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PipParams subtype and compares through its accessors, so equality depends on
        // values rather than class.
        if (o instanceof PipParams) {
            PipParams that = (PipParams) o;
            return aspectRatio.equals(that.aspectRatio())
                    && actions.equals(that.actions());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplying by 1000003 before each XOR makes field order affect the result; int overflow
        // wraps silently.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= aspectRatio.hashCode();
        h$ *= 1000003;
        h$ ^= actions.hashCode();
        return h$;
    }

    static final class Builder implements PipParamsBuilder {
        private Rational aspectRatio;
        private List<RemoteActionCompat> actions;

        @Override
        public PipParamsBuilder setAspectRatio(Rational aspectRatio) {
            // Null is rejected at set time, so a null field at build always means the setter was
            // never called.
            if (aspectRatio == null) {
                throw new NullPointerException("Null aspectRatio");
            }
            this.aspectRatio = aspectRatio;
            return this;
        }

        @Override
        public PipParamsBuilder setActions(List<RemoteActionCompat> actions) {
            if (actions == null) {
                throw new NullPointerException("Null actions");
            }
            // The caller's list reference is stored as is, so later changes to that list show
            // through actions().
            this.actions = actions;
            return this;
        }

        @Override
        public PipParams build() {
            // Collects the name of each unset field. For example, with neither set, the message is
            // "Missing required properties: aspectRatio actions".
            String missing = "";
            if (aspectRatio == null) {
                missing += " aspectRatio";
            }
            if (actions == null) {
                missing += " actions";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new PipParamsImpl(
                    aspectRatio,
                    actions);
        }
    }

}
