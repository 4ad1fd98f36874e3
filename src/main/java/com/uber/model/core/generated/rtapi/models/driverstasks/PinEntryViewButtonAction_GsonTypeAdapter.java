/*
 * Converts a PinEntryViewButtonAction to and from a JSON object with three keys: a nested
 * open-view member, a nested deeplink member and a type enum. The two members are handled by their
 * own adapters, and so is the enum. Each adapter is fetched from the shared Gson instance on first
 * use and cached in a volatile field, which write and read both use. write emits all three keys in
 * a fixed order, with null for each absent value. read accepts the keys in any order, leaves nulls
 * and an unrecognised type unset, and skips unknown keys before building.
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
final class PinEntryViewButtonAction_GsonTypeAdapter extends TypeAdapter<PinEntryViewButtonAction> {
    private final Gson gson;
    /**
     * Each cached adapter starts null and is filled the first time its key is written or read, so
     * an action that never carries a deeplink never looks that adapter up.
     */
    private volatile TypeAdapter<PinEntryViewButtonActionDeeplink> pinEntryViewButtonActionDeeplink_adapter;
    private volatile TypeAdapter<PinEntryViewButtonActionOpenView> pinEntryViewButtonActionOpenView_adapter;
    private volatile TypeAdapter<PinEntryViewButtonActionUnionType> pinEntryViewButtonActionUnionType_adapter;

    public PinEntryViewButtonAction_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final PinEntryViewButtonAction pinEntryViewButtonAction) throws IOException {
        if (pinEntryViewButtonAction == null) {
            jsonWriter.nullValue();
            return;
        }
        // All three keys are written on every call. The output therefore always has three keys,
        // with null for each member that is absent.
        jsonWriter.beginObject();
        jsonWriter.name("pinEntryViewButtonActionOpenView");
        if (pinEntryViewButtonAction.pinEntryViewButtonActionOpenView() == null) {
            jsonWriter.nullValue();
        }
        else {
            // Lazy lookup. Two threads may race here and each fetch an adapter, and the volatile
            // store makes whichever lands last visible to both.
            if (this.pinEntryViewButtonActionOpenView_adapter == null) {
                this.pinEntryViewButtonActionOpenView_adapter = this.gson.getAdapter(PinEntryViewButtonActionOpenView.class);
            }
            this.pinEntryViewButtonActionOpenView_adapter.write(jsonWriter, pinEntryViewButtonAction.pinEntryViewButtonActionOpenView());
        }
        jsonWriter.name("pinEntryViewButtonActionDeeplink");
        if (pinEntryViewButtonAction.pinEntryViewButtonActionDeeplink() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.pinEntryViewButtonActionDeeplink_adapter == null) {
                this.pinEntryViewButtonActionDeeplink_adapter = this.gson.getAdapter(PinEntryViewButtonActionDeeplink.class);
            }
            this.pinEntryViewButtonActionDeeplink_adapter.write(jsonWriter, pinEntryViewButtonAction.pinEntryViewButtonActionDeeplink());
        }
        jsonWriter.name("type");
        // A null type is written as JSON null and never passed to the enum adapter.
        if (pinEntryViewButtonAction.type() == null) {
            jsonWriter.nullValue();
        }
        else {
            if (this.pinEntryViewButtonActionUnionType_adapter == null) {
                this.pinEntryViewButtonActionUnionType_adapter = this.gson.getAdapter(PinEntryViewButtonActionUnionType.class);
            }
            this.pinEntryViewButtonActionUnionType_adapter.write(jsonWriter, pinEntryViewButtonAction.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PinEntryViewButtonAction read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        final PinEntryViewButtonAction.Builder builder = PinEntryViewButtonAction.builder();
        while (jsonReader.hasNext()) {
            final String nextName = jsonReader.nextName();
            if (jsonReader.peek() != JsonToken.NULL) {
                final String s = nextName;
                int hashCode = -1;
                // The hash switch picks a candidate key and equals confirms it. For example "type"
                // matches and gives index 2, while a different name with a matching hash breaks
                // out with hashCode still -1.
                matchName: {
                    switch (s.hashCode()) {
                        case 3575610: {
                            if (s.equals("type")) {
                                hashCode = 2;
                                break matchName;
                            }
                            break;
                        }
                        case 155744848: {
                            if (s.equals("pinEntryViewButtonActionDeeplink")) {
                                hashCode = 1;
                                break matchName;
                            }
                            break;
                        }
                        case -978074759: {
                            if (s.equals("pinEntryViewButtonActionOpenView")) {
                                hashCode = 0;
                                break matchName;
                            }
                            break;
                        }
                    }
                }
                // The nested members are read by their own adapters, which handle their own inner
                // keys and nulls. Each result is passed to the builder unchanged.
                switch (hashCode) {
                    case 0: {
                        if (this.pinEntryViewButtonActionOpenView_adapter == null) {
                            this.pinEntryViewButtonActionOpenView_adapter = this.gson.getAdapter(PinEntryViewButtonActionOpenView.class);
                        }
                        builder.pinEntryViewButtonActionOpenView(this.pinEntryViewButtonActionOpenView_adapter.read(jsonReader));
                        continue;
                    }
                    case 1: {
                        if (this.pinEntryViewButtonActionDeeplink_adapter == null) {
                            this.pinEntryViewButtonActionDeeplink_adapter = this.gson.getAdapter(PinEntryViewButtonActionDeeplink.class);
                        }
                        builder.pinEntryViewButtonActionDeeplink(this.pinEntryViewButtonActionDeeplink_adapter.read(jsonReader));
                        continue;
                    }
                    case 2: {
                        if (this.pinEntryViewButtonActionUnionType_adapter == null) {
                            this.pinEntryViewButtonActionUnionType_adapter = this.gson.getAdapter(PinEntryViewButtonActionUnionType.class);
                        }
                        // A null result, such as Gson's default enum adapter gives for an
                        // unrecognised name, does not overwrite type in the builder, so the
                        // builder's default stays.
                        final PinEntryViewButtonActionUnionType type = this.pinEntryViewButtonActionUnionType_adapter.read(jsonReader);
                        if (type != null) {
                            builder.type(type);
                            continue;
                        }
                        continue;
                    }
                    default: {
                        // An unknown key's value is skipped whole, keeping the reader aligned on
                        // the next name.
                        jsonReader.skipValue();
                        continue;
                    }
                }
            }
            else {
                // An explicit null is consumed and ignored, so it behaves the same as a missing
                // key.
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
