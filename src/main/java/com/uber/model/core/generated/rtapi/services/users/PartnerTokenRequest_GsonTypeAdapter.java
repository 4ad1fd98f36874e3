/*
 * Converts PartnerTokenRequest to and from a JSON object with four named fields. Three are strings
 * written and read directly, and identityType goes through a ServiceProvider adapter fetched
 * lazily from the Gson instance. On read, the keys may come in any order, and each one sets its
 * field on a builder that is built after the closing brace.
 */
package com.uber.model.core.generated.rtapi.services.users;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes PartnerTokenRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PartnerTokenRequest_GsonTypeAdapter extends TypeAdapter<PartnerTokenRequest> {
    /**
     * The Gson instance is kept only so the ServiceProvider adapter can be looked up when it is
     * first needed.
     */
    private final Gson gson;
    /**
     * The field is volatile so an adapter stored by one thread is seen fully built by the others.
     */
    private volatile TypeAdapter<ServiceProvider> serviceProvider_adapter;

    public PartnerTokenRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ServiceProvider> serviceProvider_adapter() {
        // The field is read once into a local so that the check and the return agree even if
        // another thread stores an adapter meanwhile.
        TypeAdapter<ServiceProvider> adapter = this.serviceProvider_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ServiceProvider.class);
            this.serviceProvider_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PartnerTokenRequest value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("deviceData");
        // A null string is written as JSON null by JsonWriter, so the key always appears.
        jsonWriter.value(value.deviceData());
        jsonWriter.name("identityType");
        // A null identityType is written as null directly, and the ServiceProvider adapter is not
        // fetched for it.
        if (value.identityType() == null) {
            jsonWriter.nullValue();
        } else {
            serviceProvider_adapter().write(jsonWriter, value.identityType());
        }
        jsonWriter.name("consentCode");
        jsonWriter.value(value.consentCode());
        jsonWriter.name("territoryID");
        jsonWriter.value(value.territoryID());
        jsonWriter.endObject();
    }

    @Override
    public PartnerTokenRequest read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null becomes a null request, not an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PartnerTokenRequest.Builder builder = PartnerTokenRequest.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null before the switch means a key set to null is treated the same as
            // a missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "deviceData":
                    builder.deviceData(jsonReader.nextString());
                    break;
                case "identityType":
                    // Parsing the identityType value is left entirely to the ServiceProvider
                    // adapter that Gson supplies.
                    builder.identityType(serviceProvider_adapter().read(jsonReader));
                    break;
                case "consentCode":
                    builder.consentCode(jsonReader.nextString());
                    break;
                case "territoryID":
                    builder.territoryID(jsonReader.nextString());
                    break;
                default:
                    // An unrecognized key has its whole value skipped, so the reader stays aligned
                    // on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() runs once, after endObject, with every field that was seen.
        return builder.build();
    }
}
