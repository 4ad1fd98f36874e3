/*
 * Converts a SurveyAnswerData to and from a JSON object with questionUUID, answerStrings and
 * schema. Each member has its own adapter obtained from the shared Gson when first needed: one for
 * UUID, one for a list of strings and one for SurveySchemaType. These are cached in fields that
 * write and read share. Writing emits the three names in a fixed order. Reading accepts any order,
 * fills a builder and builds it when the object closes.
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
final class SurveyAnswerData_GsonTypeAdapter extends TypeAdapter<SurveyAnswerData> {
    /**
     * Each adapter field is set lazily and is volatile so that other threads see the stored value.
     * Two threads racing here only repeat the lookup.
     */
    private volatile TypeAdapter<ImmutableList<String>> stringListAdapter;
    private volatile TypeAdapter<SurveySchemaType> surveySchemaTypeAdapter;
    private volatile TypeAdapter<UUID> uuidAdapter;
    private final Gson gson;

    public SurveyAnswerData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, SurveyAnswerData value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // A null member is still written, as its name followed by a null value.
        out.name("questionUUID");
        if (value.questionUUID() == null) {
            out.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(out, value.questionUUID());
        }
        out.name("answerStrings");
        if (value.answerStrings() == null) {
            out.nullValue();
        } else {
            if (this.stringListAdapter == null) {
                // The parameterized token keeps the String element type so Gson can supply a list
                // adapter for it. The unchecked cast restores the generic type the lookup returns
                // without.
                this.stringListAdapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.stringListAdapter.write(out, value.answerStrings());
        }
        out.name("schema");
        if (value.schema() == null) {
            out.nullValue();
        } else {
            if (this.surveySchemaTypeAdapter == null) {
                this.surveySchemaTypeAdapter = this.gson.getAdapter(SurveySchemaType.class);
            }
            this.surveySchemaTypeAdapter.write(out, value.schema());
        }
        out.endObject();
    }

    @Override
    public SurveyAnswerData read(JsonReader in) throws IOException {
        SurveyAnswerData.Builder builder = SurveyAnswerData.builder();
        // A JSON null returns null instead of a built object, and the builder created above goes
        // unused.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // A null value is consumed and its member stays unset. For example,
            // {"schema":null,"questionUUID":"…"} sets only questionUUID.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 marks a field name this adapter does not know
                char c;
                // The hash chooses a candidate name and equals confirms it. The codes 0, 1 and 2
                // follow the order in which write emits the members.
                switch (name.hashCode()) {
                    case -907987551:
                        if (name.equals("schema")) {
                            c = 2;
                            break;
                        }
                        c = 65535;
                        break;
                    case -751867676:
                        if (name.equals("answerStrings")) {
                            c = 1;
                            break;
                        }
                        c = 65535;
                        break;
                    case -172112735:
                        if (name.equals("questionUUID")) {
                            c = 0;
                            break;
                        }
                        c = 65535;
                        break;
                    default:
                        c = 65535;
                        break;
                }
                if (c == 0) {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.questionUUID(this.uuidAdapter.read(in));
                } else if (c == 1) {
                    if (this.stringListAdapter == null) {
                        this.stringListAdapter = (TypeAdapter<ImmutableList<String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                    }
                    builder.answerStrings(this.stringListAdapter.read(in));
                } else if (c != 2) {
                    in.skipValue();
                } else {
                    if (this.surveySchemaTypeAdapter == null) {
                        this.surveySchemaTypeAdapter = this.gson.getAdapter(SurveySchemaType.class);
                    }
                    builder.schema(this.surveySchemaTypeAdapter.read(in));
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
