/*
 * Converts PhoneContact to and from JSON for a Gson instance. The type field goes to the
 * ContactType adapter that Gson returns, and the phone field goes to its Phone adapter. Each
 * nested adapter is fetched on first use by write or read and cached in a field the two methods
 * share. write always emits type then phone, while read takes the keys in any order and builds
 * from a builder once the object ends.
 */
package com.uber.model.core.generated.finprod.common.banking.thrift;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.core_services.common.Phone;

import java.io.IOException;

/**
 * Reads and writes PhoneContact as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PhoneContact_GsonTypeAdapter extends TypeAdapter<PhoneContact> {
    private final Gson gson;
    /**
     * Null until first needed. It is volatile so an adapter cached by one thread is seen by the
     * rest, and a racing first use only repeats the lookup.
     */
    private volatile TypeAdapter<ContactType> type_adapter;
    private volatile TypeAdapter<Phone> phone_adapter;

    public PhoneContact_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PhoneContact value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        // The key is written before the null check, so both keys appear even when empty, each as
        // null.
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(ContactType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.name("phone");
        if (value.phone() == null) {
            jsonWriter.nullValue();
        } else {
            if (phone_adapter == null) {
                phone_adapter = gson.getAdapter(Phone.class);
            }
            phone_adapter.write(jsonWriter, value.phone());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PhoneContact read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PhoneContact.Builder builder = PhoneContact.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped, leaving the builder's field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(ContactType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                // A repeated key calls the setter again with the later value.
                case "phone":
                    if (phone_adapter == null) {
                        phone_adapter = gson.getAdapter(Phone.class);
                    }
                    builder.phone(phone_adapter.read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // Closing the object here lets an enclosing reader continue at the right token.
        jsonReader.endObject();
        return builder.build();
    }
}
