/*
 * Converts MembershipProgressBarCard to and from JSON for Gson, writing its five names in a fixed
 * order: fillFraction, startText, endText, fillColor, backgroundColor. The RichText and
 * SemanticColor adapters are fetched from the Gson instance only when first needed and then kept
 * in volatile fields. One RichText adapter therefore serves both startText and endText, and one
 * SemanticColor adapter serves both colors. Reading fills a builder name by name, so the order of
 * keys in the input does not matter.
 */
package com.uber.model.core.generated.rtapi.services.multipass;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.SemanticColor;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;

/**
 * Reads and writes MembershipProgressBarCard as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MembershipProgressBarCard_GsonTypeAdapter extends TypeAdapter<MembershipProgressBarCard> {
    private final Gson gson;
    /**
     * This is null until richText_adapter() first runs. It is volatile so that an adapter stored
     * by one thread is visible to the others.
     */
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<SemanticColor> semanticColor_adapter;

    public MembershipProgressBarCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        // The volatile field is read once into a local, so the null check and the return use the
        // same value. If two threads make the first call together, each may fetch and store an
        // adapter, and the later store stays.
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SemanticColor> semanticColor_adapter() {
        TypeAdapter<SemanticColor> adapter = this.semanticColor_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SemanticColor.class);
            this.semanticColor_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipProgressBarCard value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // fillFraction is written with no null check, unlike the other four names, so its name is
        // always present in the output.
        jsonWriter.name("fillFraction");
        jsonWriter.value(value.fillFraction());
        jsonWriter.name("startText");
        if (value.startText() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.startText());
        }
        jsonWriter.name("endText");
        if (value.endText() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.endText());
        }
        jsonWriter.name("fillColor");
        if (value.fillColor() == null) {
            jsonWriter.nullValue();
        } else {
            semanticColor_adapter().write(jsonWriter, value.fillColor());
        }
        jsonWriter.name("backgroundColor");
        if (value.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            semanticColor_adapter().write(jsonWriter, value.backgroundColor());
        }
        jsonWriter.endObject();
    }

    @Override
    public MembershipProgressBarCard read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null gives a null card rather than an empty card built from the
        // builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MembershipProgressBarCard.Builder builder = MembershipProgressBarCard.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // This check runs before the switch, so a null under any name, known or not, is
            // consumed and the builder keeps whatever it had for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "fillFraction":
                    // nextDouble also accepts a quoted number, so both 0.5 and "0.5" set
                    // fillFraction to 0.5.
                    builder.fillFraction(jsonReader.nextDouble());
                    break;
                case "startText":
                    builder.startText(richText_adapter().read(jsonReader));
                    break;
                case "endText":
                    builder.endText(richText_adapter().read(jsonReader));
                    break;
                case "fillColor":
                    builder.fillColor(semanticColor_adapter().read(jsonReader));
                    break;
                case "backgroundColor":
                    builder.backgroundColor(semanticColor_adapter().read(jsonReader));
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
