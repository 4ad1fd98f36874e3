/*
 * Serializes UrlActionCard as a JSON object with a nested "urlAction", a string "description" and
 * a nested "urlActiontype"; the two nested parts go through UrlAction and UrlActionType adapters
 * taken from the shared Gson. write produces the properties in that order. read takes them in any
 * order, skips nulls and unknown names, and builds the card once it reaches the closing brace.
 * Both nested adapters are resolved on first use and cached, so later cards reuse the same
 * instances.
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
final class UrlActionCard_GsonTypeAdapter extends TypeAdapter<UrlActionCard> {
    /**
     * Volatile so that an adapter cached by one thread is seen by others; a race between threads
     * can only lead to getAdapter being called more than once.
     */
    private volatile TypeAdapter<UrlActionType> urlActionType_adapter;
    private volatile TypeAdapter<UrlAction> urlAction_adapter;
    private final Gson gson;

    public UrlActionCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UrlActionCard urlActionCard) throws IOException {
        if (urlActionCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("urlAction");
        if (urlActionCard.urlAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.urlAction_adapter == null) {
                this.urlAction_adapter = this.gson.getAdapter(UrlAction.class);
            }
            this.urlAction_adapter.write(jsonWriter, urlActionCard.urlAction());
        }
        jsonWriter.name("description");
        jsonWriter.value(urlActionCard.description());
        // The key is spelled "urlActiontype" with a lower-case t, and read matches the same
        // spelling, so both sides must change together.
        jsonWriter.name("urlActiontype");
        if (urlActionCard.urlActiontype() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.urlActionType_adapter == null) {
                this.urlActionType_adapter = this.gson.getAdapter(UrlActionType.class);
            }
        this.urlActionType_adapter.write(jsonWriter, urlActionCard.urlActiontype());
        }
        jsonWriter.endObject();
    }

    @Override
    public UrlActionCard read(JsonReader jsonReader) throws IOException {
        UrlActionCard.Builder builder = UrlActionCard.builder();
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
                // Each hash branch is confirmed by equals: "urlAction" yields 0, "description" 1
                // and "urlActiontype" 2, while a colliding or unknown name keeps 65535 and is
                // skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != -1724546052) {
                    if (hashCode != -884858747) {
                        if (hashCode == 616228159 && nextName.equals("urlActiontype")) {
                            c = 2;
                        }
                    } else if (nextName.equals("urlAction")) {
                        c = 0;
                    }
                } else if (nextName.equals("description")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.urlAction_adapter == null) {
                        this.urlAction_adapter = this.gson.getAdapter(UrlAction.class);
                    }
                    builder.urlAction(this.urlAction_adapter.read(jsonReader));
                } else if (c == 1) {
                    // nextString throws if description holds an object, array or boolean instead
                    // of a string.
                    builder.description(jsonReader.nextString());
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.urlActionType_adapter == null) {
                        this.urlActionType_adapter = this.gson.getAdapter(UrlActionType.class);
                    }
                    // This branch runs only for a non-null JSON value, since nulls were consumed
                    // earlier in the loop.
                    builder.urlActiontype(this.urlActionType_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
