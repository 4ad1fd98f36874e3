/*
 * Converts a DiningModeOption to and from JSON, writing type, title, subtitle and iconURL in that
 * order. The two nested types go through adapters looked up lazily from the shared Gson and cached
 * in volatile fields. The two strings are written and read directly on the JsonWriter and
 * JsonReader.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.eater_client_views.Badge;
import com.uber.model.core.generated.edge.models.eats_common.DiningModeType;
import java.io.IOException;

/**
 * Reads and writes DiningModeOption as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DiningModeOption_GsonTypeAdapter extends TypeAdapter<DiningModeOption> {
    private final Gson gson;
    /**
     * Each of these two fields stays null until its accessor first runs. volatile makes a stored
     * adapter visible across threads.
     */
    private volatile TypeAdapter<DiningModeType> diningModeType_adapter;
    private volatile TypeAdapter<Badge> badge_adapter;

    public DiningModeOption_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DiningModeType> diningModeType_adapter() {
        // A single volatile read into a local. If two threads race on the first call, both may
        // look up an adapter and either may be kept.
        TypeAdapter<DiningModeType> adapter = this.diningModeType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DiningModeType.class);
            this.diningModeType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Badge> badge_adapter() {
        TypeAdapter<Badge> adapter = this.badge_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Badge.class);
            this.badge_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, DiningModeOption value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        // Object-typed fields need this explicit check because the nested adapter is called only
        // for a non-null value.
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            diningModeType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.name("title");
        // JsonWriter.value(String) writes JSON null when given null, so this string field needs no
        // check, unlike the object fields.
        jsonWriter.value(value.title());
        jsonWriter.name("subtitle");
        if (value.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            badge_adapter().write(jsonWriter, value.subtitle());
        }
        jsonWriter.name("iconURL");
        // Same null handling as title. A null iconURL is written as JSON null.
        jsonWriter.value(value.iconURL());
        jsonWriter.endObject();
    }

    @Override
    public DiningModeOption read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A fresh builder per call, so no state carries over between reads.
        DiningModeOption.Builder builder = DiningModeOption.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consumed before the switch, so nextString below never meets a JSON null and a null
            // field keeps the builder's value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "type":
                    builder.type(diningModeType_adapter().read(jsonReader));
                    break;
                case "title":
                    // nextString accepts a JSON string or number, turning a number into its text,
                    // and throws IllegalStateException for an object, array or boolean.
                    builder.title(jsonReader.nextString());
                    break;
                case "subtitle":
                    builder.subtitle(badge_adapter().read(jsonReader));
                    break;
                case "iconURL":
                    builder.iconURL(jsonReader.nextString());
                    break;
                default:
                    // Skips the value of any key outside the four handled above, so the reader
                    // stays aligned.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
