/*
 * Converts AdAddOns to and from a JSON object with a boolean showAdBadge and a nested
 * digitalServicesAct object. The nested value goes through a DigitalServicesAct adapter fetched
 * from Gson on first use and cached in a field shared by write and read. Reading turns each member
 * name into an index with a hash-then-equals test and then dispatches on that index, while null or
 * unknown members leave the builder untouched.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class AdAddOns_GsonTypeAdapter extends TypeAdapter<AdAddOns> {
    private final Gson gson;
    /**
     * Looked up lazily, so constructing this adapter never asks Gson for the nested one.
     */
    private volatile TypeAdapter<DigitalServicesAct> digitalServicesAct_adapter;

    public AdAddOns_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AdAddOns adAddOns) throws IOException {
        if (adAddOns == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("showAdBadge");
        jsonWriter.value(adAddOns.showAdBadge());
        jsonWriter.name("digitalServicesAct");
        // A null nested object is written as JSON null directly, so the nested adapter is fetched
        // only when there is a value to write.
        if (adAddOns.digitalServicesAct() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.digitalServicesAct_adapter == null) {
                this.digitalServicesAct_adapter = this.gson.getAdapter(DigitalServicesAct.class);
            }
            this.digitalServicesAct_adapter.write(jsonWriter, adAddOns.digitalServicesAct());
        }
        jsonWriter.endObject();
    }

    @Override
    public AdAddOns read(JsonReader jsonReader) throws IOException {
        AdAddOns.Builder builder = AdAddOns.builder();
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
                int index = -1;
                int hashCode = nextName.hashCode();
                // A member named showAdBadge reaches index 0 through the else branch, and
                // digitalServicesAct reaches index 1 through the inner test. Every other name
                // stays at -1 and is skipped.
                if (hashCode != -791440509) {
                    if (hashCode == 1660167708 && nextName.equals("digitalServicesAct")) {
                        index = 1;
                    }
                } else if (nextName.equals("showAdBadge")) {
                    index = 0;
                }
                if (index == 0) {
                    // nextBoolean throws if the token is not a JSON boolean, so a quoted "true"
                    // aborts the read.
                    builder.showAdBadge(jsonReader.nextBoolean());
                } else if (index != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.digitalServicesAct_adapter == null) {
                        this.digitalServicesAct_adapter = this.gson.getAdapter(DigitalServicesAct.class);
                    }
                    builder.digitalServicesAct(this.digitalServicesAct_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
