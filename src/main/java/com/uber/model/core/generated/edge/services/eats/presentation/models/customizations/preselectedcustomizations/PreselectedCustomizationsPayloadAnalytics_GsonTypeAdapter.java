/*
 * Converts PreselectedCustomizationsPayloadAnalytics to and from a one-key JSON object. Its only
 * value, topCustomizationType, is handled by the adapter Gson supplies for
 * PreselectedCustomizationType. That adapter is looked up on first use and cached in a volatile
 * field, and read builds the object once after the closing brace.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.customizations.preselectedcustomizations;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes PreselectedCustomizationsPayloadAnalytics as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PreselectedCustomizationsPayloadAnalytics_GsonTypeAdapter extends TypeAdapter<PreselectedCustomizationsPayloadAnalytics> {
    private final Gson gson;
    /**
     * Stays null until the first read or write that reaches a non-null topCustomizationType. A
     * race between threads only repeats the Gson lookup.
     */
    private volatile TypeAdapter<PreselectedCustomizationType> preselectedCustomizationType_adapter;

    public PreselectedCustomizationsPayloadAnalytics_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PreselectedCustomizationType> preselectedCustomizationType_adapter() {
        // A single volatile read into a local, so the check and the returned value agree.
        TypeAdapter<PreselectedCustomizationType> adapter = this.preselectedCustomizationType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PreselectedCustomizationType.class);
            this.preselectedCustomizationType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PreselectedCustomizationsPayloadAnalytics value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("topCustomizationType");
        if (value.topCustomizationType() == null) {
            jsonWriter.nullValue();
        } else {
            preselectedCustomizationType_adapter().write(jsonWriter, value.topCustomizationType());
        }
        jsonWriter.endObject();
    }

    @Override
    public PreselectedCustomizationsPayloadAnalytics read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PreselectedCustomizationsPayloadAnalytics.Builder builder = PreselectedCustomizationsPayloadAnalytics.builder();
        // beginObject throws if the token is anything but an object, for example a bare string; a
        // null was already handled above.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and dropped, leaving topCustomizationType unset. Without
            // nextNull, the loop's next nextName would throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "topCustomizationType":
                    builder.topCustomizationType(preselectedCustomizationType_adapter().read(jsonReader));
                    break;
                default:
                    // Any other key is skipped together with its whole value, so the loop lands on
                    // the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
