/*
 * Converts agreement metadata to and from a JSON object with two members: a
 * thirdPartyBrokerAgreementMetadata payload and a type tag of kind AgreementMetadataUnionType.
 * Each value goes to the adapter Gson supplies for its type. Each of these adapters is looked up
 * on first use and cached in its own volatile field, which write and read share. Reading fills a
 * builder in whatever order the members arrive and returns its build.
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
final class AgreementMetadata_GsonTypeAdapter extends TypeAdapter<AgreementMetadata> {
    /**
     * Both adapter fields start null and are filled lazily from the constructor's Gson. Because
     * they are volatile, an adapter stored by one thread is seen by others.
     */
    private volatile TypeAdapter<AgreementMetadataUnionType> agreementMetadataUnionType_adapter;
    private volatile TypeAdapter<ThirdPartyBrokerAgreementMetadata> thirdPartyBrokerAgreementMetadata_adapter;
    private final Gson gson;

    public AgreementMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter writer, AgreementMetadata metadata) throws IOException {
        if (metadata == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // The payload is written before the type, and each is emitted as a named null when absent.
        // The writer's serializeNulls setting decides whether such null pairs appear.
        writer.name("thirdPartyBrokerAgreementMetadata");
        if (metadata.thirdPartyBrokerAgreementMetadata() == null) {
            writer.nullValue();
        } else {
            TypeAdapter<ThirdPartyBrokerAgreementMetadata> typeAdapter = this.thirdPartyBrokerAgreementMetadata_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(ThirdPartyBrokerAgreementMetadata.class);
                this.thirdPartyBrokerAgreementMetadata_adapter = typeAdapter;
            }
            typeAdapter.write(writer, metadata.thirdPartyBrokerAgreementMetadata());
        }
        // The type goes through the cached enum adapter, so its string form is whatever that
        // adapter produces.
        writer.name("type");
        if (metadata.type() == null) {
            writer.nullValue();
        } else {
            TypeAdapter<AgreementMetadataUnionType> typeAdapter = this.agreementMetadataUnionType_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(AgreementMetadataUnionType.class);
                this.agreementMetadataUnionType_adapter = typeAdapter;
            }
            typeAdapter.write(writer, metadata.type());
        }
        writer.endObject();
    }

    @Override // nx.TypeAdapter
    public AgreementMetadata read(JsonReader reader) throws IOException {
        AgreementMetadata.Builder builder = AgreementMetadata.builder();
        // A top-level JSON null returns null without touching the object, and the builder made
        // above goes unused.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String namePart = reader.nextName();
            // Null member values are consumed here and never reach the builder, so the builder
            // keeps its defaults for them.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else {
                // 65535 matches no branch below, so any name not recognised by the checks that
                // follow ends in skipValue.
                char c = 65535;
                int hashCode = namePart.hashCode();
                // The hash test only narrows the candidates. The equals call after it confirms the
                // name, so an unrelated name that shares a hash still lands on 65535.
                if (hashCode != -1291075647) {
                    if (hashCode == 3575610 && namePart.equals("type")) {
                        c = 1;
                    }
                } else if (namePart.equals("thirdPartyBrokerAgreementMetadata")) {
                    c = 0;
                }
                if (c == 0) {
                    TypeAdapter<ThirdPartyBrokerAgreementMetadata> typeAdapter = this.thirdPartyBrokerAgreementMetadata_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(ThirdPartyBrokerAgreementMetadata.class);
                        this.thirdPartyBrokerAgreementMetadata_adapter = typeAdapter;
                    }
                    builder.thirdPartyBrokerAgreementMetadata(typeAdapter.read(reader));
                } else if (c != 1) {
                    reader.skipValue();
                } else {
                    TypeAdapter<AgreementMetadataUnionType> typeAdapter = this.agreementMetadataUnionType_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(AgreementMetadataUnionType.class);
                        this.agreementMetadataUnionType_adapter = typeAdapter;
                    }
                    // The type is passed to the builder only when the adapter returns a non-null
                    // value. The payload above, by contrast, is passed to the builder as read.
                    AgreementMetadataUnionType type = typeAdapter.read(reader);
                    if (type != null) {
                        builder.type(type);
                    }
                }
            }
        }
        reader.endObject();
        return builder.build();
    }
}
