/*
 * Converts a PickPackMerchantOrderStatusWidget to and from a JSON object whose one known member,
 * singleCourierMapTapAction, is passed to the Gson adapter for PickPackWidgetAction. That adapter
 * is fetched on first use by either direction and cached in a shared field. read tolerates unknown
 * names and null members, so an object such as {"other": 1} yields an instance with the action
 * unset.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PickPackMerchantOrderStatusWidget_GsonTypeAdapter extends TypeAdapter<PickPackMerchantOrderStatusWidget> {
    private final Gson gson;
    /**
     * Set lazily by write or read; volatile makes one thread's store visible to others.
     */
    private volatile TypeAdapter<PickPackWidgetAction> pickPackWidgetAction_adapter;

    public PickPackMerchantOrderStatusWidget_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickPackMerchantOrderStatusWidget pickPackMerchantOrderStatusWidget) throws IOException {
        if (pickPackMerchantOrderStatusWidget == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("singleCourierMapTapAction");
        // A missing action is written as an explicit null, so the key stays present when the
        // writer serializes nulls.
        if (pickPackMerchantOrderStatusWidget.singleCourierMapTapAction() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PickPackWidgetAction> typeAdapter = this.pickPackWidgetAction_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(PickPackWidgetAction.class);
                this.pickPackWidgetAction_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, pickPackMerchantOrderStatusWidget.singleCourierMapTapAction());
        }
        jsonWriter.endObject();
    }

    @Override
    public PickPackMerchantOrderStatusWidget read(JsonReader jsonReader) throws IOException {
        PickPackMerchantOrderStatusWidget.Builder builder = PickPackMerchantOrderStatusWidget.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null members are consumed and leave the field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The hash test is a quick filter and equals confirms the exact name; any other
                // name keeps c at 65535 and is skipped.
                if (nextName.hashCode() == 929688354 && nextName.equals("singleCourierMapTapAction")) {
                    c = 0;
                }
                if (c != 0) {
                    // skipValue discards the whole value, including nested arrays or objects, so
                    // the loop resumes at the next name.
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<PickPackWidgetAction> typeAdapter = this.pickPackWidgetAction_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(PickPackWidgetAction.class);
                        this.pickPackWidgetAction_adapter = typeAdapter;
                    }
                    builder.singleCourierMapTapAction(typeAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
