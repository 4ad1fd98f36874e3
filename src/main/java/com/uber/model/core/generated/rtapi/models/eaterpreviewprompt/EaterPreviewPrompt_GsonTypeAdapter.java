/*
 * Turns an EaterPreviewPrompt into JSON and back by streaming through its two fields, bottomSheet
 * and metadata. write emits both names in a fixed order and hands each non-null value to a nested
 * adapter. read walks the object's names in whatever order they arrive, feeds each to the builder,
 * and returns build(). The nested adapters come from the shared Gson instance on first use and are
 * kept in fields that both write and read fill and reuse.
 */
package com.uber.model.core.generated.rtapi.models.eaterpreviewprompt;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.common.collect.ImmutableMap;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.eater_client_views.BottomSheet;
import com.uber.model.core.internal.RandomUtil;

import java.io.IOException;

/**
 * Reads and writes EaterPreviewPrompt as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class EaterPreviewPrompt_GsonTypeAdapter extends TypeAdapter<EaterPreviewPrompt> {
    private final Gson gson;
    /**
     * Volatile so a reference stored by one thread is seen by others; if two threads both find it
     * null, each fetches an adapter and the last store stays.
     */
    private volatile TypeAdapter<BottomSheet> bottomSheet_adapter;
    private volatile TypeAdapter<ImmutableMap<String, String>> metadata_adapter;

    public EaterPreviewPrompt_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, EaterPreviewPrompt value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("bottomSheet");
        if (value.bottomSheet() == null) {
            jsonWriter.nullValue();
        } else {
            if (bottomSheet_adapter == null) {
                bottomSheet_adapter = gson.getAdapter(BottomSheet.class);
            }
            bottomSheet_adapter.write(jsonWriter, value.bottomSheet());
        }
        jsonWriter.name("metadata");
        if (value.metadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (metadata_adapter == null) {
                // The map's String key and value types are erased at runtime, so a parameterized
                // TypeToken is needed to get an adapter that knows them; the cast is unchecked
                // because getAdapter returns a wildcard-typed adapter here.
                metadata_adapter = (TypeAdapter<ImmutableMap<String, String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
            }
            metadata_adapter.write(jsonWriter, value.metadata());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public EaterPreviewPrompt read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        EaterPreviewPrompt.Builder builder = EaterPreviewPrompt.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed here before the switch, so no nested adapter is asked to
            // read it and the builder keeps whatever it held; for example {"metadata": null}
            // builds a prompt with no metadata set.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "bottomSheet":
                if (bottomSheet_adapter == null) {
                    bottomSheet_adapter = gson.getAdapter(BottomSheet.class);
                }
                    builder.bottomSheet(bottomSheet_adapter.read(jsonReader));
                    break;
                case "metadata":
                if (metadata_adapter == null) {
                    metadata_adapter = (TypeAdapter<ImmutableMap<String, String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
                }
                    builder.metadata(metadata_adapter.read(jsonReader));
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
