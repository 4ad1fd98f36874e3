/*
 * Serializes LocationPersonalization for Gson: write emits id, label and labelType in that order.
 * Read matches keys in any order onto LocationPersonalization.builder() and returns build(). Only
 * labelType needs a nested adapter, which is fetched from the injected Gson on first use and then
 * cached.
 */
package com.uber.model.core.generated.rtapi.services.eats;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ms.geopersonal.generated.LabelType;
import java.io.IOException;

/**
 * Reads and writes LocationPersonalization as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class LocationPersonalization_GsonTypeAdapter extends TypeAdapter<LocationPersonalization> {
    private final Gson gson;
    /**
     * Stays null until the first labelType read or non-null write. It is volatile so an adapter
     * stored by one thread is visible to other threads.
     */
    private volatile TypeAdapter<LabelType> labelType_adapter;

    public LocationPersonalization_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<LabelType> labelType_adapter() {
        TypeAdapter<LabelType> adapter = this.labelType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(LabelType.class);
            this.labelType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, LocationPersonalization value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // JsonWriter.value(String) writes JSON null itself when the string is null, which is why
        // id and label need no null branch while labelType does.
        jsonWriter.value(value.id());
        jsonWriter.name("label");
        jsonWriter.value(value.label());
        jsonWriter.name("labelType");
        if (value.labelType() == null) {
            jsonWriter.nullValue();
        } else {
            labelType_adapter().write(jsonWriter, value.labelType());
        }
        jsonWriter.endObject();
    }

    @Override
    public LocationPersonalization read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        LocationPersonalization.Builder builder = LocationPersonalization.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null and continuing means a null id, label or labelType leaves that
            // setter uncalled, the same as an absent key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "id":
                    // nextString also takes a JSON number and returns its text, so "id":7 sets id
                    // to "7"; a boolean, object or array throws, and the exception propagates out
                    // of read.
                    builder.id(jsonReader.nextString());
                    break;
                case "label":
                    builder.label(jsonReader.nextString());
                    break;
                case "labelType":
                    builder.labelType(labelType_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped whole, so extra fields from the server do not stop
                    // parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
