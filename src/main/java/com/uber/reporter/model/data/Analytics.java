/*
 * Models one analytics event with final fields, built through a nested Builder. builder() takes
 * the five fields every event is given, optional setters fill the rest, and build() hands the
 * builder to the private constructor, which copies each field across. The event serves as its own
 * upload payload. Counter pairs a persistable count with an in-process one, and
 * StandardAnalyticsMeta groups a subtype, a surface type and an event-type value map, with a
 * shared all-null EMPTY instance.
 */
package com.uber.reporter.model.data;

import com.uber.reporter.model.AbstractEvent;
import com.zalrilix.analytics.filtering.api.GardeVel;

import java.util.List;
import java.util.Map;

/**
 * One analytics event as the reporter queues and uploads it: name, type, counters, the app's state
 * when it happened and its value maps.
 */
public class Analytics extends AbstractEvent {

    public enum Type { TAP, IMPRESSION, CUSTOM, LIFECYCLE, SCROLL }

    private final String name;
    private final Type type;
    private final Long counter;
    private final String tripUuid;
    private final String riderStatus;
    private final Long freshCounter;
    private final DeliveryLocation deliveryLocation;
    private final Boolean driverOnline;
    private final List<String> jobUuids;
    private final UIState uiState;
    private final Map<String, String> appTypeValueMap;
    private final CompletionTask completionTask;
    private final Map<String, String> valueMap;
    private final String valueMapSchemaName;
    private final Map<String, String> currentProduct;
    private final String subtype;
    private final String surfaceType;
    private final Map<String, String> eventTypeValueMap;
    private final GardeVel.Tier tier;

    /**
     * Fields are assigned straight from the builder without copying, so a list or map changed
     * after build() changes what the event carries.
     */
    private Analytics(Builder b) {
        this.name = b.name;
        this.type = b.type;
        this.counter = b.counter;
        this.tripUuid = b.tripUuid;
        this.riderStatus = b.riderStatus;
        this.freshCounter = b.freshCounter;
        this.deliveryLocation = b.deliveryLocation;
        this.driverOnline = b.driverOnline;
        this.jobUuids = b.jobUuids;
        this.uiState = b.uiState;
        this.appTypeValueMap = b.appTypeValueMap;
        this.completionTask = b.completionTask;
        this.valueMap = b.valueMap;
        this.valueMapSchemaName = b.valueMapSchemaName;
        this.currentProduct = b.currentProduct;
        this.subtype = b.subtype;
        this.surfaceType = b.surfaceType;
        this.eventTypeValueMap = b.eventTypeValueMap;
        this.tier = b.tier;
    }

    /**
     * These five are the only fields set without a setter; every other field, tier and
     * freshCounter included, stays null unless its setter is called.
     */
    public static Builder builder(String name, Type type, Long counter, String tripUuid, String riderStatus) {
        Builder b = new Builder();
        b.name = name;
        b.type = type;
        b.counter = counter;
        b.tripUuid = tripUuid;
        b.riderStatus = riderStatus;
        return b;
    }

    /**
     * Only name, tier and freshCounter have getters here.
     */
    public String name() {
        return name;
    }

    public GardeVel.Tier tier() {
        return tier;
    }

    public Long freshCounter() {
        return freshCounter;
    }

    /**
     * The event is its own payload: the same object is returned, not a copy or a converted form.
     */
    @Override
    public Object createPayload() {
        return this;
    }

    public static final class Builder {
        private String name;
        private Type type;
        private Long counter;
        private String tripUuid;
        private String riderStatus;
        private Long freshCounter;
        private DeliveryLocation deliveryLocation;
        private Boolean driverOnline;
        private List<String> jobUuids;
        private UIState uiState;
        private Map<String, String> appTypeValueMap;
        private CompletionTask completionTask;
        private Map<String, String> valueMap;
        private String valueMapSchemaName;
        private Map<String, String> currentProduct;
        private String subtype;
        private String surfaceType;
        private Map<String, String> eventTypeValueMap;
        private GardeVel.Tier tier;

        private Builder() {}

        /**
         * Each setter overwrites its field and returns the builder for chaining, so setting one
         * twice keeps the last value.
         */
        public Builder setFreshCounter(Long freshCounter) { this.freshCounter = freshCounter; return this; }
        public Builder setDeliveryLocation(DeliveryLocation deliveryLocation) { this.deliveryLocation = deliveryLocation; return this; }
        public Builder setDriverOnline(Boolean driverOnline) { this.driverOnline = driverOnline; return this; }
        public Builder setJobUuids(List<String> jobUuids) { this.jobUuids = jobUuids; return this; }
        public Builder setUiState(UIState uiState) { this.uiState = uiState; return this; }
        public Builder setAppTypeValueMap(Map<String, String> appTypeValueMap) { this.appTypeValueMap = appTypeValueMap; return this; }
        public Builder setCompletionTask(CompletionTask completionTask) { this.completionTask = completionTask; return this; }
        public Builder setValueMap(Map<String, String> valueMap) { this.valueMap = valueMap; return this; }
        public Builder setValueMapSchemaName(String valueMapSchemaName) { this.valueMapSchemaName = valueMapSchemaName; return this; }
        public Builder setCurrentProduct(Map<String, String> currentProduct) { this.currentProduct = currentProduct; return this; }
        public Builder setSubtype(String subtype) { this.subtype = subtype; return this; }
        public Builder setSurfaceType(String surfaceType) { this.surfaceType = surfaceType; return this; }
        public Builder setEventTypeValueMap(Map<String, String> eventTypeValueMap) { this.eventTypeValueMap = eventTypeValueMap; return this; }
        public Builder setTier(GardeVel.Tier tier) { this.tier = tier; return this; }

        /**
         * build() can be called more than once; each call makes a new Analytics from the builder's
         * current fields, and the events share any lists and maps.
         */
        public Analytics build() {
            return new Analytics(this);
        }
    }

    /**
     * The event counters: the one kept across launches and the one of this process.
     */
    public static final class Counter {
        /**
         * persistable is boxed and may be null, while memory is a primitive and so always holds a
         * number.
         */
        private final Long persistable;
        private final long memory;

        private Counter(Long persistable, long memory) {
            this.persistable = persistable;
            this.memory = memory;
        }

        /**
         * A plain pass-through to the private constructor, in the same argument order.
         */
        public static Counter create(Long persistable, long memory) {
            return new Counter(persistable, memory);
        }

        public Long persistable() {
            return persistable;
        }

        public long memory() {
            return memory;
        }
    }

    /**
     * The standard surface meta of an event; EMPTY when the event has none.
     */
    public static final class StandardAnalyticsMeta {
        /**
         * Built with no setter called, so all three of its fields are null; it is one instance
         * shared by every caller.
         */
        public static final StandardAnalyticsMeta EMPTY = builder().build();

        private final String subtype;
        private final String surfaceType;
        private final Map<String, String> eventTypeValueMap;

        private StandardAnalyticsMeta(String subtype, String surfaceType, Map<String, String> eventTypeValueMap) {
            this.subtype = subtype;
            this.surfaceType = surfaceType;
            this.eventTypeValueMap = eventTypeValueMap;
        }

        public static MetaBuilder builder() {
            return new MetaBuilder();
        }

        public String subtype() {
            return subtype;
        }

        public String surfaceType() {
            return surfaceType;
        }

        public Map<String, String> eventTypeValueMap() {
            return eventTypeValueMap;
        }

        public static final class MetaBuilder {
            private String subtype;
            private String surfaceType;
            private Map<String, String> eventTypeValueMap;

            /**
             * Unlike Analytics.Builder, MetaBuilder has an implicit public constructor, and
             * builder() is only a shortcut to it; each setter returns the builder for chaining.
             */
            public MetaBuilder subtype(String subtype) { this.subtype = subtype; return this; }
            public MetaBuilder surfaceType(String surfaceType) { this.surfaceType = surfaceType; return this; }
            public MetaBuilder eventTypeValueMap(Map<String, String> eventTypeValueMap) { this.eventTypeValueMap = eventTypeValueMap; return this; }

            public StandardAnalyticsMeta build() {
                return new StandardAnalyticsMeta(subtype, surfaceType, eventTypeValueMap);
            }
        }
    }
}
