/*
 * Converts a CreatePaymentProfileReq to and from a JSON object with the keys userUUID,
 * paymentProfile and carrierUUID. write emits all three keys in that fixed order. read accepts
 * them in any order, skips unknown keys and feeds each value into the model's builder. The nested
 * paymentProfile goes through a PaymentProfile adapter that is fetched from the shared Gson on
 * first use by either method and then cached.
 */
package com.uber.model.core.generated.freight.ufo;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class CreatePaymentProfileReq_GsonTypeAdapter extends TypeAdapter<CreatePaymentProfileReq> {
    private final Gson gson;
    /**
     * Starts null and is filled by whichever of write or read first needs it. Because it is
     * volatile, other threads see an adapter once it is stored, though two threads hitting first
     * use together may each do the lookup.
     */
    private volatile TypeAdapter<PaymentProfile> paymentProfile_adapter;

    public CreatePaymentProfileReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CreatePaymentProfileReq createPaymentProfileReq) throws IOException {
        if (createPaymentProfileReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("userUUID");
        jsonWriter.value(createPaymentProfileReq.userUUID());
        jsonWriter.name("paymentProfile");
        // A null profile is written as an explicit null, so the key stays present and no adapter
        // lookup happens.
        if (createPaymentProfileReq.paymentProfile() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.paymentProfile_adapter == null) {
                this.paymentProfile_adapter = this.gson.getAdapter(PaymentProfile.class);
            }
            this.paymentProfile_adapter.write(jsonWriter, createPaymentProfileReq.paymentProfile());
        }
        jsonWriter.name("carrierUUID");
        jsonWriter.value(createPaymentProfileReq.carrierUUID());
        jsonWriter.endObject();
    }

    @Override
    public CreatePaymentProfileReq read(JsonReader jsonReader) throws IOException {
        CreatePaymentProfileReq.Builder builder = CreatePaymentProfileReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null for any key is consumed without calling a setter, so that property keeps
            // the builder's initial value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 matches none of the codes 0 to 2 below, so an unrecognised key ends in
                // skipValue.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // Each hash constant is paired with an equals check on one key name, so a hash
                // match alone never selects a field; "carrierUUID" only sets c to 2 after equals
                // confirms it.
                if (hashCode != -1305101117) {
                    if (hashCode != -767914317) {
                        if (hashCode == -266470906 && nextName.equals("userUUID")) {
                            c = 0;
                        }
                    } else if (nextName.equals("carrierUUID")) {
                        c = 2;
                    }
                } else if (nextName.equals("paymentProfile")) {
                    c = 1;
                }
                if (c == 0) {
                    builder.userUUID(jsonReader.nextString());
                } else if (c != 1) {
                    if (c != 2) {
                        // Skips the whole value, nested objects and arrays included, leaving the
                        // reader at the next name.
                        jsonReader.skipValue();
                    } else {
                        builder.carrierUUID(jsonReader.nextString());
                    }
                } else if (this.paymentProfile_adapter == null) {
                    this.paymentProfile_adapter = this.gson.getAdapter(PaymentProfile.class);
                    builder.paymentProfile(this.paymentProfile_adapter.read(jsonReader));
                } else {
                    builder.paymentProfile(this.paymentProfile_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
