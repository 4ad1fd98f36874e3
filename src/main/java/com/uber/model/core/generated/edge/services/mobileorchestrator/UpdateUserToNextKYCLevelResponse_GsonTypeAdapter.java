/*
 * Converts an UpdateUserToNextKYCLevelResponse to and from a JSON object with the keys decision,
 * riskError and currentKycLevel. The value of each field goes to the Gson adapter for its type.
 * Each of these adapters is taken from the shared Gson instance the first time it is needed, then
 * kept in a volatile field that both write and read reuse. Writing always emits all three keys and
 * puts JSON null for any absent field. Reading fills a builder one key at a time, ignores nulls
 * and unknown keys, and builds the object after the closing brace is consumed.
 */
package com.uber.model.core.generated.edge.services.mobileorchestrator;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.risk_error.risk.RiskError;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class UpdateUserToNextKYCLevelResponse_GsonTypeAdapter extends TypeAdapter<UpdateUserToNextKYCLevelResponse> {
    /**
     * Cached delegate adapters. Each stays null until its type is first met, and it is volatile so
     * that an adapter stored by one thread is seen by the others.
     */
    private volatile TypeAdapter<ComplianceDecision> complianceDecision_adapter;
    private final Gson gson;
    private volatile TypeAdapter<KYCLevel> kYCLevel_adapter;
    private volatile TypeAdapter<RiskError> riskError_adapter;

    public UpdateUserToNextKYCLevelResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UpdateUserToNextKYCLevelResponse object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("decision");
        // A null field becomes an explicit JSON null rather than a missing key, so the output
        // always has the same three keys.
        if (object.decision() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.complianceDecision_adapter == null) {
                this.complianceDecision_adapter = this.gson.getAdapter(ComplianceDecision.class);
            }
            this.complianceDecision_adapter.write(jsonWriter, object.decision());
        }
        jsonWriter.name("riskError");
        if (object.riskError() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.riskError_adapter == null) {
                this.riskError_adapter = this.gson.getAdapter(RiskError.class);
            }
            this.riskError_adapter.write(jsonWriter, object.riskError());
        }
        jsonWriter.name("currentKycLevel");
        if (object.currentKycLevel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.kYCLevel_adapter == null) {
                this.kYCLevel_adapter = this.gson.getAdapter(KYCLevel.class);
            }
            this.kYCLevel_adapter.write(jsonWriter, object.currentKycLevel());
        }
        jsonWriter.endObject();
    }

    @Override
    public UpdateUserToNextKYCLevelResponse read(JsonReader jsonReader) throws IOException {
        UpdateUserToNextKYCLevelResponse.Builder builder = UpdateUserToNextKYCLevelResponse.builder();
        // A top-level JSON null is consumed and null is returned, so nothing is built from the
        // builder created above.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Input that is neither null nor an object makes beginObject throw.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed and leaves that builder field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int index = -1;
                // The hash comparison picks a candidate key and equals confirms it. Any other
                // name, including one whose hash happens to match, keeps index -1 and is sent to
                // skipValue.
                int hashCode = nextName.hashCode();
                if (hashCode != -1617965976) {
                    if (hashCode != 534372473) {
                        if (hashCode == 565719004 && nextName.equals("decision")) {
                            index = 0;
                        }
                    } else if (nextName.equals("riskError")) {
                        index = 1;
                    }
                } else if (nextName.equals("currentKycLevel")) {
                    index = 2;
                }
                switch (index) {
                    case 0:
                        if (this.complianceDecision_adapter == null) {
                            this.complianceDecision_adapter = this.gson.getAdapter(ComplianceDecision.class);
                        }
                        builder.decision((ComplianceDecision) this.complianceDecision_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.riskError_adapter == null) {
                            this.riskError_adapter = this.gson.getAdapter(RiskError.class);
                        }
                        builder.riskError((RiskError) this.riskError_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.kYCLevel_adapter == null) {
                            this.kYCLevel_adapter = this.gson.getAdapter(KYCLevel.class);
                        }
                        builder.currentKycLevel((KYCLevel) this.kYCLevel_adapter.read(jsonReader));
                        break;
                    default:
                        // An unknown key has its whole value skipped, nested objects included, so
                        // extra keys of any shape do not break parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
