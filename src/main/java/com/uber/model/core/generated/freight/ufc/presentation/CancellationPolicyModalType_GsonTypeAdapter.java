/*
 * Converts a CancellationPolicyModalType to a JSON object holding a checkboxCard and a
 * versionNumber. The checkboxCard goes through Gson's CheckboxCard adapter, and versionNumber is
 * read as an int. write emits both names every time, with null for a missing checkbox card. read
 * takes the members in any order, drops null values and unknown names, and builds the result from
 * a builder.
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
final class CancellationPolicyModalType_GsonTypeAdapter extends TypeAdapter<CancellationPolicyModalType> {
    /**
     * Cached on first use. The field is volatile, so other threads see the stored adapter.
     */
    private volatile TypeAdapter<CheckboxCard> checkboxCard_adapter;
    private final Gson gson;

    public CancellationPolicyModalType_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, CancellationPolicyModalType value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("checkboxCard");
        if (value.checkboxCard() == null) {
            out.nullValue();
        } else {
            if (this.checkboxCard_adapter == null) {
                this.checkboxCard_adapter = this.gson.getAdapter(CheckboxCard.class);
            }
            this.checkboxCard_adapter.write(out, value.checkboxCard());
        }
        out.name("versionNumber");
        out.value(value.versionNumber());
        out.endObject();
    }

    @Override
    public CancellationPolicyModalType read(JsonReader in) throws IOException {
        CancellationPolicyModalType.Builder builder = CancellationPolicyModalType.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                char c = 65535;
                // The hash is compared first and equals then confirms the name. A different name
                // that happens to share a hash still keeps the no-match marker 65535 and is
                // skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != -1653509773) {
                    if (hashCode == 632283713 && nextName.equals("versionNumber")) {
                        c = 1;
                    }
                } else if (nextName.equals("checkboxCard")) {
                    c = 0;
                }
                if (c != 0) {
                    if (c != 1) {
                        in.skipValue();
                    } else {
                        // nextInt also accepts a numeric string such as "3", but a value like 3.5
                        // or a non-number makes JsonReader throw a NumberFormatException.
                        builder.versionNumber(in.nextInt());
                    }
                } else {
                    if (this.checkboxCard_adapter == null) {
                        this.checkboxCard_adapter = this.gson.getAdapter(CheckboxCard.class);
                    }
                    builder.checkboxCard(this.checkboxCard_adapter.read(in));
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
