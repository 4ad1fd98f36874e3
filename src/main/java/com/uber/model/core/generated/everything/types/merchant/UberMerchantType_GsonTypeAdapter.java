/*
 * Converts UberMerchantType values to and from a JSON object with ten members: type, plus nine
 * merchant-category members. write emits every key in a fixed order and hands each non-null value
 * to an adapter for that member's type. read accepts the members in any order, passes each
 * non-null value to the same adapters and collects the results in a builder. Both methods share
 * the lazily filled adapter fields, so whichever method first meets a member looks its adapter up
 * in the Gson instance, and the other method reuses it.
 */
package com.uber.model.core.generated.everything.types.merchant;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class UberMerchantType_GsonTypeAdapter extends TypeAdapter<UberMerchantType> {
    /**
     * Cached delegate adapters, one per member type, each null until the first write or read that
     * meets a non-null value of that type. They are volatile, so an adapter stored by one thread
     * is seen by other threads. If two threads find a field null at the same time, each looks the
     * adapter up in the same Gson and the later assignment is kept.
     */
    private volatile TypeAdapter<ConvenienceMerchant> convenienceMerchant_adapter;
    private volatile TypeAdapter<FloristMerchant> floristMerchant_adapter;
    private volatile TypeAdapter<GroceryMerchant> groceryMerchant_adapter;
    private volatile TypeAdapter<LiquorMerchant> liquorMerchant_adapter;
    private volatile TypeAdapter<MerchantType> merchantType_adapter;
    private volatile TypeAdapter<PetSupplyMerchant> petSupplyMerchant_adapter;
    private volatile TypeAdapter<PharmacyMerchant> pharmacyMerchant_adapter;
    private volatile TypeAdapter<RestaurantMerchant> restaurantMerchant_adapter;
    private volatile TypeAdapter<RetailMerchant> retailMerchant_adapter;
    private volatile TypeAdapter<SpecialtyFoodMerchant> specialtyFoodMerchant_adapter;
    /**
     * Every delegate adapter comes from this instance. It is dereferenced only when a non-null
     * member is written or read, so a value whose members are all null never touches it.
     */
    private final Gson gson;

    /**
     * Stores the Gson without resolving any adapter, so constructing this adapter does no lookups;
     * lookups happen only for member types that are actually met.
     */
    public UberMerchantType_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, UberMerchantType uberMerchantType) throws IOException {
        if (uberMerchantType == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Inside an object, JsonWriter needs the name before its value; writing a value without a
        // pending name raises an IllegalStateException.
        jsonWriter.name("type");
        // Testing for null here keeps null away from the delegate and avoids looking up an adapter
        // that would go unused.
        if (uberMerchantType.type() == null) {
            jsonWriter.nullValue();
        } else {
            // The first use of this member type, in either write or read, fetches its adapter from
            // Gson; later calls reuse the cached one.
            if (this.merchantType_adapter == null) {
                this.merchantType_adapter = this.gson.getAdapter(MerchantType.class);
            }
            this.merchantType_adapter.write(jsonWriter, uberMerchantType.type());
        }
        jsonWriter.name("restaurant");
        if (uberMerchantType.restaurant() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.restaurantMerchant_adapter == null) {
                this.restaurantMerchant_adapter = this.gson.getAdapter(RestaurantMerchant.class);
            }
            this.restaurantMerchant_adapter.write(jsonWriter, uberMerchantType.restaurant());
        }
        jsonWriter.name("grocery");
        if (uberMerchantType.grocery() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.groceryMerchant_adapter == null) {
                this.groceryMerchant_adapter = this.gson.getAdapter(GroceryMerchant.class);
            }
            this.groceryMerchant_adapter.write(jsonWriter, uberMerchantType.grocery());
        }
        jsonWriter.name("liquor");
        if (uberMerchantType.liquor() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.liquorMerchant_adapter == null) {
                this.liquorMerchant_adapter = this.gson.getAdapter(LiquorMerchant.class);
            }
            this.liquorMerchant_adapter.write(jsonWriter, uberMerchantType.liquor());
        }
        jsonWriter.name("specialtyFood");
        if (uberMerchantType.specialtyFood() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.specialtyFoodMerchant_adapter == null) {
                this.specialtyFoodMerchant_adapter = this.gson.getAdapter(SpecialtyFoodMerchant.class);
            }
            this.specialtyFoodMerchant_adapter.write(jsonWriter, uberMerchantType.specialtyFood());
        }
        jsonWriter.name("convenience");
        if (uberMerchantType.convenience() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.convenienceMerchant_adapter == null) {
                this.convenienceMerchant_adapter = this.gson.getAdapter(ConvenienceMerchant.class);
            }
            this.convenienceMerchant_adapter.write(jsonWriter, uberMerchantType.convenience());
        }
        jsonWriter.name("pharmacy");
        if (uberMerchantType.pharmacy() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.pharmacyMerchant_adapter == null) {
                this.pharmacyMerchant_adapter = this.gson.getAdapter(PharmacyMerchant.class);
            }
            this.pharmacyMerchant_adapter.write(jsonWriter, uberMerchantType.pharmacy());
        }
        jsonWriter.name("florist");
        if (uberMerchantType.florist() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.floristMerchant_adapter == null) {
                this.floristMerchant_adapter = this.gson.getAdapter(FloristMerchant.class);
            }
            this.floristMerchant_adapter.write(jsonWriter, uberMerchantType.florist());
        }
        jsonWriter.name("petSupply");
        if (uberMerchantType.petSupply() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.petSupplyMerchant_adapter == null) {
                this.petSupplyMerchant_adapter = this.gson.getAdapter(PetSupplyMerchant.class);
            }
            this.petSupplyMerchant_adapter.write(jsonWriter, uberMerchantType.petSupply());
        }
        jsonWriter.name("retail");
        if (uberMerchantType.retail() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.retailMerchant_adapter == null) {
                this.retailMerchant_adapter = this.gson.getAdapter(RetailMerchant.class);
            }
            this.retailMerchant_adapter.write(jsonWriter, uberMerchantType.retail());
        }
        // Closes the object opened above; each name written in between has been given exactly one
        // value, so the writer accepts the close.
        jsonWriter.endObject();
    }

    @Override
    public UberMerchantType read(JsonReader jsonReader) throws IOException {
        UberMerchantType.Builder builder = UberMerchantType.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null member is consumed here and no setter is called, so it reads the same as
            // an absent key. Consuming it is required; otherwise the next nextName call would fail
            // on the pending null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "type":
                        if (this.merchantType_adapter == null) {
                            this.merchantType_adapter = this.gson.getAdapter(MerchantType.class);
                        }
                        builder.type(this.merchantType_adapter.read(jsonReader));
                        break;
                    case "restaurant":
                        if (this.restaurantMerchant_adapter == null) {
                            this.restaurantMerchant_adapter = this.gson.getAdapter(RestaurantMerchant.class);
                        }
                        builder.restaurant(this.restaurantMerchant_adapter.read(jsonReader));
                        break;
                    case "grocery":
                        if (this.groceryMerchant_adapter == null) {
                            this.groceryMerchant_adapter = this.gson.getAdapter(GroceryMerchant.class);
                        }
                        builder.grocery(this.groceryMerchant_adapter.read(jsonReader));
                        break;
                    case "liquor":
                        if (this.liquorMerchant_adapter == null) {
                            this.liquorMerchant_adapter = this.gson.getAdapter(LiquorMerchant.class);
                        }
                        builder.liquor(this.liquorMerchant_adapter.read(jsonReader));
                        break;
                    case "specialtyFood":
                        if (this.specialtyFoodMerchant_adapter == null) {
                            this.specialtyFoodMerchant_adapter = this.gson.getAdapter(SpecialtyFoodMerchant.class);
                        }
                        builder.specialtyFood(this.specialtyFoodMerchant_adapter.read(jsonReader));
                        break;
                    case "convenience":
                        if (this.convenienceMerchant_adapter == null) {
                            this.convenienceMerchant_adapter = this.gson.getAdapter(ConvenienceMerchant.class);
                        }
                        builder.convenience(this.convenienceMerchant_adapter.read(jsonReader));
                        break;
                    case "pharmacy":
                        if (this.pharmacyMerchant_adapter == null) {
                            this.pharmacyMerchant_adapter = this.gson.getAdapter(PharmacyMerchant.class);
                        }
                        builder.pharmacy(this.pharmacyMerchant_adapter.read(jsonReader));
                        break;
                    case "florist":
                        if (this.floristMerchant_adapter == null) {
                            this.floristMerchant_adapter = this.gson.getAdapter(FloristMerchant.class);
                        }
                        builder.florist(this.floristMerchant_adapter.read(jsonReader));
                        break;
                    case "petSupply":
                        if (this.petSupplyMerchant_adapter == null) {
                            this.petSupplyMerchant_adapter = this.gson.getAdapter(PetSupplyMerchant.class);
                        }
                        builder.petSupply(this.petSupplyMerchant_adapter.read(jsonReader));
                        break;
                    case "retail":
                        if (this.retailMerchant_adapter == null) {
                            this.retailMerchant_adapter = this.gson.getAdapter(RetailMerchant.class);
                        }
                        builder.retail(this.retailMerchant_adapter.read(jsonReader));
                        break;
                    // Keys outside the ten known names are skipped together with their whole
                    // value, nested objects and arrays included, so extra members do not stop
                    // parsing.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace, leaving the caller's reader positioned just after this
        // object.
        jsonReader.endObject();
        // Only members that appeared with a non-null value reached the builder; absent and null
        // members were never passed to it.
        return builder.build();
    }
}
