/*
 * Converts ChoiceQuestion to and from a JSON object with four members: questionUUID,
 * questionString, labels and questionSchema. questionString is a plain string. The UUID, the list
 * of label strings and the SurveySchemaType each go through an adapter fetched from Gson the first
 * time it is needed and cached in a volatile field used by both write and read. Reading maps each
 * member name to an index in one switch, then decodes by index in a second, so member order does
 * not matter. Null or unknown members leave the builder untouched.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.SurveySchemaType;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class ChoiceQuestion_GsonTypeAdapter extends TypeAdapter<ChoiceQuestion> {
    private final Gson gson;
    /**
     * The three adapter fields start null and are each filled on first need, independently of the
     * others. A thread that sees null just repeats the gson lookup and stores the result.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    private volatile TypeAdapter<SurveySchemaType> surveySchemaType_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public ChoiceQuestion_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, ChoiceQuestion value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("questionUUID");
        // questionUUID is not written directly; its own adapter decides the JSON form of a UUID.
        if (value.questionUUID() == null) {
            out.nullValue();
        } else {
            TypeAdapter<UUID> uUID_adapter = this.uUID_adapter;
            if (uUID_adapter == null) {
                this.uUID_adapter = gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(out, value.questionUUID());
        }
        out.name("questionString");
        // A null questionString is written as JSON null by JsonWriter.value(String).
        out.value(value.questionString());
        out.name("labels");
        if (value.labels() == null) {
            out.nullValue();
        } else {
            TypeAdapter<ImmutableList<String>> immutableList__string_adapter = this.immutableList__string_adapter;
            if (immutableList__string_adapter == null) {
                // The parameterized TypeToken asks Gson for an ImmutableList of String adapter.
                // The cast narrows the wildcard type that getAdapter returns.
                this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableList__string_adapter.write(out, value.labels());
        }
        out.name("questionSchema");
        if (value.questionSchema() == null) {
            out.nullValue();
        } else {
            TypeAdapter<SurveySchemaType> surveySchemaType_adapter = this.surveySchemaType_adapter;
            if (surveySchemaType_adapter == null) {
                this.surveySchemaType_adapter = gson.getAdapter(SurveySchemaType.class);
            }
            this.surveySchemaType_adapter.write(out, value.questionSchema());
        }
        out.endObject();
    }

    @Override
    public ChoiceQuestion read(JsonReader in) throws IOException {
        int c;
        String _name;
        ChoiceQuestion.Builder builder = ChoiceQuestion.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            _name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // Java switches on strings by hash and then equals, so only exact names match. The
                // index values 0 to 3 follow the write order, not the case order here.
                switch (_name) {
                    case "questionSchema":
                        c = 3;
                        break;
                    case "labels":
                        c = 2;
                        break;
                    case "questionString":
                        c = 1;
                        break;
                    case "questionUUID":
                        c = 0;
                        break;
                    default:
                        // 65535 is an index no case uses, so the second switch skips the value.
                        c = 65535;
                        break;
                }
                switch (c) {
                    case 0:
                        TypeAdapter<UUID> uUID_adapter = this.uUID_adapter;
                        if (uUID_adapter == null) {
                            this.uUID_adapter = gson.getAdapter(UUID.class);
                        }
                        builder.questionUUID(this.uUID_adapter.read(in));
                        break;
                    case 1:
                        // nextString also accepts a JSON number here and returns its text. Other
                        // tokens, such as an object or a boolean, make it throw.
                        builder.questionString(in.nextString());
                        break;
                    case 2:
                        TypeAdapter<ImmutableList<String>> immutableList__string_adapter = this.immutableList__string_adapter;
                        if (immutableList__string_adapter == null) {
                            this.immutableList__string_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                        }
                        // The whole labels array is handed to the list adapter, which consumes it
                        // up to its closing bracket.
                        builder.labels(this.immutableList__string_adapter.read(in));
                        break;
                    case 3:
                        TypeAdapter<SurveySchemaType> surveySchemaType_adapter = this.surveySchemaType_adapter;
                        if (surveySchemaType_adapter == null) {
                            this.surveySchemaType_adapter = gson.getAdapter(SurveySchemaType.class);
                        }
                        builder.questionSchema(this.surveySchemaType_adapter.read(in));
                        break;
                    default:
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
