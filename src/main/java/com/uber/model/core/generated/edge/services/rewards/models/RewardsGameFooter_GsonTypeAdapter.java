/*
 * Maps RewardsGameFooter to a JSON object with the keys content and links, and back again. content
 * goes through the RewardsGameContent adapter. links goes through an ImmutableList adapter whose
 * elements use the RewardsGameFooterLink adapter, so each element is read or written by the link
 * adapter. Both adapters come from the Gson instance on first use and are kept in volatile fields.
 */
package com.uber.model.core.generated.edge.services.rewards.models;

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
 * Reads and writes RewardsGameFooter as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RewardsGameFooter_GsonTypeAdapter extends TypeAdapter<RewardsGameFooter> {
    private final Gson gson;
    private volatile TypeAdapter<RewardsGameContent> rewardsGameContent_adapter;
    /**
     * Null until first use. It is volatile so other threads see the stored adapter, and a race
     * costs only a repeated lookup.
     */
    private volatile TypeAdapter<ImmutableList<RewardsGameFooterLink>> immutableList__rewardsGameFooterLink_adapter;

    public RewardsGameFooter_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RewardsGameContent> rewardsGameContent_adapter() {
        TypeAdapter<RewardsGameContent> adapter = this.rewardsGameContent_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RewardsGameContent.class);
            this.rewardsGameContent_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<RewardsGameFooterLink>> immutableList__rewardsGameFooterLink_adapter() {
        TypeAdapter<ImmutableList<RewardsGameFooterLink>> adapter = this.immutableList__rewardsGameFooterLink_adapter;
        if (adapter == null) {
            // The parameterized token carries the element type, which a plain Class lookup would
            // lose. The wildcard result needs the unchecked cast.
            adapter = (TypeAdapter<ImmutableList<RewardsGameFooterLink>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RewardsGameFooterLink.class));
            this.immutableList__rewardsGameFooterLink_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, RewardsGameFooter value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("content");
        if (value.content() == null) {
            jsonWriter.nullValue();
        } else {
            rewardsGameContent_adapter().write(jsonWriter, value.content());
        }
        // The links key is written even when the list is null, as "links": null, unless the writer
        // skips nulls.
        jsonWriter.name("links");
        if (value.links() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__rewardsGameFooterLink_adapter().write(jsonWriter, value.links());
        }
        jsonWriter.endObject();
    }

    @Override
    public RewardsGameFooter read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the footer is consumed and yields null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RewardsGameFooter.Builder builder = RewardsGameFooter.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed and dropped before dispatch. For
            // {"links":null,"content":{},"x":1}, links stays unset, content is read and x is
            // skipped.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "content":
                    builder.content(rewardsGameContent_adapter().read(jsonReader));
                    break;
                case "links":
                    builder.links(immutableList__rewardsGameFooterLink_adapter().read(jsonReader));
                    break;
                default:
                    // Consumes the whole unknown value so the loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // A repeated key calls its setter again, so the builder is given the later value.
        return builder.build();
    }
}
