/*
 * Converts ListHeadingViewmodelTrailingContent to and from a JSON object. The record holds five
 * alternative content members plus a type tag. Each member's value goes to a nested adapter that
 * is fetched from the Gson instance on first use and then cached in a volatile field; the type tag
 * is handled the same way through the adapter Gson gives for
 * ListHeadingViewmodelTrailingContentUnionType. write emits the six keys in a fixed order with
 * type last, and read accepts them in any order and collects them in a builder. Neither direction
 * checks that the type tag names the member that is actually set: each key is copied on its own.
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
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes ListHeadingViewmodelTrailingContent as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ListHeadingViewmodelTrailingContent_GsonTypeAdapter extends TypeAdapter<ListHeadingViewmodelTrailingContent> {
    /**
     * Supplies all six nested adapters on demand.
     */
    private final Gson gson;
    /**
     * The text-button, label and custom-button members each keep their own slot, even where two of
     * them share the RichText type.
     */
    private volatile TypeAdapter<RichText> textButtonTrailingContent_adapter;
    /**
     * This member uses RichIllustration from the edge models package rather than a type from this
     * package.
     */
    private volatile TypeAdapter<RichIllustration> iconButtonTrailingContent_adapter;
    private volatile TypeAdapter<RichText> labelTrailingContent_adapter;
    /**
     * The nested two-labels record is handled by whatever adapter this Gson instance resolves for
     * that class.
     */
    private volatile TypeAdapter<ListHeadingViewmodelTwoLabelsTrailingContent> twoLabelsTrailingContent_adapter;
    private volatile TypeAdapter<ButtonViewModel> customButtonTrailingContent_adapter;
    /**
     * Handles the tag that says which member is meant; an unset tag is written as null like any
     * other field.
     */
    private volatile TypeAdapter<ListHeadingViewmodelTrailingContentUnionType> type_adapter;

    public ListHeadingViewmodelTrailingContent_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ListHeadingViewmodelTrailingContent value) throws IOException {
        // A null record becomes JSON null rather than an object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("textButtonTrailingContent");
        // Each member is checked independently, so a record with several members set writes all of
        // them, and one with none set writes only nulls.
        if (value.textButtonTrailingContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (textButtonTrailingContent_adapter == null) {
                textButtonTrailingContent_adapter = gson.getAdapter(RichText.class);
            }
            textButtonTrailingContent_adapter.write(jsonWriter, value.textButtonTrailingContent());
        }
        jsonWriter.name("iconButtonTrailingContent");
        if (value.iconButtonTrailingContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (iconButtonTrailingContent_adapter == null) {
                iconButtonTrailingContent_adapter = gson.getAdapter(RichIllustration.class);
            }
            iconButtonTrailingContent_adapter.write(jsonWriter, value.iconButtonTrailingContent());
        }
        jsonWriter.name("labelTrailingContent");
        if (value.labelTrailingContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (labelTrailingContent_adapter == null) {
                labelTrailingContent_adapter = gson.getAdapter(RichText.class);
            }
            labelTrailingContent_adapter.write(jsonWriter, value.labelTrailingContent());
        }
        jsonWriter.name("twoLabelsTrailingContent");
        if (value.twoLabelsTrailingContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (twoLabelsTrailingContent_adapter == null) {
                twoLabelsTrailingContent_adapter = gson.getAdapter(ListHeadingViewmodelTwoLabelsTrailingContent.class);
            }
            twoLabelsTrailingContent_adapter.write(jsonWriter, value.twoLabelsTrailingContent());
        }
        jsonWriter.name("customButtonTrailingContent");
        if (value.customButtonTrailingContent() == null) {
            jsonWriter.nullValue();
        } else {
            if (customButtonTrailingContent_adapter == null) {
                customButtonTrailingContent_adapter = gson.getAdapter(ButtonViewModel.class);
            }
            customButtonTrailingContent_adapter.write(jsonWriter, value.customButtonTrailingContent());
        }
        // type comes after all content members in the output. read does not depend on that order,
        // because it sets each key as it arrives.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(ListHeadingViewmodelTrailingContentUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        // Matches the beginObject above; each of the six names has exactly one value written.
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListHeadingViewmodelTrailingContent read(JsonReader jsonReader) throws IOException {
        // A whole-value JSON null is consumed and returned as null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Members that never appear stay at the builder's starting values, including type.
        ListHeadingViewmodelTrailingContent.Builder builder = ListHeadingViewmodelTrailingContent.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null member value is consumed without calling the setter, so it reads the same as
            // an absent key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // A repeated key calls its setter again, so the later value replaces the earlier one.
            switch (name) {
                case "textButtonTrailingContent":
                    if (textButtonTrailingContent_adapter == null) {
                        textButtonTrailingContent_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.textButtonTrailingContent(textButtonTrailingContent_adapter.read(jsonReader));
                    break;
                case "iconButtonTrailingContent":
                    if (iconButtonTrailingContent_adapter == null) {
                        iconButtonTrailingContent_adapter = gson.getAdapter(RichIllustration.class);
                    }
                    builder.iconButtonTrailingContent(iconButtonTrailingContent_adapter.read(jsonReader));
                    break;
                case "labelTrailingContent":
                    if (labelTrailingContent_adapter == null) {
                        labelTrailingContent_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.labelTrailingContent(labelTrailingContent_adapter.read(jsonReader));
                    break;
                case "twoLabelsTrailingContent":
                    if (twoLabelsTrailingContent_adapter == null) {
                        twoLabelsTrailingContent_adapter = gson.getAdapter(ListHeadingViewmodelTwoLabelsTrailingContent.class);
                    }
                    builder.twoLabelsTrailingContent(twoLabelsTrailingContent_adapter.read(jsonReader));
                    break;
                case "customButtonTrailingContent":
                    if (customButtonTrailingContent_adapter == null) {
                        customButtonTrailingContent_adapter = gson.getAdapter(ButtonViewModel.class);
                    }
                    builder.customButtonTrailingContent(customButtonTrailingContent_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(ListHeadingViewmodelTrailingContentUnionType.class);
                    }
                    // The tag is set from its own key only; it is not inferred from which content
                    // member was present.
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // Consumes the entire unknown value, however deeply nested, so the loop
                    // resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Any rule about which members may coexist with which tag is left to the builder.
        return builder.build();
    }
}
