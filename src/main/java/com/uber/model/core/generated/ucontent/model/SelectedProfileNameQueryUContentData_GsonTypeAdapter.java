/*
 * Reads and writes SelectedProfileNameQueryUContentData as a JSON object with one key,
 * transformType. That value is delegated to the adapter Gson provides for
 * SelectedProfileNameTransformType. The adapter is looked up on first use and cached in a volatile
 * field shared by write and read. Writing includes the key even when it holds null; reading
 * ignores null values and unrecognised keys, then builds the result.
 */
package com.uber.model.core.generated.ucontent.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class SelectedProfileNameQueryUContentData_GsonTypeAdapter extends TypeAdapter<SelectedProfileNameQueryUContentData> {
    private final Gson gson;
    /**
     * Stays null until a non-null transformType is first written or read. Being volatile, it is
     * visible to other threads once it is assigned.
     */
    private volatile TypeAdapter<SelectedProfileNameTransformType> selectedProfileNameTransformType_adapter;

    public SelectedProfileNameQueryUContentData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SelectedProfileNameQueryUContentData selectedProfileNameQueryUContentData) throws IOException {
        // A null object is written as JSON null, which read turns back into null.
        if (selectedProfileNameQueryUContentData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key is emitted even when transformType is null, producing {"transformType":null} in
        // that case.
        jsonWriter.name("transformType");
        if (selectedProfileNameQueryUContentData.transformType() == null) {
            jsonWriter.nullValue();
        } else {
            // Resolving the adapter through gson means the enum is encoded by whatever adapter
            // that Gson supplies for the type.
            if (this.selectedProfileNameTransformType_adapter == null) {
                this.selectedProfileNameTransformType_adapter = this.gson.getAdapter(SelectedProfileNameTransformType.class);
            }
            this.selectedProfileNameTransformType_adapter.write(jsonWriter, selectedProfileNameQueryUContentData.transformType());
        }
        jsonWriter.endObject();
    }

    @Override
    public SelectedProfileNameQueryUContentData read(JsonReader jsonReader) throws IOException {
        SelectedProfileNameQueryUContentData.Builder builder = SelectedProfileNameQueryUContentData.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null transformType is consumed and not applied, so it reads like a missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // With only one known key, a hash check followed by equals picks branch 0; every
                // other name gives -1.
                int obj = nextName.hashCode() == -1716856634 && nextName.equals("transformType") ? 0 : -1;
                switch (obj) {
                    case 0:
                        if (this.selectedProfileNameTransformType_adapter == null) {
                            this.selectedProfileNameTransformType_adapter = this.gson.getAdapter(SelectedProfileNameTransformType.class);
                        }
                        // The decoded value goes to the builder as returned by the cached adapter.
                        builder.transformType(this.selectedProfileNameTransformType_adapter.read(jsonReader));
                        break;
                    default:
                        // The values of unknown keys are skipped whole so that parsing continues
                        // at the next key.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject consumes the closing brace, and build() then uses whatever was set, or nothing
        // if no transformType was read.
        jsonReader.endObject();
        return builder.build();
    }
}
