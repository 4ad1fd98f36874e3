/*
 * Converts PickPackFileUploadContext to and from a JSON object with one key,
 * pickPackFileUploadContext. That key holds a map from OrderVerifyCartIdentifierUUID to
 * FileUploadContext. Both directions hand the map to an adapter that Gson supplies for the
 * parameterized ImmutableMap type; it is fetched once and kept in a shared field. Reading fills a
 * PickPackFileUploadContext builder and ends with build(), so whatever build() does with unset
 * values also applies to parsed input.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.common.collect.ImmutableMap;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;



@GsonSerializable.ConstructorParameterCount(1)
final class PickPackFileUploadContext_GsonTypeAdapter extends TypeAdapter<PickPackFileUploadContext> {
    /**
     * Stays null until write or read first needs it, not set in the constructor. It is volatile,
     * so an adapter stored by one thread is seen by others; two concurrent first uses would each
     * fetch an adapter for the same type token.
     */
    private volatile TypeAdapter<ImmutableMap<OrderVerifyCartIdentifierUUID, FileUploadContext>> immutableMap__orderVerifyCartIdentifierUUID_fileUploadContext_adapter;
    private final Gson gson;
    public PickPackFileUploadContext_GsonTypeAdapter(Gson context) {
        this.gson = context;
    }
    @Override
    public void write(JsonWriter jsonWriter, PickPackFileUploadContext output) throws IOException {
        if (output == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is always written, so a null map yields "pickPackFileUploadContext": null rather
        // than an omitted key.
        jsonWriter.name("pickPackFileUploadContext");
        if (output.pickPackFileUploadContext() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__orderVerifyCartIdentifierUUID_fileUploadContext_adapter == null) {
                // TypeToken.getParameterized keeps both type arguments, so Gson picks an adapter
                // that knows the key and value types rather than one for a raw map.
                this.immutableMap__orderVerifyCartIdentifierUUID_fileUploadContext_adapter = (TypeAdapter<ImmutableMap<OrderVerifyCartIdentifierUUID, FileUploadContext>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, OrderVerifyCartIdentifierUUID.class, FileUploadContext.class));
            }
            this.immutableMap__orderVerifyCartIdentifierUUID_fileUploadContext_adapter.write(jsonWriter, output.pickPackFileUploadContext());
        }
        jsonWriter.endObject();
    }
    @Override
    public PickPackFileUploadContext read(JsonReader jsonReader) throws IOException {
        PickPackFileUploadContext.Builder builder = PickPackFileUploadContext.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            // A top-level JSON null yields null, not an object built from builder defaults.
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null field value is consumed and dropped, leaving the builder's default for that
            // field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int fieldIndex = -1;
                // The hash comparison is a cheap filter; equals then confirms the exact name
                // before the field is chosen.
                if (nextName.hashCode() == -997375592 && nextName.equals("pickPackFileUploadContext")) {
                    fieldIndex = 0;
                }
                if (fieldIndex == 0) {
                    if (this.immutableMap__orderVerifyCartIdentifierUUID_fileUploadContext_adapter == null) {
                        this.immutableMap__orderVerifyCartIdentifierUUID_fileUploadContext_adapter = (TypeAdapter<ImmutableMap<OrderVerifyCartIdentifierUUID, FileUploadContext>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, OrderVerifyCartIdentifierUUID.class, FileUploadContext.class));
                    }
                    builder.pickPackFileUploadContext(this.immutableMap__orderVerifyCartIdentifierUUID_fileUploadContext_adapter.read(jsonReader));
                } else {
                    // Unrecognized keys are skipped together with their whole value, nested
                    // objects included, so extra keys do not stop parsing.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
