/*
 * Converts TripStatus to and from a JSON object holding two InfoTextField lists,
 * arrivedInfoTextField and leftInfoTextField. Both keys share one cached
 * ImmutableList<InfoTextField> adapter from Gson, created the first time either list is written or
 * read. read identifies each key by comparing its string hash and then confirming with equals, and
 * skips any key it does not match.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class TripStatus_GsonTypeAdapter extends TypeAdapter<TripStatus> {
    /**
     * One adapter serves both list fields because they have the same element type; volatile so a
     * copy stored by one thread is seen by the others.
     */
    private volatile TypeAdapter<ImmutableList<InfoTextField>> infoTextFieldListAdapter;
    private final Gson gson;

    public TripStatus_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, TripStatus value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("arrivedInfoTextField");
        // A null list is written as JSON null, while any non-null list, even an empty one, goes to
        // the list adapter.
        if (value.arrivedInfoTextField() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.infoTextFieldListAdapter == null) {
                this.infoTextFieldListAdapter = this.gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, InfoTextField.class));
            }
            this.infoTextFieldListAdapter.write(jsonWriter, value.arrivedInfoTextField());
        }
        jsonWriter.name("leftInfoTextField");
        if (value.leftInfoTextField() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.infoTextFieldListAdapter == null) {
                this.infoTextFieldListAdapter = this.gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, InfoTextField.class));
            }
            this.infoTextFieldListAdapter.write(jsonWriter, value.leftInfoTextField());
        }
        jsonWriter.endObject();
    }

    @Override
    public TripStatus read(JsonReader jsonReader) throws IOException {
        TripStatus.Builder builder = TripStatus.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // -1 means no known key matched.
                int i = -1;
                // The hash picks a candidate and equals confirms it, so a different name that
                // happens to share a hash still leaves i at -1.
                switch (nextName.hashCode()) {
                    case -184561160:
                        if (nextName.equals("leftInfoTextField")) {
                            i = 1;
                            break;
                        }
                        break;
                    case 1763861330:
                        if (nextName.equals("arrivedInfoTextField")) {
                            i = 0;
                            break;
                        }
                        break;
                }
                // i of 0 reads arrivedInfoTextField, 1 reads leftInfoTextField, and anything else
                // is skipped; for example, an unknown key "eta" keeps -1 and its value is skipped.
                if (i != 0) {
                    if (i != 1) {
                        jsonReader.skipValue();
                    } else {
                        if (this.infoTextFieldListAdapter == null) {
                            this.infoTextFieldListAdapter = this.gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, InfoTextField.class));
                        }
                        // The list from the adapter is stored as read, so an empty JSON array
                        // gives an empty list rather than an unset field.
                        builder.leftInfoTextField(this.infoTextFieldListAdapter.read(jsonReader));
                    }
                } else {
                    if (this.infoTextFieldListAdapter == null) {
                        this.infoTextFieldListAdapter = this.gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableList.class, InfoTextField.class));
                    }
                    builder.arrivedInfoTextField(this.infoTextFieldListAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
