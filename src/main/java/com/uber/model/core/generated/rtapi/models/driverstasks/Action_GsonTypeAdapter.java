/*
 * Converts Action values to and from a JSON object holding a string member text and a boolean
 * member disabled. write emits both names in a fixed order for any non-null Action. read accepts
 * the members in any order, skips unknown keys and leaves JSON-null members unset on the builder
 * before returning the built Action.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class Action_GsonTypeAdapter extends TypeAdapter<Action> {
    private final Gson gson;

    public Action_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Action action) throws IOException {
        // A null Action becomes JSON null rather than an empty object, and read turns that same
        // null back into null.
        if (action == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("text");
        jsonWriter.value(action.text());
        jsonWriter.name("disabled");
        jsonWriter.value(action.disabled());
        jsonWriter.endObject();
    }

    @Override
    public Action read(JsonReader jsonReader) throws IOException {
        char c;
        // A top-level JSON null is consumed and yields null, so no builder is created.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        Action.Builder builder = Action.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed whatever its key, and the matching builder field
            // stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks no match, and only 0 or 1 selects a field. Any other key keeps 65535
                // and falls through to skipValue.
                c = 65535;
                int hashCode = nextName.hashCode();
                // The hash picks a candidate and equals confirms it, so another name with the same
                // hash is not taken for text.
                if (hashCode == 3556653) {
                    if (nextName.equals("text")) {
                        c = 0;
                    }
                } else if (hashCode == 270940796 && nextName.equals("disabled")) {
                    c = 1;
                }
                if (c == 0) {
                    builder.text(jsonReader.nextString());
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    builder.disabled(jsonReader.nextBoolean());
                }
            }
        }
        // endObject needs every member to be consumed first, which is why unmatched keys are
        // skipped rather than left in the stream.
        jsonReader.endObject();
        return builder.build();
    }
}
