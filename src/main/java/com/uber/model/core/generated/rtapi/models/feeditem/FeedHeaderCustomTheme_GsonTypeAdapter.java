/*
 * Converts FeedHeaderCustomTheme values to and from JSON objects for Gson. headerBackgroundColor
 * and iconBackgroundColor are both FeedHeaderBackground values, so one cached adapter serves both.
 * It is fetched from gson by whichever of write or read needs it first. headerContentStyleDark is
 * a plain boolean. read maps each property name to a small index, then dispatches on that index to
 * the matching builder setter.
 */
package com.uber.model.core.generated.rtapi.models.feeditem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class FeedHeaderCustomTheme_GsonTypeAdapter extends TypeAdapter<FeedHeaderCustomTheme> {
    /**
     * Shared by both background properties. It stays null until first use, and volatile publishes
     * it to other threads; a race only repeats the lookup.
     */
    private volatile TypeAdapter<FeedHeaderBackground> feedHeaderBackground_adapter;
    private final Gson gson;

    public FeedHeaderCustomTheme_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FeedHeaderCustomTheme object) throws IOException {
        // A null theme becomes a JSON null.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("headerBackgroundColor");
        // A missing background is written as a JSON null under its name instead of going through
        // the nested adapter.
        if (object.headerBackgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (feedHeaderBackground_adapter == null) {
                feedHeaderBackground_adapter = gson.getAdapter(FeedHeaderBackground.class);
            }
            feedHeaderBackground_adapter.write(jsonWriter, object.headerBackgroundColor());
        }
        jsonWriter.name("headerContentStyleDark");
        jsonWriter.value(object.headerContentStyleDark());
        jsonWriter.name("iconBackgroundColor");
        if (object.iconBackgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            if (feedHeaderBackground_adapter == null) {
                feedHeaderBackground_adapter = gson.getAdapter(FeedHeaderBackground.class);
            }
            feedHeaderBackground_adapter.write(jsonWriter, object.iconBackgroundColor());
        }
        jsonWriter.endObject();
    }

    @Override
    public FeedHeaderCustomTheme read(JsonReader jsonReader) throws IOException {
        FeedHeaderCustomTheme.Builder builder = FeedHeaderCustomTheme.builder();
        // A top-level JSON null returns null, and the builder above goes unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String propertyName = jsonReader.nextName();
            // Null-valued properties are consumed and skipped, leaving builder defaults and
            // keeping nextBoolean away from null tokens.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // c starts at 65535, the largest char value. This matches none of the indices 0 to 2,
            // so any name left unmatched falls through to skipValue.
            char c = 65535;
            // The name's hash is compared first and equals then confirms it, because different
            // strings can share a hash. A name that matches a case hash but not its string keeps c
            // at 65535 and is skipped.
            switch (propertyName.hashCode()) {
                case -1899183992:
                    if (propertyName.equals("headerBackgroundColor")) {
                        c = 0;
                        break;
                    }
                    break;
                case -362573573:
                    if (propertyName.equals("headerContentStyleDark")) {
                        c = 1;
                        break;
                    }
                    break;
                case 1458295068:
                    if (propertyName.equals("iconBackgroundColor")) {
                        c = 2;
                        break;
                    }
                    break;
            }
            // The index chain maps 0 to headerBackgroundColor, 1 to headerContentStyleDark in the
            // final else, and 2 to iconBackgroundColor. For example, "iconBackgroundColor" sets c
            // to 2, so c != 1 holds and c != 2 fails, which reaches the iconBackgroundColor
            // setter.
            if (c == 0) {
                if (feedHeaderBackground_adapter == null) {
                    feedHeaderBackground_adapter = gson.getAdapter(FeedHeaderBackground.class);
                }
                builder.headerBackgroundColor(feedHeaderBackground_adapter.read(jsonReader));
            } else if (c != 1) {
                if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    if (feedHeaderBackground_adapter == null) {
                        feedHeaderBackground_adapter = gson.getAdapter(FeedHeaderBackground.class);
                    }
                    builder.iconBackgroundColor(feedHeaderBackground_adapter.read(jsonReader));
                }
            } else {
                // headerContentStyleDark must be a JSON true or false; nextBoolean throws on a
                // string or a number.
                builder.headerContentStyleDark(jsonReader.nextBoolean());
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
