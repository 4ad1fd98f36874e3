/*
 * Reads and writes AppState as a JSON object holding two optional bar objects and a union-type tag
 * under "type". Each of the three is delegated to an adapter that is fetched lazily from the
 * shared Gson and cached for both directions. Writing emits all three names in a fixed order,
 * while reading accepts them in any order and builds the result with AppState's builder. A JSON
 * null for the whole object yields null, and null members or unrecognized names are skipped.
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
final class AppState_GsonTypeAdapter extends TypeAdapter<AppState> {
    /**
     * Three adapter caches, each null until its member is first met with a non-null value, then
     * shared by write and read.
     */
    private volatile TypeAdapter<AppStateUnionType> appStateUnionType_adapter;
    private volatile TypeAdapter<CurrentJobBar> currentJobBar_adapter;
    private volatile TypeAdapter<NoCurrentJobBar> noCurrentJobBar_adapter;
    private final Gson gson;

    public AppState_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, AppState value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("currentJobBar");
        if (value.currentJobBar() == null) {
            out.nullValue();
        } else {
            if (this.currentJobBar_adapter == null) {
                this.currentJobBar_adapter = this.gson.getAdapter(CurrentJobBar.class);
            }
            this.currentJobBar_adapter.write(out, value.currentJobBar());
        }
        out.name("noCurrentJobBar");
        if (value.noCurrentJobBar() == null) {
            out.nullValue();
        } else {
            if (this.noCurrentJobBar_adapter == null) {
                this.noCurrentJobBar_adapter = this.gson.getAdapter(NoCurrentJobBar.class);
            }
            this.noCurrentJobBar_adapter.write(out, value.noCurrentJobBar());
        }
        // The tag is written after both bars, but reading does not rely on that order because each
        // name is dispatched on its own.
        out.name("type");
        if (value.type() == null) {
            out.nullValue();
        } else {
            if (this.appStateUnionType_adapter == null) {
                this.appStateUnionType_adapter = this.gson.getAdapter(AppStateUnionType.class);
            }
            this.appStateUnionType_adapter.write(out, value.type());
        }
        out.endObject();
    }

    @Override
    public AppState read(JsonReader in) throws IOException {
        AppState.Builder builder = AppState.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                char c = 65535;
                // The outer hash test checks the "type" candidate and the inner tests check the
                // two bar names, each confirmed with equals. For example, "noCurrentJobBar" fails
                // the first test, matches the second, passes equals and gets c = 1.
                int hashCode = name.hashCode();
                if (hashCode != 3575610) {
                    if (hashCode != 824025518) {
                        if (hashCode == 1980521967 && name.equals("currentJobBar")) {
                            c = 0;
                        }
                    } else if (name.equals("noCurrentJobBar")) {
                        c = 1;
                    }
                } else if (name.equals("type")) {
                    c = 2;
                }
                if (c == 0) {
                    if (this.currentJobBar_adapter == null) {
                        this.currentJobBar_adapter = this.gson.getAdapter(CurrentJobBar.class);
                    }
                    builder.currentJobBar(this.currentJobBar_adapter.read(in));
                } else if (c == 1) {
                    if (this.noCurrentJobBar_adapter == null) {
                        this.noCurrentJobBar_adapter = this.gson.getAdapter(NoCurrentJobBar.class);
                    }
                    builder.noCurrentJobBar(this.noCurrentJobBar_adapter.read(in));
                } else if (c != 2) {
                    in.skipValue();
                } else {
                    if (this.appStateUnionType_adapter == null) {
                        this.appStateUnionType_adapter = this.gson.getAdapter(AppStateUnionType.class);
                    }
                    AppStateUnionType type = this.appStateUnionType_adapter.read(in);
                    // A null result from the union-type adapter is not passed on, so the builder
                    // keeps its own value for type, just as when the member is absent.
                    if (type != null) {
                        builder.type(type);
                    }
                }
            }
        }
        in.endObject();
        // build() runs on whatever the builder holds, so members missing from the JSON are left to
        // the builder to handle.
        return builder.build();
    }
}
