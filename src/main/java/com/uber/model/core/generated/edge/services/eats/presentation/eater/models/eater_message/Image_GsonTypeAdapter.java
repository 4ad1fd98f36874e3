/*
 * Converts an Image to a nine-key JSON object and builds one back through Image.builder(). The url
 * and the four numeric fields (overlayOpacity, width, height, cornerRadius) are written and read
 * directly on the JsonWriter and JsonReader. The scaleAspect, responsiveImagesByFormat,
 * backgroundColor and placeholder fields go through adapters looked up from the constructor's Gson
 * on first use and cached in volatile fields. Writing always emits all nine keys in one fixed
 * order, while reading takes them in any order and calls one builder setter per non-null key.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.eats_image.ResponsiveImagesByFormat;
import java.io.IOException;

/**
 * Reads and writes Image as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Image_GsonTypeAdapter extends TypeAdapter<Image> {
    private final Gson gson;
    /**
     * Each cached adapter starts null and is filled by its getter below; volatile makes a stored
     * adapter visible to other threads.
     */
    private volatile TypeAdapter<ScaleAspect> scaleAspect_adapter;
    private volatile TypeAdapter<ResponsiveImagesByFormat> responsiveImagesByFormat_adapter;
    private volatile TypeAdapter<BackgroundColor> backgroundColor_adapter;
    private volatile TypeAdapter<ImagePlaceholder> imagePlaceholder_adapter;

    public Image_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * All four getters use this lazy lookup: a race between threads can only cause two
     * gson.getAdapter calls, with the later store kept.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ScaleAspect> scaleAspect_adapter() {
        TypeAdapter<ScaleAspect> adapter = this.scaleAspect_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ScaleAspect.class);
            this.scaleAspect_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ResponsiveImagesByFormat> responsiveImagesByFormat_adapter() {
        TypeAdapter<ResponsiveImagesByFormat> adapter = this.responsiveImagesByFormat_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ResponsiveImagesByFormat.class);
            this.responsiveImagesByFormat_adapter = adapter;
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
    private TypeAdapter<ImagePlaceholder> imagePlaceholder_adapter() {
        TypeAdapter<ImagePlaceholder> adapter = this.imagePlaceholder_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ImagePlaceholder.class);
            this.imagePlaceholder_adapter = adapter;
        }
        return adapter;
    }

    /**
     * Key order here is fixed and does not depend on the order read accepts, so a round trip keeps
     * the values but neither the incoming key order nor any unknown keys.
     */
    @Override
    public void write(JsonWriter jsonWriter, Image value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("url");
        // JsonWriter.value(String) writes JSON null when given null, so the url needs no separate
        // check.
        jsonWriter.value(value.url());
        jsonWriter.name("overlayOpacity");
        jsonWriter.value(value.overlayOpacity());
        jsonWriter.name("scaleAspect");
        if (value.scaleAspect() == null) {
            jsonWriter.nullValue();
        } else {
            scaleAspect_adapter().write(jsonWriter, value.scaleAspect());
        }
        jsonWriter.name("responsiveImagesByFormat");
        if (value.responsiveImagesByFormat() == null) {
            jsonWriter.nullValue();
        } else {
            responsiveImagesByFormat_adapter().write(jsonWriter, value.responsiveImagesByFormat());
        }
        jsonWriter.name("width");
        jsonWriter.value(value.width());
        jsonWriter.name("height");
        jsonWriter.value(value.height());
        jsonWriter.name("backgroundColor");
        if (value.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            backgroundColor_adapter().write(jsonWriter, value.backgroundColor());
        }
        jsonWriter.name("cornerRadius");
        jsonWriter.value(value.cornerRadius());
        jsonWriter.name("placeholder");
        if (value.placeholder() == null) {
            jsonWriter.nullValue();
        } else {
            imagePlaceholder_adapter().write(jsonWriter, value.placeholder());
        }
        jsonWriter.endObject();
    }

    @Override
    public Image read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and reported as a null Image.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        Image.Builder builder = Image.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and its setter skipped, so nested adapters never receive a
            // JSON null from this loop.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "url":
                    // nextString also returns a JSON number as its text, so a numeric url is
                    // accepted as a string.
                    builder.url(jsonReader.nextString());
                    break;
                case "overlayOpacity":
                    // nextInt accepts an integral number or a numeric string, so 80 and "80" both
                    // give 80. A value of 0.5 or one beyond int range throws NumberFormatException
                    // and aborts the whole read, and width, height and cornerRadius behave the
                    // same.
                    builder.overlayOpacity(jsonReader.nextInt());
                    break;
                case "scaleAspect":
                    builder.scaleAspect(scaleAspect_adapter().read(jsonReader));
                    break;
                case "responsiveImagesByFormat":
                    builder.responsiveImagesByFormat(responsiveImagesByFormat_adapter().read(jsonReader));
                    break;
                case "width":
                    builder.width(jsonReader.nextInt());
                    break;
                case "height":
                    builder.height(jsonReader.nextInt());
                    break;
                case "backgroundColor":
                    builder.backgroundColor(backgroundColor_adapter().read(jsonReader));
                    break;
                case "cornerRadius":
                    builder.cornerRadius(jsonReader.nextInt());
                    break;
                case "placeholder":
                    builder.placeholder(imagePlaceholder_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped whole, including nested objects or arrays, so extra
                    // server fields do not disturb the loop.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // For example {"url":"u","width":"80","extra":[1],"placeholder":null} calls only url("u")
        // and width(80) before build.
        return builder.build();
    }
}
