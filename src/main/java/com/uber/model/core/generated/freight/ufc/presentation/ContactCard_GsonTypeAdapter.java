/*
 * Maps ContactCard to and from a JSON object with a nested phoneNumber and two text fields, header
 * and title. The phone number is delegated to an adapter taken from the shared Gson when first
 * needed, while the strings are written and read directly.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.common.communications.PhoneNumber;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ContactCard_GsonTypeAdapter extends TypeAdapter<ContactCard> {
    private final Gson gson;
    /**
     * Filled lazily by whichever of write or read first meets a non-null phone number, then shared
     * by both.
     */
    private volatile TypeAdapter<PhoneNumber> phoneNumber_adapter;

    public ContactCard_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, ContactCard contactCard) throws IOException {
        if (contactCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("phoneNumber");
        if (contactCard.phoneNumber() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.phoneNumber_adapter == null) {
                this.phoneNumber_adapter = this.gson.getAdapter(PhoneNumber.class);
            }
            this.phoneNumber_adapter.write(jsonWriter, contactCard.phoneNumber());
        }
        jsonWriter.name("header");
        // A null header or title is emitted as a JSON null by value(String).
        jsonWriter.value(contactCard.header());
        jsonWriter.name("title");
        jsonWriter.value(contactCard.title());
        jsonWriter.endObject();
    }

    @Override
    public ContactCard read(JsonReader jsonReader) throws IOException {
        ContactCard.Builder builder = ContactCard.builder();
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
                // Names are matched first by precomputed String hash codes and then confirmed with
                // equals. A different name that shares a hash therefore still keeps the sentinel
                // and is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != -1221270899) {
                    if (hashCode != -1192969641) {
                        if (hashCode == 110371416 && nextName.equals("title")) {
                            c = 2;
                        }
                    } else if (nextName.equals("phoneNumber")) {
                        c = 0;
                    }
                } else if (nextName.equals("header")) {
                    c = 1;
                }
                // The indices are 0 for phoneNumber, 1 for header and 2 for title. The sentinel
                // makes c != 2 true and is skipped, so the final else runs only for title.
                if (c == 0) {
                    if (this.phoneNumber_adapter == null) {
                        this.phoneNumber_adapter = this.gson.getAdapter(PhoneNumber.class);
                    }
                    builder.phoneNumber(this.phoneNumber_adapter.read(jsonReader));
                } else if (c == 1) {
                    builder.header(jsonReader.nextString());
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    builder.title(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
