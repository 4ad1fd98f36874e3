/*
 * Serializes CarrierAgreementStep objects, made of a rich-text title, a list of rich-text lines,
 * an error string and a nested action, and rebuilds them through CarrierAgreementStep.Builder. The
 * nested values go through three adapters fetched from the injected Gson on first use and cached
 * in volatile fields that write and read share. The action is delegated to Gson's adapter for
 * CarrierAgreementAction. write always emits the four keys in one order with explicit nulls, and
 * read takes them in any order and skips nulls and unknown keys.
 */
package com.uber.model.core.generated.freight.ufc;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class CarrierAgreementStep_GsonTypeAdapter extends TypeAdapter<CarrierAgreementStep> {
    /**
     * Each cached adapter is null until first needed. volatile makes the fetched instance visible
     * across threads, though two threads may both fetch it on first use.
     */
    private volatile TypeAdapter<CarrierAgreementAction> carrierAgreementAction_adapter;
    private volatile TypeAdapter<ImmutableList<RichText>> immutableList__richText_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private final Gson gson;

    public CarrierAgreementStep_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CarrierAgreementStep carrierAgreementStep) throws IOException {
        if (carrierAgreementStep == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys go out as title, markdownText, errorText, action, and null values become JSON null
        // rather than missing keys.
        jsonWriter.name("title");
        if (carrierAgreementStep.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, carrierAgreementStep.title());
        }
        jsonWriter.name("markdownText");
        if (carrierAgreementStep.markdownText() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__richText_adapter == null) {
                // The token is built from ImmutableList and its RichText element class, so Gson is
                // asked for an adapter of the full parameterized type rather than a raw list.
                this.immutableList__richText_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RichText.class));
            }
            this.immutableList__richText_adapter.write(jsonWriter, carrierAgreementStep.markdownText());
        }
        jsonWriter.name("errorText");
        // errorText is a plain string written directly, and null becomes JSON null.
        jsonWriter.value(carrierAgreementStep.errorText());
        jsonWriter.name("action");
        if (carrierAgreementStep.action() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.carrierAgreementAction_adapter == null) {
                this.carrierAgreementAction_adapter = this.gson.getAdapter(CarrierAgreementAction.class);
            }
            this.carrierAgreementAction_adapter.write(jsonWriter, carrierAgreementStep.action());
        }
        jsonWriter.endObject();
    }

    @Override
    public CarrierAgreementStep read(JsonReader jsonReader) throws IOException {
        CarrierAgreementStep.Builder builder = CarrierAgreementStep.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed here and never reach the builder, so {"title":null} builds
            // as if title were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Index -1 marks an unrecognized key, and the second switch's default skips its
                // value. For example, {"errorText":"e","foo":{}} sets errorText and skips foo.
                int c = -1;
                switch (nextName) {
                    case "action":
                        c = 3;
                        break;
                    case "markdownText":
                        c = 1;
                        break;
                    case "title":
                        c = 0;
                        break;
                    case "errorText":
                        c = 2;
                        break;
                    default:
                        break;
                }
                // Each case consumes exactly one value, so the loop's next nextName call sees the
                // following key.
                switch (c) {
                    case 0:
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        // The title adapter is also created here if missing, so reading works even
                        // when write has never run.
                        builder.title(this.richText_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.immutableList__richText_adapter == null) {
                            this.immutableList__richText_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RichText.class));
                        }
                        builder.markdownText(this.immutableList__richText_adapter.read(jsonReader));
                        break;
                    case 2:
                        builder.errorText(jsonReader.nextString());
                        break;
                    case 3:
                        if (this.carrierAgreementAction_adapter == null) {
                            this.carrierAgreementAction_adapter = this.gson.getAdapter(CarrierAgreementAction.class);
                        }
                        builder.action(this.carrierAgreementAction_adapter.read(jsonReader));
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
