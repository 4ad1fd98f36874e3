/*
 * Maps a FlowOption to a JSON object with an "id" string, a "flows" list and "titles", and reads
 * it back through FlowOption.builder(). The list and Titles adapters come from the injected Gson
 * through two private getters. Each getter fetches its adapter once and caches it in a volatile
 * field, so write and read share one lookup per type. Read takes the keys in any order.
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
 * Reads and writes FlowOption as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FlowOption_GsonTypeAdapter extends TypeAdapter<FlowOption> {
    private final Gson gson;
    private volatile TypeAdapter<ImmutableList<Flow>> immutableList__flow_adapter;
    private volatile TypeAdapter<Titles> titles_adapter;

    public FlowOption_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * The list adapter is fetched through TypeToken.getParameterized because ImmutableList<Flow>
     * cannot be named by a class literal. getAdapter on that token is typed TypeAdapter<?>, hence
     * the unchecked cast.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<Flow>> immutableList__flow_adapter() {
        // The volatile field is read once into a local, so the null check and the return use the
        // same value even if another thread stores one in between.
        TypeAdapter<ImmutableList<Flow>> adapter = this.immutableList__flow_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<Flow>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Flow.class));
            this.immutableList__flow_adapter = adapter;
        }
        return adapter;
    }

    /**
     * Titles uses the same lazy fetch, and a plain class literal is enough here, so no cast is
     * needed.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<Titles> titles_adapter() {
        TypeAdapter<Titles> adapter = this.titles_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Titles.class);
            this.titles_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, FlowOption value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        // value(String) writes JSON null when id is null.
        jsonWriter.value(value.id());
        jsonWriter.name("flows");
        if (value.flows() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__flow_adapter().write(jsonWriter, value.flows());
        }
        jsonWriter.name("titles");
        if (value.titles() == null) {
            jsonWriter.nullValue();
        } else {
            titles_adapter().write(jsonWriter, value.titles());
        }
        jsonWriter.endObject();
    }

    @Override
    public FlowOption read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder is created before beginObject, which is harmless because builder() never
        // touches the reader.
        FlowOption.Builder builder = FlowOption.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed before the switch, so "flows": null leaves flows unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "id":
                    builder.id(jsonReader.nextString());
                    break;
                case "flows":
                    // The whole JSON array goes to the list adapter, which consumes it before the
                    // loop reads the next name.
                    builder.flows(immutableList__flow_adapter().read(jsonReader));
                    break;
                case "titles":
                    builder.titles(titles_adapter().read(jsonReader));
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
