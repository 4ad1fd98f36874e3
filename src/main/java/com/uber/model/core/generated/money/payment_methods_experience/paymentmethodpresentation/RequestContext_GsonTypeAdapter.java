/*
 * Serializes RequestContext as a JSON object of client, device and location fields and rebuilds it
 * through RequestContext.Builder. Three fields, clientId, clientSessionID and deviceID, are UUIDs
 * handled by a single UUID adapter fetched lazily from the Gson instance. The two coordinates are
 * numbers, and every other field is a string. Writing names all fourteen keys in a fixed order,
 * while reading accepts keys in any order, leaves nulls unset and skips unknown keys.
 */
package com.uber.model.core.generated.money.payment_methods_experience.paymentmethodpresentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(value=1)
final class RequestContext_GsonTypeAdapter
extends TypeAdapter<RequestContext> {
    private final Gson gson;
    /**
     * Cached on first use and shared by all three UUID fields. It is volatile so that a thread
     * sees an adapter stored by another thread. Threads racing on the first lookup each store an
     * adapter obtained from the same Gson.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    public RequestContext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RequestContext requestContext) throws IOException {
        if (requestContext == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("clientId");
        // The null check runs before the adapter lookup, so a context without a clientId writes a
        // plain JSON null and never resolves the UUID adapter.
        if (requestContext.clientId() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                // Resolved here rather than in the constructor, so creating this adapter does not
                // itself ask Gson for the UUID adapter.
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, requestContext.clientId());
        }
        jsonWriter.name("clientName");
        // value(String) writes JSON null for a null clientName, and the same holds for each string
        // field below.
        jsonWriter.value(requestContext.clientName());
        jsonWriter.name("clientVersion");
        jsonWriter.value(requestContext.clientVersion());
        jsonWriter.name("clientSessionID");
        if (requestContext.clientSessionID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, requestContext.clientSessionID());
        }
        jsonWriter.name("deviceID");
        if (requestContext.deviceID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, requestContext.deviceID());
        }
        jsonWriter.name("deviceName");
        jsonWriter.value(requestContext.deviceName());
        jsonWriter.name("deviceOS");
        jsonWriter.value(requestContext.deviceOS());
        jsonWriter.name("deviceLanguage");
        jsonWriter.value(requestContext.deviceLanguage());
        jsonWriter.name("deviceLocale");
        jsonWriter.value(requestContext.deviceLocale());
        jsonWriter.name("regionName");
        jsonWriter.value(requestContext.regionName());
        jsonWriter.name("countryIso2");
        jsonWriter.value(requestContext.countryIso2());
        jsonWriter.name("deviceLocationLatitude");
        // JsonWriter rejects NaN or infinite coordinates with IllegalArgumentException unless the
        // writer is lenient.
        jsonWriter.value(requestContext.deviceLocationLatitude());
        jsonWriter.name("deviceLocationLongitude");
        jsonWriter.value(requestContext.deviceLocationLongitude());
        jsonWriter.name("source");
        jsonWriter.value(requestContext.source());
        jsonWriter.endObject();
    }

    @Override
    public RequestContext read(JsonReader jsonReader) throws IOException {
        RequestContext.Builder builder = RequestContext.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null for any key is consumed before the switch. A null deviceID therefore
            // never reaches the UUID adapter and leaves the builder field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // The string switch compares keys by content and is case-sensitive. A key "deviceId"
            // does not match "deviceID", so it falls through to skipValue.
            switch (name) {
                case "clientId": {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    // The UUID adapter decides which JSON token it accepts and consumes the whole
                    // value before the loop continues.
                    builder.clientId(this.uUID_adapter.read(jsonReader));
                    continue;
                }
                case "clientName": {
                    builder.clientName(jsonReader.nextString());
                    continue;
                }
                case "clientVersion": {
                    builder.clientVersion(jsonReader.nextString());
                    continue;
                }
                case "clientSessionID": {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.clientSessionID(this.uUID_adapter.read(jsonReader));
                    continue;
                }
                case "deviceID": {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.deviceID(this.uUID_adapter.read(jsonReader));
                    continue;
                }
                case "deviceName": {
                    builder.deviceName(jsonReader.nextString());
                    continue;
                }
                case "deviceOS": {
                    builder.deviceOS(jsonReader.nextString());
                    continue;
                }
                case "deviceLanguage": {
                    builder.deviceLanguage(jsonReader.nextString());
                    continue;
                }
                case "deviceLocale": {
                    builder.deviceLocale(jsonReader.nextString());
                    continue;
                }
                case "regionName": {
                    builder.regionName(jsonReader.nextString());
                    continue;
                }
                case "countryIso2": {
                    builder.countryIso2(jsonReader.nextString());
                    continue;
                }
                case "deviceLocationLatitude": {
                    // nextDouble accepts a number or a numeric string such as "37.77". Other text
                    // throws NumberFormatException, and a non-finite result throws unless the
                    // reader is lenient.
                    builder.deviceLocationLatitude(jsonReader.nextDouble());
                    continue;
                }
                case "deviceLocationLongitude": {
                    builder.deviceLocationLongitude(jsonReader.nextDouble());
                    continue;
                }
                case "source": {
                    builder.source(jsonReader.nextString());
                    continue;
                }
            }
            // Reached only for keys no case matched. Skipping the full value keeps the reader
            // aligned on the next key.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        return builder.build();
    }
}
