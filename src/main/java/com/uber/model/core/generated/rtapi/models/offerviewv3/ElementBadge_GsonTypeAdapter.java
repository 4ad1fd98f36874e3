/*
 * Converts ElementBadge values to and from JSON objects with the keys badge, elementId and
 * tappableAlert. Writing emits the three keys in that fixed order. Reading accepts them in any
 * order, skips unknown keys, and ignores keys whose value is JSON null; each recognized value goes
 * into an ElementBadge builder. BadgeViewModel and DriverAlert values are handed to adapters
 * fetched from the shared Gson on first use and cached in fields that write and read both reuse.
 */
package com.uber.model.core.generated.rtapi.models.offerviewv3;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.driveralerts.DriverAlert;
import com.uber.model.core.generated.types.common.ui_component.BadgeViewModel;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class ElementBadge_GsonTypeAdapter extends TypeAdapter<ElementBadge> {
    /**
     * Stays null until a badge is first written or read. It is volatile so an adapter stored by
     * one thread is seen by others; a concurrent first use only repeats the getAdapter lookup.
     */
    private volatile TypeAdapter<BadgeViewModel> badgeViewModel_adapter;
    private volatile TypeAdapter<DriverAlert> driverAlert_adapter;
    private final Gson gson;

    public ElementBadge_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ElementBadge elementBadge) throws IOException {
        if (elementBadge == null) {
            jsonWriter.nullValue();
            return;
        }

        jsonWriter.beginObject();

        jsonWriter.name("badge");
        // A null badge still emits its key through nullValue, and JsonWriter drops the name and
        // null together unless serializeNulls is on.
        if (elementBadge.badge() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.badgeViewModel_adapter == null) {
                this.badgeViewModel_adapter = this.gson.getAdapter(BadgeViewModel.class);
            }
            this.badgeViewModel_adapter.write(jsonWriter, elementBadge.badge());
        }

        jsonWriter.name("elementId");
        // value(String) writes JSON null for a null elementId, so this field needs no separate
        // null check.
        jsonWriter.value(elementBadge.elementId());

        jsonWriter.name("tappableAlert");
        if (elementBadge.tappableAlert() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.driverAlert_adapter == null) {
                this.driverAlert_adapter = this.gson.getAdapter(DriverAlert.class);
            }
            this.driverAlert_adapter.write(jsonWriter, elementBadge.tappableAlert());
        }

        jsonWriter.endObject();
    }

    @Override
    public ElementBadge read(JsonReader jsonReader) throws IOException {
        ElementBadge.Builder builder = ElementBadge.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }

        jsonReader.beginObject();


        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed without touching the builder, so the field keeps the
            // builder's starting value, the same as when the key is absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c stays at this sentinel unless the name's hash and then equals both match a
                // key. The hash test only narrows the candidates and equals confirms the match. A
                // name such as "badges" equals no key, so c stays unset and its value is skipped.
                char c = '\uffff';
                int serializedNameAsString = nextName.hashCode();
                if (serializedNameAsString != -180315755) {
                    if (serializedNameAsString != -258516681) {
                        if (serializedNameAsString == 93494179) {
                            if (nextName.equals("badge")) {
                                c = 0;
                            }
                        }
                    } else if (nextName.equals("elementId")) {
                        c = 1;
                    }
                } else if (nextName.equals("tappableAlert")) {
                    c = 2;
                }

                if (c == 0) {
                    if (this.badgeViewModel_adapter == null) {
                        this.badgeViewModel_adapter = this.gson.getAdapter(BadgeViewModel.class);
                    }
                    builder.badge(this.badgeViewModel_adapter.read(jsonReader));
                } else if (c == 1) {
                    // nextString also accepts a JSON number and returns its text, but it throws on
                    // a boolean, object or array.
                    builder.elementId(jsonReader.nextString());
                } else if (c != 2) {
                    // Reached only when c is still the sentinel, so the whole unknown value,
                    // nested content included, is consumed and the reader stays aligned on the
                    // next name.
                    jsonReader.skipValue();
                } else {
                    if (this.driverAlert_adapter == null) {
                        this.driverAlert_adapter = this.gson.getAdapter(DriverAlert.class);
                    }
                    builder.tappableAlert(this.driverAlert_adapter.read(jsonReader));
                }
            }
        }

        jsonReader.endObject();

        return builder.build();
    }
}
