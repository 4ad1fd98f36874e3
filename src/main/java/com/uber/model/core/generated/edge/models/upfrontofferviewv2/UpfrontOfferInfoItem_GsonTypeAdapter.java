/*
 * Converts UpfrontOfferInfoItem to and from a JSON object. Each object-valued key is delegated to
 * a Gson adapter for its type, and showBottomDivider is handled as a plain boolean. Four volatile
 * fields hold those adapters, each filled by a private getter the first time write or read needs
 * it. title and subtitle share one RichText adapter, so a value with both set fetches it once.
 * read accepts keys in any order and builds the model after the closing brace.
 */
package com.uber.model.core.generated.edge.models.upfrontofferviewv2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes UpfrontOfferInfoItem as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class UpfrontOfferInfoItem_GsonTypeAdapter extends TypeAdapter<UpfrontOfferInfoItem> {
    private final Gson gson;
    /**
     * The constructor fetches nothing. Each of these fields stays null until its getter first
     * runs.
     */
    private volatile TypeAdapter<PlatformIllustration> platformIllustration_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<UpfrontOfferInfoItemTrailingContent> upfrontOfferInfoItemTrailingContent_adapter;
    private volatile TypeAdapter<UpfrontOfferLearningPlatformItem> upfrontOfferLearningPlatformItem_adapter;

    public UpfrontOfferInfoItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformIllustration> platformIllustration_adapter() {
        // Reading the volatile field once into a local lets the null check and the return agree.
        // Racing calls may each fetch an adapter, and the last store stays. The getters below
        // follow the same pattern.
        TypeAdapter<PlatformIllustration> adapter = this.platformIllustration_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformIllustration.class);
            this.platformIllustration_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        // Shared by title and subtitle. Whichever of the two is handled first fills the field, and
        // the other reuses it.
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UpfrontOfferInfoItemTrailingContent> upfrontOfferInfoItemTrailingContent_adapter() {
        TypeAdapter<UpfrontOfferInfoItemTrailingContent> adapter = this.upfrontOfferInfoItemTrailingContent_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UpfrontOfferInfoItemTrailingContent.class);
            this.upfrontOfferInfoItemTrailingContent_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UpfrontOfferLearningPlatformItem> upfrontOfferLearningPlatformItem_adapter() {
        TypeAdapter<UpfrontOfferLearningPlatformItem> adapter = this.upfrontOfferLearningPlatformItem_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UpfrontOfferLearningPlatformItem.class);
            this.upfrontOfferLearningPlatformItem_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, UpfrontOfferInfoItem value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Each object key gets JSON null when its value is null, so every non-null value writes
        // all six names in this order.
        jsonWriter.beginObject();
        jsonWriter.name("leadingIllustration");
        if (value.leadingIllustration() == null) {
            jsonWriter.nullValue();
        } else {
            platformIllustration_adapter().write(jsonWriter, value.leadingIllustration());
        }
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.title());
        }
        jsonWriter.name("subtitle");
        if (value.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.subtitle());
        }
        jsonWriter.name("trailingContent");
        if (value.trailingContent() == null) {
            jsonWriter.nullValue();
        } else {
            upfrontOfferInfoItemTrailingContent_adapter().write(jsonWriter, value.trailingContent());
        }
        jsonWriter.name("learningContent");
        if (value.learningContent() == null) {
            jsonWriter.nullValue();
        } else {
            upfrontOfferLearningPlatformItem_adapter().write(jsonWriter, value.learningContent());
        }
        jsonWriter.name("showBottomDivider");
        // Written without a null branch. The reader expects a JSON boolean for this name.
        jsonWriter.value(value.showBottomDivider());
        jsonWriter.endObject();
    }

    @Override
    public UpfrontOfferInfoItem read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder exists before beginObject checks the token. A string, number or array makes
        // beginObject throw IllegalStateException, so no model is built.
        UpfrontOfferInfoItem.Builder builder = UpfrontOfferInfoItem.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed for every key. As a result, nextBoolean for
            // showBottomDivider and each nested adapter see only non-null values.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "leadingIllustration":
                    builder.leadingIllustration(platformIllustration_adapter().read(jsonReader));
                    break;
                case "title":
                    // title and subtitle are read by the same adapter instance. Only the key
                    // decides which builder setter receives the result.
                    builder.title(richText_adapter().read(jsonReader));
                    break;
                case "subtitle":
                    builder.subtitle(richText_adapter().read(jsonReader));
                    break;
                case "trailingContent":
                    builder.trailingContent(upfrontOfferInfoItemTrailingContent_adapter().read(jsonReader));
                    break;
                case "learningContent":
                    builder.learningContent(upfrontOfferLearningPlatformItem_adapter().read(jsonReader));
                    break;
                case "showBottomDivider":
                    // nextBoolean throws IllegalStateException for a quoted "false" or a number,
                    // ending the read with an exception instead of a default.
                    builder.showBottomDivider(jsonReader.nextBoolean());
                    break;
                default:
                    // skipValue discards an unknown value whole, even an object nested several
                    // levels deep, leaving the reader at the next name or the closing brace.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() runs only after endObject has consumed the closing brace. A key repeated in the
        // input is handed to the builder once per occurrence.
        return builder.build();
    }
}
