/*
 * Converts FinprodAction to and from a JSON object with two fields. finprodActionData, a nested
 * FinprodActionData, is delegated to the adapter Gson provides for that class. analyticsID is a
 * plain string. The nested adapter is looked up on first use by write or read and cached in a
 * shared field. write always emits both names, nested data first, while read accepts them in any
 * order before building.
 */
package com.uber.model.core.generated.finprod.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes FinprodAction as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FinprodAction_GsonTypeAdapter extends TypeAdapter<FinprodAction> {
    private final Gson gson;
    /**
     * Cached FinprodActionData adapter, filled the first time a non-null value is written or read;
     * volatile so other threads see the cached reference.
     */
    private volatile TypeAdapter<FinprodActionData> finprodActionData_adapter;

    public FinprodAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FinprodAction value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("finprodActionData");
        // A null nested object is written as JSON null directly, so the adapter is neither looked
        // up nor called.
        if (value.finprodActionData() == null) {
            jsonWriter.nullValue();
        } else {
            if (finprodActionData_adapter == null) {
                finprodActionData_adapter = gson.getAdapter(FinprodActionData.class);
            }
            finprodActionData_adapter.write(jsonWriter, value.finprodActionData());
        }
        jsonWriter.name("analyticsID");
        // Written after the nested object; because read dispatches by name, this order doesn't
        // matter when reading back.
        jsonWriter.value(value.analyticsID());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public FinprodAction read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        FinprodAction.Builder builder = FinprodAction.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed before dispatch, so neither the nested adapter nor nextString is
            // ever handed a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "finprodActionData":
                    if (finprodActionData_adapter == null) {
                        finprodActionData_adapter = gson.getAdapter(FinprodActionData.class);
                    }
                    // The nested adapter consumes the whole object, so
                    // {"finprodActionData":{...},"analyticsID":"a1"} sets both fields in one pass
                    // of the loop.
                    builder.finprodActionData(finprodActionData_adapter.read(jsonReader));
                    break;
                case "analyticsID":
                    builder.analyticsID(jsonReader.nextString());
                    break;
                default:
                    // An unknown name is skipped with its complete value, nested objects included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() runs only after the closing brace is consumed, leaving the reader just past this
        // object.
        return builder.build();
    }
}
