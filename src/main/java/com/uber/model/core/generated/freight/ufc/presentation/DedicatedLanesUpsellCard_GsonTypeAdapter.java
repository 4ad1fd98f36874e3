/*
 * Serializes DedicatedLanesUpsellCard as a JSON object with the keys title, subtitle,
 * dedicatedIxteRen and dedicatedLanesUpsellCardAction. The two strings are handled directly. The
 * two nested values go through DedicatedIxteRen and DedicatedLanesUpsellCardAction adapters, each
 * fetched from the shared Gson on first use and cached for write and read. write always emits all
 * four keys in a fixed order with explicit nulls. read takes them in any order, drops null values
 * and unknown keys, and fills a builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class DedicatedLanesUpsellCard_GsonTypeAdapter extends TypeAdapter<DedicatedLanesUpsellCard> {
    /**
     * Both cached adapters start null and are set on first use. They are volatile so a value
     * stored by one thread is visible to others.
     */
    private volatile TypeAdapter<DedicatedIxteRen> dedicatedIxteRen_adapter;
    private volatile TypeAdapter<DedicatedLanesUpsellCardAction> dedicatedLanesUpsellCardAction_adapter;

    private final Gson gson;

    public DedicatedLanesUpsellCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DedicatedLanesUpsellCard object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // Null strings are written as JSON null, so title and subtitle are always present as keys.
        jsonWriter.value(object.title());
        jsonWriter.name("subtitle");
        jsonWriter.value(object.subtitle());
        jsonWriter.name("dedicatedIxteRen");
        // A missing nested value becomes an explicit null key, not an omitted one.
        if (object.dedicatedIxteRen() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.dedicatedIxteRen_adapter == null) {
                this.dedicatedIxteRen_adapter = this.gson.getAdapter(DedicatedIxteRen.class);
            }
            this.dedicatedIxteRen_adapter.write(jsonWriter, object.dedicatedIxteRen());
        }
        jsonWriter.name("dedicatedLanesUpsellCardAction");
        if (object.dedicatedLanesUpsellCardAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.dedicatedLanesUpsellCardAction_adapter == null) {
                this.dedicatedLanesUpsellCardAction_adapter = this.gson.getAdapter(DedicatedLanesUpsellCardAction.class);
            }
            this.dedicatedLanesUpsellCardAction_adapter.write(jsonWriter, object.dedicatedLanesUpsellCardAction());
        }
        jsonWriter.endObject();
    }

    @Override
    public DedicatedLanesUpsellCard read(JsonReader jsonReader) throws IOException {
        DedicatedLanesUpsellCard.Builder builder = DedicatedLanesUpsellCard.builder();
        JsonToken peek = jsonReader.peek();
        JsonToken jsonToken = JsonToken.NULL;
        if (peek == jsonToken) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == jsonToken) {
                jsonReader.nextNull();
            } else {
                // 65535 marks no match, because a char cannot be negative.
                char c = 65535;
                // title maps to 0, subtitle to 1, dedicatedIxteRen to 2 and
                // dedicatedLanesUpsellCardAction to 3. These codes follow the write order, not the
                // order of the case labels.
                switch (nextName) {
                    case "subtitle":
                        c = 1;
                        break;
                    case "dedicatedIxteRen":
                        c = 2;
                        break;
                    case "dedicatedLanesUpsellCardAction":
                        c = 3;
                        break;
                    case "title":
                        c = 0;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    builder.title(jsonReader.nextString());
                } else if (c == 1) {
                    builder.subtitle(jsonReader.nextString());
                } else if (c == 2) {
                    if (this.dedicatedIxteRen_adapter == null) {
                        this.dedicatedIxteRen_adapter = this.gson.getAdapter(DedicatedIxteRen.class);
                    }
                    // Whatever the delegate returns, null included, is passed to the builder
                    // unchecked.
                    builder.dedicatedIxteRen(this.dedicatedIxteRen_adapter.read(jsonReader));
                } else if (c != 3) {
                    // Only the no-match code reaches this branch, and it skips the whole value.
                    jsonReader.skipValue();
                } else {
                    if (this.dedicatedLanesUpsellCardAction_adapter == null) {
                        this.dedicatedLanesUpsellCardAction_adapter = this.gson.getAdapter(DedicatedLanesUpsellCardAction.class);
                    }
                    builder.dedicatedLanesUpsellCardAction(this.dedicatedLanesUpsellCardAction_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // Keys that were absent or null leave their fields at the builder's starting values.
        return builder.build();
    }
}
