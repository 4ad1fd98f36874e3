/*
 * Converts TitlesMetaData to and from a JSON object with one member, "localizedIntroMeta", which
 * is a list of IntroMetaData. The list itself goes to whatever adapter the shared Gson instance
 * supplies for ImmutableList<IntroMetaData>. That adapter is fetched on first use and kept in a
 * field for later calls in either direction. Write and read fill the field the same way, so
 * whichever runs first does the lookup.
 */
package com.uber.model.core.generated.money.generated.common.checkout.safety;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes TitlesMetaData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TitlesMetaData_GsonTypeAdapter extends TypeAdapter<TitlesMetaData> {
    private final Gson gson;
    /**
     * Starts null and is filled on first use by write or read. volatile makes an adapter stored by
     * one thread visible to others.
     */
    private volatile TypeAdapter<ImmutableList<IntroMetaData>> localizedIntroMeta_adapter;

    public TitlesMetaData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, TitlesMetaData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("localizedIntroMeta");
        if (value.localizedIntroMeta() == null) {
            jsonWriter.nullValue();
        } else {
            if (localizedIntroMeta_adapter == null) {
                // A class literal cannot carry a type argument, so TypeToken.getParameterized
                // builds the runtime type ImmutableList<IntroMetaData>. The cast from the adapter
                // Gson returns is unchecked, which the method's @SuppressWarnings covers.
                localizedIntroMeta_adapter = (TypeAdapter<ImmutableList<IntroMetaData>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, IntroMetaData.class));
            }
            localizedIntroMeta_adapter.write(jsonWriter, value.localizedIntroMeta());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public TitlesMetaData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        TitlesMetaData.Builder builder = TitlesMetaData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A member set to null is consumed here, so the builder's localizedIntroMeta setter is
            // not called at all.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "localizedIntroMeta":
                    if (localizedIntroMeta_adapter == null) {
                        localizedIntroMeta_adapter = (TypeAdapter<ImmutableList<IntroMetaData>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, IntroMetaData.class));
                    }
                    // The list adapter consumes the whole JSON array, leaving the reader at the
                    // next member name.
                    builder.localizedIntroMeta(localizedIntroMeta_adapter.read(jsonReader));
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
