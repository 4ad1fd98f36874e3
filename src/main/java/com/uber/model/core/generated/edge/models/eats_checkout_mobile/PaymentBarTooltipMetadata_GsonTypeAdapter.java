/*
 * Serializes PaymentBarTooltipMetadata as a JSON object with the keys profileCorrectionMetadata
 * and type, and reads such an object back through the model's builder. Nested values go to
 * adapters taken from the shared Gson instance on first use. Those adapters are cached in volatile
 * fields that read and write share. Null fields are written as JSON null. On read, null values and
 * unknown keys are consumed and ignored, so the builder only receives keys it recognises.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class PaymentBarTooltipMetadata_GsonTypeAdapter extends TypeAdapter<PaymentBarTooltipMetadata> {
    /**
     * Lazy caches that either read or write fills the first time a field needs them. volatile
     * makes a stored adapter visible to other threads using this adapter.
     */
    private volatile TypeAdapter<PaymentBarTooltipMetadataUnionType> paymentBarTooltipMetadataUnionType_adapter;
    private volatile TypeAdapter<ProfileCorrectionMetadata> profileCorrectionMetadata_adapter;
    private final Gson gson;

    /**
     * Adapter lookup waits until a field is first present, so building this adapter does no
     * lookups.
     */
    public PaymentBarTooltipMetadata_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentBarTooltipMetadata paymentBarTooltipMetadata) throws IOException {
        // A null object becomes JSON null rather than an empty object.
        if (paymentBarTooltipMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are written in a fixed order, each one even when its value is null.
        jsonWriter.name("profileCorrectionMetadata");
        if (paymentBarTooltipMetadata.profileCorrectionMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ProfileCorrectionMetadata> typeAdapter = this.profileCorrectionMetadata_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(ProfileCorrectionMetadata.class);
                this.profileCorrectionMetadata_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, paymentBarTooltipMetadata.profileCorrectionMetadata());
        }
        jsonWriter.name("type");
        if (paymentBarTooltipMetadata.type() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PaymentBarTooltipMetadataUnionType> typeAdapter2 = this.paymentBarTooltipMetadataUnionType_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(PaymentBarTooltipMetadataUnionType.class);
                this.paymentBarTooltipMetadataUnionType_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, paymentBarTooltipMetadata.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentBarTooltipMetadata read(JsonReader jsonReader) throws IOException {
        PaymentBarTooltipMetadata.Builder builder = PaymentBarTooltipMetadata.builder();
        // A JSON null gives a null result, and the builder created above goes unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and the field left unset, so an explicit null and an absent
            // key read the same way.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c starts at a value that matches no branch below. The hash comparison only
                // narrows the candidates and equals confirms the key, so any other name, even one
                // with a colliding hash, falls through to skipValue.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != 3575610) {
                    if (hashCode == 773344822 && nextName.equals("profileCorrectionMetadata")) {
                        c = 0;
                    }
                } else if (nextName.equals("type")) {
                    c = 1;
                }
                if (c == 0) {
                    TypeAdapter<ProfileCorrectionMetadata> typeAdapter = this.profileCorrectionMetadata_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(ProfileCorrectionMetadata.class);
                        this.profileCorrectionMetadata_adapter = typeAdapter;
                    }
                    builder.profileCorrectionMetadata((ProfileCorrectionMetadata) typeAdapter.read(jsonReader));
                } else if (c != 1) {
                    // Unknown keys are skipped whole, including nested objects or arrays.
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<PaymentBarTooltipMetadataUnionType> typeAdapter2 = this.paymentBarTooltipMetadataUnionType_adapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(PaymentBarTooltipMetadataUnionType.class);
                        this.paymentBarTooltipMetadataUnionType_adapter = typeAdapter2;
                    }
                    PaymentBarTooltipMetadataUnionType paymentBarTooltipMetadataUnionType = (PaymentBarTooltipMetadataUnionType) typeAdapter2.read(jsonReader);
                    // type is set on the builder only when the nested adapter returns a non-null
                    // constant.
                    if (paymentBarTooltipMetadataUnionType != null) {
                        builder.type(paymentBarTooltipMetadataUnionType);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
