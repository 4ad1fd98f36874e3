/*
 * Reads and writes CarrierAgreementAction as a JSON object with an agreeToAgreement payload and a
 * type discriminator. Both values go through adapters fetched from the injected Gson on first use
 * and cached in volatile fields that write and read share. write emits both keys, with null where
 * a value is absent. read matches keys with a hash-then-equals test, skips nulls and unknown keys,
 * and builds through CarrierAgreementAction.Builder.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.presentation.ConfirmAgreementAction;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class CarrierAgreementAction_GsonTypeAdapter extends TypeAdapter<CarrierAgreementAction> {
    private volatile TypeAdapter<CarrierAgreementActionUnionType> carrierAgreementActionUnionType_adapter;
    private volatile TypeAdapter<ConfirmAgreementAction> confirmAgreementAction_adapter;
    private final Gson gson;

    public CarrierAgreementAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CarrierAgreementAction carrierAgreementAction) throws IOException {
        if (carrierAgreementAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // agreeToAgreement is written before type, but read does not depend on this order.
        jsonWriter.name("agreeToAgreement");
        if (carrierAgreementAction.agreeToAgreement() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmAgreementAction_adapter == null) {
                this.confirmAgreementAction_adapter = this.gson.getAdapter(ConfirmAgreementAction.class);
            }
            this.confirmAgreementAction_adapter.write(jsonWriter, carrierAgreementAction.agreeToAgreement());
        }
        jsonWriter.name("type");
        if (carrierAgreementAction.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.carrierAgreementActionUnionType_adapter == null) {
                this.carrierAgreementActionUnionType_adapter = this.gson.getAdapter(CarrierAgreementActionUnionType.class);
            }
            this.carrierAgreementActionUnionType_adapter.write(jsonWriter, carrierAgreementAction.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public CarrierAgreementAction read(JsonReader jsonReader) throws IOException {
        CarrierAgreementAction.Builder builder = CarrierAgreementAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the char sentinel for no match. It is neither 0 nor 1, so an unknown
                // key falls through to skipValue.
                char c = 65535;
                // The String hash is compared first and equals then confirms the name, so a
                // different key that happens to share a hash constant keeps c unchanged and is
                // skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != -812216445) {
                    if (hashCode == 3575610 && nextName.equals("type")) {
                        c = 1;
                    }
                } else if (nextName.equals("agreeToAgreement")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.confirmAgreementAction_adapter == null) {
                        this.confirmAgreementAction_adapter = this.gson.getAdapter(ConfirmAgreementAction.class);
                    }
                    builder.agreeToAgreement(this.confirmAgreementAction_adapter.read(jsonReader));
                } else if (c != 1) {
                    jsonReader.skipValue();
                } else {
                    if (this.carrierAgreementActionUnionType_adapter == null) {
                        this.carrierAgreementActionUnionType_adapter = this.gson.getAdapter(CarrierAgreementActionUnionType.class);
                    }
                    CarrierAgreementActionUnionType carrierAgreementActionUnionType = this.carrierAgreementActionUnionType_adapter.read(jsonReader);
                    // Only a non-null result is stored, so a null from the type adapter leaves the
                    // builder's type unchanged. CarrierAgreementActionUnionType_GsonTypeAdapter
                    // itself maps an unmatched string such as "bogus" to UNKNOWN rather than null.
                    if (carrierAgreementActionUnionType != null) {
                        builder.type(carrierAgreementActionUnionType);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
