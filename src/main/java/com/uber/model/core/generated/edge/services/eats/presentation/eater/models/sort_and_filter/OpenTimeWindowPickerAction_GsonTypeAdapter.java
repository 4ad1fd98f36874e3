/*
 * Converts OpenTimeWindowPickerAction values to and from JSON objects with feedID, deliveryType,
 * launchSource and selectedTimeRange. The two strings are handled directly, while deliveryType and
 * selectedTimeRange go through Gson adapters fetched from the shared Gson instance on first use
 * and cached for both directions. write always emits all four keys in a fixed order. read accepts
 * them in any order, ignores null values and unknown names, and builds the action from its
 * builder.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.sort_and_filter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.eats_common.DeliveryType;
import com.uber.model.core.generated.edge.models.eats_common.TimeRange;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class OpenTimeWindowPickerAction_GsonTypeAdapter extends TypeAdapter<OpenTimeWindowPickerAction> {
    /**
     * Both nested adapters start null and are looked up lazily by whichever of write or read first
     * needs them; volatile makes the stored reference visible to other threads.
     */
    private volatile TypeAdapter<DeliveryType> deliveryType_adapter;
    private volatile TypeAdapter<TimeRange> timeRange_adapter;
    private final Gson gson;

    public OpenTimeWindowPickerAction_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, OpenTimeWindowPickerAction openTimeWindowPickerAction) throws IOException {
        if (openTimeWindowPickerAction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("feedID");
        // feedID and launchSource are written straight through value with no null branch, unlike
        // the two nested fields.
        jsonWriter.value(openTimeWindowPickerAction.feedID());
        jsonWriter.name("deliveryType");
        if (openTimeWindowPickerAction.deliveryType() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.deliveryType_adapter == null) {
                this.deliveryType_adapter = this.gson.getAdapter(DeliveryType.class);
            }
            this.deliveryType_adapter.write(jsonWriter, openTimeWindowPickerAction.deliveryType());
        }
        jsonWriter.name("launchSource");
        jsonWriter.value(openTimeWindowPickerAction.launchSource());
        jsonWriter.name("selectedTimeRange");
        // A missing time range still produces the selectedTimeRange key, with JSON null as its
        // value.
        if (openTimeWindowPickerAction.selectedTimeRange() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.timeRange_adapter == null) {
                this.timeRange_adapter = this.gson.getAdapter(TimeRange.class);
            }
            this.timeRange_adapter.write(jsonWriter, openTimeWindowPickerAction.selectedTimeRange());
        }
        jsonWriter.endObject();
    }

    @Override
    public OpenTimeWindowPickerAction read(JsonReader jsonReader) throws IOException {
        // c records which field the key names; 65535 marks no match and falls to skipValue, since
        // it is none of 0 through 3.
        char c;
        OpenTimeWindowPickerAction.Builder builder = OpenTimeWindowPickerAction.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is JSON null is consumed and ignored, so the builder keeps its
            // default for it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The hash narrows the key to one candidate and equals confirms it, so a different
                // name sharing a hash still counts as unknown. For example, "deliveryType" sets c
                // to 1 and "selectedTimeRange" sets c to 3.
                switch (nextName.hashCode()) {
                    case -1278410951:
                        if (nextName.equals("feedID")) {
                            c = 0;
                            break;
                        }
                        c = 65535;
                        break;
                    case -1662805483:
                        if (nextName.equals("selectedTimeRange")) {
                            c = 3;
                            break;
                        }
                        c = 65535;
                        break;
                    case 681968974:
                        if (nextName.equals("deliveryType")) {
                            c = 1;
                            break;
                        }
                        c = 65535;
                        break;
                    case 1109632430:
                        if (nextName.equals("launchSource")) {
                            c = 2;
                            break;
                        }
                        c = 65535;
                        break;
                    default:
                        c = 65535;
                        break;
                }
                if (c == 0) {
                    // nextString accepts a numeric feedID too and returns its text, but an object
                    // or array here throws.
                    builder.feedID(jsonReader.nextString());
                } else if (c == 1) {
                    if (this.deliveryType_adapter == null) {
                        this.deliveryType_adapter = this.gson.getAdapter(DeliveryType.class);
                    }
                    builder.deliveryType(this.deliveryType_adapter.read(jsonReader));
                } else if (c == 2) {
                    builder.launchSource(jsonReader.nextString());
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    if (this.timeRange_adapter == null) {
                        this.timeRange_adapter = this.gson.getAdapter(TimeRange.class);
                    }
                    builder.selectedTimeRange(this.timeRange_adapter.read(jsonReader));
                }
            }
        }
        // The object must be closed after the loop so the reader ends just past it for the
        // enclosing parser.
        jsonReader.endObject();
        return builder.build();
    }
}
