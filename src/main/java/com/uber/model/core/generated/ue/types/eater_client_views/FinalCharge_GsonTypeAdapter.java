/*
 * Converts FinalCharge to and from a JSON object with two string fields, label and formattedValue,
 * and a priceColor object handled by a Color adapter taken from the shared Gson instance. write
 * emits the three keys in a fixed order; read accepts them in any order, skips unknown keys and
 * null values, and builds the result with FinalCharge.Builder. The Color adapter is looked up
 * once, by either method, and cached in a volatile field.
 */
package com.uber.model.core.generated.ue.types.eater_client_views;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class FinalCharge_GsonTypeAdapter extends TypeAdapter<FinalCharge> {
    private final Gson gson;
    /**
     * Null until the first priceColor is read or written; volatile so the cached adapter is
     * visible across threads.
     */
    private volatile TypeAdapter<Color> color_adapter;

    public FinalCharge_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, FinalCharge finalCharge) throws IOException {
        // A null FinalCharge is written as JSON null rather than as an empty object.
        if (finalCharge == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("label");
        // Strings are written directly; a null label passes a null string, which JsonWriter emits
        // as JSON null.
        jsonWriter.value(finalCharge.label());
        jsonWriter.name("formattedValue");
        jsonWriter.value(finalCharge.formattedValue());
        jsonWriter.name("priceColor");
        if (finalCharge.priceColor() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<Color> typeAdapter = this.color_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(Color.class);
                this.color_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, finalCharge.priceColor());
        }
        jsonWriter.endObject();
    }

    @Override // nx.TypeAdapter
    public FinalCharge read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and is dropped for a null input.
        FinalCharge.Builder builder = FinalCharge.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed without touching the builder, so that field keeps its
            // default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The largest char value is a sentinel that matches no branch index, which sends
                // unknown keys to skipValue.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // Hash checks choose the candidate and equals confirms it: "label" gives c 0,
                // "formattedValue" gives 1 and "priceColor" gives 2.
                if (hashCode != -1695807979) {
                    if (hashCode != -1489177702) {
                        if (hashCode == 102727412 && nextName.equals("label")) {
                            c = 0;
                        }
                    } else if (nextName.equals("priceColor")) {
                        c = 2;
                    }
                } else if (nextName.equals("formattedValue")) {
                    c = 1;
                }
                if (c == 0) {
                    // nextString reads the string value for the label.
                    builder.label(jsonReader.nextString());
                } else if (c == 1) {
                    builder.formattedValue(jsonReader.nextString());
                } else if (c != 2) {
                    // Unknown keys have their entire value skipped so parsing continues with the
                    // next key.
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<Color> typeAdapter = this.color_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(Color.class);
                        this.color_adapter = typeAdapter;
                    }
                    builder.priceColor(typeAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
