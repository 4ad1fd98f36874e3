/*
 * Converts RewardsPopupOperation enum constants to and from JSON strings for Gson. The constructor
 * builds two maps once, in opposite directions, from each constant's wire name: its name(), or the
 * value of a SerializedName annotation on its field when one is present. read and write only look
 * names up in these maps, so both directions agree on the spelling. For example, a constant X
 * annotated with "x" reads from "x" and writes "x", and the bare string "X" then has no entry.
 * Strings with no entry read as UNKNOWN instead of raising an error.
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
public final class RewardsPopupOperation_GsonTypeAdapter extends TypeAdapter<RewardsPopupOperation> {
    /**
     * Maps a wire name to its constant; it is filled only in the constructor and only read
     * afterward, with constantToName holding the same pairs reversed.
     */
    private final HashMap<String, RewardsPopupOperation> nameToConstant;
    private final HashMap<RewardsPopupOperation, String> constantToName;

    /**
     * Both maps are sized to the constant count, since each constant adds exactly one key to each
     * map.
     */
    public RewardsPopupOperation_GsonTypeAdapter() {
        int length = ((RewardsPopupOperation[]) RewardsPopupOperation.class.getEnumConstants()).length;
        this.nameToConstant = new HashMap<>(length);
        this.constantToName = new HashMap<>(length);
        try {
            for (RewardsPopupOperation operation : (RewardsPopupOperation[]) RewardsPopupOperation.class.getEnumConstants()) {
                String name = operation.name();
                // Every enum constant is a public field named by name(), so getField cannot miss.
                // A SerializedName annotation's a() value replaces the name on the wire.
                SerializedName fieldAnnotation = RewardsPopupOperation.class.getField(name).getAnnotation(SerializedName.class);
                if (fieldAnnotation != null) {
                    name = fieldAnnotation.value();
                }
                this.nameToConstant.put(name, operation);
                this.constantToName.put(operation, name);
            }
        } catch (NoSuchFieldException e) {
            // This is reached only if an enum constant has no public field of its own name;
            // construction fails outright, so the maps are never left half filled.
            throw new AssertionError(e);
        }
    }

    @Override // nx.y_2
    public RewardsPopupOperation read(JsonReader in) throws IOException {
        // Takes the next token as a string and looks it up. An unrecognized string such as
        // "UNLISTED" finds no entry and comes back as UNKNOWN rather than as an error.
        RewardsPopupOperation constant = this.nameToConstant.get(in.nextString());
        return constant == null ? RewardsPopupOperation.UNKNOWN : constant;
    }

    @Override // nx.y_2
    public void write(JsonWriter out, RewardsPopupOperation value) throws IOException {
        // A null constant writes JSON null, because JsonWriter.value(String) writes nullValue()
        // for a null string; any other constant writes its mapped wire name.
        out.value(value == null ? null : this.constantToName.get(value));
    }
}
