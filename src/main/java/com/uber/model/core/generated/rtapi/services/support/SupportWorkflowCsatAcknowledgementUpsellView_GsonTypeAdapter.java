/*
 * Converts a SupportWorkflowCsatAcknowledgementUpsellView to a JSON object with helpCards and
 * analyticsMetadata, and back, rebuilding it through its builder. The HelpCard list goes through
 * an adapter that Gson resolves for ImmutableList<HelpCard>, fetched on first use and then cached.
 * analyticsMetadata is written and read directly on the JsonWriter and JsonReader, with no
 * adapter.
 */
package com.uber.model.core.generated.rtapi.services.support;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.co_presentation.thrift.HelpCard;
import java.io.IOException;

/**
 * Reads and writes SupportWorkflowCsatAcknowledgementUpsellView as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SupportWorkflowCsatAcknowledgementUpsellView_GsonTypeAdapter extends TypeAdapter<SupportWorkflowCsatAcknowledgementUpsellView> {
    private final Gson gson;
    private volatile TypeAdapter<ImmutableList<HelpCard>> immutableList__helpCard_adapter;

    public SupportWorkflowCsatAcknowledgementUpsellView_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<HelpCard>> immutableList__helpCard_adapter() {
        // Same lazy pattern: one read of the volatile field, a Gson lookup only while it is still
        // null, then a store for later calls.
        TypeAdapter<ImmutableList<HelpCard>> adapter = this.immutableList__helpCard_adapter;
        if (adapter == null) {
            // The parameterized token carries the HelpCard element type to Gson, and the cast to
            // the typed adapter is unchecked.
            adapter = (TypeAdapter<ImmutableList<HelpCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, HelpCard.class));
            this.immutableList__helpCard_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, SupportWorkflowCsatAcknowledgementUpsellView value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("helpCards");
        if (value.helpCards() == null) {
            jsonWriter.nullValue();
        } else {
            // An empty list still goes to the list adapter; only null is written as JSON null.
            immutableList__helpCard_adapter().write(jsonWriter, value.helpCards());
        }
        jsonWriter.name("analyticsMetadata");
        // Written with no adapter and no null check here, so the JsonWriter.value overload chosen
        // for this value's type decides the output.
        jsonWriter.value(value.analyticsMetadata());
        jsonWriter.endObject();
    }

    @Override
    public SupportWorkflowCsatAcknowledgementUpsellView read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        SupportWorkflowCsatAcknowledgementUpsellView.Builder builder = SupportWorkflowCsatAcknowledgementUpsellView.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // For either key, a JSON null is consumed and leaves the builder untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "helpCards":
                    builder.helpCards(immutableList__helpCard_adapter().read(jsonReader));
                    break;
                case "analyticsMetadata":
                    // Read as a raw string: a string or number token is accepted, and an object or
                    // array makes nextString throw IllegalStateException.
                    builder.analyticsMetadata(jsonReader.nextString());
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
