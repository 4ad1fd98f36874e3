/*
 * Converts ViewCancellationPolicyCard, which has a single nested action, to and from JSON. The
 * nested ViewCancellationPolicyAction is not encoded here: write and read both hand it to the
 * adapter Gson supplies for that class. That adapter is fetched on first use and kept in a field
 * the two methods share. Top-level nulls map to JSON null and back, and read skips null or unknown
 * properties.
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
final class ViewCancellationPolicyCard_GsonTypeAdapter extends TypeAdapter<ViewCancellationPolicyCard> {

    /**
     * Volatile, so an adapter stored by one thread is seen by the others. If two threads race on
     * first use, each only repeats the lookup and stores an adapter from the same Gson instance.
     */
    private volatile TypeAdapter<ViewCancellationPolicyAction> viewCancellationPolicyActionAdapter;
    private final Gson gson;

    public ViewCancellationPolicyCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, ViewCancellationPolicyCard value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("action");
        // A null action is written here as an explicit JSON null instead of being passed to the
        // delegate. As a result, the nested adapter is looked up only when there is an action to
        // write.
        if (value.action() == null) {
            out.nullValue();
        } else {
            if (viewCancellationPolicyActionAdapter == null) {
                viewCancellationPolicyActionAdapter = gson.getAdapter(ViewCancellationPolicyAction.class);
            }
            viewCancellationPolicyActionAdapter.write(out, value.action());
        }
        out.endObject();
    }

    @Override
    public ViewCancellationPolicyCard read(JsonReader in) throws IOException {
        final ViewCancellationPolicyCard.Builder builder = ViewCancellationPolicyCard.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        in.beginObject();
        while (in.hasNext()) {
            final String propertyName = in.nextName();

            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }

            switch (propertyName) {
                case "action":
                    if (viewCancellationPolicyActionAdapter == null) {
                        viewCancellationPolicyActionAdapter = gson.getAdapter(ViewCancellationPolicyAction.class);
                    }
                    // The delegate consumes the entire nested object, leaving the reader at the
                    // next name of this card.
                    builder.action(viewCancellationPolicyActionAdapter.read(in));
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return builder.build();
    }

}
