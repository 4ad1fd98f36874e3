/*
 * Converts a StatementGroup to and from a JSON object with two keys: title, held as a Markdown
 * value, and statementMetadatas, an ImmutableList of StatementMetadata. Both values go through
 * adapters that are looked up from the shared Gson on first need and cached in volatile fields
 * used by write and read. write always emits both keys, with JSON null for absent values. read
 * matches keys by hash code plus equals, skips unknown keys and null values, and builds through
 * StatementGroup.Builder.
 */
package com.uber.model.core.generated.finprod.ubercash;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class StatementGroup_GsonTypeAdapter extends TypeAdapter<StatementGroup> {
    /**
     * The list adapter needs the element type, so it is resolved through a parameterized TypeToken
     * rather than a class literal.
     */
    private volatile TypeAdapter<ImmutableList<StatementMetadata>> immutableList__statementMetadata_adapter;
    private volatile TypeAdapter<Markdown> markdown_adapter;
    private final Gson gson;

    public StatementGroup_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, StatementGroup statementGroup) throws IOException {
        if (statementGroup == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // A null title is written explicitly as null rather than being omitted.
        if (statementGroup.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.markdown_adapter == null) {
                this.markdown_adapter = this.gson.getAdapter(Markdown.class);
            }
            this.markdown_adapter.write(jsonWriter, statementGroup.title());
        }
        jsonWriter.name("statementMetadatas");
        if (statementGroup.statementMetadatas() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__statementMetadata_adapter == null) {
                // The result of gson.getAdapter is a TypeAdapter<?> and is cast without a check to
                // the list type.
                this.immutableList__statementMetadata_adapter = (TypeAdapter<ImmutableList<StatementMetadata>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, StatementMetadata.class));
            }
            this.immutableList__statementMetadata_adapter.write(jsonWriter, statementGroup.statementMetadatas());
        }
        jsonWriter.endObject();
    }

    @Override
    public StatementGroup read(JsonReader jsonReader) throws IOException {
        StatementGroup.Builder builder = StatementGroup.builder();
        // A JSON null at the top level returns null, and the builder created above goes unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null-valued keys are consumed here and leave the matching builder field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash is compared with two constants, and equals confirms the name: title
                // sets 0 and statementMetadatas sets 1. A key with a colliding hash but a
                // different name keeps the starting value.
                int hashCode = nextName.hashCode();
                if (hashCode != -1592586635) {
                    if (hashCode == 110371416 && nextName.equals("title")) {
                        c = 0;
                    }
                } else if (nextName.equals("statementMetadatas")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.markdown_adapter == null) {
                        this.markdown_adapter = this.gson.getAdapter(Markdown.class);
                    }
                    builder.title(this.markdown_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.immutableList__statementMetadata_adapter == null) {
                        this.immutableList__statementMetadata_adapter = (TypeAdapter<ImmutableList<StatementMetadata>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, StatementMetadata.class));
                    }
                    builder.statementMetadatas(this.immutableList__statementMetadata_adapter.read(jsonReader));
                }
            }
        }
        // The object is closed before build, so a stray extra token would raise an exception here
        // before any result is returned.
        jsonReader.endObject();
        return builder.build();
    }
}
