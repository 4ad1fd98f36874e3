/*
 * Reads and writes a SaveProductCard as a JSON object with one member, saveProductAction, whose
 * value is delegated to the SaveProductAction adapter from the shared Gson. write emits the member
 * even when its value is null. read finds the member at any position among others, skips every
 * other member and any JSON null value, and returns null for a top-level JSON null.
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
final class SaveProductCard_GsonTypeAdapter extends TypeAdapter<SaveProductCard> {
    private final Gson gson;
    /**
     * Fetched from gson on first use by either write or read and reused afterwards.
     */
    private volatile TypeAdapter<SaveProductAction> saveProductAction_adapter;

    public SaveProductCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SaveProductCard saveProductCard) throws IOException {
        if (saveProductCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("saveProductAction");
        if (saveProductCard.saveProductAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.saveProductAction_adapter == null) {
                this.saveProductAction_adapter = this.gson.getAdapter(SaveProductAction.class);
            }
            this.saveProductAction_adapter.write(jsonWriter, saveProductCard.saveProductAction());
        }
        jsonWriter.endObject();
    }

    @Override
    public SaveProductCard read(JsonReader jsonReader) throws IOException {
        SaveProductCard.Builder builder = SaveProductCard.builder();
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
                char c = 65535;
                // The hash test rules out most names cheaply before equals confirms the match. Any
                // other name leaves c at 65535.
                if (nextName.hashCode() == -1973352056 && nextName.equals("saveProductAction")) {
                    c = 0;
                }
                // The test is inverted: every value other than saveProductAction is skipped whole,
                // including any nested structure it holds.
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    if (this.saveProductAction_adapter == null) {
                        this.saveProductAction_adapter = this.gson.getAdapter(SaveProductAction.class);
                    }
                    builder.saveProductAction(this.saveProductAction_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
