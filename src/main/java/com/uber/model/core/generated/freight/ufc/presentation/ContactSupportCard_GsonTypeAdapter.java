/*
 * Reads and writes ContactSupportCard, which holds a single action, as a JSON object with one
 * property. The action's content is handed to the ContactSupportAction adapter from the shared
 * Gson, which is fetched on first use and reused for both writing and reading.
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
final class ContactSupportCard_GsonTypeAdapter extends TypeAdapter<ContactSupportCard> {
    /**
     * Cached nested adapter; it stays null until the first non-null action passes through write or
     * read.
     */
    private volatile TypeAdapter<ContactSupportAction> contactSupportAction_adapter;
    private final Gson gson;

    public ContactSupportCard_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, ContactSupportCard contactSupportCard) throws IOException {
        if (contactSupportCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("action");
        // A card without an action still produces an object, {"action":null} when nulls are
        // serialized, or {} when they are not.
        if (contactSupportCard.action() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.contactSupportAction_adapter == null) {
                this.contactSupportAction_adapter = this.gson.getAdapter(ContactSupportAction.class);
            }
            this.contactSupportAction_adapter.write(jsonWriter, contactSupportCard.action());
        }
        jsonWriter.endObject();
    }

    @Override
    public ContactSupportCard read(JsonReader jsonReader) throws IOException {
        ContactSupportCard.Builder builder = ContactSupportCard.builder();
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
                // The hash test is a cheap pre-check and equals confirms the name, so only the
                // exact key action selects index 0.
                if (nextName.hashCode() == -1422950858 && nextName.equals("action")) {
                    c = 0;
                }
                // Any other key is skipped, including one such as "Action" that differs only in
                // case.
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    if (this.contactSupportAction_adapter == null) {
                        this.contactSupportAction_adapter = this.gson.getAdapter(ContactSupportAction.class);
                    }
                    builder.action(this.contactSupportAction_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
