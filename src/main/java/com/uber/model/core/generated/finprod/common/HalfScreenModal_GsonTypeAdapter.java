/*
 * Converts a HalfScreenModal to and from a JSON object with the keys listSection and
 * fixedLastElement, streaming through Gson's JsonWriter and JsonReader. The nested section is
 * handed to the ListSection adapter that the shared Gson instance supplies, looked up on first use
 * and kept in a field that write and read share. The flag is written and read directly as a JSON
 * boolean. Reading fills a HalfScreenModal.Builder key by key and builds only after the closing
 * brace is consumed.
 */
package com.uber.model.core.generated.finprod.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes HalfScreenModal as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class HalfScreenModal_GsonTypeAdapter extends TypeAdapter<HalfScreenModal> {
    private final Gson gson;
    /**
     * Filled by whichever of write or read needs it first. It is volatile, so a reference stored
     * by one thread is seen by others; if two threads both find it null, each stores what
     * getAdapter returns.
     */
    private volatile TypeAdapter<ListSection> listSection_adapter;

    public HalfScreenModal_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, HalfScreenModal value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("listSection");
        if (value.listSection() == null) {
            jsonWriter.nullValue();
        } else {
            if (listSection_adapter == null) {
                listSection_adapter = gson.getAdapter(ListSection.class);
            }
            listSection_adapter.write(jsonWriter, value.listSection());
        }
        // There is no null branch here, unlike listSection, so this key is emitted on every call.
        jsonWriter.name("fixedLastElement");
        jsonWriter.value(value.fixedLastElement());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public HalfScreenModal read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        HalfScreenModal.Builder builder = HalfScreenModal.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // This check runs before the switch, so the field cases never meet a NULL token, and a
            // null under an unknown name is consumed here rather than by skipValue.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "listSection":
                    if (listSection_adapter == null) {
                        listSection_adapter = gson.getAdapter(ListSection.class);
                    }
                    builder.listSection(listSection_adapter.read(jsonReader));
                    break;
                case "fixedLastElement":
                    // nextBoolean takes only a bare JSON true or false; a quoted "true" makes it
                    // throw IllegalStateException.
                    builder.fixedLastElement(jsonReader.nextBoolean());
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
