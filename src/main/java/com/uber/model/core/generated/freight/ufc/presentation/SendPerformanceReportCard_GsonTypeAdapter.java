/*
 * Serializes SendPerformanceReportCard as an object with buttonText and icon. buttonText is
 * handled directly, while icon is delegated to the PlatformIcon adapter from the shared Gson. That
 * adapter is cached on first use by either write or read. Reading goes through the type's builder,
 * skipping nulls and unknown names.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class SendPerformanceReportCard_GsonTypeAdapter extends TypeAdapter<SendPerformanceReportCard> {
    /**
     * Volatile, so an adapter cached by one thread is seen by others. A race only makes getAdapter
     * run twice, with the later assignment replacing the earlier one.
     */
    private volatile TypeAdapter<PlatformIcon> platformIcon_adapter;
    private final Gson gson;

    public SendPerformanceReportCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, SendPerformanceReportCard value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("buttonText");
        out.value(value.buttonText());
        out.name("icon");
        // A null icon is written as an explicit JSON null instead of being passed to the nested
        // adapter.
        if (value.icon() == null) {
            out.nullValue();
        } else {
            if (this.platformIcon_adapter == null) {
                this.platformIcon_adapter = this.gson.getAdapter(PlatformIcon.class);
            }
            this.platformIcon_adapter.write(out, value.icon());
        }
        out.endObject();
    }

    @Override
    public SendPerformanceReportCard read(JsonReader in) throws IOException {
        SendPerformanceReportCard.Builder builder = SendPerformanceReportCard.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // JSON nulls are consumed without touching the builder, so such fields keep whatever
            // value the builder starts with.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int index = -1;
                // The hash switch only narrows the candidates and equals confirms the name. A
                // different string with the same hash leaves index at -1 and is skipped.
                switch (nextName.hashCode()) {
                    case 3226745:
                        if (nextName.equals("icon")) {
                            index = 1;
                        }
                        break;
                    case 358545279:
                        if (nextName.equals("buttonText")) {
                            index = 0;
                        }
                        break;
                    default:
                        break;
                }
                switch (index) {
                    case 0:
                        builder.buttonText(in.nextString());
                        break;
                    case 1:
                        if (this.platformIcon_adapter == null) {
                            this.platformIcon_adapter = this.gson.getAdapter(PlatformIcon.class);
                        }
                        builder.icon(this.platformIcon_adapter.read(in));
                        break;
                    default:
                        // An unrecognised name has its whole value skipped, including nested
                        // objects or arrays.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
