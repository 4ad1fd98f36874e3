/*
 * Converts PassBannerPayload to and from a JSON object with three list members: banners holds
 * PassBanner items, while oneClickMembershipBanners and oneClickMembershipBannersOnFooter both
 * hold OneClickMembershipBanner items. Both list adapters come from the shared Gson instance on
 * first use and are cached in volatile fields, and the two OneClickMembershipBanner lists share
 * one cached adapter. write emits all three names in a fixed order, with JSON null for an absent
 * list, and read accepts them in any order. Null members and unrecognized names are passed over,
 * and the builder is built once the object closes.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class PassBannerPayload_GsonTypeAdapter extends TypeAdapter<PassBannerPayload> {
    /**
     * Shared by both OneClickMembershipBanner list members, so whichever of them is handled first
     * with a non-null value fetches it.
     */
    private volatile TypeAdapter<ImmutableList<OneClickMembershipBanner>> immutableList__oneClickMembershipBanner_adapter;
    /**
     * Cached adapter for the banners list, fetched on the first non-null banners value in either
     * direction.
     */
    private volatile TypeAdapter<ImmutableList<PassBanner>> immutableList__passBanner_adapter;
    private final Gson gson;

    public PassBannerPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PassBannerPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("banners");
        // A null list writes JSON null without touching the adapter field, so a payload whose
        // lists are all null never fetches any adapter.
        if (value.banners() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__passBanner_adapter == null) {
                this.immutableList__passBanner_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PassBanner.class));
            }
            this.immutableList__passBanner_adapter.write(jsonWriter, value.banners());
        }
        jsonWriter.name("oneClickMembershipBanners");
        if (value.oneClickMembershipBanners() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__oneClickMembershipBanner_adapter == null) {
                // Same lazy fetch as the footer branch; whichever check runs first fills the
                // shared field, and the other then finds it set.
                this.immutableList__oneClickMembershipBanner_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OneClickMembershipBanner.class));
            }
            this.immutableList__oneClickMembershipBanner_adapter.write(jsonWriter, value.oneClickMembershipBanners());
        }
        jsonWriter.name("oneClickMembershipBannersOnFooter");
        if (value.oneClickMembershipBannersOnFooter() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__oneClickMembershipBanner_adapter == null) {
                this.immutableList__oneClickMembershipBanner_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OneClickMembershipBanner.class));
            }
            this.immutableList__oneClickMembershipBanner_adapter.write(jsonWriter, value.oneClickMembershipBannersOnFooter());
        }
        jsonWriter.endObject();
    }

    @Override
    public PassBannerPayload read(JsonReader jsonReader) throws IOException {
        PassBannerPayload.Builder typeBuilder = PassBannerPayload.builder();
        // The builder is created before this check, so a JSON null still creates one builder that
        // is then dropped.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Loops until hasNext reports the closing brace; the break leaves the loop so endObject
        // can consume it.
        while (true) {
            if (!jsonReader.hasNext()) {
                break;
            }
            String propertyName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 matches none of the case labels 0 to 2, so a name not confirmed below
                // falls to default and is skipped.
                char c = 65535;
                // Each case is chosen by hash and confirmed by equals: "banners" sets c to 0,
                // "oneClickMembershipBanners" sets it to 1 and "oneClickMembershipBannersOnFooter"
                // sets it to 2.
                switch (propertyName.hashCode()) {
                    case -336959801:
                        if (propertyName.equals("banners")) {
                            c = 0;
                            break;
                        }
                        break;
                    case 19812585:
                        if (propertyName.equals("oneClickMembershipBannersOnFooter")) {
                            c = 2;
                            break;
                        }
                        break;
                    case 1275281263:
                        if (propertyName.equals("oneClickMembershipBanners")) {
                            c = 1;
                            break;
                        }
                        break;
                }
                // Cases 1 and 2 read through the same adapter but feed different builder setters,
                // so exchanging their c values would silently swap the two lists.
                switch (c) {
                    case 0:
                        if (this.immutableList__passBanner_adapter == null) {
                            this.immutableList__passBanner_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PassBanner.class));
                        }
                        typeBuilder.banners(this.immutableList__passBanner_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.immutableList__oneClickMembershipBanner_adapter == null) {
                            this.immutableList__oneClickMembershipBanner_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OneClickMembershipBanner.class));
                        }
                        typeBuilder.oneClickMembershipBanners(this.immutableList__oneClickMembershipBanner_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.immutableList__oneClickMembershipBanner_adapter == null) {
                            this.immutableList__oneClickMembershipBanner_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OneClickMembershipBanner.class));
                        }
                        typeBuilder.oneClickMembershipBannersOnFooter(this.immutableList__oneClickMembershipBanner_adapter.read(jsonReader));
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace; without it the enclosing reader would still be positioned
        // inside this object.
        jsonReader.endObject();
        return typeBuilder.build();
    }
}
