/*
 * Converts an answer value to and from a JSON object with three members: an answer string, a tags
 * list of strings, and a type tag of kind AnswerValueUnionType. The answer is handled directly,
 * while tags and type go to adapters that Gson supplies. Those adapters are looked up on first use
 * and cached in volatile fields that write and read share. Reading takes the members in any order,
 * skips nulls and unknown names, and returns the builder's result.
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
final class AnswerValue_GsonTypeAdapter extends TypeAdapter<AnswerValue> {
    private volatile TypeAdapter<AnswerValueUnionType> answerValueUnionType_adapter;
    /**
     * Holds the adapter for ImmutableList<String>, which needs a parameterized TypeToken because
     * the element type is erased from a plain class literal.
     */
    private volatile TypeAdapter<ImmutableList<String>> stringListAdapter;
    private final Gson gson;

    public AnswerValue_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter writer, AnswerValue answerValue) throws IOException {
        if (answerValue == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("answer");
        // A null answer is written as a JSON null by JsonWriter.value itself.
        writer.value(answerValue.answer());
        writer.name("tags");
        if (answerValue.tags() == null) {
            writer.nullValue();
        } else {
            TypeAdapter<ImmutableList<String>> typeAdapter = this.stringListAdapter;
            if (typeAdapter == null) {
                // The unchecked cast is needed because getAdapter with a runtime-built TypeToken
                // returns TypeAdapter<?>.
                typeAdapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                this.stringListAdapter = typeAdapter;
            }
            typeAdapter.write(writer, answerValue.tags());
        }
        // The order written is answer, tags, then type, and each of these is emitted as a named
        // null when absent.
        writer.name("type");
        if (answerValue.type() == null) {
            writer.nullValue();
        } else {
            TypeAdapter<AnswerValueUnionType> typeAdapter = this.answerValueUnionType_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(AnswerValueUnionType.class);
                this.answerValueUnionType_adapter = typeAdapter;
            }
            typeAdapter.write(writer, answerValue.type());
        }
        writer.endObject();
    }

    @Override // nx.TypeAdapter
    public AnswerValue read(JsonReader reader) throws IOException {
        AnswerValue.Builder builder = AnswerValue.builder();
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String namePart = reader.nextName();
            // Null member values are consumed without calling the builder, so nothing is set to
            // null explicitly.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // 65535 is the no-match marker; with the three hash checks below it routes unknown
                // names to skipValue.
                char c = 65535;
                int hashCode = namePart.hashCode();
                // Each hash test is followed by an equals check, so only an exact name selects a
                // branch. For example, a name of "tag" fails every check, keeps 65535, and is
                // skipped.
                if (hashCode != -1412808770) {
                    if (hashCode != 3552281) {
                        if (hashCode == 3575610 && namePart.equals("type")) {
                            c = 2;
                        }
                    } else if (namePart.equals("tags")) {
                        c = 1;
                    }
                } else if (namePart.equals("answer")) {
                    c = 0;
                }
                if (c == 0) {
                    // nextString accepts string and number tokens, so any other token here raises
                    // an error from the reader.
                    builder.answer(reader.nextString());
                } else if (c == 1) {
                    TypeAdapter<ImmutableList<String>> typeAdapter = this.stringListAdapter;
                    if (typeAdapter == null) {
                        typeAdapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                        this.stringListAdapter = typeAdapter;
                    }
                    // The list read by the cached adapter is passed to the builder unchanged, with
                    // no null filter, unlike the type below.
                    builder.tags(typeAdapter.read(reader));
                } else if (c != 2) {
                    reader.skipValue();
                } else {
                    TypeAdapter<AnswerValueUnionType> typeAdapter = this.answerValueUnionType_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(AnswerValueUnionType.class);
                        this.answerValueUnionType_adapter = typeAdapter;
                    }
                    // Only a non-null type reaches the builder, so a null result from the adapter
                    // leaves the builder's default in place.
                    AnswerValueUnionType type = typeAdapter.read(reader);
                    if (type != null) {
                        builder.type(type);
                    }
                }
            }
        }
        reader.endObject();
        return builder.build();
    }
}
