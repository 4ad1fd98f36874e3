/*
 * Turns a TagViewsPayload into a JSON object with the keys itemTags and actionableTags, and builds
 * one back from such an object. write and read get their two list adapters through accessors that
 * ask the Gson instance once and keep the answer in a volatile field, so both directions share the
 * same cached adapters. write always emits both keys in a fixed order. read accepts them in any
 * order, hands each value to the builder and calls build only after the object's closing brace is
 * consumed.
 */
package com.uber.model.core.generated.rtapi.models.eaterstore;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.exampleService.ActionableTag;
import com.uber.model.core.generated.types.common.ui_component.TagViewModel;
import java.io.IOException;

/**
 * Reads and writes TagViewsPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class TagViewsPayload_GsonTypeAdapter extends TypeAdapter<TagViewsPayload> {
    private final Gson gson;
    /**
     * Held per adapter instance and filled on first use; volatile so a thread that sees it set
     * also sees a fully built adapter.
     */
    private volatile TypeAdapter<ImmutableList<TagViewModel>> immutableList__tagViewModel_adapter;
    private volatile TypeAdapter<ImmutableList<ActionableTag>> immutableList__actionableTag_adapter;

    public TagViewsPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<TagViewModel>> immutableList__tagViewModel_adapter() {
        // Copying the field into a local makes the null test and the return look at the same
        // value; two threads racing here may each ask Gson, and the later store replaces the
        // earlier one.
        TypeAdapter<ImmutableList<TagViewModel>> adapter = this.immutableList__tagViewModel_adapter;
        if (adapter == null) {
            // A parameterized TypeToken is needed because ImmutableList.class alone would lose the
            // element type; getAdapter returns a wildcard type, hence the unchecked cast.
            adapter = (TypeAdapter<ImmutableList<TagViewModel>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TagViewModel.class));
            this.immutableList__tagViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<ActionableTag>> immutableList__actionableTag_adapter() {
        TypeAdapter<ImmutableList<ActionableTag>> adapter = this.immutableList__actionableTag_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<ActionableTag>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ActionableTag.class));
            this.immutableList__actionableTag_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, TagViewsPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("itemTags");
        // A null list still writes the key followed by JSON null, so the output has both keys
        // whatever the value holds.
        if (value.itemTags() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__tagViewModel_adapter().write(jsonWriter, value.itemTags());
        }
        jsonWriter.name("actionableTags");
        if (value.actionableTags() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__actionableTag_adapter().write(jsonWriter, value.actionableTags());
        }
        jsonWriter.endObject();
    }

    @Override
    public TagViewsPayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        TagViewsPayload.Builder builder = TagViewsPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed here and the field is left unset on the builder; without
            // nextNull the reader would still sit on the null and the next nextName would throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "itemTags":
                    // A repeated key calls the setter again, so the last occurrence is the one
                    // built.
                    builder.itemTags(immutableList__tagViewModel_adapter().read(jsonReader));
                    break;
                case "actionableTags":
                    builder.actionableTags(immutableList__actionableTag_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes a whole nested object or array, so an unknown key with a
                    // complex value does not throw the loop out of step.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
