/*
 * Serializes the trigger ID, which holds a button action type and a union type tag, as a two-key
 * JSON object. write emits both keys in a fixed order and passes each non-null value to that
 * field's nested adapter. read takes the keys in any order, sends each value through the same
 * nested adapter into a builder, and build() produces the result. Both nested adapters are looked
 * up lazily from the shared Gson instance and cached in volatile fields, so read and write share
 * one lookup per type.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes PickPackModalWidgetTriggerID as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PickPackModalWidgetTriggerID_GsonTypeAdapter extends TypeAdapter<PickPackModalWidgetTriggerID> {
    /**
     * Source of the nested adapters; the constructor only stores it, so creating this adapter
     * makes no getAdapter calls.
     */
    private final Gson gson;
    private volatile TypeAdapter<OrderVerifyTaskButtonActionType> orderVerifyTaskButtonActionType_adapter;
    private volatile TypeAdapter<PickPackModalWidgetTriggerIDUnionType> pickPackModalWidgetTriggerIDUnionType_adapter;

    public PickPackModalWidgetTriggerID_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderVerifyTaskButtonActionType> orderVerifyTaskButtonActionType_adapter() {
        // The volatile field is read once into a local so the null check and the returned value
        // agree. If two threads both see null, each looks up and stores an adapter, and the later
        // store stays.
        TypeAdapter<OrderVerifyTaskButtonActionType> adapter = this.orderVerifyTaskButtonActionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OrderVerifyTaskButtonActionType.class);
            this.orderVerifyTaskButtonActionType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PickPackModalWidgetTriggerIDUnionType> pickPackModalWidgetTriggerIDUnionType_adapter() {
        TypeAdapter<PickPackModalWidgetTriggerIDUnionType> adapter = this.pickPackModalWidgetTriggerIDUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PickPackModalWidgetTriggerIDUnionType.class);
            this.pickPackModalWidgetTriggerIDUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickPackModalWidgetTriggerID value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("buttonActionType");
        // The key name is already written, so a value must follow; nullValue fills that slot, and
        // with serializeNulls off JsonWriter drops the pending key too.
        if (value.buttonActionType() == null) {
            jsonWriter.nullValue();
        } else {
            orderVerifyTaskButtonActionType_adapter().write(jsonWriter, value.buttonActionType());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            pickPackModalWidgetTriggerIDUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PickPackModalWidgetTriggerID read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PickPackModalWidgetTriggerID.Builder builder = PickPackModalWidgetTriggerID.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed here so the reader moves on to the next name; only non-null
            // values reach the nested adapters.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "buttonActionType":
                    builder.buttonActionType(orderVerifyTaskButtonActionType_adapter().read(jsonReader));
                    break;
                case "type":
                    builder.type(pickPackModalWidgetTriggerIDUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the entire value, including nested objects and arrays, so
                    // the loop resumes at the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
