/*
 * Converts AnyDiffValue to and from JSON for Gson, where its type field holds an
 * AnyDiffValueUnionType. The four scalar members go straight through JsonWriter and JsonReader.
 * objDiff, arrDiff and type use adapters that are looked up from the Gson given to the constructor
 * on first use and then cached. For a non-null value, write always emits all seven keys, and read
 * passes each recognised key to an AnyDiffValue.Builder whose build() gives the result.
 */
package com.uber.model.core.generated.edge.services.unest;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes AnyDiffValue as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AnyDiffValue_GsonTypeAdapter extends TypeAdapter<AnyDiffValue> {
    private final Gson gson;
    /**
     * Each cache starts null and is filled by its accessor below. volatile lets other threads see
     * a stored adapter, and a race only repeats the getAdapter lookup.
     */
    private volatile TypeAdapter<ObjectDiff> objectDiff_adapter;
    private volatile TypeAdapter<ArrayDiff> arrayDiff_adapter;
    private volatile TypeAdapter<AnyDiffValueUnionType> anyDiffValueUnionType_adapter;

    public AnyDiffValue_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ObjectDiff> objectDiff_adapter() {
        TypeAdapter<ObjectDiff> adapter = this.objectDiff_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ObjectDiff.class);
            this.objectDiff_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ArrayDiff> arrayDiff_adapter() {
        TypeAdapter<ArrayDiff> adapter = this.arrayDiff_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ArrayDiff.class);
            this.arrayDiff_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AnyDiffValueUnionType> anyDiffValueUnionType_adapter() {
        TypeAdapter<AnyDiffValueUnionType> adapter = this.anyDiffValueUnionType_adapter;
        if (adapter == null) {
            // With Gson's built-in enum adapter, constants map through their @SerializedName
            // strings, so BOOL_VAL is written as "boolVal" and UNKNOWN as "unknown".
            adapter = this.gson.getAdapter(AnyDiffValueUnionType.class);
            this.anyDiffValueUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, AnyDiffValue value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("boolVal");
        // Unlike the object members below, the scalars get no null check. JsonWriter itself writes
        // a null String, Boolean or Number argument as JSON null.
        jsonWriter.value(value.boolVal());
        jsonWriter.name("intVal");
        jsonWriter.value(value.intVal());
        jsonWriter.name("doubleVal");
        // A NaN or infinite doubleVal makes JsonWriter throw IllegalArgumentException unless the
        // writer is lenient, and this method lets that exception propagate.
        jsonWriter.value(value.doubleVal());
        jsonWriter.name("stringVal");
        jsonWriter.value(value.stringVal());
        jsonWriter.name("objDiff");
        if (value.objDiff() == null) {
            jsonWriter.nullValue();
        } else {
            objectDiff_adapter().write(jsonWriter, value.objDiff());
        }
        jsonWriter.name("arrDiff");
        if (value.arrDiff() == null) {
            jsonWriter.nullValue();
        } else {
            arrayDiff_adapter().write(jsonWriter, value.arrDiff());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            anyDiffValueUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public AnyDiffValue read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        AnyDiffValue.Builder builder = AnyDiffValue.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "boolVal":
                    // nextBoolean throws IllegalStateException for a non-boolean token, such as
                    // the string "true", and read does not catch it.
                    builder.boolVal(jsonReader.nextBoolean());
                    break;
                case "intVal":
                    // nextInt also accepts a numeric string, but it throws NumberFormatException
                    // for 1.5 or for 3000000000, which is outside the int range.
                    builder.intVal(jsonReader.nextInt());
                    break;
                case "doubleVal":
                    builder.doubleVal(jsonReader.nextDouble());
                    break;
                case "stringVal":
                    // nextString also accepts a number token and returns its text, so 12 becomes
                    // "12".
                    builder.stringVal(jsonReader.nextString());
                    break;
                case "objDiff":
                    builder.objDiff(objectDiff_adapter().read(jsonReader));
                    break;
                case "arrDiff":
                    builder.arrDiff(arrayDiff_adapter().read(jsonReader));
                    break;
                case "type":
                    // With Gson's built-in enum adapter, a string matching no constant reads as
                    // null, so the builder receives type(null).
                    builder.type(anyDiffValueUnionType_adapter().read(jsonReader));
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
