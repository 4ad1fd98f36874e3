/*
 * Maps OrderItemAvailabilityMetadata to and from a JSON object with a numeric availabilityScore, a
 * list of OrderItemFoundRate under foundRates, and a numeric lastPickedAtMs. write puts the two
 * numbers on the writer directly. The list goes through an ImmutableList adapter built from a
 * parameterized type token and cached on first use. read picks each field with a hash-then-equals
 * match, skips nulls and unknown keys, and then builds the result.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class OrderItemAvailabilityMetadata_GsonTypeAdapter extends TypeAdapter<OrderItemAvailabilityMetadata> {
    /**
     * Built once for ImmutableList parameterized with OrderItemFoundRate, then reused by both write and
     * read.
     */
    private volatile TypeAdapter<ImmutableList<OrderItemFoundRate>> immutableList__orderItemFoundRate_adapter;
    private final Gson gson;

    public OrderItemAvailabilityMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderItemAvailabilityMetadata orderItemAvailabilityMetadata) throws IOException {
        if (orderItemAvailabilityMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("availabilityScore");
        // The score and the timestamp are written without a null check, unlike foundRates.
        jsonWriter.value(orderItemAvailabilityMetadata.availabilityScore());
        jsonWriter.name("foundRates");
        if (orderItemAvailabilityMetadata.foundRates() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__orderItemFoundRate_adapter == null) {
                // getParameterized returns a TypeToken with an unknown type argument, so the
                // adapter needs a raw cast to fit the field's generic type.
                this.immutableList__orderItemFoundRate_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OrderItemFoundRate.class));
            }
            this.immutableList__orderItemFoundRate_adapter.write(jsonWriter, orderItemAvailabilityMetadata.foundRates());
        }
        jsonWriter.name("lastPickedAtMs");
        jsonWriter.value(orderItemAvailabilityMetadata.lastPickedAtMs());
        jsonWriter.endObject();
    }

    @Override
    public OrderItemAvailabilityMetadata read(JsonReader jsonReader) throws IOException {
        OrderItemAvailabilityMetadata.Builder builder = OrderItemAvailabilityMetadata.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member is consumed and skipped, so a null score or timestamp leaves that
            // builder field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Sentinel for no match; only an exact name match replaces it with 0, 1 or 2.
                char fieldIndex = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -2095306447) {
                    if (hashCode != -1225605873) {
                        if (hashCode == -390178313 && nextName.equals("availabilityScore")) {
                            fieldIndex = 0;
                        }
                    } else if (nextName.equals("lastPickedAtMs")) {
                        fieldIndex = 2;
                    }
                } else if (nextName.equals("foundRates")) {
                    fieldIndex = 1;
                }
                // The chain handles 0 and 1 first; any index other than 2, including the 65535
                // sentinel, is skipped, which leaves the last branch for lastPickedAtMs.
                if (fieldIndex == 0) {
                    // nextDouble also accepts a numeric string, so "0.75" is read as 0.75.
                    builder.availabilityScore(jsonReader.nextDouble());
                } else if (fieldIndex == 1) {
                    if (this.immutableList__orderItemFoundRate_adapter == null) {
                        this.immutableList__orderItemFoundRate_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OrderItemFoundRate.class));
                    }
                    builder.foundRates(this.immutableList__orderItemFoundRate_adapter.read(jsonReader));
                } else if (fieldIndex != 2) {
                    jsonReader.skipValue();
                } else {
                    // nextLong needs a whole number in long range; a value such as 1.5 throws
                    // NumberFormatException instead of being truncated.
                    builder.lastPickedAtMs(jsonReader.nextLong());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
