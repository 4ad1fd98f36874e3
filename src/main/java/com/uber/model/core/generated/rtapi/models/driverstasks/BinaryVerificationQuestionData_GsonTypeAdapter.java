/*
 * Converts BinaryVerificationQuestionData to and from a JSON object with the keys feedback,
 * question and binarySubtext. The two nested values go through adapters supplied by the shared
 * Gson instance, while question is handled as a plain string. write emits every key in one fixed
 * order, and read accepts the keys in any order, passing each recognised value to the type's
 * builder and building the result at the end. Each nested adapter is looked up the first time
 * either direction needs it and is then kept for both directions.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


/**
 * Wraps the Gson instance it is built with, and uses it only to fetch the adapters for the nested
 * types.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class BinaryVerificationQuestionData_GsonTypeAdapter extends TypeAdapter<BinaryVerificationQuestionData> {
    /**
     * Starts null and is filled from gson the first time a non-null binarySubtext is written or
     * any binarySubtext value is read, then reused; volatile makes the stored reference visible to
     * other threads using the same adapter.
     */
    private volatile TypeAdapter<BinarySubtext> binarySubtext_adapter;
    /**
     * Filled lazily like binarySubtext_adapter, and used only for the feedback key.
     */
    private volatile TypeAdapter<Feedback> feedback_adapter;
    private final Gson gson;

    public BinaryVerificationQuestionData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BinaryVerificationQuestionData binaryVerificationQuestionData) throws IOException {
        // A null object becomes a JSON null rather than an empty object, and read turns that null
        // back into null.
        if (binaryVerificationQuestionData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("feedback");
        // A null feedback is written as an explicit null, so the key appears either way unless the
        // writer is set to drop null members.
        if (binaryVerificationQuestionData.feedback() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.feedback_adapter == null) {
                this.feedback_adapter = this.gson.getAdapter(Feedback.class);
            }
            this.feedback_adapter.write(jsonWriter, binaryVerificationQuestionData.feedback());
        }
        jsonWriter.name("question");
        // JsonWriter.value(String) writes JSON null when question is null instead of failing.
        jsonWriter.value(binaryVerificationQuestionData.question());
        jsonWriter.name("binarySubtext");
        if (binaryVerificationQuestionData.binarySubtext() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.binarySubtext_adapter == null) {
                this.binarySubtext_adapter = this.gson.getAdapter(BinarySubtext.class);
            }
            this.binarySubtext_adapter.write(jsonWriter, binaryVerificationQuestionData.binarySubtext());
        }
        jsonWriter.endObject();
    }

    @Override
    public BinaryVerificationQuestionData read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed so the reader is left positioned past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        BinaryVerificationQuestionData.Builder builder = BinaryVerificationQuestionData.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null under any key is consumed and ignored rather than passed to a setter, so
            // an explicit null and an absent key leave the builder in the same state.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Map the field name to an index, checking the hash first
                char c = 65535;
                // c keeps the sentinel 65535, which matches none of the indexes 0 to 2, unless
                // both the hash test and equals succeed; any other key therefore reaches skipValue
                // below.
                int hashCode = nextName.hashCode();
                if (hashCode != -1165870106) {
                    if (hashCode != -191501435) {
                        if (hashCode == 334306348 && nextName.equals("binarySubtext")) {
                            c = 2;
                        }
                    } else if (nextName.equals("feedback")) {
                        c = 0;
                    }
                } else if (nextName.equals("question")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.feedback_adapter == null) {
                        this.feedback_adapter = this.gson.getAdapter(Feedback.class);
                    }
                    builder.feedback(this.feedback_adapter.read(jsonReader));
                } else if (c == 1) {
                    // nextString also accepts a JSON number and returns its text, for example 7
                    // becomes "7", but throws on an object, array or boolean.
                    builder.question(jsonReader.nextString());
                } else if (c != 2) {
                    // Unknown keys are skipped whole, including any nested object or array, so
                    // extra fields do not break parsing.
                    jsonReader.skipValue();
                } else {
                    if (this.binarySubtext_adapter == null) {
                        this.binarySubtext_adapter = this.gson.getAdapter(BinarySubtext.class);
                    }
                    builder.binarySubtext(this.binarySubtext_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // If a key repeats, its setter runs again and the later value is the one passed to build.
        return builder.build();
    }
}
