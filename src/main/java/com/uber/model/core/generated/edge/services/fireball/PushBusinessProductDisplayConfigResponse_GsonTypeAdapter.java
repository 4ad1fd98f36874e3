/*
 * Reads and writes PushBusinessProductDisplayConfigResponse as a flat JSON object of nine members.
 * Plain numbers and strings go straight through JsonWriter and JsonReader, while profileUUID,
 * productImageBaseUI and the two profile-type maps are delegated to adapters taken from the
 * injected Gson. Each delegate is looked up by whichever of write or read needs it first and is
 * cached in its own volatile field, so both methods share it. write emits every key in a fixed
 * order. read accepts keys in any order, drops null and unknown ones, and hands the rest to the
 * builder.
 */
package com.uber.model.core.generated.edge.services.fireball;

import com.google.common.collect.ImmutableMap;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.u4b.ProfileType;
import com.uber.model.core.generated.edge.services.u4b.UUID;
import com.uber.model.core.generated.types.common.ui_component.IllustrationViewModel;

import java.io.IOException;



@GsonSerializable.ConstructorParameterCount(1)
final class PushBusinessProductDisplayConfigResponse_GsonTypeAdapter extends TypeAdapter<PushBusinessProductDisplayConfigResponse> {
    private volatile TypeAdapter<IllustrationViewModel> illustrationViewModel_adapter;
    /**
     * Adapter for an ImmutableMap keyed by the u4b ProfileType, used only for
     * "alternativeProductsByProfileType"; its name ends in a double underscore to tell it apart
     * from the next field.
     */
    private volatile TypeAdapter<ImmutableMap<ProfileType, AlternativeProductConfig>> immutableMap__profileType_alternativeProductConfig__adapter;
    /**
     * Adapter for an ImmutableMap keyed by the swinglinev2 ProfileType, used only for
     * "alternative_products_by_profile_type". The two key types are distinct classes, so swapping
     * these fields would give a map the adapter for the other key type.
     */
    private volatile TypeAdapter<ImmutableMap<com.uber.model.core.generated.go.swinglinev2.ProfileType, AlternativeProductConfig>> immutableMap__profileType_alternativeProductConfig_adapter;
    /**
     * This is the u4b UUID type named in the imports, not java.util.UUID.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public PushBusinessProductDisplayConfigResponse_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter out, PushBusinessProductDisplayConfigResponse value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("vvid");
        // vvid and personalEquivalentVVID are written with value(...) directly and read back with
        // nextInt, so their JSON form is a bare number.
        out.value(value.vvid());
        out.name("profileUUID");
        if (value.profileUUID() == null) {
            out.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(out, value.profileUUID());
        }
        out.name("displayName");
        out.value(value.displayName());
        out.name("iconUrl");
        out.value(value.iconUrl());
        out.name("confirmButtonText");
        out.value(value.confirmButtonText());
        out.name("productImageBaseUI");
        if (value.productImageBaseUI() == null) {
            out.nullValue();
        } else {
            if (this.illustrationViewModel_adapter == null) {
                this.illustrationViewModel_adapter = this.gson.getAdapter(IllustrationViewModel.class);
            }
            this.illustrationViewModel_adapter.write(out, value.productImageBaseUI());
        }
        out.name("noCarAvailableText");
        out.value(value.noCarAvailableText());
        out.name("personalEquivalentVVID");
        out.value(value.personalEquivalentVVID());
        // Both map members are always written and share the same value type; only the key class
        // differs, and each map goes to the adapter for its own key type.
        out.name("alternative_products_by_profile_type");
        if (value.alternative_products_by_profile_type() == null) {
            out.nullValue();
        } else {
            if (this.immutableMap__profileType_alternativeProductConfig_adapter == null) {
                // Building the parameterized TypeToken passes both the key class and the value
                // class to Gson, which a plain ImmutableMap.class lookup would lose to erasure.
                // The raw cast only lets the TypeToken<?> result fit the typed field.
                this.immutableMap__profileType_alternativeProductConfig_adapter = this.gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableMap.class, com.uber.model.core.generated.go.swinglinev2.ProfileType.class, AlternativeProductConfig.class));
            }
            this.immutableMap__profileType_alternativeProductConfig_adapter.write(out, value.alternative_products_by_profile_type());
        }
        out.name("alternativeProductsByProfileType");
        if (value.alternativeProductsByProfileType() == null) {
            out.nullValue();
        } else {
            if (this.immutableMap__profileType_alternativeProductConfig__adapter == null) {
                this.immutableMap__profileType_alternativeProductConfig__adapter = this.gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableMap.class, ProfileType.class, AlternativeProductConfig.class));
            }
            this.immutableMap__profileType_alternativeProductConfig__adapter.write(out, value.alternativeProductsByProfileType());
        }
        out.endObject();
    }

    @Override
    public PushBusinessProductDisplayConfigResponse read(JsonReader in) throws IOException {
        PushBusinessProductDisplayConfigResponse.Builder builder = PushBusinessProductDisplayConfigResponse.builder();
        // A top-level JSON null returns null, and the builder created just before is discarded.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // Null members are consumed and skipped, so {"displayName":null} leaves displayName at
            // the builder's default rather than setting it to null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "vvid":
                    // nextInt throws NumberFormatException for a fractional number such as 2.5, so
                    // vvid has to be an integral JSON value.
                    builder.vvid(in.nextInt());
                    break;
                case "profileUUID":
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.profileUUID(this.uUID_adapter.read(in));
                    break;
                case "displayName":
                    builder.displayName(in.nextString());
                    break;
                case "iconUrl":
                    builder.iconUrl(in.nextString());
                    break;
                case "confirmButtonText":
                    builder.confirmButtonText(in.nextString());
                    break;
                case "productImageBaseUI":
                    if (this.illustrationViewModel_adapter == null) {
                        this.illustrationViewModel_adapter = this.gson.getAdapter(IllustrationViewModel.class);
                    }
                    builder.productImageBaseUI(this.illustrationViewModel_adapter.read(in));
                    break;
                case "noCarAvailableText":
                    builder.noCarAvailableText(in.nextString());
                    break;
                case "personalEquivalentVVID":
                    builder.personalEquivalentVVID(in.nextInt());
                    break;
                case "alternative_products_by_profile_type":
                    // This is the same lazy lookup as in write, so whichever method runs first
                    // fills the field and the other reuses it.
                    if (this.immutableMap__profileType_alternativeProductConfig_adapter == null) {
                        this.immutableMap__profileType_alternativeProductConfig_adapter = this.gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableMap.class, com.uber.model.core.generated.go.swinglinev2.ProfileType.class, AlternativeProductConfig.class));
                    }
                    builder.alternative_products_by_profile_type(this.immutableMap__profileType_alternativeProductConfig_adapter.read(in));
                    break;
                case "alternativeProductsByProfileType":
                    if (this.immutableMap__profileType_alternativeProductConfig__adapter == null) {
                        this.immutableMap__profileType_alternativeProductConfig__adapter = this.gson.getAdapter((TypeToken) TypeToken.getParameterized(ImmutableMap.class, ProfileType.class, AlternativeProductConfig.class));
                    }
                    builder.alternativeProductsByProfileType(this.immutableMap__profileType_alternativeProductConfig__adapter.read(in));
                    break;
                default:
                    // skipValue consumes an unknown member's entire value, nested objects
                    // included, which keeps the reader aligned on the next name.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        // build() runs after endObject, so the builder has seen every member regardless of its
        // order in the input.
        return builder.build();
    }
}
