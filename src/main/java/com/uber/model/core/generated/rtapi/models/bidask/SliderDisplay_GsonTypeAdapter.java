/*
 * Converts SliderDisplay to and from JSON for Gson, using three nested adapters: one for the
 * display option, one for the color and one for the fare label. Each is looked up from the Gson
 * instance only on first use and then kept in a volatile field. write always emits
 * sliderDisplayOptions, sliderDisplayColor and sliderFareLabel in that order. read fills a fresh
 * builder from whichever of those keys appear with non-null values and returns build().
 */
package com.uber.model.core.generated.rtapi.models.bidask;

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
import com.uber.model.core.generated.types.common.ui.SemanticColor;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes SliderDisplay as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SliderDisplay_GsonTypeAdapter extends TypeAdapter<SliderDisplay> {
    private final Gson gson;
    private volatile TypeAdapter<SliderDisplayOptions> sliderDisplayOptions_adapter;
    private volatile TypeAdapter<SemanticColor> semanticColor_adapter;
    /**
     * All three caches start null. Keeping the lookups lazy means constructing this adapter
     * doesn't need the nested adapters to exist yet, and a second lookup during a race only
     * overwrites the first.
     */
    private volatile TypeAdapter<RichText> richText_adapter;

    public SliderDisplay_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SliderDisplayOptions> sliderDisplayOptions_adapter() {
        // Reading the volatile field once into a local means the null test and the return see the
        // same value, even if another thread stores one in between.
        TypeAdapter<SliderDisplayOptions> adapter = this.sliderDisplayOptions_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SliderDisplayOptions.class);
            this.sliderDisplayOptions_adapter = adapter;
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

    @SuppressWarnings("unchecked")
    private TypeAdapter<RichText> richText_adapter() {
        TypeAdapter<RichText> adapter = this.richText_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RichText.class);
            this.richText_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, SliderDisplay value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("sliderDisplayOptions");
        if (value.sliderDisplayOptions() == null) {
            jsonWriter.nullValue();
        } else {
            // Which adapter handles the option enum is up to the Gson instance. If it is
            // SliderDisplayOptions_GsonTypeAdapter, each constant is written under its
            // @SerializedName value, or else under its name.
            sliderDisplayOptions_adapter().write(jsonWriter, value.sliderDisplayOptions());
        }
        jsonWriter.name("sliderDisplayColor");
        if (value.sliderDisplayColor() == null) {
            jsonWriter.nullValue();
        } else {
            semanticColor_adapter().write(jsonWriter, value.sliderDisplayColor());
        }
        jsonWriter.name("sliderFareLabel");
        if (value.sliderFareLabel() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.sliderFareLabel());
        }
        jsonWriter.endObject();
    }

    @Override
    public SliderDisplay read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        SliderDisplay.Builder builder = SliderDisplay.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are consumed before the switch, so no nested adapter is handed a JSON null.
            // This matters for an enum adapter that calls nextString, which would throw on null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "sliderDisplayOptions":
                    // With SliderDisplayOptions_GsonTypeAdapter behind this call, an unrecognised
                    // option name reads as UNKNOWN rather than failing.
                    builder.sliderDisplayOptions(sliderDisplayOptions_adapter().read(jsonReader));
                    break;
                case "sliderDisplayColor":
                    builder.sliderDisplayColor(semanticColor_adapter().read(jsonReader));
                    break;
                case "sliderFareLabel":
                    builder.sliderFareLabel(richText_adapter().read(jsonReader));
                    break;
                default:
                    // Keys other than the three known ones are skipped along with their whole
                    // value, so nested unknown objects don't knock the loop off its next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
