/*
 * Converts a ShareJobCard to and from a JSON object with one "action" member, whose value is
 * handled by the Gson adapter for ShareJobAction. write and read fetch that nested adapter from
 * the shared Gson instance the first time either needs it, then reuse it from a field. Reading
 * starts a builder, sets only the member it recognizes when its value is not null, and builds the
 * card once the object closes.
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
final class ShareJobCard_GsonTypeAdapter extends TypeAdapter<ShareJobCard> {
    /**
     * Starts null and is filled on first use by write or read; volatile so an adapter stored by
     * one thread is seen by others.
     */
    private volatile TypeAdapter<ShareJobAction> shareJobAction_adapter;
    private final Gson gson;
    
    public ShareJobCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(JsonWriter jsonWriter, ShareJobCard shareJobCard) throws IOException {
        if (shareJobCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("action");
        // A null action goes to nullValue instead of the nested adapter, so that adapter is never
        // asked to write null.
        if (shareJobCard.action() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.shareJobAction_adapter == null) {
                this.shareJobAction_adapter = this.gson.getAdapter(ShareJobAction.class);
            }
            this.shareJobAction_adapter.write(jsonWriter, shareJobCard.action());
        }
        jsonWriter.endObject();
    }
    
    @Override
    public ShareJobCard read(JsonReader jsonReader) throws IOException {
        ShareJobCard.Builder builder = ShareJobCard.builder();
        // A JSON null in place of the whole object is consumed and gives null, not an empty card;
        // the builder made above is dropped.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A member whose value is null is consumed and ignored, so the builder keeps whatever
            // it already held for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                char c = '\uffff';
                // Case 0 is chosen only when both the hash test and the exact equals pass. Any
                // other name keeps the sentinel and falls to default, where skipValue consumes the
                // whole value, nested objects included, so the loop stays on the next name.
                if (nextName.hashCode() == -1422950858 && nextName.equals("action")) {
                    c = '\0';
                }
                switch (c) {
                    default: {
                        jsonReader.skipValue();
                        continue;
                    }
                    case 0: {
                        if (this.shareJobAction_adapter == null) {
                            this.shareJobAction_adapter = this.gson.getAdapter(ShareJobAction.class);
                        }
                        builder.action(this.shareJobAction_adapter.read(jsonReader));
                        continue;
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
