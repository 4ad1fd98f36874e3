/*
 * Converts ContactTaskData to and from a JSON object with one key, "contacts", which holds a list
 * of PartyContact. write always emits the key, and read fills a builder that is only built after
 * the whole object has been consumed. Both methods share one list adapter, which is fetched from
 * the Gson instance the first time either method needs it.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(value=1)
final class ContactTaskData_GsonTypeAdapter
extends TypeAdapter<ContactTaskData> {
    /**
     * Cached adapter for the contact list. It is volatile so that an adapter stored by one thread
     * is visible to other threads using the same instance.
     */
    private volatile TypeAdapter<ImmutableList<PartyContact>> immutableList__partyContact_adapter;
    private final Gson gson;

    public ContactTaskData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ContactTaskData contactTaskData) throws IOException {
        if (contactTaskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("contacts");
        // A null list still writes the key followed by a JSON null; the writer's serializeNulls
        // setting decides whether that pair stays in the output.
        if (contactTaskData.contacts() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__partyContact_adapter == null) {
                // getParameterized builds the ImmutableList<PartyContact> type at runtime, and
                // getAdapter returns a wildcard-typed adapter, so a raw cast is needed to store it
                // in the field.
                this.immutableList__partyContact_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PartyContact.class));
            }
            this.immutableList__partyContact_adapter.write(jsonWriter, contactTaskData.contacts());
        }
        jsonWriter.endObject();
    }

    @Override
    public ContactTaskData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ContactTaskData.Builder builder = ContactTaskData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null for any key is consumed and leaves the builder untouched, so
            // {"contacts": null} reads the same as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            int fieldIndex = -1;
            // The hash check is a cheap filter and equals confirms the match, because different
            // names can share a hash.
            if (name.hashCode() == -567451565 && name.equals("contacts")) {
                fieldIndex = 0;
            }
            // Any other key, including case variants such as "Contacts", has its whole value
            // skipped, nested structures included.
            if (fieldIndex != 0) {
                jsonReader.skipValue();
                continue;
            }
            if (this.immutableList__partyContact_adapter == null) {
                this.immutableList__partyContact_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PartyContact.class));
            }
            builder.contacts(this.immutableList__partyContact_adapter.read(jsonReader));
        }
        jsonReader.endObject();
        return builder.build();
    }
}
