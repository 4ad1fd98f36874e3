/*
 * Converts ActionItemValue to and from a JSON object that holds two optional nested payloads. Each
 * payload goes through a Gson adapter that is looked up on first use and then kept in a field.
 * write always emits both keys in a fixed order and uses null for an absent payload. read accepts
 * keys in any order, skips unknown keys and JSON nulls, and fills a builder that produces the
 * result. The Gson passed to the constructor supplies every nested adapter.
 */
package com.uber.model.core.generated.ue.types.ordercommon;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ActionItemValue_GsonTypeAdapter extends TypeAdapter<ActionItemValue> {
    private final Gson gson;
    /**
     * Stays null until a payload of that type is first written or read. It is volatile so other
     * threads see the cached adapter, though two threads racing may each look it up once.
     */
    private volatile TypeAdapter<CallStoreActionItemPayload> callStoreActionItemPayload_adapter;
    private volatile TypeAdapter<ShareDeliveryTrackingActionItemPayload> shareDeliveryTrackingActionItemPayload_adapter;

    public ActionItemValue_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ActionItemValue actionItemValue) throws IOException {
        if (actionItemValue == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("shareDeliveryTrackingActionItemPayload");
        // A null payload still writes its name followed by a JSON null. Whether that pair appears
        // in the output depends on the writer's serializeNulls setting.
        if (actionItemValue.shareDeliveryTrackingActionItemPayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.shareDeliveryTrackingActionItemPayload_adapter == null) {
                this.shareDeliveryTrackingActionItemPayload_adapter = this.gson.getAdapter(ShareDeliveryTrackingActionItemPayload.class);
            }
            this.shareDeliveryTrackingActionItemPayload_adapter.write(jsonWriter, actionItemValue.shareDeliveryTrackingActionItemPayload());
        }
        jsonWriter.name("callStoreActionItemPayload");
        if (actionItemValue.callStoreActionItemPayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.callStoreActionItemPayload_adapter == null) {
                this.callStoreActionItemPayload_adapter = this.gson.getAdapter(CallStoreActionItemPayload.class);
            }
            this.callStoreActionItemPayload_adapter.write(jsonWriter, actionItemValue.callStoreActionItemPayload());
        }
        jsonWriter.endObject();
    }

    @Override
    public ActionItemValue read(JsonReader jsonReader) throws IOException {
        ActionItemValue.Builder builder = ActionItemValue.builder();
        // A top-level JSON null gives a null ActionItemValue rather than an empty one. The token
        // is consumed first so the reader stays in step.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null field value is consumed and leaves the builder's field unset, so it reads the
            // same as a missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int fieldIndex = -1;
                // The hash code filters the name first and equals confirms it. Any name that
                // matches neither check leaves fieldIndex at -1.
                int iHashCode = nextName.hashCode();
                if (iHashCode != -1261335749) {
                    if (iHashCode == 804728834 && nextName.equals("callStoreActionItemPayload")) {
                        fieldIndex = 1;
                    }
                } else {
                    if (nextName.equals("shareDeliveryTrackingActionItemPayload")) {
                        fieldIndex = 0;
                    }
                }
                if (fieldIndex == 0) {
                    if (this.shareDeliveryTrackingActionItemPayload_adapter == null) {
                        this.shareDeliveryTrackingActionItemPayload_adapter = this.gson.getAdapter(ShareDeliveryTrackingActionItemPayload.class);
                    }
                    builder.shareDeliveryTrackingActionItemPayload(this.shareDeliveryTrackingActionItemPayload_adapter.read(jsonReader));
                } else if (fieldIndex != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.callStoreActionItemPayload_adapter == null) {
                        this.callStoreActionItemPayload_adapter = this.gson.getAdapter(CallStoreActionItemPayload.class);
                    }
                    builder.callStoreActionItemPayload(this.callStoreActionItemPayload_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
