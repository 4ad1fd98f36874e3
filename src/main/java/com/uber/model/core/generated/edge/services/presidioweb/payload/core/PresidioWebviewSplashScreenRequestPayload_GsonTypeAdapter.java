/*
 * Converts PresidioWebviewSplashScreenRequestPayload to and from a JSON object with the single key
 * splashScreenState. That key's value is handled by the SplashScreenState adapter, fetched from
 * Gson on first use and cached. read ignores every other key and any JSON null. An empty object,
 * or one holding only unknown keys, therefore still builds a payload with no state set.
 */
package com.uber.model.core.generated.edge.services.presidioweb.payload.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PresidioWebviewSplashScreenRequestPayload_GsonTypeAdapter extends TypeAdapter<PresidioWebviewSplashScreenRequestPayload> {
    /**
     * Created on first use by either write or read. volatile makes a value stored by one thread
     * visible to others.
     */
    private volatile TypeAdapter<SplashScreenState> splashScreenState_adapter;
    private final Gson gson;

    public PresidioWebviewSplashScreenRequestPayload_GsonTypeAdapter(Gson gson) {
        super();
        this.gson = gson;
    }

    /**
     * The only index read can produce. read compares the index with the literal 0, so this value
     * must stay 0.
     */
    private static final int SPLASHSCREENSTATE_INDEX;

    static {
        SPLASHSCREENSTATE_INDEX = 0;
    }

    @Override
    public void write(JsonWriter out, PresidioWebviewSplashScreenRequestPayload value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("splashScreenState");
        // A null state goes through nullValue and is never passed to the enum adapter.
        if (value.splashScreenState() == null) {
            out.nullValue();
        } else {
            if (splashScreenState_adapter == null) {
                splashScreenState_adapter = gson.getAdapter(SplashScreenState.class);
            }
            splashScreenState_adapter.write(out, value.splashScreenState());
        }
        out.endObject();
    }

    @Override
    public PresidioWebviewSplashScreenRequestPayload read(JsonReader in) throws IOException {
        PresidioWebviewSplashScreenRequestPayload.Builder builder = PresidioWebviewSplashScreenRequestPayload.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext() == true) {
            String name = in.nextName();
            // An explicit null is consumed here, so the enum adapter never sees a null token.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int nameHashCode = name.hashCode();
                int index = -1;
                // The hash test narrows the candidates and equals confirms the name. Any other key
                // leaves index at -1.
                if (nameHashCode == 250625694 && name.equals("splashScreenState") != false) {
                    index = SPLASHSCREENSTATE_INDEX;
                }

                // With only one field, an if takes the place of a switch. An index of -1 marks an
                // unknown key, whose whole value is skipped.
                if (index != 0) {
                    in.skipValue();
                } else {
                    if (splashScreenState_adapter == null) {
                        splashScreenState_adapter = gson.getAdapter(SplashScreenState.class);
                    }
                    // The delegate consumes only this member's value, and its result goes straight
                    // to the builder.
                    builder.splashScreenState(splashScreenState_adapter.read(in));
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
