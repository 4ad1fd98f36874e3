/*
 * Converts StorefrontTaskData to and from a JSON object whose single field, images, is an array of
 * StorefrontImage objects. Both write and read hand the array to a list adapter that Gson builds
 * for ImmutableList<StorefrontImage>, fetched on first use and kept in the cached field. Element
 * encoding therefore follows whatever adapter Gson supplies for StorefrontImage. read skips null
 * values and unknown names and returns the builder's result.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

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
final class StorefrontTaskData_GsonTypeAdapter extends TypeAdapter<StorefrontTaskData> {
    /**
     * Adapter for the images list, built from ImmutableList.class and StorefrontImage.class on first use. It
     * is cached and shared by read and write.
     */
    private volatile TypeAdapter<ImmutableList<StorefrontImage>> immutableList__storefrontImage_adapter;
    private final Gson gson;

    public StorefrontTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, StorefrontTaskData storefrontTaskData) throws IOException {
        // A null record is written as a JSON null, which read maps back to null.
        if (storefrontTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("images");
        // A null list is written as "images": null, keeping the name in the output.
        if (storefrontTaskData.images() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<StorefrontImage>> typeAdapter = this.immutableList__storefrontImage_adapter;
            if (typeAdapter == null) {
                // getParameterized yields an untyped TypeToken, so getAdapter returns
                // TypeAdapter<?> and the raw cast is needed to store it in the typed field.
                typeAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, StorefrontImage.class));
                this.immutableList__storefrontImage_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, storefrontTaskData.images());
        }
        jsonWriter.endObject();
    }

    @Override
    public StorefrontTaskData read(JsonReader jsonReader) throws IOException {
        // c is declared once and set again for every name: 0 for images, -1 for anything else.
        int c;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        StorefrontTaskData.Builder builder = StorefrontTaskData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null images value is consumed without calling builder.images, so the builder keeps
            // its default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                if (nextName.hashCode() == -1185250696 && nextName.equals("images")) {
                    c = 0;
                } else {
                    c = -1;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    if (this.immutableList__storefrontImage_adapter == null) {
                        this.immutableList__storefrontImage_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, StorefrontImage.class));
                    }
                    // The list adapter consumes the whole array, which leaves the reader at the
                    // next name.
                    builder.images(this.immutableList__storefrontImage_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
