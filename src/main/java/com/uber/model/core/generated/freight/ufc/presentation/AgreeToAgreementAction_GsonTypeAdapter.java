/*
 * Converts AgreeToAgreementAction to and from a JSON object with five keys. agreementType,
 * versionUUID and agreementMetadata go through adapters looked up from the shared Gson instance on
 * first use and cached in volatile fields, while authorizationText and agreeButtonText are plain
 * strings written and read directly. Reading skips null values and unknown keys, feeds the rest to
 * an AgreeToAgreementAction.Builder, and returns its build() result.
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
final class AgreeToAgreementAction_GsonTypeAdapter extends TypeAdapter<AgreeToAgreementAction> {
    /**
     * Each cached adapter starts null and is filled by the first write or read that needs it, then
     * reused by both; volatile publishes it to other threads, and a race on first use only repeats
     * the lookup.
     */
    private volatile TypeAdapter<AgreementMetadata> agreementMetadata_adapter;
    private volatile TypeAdapter<AgreementType> agreementType_adapter;
    private final Gson gson;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public AgreeToAgreementAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AgreeToAgreementAction agreeToAgreementAction) throws IOException {
        if (agreeToAgreementAction == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys go out in a fixed order, and a null nested value becomes an explicit JSON null, so
        // the key is still present.
        jsonWriter.beginObject();
        jsonWriter.name("agreementType");
        if (agreeToAgreementAction.agreementType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.agreementType_adapter == null) {
                this.agreementType_adapter = this.gson.getAdapter(AgreementType.class);
            }
            this.agreementType_adapter.write(jsonWriter, agreeToAgreementAction.agreementType());
        }
        jsonWriter.name("authorizationText");
        // The two text fields are written directly, with no adapter and no null check here.
        jsonWriter.value(agreeToAgreementAction.authorizationText());
        jsonWriter.name("agreeButtonText");
        jsonWriter.value(agreeToAgreementAction.agreeButtonText());
        jsonWriter.name("versionUUID");
        if (agreeToAgreementAction.versionUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, agreeToAgreementAction.versionUUID());
        }
        jsonWriter.name("agreementMetadata");
        if (agreeToAgreementAction.agreementMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.agreementMetadata_adapter == null) {
                this.agreementMetadata_adapter = this.gson.getAdapter(AgreementMetadata.class);
            }
            this.agreementMetadata_adapter.write(jsonWriter, agreeToAgreementAction.agreementMetadata());
        }
        jsonWriter.endObject();
    }

    @Override
    public AgreeToAgreementAction read(JsonReader jsonReader) throws IOException {
        AgreeToAgreementAction.Builder builder = AgreeToAgreementAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed and skipped, so the builder keeps whatever it held for that
            // key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // The cases are not listed in index order; only the assigned index picks the branch
            // below. For example "agreeButtonText" yields 2 and reaches the agreeButtonText
            // setter, while an unrecognized key stays -1.
            int fieldIndex = -1;
            switch (nextName) {
                case "agreementType":
                    fieldIndex = 0;
                    break;
                case "agreementMetadata":
                    fieldIndex = 4;
                    break;
                case "agreeButtonText":
                    fieldIndex = 2;
                    break;
                case "authorizationText":
                    fieldIndex = 1;
                    break;
                case "versionUUID":
                    fieldIndex = 3;
                    break;
                default:
                    break;
            }
            if (fieldIndex == 0) {
                if (this.agreementType_adapter == null) {
                    this.agreementType_adapter = this.gson.getAdapter(AgreementType.class);
                }
                // If the adapter yields null for a non-null token, the setter is not called, so
                // the builder's agreementType stays as it was instead of being set to null.
                AgreementType type = this.agreementType_adapter.read(jsonReader);
                if (type != null) {
                    builder.agreementType(type);
                }
            } else if (fieldIndex == 1) {
                builder.authorizationText(jsonReader.nextString());
            } else if (fieldIndex == 2) {
                builder.agreeButtonText(jsonReader.nextString());
            } else if (fieldIndex == 3) {
                if (this.uUID_adapter == null) {
                    this.uUID_adapter = this.gson.getAdapter(UUID.class);
                }
                builder.versionUUID(this.uUID_adapter.read(jsonReader));
            } else if (fieldIndex != 4) {
                jsonReader.skipValue();
            } else {
                if (this.agreementMetadata_adapter == null) {
                    this.agreementMetadata_adapter = this.gson.getAdapter(AgreementMetadata.class);
                }
                builder.agreementMetadata(this.agreementMetadata_adapter.read(jsonReader));
            }
        }
                // Consumes the closing brace so an enclosing reader resumes at the next token.
                jsonReader.endObject();
        return builder.build();
    }
}
