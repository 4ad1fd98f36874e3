/*
 * Serializes TimeInstant as a JSON object with the keys option, epoch, timeWindow and timeZone,
 * and rebuilds it from such an object through TimeInstant.Builder. The option and timeWindow
 * values are delegated to adapters fetched lazily from the Gson instance and cached in volatile
 * fields, and epoch goes through the InstantTypeAdapter singleton. On read, explicit nulls and
 * unknown keys are consumed without touching the builder, so any field they would have set is left
 * to the builder's defaults at build().
 */
package com.uber.model.core.generated.freight.common.time;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.adapter.gson.InstantTypeAdapter;
import com.uber.model.core.generated.freight.ufo.TimeInstantOption;
import com.uber.model.core.generated.freight.ufo.TimeWindow;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class TimeInstant_GsonTypeAdapter extends TypeAdapter<TimeInstant>
{
    /**
     * Each field is filled on first use. A race between threads can only cause getAdapter to be
     * called more than once, and each call stores an adapter for the same type.
     */
    private volatile TypeAdapter<TimeInstantOption> timeInstantOption_adapter;
    private volatile TypeAdapter<TimeWindow> timeWindow_adapter;
    /**
     * Gson instance passed in through the constructor, used only to look up the nested adapters.
     */
    private final Gson gson;
    
    public TimeInstant_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final TimeInstant timeInstant) throws IOException {
        if (timeInstant == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("option");
        // A null option is written as an explicit JSON null rather than omitted, so every written
        // object carries all four keys.
        if (timeInstant.option() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.timeInstantOption_adapter == null) {
                this.timeInstantOption_adapter = this.gson.getAdapter(TimeInstantOption.class);
            }
            this.timeInstantOption_adapter.write(jsonWriter, timeInstant.option());
        }
        jsonWriter.name("epoch");
        // epoch has no null check here; its value is handed to the singleton unchanged.
        InstantTypeAdapter.getInstance().write(jsonWriter, timeInstant.epoch());
        jsonWriter.name("timeWindow");
        if (timeInstant.timeWindow() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.timeWindow_adapter == null) {
                this.timeWindow_adapter = this.gson.getAdapter(TimeWindow.class);
            }
            this.timeWindow_adapter.write(jsonWriter, timeInstant.timeWindow());
        }
        jsonWriter.name("timeZone");
        // value(String) writes JSON null when timeZone is null.
        jsonWriter.value(timeInstant.timeZone());
        jsonWriter.endObject();
    }
    
    @Override
    public TimeInstant read(final JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and is simply discarded when the input is
        // JSON null.
        final TimeInstant.Builder builder = TimeInstant.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            // Consuming the null keeps the reader aligned on the next name. For example,
            // {"timeZone": null} leaves timeZone unset instead of calling nextString on a NULL
            // token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            }
            else {
                final String s = nextName;
                int n = -1;
                // The first switch maps the key to a branch index, with -1 for unknown keys, and
                // the second switch dispatches on that index.
                switch (s) {
                    case "epoch": {
                        n = 1;
                        break;
                    }
                    case "timeWindow": {
                        n = 2;
                        break;
                    }
                    case "timeZone": {
                        n = 3;
                        break;
                    }
                    case "option": {
                        n = 0;
                        break;
                    }
                    default: {
                        break;
                    }
                }
                switch (n) {
                    case 0: {
                        if (this.timeInstantOption_adapter == null) {
                            this.timeInstantOption_adapter = this.gson.getAdapter(TimeInstantOption.class);
                        }
                        final TimeInstantOption timeInstantOption = this.timeInstantOption_adapter.read(jsonReader);
                        // A null result is dropped, so the builder keeps its own default for
                        // option.
                        if (timeInstantOption != null) {
                            builder.option(timeInstantOption);
                            continue;
                        }
                        continue;
                    }
                    case 1: {
                        builder.epoch((org.threeten.bp.Instant)InstantTypeAdapter.getInstance().read(jsonReader));
                        continue;
                    }
                    case 2: {
                        if (this.timeWindow_adapter == null) {
                            this.timeWindow_adapter = this.gson.getAdapter(TimeWindow.class);
                        }
                        builder.timeWindow(this.timeWindow_adapter.read(jsonReader));
                        continue;
                    }
                    case 3: {
                        builder.timeZone(jsonReader.nextString());
                        continue;
                    }
                    default: {
                        // skipValue consumes the whole value, including nested objects or arrays,
                        // so an unknown key such as "extra": {"a": 1} cannot desynchronise the
                        // loop.
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
        }
        // hasNext returns false at END_OBJECT, which endObject then consumes before the builder
        // validates and assembles the result.
        jsonReader.endObject();
        return builder.build();
    }
}
