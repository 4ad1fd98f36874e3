/*
 * Converts a RequirementsSummaryCard to and from a JSON object holding a header string, a
 * description string and a requirementCards array. The array goes through an adapter for an
 * ImmutableList of StructuredRequirementCard, which Gson builds from a parameterized type token.
 * That adapter is fetched the first time either direction needs it and is kept in a field. write
 * emits the keys in the order header, description, requirementCards; read accepts them in any
 * order.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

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
final class RequirementsSummaryCard_GsonTypeAdapter extends TypeAdapter<RequirementsSummaryCard> {
    /**
     * Null until the first lookup. Because it is volatile, a value stored by one thread is visible
     * to other threads calling write or read.
     */
    private volatile TypeAdapter<ImmutableList<StructuredRequirementCard>> immutableList__structuredRequirementCard_adapter;
    private final Gson gson;

    public RequirementsSummaryCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RequirementsSummaryCard requirementsSummaryCard) throws IOException {
        // A null summary writes JSON null and returns before any object is opened.
        if (requirementsSummaryCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("header");
        // header and description pass through value(String), so a null string still yields its key
        // with a JSON null.
        jsonWriter.value(requirementsSummaryCard.header());
        jsonWriter.name("description");
        jsonWriter.value(requirementsSummaryCard.description());
        jsonWriter.name("requirementCards");
        // A null list is written as null, not as an empty array; an empty list is passed on to the
        // nested adapter.
        if (requirementsSummaryCard.requirementCards() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__structuredRequirementCard_adapter == null) {
                this.immutableList__structuredRequirementCard_adapter = (TypeAdapter<ImmutableList<StructuredRequirementCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, StructuredRequirementCard.class));
            }
            this.immutableList__structuredRequirementCard_adapter.write(jsonWriter, requirementsSummaryCard.requirementCards());
        }
        jsonWriter.endObject();
    }

    @Override
    public RequirementsSummaryCard read(JsonReader jsonReader) throws IOException {
        RequirementsSummaryCard.Builder builder = RequirementsSummaryCard.builder();
        // The null check comes before beginObject, so a top-level null never reaches the key loop.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null value is consumed so the reader advances past it, and the builder
            // is left alone.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c selects the branch: 0 header, 1 description, 2 requirementCards, and 65535 for
                // any other name. A name is matched by hash first and then confirmed with equals.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1724546052) {
                    if (hashCode != -1221270899) {
                        if (hashCode == 330517728 && nextName.equals("requirementCards")) {
                            c = 2;
                        }
                    } else if (nextName.equals("header")) {
                        c = 0;
                    }
                } else if (nextName.equals("description")) {
                    c = 1;
                }
                if (c != 0) {
                    if (c != 1) {
                        if (c != 2) {
                            // An unrecognised key is skipped along with its entire value.
                            jsonReader.skipValue();
                        } else {
                            if (this.immutableList__structuredRequirementCard_adapter == null) {
                                this.immutableList__structuredRequirementCard_adapter = (TypeAdapter<ImmutableList<StructuredRequirementCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, StructuredRequirementCard.class));
                            }
                            builder.requirementCards(this.immutableList__structuredRequirementCard_adapter.read(jsonReader));
                        }
                    } else {
                        // nextString also accepts a number and returns its text, but it throws on
                        // objects, arrays or booleans.
                        builder.description(jsonReader.nextString());
                    }
                } else {
                    builder.header(jsonReader.nextString());
                }
            }
        }
        // endObject needs the reader to be at the closing brace, which holds once hasNext has
        // returned false.
        jsonReader.endObject();
        return builder.build();
    }
}
