/*
 * Converts a GuidanceScreen to and from a JSON object with the keys icon, title, body and buttons.
 * write emits every key in that fixed order, with JSON null for absent values. read accepts the
 * keys in any order, feeds each recognised value into a GuidanceScreen builder and returns what
 * the builder builds. The icon adapter and the button-list adapter are fetched from the shared
 * Gson instance the first time either method needs them, then kept in fields so later calls skip
 * the lookup.
 */
package com.uber.model.core.generated.rtapi.models.drivertripissues;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class GuidanceScreen_GsonTypeAdapter extends TypeAdapter<GuidanceScreen> {
    /**
     * Cached adapter for the buttons list; it stays null until write or read first meets a
     * non-null buttons value.
     */
    private volatile TypeAdapter<ImmutableList<ActionScreenButton>> immutableList__actionScreenButton_adapter;
    private volatile TypeAdapter<TripIssueIcon> tripIssueIcon_adapter;
    private final Gson gson;

    /**
     * Keeps the Gson instance whose adapters resolve the nested icon and button types.
     */
    public GuidanceScreen_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GuidanceScreen value) throws IOException {
        // A null screen is written as a JSON null rather than as an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("icon");
        if (value.icon() == null) {
            jsonWriter.nullValue();
        } else {
            if (tripIssueIcon_adapter == null) {
                tripIssueIcon_adapter = gson.getAdapter(TripIssueIcon.class);
            }
            tripIssueIcon_adapter.write(jsonWriter, value.icon());
        }
        jsonWriter.name("title");
        // JsonWriter.value writes a JSON null for a null string, so a missing title still appears
        // as "title": null.
        jsonWriter.value(value.title());
        jsonWriter.name("body");
        jsonWriter.value(value.body());
        jsonWriter.name("buttons");
        if (value.buttons() == null) {
            jsonWriter.nullValue();
        } else {
            if (immutableList__actionScreenButton_adapter == null) {
                // TypeToken.getParameterized returns an untyped token, so getAdapter gives back
                // TypeAdapter<?>; the raw cast lets it be stored in the ImmutableList-typed field.
                immutableList__actionScreenButton_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ActionScreenButton.class));
            }
            immutableList__actionScreenButton_adapter.write(jsonWriter, value.buttons());
        }
        jsonWriter.endObject();
    }

    @Override
    public GuidanceScreen read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GuidanceScreen.Builder builder = GuidanceScreen.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null for any key is consumed and dropped, which leaves that builder property
            // at its default instead of setting it to null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "icon":
                        if (tripIssueIcon_adapter == null) {
                            tripIssueIcon_adapter = gson.getAdapter(TripIssueIcon.class);
                        }
                        TripIssueIcon read = tripIssueIcon_adapter.read(jsonReader);
                        // The icon adapter can return null; Gson's default enum adapter does so
                        // for a name it does not recognise. Such a result is not passed to the
                        // builder.
                        if (read != null) {
                            builder.icon(read);
                        }
                        break;
                    case "title":
                        builder.title(jsonReader.nextString());
                        break;
                    case "body":
                        builder.body(jsonReader.nextString());
                        break;
                    case "buttons":
                        if (immutableList__actionScreenButton_adapter == null) {
                            immutableList__actionScreenButton_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ActionScreenButton.class));
                        }
                        builder.buttons(immutableList__actionScreenButton_adapter.read(jsonReader));
                        break;
                    default:
                        // An unknown key has its whole value skipped, nested content included, so
                        // extra fields do not break parsing.
                        jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
