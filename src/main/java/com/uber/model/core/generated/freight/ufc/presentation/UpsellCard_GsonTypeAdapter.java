/*
 * Reads and writes UpsellCard as a JSON object holding three string properties and a nested
 * "upsellCardDetail", which is handed to the Gson adapter for UpsellCardDetail. Output order is
 * fixed: title, subtitle, primaryButtonText, then upsellCardDetail. Input may come in any order.
 * Null values and unrecognised names are consumed without touching the builder, and the card is
 * built after endObject.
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
final class UpsellCard_GsonTypeAdapter extends TypeAdapter<UpsellCard> {
    /**
     * Filled from gson.getAdapter when write or read first meets a nested value, then reused for
     * every later call.
     */
    private volatile TypeAdapter<UpsellCardDetail> upsellCardDetail_adapter;
    private final Gson gson;

    public UpsellCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UpsellCard upsellCard) throws IOException {
        // A null card is serialized as JSON null, which read turns back into null.
        if (upsellCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        jsonWriter.value(upsellCard.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(upsellCard.subtitle());
        jsonWriter.name("primaryButtonText");
        jsonWriter.value(upsellCard.primaryButtonText());
        jsonWriter.name("upsellCardDetail");
        if (upsellCard.upsellCardDetail() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.upsellCardDetail_adapter == null) {
                this.upsellCardDetail_adapter = this.gson.getAdapter(UpsellCardDetail.class);
            }
        this.upsellCardDetail_adapter.write(jsonWriter, upsellCard.upsellCardDetail());
        }
        jsonWriter.endObject();
    }

    @Override
    public UpsellCard read(JsonReader jsonReader) throws IOException {
        UpsellCard.Builder builder = UpsellCard.builder();
        // The null check comes before beginObject, so a null at this position is consumed instead
        // of failing on an expected object.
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
                // Indexes 0–3 match the builder setters below, and the value 65535 marks an
                // unrecognised name.
                char c = 65535;
                switch (nextName) {
                    case "subtitle":
                        c = 1;
                        break;
                    case "upsellCardDetail":
                        c = 3;
                        break;
                    case "title":
                        c = 0;
                        break;
                    case "primaryButtonText":
                        c = 2;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                builder.title(jsonReader.nextString());
                } else if (c == 1) {
                    builder.subtitle(jsonReader.nextString());
                } else if (c == 2) {
                    builder.primaryButtonText(jsonReader.nextString());
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.upsellCardDetail_adapter == null) {
                        this.upsellCardDetail_adapter = this.gson.getAdapter(UpsellCardDetail.class);
                    }
                    builder.upsellCardDetail(this.upsellCardDetail_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
