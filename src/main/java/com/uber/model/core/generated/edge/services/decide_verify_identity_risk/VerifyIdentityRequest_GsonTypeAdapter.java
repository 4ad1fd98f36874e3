/*
 * Converts VerifyIdentityRequest values to and from a JSON object. Plain text fields are written
 * and read directly. The checkType and extraFeatures fields are handed to adapters that Gson
 * resolves for their types; each adapter is looked up on first use and cached in a field, and
 * later calls reuse it. write and read share those cached adapters, so whichever direction runs
 * first fills the cache for both.
 */
package com.uber.model.core.generated.edge.services.decide_verify_identity_risk;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class VerifyIdentityRequest_GsonTypeAdapter extends TypeAdapter<VerifyIdentityRequest> {
    /**
     * Cached on first use; volatile makes a value stored by one thread visible to others, and
     * threads that race on the first call each look it up and store their own result.
     */
    private volatile TypeAdapter<IdentityCheckType> identityCheckType_adapter;
    private final Gson gson;
    private volatile TypeAdapter<VerifyIdentityExtraFeatures> verifyIdentityExtraFeatures_adapter;

    public VerifyIdentityRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, VerifyIdentityRequest verifyIdentityRequest) throws IOException {
        if (verifyIdentityRequest == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("userUUID");
        jsonWriter.value(verifyIdentityRequest.userUUID());
        jsonWriter.name("checkType");
        // The nested adapter is called only for a non-null value; a missing check type is written
        // directly as a JSON null.
        if (verifyIdentityRequest.checkType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.identityCheckType_adapter == null) {
                this.identityCheckType_adapter = this.gson.getAdapter(IdentityCheckType.class);
            }
            this.identityCheckType_adapter.write(jsonWriter, verifyIdentityRequest.checkType());
        }
        jsonWriter.name("sessionId");
        jsonWriter.value(verifyIdentityRequest.sessionId());
        jsonWriter.name("token");
        jsonWriter.value(verifyIdentityRequest.token());
        jsonWriter.name("flowType");
        jsonWriter.value(verifyIdentityRequest.flowType());
        jsonWriter.name("extraFeatures");
        if (verifyIdentityRequest.extraFeatures() == null) {
            jsonWriter.nullValue();
        } else {
            // Nested features are written as an inline object by whichever adapter Gson supplies
            // for VerifyIdentityExtraFeatures.
            if (this.verifyIdentityExtraFeatures_adapter == null) {
                this.verifyIdentityExtraFeatures_adapter = this.gson.getAdapter(VerifyIdentityExtraFeatures.class);
            }
            this.verifyIdentityExtraFeatures_adapter.write(jsonWriter, verifyIdentityRequest.extraFeatures());
        }
        jsonWriter.name("deviceData");
        jsonWriter.value(verifyIdentityRequest.deviceData());
        jsonWriter.endObject();
    }

    @Override
    public VerifyIdentityRequest read(JsonReader jsonReader) throws IOException {
        VerifyIdentityRequest.Builder builder = VerifyIdentityRequest.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed here, so the nested adapters below are never given a null
            // token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (name) {
                    case "userUUID":
                        builder.userUUID(jsonReader.nextString());
                        break;
                    case "checkType":
                        if (this.identityCheckType_adapter == null) {
                            this.identityCheckType_adapter = this.gson.getAdapter(IdentityCheckType.class);
                        }
                        // The check-type adapter can still return null for a non-null token, and
                        // in that case the builder is left unset instead of being given a null.
                        IdentityCheckType checkType = this.identityCheckType_adapter.read(jsonReader);
                        if (checkType != null) {
                            builder.checkType(checkType);
                            break;
                        } else {
                            break;
                        }
                    case "sessionId":
                        builder.sessionId(jsonReader.nextString());
                        break;
                    case "token":
                        builder.token(jsonReader.nextString());
                        break;
                    case "flowType":
                        builder.flowType(jsonReader.nextString());
                        break;
                    case "extraFeatures":
                        if (this.verifyIdentityExtraFeatures_adapter == null) {
                            this.verifyIdentityExtraFeatures_adapter = this.gson.getAdapter(VerifyIdentityExtraFeatures.class);
                        }
                        // Unlike checkType, the nested result is passed to the builder without a
                        // null test.
                        builder.extraFeatures(this.verifyIdentityExtraFeatures_adapter.read(jsonReader));
                        break;
                    case "deviceData":
                        builder.deviceData(jsonReader.nextString());
                        break;
                    // Unknown keys are skipped whole, so extra fields from a newer payload do not
                    // break parsing.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
