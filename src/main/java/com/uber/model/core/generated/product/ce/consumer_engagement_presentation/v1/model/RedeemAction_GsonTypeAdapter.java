/*
 * Converts RedeemAction to and from a JSON object with a type field and a deepLink string. type is
 * handled by the adapter Gson supplies for ActionType, which is resolved on first use and cached
 * for both write and read. deepLink goes straight through the JsonWriter and JsonReader.
 */
package com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.product.ce.consumer_engagement_presentation.v1.base.ActionType;

import java.io.IOException;

/**
 * Reads and writes RedeemAction as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RedeemAction_GsonTypeAdapter extends TypeAdapter<RedeemAction> {
    private final Gson gson;
    /**
     * Shared by both methods; concurrent first calls may each fetch it, and volatile publishes
     * whichever reference is stored.
     */
    private volatile TypeAdapter<ActionType> type_adapter;

    public RedeemAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, RedeemAction value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        // Because null is handled here, the ActionType adapter is only called with a non-null
        // constant.
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(ActionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.name("deepLink");
        // value(String) writes JSON null when deepLink is null.
        jsonWriter.value(value.deepLink());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public RedeemAction read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        RedeemAction.Builder builder = RedeemAction.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null type or deepLink is consumed without calling its setter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(ActionType.class);
                    }
                    // The ActionType adapter maps whatever string arrives; if that is the
                    // annotated adapter, any unrecognised string becomes UNKNOWN.
                    builder.type(type_adapter.read(jsonReader));
                    break;
                case "deepLink":
                    builder.deepLink(jsonReader.nextString());
                    break;
                default:
                    // Other names are skipped together with their values.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
