/*
 * Converts GiftShopOnboardingPage to and from JSON with Gson streaming, handing header,
 * headerImage, descriptions and bottomButton each to a Gson adapter for its type. write always
 * emits the four names in that order. read takes them in any order into the page's builder and
 * ends with build. Adapters are looked up when first needed in either method and kept in fields
 * that both methods use.
 */
package com.uber.model.core.generated.finprod.gifting;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import com.uber.model.core.generated.types.common.ui_component.StyledText;

import java.io.IOException;

/**
 * Reads and writes GiftShopOnboardingPage as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GiftShopOnboardingPage_GsonTypeAdapter extends TypeAdapter<GiftShopOnboardingPage> {
    /**
     * Supplies every nested adapter, so adapters registered on it change how the header, image,
     * rows and button are encoded here.
     */
    private final Gson gson;
    /**
     * Each adapter field starts null and is filled by whichever of write or read first meets a
     * non-null value for it. volatile makes the stored adapter visible across threads, though a
     * race can make two threads look it up at the same time.
     */
    private volatile TypeAdapter<StyledText> header_adapter;
    private volatile TypeAdapter<PlatformIllustration> headerImage_adapter;
    /**
     * Typed to a list of RowSection, so the elements are written and built as RowSection rather
     * than as generic JSON values.
     */
    private volatile TypeAdapter<ImmutableList<RowSection>> descriptions_adapter;
    /**
     * bottomButton is held as RichText, so this field caches the same adapter type that Gson
     * returns for other RichText fields.
     */
    private volatile TypeAdapter<RichText> bottomButton_adapter;

    public GiftShopOnboardingPage_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GiftShopOnboardingPage value) throws IOException {
        // A null page becomes JSON null rather than {}, and read turns that null back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Names are written before the null check, so every key appears; a page with only a header
        // writes {"header":{...},"headerImage":null,"descriptions":null,"bottomButton":null}.
        jsonWriter.name("header");
        if (value.header() == null) {
            jsonWriter.nullValue();
        } else {
            if (header_adapter == null) {
                header_adapter = gson.getAdapter(StyledText.class);
            }
            header_adapter.write(jsonWriter, value.header());
        }
        jsonWriter.name("headerImage");
        if (value.headerImage() == null) {
            jsonWriter.nullValue();
        } else {
            if (headerImage_adapter == null) {
                headerImage_adapter = gson.getAdapter(PlatformIllustration.class);
            }
            headerImage_adapter.write(jsonWriter, value.headerImage());
        }
        jsonWriter.name("descriptions");
        if (value.descriptions() == null) {
            jsonWriter.nullValue();
        } else {
            if (descriptions_adapter == null) {
                // The token from getParameterized is untyped, which is why this line needs the
                // unchecked cast that the method annotation silences.
                descriptions_adapter = (TypeAdapter<ImmutableList<RowSection>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RowSection.class));
            }
            descriptions_adapter.write(jsonWriter, value.descriptions());
        }
        jsonWriter.name("bottomButton");
        if (value.bottomButton() == null) {
            jsonWriter.nullValue();
        } else {
            if (bottomButton_adapter == null) {
                bottomButton_adapter = gson.getAdapter(RichText.class);
            }
            bottomButton_adapter.write(jsonWriter, value.bottomButton());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GiftShopOnboardingPage read(JsonReader jsonReader) throws IOException {
        // Accepts JSON null or an object; for any other token beginObject throws.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GiftShopOnboardingPage.Builder builder = GiftShopOnboardingPage.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and dropped here, so no nested adapter ever reads a null
            // token and the builder keeps its own default for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "header":
                    if (header_adapter == null) {
                        header_adapter = gson.getAdapter(StyledText.class);
                    }
                    builder.header(header_adapter.read(jsonReader));
                    break;
                case "headerImage":
                    if (headerImage_adapter == null) {
                        headerImage_adapter = gson.getAdapter(PlatformIllustration.class);
                    }
                    builder.headerImage(headerImage_adapter.read(jsonReader));
                    break;
                case "descriptions":
                    if (descriptions_adapter == null) {
                        descriptions_adapter = (TypeAdapter<ImmutableList<RowSection>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RowSection.class));
                    }
                    builder.descriptions(descriptions_adapter.read(jsonReader));
                    break;
                case "bottomButton":
                    if (bottomButton_adapter == null) {
                        bottomButton_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.bottomButton(bottomButton_adapter.read(jsonReader));
                    break;
                default:
                    // For an unknown key the whole value is skipped, however deeply nested, which
                    // leaves the reader at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The builder is built only after endObject has consumed the closing brace, so the reader
        // sits just past this object.
        return builder.build();
    }
}
