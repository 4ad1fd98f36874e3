package com.uber.model.core.generated.edge.models.exception;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes Conflict as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Conflict_GsonTypeAdapter extends TypeAdapter<Conflict> {
    private final Gson gson;
    private volatile TypeAdapter<ConflictCode> conflictCode_adapter;

    public Conflict_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ConflictCode> conflictCode_adapter() {
        TypeAdapter<ConflictCode> adapter = this.conflictCode_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ConflictCode.class);
            this.conflictCode_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, Conflict value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("code");
        if (value.code() == null) {
            jsonWriter.nullValue();
        } else {
            conflictCode_adapter().write(jsonWriter, value.code());
        }
        jsonWriter.name("message");
        jsonWriter.value(value.message());
        jsonWriter.endObject();
    }

    @Override
    public Conflict read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        Conflict.Builder builder = Conflict.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "code":
                    builder.code(conflictCode_adapter().read(jsonReader));
                    break;
                case "message":
                    builder.message(jsonReader.nextString());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
