/*
 * Serializes a LaneForecast as a JSON object with four members: expected and reserved volume, both
 * Capacity values converted by one shared adapter, and expected volume keyed by pickup day of week
 * and by pickup time window, each an ImmutableMap to Double. Nested adapters are fetched from gson
 * on first use and cached in fields. write emits the four names in a fixed order, and read fills a
 * builder in whatever order the keys arrive, consuming nulls and skipping unknown names.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.common.measurement.Capacity;
import com.uber.model.core.generated.freight.common.time.DayOfWeek;
import com.uber.model.core.generated.freight.ufo.TimeWindow;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

import com.google.common.collect.ImmutableMap;

@GsonSerializable.ConstructorParameterCount(1)
final class LaneForecast_GsonTypeAdapter extends TypeAdapter<LaneForecast> {
    /**
     * Shared by expectedVolume and reservationVolume, so whichever of the two is handled first
     * fetches the adapter for both, in write and in read.
     */
    private volatile TypeAdapter<Capacity> capacity_adapter;
    /**
     * Obtained with a parameterized TypeToken, because a plain Class object cannot carry the
     * DayOfWeek and Double type arguments that gson uses to choose a map adapter.
     */
    private volatile TypeAdapter<ImmutableMap<DayOfWeek, Double>> immutableMap__dayOfWeek_double_adapter;
    /**
     * A separate map adapter is kept because the key type here is TimeWindow, not DayOfWeek.
     */
    private volatile TypeAdapter<ImmutableMap<TimeWindow, Double>> immutableMap__timeWindow_double_adapter;
    private final Gson gson;

    public LaneForecast_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, LaneForecast laneForecast) throws IOException {
        // A null forecast becomes a bare JSON null, not an empty object.
        if (laneForecast == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Each member name is written even when its value is absent, in which case null follows
        // it.
        jsonWriter.name("expectedVolume");
        if (laneForecast.expectedVolume() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.capacity_adapter == null) {
                this.capacity_adapter = this.gson.getAdapter(Capacity.class);
            }
            this.capacity_adapter.write(jsonWriter, laneForecast.expectedVolume());
        }
        jsonWriter.name("expectedVolumePerPickupDay");
        if (laneForecast.expectedVolumePerPickupDay() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__dayOfWeek_double_adapter == null) {
                // getAdapter on a TypeToken built at runtime returns a wildcard-typed adapter, so
                // it is cast to the exact map type; the cast is unchecked and holds because the
                // token is ImmutableMap of DayOfWeek to Double.
                this.immutableMap__dayOfWeek_double_adapter = (TypeAdapter<ImmutableMap<DayOfWeek, Double>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, DayOfWeek.class, Double.class));
            }
            this.immutableMap__dayOfWeek_double_adapter.write(jsonWriter, laneForecast.expectedVolumePerPickupDay());
        }
        jsonWriter.name("expectedVolumePerPickupTimeBucket");
        if (laneForecast.expectedVolumePerPickupTimeBucket() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__timeWindow_double_adapter == null) {
                this.immutableMap__timeWindow_double_adapter = (TypeAdapter<ImmutableMap<TimeWindow, Double>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, TimeWindow.class, Double.class));
            }
            this.immutableMap__timeWindow_double_adapter.write(jsonWriter, laneForecast.expectedVolumePerPickupTimeBucket());
        }
        // reservationVolume reuses capacity_adapter, but the null check is repeated because a null
        // expectedVolume skips the earlier lookup.
        jsonWriter.name("reservationVolume");
        if (laneForecast.reservationVolume() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.capacity_adapter == null) {
                this.capacity_adapter = this.gson.getAdapter(Capacity.class);
            }
            this.capacity_adapter.write(jsonWriter, laneForecast.reservationVolume());
        }
        jsonWriter.endObject();
    }

    @Override
    public LaneForecast read(JsonReader jsonReader) throws IOException {
        LaneForecast.Builder builder = LaneForecast.builder();
        // A JSON null in place of the object is consumed and read as a null LaneForecast.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed without calling a setter, so that field keeps the builder's
            // default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is outside slots 0 to 3, so any name the switch does not list keeps it and
                // is skipped below.
                char c = 65535;
                // The slots are expectedVolume 0, expectedVolumePerPickupDay 1,
                // expectedVolumePerPickupTimeBucket 2 and reservationVolume 3; the order of the
                // case labels has no effect.
                switch (nextName) {
                    case "expectedVolumePerPickupTimeBucket":
                        c = 2;
                        break;
                    case "expectedVolume":
                        c = 0;
                        break;
                    case "expectedVolumePerPickupDay":
                        c = 1;
                        break;
                    case "reservationVolume":
                        c = 3;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.capacity_adapter == null) {
                        this.capacity_adapter = this.gson.getAdapter(Capacity.class);
                    }
                    builder.expectedVolume(this.capacity_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.immutableMap__dayOfWeek_double_adapter == null) {
                        this.immutableMap__dayOfWeek_double_adapter = (TypeAdapter<ImmutableMap<DayOfWeek, Double>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, DayOfWeek.class, Double.class));
                    }
                    // The map adapter consumes the whole nested value, so the loop resumes at the
                    // next key.
                    builder.expectedVolumePerPickupDay(this.immutableMap__dayOfWeek_double_adapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.immutableMap__timeWindow_double_adapter == null) {
                        this.immutableMap__timeWindow_double_adapter = (TypeAdapter<ImmutableMap<TimeWindow, Double>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, TimeWindow.class, Double.class));
                    }
                    builder.expectedVolumePerPickupTimeBucket(this.immutableMap__timeWindow_double_adapter.read(jsonReader));
                } else if (c != 3) {
                    // The whole value of an unknown key is skipped, including any nested object or
                    // array.
                    jsonReader.skipValue();
                } else {
                    // The lookup is repeated here because reservationVolume may be the first
                    // Capacity key the reader meets.
                    if (this.capacity_adapter == null) {
                        this.capacity_adapter = this.gson.getAdapter(Capacity.class);
                    }
                    builder.reservationVolume(this.capacity_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
