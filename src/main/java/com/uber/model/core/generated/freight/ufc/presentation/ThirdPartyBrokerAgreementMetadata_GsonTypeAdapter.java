/*
 * Reads and writes a ThirdPartyBrokerAgreementMetadata as a JSON object with a single
 * brokerEcosystemUUID member. That member's value is delegated to the UUID adapter from the
 * injected Gson. The adapter is fetched on first use and cached in a volatile field that read and
 * write both fill and reuse. Read ignores null values and any other keys before building through
 * the builder, and write always emits the key, as null when unset.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(value=1)
final class ThirdPartyBrokerAgreementMetadata_GsonTypeAdapter
extends TypeAdapter<ThirdPartyBrokerAgreementMetadata> {
    private final Gson gson;
    /**
     * Null until the first non-null UUID is read or written; after that, every call reuses the
     * cached adapter.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    public ThirdPartyBrokerAgreementMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ThirdPartyBrokerAgreementMetadata read(JsonReader jsonReader) throws IOException {
        ThirdPartyBrokerAgreementMetadata.Builder builder = ThirdPartyBrokerAgreementMetadata.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values never reach the UUID adapter: {"brokerEcosystemUUID": null} builds
            // metadata with the field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            int fieldIndex = -1;
            // Only one name is recognised. Any other key, including one that differs only in case,
            // keeps fieldIndex -1.
            switch (name.hashCode()) {
                case -2036157086: {
                    if (!name.equals("brokerEcosystemUUID")) break;
                    fieldIndex = 0;
                }
            }
            switch (fieldIndex) {
                case 0: {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.brokerEcosystemUUID(this.uUID_adapter.read(jsonReader));
                    break;
                }
                default: {
                    // skipValue consumes the whole value of an unrecognised key, whether scalar,
                    // object or array, leaving the reader on the next name.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, ThirdPartyBrokerAgreementMetadata thirdPartyBrokerAgreementMetadata) throws IOException {
        if (thirdPartyBrokerAgreementMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("brokerEcosystemUUID");
        // Checked before delegating, so the UUID adapter is only given non-null values and a
        // missing UUID is written as an explicit null.
        if (thirdPartyBrokerAgreementMetadata.brokerEcosystemUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, thirdPartyBrokerAgreementMetadata.brokerEcosystemUUID());
        }
        jsonWriter.endObject();
    }
}
