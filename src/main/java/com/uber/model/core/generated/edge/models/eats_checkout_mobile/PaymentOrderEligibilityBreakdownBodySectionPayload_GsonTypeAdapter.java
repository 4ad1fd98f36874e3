/*
 * Serializes PaymentOrderEligibilityBreakdownBodySectionPayload as a JSON object with payloadType,
 * title, subtitle and lineItemsSectionEligibilityPayload, and reads it back through the model's
 * builder. Each field goes to a nested adapter taken from the shared Gson instance on first use.
 * There is one adapter for EligibilityPayloadType, one RichText adapter shared by title and
 * subtitle, and one ImmutableList adapter for the line item payloads built from a parameterized
 * TypeToken. The caches are volatile fields used by both read and write. Null fields become JSON
 * null on write, and on read JSON nulls and unknown keys are consumed without setting anything.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class PaymentOrderEligibilityBreakdownBodySectionPayload_GsonTypeAdapter extends TypeAdapter<PaymentOrderEligibilityBreakdownBodySectionPayload> {
    /**
     * Lazy adapter caches, each null until its first use by read or write.
     */
    private volatile TypeAdapter<EligibilityPayloadType> eligibilityPayloadType_adapter;
    private volatile TypeAdapter<ImmutableList<LineItemsSectionEligibilityPayload>> immutableList__lineItemsSectionEligibilityPayload_adapter;
    /**
     * One RichText adapter serves both title and subtitle, so whichever field appears first fills
     * the cache for the other.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private final Gson gson;

    public PaymentOrderEligibilityBreakdownBodySectionPayload_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, PaymentOrderEligibilityBreakdownBodySectionPayload paymentOrderEligibilityBreakdownBodySectionPayload) throws IOException {
        // A null section becomes JSON null, not an empty object.
        if (paymentOrderEligibilityBreakdownBodySectionPayload == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every key is written in this fixed order, with JSON null for absent values.
        jsonWriter.name("payloadType");
        if (paymentOrderEligibilityBreakdownBodySectionPayload.payloadType() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<EligibilityPayloadType> typeAdapter = this.eligibilityPayloadType_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(EligibilityPayloadType.class);
                this.eligibilityPayloadType_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, paymentOrderEligibilityBreakdownBodySectionPayload.payloadType());
        }
        jsonWriter.name("title");
        if (paymentOrderEligibilityBreakdownBodySectionPayload.title() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<RichText> typeAdapter2 = this.richText_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(RichText.class);
                this.richText_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, paymentOrderEligibilityBreakdownBodySectionPayload.title());
        }
        jsonWriter.name("subtitle");
        if (paymentOrderEligibilityBreakdownBodySectionPayload.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<RichText> typeAdapter3 = this.richText_adapter;
            if (typeAdapter3 == null) {
                typeAdapter3 = this.gson.getAdapter(RichText.class);
                this.richText_adapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, paymentOrderEligibilityBreakdownBodySectionPayload.subtitle());
        }
        jsonWriter.name("lineItemsSectionEligibilityPayload");
        if (paymentOrderEligibilityBreakdownBodySectionPayload.lineItemsSectionEligibilityPayload() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<LineItemsSectionEligibilityPayload>> typeAdapter4 = this.immutableList__lineItemsSectionEligibilityPayload_adapter;
            if (typeAdapter4 == null) {
                // The list adapter is resolved through a parameterized TypeToken because a plain
                // Class cannot express the element type. The cast narrows getAdapter's wildcard
                // result.
                typeAdapter4 = (TypeAdapter<ImmutableList<LineItemsSectionEligibilityPayload>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, LineItemsSectionEligibilityPayload.class));
                this.immutableList__lineItemsSectionEligibilityPayload_adapter = typeAdapter4;
            }
            typeAdapter4.write(jsonWriter, paymentOrderEligibilityBreakdownBodySectionPayload.lineItemsSectionEligibilityPayload());
        }
        jsonWriter.endObject();
    }

    @Override
    public PaymentOrderEligibilityBreakdownBodySectionPayload read(JsonReader jsonReader) throws IOException {
        PaymentOrderEligibilityBreakdownBodySectionPayload.Builder builder = PaymentOrderEligibilityBreakdownBodySectionPayload.builder();
        // A top-level JSON null yields null and consumes the token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed and ignored, so an explicit null and a missing key both
            // leave the builder field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c records which key matched: 0 payloadType, 1 title, 2 subtitle, 3
                // lineItemsSectionEligibilityPayload. The start value matches none, so other keys
                // reach skipValue.
                char c = 65535;
                // A string switch compares hash codes and then equals, so key matching is exact
                // and case-sensitive; for example, "Title" is skipped.
                switch (nextName) {
                    case "lineItemsSectionEligibilityPayload":
                        c = 3;
                        break;
                    case "subtitle":
                        c = 2;
                        break;
                    case "title":
                        c = 1;
                        break;
                    case "payloadType":
                        c = 0;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    TypeAdapter<EligibilityPayloadType> typeAdapter = this.eligibilityPayloadType_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(EligibilityPayloadType.class);
                        this.eligibilityPayloadType_adapter = typeAdapter;
                    }
                    builder.payloadType((EligibilityPayloadType) typeAdapter.read(jsonReader));
                } else if (c == 1) {
                    TypeAdapter<RichText> typeAdapter2 = this.richText_adapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(RichText.class);
                        this.richText_adapter = typeAdapter2;
                    }
                    // title and subtitle are read by the same adapter. For example, an object
                    // carrying both does one adapter lookup and two reads.
                    builder.title((RichText) typeAdapter2.read(jsonReader));
                } else if (c == 2) {
                    TypeAdapter<RichText> typeAdapter3 = this.richText_adapter;
                    if (typeAdapter3 == null) {
                        typeAdapter3 = this.gson.getAdapter(RichText.class);
                        this.richText_adapter = typeAdapter3;
                    }
                    builder.subtitle((RichText) typeAdapter3.read(jsonReader));
                } else if (c != 3) {
                    // Unknown keys are skipped along with their whole value, arrays and objects
                    // included.
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<ImmutableList<LineItemsSectionEligibilityPayload>> typeAdapter4 = this.immutableList__lineItemsSectionEligibilityPayload_adapter;
                    if (typeAdapter4 == null) {
                        typeAdapter4 = (TypeAdapter<ImmutableList<LineItemsSectionEligibilityPayload>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, LineItemsSectionEligibilityPayload.class));
                        this.immutableList__lineItemsSectionEligibilityPayload_adapter = typeAdapter4;
                    }
                    // The list read by the cached adapter is handed to the builder as an
                    // ImmutableList.
                    builder.lineItemsSectionEligibilityPayload((ImmutableList) typeAdapter4.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // build runs only after endObject has consumed the closing brace, so the reader is left
        // positioned after this object.
        return builder.build();
    }
}
