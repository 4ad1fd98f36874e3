/*
 * Converts a CommodityFilter to and from a JSON object with the keys exclusions, minWeight,
 * maxWeight and weightScale. Those keys hold a list of commodity types, two integers read with
 * nextInt, and a scale. write emits all four keys in that order and delegates the list and the
 * scale to adapters from the shared Gson. read accepts keys in any order and builds the result
 * through CommodityFilter.Builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.common.measurement.WeightScale;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class CommodityFilter_GsonTypeAdapter extends TypeAdapter<CommodityFilter> {
    private final Gson gson;
    /**
     * Cached lazily on first use by either write or read, and volatile publishes the stored
     * adapter to other threads.
     */
    private volatile TypeAdapter<ImmutableList<CommodityType>> immutableList__commodityType_adapter;
    private volatile TypeAdapter<WeightScale> weightScale_adapter;

    public CommodityFilter_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, CommodityFilter serializable) throws IOException {
        if (serializable == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("exclusions");
        if (serializable.exclusions() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__commodityType_adapter == null) {
                // The list adapter is looked up with a parameterized TypeToken so that Gson
                // resolves the element type CommodityType, then cast to the field's declared
                // generic type.
                this.immutableList__commodityType_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CommodityType.class));
            }
            this.immutableList__commodityType_adapter.write(jsonWriter, serializable.exclusions());
        }
        jsonWriter.name("minWeight");
        // minWeight and maxWeight go straight to JsonWriter.value, with no delegate adapter.
        jsonWriter.value(serializable.minWeight());
        jsonWriter.name("maxWeight");
        jsonWriter.value(serializable.maxWeight());
        jsonWriter.name("weightScale");
        if (serializable.weightScale() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.weightScale_adapter == null) {
                this.weightScale_adapter = this.gson.getAdapter(WeightScale.class);
            }
            this.weightScale_adapter.write(jsonWriter, serializable.weightScale());
        }
        jsonWriter.endObject();
    }

    @Override
    public CommodityFilter read(JsonReader jsonReader) throws IOException {
        CommodityFilter.Builder builder = CommodityFilter.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks a key that none of the four cases matched. It falls through to
                // skipValue, so unknown keys are tolerated.
                char c = 65535;
                switch (nextName) {
                    case "exclusions":
                        c = 0;
                        break;
                    case "minWeight":
                        c = 1;
                        break;
                    case "maxWeight":
                        c = 2;
                        break;
                    case "weightScale":
                        c = 3;
                        break;
                    default:
                        break;
                }
                // The exclusions branch (c == 0) sits last under the else. The order of the tests
                // changes nothing, since each key selects exactly one branch.
                if (c != 0) {
                    if (c == 1) {
                        // nextInt also parses a quoted integer such as "20". It throws
                        // NumberFormatException for a value like 12.5 that is not a whole int, and
                        // the exception leaves read.
                        builder.minWeight(jsonReader.nextInt());
                    } else if (c == 2) {
                        builder.maxWeight(jsonReader.nextInt());
                    } else if (c != 3) {
                        jsonReader.skipValue();
                    } else {
                        if (this.weightScale_adapter == null) {
                            this.weightScale_adapter = this.gson.getAdapter(WeightScale.class);
                        }
                        // A null WeightScale from the delegate is not passed on, so the builder's
                        // weightScale stays as it was.
                        WeightScale read = this.weightScale_adapter.read(jsonReader);
                        if (read != null) {
                            builder.weightScale(read);
                        }
                    }
                } else {
                    if (this.immutableList__commodityType_adapter == null) {
                        this.immutableList__commodityType_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CommodityType.class));
                    }
                    builder.exclusions(this.immutableList__commodityType_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
