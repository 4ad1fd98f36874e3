/*
 * Converts CompactCoreInfoView to and from a JSON object holding a pill and a list of clusters.
 * Each is handed to a nested adapter that is fetched from Gson on first use and cached in a
 * volatile field. The clusters adapter is looked up by the parameterised type
 * ImmutableList<ClusterView>, so the element type takes part in the lookup. write emits pill and
 * then clusters; read accepts either order and builds once the object is closed.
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
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes CompactCoreInfoView as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CompactCoreInfoView_GsonTypeAdapter extends TypeAdapter<CompactCoreInfoView> {
    private final Gson gson;
    private volatile TypeAdapter<ElementPill> elementPill_adapter;
    private volatile TypeAdapter<ImmutableList<ClusterView>> immutableList__clusterView_adapter;

    public CompactCoreInfoView_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ElementPill> elementPill_adapter() {
        TypeAdapter<ElementPill> adapter = this.elementPill_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ElementPill.class);
            this.elementPill_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<ClusterView>> immutableList__clusterView_adapter() {
        TypeAdapter<ImmutableList<ClusterView>> adapter = this.immutableList__clusterView_adapter;
        if (adapter == null) {
            // getAdapter with a TypeToken returns TypeAdapter<?>, so the cast is unchecked; a
            // racing first call may fetch twice, and the last store is kept.
            adapter = (TypeAdapter<ImmutableList<ClusterView>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ClusterView.class));
            this.immutableList__clusterView_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CompactCoreInfoView value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Both keys are written even when unset; a view with only a pill writes
        // {"pill":{...},"clusters":null}.
        jsonWriter.name("pill");
        if (value.pill() == null) {
            jsonWriter.nullValue();
        } else {
            elementPill_adapter().write(jsonWriter, value.pill());
        }
        jsonWriter.name("clusters");
        if (value.clusters() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__clusterView_adapter().write(jsonWriter, value.clusters());
        }
        jsonWriter.endObject();
    }

    @Override
    public CompactCoreInfoView read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CompactCoreInfoView.Builder builder = CompactCoreInfoView.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // An explicit "clusters":null is consumed here and leaves clusters unset, the same as
            // omitting the key; an empty array instead goes to the list adapter.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "pill":
                    builder.pill(elementPill_adapter().read(jsonReader));
                    break;
                case "clusters":
                    builder.clusters(immutableList__clusterView_adapter().read(jsonReader));
                    break;
                // Unknown keys have their whole value skipped, so the loop stays aligned on the
                // next name.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Returned after the closing brace is consumed, so the reader is left at whatever follows
        // this object in the enclosing JSON.
        return builder.build();
    }
}
