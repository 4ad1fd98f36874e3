/*
 * Streams DraftOrderValidationError to and from JSON through code, alert and errorCode. The first
 * two are nested types handled by adapters that Gson supplies on first use and this instance
 * caches, while errorCode is a string read and written directly. write emits the three names in
 * that fixed order. read accepts them in any order and returns the built value after the closing
 * brace.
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
 * Reads and writes DraftOrderValidationError as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DraftOrderValidationError_GsonTypeAdapter extends TypeAdapter<DraftOrderValidationError> {
    private final Gson gson;
    /**
     * Filled on first call to draftOrderValidationErrorCode_adapter(); volatile, so other threads
     * see the stored reference.
     */
    private volatile TypeAdapter<DraftOrderValidationErrorCode> draftOrderValidationErrorCode_adapter;
    private volatile TypeAdapter<DraftOrderValidationErrorAlert> draftOrderValidationErrorAlert_adapter;

    /**
     * Keeps Gson only, so no nested lookup runs until a field needs one.
     */
    public DraftOrderValidationError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DraftOrderValidationErrorCode> draftOrderValidationErrorCode_adapter() {
        // The local copy avoids reading the volatile field twice. Concurrent first calls may each
        // call getAdapter, and the last one stored wins.
        TypeAdapter<DraftOrderValidationErrorCode> adapter = this.draftOrderValidationErrorCode_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DraftOrderValidationErrorCode.class);
            this.draftOrderValidationErrorCode_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DraftOrderValidationErrorAlert> draftOrderValidationErrorAlert_adapter() {
        // Same lazy fetch, for the alert field.
        TypeAdapter<DraftOrderValidationErrorAlert> adapter = this.draftOrderValidationErrorAlert_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DraftOrderValidationErrorAlert.class);
            this.draftOrderValidationErrorAlert_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, DraftOrderValidationError value) throws IOException {
        // A null error is written as a bare JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("code");
        // A value must follow every name(), so a missing code is written as nullValue rather than
        // skipped.
        if (value.code() == null) {
            jsonWriter.nullValue();
        } else {
            draftOrderValidationErrorCode_adapter().write(jsonWriter, value.code());
        }
        jsonWriter.name("alert");
        if (value.alert() == null) {
            jsonWriter.nullValue();
        } else {
            draftOrderValidationErrorAlert_adapter().write(jsonWriter, value.alert());
        }
        jsonWriter.name("errorCode");
        // value(String) already writes JSON null for a null errorCode.
        jsonWriter.value(value.errorCode());
        jsonWriter.endObject();
    }

    @Override
    public DraftOrderValidationError read(JsonReader jsonReader) throws IOException {
        // Consumes a top-level null and returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        DraftOrderValidationError.Builder builder = DraftOrderValidationError.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are dropped before the switch. For example, {"errorCode":"V1","code":null}
            // sets errorCode to V1 and leaves code and alert unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "code":
                    // The code adapter consumes the whole nested value so the loop resumes at the
                    // next name.
                    builder.code(draftOrderValidationErrorCode_adapter().read(jsonReader));
                    break;
                case "alert":
                    builder.alert(draftOrderValidationErrorAlert_adapter().read(jsonReader));
                    break;
                case "errorCode":
                    // Accepts a string or a number's text; other tokens throw
                    // IllegalStateException.
                    builder.errorCode(jsonReader.nextString());
                    break;
                default:
                    // skipValue discards an unrecognised key's value, however deeply it nests.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Absent fields keep builder defaults, and a repeated key has called its setter once per
        // occurrence.
        return builder.build();
    }
}
