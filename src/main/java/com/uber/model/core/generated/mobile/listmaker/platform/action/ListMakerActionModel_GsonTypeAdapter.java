/*
 * Converts a ListMakerActionModel to and from a JSON object with three keys. openDeeplink and
 * actionByIdentifier are objects handled by their own model adapters, and type is a string handled
 * by the enum adapter. The three nested adapters are fetched lazily from the shared Gson and
 * cached in volatile fields that write and read both use. Writing always emits all three keys in a
 * fixed order with null for absent values. Reading accepts the keys in any order and sets each one
 * on a builder independently, so type and the payload keys are taken as given.
 */
package com.uber.model.core.generated.mobile.listmaker.platform.action;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ListMakerActionModel_GsonTypeAdapter extends TypeAdapter<ListMakerActionModel> {
    /**
     * Cached nested adapters stay null until first used. Each is filled at most once per thread
     * race from gson and then reused by both write and read.
     */
    private volatile TypeAdapter<ActionByIdentifierActionModel> actionByIdentifierActionModel_adapter;
    private volatile TypeAdapter<ListMakerActionModelUnionType> listMakerActionModelUnionType_adapter;
    private volatile TypeAdapter<OpenDeeplinkActionModel> openDeeplinkActionModel_adapter;
    private final Gson gson;

    public ListMakerActionModel_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, ListMakerActionModel value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("openDeeplink");
        // An absent payload is written as an explicit null rather than omitted, so openDeeplink
        // and actionByIdentifier both always appear, whichever one the type names.
        if (value.openDeeplink() == null) {
            out.nullValue();
        } else {
            // Copies the volatile field into a local, then looks the adapter up on first use and
            // stores it for every later call.
            TypeAdapter<OpenDeeplinkActionModel> openDeeplinkActionModel_adapter = this.openDeeplinkActionModel_adapter;
            if (openDeeplinkActionModel_adapter == null) {
                openDeeplinkActionModel_adapter = this.gson.getAdapter(OpenDeeplinkActionModel.class);
                this.openDeeplinkActionModel_adapter = openDeeplinkActionModel_adapter;
            }
            openDeeplinkActionModel_adapter.write(out, value.openDeeplink());
        }
        out.name("actionByIdentifier");
        if (value.actionByIdentifier() == null) {
            out.nullValue();
        } else {
            TypeAdapter<ActionByIdentifierActionModel> actionByIdentifierActionModel_adapter = this.actionByIdentifierActionModel_adapter;
            if (actionByIdentifierActionModel_adapter == null) {
                actionByIdentifierActionModel_adapter = this.gson.getAdapter(ActionByIdentifierActionModel.class);
                this.actionByIdentifierActionModel_adapter = actionByIdentifierActionModel_adapter;
            }
            actionByIdentifierActionModel_adapter.write(out, value.actionByIdentifier());
        }
        // type is written after both payloads; reading does not depend on this order because keys
        // are matched by name.
        out.name("type");
        if (value.type() == null) {
            out.nullValue();
        } else {
            TypeAdapter<ListMakerActionModelUnionType> listMakerActionModelUnionType_adapter = this.listMakerActionModelUnionType_adapter;
            if (listMakerActionModelUnionType_adapter == null) {
                listMakerActionModelUnionType_adapter = this.gson.getAdapter(ListMakerActionModelUnionType.class);
                this.listMakerActionModelUnionType_adapter = listMakerActionModelUnionType_adapter;
            }
            listMakerActionModelUnionType_adapter.write(out, value.type());
        }
        out.endObject();
    }

    @Override
    public ListMakerActionModel read(JsonReader in) throws IOException {
        ListMakerActionModel.Builder builder = ListMakerActionModel.builder();
        // A JSON null for the whole model yields null, and the builder created above goes unused.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // Null values are consumed and skipped, so the enum adapter, whose nextString call
            // would throw on null, is never given one.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 means no known key; 0 is openDeeplink, 1 is actionByIdentifier and 2 is
                // type.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // Each branch compares the name's hash with a fixed value and then confirms with
                // equals, so a different name sharing a hash stays at 65535 and is skipped.
                if (hashCode != -1681553994) {
                    if (hashCode != -1177422000) {
                        if (hashCode == 3575610 && nextName.equals("type")) {
                            c = 2;
                        }
                    } else if (nextName.equals("openDeeplink")) {
                        c = 0;
                    }
                } else if (nextName.equals("actionByIdentifier")) {
                    c = 1;
                }
                // The if chain tests c == 0 first, then c != 1 splits into type (2) or skip
                // (65535), and the final else handles actionByIdentifier (1).
                if (c == 0) {
                    TypeAdapter<OpenDeeplinkActionModel> openDeeplinkActionModel_adapter = this.openDeeplinkActionModel_adapter;
                    if (openDeeplinkActionModel_adapter == null) {
                        openDeeplinkActionModel_adapter = this.gson.getAdapter(OpenDeeplinkActionModel.class);
                        this.openDeeplinkActionModel_adapter = openDeeplinkActionModel_adapter;
                    }
                    builder.openDeeplink(openDeeplinkActionModel_adapter.read(in));
                } else if (c != 1) {
                    if (c != 2) {
                        // The whole value of an unknown key is skipped, including nested objects,
                        // so extra fields do not break parsing.
                        in.skipValue();
                    } else {
                        TypeAdapter<ListMakerActionModelUnionType> listMakerActionModelUnionType_adapter = this.listMakerActionModelUnionType_adapter;
                        if (listMakerActionModelUnionType_adapter == null) {
                            listMakerActionModelUnionType_adapter = this.gson.getAdapter(ListMakerActionModelUnionType.class);
                            this.listMakerActionModelUnionType_adapter = listMakerActionModelUnionType_adapter;
                        }
                        // The enum adapter maps any unrecognised string to UNKNOWN. For example, a
                        // type of "somethingNew" sets the builder's type to UNKNOWN rather than
                        // failing.
                        ListMakerActionModelUnionType listMakerActionModelUnionType = listMakerActionModelUnionType_adapter.read(in);
                        // builder.type is only called with a non-null value; when the adapter
                        // returns null, whatever the builder already held for type stays.
                        if (listMakerActionModelUnionType != null) {
                            builder.type(listMakerActionModelUnionType);
                        }
                    }
                } else {
                    TypeAdapter<ActionByIdentifierActionModel> actionByIdentifierActionModel_adapter = this.actionByIdentifierActionModel_adapter;
                    if (actionByIdentifierActionModel_adapter == null) {
                        actionByIdentifierActionModel_adapter = this.gson.getAdapter(ActionByIdentifierActionModel.class);
                        this.actionByIdentifierActionModel_adapter = actionByIdentifierActionModel_adapter;
                    }
                    builder.actionByIdentifier(actionByIdentifierActionModel_adapter.read(in));
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
