/*
 * Serializes a DeleteTruckPostCard as a one-key JSON object whose action entry is handed to the
 * DeleteTruckPostAction adapter from the shared Gson, and parses such objects back through the
 * card's builder. That nested adapter is looked up on first use by either method and cached in a
 * volatile field that both share.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class DeleteTruckPostCard_GsonTypeAdapter extends TypeAdapter<DeleteTruckPostCard> {
    private volatile TypeAdapter<DeleteTruckPostAction> deleteTruckPostAction_adapter;
    private final Gson gson;

    @Override
    public void write(JsonWriter jsonWriter, DeleteTruckPostCard object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("action");
        // An absent action is written as JSON null instead of being handed to the nested adapter.
        if (object.action() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.deleteTruckPostAction_adapter == null) {
                this.deleteTruckPostAction_adapter = this.gson.getAdapter(DeleteTruckPostAction.class);
            }
            this.deleteTruckPostAction_adapter.write(jsonWriter, object.action());
        }
        jsonWriter.endObject();
    }

    @Override
    public DeleteTruckPostCard read(JsonReader jsonReader) throws IOException {
        DeleteTruckPostCard.Builder builder = DeleteTruckPostCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null for any key is consumed and ignored, leaving the builder's action
            // unset by this key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else if (nextName.hashCode() != -1422950858 || !nextName.equals("action")) {
                jsonReader.skipValue();
            } else {
                if (this.deleteTruckPostAction_adapter == null) {
                    this.deleteTruckPostAction_adapter = this.gson.getAdapter(DeleteTruckPostAction.class);
                }
                // The nested adapter consumes the entire action object, leaving the reader at the
                // next key of the card.
                builder.action(this.deleteTruckPostAction_adapter.read(jsonReader));
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    public DeleteTruckPostCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }
}
