/*
 * Converts a PinEntryViewButtonActionOpenView to and from a JSON object with two keys: a nested
 * pinEntryViewButtonActionOpenViewPhonePin and a type enum. Each value goes through an adapter
 * fetched lazily from the shared Gson instance and cached in a volatile field, so write and read
 * share one lookup per adapter. write always emits both keys and writes JSON null for an absent
 * value. read fills the builder from whichever known keys appear, in any order, and skips the
 * rest.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class PinEntryViewButtonActionOpenView_GsonTypeAdapter extends TypeAdapter<PinEntryViewButtonActionOpenView> {
    private volatile TypeAdapter<PinEntryViewButtonActionOpenViewPhonePin> pinEntryViewButtonActionOpenViewPhonePin_adapter;
    private final Gson gson;
    private volatile TypeAdapter<PinEntryViewButtonActionOpenViewUnionType> pinEntryViewButtonActionOpenViewUnionType_adapter;

    public PinEntryViewButtonActionOpenView_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final PinEntryViewButtonActionOpenView pinEntryViewButtonActionOpenView) throws IOException {
        if (pinEntryViewButtonActionOpenView == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("pinEntryViewButtonActionOpenViewPhonePin");
        // An absent phone-pin member is written as an explicit null, so the output always carries
        // both keys.
        if (pinEntryViewButtonActionOpenView.pinEntryViewButtonActionOpenViewPhonePin() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.pinEntryViewButtonActionOpenViewPhonePin_adapter == null) {
                this.pinEntryViewButtonActionOpenViewPhonePin_adapter = this.gson.getAdapter(PinEntryViewButtonActionOpenViewPhonePin.class);
            }
            this.pinEntryViewButtonActionOpenViewPhonePin_adapter.write(jsonWriter, pinEntryViewButtonActionOpenView.pinEntryViewButtonActionOpenViewPhonePin());
        }
        jsonWriter.name("type");
        // A null type is also written as JSON null instead of being left out.
        if (pinEntryViewButtonActionOpenView.type() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.pinEntryViewButtonActionOpenViewUnionType_adapter == null) {
                this.pinEntryViewButtonActionOpenViewUnionType_adapter = this.gson.getAdapter(PinEntryViewButtonActionOpenViewUnionType.class);
            }
            this.pinEntryViewButtonActionOpenViewUnionType_adapter.write(jsonWriter, pinEntryViewButtonActionOpenView.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PinEntryViewButtonActionOpenView read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        final PinEntryViewButtonActionOpenView.Builder builder = PinEntryViewButtonActionOpenView.builder();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            if (jsonReader.peek() != JsonToken.NULL) {
                final String s = nextName;
                int hashCode = -1;
                // The hash switch only picks a candidate and equals confirms it. On a mismatch the
                // inner break leaves hashCode at -1, which sends the key to default.
                matchName: {
                    switch (s.hashCode()) {
                        case 1327922144: {
                            if (s.equals("pinEntryViewButtonActionOpenViewPhonePin")) {
                                hashCode = 0;
                                break matchName;
                            }
                            break;
                        }
                        case 3575610: {
                            if (s.equals("type")) {
                                hashCode = 1;
                                break matchName;
                            }
                            break;
                        }
                    }
                }
                switch (hashCode) {
                    case 0: {
                        if (this.pinEntryViewButtonActionOpenViewPhonePin_adapter == null) {
                            this.pinEntryViewButtonActionOpenViewPhonePin_adapter = this.gson.getAdapter(PinEntryViewButtonActionOpenViewPhonePin.class);
                        }
                        builder.pinEntryViewButtonActionOpenViewPhonePin(this.pinEntryViewButtonActionOpenViewPhonePin_adapter.read(jsonReader));
                        continue;
                    }
                    case 1: {
                        if (this.pinEntryViewButtonActionOpenViewUnionType_adapter == null) {
                            this.pinEntryViewButtonActionOpenViewUnionType_adapter = this.gson.getAdapter(PinEntryViewButtonActionOpenViewUnionType.class);
                        }
                        // Gson's default enum adapter returns null for a name it does not
                        // recognise. In that case type is left unset, so the builder keeps its
                        // default instead of receiving null.
                        final PinEntryViewButtonActionOpenViewUnionType type = this.pinEntryViewButtonActionOpenViewUnionType_adapter.read(jsonReader);
                        if (type != null) {
                            builder.type(type);
                            continue;
                        }
                        continue;
                    }
                    default: {
                        // Other keys are skipped value and all, so extra fields in the input do
                        // not disturb parsing.
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            else {
                // An explicit null for either key is consumed and ignored, so it has the same
                // effect as leaving the key out.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
