/*
 * Converts BannerViewModel to and from a JSON object, delegating each nested field to a type
 * adapter fetched from the shared Gson instance on first use. Eight private getters each cache one
 * adapter in a volatile field, and write and read go through them, so message and headline share
 * the RichText adapter and bannerColor and contentColor share the SemanticColor adapter. write
 * emits the ten names in a fixed order; read accepts keys in any order, collects values in a
 * BannerViewModel.Builder and calls build, which needs message to have been set.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.SemanticColor;
import java.io.IOException;

/**
 * Reads and writes BannerViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class BannerViewModel_GsonTypeAdapter extends TypeAdapter<BannerViewModel> {
    private final Gson gson;
    /**
     * Each cached adapter starts null and is stored on first lookup; volatile makes a stored
     * adapter visible to other threads sharing this instance.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<BannerState> bannerState_adapter;
    private volatile TypeAdapter<BannerHierarchy> bannerHierarchy_adapter;
    private volatile TypeAdapter<BannerArtworkType> bannerArtworkType_adapter;
    private volatile TypeAdapter<BannerActionButton> bannerActionButton_adapter;
    private volatile TypeAdapter<SemanticColor> semanticColor_adapter;
    private volatile TypeAdapter<BannerCornerRadius> bannerCornerRadius_adapter;
    private volatile TypeAdapter<BannerMaxNumberOfLines> bannerMaxNumberOfLines_adapter;

    public BannerViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        // Reads the volatile field once into a local so the null check and the returned value
        // refer to the same adapter; two threads that both see null may each call getAdapter, and
        // each uses its own result.
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            // Asks Gson for whatever adapter it resolves for RichText; caching the result lets
            // later calls skip this lookup.
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BannerState> bannerState_adapter() {
        TypeAdapter<BannerState> adapter = this.bannerState_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BannerState.class);
            this.bannerState_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BannerHierarchy> bannerHierarchy_adapter() {
        TypeAdapter<BannerHierarchy> adapter = this.bannerHierarchy_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BannerHierarchy.class);
            this.bannerHierarchy_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BannerArtworkType> bannerArtworkType_adapter() {
        TypeAdapter<BannerArtworkType> adapter = this.bannerArtworkType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BannerArtworkType.class);
            this.bannerArtworkType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BannerActionButton> bannerActionButton_adapter() {
        TypeAdapter<BannerActionButton> adapter = this.bannerActionButton_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BannerActionButton.class);
            this.bannerActionButton_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SemanticColor> semanticColor_adapter() {
        // Serves both bannerColor and contentColor, so one cached SemanticColor adapter handles
        // the two fields.
        TypeAdapter<SemanticColor> adapter = this.semanticColor_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SemanticColor.class);
            this.semanticColor_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BannerCornerRadius> bannerCornerRadius_adapter() {
        TypeAdapter<BannerCornerRadius> adapter = this.bannerCornerRadius_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BannerCornerRadius.class);
            this.bannerCornerRadius_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BannerMaxNumberOfLines> bannerMaxNumberOfLines_adapter() {
        TypeAdapter<BannerMaxNumberOfLines> adapter = this.bannerMaxNumberOfLines_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BannerMaxNumberOfLines.class);
            this.bannerMaxNumberOfLines_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, BannerViewModel value) throws IOException {
        // A null model becomes a bare JSON null rather than an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Names follow declaration order: message, headline, bannerState, hierarchy, artworkType,
        // actionButton, bannerColor, contentColor, cornerRadius, maxNumberOfLines.
        jsonWriter.beginObject();
        jsonWriter.name("message");
        if (value.message() == null) {
            // When the writer's serializeNulls setting is off, JsonWriter drops the pending name
            // along with this null, so the key is left out rather than written as null.
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.message());
        }
        jsonWriter.name("headline");
        if (value.headline() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.headline());
        }
        jsonWriter.name("bannerState");
        if (value.bannerState() == null) {
            jsonWriter.nullValue();
        } else {
            // The JSON form is decided by the BannerState adapter Gson supplies; with
            // BannerState_GsonTypeAdapter that is the constant's serialized name, such as
            // "WARNING".
            bannerState_adapter().write(jsonWriter, value.bannerState());
        }
        jsonWriter.name("hierarchy");
        if (value.hierarchy() == null) {
            jsonWriter.nullValue();
        } else {
            bannerHierarchy_adapter().write(jsonWriter, value.hierarchy());
        }
        jsonWriter.name("artworkType");
        if (value.artworkType() == null) {
            jsonWriter.nullValue();
        } else {
            bannerArtworkType_adapter().write(jsonWriter, value.artworkType());
        }
        jsonWriter.name("actionButton");
        if (value.actionButton() == null) {
            jsonWriter.nullValue();
        } else {
            bannerActionButton_adapter().write(jsonWriter, value.actionButton());
        }
        jsonWriter.name("bannerColor");
        if (value.bannerColor() == null) {
            jsonWriter.nullValue();
        } else {
            semanticColor_adapter().write(jsonWriter, value.bannerColor());
        }
        jsonWriter.name("contentColor");
        if (value.contentColor() == null) {
            jsonWriter.nullValue();
        } else {
            semanticColor_adapter().write(jsonWriter, value.contentColor());
        }
        jsonWriter.name("cornerRadius");
        if (value.cornerRadius() == null) {
            jsonWriter.nullValue();
        } else {
            bannerCornerRadius_adapter().write(jsonWriter, value.cornerRadius());
        }
        jsonWriter.name("maxNumberOfLines");
        if (value.maxNumberOfLines() == null) {
            jsonWriter.nullValue();
        } else {
            bannerMaxNumberOfLines_adapter().write(jsonWriter, value.maxNumberOfLines());
        }
        jsonWriter.endObject();
    }

    @Override
    public BannerViewModel read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and returns null, matching what write emits for a null
        // model.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Every builder field starts null, so a key absent from the JSON leaves its field null in
        // the result, except message, whose absence makes build throw.
        BannerViewModel.Builder builder = BannerViewModel.builder();
        // beginObject throws IllegalStateException if the value is an array, string or other
        // non-object token.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // If a key repeats, each occurrence is read and the later value replaces the earlier
            // one in the builder.
            String name = jsonReader.nextName();
            // A null value is consumed and the key ignored, so {"headline": null} leaves headline
            // null, while {"message": null} is treated like a missing message and fails in build.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "message":
                    builder.message(richText_adapter().read(jsonReader));
                    break;
                case "headline":
                    builder.headline(richText_adapter().read(jsonReader));
                    break;
                case "bannerState":
                    builder.bannerState(bannerState_adapter().read(jsonReader));
                    break;
                case "hierarchy":
                    builder.hierarchy(bannerHierarchy_adapter().read(jsonReader));
                    break;
                case "artworkType":
                    builder.artworkType(bannerArtworkType_adapter().read(jsonReader));
                    break;
                case "actionButton":
                    builder.actionButton(bannerActionButton_adapter().read(jsonReader));
                    break;
                case "bannerColor":
                    builder.bannerColor(semanticColor_adapter().read(jsonReader));
                    break;
                case "contentColor":
                    builder.contentColor(semanticColor_adapter().read(jsonReader));
                    break;
                case "cornerRadius":
                    builder.cornerRadius(bannerCornerRadius_adapter().read(jsonReader));
                    break;
                case "maxNumberOfLines":
                    builder.maxNumberOfLines(bannerMaxNumberOfLines_adapter().read(jsonReader));
                    break;
                // skipValue consumes the whole value of a key the switch does not list, nested
                // objects and arrays included, so extra keys do not break reading.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject must follow the loop so the reader sits after this object for whatever
        // encloses it.
        jsonReader.endObject();
        return builder.build();
    }
}
