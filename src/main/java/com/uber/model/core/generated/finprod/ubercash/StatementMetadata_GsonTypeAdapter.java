/*
 * Converts StatementMetadata to and from a JSON object holding one UUID and two Markdown values.
 * Each value goes to the adapter that the shared Gson returns for its type. Each nested adapter is
 * fetched on first use and then kept in a volatile field, so later reads and writes skip the
 * lookup. Reading sets values on a StatementMetadata.Builder as their keys arrive, in any order,
 * and builds once the closing brace is reached.
 */
package com.uber.model.core.generated.finprod.ubercash;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes StatementMetadata as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class StatementMetadata_GsonTypeAdapter extends TypeAdapter<StatementMetadata> {
    /**
     * Every nested adapter is looked up here. It is the single constructor argument, which matches
     * ConstructorParameterCount(1) on the class.
     */
    private final Gson gson;
    /**
     * This stays null until a non-null statementUUID is first written or read. The
     * check-then-assign has no lock, so two threads can both call getAdapter; volatile makes
     * whichever assignment lands visible to other threads.
     */
    private volatile TypeAdapter<UUID> statementUUID_adapter;
    private volatile TypeAdapter<Markdown> title_adapter;
    private volatile TypeAdapter<Markdown> subtitle_adapter;

    public StatementMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, StatementMetadata value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("statementUUID");
        // Each key name is emitted even when its value is null. With Gson's JsonWriter, a name
        // followed by nullValue is dropped when the writer's serializeNulls is off, so the output
        // then lacks that key altogether.
        if (value.statementUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (statementUUID_adapter == null) {
                statementUUID_adapter = gson.getAdapter(UUID.class);
            }
            statementUUID_adapter.write(jsonWriter, value.statementUUID());
        }
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (title_adapter == null) {
                title_adapter = gson.getAdapter(Markdown.class);
            }
            title_adapter.write(jsonWriter, value.title());
        }
        jsonWriter.name("subtitle");
        if (value.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (subtitle_adapter == null) {
                subtitle_adapter = gson.getAdapter(Markdown.class);
            }
            subtitle_adapter.write(jsonWriter, value.subtitle());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public StatementMetadata read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        StatementMetadata.Builder builder = StatementMetadata.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null is consumed here for every name, known or unknown, so no nested adapter is
            // handed a null token. A later null does not clear an earlier value:
            // {"title":A,"title":null} keeps A, because the builder setter is never called for the
            // null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "statementUUID":
                    if (statementUUID_adapter == null) {
                        statementUUID_adapter = gson.getAdapter(UUID.class);
                    }
                    builder.statementUUID(statementUUID_adapter.read(jsonReader));
                    break;
                case "title":
                    if (title_adapter == null) {
                        title_adapter = gson.getAdapter(Markdown.class);
                    }
                    builder.title(title_adapter.read(jsonReader));
                    break;
                case "subtitle":
                    if (subtitle_adapter == null) {
                        subtitle_adapter = gson.getAdapter(Markdown.class);
                    }
                    builder.subtitle(subtitle_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs only after every key has been read, so for a repeated key the last non-null
        // occurrence is the one kept.
        return builder.build();
    }
}
