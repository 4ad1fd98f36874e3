package experiments;

import android.content.Context;

/**
 * Feature switches read by namespace and key. The application hands them out when it is a
 * {@link Provider}; otherwise every switch is off.
 */
public interface Experiments {

    boolean isEnabled(String namespace, String key);

    interface Provider {
        Experiments get();

        static Provider from(Context context) {
            Context app = context.getApplicationContext();
            if (app instanceof Provider) {
                return (Provider) app;
            }
            return () -> (namespace, key) -> false;
        }
    }
}
