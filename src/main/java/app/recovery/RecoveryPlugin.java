/*
 * A plug-in with no state or behaviour of its own, made only through its Builder.
 */
package app.recovery;

import analytics.Analytics2;

/** The analytics tree's crash-recovery plug-in. */
public final class RecoveryPlugin implements Analytics2.Plugin {

    private RecoveryPlugin() {}

    public static final class Builder {
        public RecoveryPlugin build() {
            return new RecoveryPlugin();
        }
    }
}
