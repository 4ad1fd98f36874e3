/*
 * Serializes AppMessageV2 as a JSON object with a messageUUID string and a nested appMessageData
 * value, and rebuilds it through AppMessageV2's builder when reading. The AppMessageData adapter
 * is taken from the shared Gson on first need and kept for both directions. During reading,
 * unknown members and JSON nulls are skipped, and a null in place of the whole object returns
 * null.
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
final class AppMessageV2_GsonTypeAdapter extends TypeAdapter<AppMessageV2> {
    private volatile TypeAdapter<AppMessageData> appMessageData_adapter;
    private final Gson gson;

    public AppMessageV2_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, AppMessageV2 value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("messageUUID");
        out.value(value.messageUUID());
        out.name("appMessageData");
        // A null nested value is written as an explicit null instead of being passed to the nested
        // adapter.
        if (value.appMessageData() == null) {
            out.nullValue();
        } else {
            if (this.appMessageData_adapter == null) {
                this.appMessageData_adapter = this.gson.getAdapter(AppMessageData.class);
            }
            this.appMessageData_adapter.write(out, value.appMessageData());
        }
        out.endObject();
    }

    @Override
    public AppMessageV2 read(JsonReader in) throws IOException {
        AppMessageV2.Builder builder = AppMessageV2.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                char c = 65535;
                // The hash only picks a candidate, and equals confirms it, so a different name
                // whose hash collides still stays at the 65535 sentinel and is skipped. For
                // "messageUUID", c becomes 0 and a string is read; for "appMessageData", c becomes
                // 1 and the nested adapter reads the value.
                int hashCode = name.hashCode();
                if (hashCode != -873099198) {
                    if (hashCode == 2070693744 && name.equals("appMessageData")) {
                        c = 1;
                    }
                } else if (name.equals("messageUUID")) {
                    c = 0;
                }
                if (c == 0) {
                    builder.messageUUID(in.nextString());
                } else if (c != 1) {
                    in.skipValue();
                } else {
                    if (this.appMessageData_adapter == null) {
                        this.appMessageData_adapter = this.gson.getAdapter(AppMessageData.class);
                    }
                    builder.appMessageData(this.appMessageData_adapter.read(in));
                }
            }
        }
        // endObject requires that every member, including skipped ones, has already been consumed
        // by the loop.
        in.endObject();
        return builder.build();
    }
}
