/*
 * Converts a ShareOfferCard to and from a JSON object with one "action" member, whose value is
 * handled by the Gson adapter for ShareOfferAction. That adapter is fetched from the shared Gson
 * instance on first use and cached for both directions. Reading fills a builder from the
 * recognized member, ignores nulls and unknown names, and builds the card when the object closes.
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
final class ShareOfferCard_GsonTypeAdapter extends TypeAdapter<ShareOfferCard> {
    /**
     * Stays null until write or read first needs it; volatile so a value stored by one thread is
     * visible to others.
     */
    private volatile TypeAdapter<ShareOfferAction> shareOfferAction_adapter;
    private final Gson gson;
    
    public ShareOfferCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(JsonWriter jsonWriter, ShareOfferCard shareOfferCard) throws IOException {
        if (shareOfferCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("action");
        // A null action is written through nullValue, so the nested adapter only receives a real
        // action.
        if (shareOfferCard.action() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.shareOfferAction_adapter == null) {
                this.shareOfferAction_adapter = this.gson.getAdapter(ShareOfferAction.class);
            }
            this.shareOfferAction_adapter.write(jsonWriter, shareOfferCard.action());
        }
        jsonWriter.endObject();
    }
    
    @Override
    public ShareOfferCard read(JsonReader jsonReader) throws IOException {
        ShareOfferCard.Builder builder = ShareOfferCard.builder();
        // A JSON null instead of an object is consumed and returns null rather than an empty card.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Consuming a null value here leaves the builder's action as it was and keeps the
            // nested adapter from seeing a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                char c = '\uffff';
                // Case 0 runs only when both the hash test and the equals check pass. Every other
                // name reaches default, where skipValue consumes its whole value so the next
                // nextName call lines up.
                if (nextName.hashCode() == -1422950858 && nextName.equals("action")) {
                    c = '\0';
                }
                switch (c) {
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                    case 0: {
                        if (this.shareOfferAction_adapter == null) {
                            this.shareOfferAction_adapter = this.gson.getAdapter(ShareOfferAction.class);
                        }
                        builder.action(this.shareOfferAction_adapter.read(jsonReader));
                        continue;
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
