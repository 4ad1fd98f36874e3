/*
 * Converts PickerHeaderPayload, a pair of RichText fields, to and from a JSON object through
 * Gson's streaming API. Both fields go through one RichText adapter, fetched from the injected
 * Gson on first use and then cached. Write emits pickerHeader then pickerSubHeader. Read takes the
 * two keys in any order and builds the result once the object closes.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;

/**
 * Reads and writes PickerHeaderPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PickerHeaderPayload_GsonTypeAdapter extends TypeAdapter<PickerHeaderPayload> {
    private final Gson gson;
    /**
     * One field serves both pickerHeader and pickerSubHeader, since both have the type RichText.
     */
    private volatile TypeAdapter<RichText> richText_adapter;

    public PickerHeaderPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * The adapter is resolved on the first call, so building this adapter asks Gson for nothing.
     * Without a lock, simultaneous first calls may each call getAdapter.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickerHeaderPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("pickerHeader");
        if (value.pickerHeader() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.pickerHeader());
        }
        jsonWriter.name("pickerSubHeader");
        if (value.pickerSubHeader() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.pickerSubHeader());
        }
        jsonWriter.endObject();
    }

    @Override
    public PickerHeaderPayload read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields a null PickerHeaderPayload rather than an empty one built
        // from the builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PickerHeaderPayload.Builder builder = PickerHeaderPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // For example, {"pickerHeader": null, "pickerSubHeader": {...}} consumes the null,
            // leaves pickerHeader unset and reads only the sub-header.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "pickerHeader":
                    builder.pickerHeader(richText_adapter().read(jsonReader));
                    break;
                case "pickerSubHeader":
                    // A repeated key calls the setter again, so the builder last receives the
                    // value of the final occurrence.
                    builder.pickerSubHeader(richText_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
