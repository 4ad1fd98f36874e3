/*
 * Converts a RoutingFilter to and from a JSON object holding three boolean members. write emits
 * all three names in a fixed order, or a JSON null for a null filter. read walks the object member
 * by member, hands each known boolean to the RoutingFilter builder, and builds the result once the
 * closing brace is consumed. Members may arrive in any order. A member with a null value or an
 * unknown name leaves the builder untouched.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class RoutingFilter_GsonTypeAdapter extends TypeAdapter<RoutingFilter> {
    private final Gson gson;

    public RoutingFilter_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RoutingFilter routingFilter) throws IOException {
        if (routingFilter == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("roundTripBundlesIncluded");
        jsonWriter.value(routingFilter.roundTripBundlesIncluded());
        jsonWriter.name("multiStopIncluded");
        jsonWriter.value(routingFilter.multiStopIncluded());
        jsonWriter.name("oneWayBundlesIncluded");
        jsonWriter.value(routingFilter.oneWayBundlesIncluded());
        jsonWriter.endObject();
    }

    @Override
    public RoutingFilter read(JsonReader jsonReader) throws IOException {
        RoutingFilter.Builder builder = RoutingFilter.builder();
        // A top-level JSON null is consumed and returned as null, and the builder made just above
        // is discarded.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed and leaves that field unset in the builder, so null
            // and absent give the same result.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the largest char value and matches none of the branches below, so it
                // marks an unrecognised name.
                char c = 65535;
                // The switch on the hash narrows the name to one candidate, and equals then
                // confirms it. A different name that shares a hash keeps c at 65535 and is
                // skipped.
                switch (nextName.hashCode()) {
                    case -704220636:
                        if (nextName.equals("oneWayBundlesIncluded")) {
                            c = 2;
                        }
                        break;
                    case 1185740986:
                        if (nextName.equals("roundTripBundlesIncluded")) {
                            c = 0;
                        }
                        break;
                    case 1309255351:
                        if (nextName.equals("multiStopIncluded")) {
                            c = 1;
                        }
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    builder.roundTripBundlesIncluded(jsonReader.nextBoolean());
                } else if (c == 1) {
                    builder.multiStopIncluded(jsonReader.nextBoolean());
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    builder.oneWayBundlesIncluded(jsonReader.nextBoolean());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
