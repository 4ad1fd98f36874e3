/*
 * Converts TitlesMetaData to and from JSON through its single field, localizedIntroMeta, whose
 * list is handed to the adapter that the shared Gson instance returns for an ImmutableList of
 * IntroMetaData. That adapter is looked up on first use and kept in a volatile field, and both
 * write and read reach it through the same private accessor. The constructor takes the Gson
 * instance that the accessor queries, so a call to write or read needs no other setup.
 */
package com.uber.model.core.generated.rtapi.models.safety_identity;

import com.google.common.collect.ImmutableList;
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
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TitlesMetaData_GsonTypeAdapter extends TypeAdapter<TitlesMetaData> {
    private final Gson gson;
    /**
     * Cached list adapter, which stays null until the accessor below first runs.
     */
    private volatile TypeAdapter<ImmutableList<IntroMetaData>> immutableList__introMetaData_adapter;

    public TitlesMetaData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<IntroMetaData>> immutableList__introMetaData_adapter() {
        TypeAdapter<ImmutableList<IntroMetaData>> adapter = this.immutableList__introMetaData_adapter;
        if (adapter == null) {
            // TypeToken.getParameterized keeps the element type, so Gson resolves an adapter for
            // an ImmutableList of IntroMetaData rather than for a raw list. The cast restores the
            // generic type that the token loses at compile time. If two threads miss the cache at
            // once, each looks the adapter up and the later store wins.
            adapter = (TypeAdapter<ImmutableList<IntroMetaData>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, IntroMetaData.class));
            this.immutableList__introMetaData_adapter = adapter;
        }
        return adapter;
    }

    @Override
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
            immutableList__introMetaData_adapter().write(jsonWriter, value.localizedIntroMeta());
        }
        jsonWriter.endObject();
    }

    @Override
    public TitlesMetaData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TitlesMetaData.Builder builder = TitlesMetaData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed before the switch, because leaving it unread would put the
            // next nextName call on a value instead of a name. As a result {"localizedIntroMeta":
            // null} produces the same builder as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "localizedIntroMeta":
                    builder.localizedIntroMeta(immutableList__introMetaData_adapter().read(jsonReader));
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
