/*
 * Converts a DropdownTag to and from a JSON object holding a title and a list of tags. Each field
 * is handed to an adapter that is fetched from the shared Gson instance on first use and then
 * kept. write emits the two names in a fixed order, title then tags. read accepts them in any
 * order and feeds them into a DropdownTag builder. The two cached adapter fields are the only
 * state kept between calls, and whichever of write or read needs an adapter first fills its field.
 */
package com.uber.model.core.generated.finprod.ubercashrewards;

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
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

/**
 * Reads and writes DropdownTag as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DropdownTag_GsonTypeAdapter extends TypeAdapter<DropdownTag> {
    private final Gson gson;
    /**
     * Volatile so that a thread which sees the field set also sees the adapter it points to. If
     * two threads race past the null check, each looks the adapter up once and one result is kept.
     */
    private volatile TypeAdapter<RichText> title_adapter;
    private volatile TypeAdapter<ImmutableList<TransactionTag>> tags_adapter;

    public DropdownTag_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, DropdownTag value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // The name is already pending when this null is written. JsonWriter drops the name
        // together with the null when its serializeNulls setting is off, so the title key may be
        // absent from the output.
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (title_adapter == null) {
                title_adapter = gson.getAdapter(RichText.class);
            }
            title_adapter.write(jsonWriter, value.title());
        }
        jsonWriter.name("tags");
        if (value.tags() == null) {
            jsonWriter.nullValue();
        } else {
            if (tags_adapter == null) {
                // A class literal cannot carry a type argument, so ImmutableList<TransactionTag>
                // is built at run time. getAdapter then returns TypeAdapter<?>, which is why the
                // cast is unchecked.
                tags_adapter = (TypeAdapter<ImmutableList<TransactionTag>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TransactionTag.class));
            }
            tags_adapter.write(jsonWriter, value.tags());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public DropdownTag read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        DropdownTag.Builder builder = DropdownTag.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed here, before the switch. So {"title": null} leaves the
            // builder's title as it was and never passes null to a field adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "title":
                    if (title_adapter == null) {
                        title_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.title(title_adapter.read(jsonReader));
                    break;
                case "tags":
                    if (tags_adapter == null) {
                        tags_adapter = (TypeAdapter<ImmutableList<TransactionTag>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TransactionTag.class));
                    }
                    builder.tags(tags_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole nested value. An unknown key holding an object or
                    // array therefore does not leave the loop in the middle of that value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
