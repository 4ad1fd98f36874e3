/*
 * Converts FamilyMember to and from JSON for Gson. write emits all twelve keys in a fixed order:
 * memberUUID, groupUUID and observableJob go through nested adapters or become null, and the
 * names, status, phone number and flags go straight to the writer. read accepts keys in any order,
 * skips nulls and unknown names, and sets each recognized value on a FamilyMember builder before
 * building. The three nested adapters are looked up from the Gson instance on first use and cached
 * in volatile fields shared by write and read.
 */
package com.uber.model.core.generated.rtapi.services.family;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes FamilyMember as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FamilyMember_GsonTypeAdapter extends TypeAdapter<FamilyMember> {
    /**
     * The single constructor argument, per the annotation's count of 1; the three nested adapters
     * are looked up from it.
     */
    private final Gson gson;
    /**
     * Null until first used; volatile so that an adapter stored by one thread is seen by the
     * others.
     */
    private volatile TypeAdapter<FamilyMemberUUID> familyMemberUUID_adapter;
    private volatile TypeAdapter<FamilyGroupUUID> familyGroupUUID_adapter;
    private volatile TypeAdapter<FamilyObservableJob> familyObservableJob_adapter;

    public FamilyMember_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FamilyMemberUUID> familyMemberUUID_adapter() {
        // Reading the field once into a local keeps the null check and the return consistent if
        // another thread stores the adapter meanwhile.
        TypeAdapter<FamilyMemberUUID> adapter = this.familyMemberUUID_adapter;
        if (adapter == null) {
            // Reached only on first use; concurrent first calls may each look the adapter up, and
            // the last store is the one kept.
            adapter = this.gson.getAdapter(FamilyMemberUUID.class);
            this.familyMemberUUID_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FamilyGroupUUID> familyGroupUUID_adapter() {
        TypeAdapter<FamilyGroupUUID> adapter = this.familyGroupUUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(FamilyGroupUUID.class);
            this.familyGroupUUID_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<FamilyObservableJob> familyObservableJob_adapter() {
        TypeAdapter<FamilyObservableJob> adapter = this.familyObservableJob_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(FamilyObservableJob.class);
            this.familyObservableJob_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, FamilyMember value) throws IOException {
        // A null member is written as a bare JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("memberUUID");
        if (value.memberUUID() == null) {
            jsonWriter.nullValue();
        } else {
            familyMemberUUID_adapter().write(jsonWriter, value.memberUUID());
        }
        jsonWriter.name("groupUUID");
        if (value.groupUUID() == null) {
            jsonWriter.nullValue();
        } else {
            familyGroupUUID_adapter().write(jsonWriter, value.groupUUID());
        }
        // From here the text and flag fields go straight to JsonWriter.value with no explicit null
        // branch, unlike the three adapter-backed fields.
        jsonWriter.name("isOrganizer");
        jsonWriter.value(value.isOrganizer());
        jsonWriter.name("givenName");
        jsonWriter.value(value.givenName());
        jsonWriter.name("familyName");
        jsonWriter.value(value.familyName());
        jsonWriter.name("displayStatus");
        jsonWriter.value(value.displayStatus());
        jsonWriter.name("phoneNumber");
        jsonWriter.value(value.phoneNumber());
        jsonWriter.name("isPending");
        jsonWriter.value(value.isPending());
        jsonWriter.name("isOnTrip");
        jsonWriter.value(value.isOnTrip());
        jsonWriter.name("isExpired");
        jsonWriter.value(value.isExpired());
        jsonWriter.name("observableJob");
        if (value.observableJob() == null) {
            jsonWriter.nullValue();
        } else {
            familyObservableJob_adapter().write(jsonWriter, value.observableJob());
        }
        jsonWriter.name("isTeen");
        jsonWriter.value(value.isTeen());
        jsonWriter.endObject();
    }

    @Override
    public FamilyMember read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A top-level null has already returned null, so a builder is made only for an actual
        // object.
        FamilyMember.Builder builder = FamilyMember.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming nulls here keeps them away from nextBoolean, which throws on a null token,
            // so an isTeen of null leaves that builder field unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "memberUUID":
                    builder.memberUUID(familyMemberUUID_adapter().read(jsonReader));
                    break;
                case "groupUUID":
                    builder.groupUUID(familyGroupUUID_adapter().read(jsonReader));
                    break;
                case "isOrganizer":
                    // nextBoolean takes only a JSON true or false; a quoted "true" or a number
                    // throws.
                    builder.isOrganizer(jsonReader.nextBoolean());
                    break;
                case "givenName":
                    // nextString also accepts a JSON number and keeps its text, so 42 would become
                    // "42"; the same holds for the other text keys below.
                    builder.givenName(jsonReader.nextString());
                    break;
                case "familyName":
                    builder.familyName(jsonReader.nextString());
                    break;
                case "displayStatus":
                    builder.displayStatus(jsonReader.nextString());
                    break;
                case "phoneNumber":
                    builder.phoneNumber(jsonReader.nextString());
                    break;
                case "isPending":
                    builder.isPending(jsonReader.nextBoolean());
                    break;
                case "isOnTrip":
                    builder.isOnTrip(jsonReader.nextBoolean());
                    break;
                case "isExpired":
                    builder.isExpired(jsonReader.nextBoolean());
                    break;
                case "observableJob":
                    builder.observableJob(familyObservableJob_adapter().read(jsonReader));
                    break;
                case "isTeen":
                    builder.isTeen(jsonReader.nextBoolean());
                    break;
                default:
                    // Unknown keys are skipped with their whole value, so extra server fields do
                    // not stop parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Keys that were missing or null were never set on the builder.
        return builder.build();
    }
}
