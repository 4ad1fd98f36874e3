/*
 * Converts a ThirdPartyAgreementActionStepType to and from a JSON object with two UUID members and
 * an agreement type. Both UUID members share one cached UUID adapter, and the agreement type goes
 * through Gson's adapter for ThirdPartyAgreementType. Each adapter is fetched lazily from the
 * injected Gson the first time read or write needs it. Read fills the builder in input order and
 * ignores nulls and unknown keys. Write emits thirdPartyEntityUUID, versionUUID and agreementType
 * in that order, with null for any unset member.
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
final class ThirdPartyAgreementActionStepType_GsonTypeAdapter
extends TypeAdapter<ThirdPartyAgreementActionStepType> {
    private volatile TypeAdapter<ThirdPartyAgreementType> thirdPartyAgreementTypeAdapter;
    private final Gson gson;
    /**
     * One UUID adapter serves both UUID members, so whichever member is handled first fills the
     * cache for the other.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    public ThirdPartyAgreementActionStepType_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ThirdPartyAgreementActionStepType read(JsonReader jsonReader) throws IOException {
        ThirdPartyAgreementActionStepType.Builder builder = ThirdPartyAgreementActionStepType.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed before dispatch, so none of the delegate adapters is handed
            // a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            int fieldIndex = -1;
            // Index numbers follow the builder branches below, not the order of these cases:
            // "agreementType" maps to 2 and "versionUUID" to 1.
            switch (name.hashCode()) {
                case 100273469: {
                    if (!name.equals("thirdPartyEntityUUID")) break;
                    fieldIndex = 0;
                    break;
                }
                case -2115682204: {
                    if (!name.equals("agreementType")) break;
                    fieldIndex = 2;
                    break;
                }
                case 689101971: {
                    if (!name.equals("versionUUID")) break;
                    fieldIndex = 1;
                }
            }
            switch (fieldIndex) {
                case 0: {
                    // Both UUID branches repeat the null check because either member may arrive
                    // first in the input.
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.thirdPartyEntityUUID(this.uUID_adapter.read(jsonReader));
                    break;
                }
                case 1: {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.versionUUID(this.uUID_adapter.read(jsonReader));
                    break;
                }
                case 2: {
                    if (this.thirdPartyAgreementTypeAdapter == null) {
                        this.thirdPartyAgreementTypeAdapter = this.gson.getAdapter(ThirdPartyAgreementType.class);
                    }
                    // The agreement type adapter's result goes to the builder unchanged.
                    builder.agreementType(this.thirdPartyAgreementTypeAdapter.read(jsonReader));
                    break;
                }
                default: {
                    // Values of unrecognised keys are skipped whole, so extra members do not
                    // disturb parsing.
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, ThirdPartyAgreementActionStepType thirdPartyAgreementActionStepType) throws IOException {
        if (thirdPartyAgreementActionStepType == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("thirdPartyEntityUUID");
        // Each member is delegated only when non-null; otherwise an explicit null keeps the key in
        // the output. For example, a step with only agreementType set writes two null UUIDs before
        // it.
        if (thirdPartyAgreementActionStepType.thirdPartyEntityUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, thirdPartyAgreementActionStepType.thirdPartyEntityUUID());
        }
        jsonWriter.name("versionUUID");
        if (thirdPartyAgreementActionStepType.versionUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, thirdPartyAgreementActionStepType.versionUUID());
        }
        jsonWriter.name("agreementType");
        if (thirdPartyAgreementActionStepType.agreementType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.thirdPartyAgreementTypeAdapter == null) {
                this.thirdPartyAgreementTypeAdapter = this.gson.getAdapter(ThirdPartyAgreementType.class);
            }
            this.thirdPartyAgreementTypeAdapter.write(jsonWriter, thirdPartyAgreementActionStepType.agreementType());
        }
        jsonWriter.endObject();
    }
}
