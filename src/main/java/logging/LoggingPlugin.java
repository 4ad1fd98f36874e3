package logging;

import analytics.Analytics2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The analytics tree's logging plug-in: it holds the analytics plug-ins the app registers at start
 * and its own settings (on or off, and how many entries it keeps).
 */
public final class LoggingPlugin implements Analytics2.Plugin {

    private static final List<sources.Plugin<?>> registered = new ArrayList<>();
    private static volatile boolean enabled;
    private static volatile long limit;

    public static synchronized void register(Collection<sources.Plugin<?>> plugins) {
        registered.clear();
        registered.addAll(plugins);
    }

    public static Settings settings() {
        return new Settings();
    }

    /** Changes to the plug-in's settings, made on apply(). */
    public static final class Settings {
        private boolean enabled = LoggingPlugin.enabled;
        private long limit = LoggingPlugin.limit;

        public Settings setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Settings setLimit(long limit) {
            this.limit = limit;
            return this;
        }

        public void apply() {
            LoggingPlugin.enabled = enabled;
            LoggingPlugin.limit = limit;
        }
    }
}
