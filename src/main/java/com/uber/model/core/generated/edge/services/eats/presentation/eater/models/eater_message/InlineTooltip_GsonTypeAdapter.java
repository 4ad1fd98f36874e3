/*
 * Converts an InlineTooltip to a seven-key JSON object and back through InlineTooltip.builder().
 * Every field is a nested type, so each value goes through its own adapter: Markdown, TextColor,
 * BackgroundColor, ImageUrl, Icon, SemanticIconColor or CallToAction. Each adapter is fetched from
 * the constructor's Gson on first use and cached in a volatile field. Writing emits all seven keys
 * in a fixed order, and reading accepts any order, calling a setter for each non-null known key.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.SemanticIconColor;
import java.io.IOException;

/**
 * Reads and writes InlineTooltip as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class InlineTooltip_GsonTypeAdapter extends TypeAdapter<InlineTooltip> {
    private final Gson gson;
    /**
     * Seven lazily filled adapter slots, one per key; each stays null until its getter first runs,
     * and volatile lets other threads see the stored adapter.
     */
    private volatile TypeAdapter<Markdown> markdown_adapter;
    private volatile TypeAdapter<TextColor> textColor_adapter;
    private volatile TypeAdapter<BackgroundColor> backgroundColor_adapter;
    private volatile TypeAdapter<ImageUrl> imageUrl_adapter;
    private volatile TypeAdapter<Icon> icon_adapter;
    private volatile TypeAdapter<SemanticIconColor> semanticIconColor_adapter;
    private volatile TypeAdapter<CallToAction> callToAction_adapter;

    public InlineTooltip_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * All seven getters share this check-fetch-store pattern: concurrent first calls may each ask
     * Gson and the last store stays, and nothing else depends on which one wins.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<Markdown> markdown_adapter() {
        TypeAdapter<Markdown> adapter = this.markdown_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Markdown.class);
            this.markdown_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TextColor> textColor_adapter() {
        TypeAdapter<TextColor> adapter = this.textColor_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TextColor.class);
            this.textColor_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BackgroundColor> backgroundColor_adapter() {
        TypeAdapter<BackgroundColor> adapter = this.backgroundColor_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BackgroundColor.class);
            this.backgroundColor_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImageUrl> imageUrl_adapter() {
        TypeAdapter<ImageUrl> adapter = this.imageUrl_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ImageUrl.class);
            this.imageUrl_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Icon> icon_adapter() {
        TypeAdapter<Icon> adapter = this.icon_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Icon.class);
            this.icon_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SemanticIconColor> semanticIconColor_adapter() {
        TypeAdapter<SemanticIconColor> adapter = this.semanticIconColor_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SemanticIconColor.class);
            this.semanticIconColor_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CallToAction> callToAction_adapter() {
        TypeAdapter<CallToAction> adapter = this.callToAction_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CallToAction.class);
            this.callToAction_adapter = adapter;
        }
        return adapter;
    }

    /**
     * Output always carries the seven keys in this order, whatever the value holds: title,
     * textColor, backgroundColor, badgeArtworkUrl, trailingIcon, trailingIconColor, trailingCTA.
     */
    @Override
    public void write(JsonWriter jsonWriter, InlineTooltip value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // The null check stays in this adapter, so each nested adapter's write is called with
        // non-null values only.
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            markdown_adapter().write(jsonWriter, value.title());
        }
        jsonWriter.name("textColor");
        if (value.textColor() == null) {
            jsonWriter.nullValue();
        } else {
            textColor_adapter().write(jsonWriter, value.textColor());
        }
        jsonWriter.name("backgroundColor");
        if (value.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            backgroundColor_adapter().write(jsonWriter, value.backgroundColor());
        }
        // Typed as ImageUrl rather than String, so the text passes through whatever adapter Gson
        // holds for ImageUrl.
        jsonWriter.name("badgeArtworkUrl");
        if (value.badgeArtworkUrl() == null) {
            jsonWriter.nullValue();
        } else {
            imageUrl_adapter().write(jsonWriter, value.badgeArtworkUrl());
        }
        jsonWriter.name("trailingIcon");
        if (value.trailingIcon() == null) {
            jsonWriter.nullValue();
        } else {
            icon_adapter().write(jsonWriter, value.trailingIcon());
        }
        // The icon color uses SemanticIconColor from the shared ui types, not the TextColor type
        // used for textColor.
        jsonWriter.name("trailingIconColor");
        if (value.trailingIconColor() == null) {
            jsonWriter.nullValue();
        } else {
            semanticIconColor_adapter().write(jsonWriter, value.trailingIconColor());
        }
        jsonWriter.name("trailingCTA");
        if (value.trailingCTA() == null) {
            jsonWriter.nullValue();
        } else {
            callToAction_adapter().write(jsonWriter, value.trailingCTA());
        }
        jsonWriter.endObject();
    }

    /**
     * A top-level JSON null yields null; otherwise an object is required, and beginObject throws
     * IllegalStateException for any other token, such as an array.
     */
    @Override
    public InlineTooltip read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        InlineTooltip.Builder builder = InlineTooltip.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed here before the switch, leaving their setters uncalled and
            // keeping JSON null away from the nested adapters' read.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // A repeated key calls its setter again, so the builder receives both values in
            // document order.
            switch (name) {
                case "title":
                    builder.title(markdown_adapter().read(jsonReader));
                    break;
                case "textColor":
                    builder.textColor(textColor_adapter().read(jsonReader));
                    break;
                case "backgroundColor":
                    builder.backgroundColor(backgroundColor_adapter().read(jsonReader));
                    break;
                case "badgeArtworkUrl":
                    builder.badgeArtworkUrl(imageUrl_adapter().read(jsonReader));
                    break;
                case "trailingIcon":
                    builder.trailingIcon(icon_adapter().read(jsonReader));
                    break;
                case "trailingIconColor":
                    builder.trailingIconColor(semanticIconColor_adapter().read(jsonReader));
                    break;
                case "trailingCTA":
                    builder.trailingCTA(callToAction_adapter().read(jsonReader));
                    break;
                // skipValue consumes the whole value of an unknown key, nested objects and arrays
                // included, so the loop resumes at the next name.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Example: {"title":"**Hi**","textColor":null,"promo":{"x":1}} reaches build with only
        // title set, read by the Markdown adapter; textColor is dropped by the null check and
        // promo by skipValue.
        return builder.build();
    }
}
