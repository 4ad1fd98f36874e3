/*
 * Serializes OrderItemBestMatchReplacementPreferenceDataModel as a JSON object with a single
 * replacementAction key, whose value goes through the ReplacementActionType adapter from the
 * shared Gson. The adapter is fetched lazily and cached for use in both directions. write always
 * emits the key, with null when the action is unset. read keeps only a non-null replacementAction
 * and skips every other key.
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
final class OrderItemBestMatchReplacementPreferenceDataModel_GsonTypeAdapter extends TypeAdapter<OrderItemBestMatchReplacementPreferenceDataModel> {
    private final Gson gson;
    /**
     * Null until first use; if two threads fetch it at once, one result overwrites the other and
     * each thread uses the adapter it fetched for that call.
     */
    private volatile TypeAdapter<ReplacementActionType> replacementActionType_adapter;

    public OrderItemBestMatchReplacementPreferenceDataModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, OrderItemBestMatchReplacementPreferenceDataModel orderItemBestMatchReplacementPreferenceDataModel) throws IOException {
        if (orderItemBestMatchReplacementPreferenceDataModel == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("replacementAction");
        // An unset action is written as "replacementAction": null.
        if (orderItemBestMatchReplacementPreferenceDataModel.replacementAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.replacementActionType_adapter == null) {
                this.replacementActionType_adapter = this.gson.getAdapter(ReplacementActionType.class);
            }
            this.replacementActionType_adapter.write(jsonWriter, orderItemBestMatchReplacementPreferenceDataModel.replacementAction());
        }
        jsonWriter.endObject();
    }

    @Override
    public OrderItemBestMatchReplacementPreferenceDataModel read(JsonReader jsonReader) throws IOException {
        OrderItemBestMatchReplacementPreferenceDataModel.Builder builder = OrderItemBestMatchReplacementPreferenceDataModel.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null action is consumed and ignored, so the builder's field stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // With only one field, the index either stays at the 65535 sentinel or becomes 0,
                // so a plain if takes the place of a switch.
                char fieldIndex = 65535;
                // The hash is a quick filter and equals confirms it; any name that is not exactly
                // replacementAction is skipped.
                if (nextName.hashCode() == 759259880 && nextName.equals("replacementAction")) {
                    fieldIndex = 0;
                }
                if (fieldIndex == 0) {
                    if (this.replacementActionType_adapter == null) {
                        this.replacementActionType_adapter = this.gson.getAdapter(ReplacementActionType.class);
                    }
                    builder.replacementAction(this.replacementActionType_adapter.read(jsonReader));
                } else {
                    // Skips the whole value of an unknown key so the reader stays aligned on the
                    // next name.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
