/*
 * Carries the settings for one experiment, assembled through the nested Builder. The Builder
 * constructor takes the api, namespace, experiment id, variant and listener, and chained setters
 * add optional conditions and a label before build() copies every builder field into the public
 * final fields. Fields that the Builder never assigns stay null in the built request.
 */
package experiment.config;

import experiment.callbacks.ExperimentListener;

import tuples.Pair;

import observable.LocationObservable;

import com.zalrilix.experiment.condition.Condition;
import com.zalrilix.experiment.model.Experiments;
import com.zalrilix.experiment.network.ExperimentApi;

import java.util.ArrayList;
import java.util.List;

public class ExperimentRequest {
    public final ExperimentApi api;
    public final String namespace;
    public final String experimentId;
    public final String variant;
    public final String label;
    public final Long timestamp;
    public final Condition<String> appVersionCondition;
    public final Condition<Pair<Double, Double>> areaCondition;
    public final Condition<String> deviceCondition;
    public final ExperimentListener listener;
    public final Condition<String> localeCondition;
    public final Condition<String> osCondition;
    public final Condition<Pair<Double, Double>> pointCondition;
    public final LocationObservable<Experiments> experimentsSource;
    public final LocationObservable<Experiments> fallbackExperimentsSource;
    public final Condition<String> userCondition;
    public final String tag;
    public final List<Condition<?>> conditions;

    /**
     * Only Builder.build() reaches this constructor, so every request is created from a builder's
     * current state.
     */
    private ExperimentRequest(Builder builder) {
        this.api = builder.api;
        this.namespace = builder.namespace;
        this.experimentId = builder.experimentId;
        this.variant = builder.variant;
        this.label = builder.label;
        this.timestamp = builder.timestamp;
        this.listener = builder.listener;
        this.localeCondition = builder.localeCondition;
        this.pointCondition = builder.pointCondition;
        this.areaCondition = builder.areaCondition;
        this.deviceCondition = builder.deviceCondition;
        this.appVersionCondition = builder.appVersionCondition;
        this.osCondition = builder.osCondition;
        this.userCondition = builder.userCondition;
        this.experimentsSource = builder.experimentsSource;
        this.fallbackExperimentsSource = builder.fallbackExperimentsSource;
        // The builder's list is stored, not copied, so a later addCondition on the same builder
        // also shows up in every request it has already built.
        this.conditions = builder.conditions;
        this.tag = builder.tag;
    }

    public static class Builder {
        private final ExperimentApi api;
        private final String namespace;
        private final String experimentId;
        private final String variant;
        private String label;
        private Long timestamp;
        private ExperimentListener listener;
        private Condition<String> localeCondition;
        private Condition<Pair<Double, Double>> pointCondition;
        private Condition<String> appVersionCondition;
        private Condition<String> osCondition;
        private Condition<Pair<Double, Double>> areaCondition;
        private Condition<String> deviceCondition;
        private Condition<String> userCondition;
        private LocationObservable<Experiments> experimentsSource;
        private LocationObservable<Experiments> fallbackExperimentsSource;
        private String tag;
        /**
         * Created empty for each builder and only appended to, so build() always gets a non-null
         * list.
         */
        private final List<Condition<?>> conditions = new ArrayList<>();

        /**
         * Can be called more than once; each call takes the builder's current values, and all
         * results share one conditions list.
         */
        public ExperimentRequest build() {
            return new ExperimentRequest(this);
        }

        /**
         * Replaces any earlier value, and passing null clears it; the same holds for the other
         * single-condition setters.
         */
        public Builder setLocaleCondition(Condition<String> conditions) {
            localeCondition = conditions;
            return this;
        }

        public Builder setPointCondition(Condition<Pair<Double, Double>> conditions) {
            pointCondition = conditions;
            return this;
        }

        public Builder setAppVersionCondition(Condition<String> conditions) {
            appVersionCondition = conditions;
            return this;
        }

        public Builder setOsCondition(Condition<String> conditions) {
            osCondition = conditions;
            return this;
        }

        /**
         * Appends in call order, keeping duplicates and null entries, unlike the setters, which
         * overwrite.
         */
        public Builder addCondition(Condition<?> condition) {
            conditions.add(condition);
            return this;
        }

        /**
         * Sets the five final fields; the argument named fallbackVariant is stored as variant, and
         * this listener is the only way to set it.
         */
        public Builder(ExperimentApi experimentApi, String namespace, String experimentId, String fallbackVariant, ExperimentListener edgeCallback) {
            this.api = experimentApi;
            this.namespace = namespace;
            this.experimentId = experimentId;
            this.variant = fallbackVariant;
            this.listener = edgeCallback;
        }

        /**
         * Overwrites any earlier label; it stays null when this setter is never called.
         */
        public Builder setLabel(String experimentLabel) {
            label = experimentLabel;
            return this;
        }
    }
}
