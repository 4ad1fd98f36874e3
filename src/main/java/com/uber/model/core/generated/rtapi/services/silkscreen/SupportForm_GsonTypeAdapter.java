/*
 * Turns a SupportForm into a three-field JSON object and back, going through a builder on read.
 * Each field's value is handed to an adapter obtained from the Gson instance passed to the
 * constructor, for SupportFormType, String or SupportFormResubInfo. Each adapter is looked up the
 * first time a field needs it and kept in the fields below, so later calls skip the lookup.
 */
package com.uber.model.core.generated.rtapi.services.silkscreen;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.google.common.collect.ImmutableList;
import java.io.IOException;

/**
 * Reads and writes SupportForm as a JSON object keyed by its field names. A null field is written as JSON null; on
 * read a null or missing field is left unset on the builder and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SupportForm_GsonTypeAdapter extends TypeAdapter<SupportForm> {
    private final Gson gson;
    /**
     * Null until write or read first needs the adapter. The field is volatile so a value stored by
     * one thread is seen by others, though two threads may both look it up.
     */
    private volatile TypeAdapter<SupportFormType> type_adapter;
    private volatile TypeAdapter<String> link_adapter;
    private volatile TypeAdapter<SupportFormResubInfo> resubInfo_adapter;

    public SupportForm_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SupportForm value) throws IOException {
        // A null form becomes JSON null, not an empty object, which matches how read handles a
        // null token.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // All three names are written every time, in the order type, link, resubInfo, even when a
        // value is null.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(SupportFormType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.name("link");
        if (value.link() == null) {
            jsonWriter.nullValue();
        } else {
            if (link_adapter == null) {
                link_adapter = gson.getAdapter(String.class);
            }
            link_adapter.write(jsonWriter, value.link());
        }
        jsonWriter.name("resubInfo");
        if (value.resubInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (resubInfo_adapter == null) {
                resubInfo_adapter = gson.getAdapter(SupportFormResubInfo.class);
            }
            resubInfo_adapter.write(jsonWriter, value.resubInfo());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SupportForm read(JsonReader jsonReader) throws IOException {
        // Checked before beginObject, which would throw on a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        SupportForm.Builder builder = SupportForm.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed so the reader moves on to the next name, and the setter for
            // that field is not called.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // A name that appears twice calls its setter twice, so the builder receives the later
            // value last.
            switch (name) {
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(SupportFormType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                case "link":
                    if (link_adapter == null) {
                        link_adapter = gson.getAdapter(String.class);
                    }
                    builder.link(link_adapter.read(jsonReader));
                    break;
                case "resubInfo":
                    if (resubInfo_adapter == null) {
                        resubInfo_adapter = gson.getAdapter(SupportFormResubInfo.class);
                    }
                    builder.resubInfo(resubInfo_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
