/*
 * Serializes PaymentBarTooltip as a JSON object with the keys text, position, usecase and
 * metadata, and reads it back into the model through its builder. text is read and written
 * directly as a string. position, usecase and metadata go through adapters fetched from the shared
 * Gson instance on first use and cached in volatile fields that both directions share. On read,
 * JSON nulls and unrecognised keys are consumed without touching the builder, and build produces
 * the result.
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
final class PaymentBarTooltip_GsonTypeAdapter extends TypeAdapter<PaymentBarTooltip> {
    /**
     * Lazy adapter caches, where a null field means the lookup has not happened yet. Racing
     * threads may each fetch an adapter, and the last store is kept.
     */
    private volatile TypeAdapter<PaymentBarTooltipMetadata> paymentBarTooltipMetadata_adapter;
    private volatile TypeAdapter<PaymentBarTooltipPosition> paymentBarTooltipPosition_adapter;
    private volatile TypeAdapter<PaymentBarTooltipUsecase> paymentBarTooltipUsecase_adapter;
    private final Gson gson;

    public PaymentBarTooltip_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentBarTooltip paymentBarTooltip) throws IOException {
        // A null tooltip is written as JSON null, not an empty object.
        if (paymentBarTooltip == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("text");
        // text needs no nested adapter. JsonWriter writes a null string as JSON null, so a missing
        // text still produces the key.
        jsonWriter.value(paymentBarTooltip.text());
        jsonWriter.name("position");
        if (paymentBarTooltip.position() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PaymentBarTooltipPosition> typeAdapter = this.paymentBarTooltipPosition_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(PaymentBarTooltipPosition.class);
                this.paymentBarTooltipPosition_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, paymentBarTooltip.position());
        }
        jsonWriter.name("usecase");
        if (paymentBarTooltip.usecase() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PaymentBarTooltipUsecase> typeAdapter2 = this.paymentBarTooltipUsecase_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(PaymentBarTooltipUsecase.class);
                this.paymentBarTooltipUsecase_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, paymentBarTooltip.usecase());
        }
        // metadata is written by the PaymentBarTooltipMetadata adapter, so its nested keys follow
        // that type's rules.
        jsonWriter.name("metadata");
        if (paymentBarTooltip.metadata() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PaymentBarTooltipMetadata> typeAdapter3 = this.paymentBarTooltipMetadata_adapter;
            if (typeAdapter3 == null) {
                typeAdapter3 = this.gson.getAdapter(PaymentBarTooltipMetadata.class);
                this.paymentBarTooltipMetadata_adapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, paymentBarTooltip.metadata());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentBarTooltip read(JsonReader jsonReader) throws IOException {
        PaymentBarTooltip.Builder builder = PaymentBarTooltip.builder();
        // A top-level JSON null returns null before any object parsing.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Explicit null values are consumed and left unset, so a null text never reaches
            // nextString, which throws on a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c indexes the matched key: 0 text, 1 position, 2 usecase, 3 metadata. Its start
                // value matches none of these, so any other key is skipped.
                char c = 65535;
                switch (nextName) {
                    case "metadata":
                        c = 3;
                        break;
                    case "usecase":
                        c = 2;
                        break;
                    case "text":
                        c = 0;
                        break;
                    case "position":
                        c = 1;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    // nextString accepts string tokens and also returns numbers as their text.
                    builder.text(jsonReader.nextString());
                } else if (c == 1) {
                    TypeAdapter<PaymentBarTooltipPosition> typeAdapter = this.paymentBarTooltipPosition_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(PaymentBarTooltipPosition.class);
                        this.paymentBarTooltipPosition_adapter = typeAdapter;
                    }
                    // Whatever the position adapter returns is passed to the builder unchecked,
                    // unlike type in the metadata adapter.
                    builder.position((PaymentBarTooltipPosition) typeAdapter.read(jsonReader));
                } else if (c == 2) {
                    TypeAdapter<PaymentBarTooltipUsecase> typeAdapter2 = this.paymentBarTooltipUsecase_adapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(PaymentBarTooltipUsecase.class);
                        this.paymentBarTooltipUsecase_adapter = typeAdapter2;
                    }
                    builder.usecase((PaymentBarTooltipUsecase) typeAdapter2.read(jsonReader));
                } else if (c != 3) {
                    // Unknown keys are skipped whole, nested content included, so extra fields do
                    // not stop parsing.
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<PaymentBarTooltipMetadata> typeAdapter3 = this.paymentBarTooltipMetadata_adapter;
                    if (typeAdapter3 == null) {
                        typeAdapter3 = this.gson.getAdapter(PaymentBarTooltipMetadata.class);
                        this.paymentBarTooltipMetadata_adapter = typeAdapter3;
                    }
                    builder.metadata((PaymentBarTooltipMetadata) typeAdapter3.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // build runs only after endObject has consumed the closing brace.
        return builder.build();
    }
}
