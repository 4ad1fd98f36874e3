/*
 * Maps ServerErrorCause constants to and from their JSON string names, using two lookup maps
 * filled once in the constructor and keyed by name() or by the SerializedName override. read and
 * write only consult these maps. Reading a string that is in neither map falls back to
 * INTERNAL_SERVER_ERROR.
 */
package com.uber.model.core.generated.finprod.rewardseligibility.thrift;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;
import java.util.HashMap;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

@GsonSerializable.ConstructorParameterCount(0)
public final class ServerErrorCause_GsonTypeAdapter extends TypeAdapter<ServerErrorCause> {
    /**
     * read() consults this map and write() consults the reverse one, so both must hold the same
     * pairs; the constructor adds each pair to both at once.
     */
    private final HashMap<String, ServerErrorCause> nameToConstant;
    private final HashMap<ServerErrorCause, String> constantToName;

    public ServerErrorCause_GsonTypeAdapter() {
        int length = ((ServerErrorCause[]) ServerErrorCause.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            // Each map gets one entry per constant. The wire name is name() unless the field's SerializedName
            // annotation supplies a().
            for (ServerErrorCause constant : (ServerErrorCause[]) ServerErrorCause.class.getEnumConstants()) {
                String name = constant.name();
                SerializedName fieldAnnotation = ServerErrorCause.class.getField(name).getAnnotation(SerializedName.class);
                if (fieldAnnotation != null) {
                    name = fieldAnnotation.value();
                }
                this.nameToConstant.put(name, constant);
                this.constantToName.put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            // Reached only if a constant lacks a public field of its own name; the adapter then
            // refuses to construct.
            throw new AssertionError(e);
        }
    }

    @Override // nx.y_2
    public ServerErrorCause read(JsonReader in) throws IOException {
        ServerErrorCause constant = this.nameToConstant.get(in.nextString());
        // A string with no map entry, for example "UNLISTED", comes back as INTERNAL_SERVER_ERROR,
        // so any unrecognized cause is read as a generic internal error.
        return constant == null ? ServerErrorCause.INTERNAL_SERVER_ERROR : constant;
    }

    @Override // nx.y_2
    public void write(JsonWriter out, ServerErrorCause value) throws IOException {
        // A null cause becomes JSON null through value(String); any other cause writes its wire
        // name.
        out.value(value == null ? null : this.constantToName.get(value));
    }
}
