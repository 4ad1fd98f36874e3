/*
 * Converts this package's CarouselHeader to and from JSON for a Gson instance. Three Badge fields,
 * three RichText fields, a ButtonViewModel and a PlatformIllustration each go through an adapter
 * looked up from Gson once and then cached. The two string fields, endIcon and
 * trailingButtonActionUrl, are handled by JsonWriter and JsonReader directly. write always emits
 * the ten keys in the same order; read matches them in any order and calls build once after the
 * object closes.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.shared.list_common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.model.core.generated.ue.types.eater_client_views.Badge;
import java.io.IOException;

/**
 * Reads and writes CarouselHeader as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CarouselHeader_GsonTypeAdapter extends TypeAdapter<CarouselHeader> {
    /**
     * Gson instance the four lazy getters below ask for their adapters, so no lookup happens at
     * construction.
     */
    private final Gson gson;
    /**
     * Each cache field starts null and is set on first use. volatile lets other threads see the
     * stored adapter, and two threads that race both fetch from Gson, with the last store kept.
     */
    private volatile TypeAdapter<Badge> badge_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;
    private volatile TypeAdapter<PlatformIllustration> platformIllustration_adapter;

    public CarouselHeader_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Badge> badge_adapter() {
        // The field is read once into a local, so the null check and the return refer to the same
        // adapter.
        TypeAdapter<Badge> adapter = this.badge_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Badge.class);
            this.badge_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ButtonViewModel> buttonViewModel_adapter() {
        TypeAdapter<ButtonViewModel> adapter = this.buttonViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ButtonViewModel.class);
            this.buttonViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformIllustration> platformIllustration_adapter() {
        TypeAdapter<PlatformIllustration> adapter = this.platformIllustration_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformIllustration.class);
            this.platformIllustration_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CarouselHeader value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (value.title() == null) {
            jsonWriter.nullValue();
        } else {
            // The Badge adapter is shared by title, subtitle and callToAction, all three of which
            // are Badge values.
            badge_adapter().write(jsonWriter, value.title());
        }
        jsonWriter.name("subtitle");
        if (value.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            badge_adapter().write(jsonWriter, value.subtitle());
        }
        jsonWriter.name("callToAction");
        if (value.callToAction() == null) {
            jsonWriter.nullValue();
        } else {
            badge_adapter().write(jsonWriter, value.callToAction());
        }
        jsonWriter.name("endIcon");
        // endIcon is written as a plain string, with no explicit null branch.
        jsonWriter.value(value.endIcon());
        jsonWriter.name("titleRichText");
        if (value.titleRichText() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.titleRichText());
        }
        jsonWriter.name("subtitleRichText");
        if (value.subtitleRichText() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.subtitleRichText());
        }
        jsonWriter.name("callToActionRichText");
        if (value.callToActionRichText() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.callToActionRichText());
        }
        jsonWriter.name("trailingButton");
        if (value.trailingButton() == null) {
            jsonWriter.nullValue();
        } else {
            buttonViewModel_adapter().write(jsonWriter, value.trailingButton());
        }
        jsonWriter.name("trailingButtonActionUrl");
        // trailingButtonActionUrl goes out as a raw string and is not parsed or checked here.
        jsonWriter.value(value.trailingButtonActionUrl());
        jsonWriter.name("leadingIcon");
        if (value.leadingIcon() == null) {
            jsonWriter.nullValue();
        } else {
            platformIllustration_adapter().write(jsonWriter, value.leadingIcon());
        }
        jsonWriter.endObject();
    }

    @Override
    public CarouselHeader read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CarouselHeader.Builder builder = CarouselHeader.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null, as in {"trailingButton": null}, is consumed and skipped, so the builder
            // keeps its current value for that field. The nextNull call is needed, since nextName
            // throws while a value is still unread.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Matching is by key string, so fields may come in any order; a duplicate key calls
            // its setter again, and the later value is the one passed last.
            switch (name) {
                case "title":
                    builder.title(badge_adapter().read(jsonReader));
                    break;
                case "subtitle":
                    builder.subtitle(badge_adapter().read(jsonReader));
                    break;
                case "callToAction":
                    builder.callToAction(badge_adapter().read(jsonReader));
                    break;
                case "endIcon":
                    // nextString also accepts a number token, returning its text, so {"endIcon":
                    // 7} sets "7". An object or array here makes JsonReader throw.
                    builder.endIcon(jsonReader.nextString());
                    break;
                case "titleRichText":
                    builder.titleRichText(richText_adapter().read(jsonReader));
                    break;
                case "subtitleRichText":
                    builder.subtitleRichText(richText_adapter().read(jsonReader));
                    break;
                case "callToActionRichText":
                    builder.callToActionRichText(richText_adapter().read(jsonReader));
                    break;
                case "trailingButton":
                    builder.trailingButton(buttonViewModel_adapter().read(jsonReader));
                    break;
                case "trailingButtonActionUrl":
                    builder.trailingButtonActionUrl(jsonReader.nextString());
                    break;
                case "leadingIcon":
                    builder.leadingIcon(platformIllustration_adapter().read(jsonReader));
                    break;
                default:
                    // An unknown key's value is skipped in full, nested objects and arrays
                    // included, so the next nextName finds a name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject reads the closing brace, leaving the reader just past this header for the
        // caller.
        jsonReader.endObject();
        return builder.build();
    }
}
