/*
 * Converts a GetContactsResponse to and from JSON through one list field, contacts. Both write and
 * read get the list adapter from the Gson instance on first use and keep it in contacts_adapter,
 * so later calls reuse it. Read walks the object's names once, passes each recognized value to a
 * new builder, and builds only after the closing brace is consumed.
 */
package com.uber.model.core.generated.edge.services.safety.contacts;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes GetContactsResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetContactsResponse_GsonTypeAdapter extends TypeAdapter<GetContactsResponse> {
    private final Gson gson;
    /**
     * Filled on first use by write or read. It is volatile so an adapter stored by one thread is
     * visible to others; if two threads race on first use, getAdapter simply runs twice.
     */
    private volatile TypeAdapter<ImmutableList<Contact>> contacts_adapter;

    public GetContactsResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GetContactsResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("contacts");
        if (value.contacts() == null) {
            jsonWriter.nullValue();
        } else {
            if (contacts_adapter == null) {
                // TypeToken.getParameterized returns a token of unknown element type, so
                // getAdapter yields an untyped adapter that must be cast unchecked, which is why
                // the method suppresses unchecked warnings.
                contacts_adapter = (TypeAdapter<ImmutableList<Contact>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Contact.class));
            }
            contacts_adapter.write(jsonWriter, value.contacts());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GetContactsResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GetContactsResponse.Builder builder = GetContactsResponse.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // This has to run before the switch: once the null is consumed here, neither the list
            // adapter nor skipValue ever sees a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "contacts":
                    if (contacts_adapter == null) {
                        contacts_adapter = (TypeAdapter<ImmutableList<Contact>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, Contact.class));
                    }
                    builder.contacts(contacts_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested arrays and objects included, so
                    // the loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
