/*
 * Converts a ScaledOffersActionData to and from a JSON object with five fields: a name, an action
 * type, a provider context, a template type string and a duration in seconds. The action type and
 * provider context are delegated to adapters Gson supplies, looked up lazily and cached in
 * volatile fields. The name and template type are read as strings and the duration as an int.
 * write emits all five keys in a fixed order, and read fills a builder from whichever known keys
 * are present before calling build().
 */
package com.uber.model.core.generated.edge.services.scaledoffers.v1.scaledoffers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes ScaledOffersActionData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ScaledOffersActionData_GsonTypeAdapter extends TypeAdapter<ScaledOffersActionData> {
    private final Gson gson;
    /**
     * Stays null until scaledOfferActionType_adapter() first runs.
     */
    private volatile TypeAdapter<ScaledOfferActionType> scaledOfferActionType_adapter;
    private volatile TypeAdapter<ScaledOfferProviderContext> scaledOfferProviderContext_adapter;

    public ScaledOffersActionData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ScaledOfferActionType> scaledOfferActionType_adapter() {
        TypeAdapter<ScaledOfferActionType> adapter = this.scaledOfferActionType_adapter;
        if (adapter == null) {
            // Gson's enum adapter maps each constant by name. As the enum's own note says, a name
            // outside its constants, such as "OTHER", is read as null rather than failing the
            // read.
            adapter = this.gson.getAdapter(ScaledOfferActionType.class);
            this.scaledOfferActionType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ScaledOfferProviderContext> scaledOfferProviderContext_adapter() {
        TypeAdapter<ScaledOfferProviderContext> adapter = this.scaledOfferProviderContext_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ScaledOfferProviderContext.class);
            this.scaledOfferProviderContext_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ScaledOffersActionData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("scaledOfferName");
        jsonWriter.value(value.scaledOfferName());
        jsonWriter.name("scaledOfferActionType");
        if (value.scaledOfferActionType() == null) {
            jsonWriter.nullValue();
        } else {
            scaledOfferActionType_adapter().write(jsonWriter, value.scaledOfferActionType());
        }
        jsonWriter.name("scaledOfferProviderContext");
        if (value.scaledOfferProviderContext() == null) {
            jsonWriter.nullValue();
        } else {
            scaledOfferProviderContext_adapter().write(jsonWriter, value.scaledOfferProviderContext());
        }
        jsonWriter.name("scaledOfferTemplateType");
        // Here the template type is a plain string, whereas in ScaledOffer scaledOfferTemplateType
        // is an object with its own adapter.
        jsonWriter.value(value.scaledOfferTemplateType());
        jsonWriter.name("scaledOfferDurationInSeconds");
        // If the duration is an Integer, overload resolution picks value(Number), which writes
        // JSON null for a null reference.
        jsonWriter.value(value.scaledOfferDurationInSeconds());
        jsonWriter.endObject();
    }

    @Override
    public ScaledOffersActionData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ScaledOffersActionData.Builder builder = ScaledOffersActionData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping nulls here matters most for the duration, since nextInt on a JSON null
            // would throw IllegalStateException.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "scaledOfferName":
                    builder.scaledOfferName(jsonReader.nextString());
                    break;
                case "scaledOfferActionType":
                    builder.scaledOfferActionType(scaledOfferActionType_adapter().read(jsonReader));
                    break;
                case "scaledOfferProviderContext":
                    builder.scaledOfferProviderContext(scaledOfferProviderContext_adapter().read(jsonReader));
                    break;
                case "scaledOfferTemplateType":
                    // Like the name, a JSON number is kept as its text, while a boolean or object
                    // throws IllegalStateException.
                    builder.scaledOfferTemplateType(jsonReader.nextString());
                    break;
                case "scaledOfferDurationInSeconds":
                    // nextInt accepts both 30 and "30". It throws NumberFormatException for 2.5 or
                    // for a value beyond int range, which aborts the whole read.
                    builder.scaledOfferDurationInSeconds(jsonReader.nextInt());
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
