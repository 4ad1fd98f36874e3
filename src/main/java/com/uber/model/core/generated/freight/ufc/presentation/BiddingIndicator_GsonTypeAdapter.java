/*
 * Converts BiddingIndicator to and from JSON. It has one string field, biddingText, and three
 * fields handled by other adapters: status, styledText (the common ui_component type) and
 * biddingType. Each of those adapters is taken from the shared Gson on first use and cached in a
 * volatile field that write and read both check. write always emits all four keys in a fixed
 * order. read takes keys in any order, skips unknown keys and null values, and sets status only
 * when its adapter returns a value.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.StyledText;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class BiddingIndicator_GsonTypeAdapter extends TypeAdapter<BiddingIndicator> {
    /**
     * The adapter fields are null until first needed. volatile lets another thread see an adapter
     * once it is stored.
     */
    private volatile TypeAdapter<BiddingIndicatorStatus> biddingIndicatorStatus_adapter;
    private volatile TypeAdapter<BiddingType> biddingType_adapter;
    private final Gson gson;
    private volatile TypeAdapter<StyledText> styledText_adapter;

    public BiddingIndicator_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BiddingIndicator biddingIndicator) throws IOException {
        if (biddingIndicator == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("biddingText");
        // JsonWriter.value writes JSON null when biddingText is null.
        jsonWriter.value(biddingIndicator.biddingText());
        jsonWriter.name("status");
        // A null nested value is written as explicit null, so the key still appears.
        if (biddingIndicator.status() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.biddingIndicatorStatus_adapter == null) {
                this.biddingIndicatorStatus_adapter = this.gson.getAdapter(BiddingIndicatorStatus.class);
            }
            this.biddingIndicatorStatus_adapter.write(jsonWriter, biddingIndicator.status());
        }
        jsonWriter.name("styledText");
        if (biddingIndicator.styledText() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.styledText_adapter == null) {
                this.styledText_adapter = this.gson.getAdapter(StyledText.class);
            }
            this.styledText_adapter.write(jsonWriter, biddingIndicator.styledText());
        }
        jsonWriter.name("biddingType");
        if (biddingIndicator.biddingType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.biddingType_adapter == null) {
                this.biddingType_adapter = this.gson.getAdapter(BiddingType.class);
            }
            this.biddingType_adapter.write(jsonWriter, biddingIndicator.biddingType());
        }
        jsonWriter.endObject();
    }

    @Override
    public BiddingIndicator read(JsonReader jsonReader) throws IOException {
        BiddingIndicator.Builder builder = BiddingIndicator.builder();
        // A null token for the whole indicator is consumed and yields null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed and no setter runs, so such fields keep whatever the
            // builder started with.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                // The switch order does not matter, because the slot numbers decide the branch.
                // For example, {"status":null,"biddingText":"x"} consumes the null status without
                // a setter, then maps biddingText to 0 and reads "x".
                switch (nextName) {
                    case "status":
                        c = 1;
                        break;
                    case "styledText":
                        c = 2;
                        break;
                    case "biddingText":
                        c = 0;
                        break;
                    case "biddingType":
                        c = 3;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    // nextString throws on an object or array, and a numeric value is returned as
                    // its text.
                    builder.biddingText(jsonReader.nextString());
                } else if (c == 1) {
                    if (this.biddingIndicatorStatus_adapter == null) {
                        this.biddingIndicatorStatus_adapter = this.gson.getAdapter(BiddingIndicatorStatus.class);
                    }
                    BiddingIndicatorStatus biddingIndicatorStatus = this.biddingIndicatorStatus_adapter.read(jsonReader);
                    // Only a non-null status reaches the builder, so a null from the status
                    // adapter leaves the builder's status unchanged.
                    if (biddingIndicatorStatus != null) {
                        builder.status(biddingIndicatorStatus);
                    }
                } else if (c == 2) {
                    if (this.styledText_adapter == null) {
                        this.styledText_adapter = this.gson.getAdapter(StyledText.class);
                    }
                    builder.styledText(this.styledText_adapter.read(jsonReader));
                } else if (c != 3) {
                    // Unknown names land here, and their values are skipped whole so the next name
                    // can be read.
                    jsonReader.skipValue();
                } else {
                    if (this.biddingType_adapter == null) {
                        this.biddingType_adapter = this.gson.getAdapter(BiddingType.class);
                    }
                    // Unlike status, the biddingType result is passed to the builder even when it
                    // is null.
                    builder.biddingType(this.biddingType_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // The builder is called once the object's closing brace has been consumed.
        return builder.build();
    }
}
