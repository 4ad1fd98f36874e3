/*
 * Converts a DetailsPageBody to and from a JSON object with three members: a RichText title,
 * detailsList as an ImmutableList of ListContentViewModel, and disclaimersList as an ImmutableList
 * of RichText. Nested values go through adapters that are looked up lazily from the shared Gson
 * and cached in volatile fields, one per declared type. write emits the three names in that order.
 * read matches each incoming name to an index using a hash pre-check, dispatches on that index,
 * and skips nulls and unknown names before building.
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
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class DetailsPageBody_GsonTypeAdapter extends TypeAdapter<DetailsPageBody> {
    private final Gson gson;
    /**
     * The two list caches hold adapters for distinct parameterized types. They cannot share a
     * field, and the disclaimers list adapter is also distinct from the single RichText adapter
     * used for title.
     */
    private volatile TypeAdapter<ImmutableList<ListContentViewModel>> immutableList__listContentViewModel_adapter;
    private volatile TypeAdapter<ImmutableList<RichText>> immutableList__richText_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;

    public DetailsPageBody_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DetailsPageBody detailsPageBody) throws IOException {
        if (detailsPageBody == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (detailsPageBody.title() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<RichText> richText_adapter = this.richText_adapter;
            if (richText_adapter == null) {
                richText_adapter = this.gson.getAdapter(RichText.class);
                this.richText_adapter = richText_adapter;
            }
            richText_adapter.write(jsonWriter, detailsPageBody.title());
        }
        jsonWriter.name("detailsList");
        if (detailsPageBody.detailsList() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<ListContentViewModel>> immutableList__listContentViewModel_adapter = this.immutableList__listContentViewModel_adapter;
            if (immutableList__listContentViewModel_adapter == null) {
                // getParameterized supplies the element type, so Gson returns a list adapter for
                // ListContentViewModel; the cast narrows the wildcard adapter that getAdapter
                // returns.
                immutableList__listContentViewModel_adapter = (TypeAdapter<ImmutableList<ListContentViewModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ListContentViewModel.class));
                this.immutableList__listContentViewModel_adapter = immutableList__listContentViewModel_adapter;
            }
            immutableList__listContentViewModel_adapter.write(jsonWriter, detailsPageBody.detailsList());
        }
        jsonWriter.name("disclaimersList");
        if (detailsPageBody.disclaimersList() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<ImmutableList<RichText>> immutableList__richText_adapter = this.immutableList__richText_adapter;
            if (immutableList__richText_adapter == null) {
                // This adapter handles the whole disclaimers list, not one element, so it is
                // fetched and cached apart from the title adapter.
                immutableList__richText_adapter = (TypeAdapter<ImmutableList<RichText>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RichText.class));
                this.immutableList__richText_adapter = immutableList__richText_adapter;
            }
            immutableList__richText_adapter.write(jsonWriter, detailsPageBody.disclaimersList());
        }
        jsonWriter.endObject();
    }

    @Override
    public DetailsPageBody read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and is discarded if the input is JSON null.
        DetailsPageBody.Builder builder = DetailsPageBody.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null is consumed with no setter call, so the member keeps the builder's
            // default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // -1 marks a name that matched nothing, and it falls through to skipValue below.
                int fieldIndex = -1;
                // The hash comparison only narrows the candidates. equals then confirms the exact
                // string, so a different name whose hash collides still keeps -1.
                int hashCode = nextName.hashCode();
                if (hashCode != 110371416) {
                    if (hashCode != -2032785920) {
                        if (hashCode == -279738634 && nextName.equals("disclaimersList")) {
                            fieldIndex = 2;
                        }
                    } else if (nextName.equals("detailsList")) {
                        fieldIndex = 1;
                    }
                } else if (nextName.equals("title")) {
                    fieldIndex = 0;
                }
                // Index 0 reads title, 1 reads detailsList and 2 reads disclaimersList; anything
                // else is skipped. The chain tests 1 and 2 by inequality, so the list branches sit
                // in the else arms.
                if (fieldIndex == 0) {
                    TypeAdapter<RichText> richText_adapter = this.richText_adapter;
                    if (richText_adapter == null) {
                        richText_adapter = this.gson.getAdapter(RichText.class);
                        this.richText_adapter = richText_adapter;
                    }
                    builder.title(richText_adapter.read(jsonReader));
                } else if (fieldIndex != 1) {
                    if (fieldIndex != 2) {
                        // skipValue consumes the whole unknown value, nested parts included, so
                        // the next nextName call lands on a name.
                        jsonReader.skipValue();
                    } else {
                        TypeAdapter<ImmutableList<RichText>> immutableList__richText_adapter = this.immutableList__richText_adapter;
                        if (immutableList__richText_adapter == null) {
                            immutableList__richText_adapter = (TypeAdapter<ImmutableList<RichText>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RichText.class));
                            this.immutableList__richText_adapter = immutableList__richText_adapter;
                        }
                        builder.disclaimersList(immutableList__richText_adapter.read(jsonReader));
                    }
                } else {
                    TypeAdapter<ImmutableList<ListContentViewModel>> immutableList__listContentViewModel_adapter = this.immutableList__listContentViewModel_adapter;
                    if (immutableList__listContentViewModel_adapter == null) {
                        immutableList__listContentViewModel_adapter = (TypeAdapter<ImmutableList<ListContentViewModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ListContentViewModel.class));
                        this.immutableList__listContentViewModel_adapter = immutableList__listContentViewModel_adapter;
                    }
                    builder.detailsList(immutableList__listContentViewModel_adapter.read(jsonReader));
                }
            }
        }
        // Consumes the closing brace so that an enclosing reader resumes after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
