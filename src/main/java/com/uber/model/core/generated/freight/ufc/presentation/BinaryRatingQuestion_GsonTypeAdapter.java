/*
 * Converts BinaryRatingQuestion to and from a JSON object with the keys questionUUID,
 * questionString and questionSchema. The UUID and SurveySchemaType values go through adapters
 * taken from the shared Gson instance on first use and cached in volatile fields. questionString
 * is written and read directly as a string. write emits all three keys in a fixed order, and read
 * takes them in any order into a BinaryRatingQuestion.Builder and returns builder.build().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.SurveySchemaType;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class BinaryRatingQuestion_GsonTypeAdapter extends TypeAdapter<BinaryRatingQuestion> {
    private final Gson gson;
    /**
     * Both adapter fields stay null until a UUID or schema value is first written or read, and are
     * reused after that.
     */
    private volatile TypeAdapter<SurveySchemaType> surveySchemaTypeAdapter;
    private volatile TypeAdapter<UUID> uuidAdapter;

    public BinaryRatingQuestion_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, BinaryRatingQuestion value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("questionUUID");
        // A missing UUID still writes its key with null, so a non-null question always yields
        // three keys.
        if (value.questionUUID() == null) {
            out.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(out, value.questionUUID());
        }
        out.name("questionString");
        // The string is passed straight to the writer, and a null string becomes a JSON null.
        out.value(value.questionString());
        out.name("questionSchema");
        if (value.questionSchema() == null) {
            out.nullValue();
        } else {
            if (this.surveySchemaTypeAdapter == null) {
                this.surveySchemaTypeAdapter = this.gson.getAdapter(SurveySchemaType.class);
            }
            this.surveySchemaTypeAdapter.write(out, value.questionSchema());
        }
        out.endObject();
    }

    @Override
    public BinaryRatingQuestion read(JsonReader in) throws IOException {
        BinaryRatingQuestion.Builder builder = BinaryRatingQuestion.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 means no known key. The hash code test followed by equals maps
                // questionUUID to 0, questionString to 1 and questionSchema to 2.
                char c = 65535;
                int hashCode = name.hashCode();
                if (hashCode != -172112735) {
                    if (hashCode != 2060015911) {
                        if (hashCode == 2076017559 && name.equals("questionString")) {
                            c = 1;
                        }
                    } else if (name.equals("questionSchema")) {
                        c = 2;
                    }
                } else if (name.equals("questionUUID")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.questionUUID(this.uuidAdapter.read(in));
                } else if (c == 1) {
                    // nextString also accepts a number token and returns its text, so 42 becomes
                    // "42".
                    builder.questionString(in.nextString());
                } else if (c != 2) {
                    // Unknown keys have their values skipped whole.
                    in.skipValue();
                } else {
                    if (this.surveySchemaTypeAdapter == null) {
                        this.surveySchemaTypeAdapter = this.gson.getAdapter(SurveySchemaType.class);
                    }
                    builder.questionSchema(this.surveySchemaTypeAdapter.read(in));
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
