/*
 * Converts CreateDraftOrderValidationError to and from JSON through three fields. code and alert
 * go through adapters resolved lazily from the stored Gson instance, and errorCode is a plain
 * string. write emits code, alert and errorCode in that order, while read accepts them in any
 * order and builds after the object ends. The two cached adapters are the only mutable state, and
 * each is filled the first time its field is written or read.
 */
package com.uber.model.core.generated.edge.services.eats;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes CreateDraftOrderValidationError as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CreateDraftOrderValidationError_GsonTypeAdapter extends TypeAdapter<CreateDraftOrderValidationError> {
    private final Gson gson;
    /**
     * Cached adapter for the code field. It is null until
     * createDraftOrderValidationErrorCode_adapter() first runs, and volatile so the stored
     * reference is visible across threads.
     */
    private volatile TypeAdapter<CreateDraftOrderValidationErrorCode> createDraftOrderValidationErrorCode_adapter;
    private volatile TypeAdapter<CreateDraftOrderValidationErrorAlert> createDraftOrderValidationErrorAlert_adapter;

    /**
     * Only keeps Gson; neither nested adapter is looked up here.
     */
    public CreateDraftOrderValidationError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CreateDraftOrderValidationErrorCode> createDraftOrderValidationErrorCode_adapter() {
        // Makes a single volatile read into a local. Concurrent first calls may each reach
        // getAdapter, and whichever result is stored is used from then on.
        TypeAdapter<CreateDraftOrderValidationErrorCode> adapter = this.createDraftOrderValidationErrorCode_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CreateDraftOrderValidationErrorCode.class);
            this.createDraftOrderValidationErrorCode_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CreateDraftOrderValidationErrorAlert> createDraftOrderValidationErrorAlert_adapter() {
        // Same lazy pattern for the alert field, sharing no state with the code adapter.
        TypeAdapter<CreateDraftOrderValidationErrorAlert> adapter = this.createDraftOrderValidationErrorAlert_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CreateDraftOrderValidationErrorAlert.class);
            this.createDraftOrderValidationErrorAlert_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CreateDraftOrderValidationError value) throws IOException {
        // A null error is written as a bare JSON null and no object is opened.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("code");
        // Splitting null from non-null keeps a value after every name(); dropping the null branch
        // would make the next name() call fail on the writer.
        if (value.code() == null) {
            jsonWriter.nullValue();
        } else {
            createDraftOrderValidationErrorCode_adapter().write(jsonWriter, value.code());
        }
        jsonWriter.name("alert");
        if (value.alert() == null) {
            jsonWriter.nullValue();
        } else {
            createDraftOrderValidationErrorAlert_adapter().write(jsonWriter, value.alert());
        }
        jsonWriter.name("errorCode");
        // value(String) turns a null errorCode into JSON null on its own.
        jsonWriter.value(value.errorCode());
        jsonWriter.endObject();
    }

    @Override
    public CreateDraftOrderValidationError read(JsonReader jsonReader) throws IOException {
        // Consumes a top-level null and returns null before any builder exists.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CreateDraftOrderValidationError.Builder builder = CreateDraftOrderValidationError.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // For example, {"code":null,"errorCode":"E1","extra":{"a":1}} consumes code here and
            // leaves it unset, sets errorCode to E1, and sends extra to skipValue.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "code":
                    // Hands the whole nested value to the code adapter, which must consume exactly
                    // that value for the loop to land on the next name.
                    builder.code(createDraftOrderValidationErrorCode_adapter().read(jsonReader));
                    break;
                case "alert":
                    builder.alert(createDraftOrderValidationErrorAlert_adapter().read(jsonReader));
                    break;
                case "errorCode":
                    // nextString reads a string or a number's text; any other token throws
                    // IllegalStateException.
                    builder.errorCode(jsonReader.nextString());
                    break;
                default:
                    // Discards an unrecognised value whole, including any nested structure.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Fields absent from the JSON keep whatever the builder starts with; a repeated key has
        // called its setter once per occurrence.
        return builder.build();
    }
}
