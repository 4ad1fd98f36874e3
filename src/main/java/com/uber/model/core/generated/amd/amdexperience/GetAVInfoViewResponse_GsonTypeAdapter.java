/*
 * Encodes a GetAVInfoViewResponse as a JSON object whose only recognised key is composition, and
 * decodes one back through GetAVInfoViewResponse.Builder. The Composition adapter is fetched from
 * the injected Gson the first time either direction needs it, then cached in a volatile field for
 * later calls. Reading drops null values and skips unknown keys, so both an empty object {} and
 * {"composition": null} reach build without the composition setter being called.
 */
package com.uber.model.core.generated.amd.amdexperience;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.common.collect.ImmutableMap;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.mobile.sdui.Composition;
import com.uber.model.core.internal.RandomUtil;

import java.io.IOException;

/**
 * Reads and writes GetAVInfoViewResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetAVInfoViewResponse_GsonTypeAdapter extends TypeAdapter<GetAVInfoViewResponse> {
    private final Gson gson;
    /**
     * This cache is filled on the first write or read of a non-null composition. Two threads that
     * see null at once may both look the adapter up, and the last stored reference is kept.
     */
    private volatile TypeAdapter<Composition> composition_adapter;

    public GetAVInfoViewResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GetAVInfoViewResponse value) throws IOException {
        // A null response is written as a JSON null literal rather than an empty object, matching
        // read's early return for a null token.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("composition");
        if (value.composition() == null) {
            jsonWriter.nullValue();
        } else {
            if (composition_adapter == null) {
                composition_adapter = gson.getAdapter(Composition.class);
            }
            composition_adapter.write(jsonWriter, value.composition());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GetAVInfoViewResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GetAVInfoViewResponse.Builder builder = GetAVInfoViewResponse.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "composition":
                if (composition_adapter == null) {
                    composition_adapter = gson.getAdapter(Composition.class);
                }
                    // The adapter reads exactly one value, the whole composition subtree, before
                    // the loop checks for the next key.
                    builder.composition(composition_adapter.read(jsonReader));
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
