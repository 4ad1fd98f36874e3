/*
 * Converts Value to and from JSON for Gson. write emits all seven members each time: the six typed
 * slots go through JsonWriter's boxed value overloads, and type goes through a ValueUnionType
 * adapter looked up lazily from Gson. read fills Value.Builder member by member and calls build().
 * A member missing from the JSON keeps the builder's default, which is null for the slots and
 * UNKNOWN for type.
 */
package com.uber.model.core.generated.edge.services.renlarix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes Value as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Value_GsonTypeAdapter extends TypeAdapter<Value> {
    private final Gson gson;
    private volatile TypeAdapter<ValueUnionType> valueUnionType_adapter;

    public Value_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ValueUnionType> valueUnionType_adapter() {
        TypeAdapter<ValueUnionType> adapter = this.valueUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ValueUnionType.class);
            this.valueUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, Value value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("int32Value");
        // The slots are boxed, so JsonWriter writes null for an unset one. JsonWriter rejects a
        // NaN or infinite float32Value or float64Value unless the writer is lenient.
        jsonWriter.value(value.int32Value());
        jsonWriter.name("int64Value");
        jsonWriter.value(value.int64Value());
        jsonWriter.name("float32Value");
        jsonWriter.value(value.float32Value());
        jsonWriter.name("float64Value");
        jsonWriter.value(value.float64Value());
        jsonWriter.name("boolValue");
        jsonWriter.value(value.boolValue());
        jsonWriter.name("stringValue");
        jsonWriter.value(value.stringValue());
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            valueUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public Value read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        Value.Builder builder = Value.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "int32Value":
                    // nextInt throws NumberFormatException for a number that is not an exact int,
                    // such as 1.5 or 3000000000, and it also parses a quoted number such as "42".
                    // nextLong behaves the same way for the long range.
                    builder.int32Value(jsonReader.nextInt());
                    break;
                case "int64Value":
                    builder.int64Value(jsonReader.nextLong());
                    break;
                case "float32Value":
                    // The value is read as a double and narrowed, so it may round. 0.1 becomes the
                    // nearest float, and anything beyond the float range, such as 1e40, becomes
                    // Infinity.
                    builder.float32Value((float) jsonReader.nextDouble());
                    break;
                case "float64Value":
                    builder.float64Value(jsonReader.nextDouble());
                    break;
                case "boolValue":
                    builder.boolValue(jsonReader.nextBoolean());
                    break;
                case "stringValue":
                    builder.stringValue(jsonReader.nextString());
                    break;
                case "type":
                    builder.type(valueUnionType_adapter().read(jsonReader));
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
