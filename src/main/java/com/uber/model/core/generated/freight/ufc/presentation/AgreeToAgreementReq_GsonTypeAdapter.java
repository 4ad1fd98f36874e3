/*
 * Converts AgreeToAgreementReq to and from a JSON object with three keys, agreementType,
 * versionUUID and agreementMetadata, each handled by an adapter fetched from the shared Gson
 * instance on first use and cached in a volatile field. Writing emits all three keys, using JSON
 * null for absent values. Reading matches key names by hash code first and equals second, skips
 * nulls and unknown keys, and returns the builder's build() result.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class AgreeToAgreementReq_GsonTypeAdapter extends TypeAdapter<AgreeToAgreementReq> {
    /**
     * Each adapter field starts null and is set the first time write or read needs it; both
     * methods then share the same cached instance, and volatile makes it visible across threads.
     */
    private volatile TypeAdapter<AgreementMetadata> agreementMetadata_adapter;
    private volatile TypeAdapter<AgreementType> agreementType_adapter;
    private final Gson gson;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public AgreeToAgreementReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AgreeToAgreementReq agreeToAgreementReq) throws IOException {
        if (agreeToAgreementReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("agreementType");
        if (agreeToAgreementReq.agreementType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.agreementType_adapter == null) {
                this.agreementType_adapter = this.gson.getAdapter(AgreementType.class);
            }
            this.agreementType_adapter.write(jsonWriter, agreeToAgreementReq.agreementType());
        }
        jsonWriter.name("versionUUID");
        if (agreeToAgreementReq.versionUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, agreeToAgreementReq.versionUUID());
        }
        jsonWriter.name("agreementMetadata");
        if (agreeToAgreementReq.agreementMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.agreementMetadata_adapter == null) {
                this.agreementMetadata_adapter = this.gson.getAdapter(AgreementMetadata.class);
            }
            this.agreementMetadata_adapter.write(jsonWriter, agreeToAgreementReq.agreementMetadata());
        }
        jsonWriter.endObject();
    }

    @Override
    public AgreeToAgreementReq read(JsonReader jsonReader) throws IOException {
        AgreeToAgreementReq.Builder builder = AgreeToAgreementReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null value is consumed and skipped, so the builder keeps whatever it held for
            // that key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            int fieldIndex = -1;
            // The hash code narrows the name to one candidate and equals confirms it, so another
            // name with an equal hash still stays at -1 and is skipped. Each constant only works
            // together with the name it is paired with, so renaming a key means changing both.
            int hashCode = nextName.hashCode();
            if (hashCode != -2115682204) {
                if (hashCode != -1603565735) {
                    // For example, "versionUUID" gets index 1 only when its hash matches this
                    // constant and the equals check also holds.
                    if (hashCode == 689101971 && nextName.equals("versionUUID")) {
                        fieldIndex = 1;
                    }
                } else if (nextName.equals("agreementMetadata")) {
                    fieldIndex = 2;
                }
            } else if (nextName.equals("agreementType")) {
                fieldIndex = 0;
            }
            if (fieldIndex == 0) {
                if (this.agreementType_adapter == null) {
                    this.agreementType_adapter = this.gson.getAdapter(AgreementType.class);
                }
                // If the adapter yields null, the setter is not called, so the builder's
                // agreementType stays as it was rather than being set to null.
                AgreementType type = this.agreementType_adapter.read(jsonReader);
                if (type != null) {
                    builder.agreementType(type);
                }
            } else if (fieldIndex == 1) {
                if (this.uUID_adapter == null) {
                    this.uUID_adapter = this.gson.getAdapter(UUID.class);
                }
                builder.versionUUID(this.uUID_adapter.read(jsonReader));
            } else if (fieldIndex != 2) {
                jsonReader.skipValue();
            } else {
                if (this.agreementMetadata_adapter == null) {
                    this.agreementMetadata_adapter = this.gson.getAdapter(AgreementMetadata.class);
                }
                builder.agreementMetadata(this.agreementMetadata_adapter.read(jsonReader));
            }
        }
                // Consumes the closing brace so an enclosing reader resumes after this object.
                jsonReader.endObject();
        return builder.build();
    }
}
