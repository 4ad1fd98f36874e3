/*
 * Serializes one reorder entry, which both the V2 payload and the view model carry in lists. write
 * emits five keys in a fixed order, and read fills a VartalapReorderPayload.Builder from whichever
 * keys arrive. Three fields are plain values handled directly by JsonReader and JsonWriter. action
 * and the list of strings go through adapters fetched lazily from the shared Gson and cached in
 * volatile fields.
 */
package com.uber.model.core.generated.rtapi.models.chatwidget;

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
 * Reads and writes VartalapReorderPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class VartalapReorderPayload_GsonTypeAdapter extends TypeAdapter<VartalapReorderPayload> {
    private final Gson gson;
    /**
     * Both caches start null and are filled on first use, so constructing this adapter never calls
     * Gson.
     */
    private volatile TypeAdapter<VartalapAction> vartalapAction_adapter;
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;

    public VartalapReorderPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<VartalapAction> vartalapAction_adapter() {
        TypeAdapter<VartalapAction> adapter = this.vartalapAction_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(VartalapAction.class);
            this.vartalapAction_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<String>> immutableList__string_adapter() {
        TypeAdapter<ImmutableList<String>> adapter = this.immutableList__string_adapter;
        if (adapter == null) {
            // The parameterized token is what makes Gson read a list of strings rather than a list
            // of raw objects.
            adapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            this.immutableList__string_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, VartalapReorderPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("stringEncodedData");
        // stringEncodedData and orderInfoStringEncodedData have no null branch and go straight to
        // JsonWriter.value. Both come back through nextString.
        jsonWriter.value(value.stringEncodedData());
        jsonWriter.name("action");
        if (value.action() == null) {
            jsonWriter.nullValue();
        } else {
            vartalapAction_adapter().write(jsonWriter, value.action());
        }
        jsonWriter.name("queryIndex");
        // queryIndex is also written directly. It is read back with nextLong, which throws
        // NumberFormatException for a fraction such as 1.5.
        jsonWriter.value(value.queryIndex());
        jsonWriter.name("orderInfoStringEncodedData");
        jsonWriter.value(value.orderInfoStringEncodedData());
        jsonWriter.name("orderItemsStringEncodedData");
        if (value.orderItemsStringEncodedData() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__string_adapter().write(jsonWriter, value.orderItemsStringEncodedData());
        }
        jsonWriter.endObject();
    }

    @Override
    public VartalapReorderPayload read(JsonReader jsonReader) throws IOException {
        // A JSON null where the object should be returns null instead of an entry.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        VartalapReorderPayload.Builder builder = VartalapReorderPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null first is required, because nextString and nextLong would throw on
            // a NULL token. The field is left as the builder started it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "stringEncodedData":
                    // nextString also accepts a number token and returns its text.
                    builder.stringEncodedData(jsonReader.nextString());
                    break;
                case "action":
                    builder.action(vartalapAction_adapter().read(jsonReader));
                    break;
                case "queryIndex":
                    builder.queryIndex(jsonReader.nextLong());
                    break;
                case "orderInfoStringEncodedData":
                    builder.orderInfoStringEncodedData(jsonReader.nextString());
                    break;
                case "orderItemsStringEncodedData":
                    builder.orderItemsStringEncodedData(immutableList__string_adapter().read(jsonReader));
                    break;
                default:
                    // Any other key is skipped together with its nested value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
