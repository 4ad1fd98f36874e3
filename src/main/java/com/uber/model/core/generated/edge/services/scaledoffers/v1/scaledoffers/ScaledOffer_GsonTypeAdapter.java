/*
 * Converts a ScaledOffer to and from a JSON object with five fields: a feature, a provider
 * context, a name string, an applicability binding and a template type. Four of them are objects
 * whose JSON form is left to the adapters Gson supplies for their types. Each of those adapters is
 * fetched on first use through its own accessor and cached in a volatile field, while the name is
 * handled inline as a string. write emits every key in a fixed order. read accepts the keys in any
 * order, passes each value to the matching adapter or reader, and collects the results on a
 * builder whose build() makes the ScaledOffer.
 */
package com.uber.model.core.generated.edge.services.scaledoffers.v1.scaledoffers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.bindings.model.BooleanBinding;
import com.uber.model.core.generated.features.model.MideNexFeature;
import java.io.IOException;

/**
 * Reads and writes ScaledOffer as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ScaledOffer_GsonTypeAdapter extends TypeAdapter<ScaledOffer> {
    private final Gson gson;
    /**
     * Each of these four cache fields stays null until its accessor runs, so code should go
     * through the accessor, not the field.
     */
    private volatile TypeAdapter<MideNexFeature> mideNexFeature_adapter;
    private volatile TypeAdapter<ScaledOfferProviderContext> scaledOfferProviderContext_adapter;
    private volatile TypeAdapter<BooleanBinding> booleanBinding_adapter;
    private volatile TypeAdapter<ScaledOfferTemplateType> scaledOfferTemplateType_adapter;

    public ScaledOffer_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MideNexFeature> mideNexFeature_adapter() {
        // Reading the volatile once into a local means the null check and the return see the same
        // reference, even if another thread stores one meanwhile.
        TypeAdapter<MideNexFeature> adapter = this.mideNexFeature_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MideNexFeature.class);
            this.mideNexFeature_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ScaledOfferProviderContext> scaledOfferProviderContext_adapter() {
        TypeAdapter<ScaledOfferProviderContext> adapter = this.scaledOfferProviderContext_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ScaledOfferProviderContext.class);
            this.scaledOfferProviderContext_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BooleanBinding> booleanBinding_adapter() {
        TypeAdapter<BooleanBinding> adapter = this.booleanBinding_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BooleanBinding.class);
            this.booleanBinding_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ScaledOfferTemplateType> scaledOfferTemplateType_adapter() {
        TypeAdapter<ScaledOfferTemplateType> adapter = this.scaledOfferTemplateType_adapter;
        if (adapter == null) {
            // If Gson uses its reflective adapter for the field-less ScaledOfferTemplateType, that
            // adapter writes an empty object and skips every key it reads.
            adapter = this.gson.getAdapter(ScaledOfferTemplateType.class);
            this.scaledOfferTemplateType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ScaledOffer value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("feature");
        // Null checks guard each nested adapter call. With serializeNulls off on the writer,
        // JsonWriter omits a null field's name together with the null.
        if (value.feature() == null) {
            jsonWriter.nullValue();
        } else {
            mideNexFeature_adapter().write(jsonWriter, value.feature());
        }
        jsonWriter.name("scaledOfferProviderContext");
        if (value.scaledOfferProviderContext() == null) {
            jsonWriter.nullValue();
        } else {
            scaledOfferProviderContext_adapter().write(jsonWriter, value.scaledOfferProviderContext());
        }
        jsonWriter.name("scaledOfferName");
        // value(String) itself writes JSON null for a null name, so this field needs no check.
        jsonWriter.value(value.scaledOfferName());
        jsonWriter.name("isApplicable");
        if (value.isApplicable() == null) {
            jsonWriter.nullValue();
        } else {
            // isApplicable is a BooleanBinding object, not a JSON boolean, so its shape comes from
            // BooleanBinding's adapter rather than from nextBoolean.
            booleanBinding_adapter().write(jsonWriter, value.isApplicable());
        }
        jsonWriter.name("scaledOfferTemplateType");
        if (value.scaledOfferTemplateType() == null) {
            jsonWriter.nullValue();
        } else {
            scaledOfferTemplateType_adapter().write(jsonWriter, value.scaledOfferTemplateType());
        }
        jsonWriter.endObject();
    }

    @Override
    public ScaledOffer read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ScaledOffer.Builder builder = ScaledOffer.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping nulls before the switch keeps nextString from throwing on
            // "scaledOfferName": null and keeps null tokens away from the nested adapters.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // For example, {"scaledOfferName": "x", "extra": [1, 2]} sets only the name, and the
            // array under "extra" falls through to skipValue.
            switch (name) {
                case "feature":
                    builder.feature(mideNexFeature_adapter().read(jsonReader));
                    break;
                case "scaledOfferProviderContext":
                    builder.scaledOfferProviderContext(scaledOfferProviderContext_adapter().read(jsonReader));
                    break;
                case "scaledOfferName":
                    // A JSON number here is accepted and kept as its text; a boolean or object
                    // throws IllegalStateException.
                    builder.scaledOfferName(jsonReader.nextString());
                    break;
                case "isApplicable":
                    builder.isApplicable(booleanBinding_adapter().read(jsonReader));
                    break;
                case "scaledOfferTemplateType":
                    builder.scaledOfferTemplateType(scaledOfferTemplateType_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
