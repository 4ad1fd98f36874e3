/*
 * Converts OutOfItemActionUnion to and from a JSON object holding three optional action objects
 * and a "type" discriminator. Each of the four is delegated to an adapter obtained lazily from the
 * shared Gson instance. write always emits all four keys in the order cancelAction, removeAction,
 * contactAction, type, using JSON null for whatever is unset. read accepts the keys in any order,
 * routes each one to its builder setter and skips unknown keys. The builder receives whatever
 * combination of actions and type the JSON holds.
 */
package com.uber.model.core.generated.rtapi.models.overthetop;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class OutOfItemActionUnion_GsonTypeAdapter extends TypeAdapter<OutOfItemActionUnion> {
    /**
     * Four lazily cached adapters, one per nested type; each one is looked up from gson the first
     * time write or read needs it and then reused.
     */
    private volatile TypeAdapter<OutOfItemActionUnionUnionType> outOfItemActionUnionUnionType_adapter;
    private volatile TypeAdapter<OutOfItemCancelAction> outOfItemCancelAction_adapter;
    private volatile TypeAdapter<OutOfItemContactAction> outOfItemContactAction_adapter;
    private volatile TypeAdapter<OutOfItemRemoveAction> outOfItemRemoveAction_adapter;
    private final Gson gson;

    public OutOfItemActionUnion_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, OutOfItemActionUnion value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("cancelAction");
        if (value.cancelAction() == null) {
            out.nullValue();
        } else {
            if (this.outOfItemCancelAction_adapter == null) {
                this.outOfItemCancelAction_adapter = this.gson.getAdapter(OutOfItemCancelAction.class);
            }
            this.outOfItemCancelAction_adapter.write(out, value.cancelAction());
        }
        out.name("removeAction");
        if (value.removeAction() == null) {
            out.nullValue();
        } else {
            if (this.outOfItemRemoveAction_adapter == null) {
                this.outOfItemRemoveAction_adapter = this.gson.getAdapter(OutOfItemRemoveAction.class);
            }
            this.outOfItemRemoveAction_adapter.write(out, value.removeAction());
        }
        out.name("contactAction");
        if (value.contactAction() == null) {
            out.nullValue();
        } else {
            if (this.outOfItemContactAction_adapter == null) {
                this.outOfItemContactAction_adapter = this.gson.getAdapter(OutOfItemContactAction.class);
            }
            this.outOfItemContactAction_adapter.write(out, value.contactAction());
        }
        // type is written last, but read does not rely on it arriving first, because each action
        // is parsed by its own key.
        out.name("type");
        if (value.type() == null) {
            out.nullValue();
        } else {
            if (this.outOfItemActionUnionUnionType_adapter == null) {
                // Gson's enum adapter writes the constant's SerializedName, so REMOVE_ACTION
                // appears as "removeAction".
                this.outOfItemActionUnionUnionType_adapter = this.gson.getAdapter(OutOfItemActionUnionUnionType.class);
            }
            this.outOfItemActionUnionUnionType_adapter.write(out, value.type());
        }
        out.endObject();
    }

    @Override
    public OutOfItemActionUnion read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        OutOfItemActionUnion.Builder builder = OutOfItemActionUnion.builder();
        while (in.hasNext()) {
            String _name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 is the char form of -1 and matches none of the cases 0 to 3, so an
                // unrecognized name falls to default and is skipped.
                char c = 65535;
                // A String switch compares with equals, so matching is case-sensitive and
                // "CancelAction" would be skipped.
                switch (_name) {
                    case "cancelAction":
                        c = 0;
                        break;
                    case "removeAction":
                        c = 1;
                        break;
                    case "type":
                        c = 3;
                        break;
                    case "contactAction":
                        // The index numbers follow the write order rather than the order of these
                        // cases, which is why "type" with 3 comes before "contactAction" with 2.
                        c = 2;
                        break;
                    default:
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.outOfItemCancelAction_adapter == null) {
                            this.outOfItemCancelAction_adapter = this.gson.getAdapter(OutOfItemCancelAction.class);
                        }
                        builder.cancelAction(this.outOfItemCancelAction_adapter.read(in));
                        break;
                    case 1:
                        if (this.outOfItemRemoveAction_adapter == null) {
                            this.outOfItemRemoveAction_adapter = this.gson.getAdapter(OutOfItemRemoveAction.class);
                        }
                        builder.removeAction(this.outOfItemRemoveAction_adapter.read(in));
                        break;
                    case 2:
                        if (this.outOfItemContactAction_adapter == null) {
                            this.outOfItemContactAction_adapter = this.gson.getAdapter(OutOfItemContactAction.class);
                        }
                        builder.contactAction(this.outOfItemContactAction_adapter.read(in));
                        break;
                    case 3:
                        if (this.outOfItemActionUnionUnionType_adapter == null) {
                            this.outOfItemActionUnionUnionType_adapter = this.gson.getAdapter(OutOfItemActionUnionUnionType.class);
                        }
                        // Gson's enum adapter returns null for a string that names no constant,
                        // such as "somethingNew"; in that case type is left unset on the builder
                        // rather than set to null.
                        OutOfItemActionUnionUnionType type = this.outOfItemActionUnionUnionType_adapter.read(in);
                        if (type != null) {
                            builder.type(type);
                            break;
                        } else {
                            break;
                        }
                    default:
                        // Skipping consumes the whole value, so an unknown nested object does not
                        // desynchronize the reader.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
