/*
 * Serializes ConfirmTrailerNumberActionV2Content as a JSON object with three members, onTripText,
 * input and type, and rebuilds it through its builder on read. Each member's value goes to the
 * adapter Gson supplies for that member's type. Those adapters are fetched from the shared Gson on
 * first use and then kept in the volatile fields, which write and read both fill and reuse.
 * Missing, unknown or null members leave the matching builder field untouched.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.InputViewModel;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ConfirmTrailerNumberActionV2Content_GsonTypeAdapter extends TypeAdapter<ConfirmTrailerNumberActionV2Content> {
    /**
     * Volatile, so an adapter cached by one thread is seen by others. If two threads find the
     * field null at the same time, each may look one up, and the later assignment simply replaces
     * the earlier.
     */
    private volatile TypeAdapter<ConfirmTrailerNumberActionV2ContentUnionType> confirmTrailerNumberActionV2ContentUnionTypeAdapter;
    private volatile TypeAdapter<InputViewModel> inputViewModelAdapter;
    private volatile TypeAdapter<OnTripText> onTripTextAdapter;
    private final Gson gson;

    public ConfirmTrailerNumberActionV2Content_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ConfirmTrailerNumberActionV2Content confirmTrailerNumberActionV2Content) throws IOException {
        if (confirmTrailerNumberActionV2Content == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every member name is always written, with JSON null for an absent value, so the output
        // always has the same three keys in this order.
        jsonWriter.beginObject();
        jsonWriter.name("onTripText");
        if (confirmTrailerNumberActionV2Content.onTripText() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.onTripTextAdapter == null) {
                this.onTripTextAdapter = this.gson.getAdapter(OnTripText.class);
            }
            this.onTripTextAdapter.write(jsonWriter, confirmTrailerNumberActionV2Content.onTripText());
        }
        jsonWriter.name("input");
        if (confirmTrailerNumberActionV2Content.input() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.inputViewModelAdapter == null) {
                this.inputViewModelAdapter = this.gson.getAdapter(InputViewModel.class);
            }
            this.inputViewModelAdapter.write(jsonWriter, confirmTrailerNumberActionV2Content.input());
        }
        jsonWriter.name("type");
        if (confirmTrailerNumberActionV2Content.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmTrailerNumberActionV2ContentUnionTypeAdapter == null) {
                this.confirmTrailerNumberActionV2ContentUnionTypeAdapter = this.gson.getAdapter(ConfirmTrailerNumberActionV2ContentUnionType.class);
            }
            this.confirmTrailerNumberActionV2ContentUnionTypeAdapter.write(jsonWriter, confirmTrailerNumberActionV2Content.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public ConfirmTrailerNumberActionV2Content read(JsonReader jsonReader) throws IOException {
        ConfirmTrailerNumberActionV2Content.Builder builder = ConfirmTrailerNumberActionV2Content.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null is consumed here and never reaches a member adapter, so a null member
            // keeps the builder's default rather than being set.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c starts at 65535, a char value that no branch below matches, so an unrecognized
                // name falls through to skipValue.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The string's hashCode narrows the name first and equals confirms it, so a
                // different name sharing a hash code still goes to the unknown path.
                if (hashCode != -14174735) {
                    if (hashCode != 3575610) {
                        if (hashCode == 100358090 && nextName.equals("input")) {
                            c = 1;
                        }
                    } else if (nextName.equals("type")) {
                        c = 2;
                    }
                } else if (nextName.equals("onTripText")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.onTripTextAdapter == null) {
                        this.onTripTextAdapter = this.gson.getAdapter(OnTripText.class);
                    }
                    builder.onTripText(this.onTripTextAdapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.inputViewModelAdapter == null) {
                        this.inputViewModelAdapter = this.gson.getAdapter(InputViewModel.class);
                    }
                    builder.input(this.inputViewModelAdapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.confirmTrailerNumberActionV2ContentUnionTypeAdapter == null) {
                        this.confirmTrailerNumberActionV2ContentUnionTypeAdapter = this.gson.getAdapter(ConfirmTrailerNumberActionV2ContentUnionType.class);
                    }
                    ConfirmTrailerNumberActionV2ContentUnionType read = this.confirmTrailerNumberActionV2ContentUnionTypeAdapter.read(jsonReader);
                    // The type is set only when the adapter returns a non-null constant. The enum
                    // adapter shown here maps unknown names to UNKNOWN rather than null.
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
