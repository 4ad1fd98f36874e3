/*
 * Converts a ShareProductCard to and from a JSON object with one "shareProductAction" member,
 * whose value is handled by the Gson adapter for ShareProductAction. The nested adapter is looked
 * up from the shared Gson instance the first time write or read needs it, then reused. Reading
 * fills a builder only from that member when it is not null and builds the card at the end of the
 * object.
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
final class ShareProductCard_GsonTypeAdapter extends TypeAdapter<ShareProductCard> {
    /**
     * Null until first needed; volatile so an adapter stored by one thread is visible to others
     * calling write or read.
     */
    private volatile TypeAdapter<ShareProductAction> shareProductAction_adapter;
    private final Gson gson;
    
    public ShareProductCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(JsonWriter jsonWriter, ShareProductCard shareProductCard) throws IOException {
        if (shareProductCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("shareProductAction");
        // A missing action is written through nullValue, so the nested adapter never has to handle
        // null.
        if (shareProductCard.shareProductAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.shareProductAction_adapter == null) {
                this.shareProductAction_adapter = this.gson.getAdapter(ShareProductAction.class);
            }
            this.shareProductAction_adapter.write(jsonWriter, shareProductCard.shareProductAction());
        }
        jsonWriter.endObject();
    }
    
    @Override
    public ShareProductCard read(JsonReader jsonReader) throws IOException {
        ShareProductCard.Builder builder = ShareProductCard.builder();
        // A top-level JSON null is consumed and yields null, not a card built from an empty
        // builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null member values are consumed and dropped, leaving the builder's
            // shareProductAction untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                char c = '\uffff';
                // The hash test and the exact equals must both pass to pick case 0. Any other
                // name, including a differently cased one, goes to default, where skipValue
                // discards the whole value.
                if (nextName.hashCode() == -114333082 && nextName.equals("shareProductAction")) {
                    c = '\0';
                }
                switch (c) {
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                    case 0: {
                        if (this.shareProductAction_adapter == null) {
                            this.shareProductAction_adapter = this.gson.getAdapter(ShareProductAction.class);
                        }
                        builder.shareProductAction(this.shareProductAction_adapter.read(jsonReader));
                        continue;
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
