/*
 * Keeps one process-wide configuration in a static volatile field and a list of log writers. init
 * installs a Configuration made by Builder. track forwards events to every planted writer while
 * that configuration is enabled. config returns an Editor whose apply writes the enabled flag and
 * plug-in switches back into the installed configuration. isDebug and config throw until init has
 * run, while track and plant work at any time.
 */
package analytics;

import android.app.Application;
import android.util.Log;

import healthline.LogWriter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's analytics tree: the build facts it reports with, whether it is on, its plug-ins (each
 * on or off) and the trees planted to receive log lines. init installs a configuration that
 * config() then edits.
 */
public final class Analytics2 {

    /** A plug-in of the tree. */
    public interface Plugin {}

    private static volatile Configuration current;
    /**
     * Copy-on-write lets track iterate while another thread plants a writer; each add copies the
     * array, and a writer planted twice gets every event twice.
     */
    private static final List<LogWriter> trees = new CopyOnWriteArrayList<>();

    private Analytics2() {}

    public static void init(Configuration configuration) {
        current = configuration;
    }

    public static boolean isDebug() {
        return installed().debug;
    }

    public static void plant(LogWriter tree) {
        trees.add(tree);
    }

    /**
     * Hands an event to the planted trees (as an info line under the tree's tag) while the
     * installed tree is on; before init, or while it is off, the event is dropped.
     */
    public static void track(Object event) {
        // Reading the volatile field once keeps the null check and the enabled check on the same
        // configuration, even if init runs in between.
        Configuration configuration = current;
        if (configuration == null || !configuration.enabled) {
            return;
        }
        for (LogWriter tree : trees) {
            // String.valueOf turns a null event into the text "null" instead of failing.
            tree.log(Log.INFO, "Analytics2", String.valueOf(event), null);
        }
    }

    public static Editor config() {
        // The Editor holds the configuration installed now; if init later installs another, apply
        // still changes the earlier one.
        return new Editor(installed());
    }

    private static Configuration installed() {
        Configuration configuration = current;
        // Unlike track, callers of isDebug and config need init first, or they get this exception.
        if (configuration == null) {
            throw new IllegalStateException("Analytics2.init has not run");
        }
        return configuration;
    }

    /** The installed configuration. */
    public static final class Configuration {
        final Application application;
        final Map<String, String> facts;
        final boolean debug;
        final int versionCode;
        final Map<Class<?>, Boolean> plugins;
        volatile boolean enabled;

        Configuration(Builder builder) {
            application = builder.application;
            // Both maps are copied, so Builder calls made after build do not reach this
            // configuration.
            facts = new HashMap<>(builder.facts);
            debug = builder.debug;
            versionCode = builder.versionCode;
            plugins = new HashMap<>(builder.plugins);
            enabled = builder.enabled;
        }
    }

    /** Changes to the installed configuration, made on apply(). */
    public static final class Editor {
        private final Configuration configuration;
        /**
         * Boxed so that null means the flag was never set and apply leaves it unchanged.
         */
        private Boolean enabled;
        private final Map<Class<?>, Boolean> plugins = new HashMap<>();

        Editor(Configuration configuration) {
            this.configuration = configuration;
        }

        public Editor setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Editor setPluginEnabled(Class<? extends Plugin> plugin, boolean enabled) {
            plugins.put(plugin, enabled);
            return this;
        }

        public void apply() {
            if (enabled != null) {
                // enabled is volatile, so a track call on another thread sees the new value on its
                // next read.
                configuration.enabled = enabled;
            }
            // Entries set on the Editor overwrite entries for the same class; classes it never
            // touched keep their values.
            synchronized (configuration.plugins) {
                configuration.plugins.putAll(plugins);
            }
        }
    }

    public static final class Builder {
        private final Application application;
        private final Map<String, String> facts = new HashMap<>();
        private final Map<Class<?>, Boolean> plugins = new HashMap<>();
        private boolean debug;
        private int versionCode;
        private boolean enabled;

        public Builder(Application application) {
            this.application = application;
        }

        private Builder fact(String name, String value) {
            facts.put(name, value);
            return this;
        }

        public Builder setVariant(String variant) {
            return fact("variant", variant);
        }

        public Builder setType(String type) {
            return fact("type", type);
        }

        public Builder setOsVersion(String osVersion) {
            return fact("os_version", osVersion);
        }

        public Builder setLocale(String locale) {
            return fact("locale", locale);
        }

        public Builder setBuildType(String buildType) {
            return fact("build_type", buildType);
        }

        public Builder setDeviceModel(String deviceModel) {
            return fact("device_model", deviceModel);
        }

        public Builder setAppId(String appId) {
            return fact("app_id", appId);
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setVersionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public Builder addPlugin(Plugin plugin) {
            return addPlugin(plugin, true);
        }

        public Builder addPlugin(Plugin plugin, boolean enabled) {
            // Keyed by the plug-in's runtime class, so two plug-ins of one class share an entry:
            // adding one as on and then another as off leaves it off.
            plugins.put(plugin.getClass(), enabled);
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
