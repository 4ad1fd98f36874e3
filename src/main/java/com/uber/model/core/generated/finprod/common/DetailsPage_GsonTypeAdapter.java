/*
 * Converts a DetailsPage to and from a JSON object with four members: title as RichText, image as
 * URL, body as a nested DetailsPageBody, and button as an ImmutableList of ButtonView. Each nested
 * value is handed to an adapter looked up lazily from the shared Gson and cached in a volatile
 * field, so the contents of body are read and written by whatever adapter Gson returns for
 * DetailsPageBody. write emits the names in that order. read maps each name to an index with a
 * string switch, then dispatches on the index, skipping nulls and unknown names.
 */
package com.uber.model.core.generated.finprod.common;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class DetailsPage_GsonTypeAdapter extends TypeAdapter<DetailsPage> {
    private final Gson gson;
    private volatile TypeAdapter<DetailsPageBody> detailsPageBody_adapter;
    /**
     * The member name "button" is singular, but its value is a list, so this cache holds a list
     * adapter.
     */
    private volatile TypeAdapter<ImmutableList<ButtonView>> immutableList__buttonView_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private volatile TypeAdapter<URL> url_adapter;

    public DetailsPage_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DetailsPage detailsPage) throws IOException {
        if (detailsPage == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (detailsPage.title() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<RichText> richText_adapter = this.richText_adapter;
            if (richText_adapter == null) {
                richText_adapter = this.gson.getAdapter(RichText.class);
                this.richText_adapter = richText_adapter;
            }
            richText_adapter.write(jsonWriter, detailsPage.title());
        }
        jsonWriter.name("image");
        if (detailsPage.image() == null) {
            jsonWriter.nullValue();
        } else {
            // The URL adapter is fetched for the first non-null image and is then reused by read
            // as well.
            TypeAdapter<URL> url_adapter = this.url_adapter;
            if (url_adapter == null) {
                url_adapter = this.gson.getAdapter(URL.class);
                this.url_adapter = url_adapter;
            }
            url_adapter.write(jsonWriter, detailsPage.image());
        }
        jsonWriter.name("body");
        if (detailsPage.body() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<DetailsPageBody> detailsPageBody_adapter = this.detailsPageBody_adapter;
            if (detailsPageBody_adapter == null) {
                // The body object is written entirely by the DetailsPageBody adapter before
                // "button" follows.
                detailsPageBody_adapter = this.gson.getAdapter(DetailsPageBody.class);
                this.detailsPageBody_adapter = detailsPageBody_adapter;
            }
            detailsPageBody_adapter.write(jsonWriter, detailsPage.body());
        }
        jsonWriter.name("button");
        if (detailsPage.button() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<ButtonView>> immutableList__buttonView_adapter = this.immutableList__buttonView_adapter;
            if (immutableList__buttonView_adapter == null) {
                // getParameterized carries ButtonView as the element type; the cast narrows the
                // wildcard adapter that getAdapter returns.
                immutableList__buttonView_adapter = (TypeAdapter<ImmutableList<ButtonView>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ButtonView.class));
                this.immutableList__buttonView_adapter = immutableList__buttonView_adapter;
            }
            immutableList__buttonView_adapter.write(jsonWriter, detailsPage.button());
        }
        jsonWriter.endObject();
    }

    @Override
    public DetailsPage read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and is discarded if the input is JSON null.
        DetailsPage.Builder builder = DetailsPage.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null is consumed and no setter is called, which leaves the member at the
            // builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // -1 is kept for any name the switch does not list, and it leads to skipValue
                // below.
                int fieldIndex = -1;
                // A Java string switch matches exact, case-sensitive names, so "Title" keeps -1
                // and is skipped.
                switch (nextName) {
                    case "button":
                        fieldIndex = 3;
                        break;
                    case "body":
                        fieldIndex = 2;
                        break;
                    case "image":
                        fieldIndex = 1;
                        break;
                    case "title":
                        fieldIndex = 0;
                        break;
                    default:
                        break;
                }
                // The chain checks indices 0 to 2 by equality, then treats every index other than
                // 3 as unknown; only 3 reaches the button branch.
                if (fieldIndex == 0) {
                    TypeAdapter<RichText> richText_adapter = this.richText_adapter;
                    if (richText_adapter == null) {
                        richText_adapter = this.gson.getAdapter(RichText.class);
                        this.richText_adapter = richText_adapter;
                    }
                    builder.title(richText_adapter.read(jsonReader));
                } else if (fieldIndex == 1) {
                    TypeAdapter<URL> url_adapter = this.url_adapter;
                    if (url_adapter == null) {
                        url_adapter = this.gson.getAdapter(URL.class);
                        this.url_adapter = url_adapter;
                    }
                    builder.image(url_adapter.read(jsonReader));
                } else if (fieldIndex == 2) {
                    TypeAdapter<DetailsPageBody> detailsPageBody_adapter = this.detailsPageBody_adapter;
                    if (detailsPageBody_adapter == null) {
                        detailsPageBody_adapter = this.gson.getAdapter(DetailsPageBody.class);
                        this.detailsPageBody_adapter = detailsPageBody_adapter;
                    }
                    builder.body(detailsPageBody_adapter.read(jsonReader));
                } else if (fieldIndex != 3) {
                    // Consumes the whole unknown value, nested parts included, so the loop stays
                    // on name boundaries.
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<ImmutableList<ButtonView>> immutableList__buttonView_adapter = this.immutableList__buttonView_adapter;
                    if (immutableList__buttonView_adapter == null) {
                        immutableList__buttonView_adapter = (TypeAdapter<ImmutableList<ButtonView>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ButtonView.class));
                        this.immutableList__buttonView_adapter = immutableList__buttonView_adapter;
                    }
                    builder.button(immutableList__buttonView_adapter.read(jsonReader));
                }
            }
        }
        // Consumes the closing brace so that an enclosing reader resumes after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
