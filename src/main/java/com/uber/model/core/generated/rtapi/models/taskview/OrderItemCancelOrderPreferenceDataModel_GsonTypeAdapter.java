/*
 * Serializes OrderItemCancelOrderPreferenceDataModel as a JSON object with one key,
 * replacementAction, whose value goes through a ReplacementActionType adapter that is fetched from
 * the shared Gson on first use and then cached. write always emits the key, writing null when the
 * action is unset. read consumes nulls, ignores every key except replacementAction, and returns
 * the built model.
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
final class OrderItemCancelOrderPreferenceDataModel_GsonTypeAdapter extends TypeAdapter<OrderItemCancelOrderPreferenceDataModel> {
    private final Gson gson;
    /**
     * Volatile cache that write and read share; it stays null until a non-null action is first
     * written or read.
     */
    private volatile TypeAdapter<ReplacementActionType> replacementActionType_adapter;

    public OrderItemCancelOrderPreferenceDataModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderItemCancelOrderPreferenceDataModel orderItemCancelOrderPreferenceDataModel) throws IOException {
        if (orderItemCancelOrderPreferenceDataModel == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("replacementAction");
        // A missing action still produces the key, with a null value.
        if (orderItemCancelOrderPreferenceDataModel.replacementAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.replacementActionType_adapter == null) {
                this.replacementActionType_adapter = this.gson.getAdapter(ReplacementActionType.class);
            }
            this.replacementActionType_adapter.write(jsonWriter, orderItemCancelOrderPreferenceDataModel.replacementAction());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderItemCancelOrderPreferenceDataModel read(JsonReader jsonReader) throws IOException {
        OrderItemCancelOrderPreferenceDataModel.Builder builder = OrderItemCancelOrderPreferenceDataModel.builder();
        // A top-level JSON null returns null and the unused builder is dropped.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char fieldIndex = 65535;
                // Exact match only: the hash test filters and equals confirms, so a name like
                // "ReplacementAction" keeps the sentinel and is skipped.
                if (nextName.hashCode() == 759259880 && nextName.equals("replacementAction")) {
                    fieldIndex = 0;
                }
                if (fieldIndex == 0) {
                    if (this.replacementActionType_adapter == null) {
                        this.replacementActionType_adapter = this.gson.getAdapter(ReplacementActionType.class);
                    }
                    builder.replacementAction(this.replacementActionType_adapter.read(jsonReader));
                } else {
                    // Any other key has its full value skipped, nested content included.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
