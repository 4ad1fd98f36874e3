/*
 * Converts IllustrationViewModel to and from Gson JSON using four keys. Three are nested objects,
 * handled by adapters that are looked up on Gson and cached in fields. accessibilityText is
 * written as a plain JSON string. Unlike the style adapter, the check that fills each cache is
 * written inline in both write and read rather than in separate accessors. Reading fills an
 * IllustrationViewModel.Builder in whatever order the keys arrive.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.uber.model.core.generated.edge.models.types.common.ui_component.RichIllustration;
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
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes IllustrationViewModel as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class IllustrationViewModel_GsonTypeAdapter extends TypeAdapter<IllustrationViewModel> {
    private final Gson gson;
    /**
     * write and read share these caches, so whichever of them first needs a type does the
     * getAdapter lookup.
     */
    private volatile TypeAdapter<ViewData> viewData_adapter;
    private volatile TypeAdapter<RichIllustration> content_adapter;
    private volatile TypeAdapter<IllustrationViewModelStyle> style_adapter;

    public IllustrationViewModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, IllustrationViewModel value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("viewData");
        if (value.viewData() == null) {
            jsonWriter.nullValue();
        } else {
            // The same check-then-assign appears again in read. Both paths store the result of
            // gson.getAdapter for ViewData.
            if (viewData_adapter == null) {
                viewData_adapter = gson.getAdapter(ViewData.class);
            }
            viewData_adapter.write(jsonWriter, value.viewData());
        }
        jsonWriter.name("content");
        if (value.content() == null) {
            jsonWriter.nullValue();
        } else {
            if (content_adapter == null) {
                content_adapter = gson.getAdapter(RichIllustration.class);
            }
            content_adapter.write(jsonWriter, value.content());
        }
        jsonWriter.name("style");
        if (value.style() == null) {
            jsonWriter.nullValue();
        } else {
            if (style_adapter == null) {
                style_adapter = gson.getAdapter(IllustrationViewModelStyle.class);
            }
            style_adapter.write(jsonWriter, value.style());
        }
        // JsonWriter.value(String) writes a JSON null when given null, so this field needs no
        // separate null branch.
        jsonWriter.name("accessibilityText");
        jsonWriter.value(value.accessibilityText());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public IllustrationViewModel read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and returns null instead of a built instance.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        IllustrationViewModel.Builder builder = IllustrationViewModel.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // An explicit null is consumed and the field is left as the builder holds it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "viewData":
                    if (viewData_adapter == null) {
                        viewData_adapter = gson.getAdapter(ViewData.class);
                    }
                    builder.viewData(viewData_adapter.read(jsonReader));
                    break;
                case "content":
                    if (content_adapter == null) {
                        content_adapter = gson.getAdapter(RichIllustration.class);
                    }
                    builder.content(content_adapter.read(jsonReader));
                    break;
                case "style":
                    if (style_adapter == null) {
                        style_adapter = gson.getAdapter(IllustrationViewModelStyle.class);
                    }
                    builder.style(style_adapter.read(jsonReader));
                    break;
                // nextString also accepts a JSON number and returns its text, so 5 would be stored
                // as "5". An object or array here throws IllegalStateException.
                case "accessibilityText":
                    builder.accessibilityText(jsonReader.nextString());
                    break;
                // Unrecognized keys have their whole value skipped.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
