/*
 * Converts VerifyIdentityRisk values, a permission flag plus an optional RiskError, to and from
 * JSON. write emits both keys in order and delegates the error to an adapter that Gson resolves on
 * first use and then caches. read finds the key in two steps: the first maps the key string to a
 * small index, and the second acts on that index.
 */
package com.uber.model.core.generated.edge.services.decide_verify_identity_risk;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.risk_error.risk.RiskError;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class VerifyIdentityRisk_GsonTypeAdapter extends TypeAdapter<VerifyIdentityRisk> {
    private final Gson gson;
    /**
     * Shared by write and read and filled on whichever runs first; volatile so the stored adapter
     * is visible across threads.
     */
    private volatile TypeAdapter<RiskError> riskError_adapter;

    public VerifyIdentityRisk_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, VerifyIdentityRisk verifyIdentityRisk) throws IOException {
        if (verifyIdentityRisk == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("allowed");
        jsonWriter.value(verifyIdentityRisk.allowed());
        jsonWriter.name("riskError");
        // A null error is written as a JSON null directly, without fetching the nested adapter.
        if (verifyIdentityRisk.riskError() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.riskError_adapter == null) {
                this.riskError_adapter = this.gson.getAdapter(RiskError.class);
            }
            this.riskError_adapter.write(jsonWriter, verifyIdentityRisk.riskError());
        }
        jsonWriter.endObject();
    }

    @Override
    public VerifyIdentityRisk read(JsonReader jsonReader) throws IOException {
        VerifyIdentityRisk.Builder builder = VerifyIdentityRisk.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The sentinel matches no case in the second switch, so any key that is not
                // recognised falls through to skipValue.
                char index = 65535;
                // The hash code only narrows the candidates; the equals test inside each case
                // confirms the key, so a different string with the same hash still maps to the
                // sentinel.
                switch (name.hashCode()) {
                    case -911343192:
                        if (name.equals("allowed")) {
                            index = 0;
                            break;
                        }
                        break;
                    case 534372473:
                        if (name.equals("riskError")) {
                            index = 1;
                            break;
                        }
                        break;
                }
                switch (index) {
                    case 0:
                        // nextBoolean accepts only a JSON true or false token; a quoted "true"
                        // makes it throw.
                        builder.allowed(jsonReader.nextBoolean());
                        break;
                    case 1:
                        if (this.riskError_adapter == null) {
                            this.riskError_adapter = this.gson.getAdapter(RiskError.class);
                        }
                        builder.riskError(this.riskError_adapter.read(jsonReader));
                        break;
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
