/*
 * Converts ClusterView to and from a JSON object with four keys. elements, clusterAlignment and
 * backgroundColor are delegated to nested adapters fetched lazily from Gson, while shouldDockView
 * is written and read directly as a boolean. The list adapter is looked up by a parameterised
 * type, so Gson resolves it with ElementV3 as the element type. write emits the keys in a fixed
 * order; read accepts them in any order and skips the others.
 */
package com.uber.model.core.generated.rtapi.models.offerviewv3;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes ClusterView as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ClusterView_GsonTypeAdapter extends TypeAdapter<ClusterView> {
    private final Gson gson;
    /**
     * Holds the adapter for the whole list; how each ElementV3 is handled is left to that adapter.
     */
    private volatile TypeAdapter<ImmutableList<ElementV3>> immutableList__elementV3_adapter;
    private volatile TypeAdapter<ClusterAlignment> clusterAlignment_adapter;
    private volatile TypeAdapter<SemanticBackgroundColor> semanticBackgroundColor_adapter;

    public ClusterView_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<ElementV3>> immutableList__elementV3_adapter() {
        TypeAdapter<ImmutableList<ElementV3>> adapter = this.immutableList__elementV3_adapter;
        if (adapter == null) {
            // getAdapter with a TypeToken returns TypeAdapter<?>, hence the unchecked cast;
            // getParameterized carries ElementV3 into the lookup so the element type is not lost.
            adapter = (TypeAdapter<ImmutableList<ElementV3>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ElementV3.class));
            this.immutableList__elementV3_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ClusterAlignment> clusterAlignment_adapter() {
        TypeAdapter<ClusterAlignment> adapter = this.clusterAlignment_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ClusterAlignment.class);
            this.clusterAlignment_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SemanticBackgroundColor> semanticBackgroundColor_adapter() {
        TypeAdapter<SemanticBackgroundColor> adapter = this.semanticBackgroundColor_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SemanticBackgroundColor.class);
            this.semanticBackgroundColor_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ClusterView value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("elements");
        if (value.elements() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__elementV3_adapter().write(jsonWriter, value.elements());
        }
        jsonWriter.name("clusterAlignment");
        if (value.clusterAlignment() == null) {
            jsonWriter.nullValue();
        } else {
            clusterAlignment_adapter().write(jsonWriter, value.clusterAlignment());
        }
        // The JSON key is backgroundColor, while the adapter is named for its type,
        // SemanticBackgroundColor; the read switch must use the same key.
        jsonWriter.name("backgroundColor");
        if (value.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            semanticBackgroundColor_adapter().write(jsonWriter, value.backgroundColor());
        }
        // shouldDockView has no null branch: it is always emitted through JsonWriter.value,
        // without a nested adapter.
        jsonWriter.name("shouldDockView");
        jsonWriter.value(value.shouldDockView());
        jsonWriter.endObject();
    }

    @Override
    public ClusterView read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ClusterView.Builder builder = ClusterView.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Because nulls are dropped before the switch, "shouldDockView":null never reaches
            // nextBoolean; it leaves the builder's default in place instead of throwing.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "elements":
                    builder.elements(immutableList__elementV3_adapter().read(jsonReader));
                    break;
                case "clusterAlignment":
                    builder.clusterAlignment(clusterAlignment_adapter().read(jsonReader));
                    break;
                case "backgroundColor":
                    builder.backgroundColor(semanticBackgroundColor_adapter().read(jsonReader));
                    break;
                case "shouldDockView":
                    // nextBoolean accepts only a JSON true or false; a string such as "true"
                    // throws IllegalStateException and aborts the whole read.
                    builder.shouldDockView(jsonReader.nextBoolean());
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
