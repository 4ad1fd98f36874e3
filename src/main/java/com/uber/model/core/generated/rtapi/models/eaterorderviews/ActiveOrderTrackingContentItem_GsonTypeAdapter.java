/*
 * Serializes an ActiveOrderTrackingContentItem as an object with keys type and ctaItem, and parses
 * it back through a builder. The ctaItem key goes through the adapter Gson supplies for
 * CallToAction, and type through the one for ActiveOrderContentDisplayType. Both adapters are
 * fetched on first need and cached in volatile fields, and read accepts the two keys in either
 * order.
 */
package com.uber.model.core.generated.rtapi.models.eaterorderviews;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.eater_message.CallToAction;
import java.io.IOException;

/**
 * Reads and writes ActiveOrderTrackingContentItem as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ActiveOrderTrackingContentItem_GsonTypeAdapter extends TypeAdapter<ActiveOrderTrackingContentItem> {
    private final Gson gson;
    private volatile TypeAdapter<ActiveOrderContentDisplayType> activeOrderContentDisplayType_adapter;
    private volatile TypeAdapter<CallToAction> callToAction_adapter;

    public ActiveOrderTrackingContentItem_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ActiveOrderContentDisplayType> activeOrderContentDisplayType_adapter() {
        // The field is copied to a local so the null test and the return act on one read. If two
        // threads arrive together, each may call getAdapter, and whichever stores last stays in
        // the field.
        TypeAdapter<ActiveOrderContentDisplayType> adapter = this.activeOrderContentDisplayType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ActiveOrderContentDisplayType.class);
            this.activeOrderContentDisplayType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CallToAction> callToAction_adapter() {
        TypeAdapter<CallToAction> adapter = this.callToAction_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CallToAction.class);
            this.callToAction_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ActiveOrderTrackingContentItem value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        // The key is written even for a null type, so every written item carries both keys, in the
        // order type then ctaItem.
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            activeOrderContentDisplayType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.name("ctaItem");
        if (value.ctaItem() == null) {
            jsonWriter.nullValue();
        } else {
            callToAction_adapter().write(jsonWriter, value.ctaItem());
        }
        jsonWriter.endObject();
    }

    @Override
    public ActiveOrderTrackingContentItem read(JsonReader jsonReader) throws IOException {
        // A JSON null where an item is expected comes back as a null item rather than as a built
        // one, and nextNull consumes the token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Nothing is set on the builder until a known key with a non-null value is read, so {}
        // reaches build() with no setter called.
        ActiveOrderTrackingContentItem.Builder builder = ActiveOrderTrackingContentItem.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys match exactly and by case. For example, "CtaItem" falls to default and is
            // skipped, leaving ctaItem unset.
            switch (name) {
                case "type":
                    builder.type(activeOrderContentDisplayType_adapter().read(jsonReader));
                    break;
                case "ctaItem":
                    builder.ctaItem(callToAction_adapter().read(jsonReader));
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
