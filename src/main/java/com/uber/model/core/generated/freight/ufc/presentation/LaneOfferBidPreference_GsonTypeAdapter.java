/*
 * Converts LaneOfferBidPreference values to and from JSON objects for Gson. write emits a fixed
 * set of keys in a fixed order, writing JSON null for absent object-valued fields and plain
 * numbers or booleans for the three scalar fields. read accepts the keys in any order, feeds each
 * recognised value into a LaneOfferBidPreference.Builder and returns builder.build(). Nested
 * values go through adapters fetched from the Gson passed to the constructor; each is fetched on
 * first use and cached in a volatile field that read and write share. Unknown keys are skipped,
 * and keys whose value is JSON null are dropped, so the builder's setter for them is never called.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount;
import com.uber.model.core.generated.freight.common.measurement.Capacity;
import com.uber.model.core.generated.freight.common.time.DayOfWeek;
import com.uber.model.core.generated.freight.ufo.TimeWindow;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.common.collect.ImmutableMap;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

/**
 * The count of 1 matches the single Gson parameter that the constructor below takes.
 */
@GsonSerializable.ConstructorParameterCount(value=1)
final class LaneOfferBidPreference_GsonTypeAdapter
extends TypeAdapter<LaneOfferBidPreference> {
    /**
     * Adapter caches stay null until the first read or write that needs them, and are then reused.
     * One DayOfWeek-list field serves both day lists and one TimeWindow-list field serves both
     * time-bucket lists, because each pair has the same element type. volatile makes a filled
     * cache visible to other threads; threads that race here may each fetch an adapter, and the
     * last store wins.
     */
    private volatile TypeAdapter<Capacity> capacity_adapter;
    private volatile TypeAdapter<CurrencyAmount> currencyAmount_adapter;
    private volatile TypeAdapter<DropTrailerPoolPreference> dropTrailerPoolPreference_adapter;
    private volatile TypeAdapter<ImmutableList<DayOfWeek>> immutableList__dayOfWeek_adapter;
    private volatile TypeAdapter<ImmutableList<TimeWindow>> immutableList__timeWindow_adapter;
    private volatile TypeAdapter<ImmutableMap<DayOfWeek, Capacity>> immutableMap__dayOfWeek_capacity_adapter;
    /**
     * Source of every nested adapter; it is set once in the constructor and never replaced.
     */
    private final Gson gson;

    public LaneOfferBidPreference_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LaneOfferBidPreference laneOfferBidPreference) throws IOException {
        // A null preference becomes JSON null rather than an object, which read turns back into
        // null through its NULL-token check.
        if (laneOfferBidPreference == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every key is written even when its value is missing, so the output always carries all
        // eleven keys in this order, with null standing in for absent object fields.
        jsonWriter.name("capacityPerPickupDay");
        if (laneOfferBidPreference.capacityPerPickupDay() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__dayOfWeek_capacity_adapter == null) {
                // getParameterized builds the full ImmutableMap<DayOfWeek, Capacity> type at
                // runtime, so Gson resolves an adapter for that parameterised type rather than for
                // raw ImmutableMap. The cast is unchecked and relies on Gson returning an adapter
                // for exactly the requested type.
                this.immutableMap__dayOfWeek_capacity_adapter = (TypeAdapter<ImmutableMap<DayOfWeek, Capacity>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, DayOfWeek.class, Capacity.class));
            }
            this.immutableMap__dayOfWeek_capacity_adapter.write(jsonWriter, laneOfferBidPreference.capacityPerPickupDay());
        }
        jsonWriter.name("availableDropoffDays");
        if (laneOfferBidPreference.availableDropoffDays() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__dayOfWeek_adapter == null) {
                this.immutableList__dayOfWeek_adapter = (TypeAdapter<ImmutableList<DayOfWeek>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DayOfWeek.class));
            }
            this.immutableList__dayOfWeek_adapter.write(jsonWriter, laneOfferBidPreference.availableDropoffDays());
        }
        jsonWriter.name("pickupTimeBucketPreferences");
        if (laneOfferBidPreference.pickupTimeBucketPreferences() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__timeWindow_adapter == null) {
                this.immutableList__timeWindow_adapter = (TypeAdapter<ImmutableList<TimeWindow>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TimeWindow.class));
            }
            this.immutableList__timeWindow_adapter.write(jsonWriter, laneOfferBidPreference.pickupTimeBucketPreferences());
        }
        jsonWriter.name("dropoffTimeBucketPreferences");
        if (laneOfferBidPreference.dropoffTimeBucketPreferences() == null) {
            jsonWriter.nullValue();
        } else {
            // When pickupTimeBucketPreferences was non-null, the shared TimeWindow-list adapter is
            // already cached by then, and this check does nothing.
            if (this.immutableList__timeWindow_adapter == null) {
                this.immutableList__timeWindow_adapter = (TypeAdapter<ImmutableList<TimeWindow>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TimeWindow.class));
            }
            this.immutableList__timeWindow_adapter.write(jsonWriter, laneOfferBidPreference.dropoffTimeBucketPreferences());
        }
        jsonWriter.name("minTenderLeadTimeHours");
        // The scalar fields have no null branch, unlike the object fields; read takes this value
        // back with nextDouble.
        jsonWriter.value(laneOfferBidPreference.minTenderLeadTimeHours());
        jsonWriter.name("shouldReceiveNonExclusiveTenders");
        // The two booleans are written as raw JSON booleans, which read parses with nextBoolean.
        jsonWriter.value(laneOfferBidPreference.shouldReceiveNonExclusiveTenders());
        jsonWriter.name("primaryContactShouldReceiveEmail");
        jsonWriter.value(laneOfferBidPreference.primaryContactShouldReceiveEmail());
        jsonWriter.name("availablePickupDays");
        if (laneOfferBidPreference.availablePickupDays() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__dayOfWeek_adapter == null) {
                this.immutableList__dayOfWeek_adapter = (TypeAdapter<ImmutableList<DayOfWeek>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DayOfWeek.class));
            }
            this.immutableList__dayOfWeek_adapter.write(jsonWriter, laneOfferBidPreference.availablePickupDays());
        }
        jsonWriter.name("volume");
        if (laneOfferBidPreference.volume() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.capacity_adapter == null) {
                this.capacity_adapter = this.gson.getAdapter(Capacity.class);
            }
            this.capacity_adapter.write(jsonWriter, laneOfferBidPreference.volume());
        }
        jsonWriter.name("rate");
        if (laneOfferBidPreference.rate() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.currencyAmount_adapter == null) {
                this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
            }
            this.currencyAmount_adapter.write(jsonWriter, laneOfferBidPreference.rate());
        }
        jsonWriter.name("dropTrailerPoolPreference");
        if (laneOfferBidPreference.dropTrailerPoolPreference() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.dropTrailerPoolPreference_adapter == null) {
                this.dropTrailerPoolPreference_adapter = this.gson.getAdapter(DropTrailerPoolPreference.class);
            }
            this.dropTrailerPoolPreference_adapter.write(jsonWriter, laneOfferBidPreference.dropTrailerPoolPreference());
        }
        jsonWriter.endObject();
    }

    @Override
    public LaneOfferBidPreference read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and is simply discarded when the whole
        // value is JSON null.
        LaneOfferBidPreference.Builder builder = LaneOfferBidPreference.builder();
        // A JSON null where an object is expected yields null, which mirrors write's handling of a
        // null preference.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A key holding JSON null is consumed and ignored. For example, {"rate":null} never
            // calls builder.rate, so rate keeps whatever value the builder starts with.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Each matching case reads its value and continues with the next key. Only names not
            // listed here fall through to skipValue, so every key's value is consumed exactly
            // once.
            switch (name) {
                case "capacityPerPickupDay": {
                    if (this.immutableMap__dayOfWeek_capacity_adapter == null) {
                        this.immutableMap__dayOfWeek_capacity_adapter = (TypeAdapter<ImmutableMap<DayOfWeek, Capacity>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, DayOfWeek.class, Capacity.class));
                    }
                    builder.capacityPerPickupDay(this.immutableMap__dayOfWeek_capacity_adapter.read(jsonReader));
                    continue;
                }
                case "availableDropoffDays": {
                    if (this.immutableList__dayOfWeek_adapter == null) {
                        this.immutableList__dayOfWeek_adapter = (TypeAdapter<ImmutableList<DayOfWeek>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DayOfWeek.class));
                    }
                    builder.availableDropoffDays(this.immutableList__dayOfWeek_adapter.read(jsonReader));
                    continue;
                }
                case "pickupTimeBucketPreferences": {
                    if (this.immutableList__timeWindow_adapter == null) {
                        this.immutableList__timeWindow_adapter = (TypeAdapter<ImmutableList<TimeWindow>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TimeWindow.class));
                    }
                    builder.pickupTimeBucketPreferences(this.immutableList__timeWindow_adapter.read(jsonReader));
                    continue;
                }
                case "dropoffTimeBucketPreferences": {
                    if (this.immutableList__timeWindow_adapter == null) {
                        this.immutableList__timeWindow_adapter = (TypeAdapter<ImmutableList<TimeWindow>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TimeWindow.class));
                    }
                    builder.dropoffTimeBucketPreferences(this.immutableList__timeWindow_adapter.read(jsonReader));
                    continue;
                }
                case "minTenderLeadTimeHours": {
                    // JsonReader.nextDouble also parses a quoted number, so "24" gives 24.0. Any
                    // other token type throws, which aborts the whole read.
                    builder.minTenderLeadTimeHours(jsonReader.nextDouble());
                    continue;
                }
                case "shouldReceiveNonExclusiveTenders": {
                    // nextBoolean accepts only a JSON boolean token. A quoted "true" throws rather
                    // than being converted.
                    builder.shouldReceiveNonExclusiveTenders(jsonReader.nextBoolean());
                    continue;
                }
                case "primaryContactShouldReceiveEmail": {
                    builder.primaryContactShouldReceiveEmail(jsonReader.nextBoolean());
                    continue;
                }
                case "availablePickupDays": {
                    if (this.immutableList__dayOfWeek_adapter == null) {
                        this.immutableList__dayOfWeek_adapter = (TypeAdapter<ImmutableList<DayOfWeek>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, DayOfWeek.class));
                    }
                    builder.availablePickupDays(this.immutableList__dayOfWeek_adapter.read(jsonReader));
                    continue;
                }
                case "volume": {
                    if (this.capacity_adapter == null) {
                        this.capacity_adapter = this.gson.getAdapter(Capacity.class);
                    }
                    builder.volume(this.capacity_adapter.read(jsonReader));
                    continue;
                }
                case "rate": {
                    if (this.currencyAmount_adapter == null) {
                        this.currencyAmount_adapter = this.gson.getAdapter(CurrencyAmount.class);
                    }
                    builder.rate(this.currencyAmount_adapter.read(jsonReader));
                    continue;
                }
                case "dropTrailerPoolPreference": {
                    if (this.dropTrailerPoolPreference_adapter == null) {
                        this.dropTrailerPoolPreference_adapter = this.gson.getAdapter(DropTrailerPoolPreference.class);
                    }
                    builder.dropTrailerPoolPreference(this.dropTrailerPoolPreference_adapter.read(jsonReader));
                    continue;
                }
            }
            // skipValue discards the entire value of an unrecognised key, including nested objects
            // and arrays, so extra keys in the input do not stop parsing.
            jsonReader.skipValue();
        }
        // build() is reached only after the closing brace has been consumed, that is, after every
        // key has been read or skipped.
        jsonReader.endObject();
        return builder.build();
    }
}
