/*
 * Converts AppMessageSummaryV2 values to and from JSON objects for Gson, writing four named
 * members and reading them back through the type's builder. The nested ExpiryTimer and DetailsType
 * values are handed to adapters that are fetched lazily from the shared Gson instance and cached
 * in fields that both write and read use. Reading accepts the members in any order and skips
 * unknown names and JSON nulls. A JSON null in place of the whole object yields null.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class AppMessageSummaryV2_GsonTypeAdapter extends TypeAdapter<AppMessageSummaryV2> {
    /**
     * Filled the first time either write or read needs a nested adapter, then reused. The field is
     * volatile, so a reference stored by one thread is visible to others.
     */
    private volatile TypeAdapter<DetailsType> detailsType_adapter;
    private volatile TypeAdapter<ExpiryTimer> expiryTimer_adapter;
    private final Gson gson;

    public AppMessageSummaryV2_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, AppMessageSummaryV2 value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Every member name is emitted even when its value is null. The two strings go straight to
        // the writer, and the writer's null-serialization setting decides whether a null member
        // appears at all.
        out.beginObject();
        out.name("titleText");
        out.value(value.titleText());
        out.name("subtitleText");
        out.value(value.subtitleText());
        out.name("offerExpiryTimer");
        if (value.offerExpiryTimer() == null) {
            out.nullValue();
        } else {
            if (this.expiryTimer_adapter == null) {
                this.expiryTimer_adapter = this.gson.getAdapter(ExpiryTimer.class);
            }
            this.expiryTimer_adapter.write(out, value.offerExpiryTimer());
        }
        out.name("detailsType");
        if (value.detailsType() == null) {
            out.nullValue();
        } else {
            if (this.detailsType_adapter == null) {
                this.detailsType_adapter = this.gson.getAdapter(DetailsType.class);
            }
            this.detailsType_adapter.write(out, value.detailsType());
        }
        out.endObject();
    }

    @Override
    public AppMessageSummaryV2 read(JsonReader in) throws IOException {
        // The builder is created before the null check, so on a JSON null it is simply discarded.
        AppMessageSummaryV2.Builder builder = AppMessageSummaryV2.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // A JSON null for any member is consumed and no setter is called, so that member keeps
            // whatever default the builder holds.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 is a sentinel that no case assigns, so a name that matches no case keeps
                // it and its value is skipped. The codes are not in member order: "detailsType"
                // gets 3 and "offerExpiryTimer" gets 2. For "detailsType" the chain below fails
                // the 0, 1 and 2 tests, finds c != 3 false, and lands in the final else.
                char c = 65535;
                switch (name) {
                    case "titleText":
                        c = 0;
                        break;
                    case "subtitleText":
                        c = 1;
                        break;
                    case "detailsType":
                        c = 3;
                        break;
                    case "offerExpiryTimer":
                        c = 2;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    builder.titleText(in.nextString());
                } else if (c == 1) {
                    builder.subtitleText(in.nextString());
                } else if (c == 2) {
                    if (this.expiryTimer_adapter == null) {
                        this.expiryTimer_adapter = this.gson.getAdapter(ExpiryTimer.class);
                    }
                    builder.offerExpiryTimer(this.expiryTimer_adapter.read(in));
                } else if (c != 3) {
                    // skipValue discards the whole value, including a nested object or array, so
                    // the reader stays positioned at the next member name.
                    in.skipValue();
                } else {
                    if (this.detailsType_adapter == null) {
                        this.detailsType_adapter = this.gson.getAdapter(DetailsType.class);
                    }
                    builder.detailsType(this.detailsType_adapter.read(in));
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
