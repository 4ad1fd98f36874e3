/*
 * Serializes a DynamicParameterIntegerBindingElement as a JSON object with "parameterName",
 * "parameterNamespace", an integral "defaultValue" and a nested "timeout", and parses that shape
 * back. The three flat fields go straight through the reader and writer. The timeout goes through
 * a Milliseconds adapter that is pulled from the injected Gson on first need and cached for later
 * reads and writes. read gathers keys in any order into a builder and returns build(). A top-level
 * null round-trips as JSON null.
 */
package com.uber.model.core.generated.bindingscommon.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.time.Milliseconds;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class DynamicParameterIntegerBindingElement_GsonTypeAdapter extends TypeAdapter<DynamicParameterIntegerBindingElement> {
    /**
     * Filled lazily and kept for the life of this adapter. volatile publishes it across threads,
     * and racing first calls may each fetch it.
     */
    private volatile TypeAdapter<Milliseconds> milliseconds_adapter;
    private final Gson gson;

    public DynamicParameterIntegerBindingElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DynamicParameterIntegerBindingElement object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("parameterName");
        jsonWriter.value(object.parameterName());
        jsonWriter.name("parameterNamespace");
        jsonWriter.value(object.parameterNamespace());
        jsonWriter.name("defaultValue");
        jsonWriter.value(object.defaultValue());
        jsonWriter.name("timeout");
        // A null timeout is written as "timeout": null rather than being left out.
        if (object.timeout() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.milliseconds_adapter == null) {
                this.milliseconds_adapter = this.gson.getAdapter(Milliseconds.class);
            }
            this.milliseconds_adapter.write(jsonWriter, object.timeout());
        }
        jsonWriter.endObject();
    }

    @Override
    public DynamicParameterIntegerBindingElement read(JsonReader jsonReader) throws IOException {
        // Allocated before the null check, and unused if the token is null.
        DynamicParameterIntegerBindingElement.Builder builder = DynamicParameterIntegerBindingElement.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null value is consumed and dropped, so the builder keeps its existing value
            // for that key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks "no known key". A name must pass both the int comparison and equals
                // to set c to 0–3.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -659125328) {
                    if (hashCode != -379607596) {
                        if (hashCode != -1313911455) {
                            if (hashCode == 434884530 && nextName.equals("parameterNamespace")) {
                                c = 1;
                            }
                        } else if (nextName.equals("timeout")) {
                            c = 3;
                        }
                    } else if (nextName.equals("parameterName")) {
                        c = 0;
                    }
                } else if (nextName.equals("defaultValue")) {
                    c = 2;
                }
                if (c == 0) {
                    builder.parameterName(jsonReader.nextString());
                } else if (c == 1) {
                    builder.parameterNamespace(jsonReader.nextString());
                } else if (c == 2) {
                    // nextLong turns 4.0 into 4 and a quoted "4" into 4. A value like 4.5 throws
                    // NumberFormatException rather than being truncated.
                    builder.defaultValue(jsonReader.nextLong());
                } else if (c != 3) {
                    // Unknown keys are skipped along with their whole value.
                    jsonReader.skipValue();
                } else {
                    if (this.milliseconds_adapter == null) {
                        this.milliseconds_adapter = this.gson.getAdapter(Milliseconds.class);
                    }
                    // The Milliseconds adapter consumes the entire nested timeout value.
                    builder.timeout(this.milliseconds_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
