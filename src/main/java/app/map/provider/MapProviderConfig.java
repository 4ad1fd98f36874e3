package app.map.provider;

import mapconfig.MapFeatures;

import app.map.usage.MapProvider;

import com.google.common.base.Strings;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.uber.platform.analytics.libraries.feature.rider_map_kit.MapProviderConfigurationProblemCustomEnum;
import com.uber.platform.analytics.libraries.feature.rider_map_kit.MapProviderConfigurationProblemCustomEvent;
import com.uber.platform.analytics.libraries.feature.rider_map_kit.MapProviderConfigurationProblemPayload;
import com.zalrilix.analytics.core.AnalyticsTracker;

import java.util.HashSet;
import java.util.List;
import java.util.Set;


/**
 * Represents configured map provider(s).
 */

public class MapProviderConfig {

    /**
     * Everything except configJson and analytics is filled in lazily by load() on the first getter
     * call, not by the constructor.
     */
    private final String configJson;
    private final AnalyticsTracker analytics;
    private final Set<MapProvider> providers = new HashSet<MapProvider>();
    /**
     * Both providers start at DEFAULT_PROVIDER so the getters still return a usable provider when
     * the JSON is missing, unparsable or names an unknown provider.
     */
    private MapProvider initialProvider = MapProviderController.DEFAULT_PROVIDER;
    private MapProvider defaultProvider = MapProviderController.DEFAULT_PROVIDER;
    /**
     * Stays null when the JSON has no initialMapProvider. When that value is unknown it keeps the
     * raw string while initialProvider stays at the default.
     */
    private String initialProviderName;
    private boolean loaded;

    /**
     * Check if a provider name string is a valid known provider.
     * @param provider the Provider name string
     * @return if the string is a valid, known provider name
     */
    private static boolean isValidProvider(String provider) {
        if (provider == null || provider.isEmpty()) {
            return false;
        }

        for (MapProvider.Type t : MapProvider.Type.values()) {
            // UNKNOWN is skipped so its own name never passes. The match ignores case and
            // surrounding whitespace.
            if (t !=  MapProvider.Type.UNKNOWN && t.toString().equalsIgnoreCase(provider.trim())) {
                return true;
            }
        }

        return false;
    }

    public MapProviderConfig(String jsonConfig,
            AnalyticsTracker analytics,
            MapFeatures mapSettings) {
        this.configJson = jsonConfig;
        this.analytics = analytics;
    }

    public String getInitialProviderName() {
        // Every public getter calls load() first, so parsing and problem reporting happen once, on
        // whichever getter is called first.
        load();
        return Strings.nullToEmpty(this.initialProviderName);
    }

    public MapProvider getInitialProvider() {
        load();
        return this.initialProvider;
    }

    public Set<MapProvider> getProviders() {
        load();
        // Returns the internal set itself, after the initial provider has been removed from it.
        return this.providers;
    }

    public MapProvider getDefaultProvider() {
        load();
        return this.defaultProvider;
    }

    /**
     * Parse the JSON config, initialize internal state and report any problems encountered.
     */
    private void load() {
        // A failed parse also sets loaded, so it is never retried and the defaults stay in place
        // for this instance.
        if (this.loaded) {
            return;
        }

        ConfigModel model = null;
        ProblemFlags problems = new ProblemFlags();

        try {
            model = ConfigModel.parse(this.configJson);
        } catch (JsonSyntaxException e) {
            problems.initialError = true;
            problems.message = e.getMessage();
        }

        if (model == null) {
            // an exception was caught or the output model is somehow null
            problems.initialError = true;
            problems.message = "Unable to create configuration model. Check your JSON.";
            // On a parse failure only initialError and the message are reported, and the providers
            // set stays empty.
            reportProblems(problems);
            this.loaded = true;
            return /* nothing more to do */;
        }

        // Initial map provider. A problem is logged if it appears to be invalid.
        if (model.initialMapProvider != null) {
            this.initialProviderName = model.initialMapProvider;

            final MapProvider initialMapProvider = MapProvider.fromName(this.initialProviderName);

            if (MapProvider.Type.UNKNOWN.equals(initialMapProvider.getType())) {
                problems.unknownInitial = true;
            } else {
                this.initialProvider = initialMapProvider;
            }
        } else {
            problems.missingInitial = true;
        }

        // Get all known fallback providers.
        if (model.fallbackMapProviders != null && !model.fallbackMapProviders.isEmpty()) {

            Set<String> distinctProviders = new HashSet<String>();
            for (String providerStr : model.fallbackMapProviders) {
                MapProvider provider = MapProvider.fromName(providerStr);

                if (!MapProvider.Type.UNKNOWN.equals(provider.getType())) {
                    this.providers.add(provider);
                    distinctProviders.add(providerStr);
                }
            }

            // This compares the count of recognized providers with the count of distinct raw
            // strings that were recognized. Unrecognized names are not counted.
            problems.duplicateProviders = this.providers.size() != distinctProviders.size();

        }

        // Default if we run into a missing provider at runtime
        if (model.missingProviderDefault != null && !model.missingProviderDefault.isEmpty()) {
            // An empty or absent value is skipped without a flag. Only a non-empty name that is
            // not a known type sets invalidDefault.
            if (isValidProvider(model.missingProviderDefault)) {
                this.defaultProvider = MapProvider.fromName(model.missingProviderDefault);
            } else {
                problems.invalidDefault = true;
            }
        }

        // make sure the initial provider is not included in the fallback list
        this.providers.remove(this.initialProvider);

        // Nothing is tracked when no flag is set. Every problem found in one load goes out as a
        // single event.
        if (problems.hasProblems()) {
            reportProblems(problems);
        }

        this.loaded = true;

    }

    /**
     * Report all the problems logged during load.
     * @param p the problems
     */
    private void reportProblems(ProblemFlags p) {

        // artifactEra and missingSupportedRegion are always sent as false from this class.
        MapProviderConfigurationProblemPayload payload = MapProviderConfigurationProblemPayload
                .builder()
                .artifactEra(false)
                .initialError(p.initialError)
                .missingInitial(p.missingInitial)
                .missingSupportedRegion(false)
                .unknownInitial(p.unknownInitial)
                .duplicateProviders(p.duplicateProviders)
                .message(p.message)
                .invalidDefault(Boolean.valueOf(p.invalidDefault))
                .build();

        MapProviderConfigurationProblemCustomEvent event = MapProviderConfigurationProblemCustomEvent
                .builder().eventId(MapProviderConfigurationProblemCustomEnum.ID_ADC7B1E8_BED4)
                .payload(payload).build();

        this.analytics.track(event);

    }


    /**
     * Created fresh for each load. message is only set when parsing fails.
     */
    private static class ProblemFlags {

        private boolean invalidDefault;
        private boolean duplicateProviders;
        private boolean unknownInitial;
        private boolean missingInitial;
        private boolean initialError;
        private String message;

        private ProblemFlags() {
            this.initialError = false;
            this.missingInitial = false;
            this.unknownInitial = false;
            this.duplicateProviders = false;
            this.invalidDefault = false;
        }

        /**
         * @return true if there are any errors associated with any type of problem. Returns false
         * under the happy path.
         */
        public boolean hasProblems() {
            return this.initialError
                    || this.missingInitial
                    || this.unknownInitial
                    || this.duplicateProviders
                    || this.invalidDefault;
        }

    }

    /**
     * Field names mirror the JSON keys, and load() treats a null field as an absent key.
     */
    private static class ConfigModel {
        @SerializedName("initialMapProvider") public String initialMapProvider;
        @SerializedName("fallbackMapProviders") public List<String> fallbackMapProviders;
        @SerializedName("missingProviderDefault") public String missingProviderDefault;

        public static ConfigModel parse(String json) throws JsonSyntaxException {
            return new Gson().fromJson(json, ConfigModel.class);
        }
    }
}
