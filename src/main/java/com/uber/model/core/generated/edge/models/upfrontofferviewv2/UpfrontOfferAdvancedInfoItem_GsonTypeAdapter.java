/*
 * Converts UpfrontOfferAdvancedInfoItem to and from a JSON object with a list of ClusterView, a
 * boolean and a RichText value. The list and RichText adapters are looked up from Gson only when
 * first needed, through two private getters that both write and read call, and are kept in
 * volatile fields. write emits all three keys in a fixed order for every non-null value. read
 * accepts them in any order and hands each to the builder.
 */
package com.uber.model.core.generated.edge.models.upfrontofferviewv2;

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
import com.uber.model.core.generated.rtapi.models.offerviewv3.ClusterView;
import com.uber.model.core.generated.types.common.ui_component.RichText;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes UpfrontOfferAdvancedInfoItem as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class UpfrontOfferAdvancedInfoItem_GsonTypeAdapter extends TypeAdapter<UpfrontOfferAdvancedInfoItem> {
    private final Gson gson;
    /**
     * Keyed by the parameterized ImmutableList<ClusterView> type, so Gson picks an adapter for
     * that element type, not just for the raw list class.
     */
    private volatile TypeAdapter<ImmutableList<ClusterView>> immutableList__clusterView_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;

    public UpfrontOfferAdvancedInfoItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<ClusterView>> immutableList__clusterView_adapter() {
        // The volatile field is copied into a local so the null check and the return see the same
        // value. Racing calls may each fetch an adapter, and the later store is kept.
        TypeAdapter<ImmutableList<ClusterView>> adapter = this.immutableList__clusterView_adapter;
        if (adapter == null) {
            // getParameterized builds the ImmutableList<ClusterView> type at runtime. getAdapter
            // returns a wildcard-typed adapter for it, which is why the unchecked cast is needed.
            adapter = (TypeAdapter<ImmutableList<ClusterView>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ClusterView.class));
            this.immutableList__clusterView_adapter = adapter;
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
    public void write(JsonWriter jsonWriter, UpfrontOfferAdvancedInfoItem value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("clusters");
        if (value.clusters() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__clusterView_adapter().write(jsonWriter, value.clusters());
        }
        jsonWriter.name("showBottomDivider");
        // No null branch here, unlike the two object keys. The reader below expects a JSON boolean
        // for this name.
        jsonWriter.value(value.showBottomDivider());
        jsonWriter.name("bottomDividerText");
        if (value.bottomDividerText() == null) {
            jsonWriter.nullValue();
        } else {
            richText_adapter().write(jsonWriter, value.bottomDividerText());
        }
        jsonWriter.endObject();
    }

    @Override
    public UpfrontOfferAdvancedInfoItem read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder is made before beginObject checks the token, so input that is not an object
        // fails with IllegalStateException after this point and no model is built.
        UpfrontOfferAdvancedInfoItem.Builder builder = UpfrontOfferAdvancedInfoItem.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Every key's null is consumed and skipped, showBottomDivider included, so nextBoolean
            // below never meets a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "clusters":
                    builder.clusters(immutableList__clusterView_adapter().read(jsonReader));
                    break;
                case "showBottomDivider":
                    // nextBoolean throws IllegalStateException for a quoted "true" or a number,
                    // which ends the whole read with an exception rather than a default.
                    builder.showBottomDivider(jsonReader.nextBoolean());
                    break;
                case "bottomDividerText":
                    builder.bottomDividerText(richText_adapter().read(jsonReader));
                    break;
                default:
                    // Unrecognized keys are discarded with their full value, nested content
                    // included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() runs only after the closing brace is consumed. A key repeated in the input
        // reaches the builder once per occurrence.
        return builder.build();
    }
}
