/*
 * Streams DraftOrderAlreadyExistsError to and from JSON. Its code and alert fields are delegated
 * to adapters fetched from the stored Gson instance the first time each is needed, and errorCode
 * is handled as a string. write always puts out code, alert, errorCode in that order. read loops
 * over the incoming names in any order, sets the builder from each recognised one and returns the
 * built value once the closing brace is consumed.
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
 * Reads and writes DraftOrderAlreadyExistsError as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DraftOrderAlreadyExistsError_GsonTypeAdapter extends TypeAdapter<DraftOrderAlreadyExistsError> {
    private final Gson gson;
    /**
     * Null until draftOrderAlreadyExistsErrorCode_adapter() first stores it. Being volatile, a
     * reference stored on one thread is visible to readers on another.
     */
    private volatile TypeAdapter<DraftOrderAlreadyExistsErrorCode> draftOrderAlreadyExistsErrorCode_adapter;
    private volatile TypeAdapter<DraftOrderAlreadyExistsErrorAlert> draftOrderAlreadyExistsErrorAlert_adapter;

    /**
     * Defers every nested adapter lookup to first use; the constructor only keeps Gson.
     */
    public DraftOrderAlreadyExistsError_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DraftOrderAlreadyExistsErrorCode> draftOrderAlreadyExistsErrorCode_adapter() {
        // The local copy means one volatile read per call. If two threads both see null, both call
        // getAdapter and both store a working adapter.
        TypeAdapter<DraftOrderAlreadyExistsErrorCode> adapter = this.draftOrderAlreadyExistsErrorCode_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DraftOrderAlreadyExistsErrorCode.class);
            this.draftOrderAlreadyExistsErrorCode_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DraftOrderAlreadyExistsErrorAlert> draftOrderAlreadyExistsErrorAlert_adapter() {
        // Same lazy lookup for the alert field's adapter.
        TypeAdapter<DraftOrderAlreadyExistsErrorAlert> adapter = this.draftOrderAlreadyExistsErrorAlert_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DraftOrderAlreadyExistsErrorAlert.class);
            this.draftOrderAlreadyExistsErrorAlert_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, DraftOrderAlreadyExistsError value) throws IOException {
        // A null error becomes a JSON null with no object around it.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("code");
        // The nullValue branch is what follows name("code") when code is absent, because the
        // writer rejects two names in a row.
        if (value.code() == null) {
            jsonWriter.nullValue();
        } else {
            draftOrderAlreadyExistsErrorCode_adapter().write(jsonWriter, value.code());
        }
        jsonWriter.name("alert");
        if (value.alert() == null) {
            jsonWriter.nullValue();
        } else {
            draftOrderAlreadyExistsErrorAlert_adapter().write(jsonWriter, value.alert());
        }
        jsonWriter.name("errorCode");
        // No null check is needed here, since value(String) writes JSON null when errorCode is
        // null.
        jsonWriter.value(value.errorCode());
        jsonWriter.endObject();
    }

    @Override
    public DraftOrderAlreadyExistsError read(JsonReader jsonReader) throws IOException {
        // Consumes a top-level null token and returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        DraftOrderAlreadyExistsError.Builder builder = DraftOrderAlreadyExistsError.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null field value is consumed and skipped before the switch. For example,
            // {"alert":null,"errorCode":"X"} leaves alert unset and sets errorCode to X.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "code":
                    // The code adapter reads the entire nested value so the next hasNext and
                    // nextName line up.
                    builder.code(draftOrderAlreadyExistsErrorCode_adapter().read(jsonReader));
                    break;
                case "alert":
                    builder.alert(draftOrderAlreadyExistsErrorAlert_adapter().read(jsonReader));
                    break;
                case "errorCode":
                    // A numeric token is accepted and turned into its text; a boolean or structure
                    // throws IllegalStateException.
                    builder.errorCode(jsonReader.nextString());
                    break;
                default:
                    // skipValue steps over unknown keys and everything nested under them.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Given {}, the loop never runs and build() is called on an untouched builder.
        return builder.build();
    }
}
