/*
 * Converts CardPayload to and from a Gson token stream. write emits a type string followed by 27
 * payload keys in a fixed order, writing each payload through its own nested adapter. read accepts
 * those keys in any order, sets each on a builder, and builds once after the object closes. Each
 * nested adapter is fetched from the shared Gson instance on first use and cached in a volatile
 * field, so reading or writing a card with one non-null payload looks up only that payload's
 * adapter. Two keys differ from their adapter's name, multiRestaurantOrderingPayload and
 * sdfPayload, and both must keep the exact spelling used in write and read.
 */
package com.uber.model.core.generated.rtapi.models.order_feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.eats_common.SDFPayload;
import java.io.IOException;

/**
 * Reads and writes CardPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CardPayload_GsonTypeAdapter extends TypeAdapter<CardPayload> {
    /**
     * Supplies all nested adapters; set once by the constructor and only read afterwards.
     */
    private final Gson gson;
    /**
     * Each of these 27 fields begins null and is filled by its getter on first use; volatile makes
     * a stored adapter visible to later reads on other threads.
     */
    private volatile TypeAdapter<CourierPayload> courierPayload_adapter;
    private volatile TypeAdapter<DeliveryPayload> deliveryPayload_adapter;
    private volatile TypeAdapter<PaymentPayload> paymentPayload_adapter;
    private volatile TypeAdapter<OrderSummaryPayload> orderSummaryPayload_adapter;
    private volatile TypeAdapter<RestaurantCallPayload> restaurantCallPayload_adapter;
    private volatile TypeAdapter<CallToActionPayload> callToActionPayload_adapter;
    private volatile TypeAdapter<GrowthCardPayload> growthCardPayload_adapter;
    private volatile TypeAdapter<RewardsBarPayload> rewardsBarPayload_adapter;
    private volatile TypeAdapter<SavingsPayload> savingsPayload_adapter;
    private volatile TypeAdapter<OrderUpdatesPayload> orderUpdatesPayload_adapter;
    private volatile TypeAdapter<MultiRestaurantOrderPayload> multiRestaurantOrderPayload_adapter;
    private volatile TypeAdapter<ShareDeliveryTrackingPayload> shareDeliveryTrackingPayload_adapter;
    private volatile TypeAdapter<PinVerificationInfoPayload> pinVerificationInfoPayload_adapter;
    private volatile TypeAdapter<OrderUpsellPayload> orderUpsellPayload_adapter;
    private volatile TypeAdapter<MessageCarouselPayload> messageCarouselPayload_adapter;
    private volatile TypeAdapter<RestaurantRewardsMultiplierPayload> restaurantRewardsMultiplierPayload_adapter;
    private volatile TypeAdapter<EaterMessagePayload> eaterMessagePayload_adapter;
    private volatile TypeAdapter<PickupPayload> pickupPayload_adapter;
    private volatile TypeAdapter<GotYourOrderPayload> gotYourOrderPayload_adapter;
    private volatile TypeAdapter<AutonomousDeliveryVehiclePayload> autonomousDeliveryVehiclePayload_adapter;
    private volatile TypeAdapter<CartSummaryPayload> cartSummaryPayload_adapter;
    private volatile TypeAdapter<AddOnOfferPayload> addOnOfferPayload_adapter;
    private volatile TypeAdapter<TipPayload> tipPayload_adapter;
    private volatile TypeAdapter<TippingPayload> tippingPayload_adapter;
    /**
     * Holds the adapter for SDFPayload, a type imported from the eats_common package rather than
     * this one; its JSON key is sdfPayload.
     */
    private volatile TypeAdapter<SDFPayload> sDFPayload_adapter;
    private volatile TypeAdapter<PlatformCardPackPayload> platformCardPackPayload_adapter;
    private volatile TypeAdapter<SameStoreAddOnOfferPayload> sameStoreAddOnOfferPayload_adapter;

    /**
     * Only keeps the Gson instance, whose registered factories decide every nested type's adapter;
     * no adapter is requested here.
     */
    public CardPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Reads the volatile field once into a local, so the null test and the return use the same
     * reference even if another thread writes the field in between. If two threads both see null,
     * each fetches from Gson and stores; the later store stays, and each caller uses the adapter
     * it fetched, so the race costs only a repeated lookup.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<CourierPayload> courierPayload_adapter() {
        TypeAdapter<CourierPayload> adapter = this.courierPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CourierPayload.class);
            this.courierPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DeliveryPayload> deliveryPayload_adapter() {
        TypeAdapter<DeliveryPayload> adapter = this.deliveryPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DeliveryPayload.class);
            this.deliveryPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PaymentPayload> paymentPayload_adapter() {
        TypeAdapter<PaymentPayload> adapter = this.paymentPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PaymentPayload.class);
            this.paymentPayload_adapter = adapter;
        }
        return adapter;
    }

    /**
     * Gson keeps its own cache of adapters per type, so the field mainly saves that lookup on
     * every card read or written.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderSummaryPayload> orderSummaryPayload_adapter() {
        TypeAdapter<OrderSummaryPayload> adapter = this.orderSummaryPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OrderSummaryPayload.class);
            this.orderSummaryPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RestaurantCallPayload> restaurantCallPayload_adapter() {
        TypeAdapter<RestaurantCallPayload> adapter = this.restaurantCallPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RestaurantCallPayload.class);
            this.restaurantCallPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CallToActionPayload> callToActionPayload_adapter() {
        TypeAdapter<CallToActionPayload> adapter = this.callToActionPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CallToActionPayload.class);
            this.callToActionPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<GrowthCardPayload> growthCardPayload_adapter() {
        TypeAdapter<GrowthCardPayload> adapter = this.growthCardPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(GrowthCardPayload.class);
            this.growthCardPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RewardsBarPayload> rewardsBarPayload_adapter() {
        TypeAdapter<RewardsBarPayload> adapter = this.rewardsBarPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RewardsBarPayload.class);
            this.rewardsBarPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SavingsPayload> savingsPayload_adapter() {
        TypeAdapter<SavingsPayload> adapter = this.savingsPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SavingsPayload.class);
            this.savingsPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderUpdatesPayload> orderUpdatesPayload_adapter() {
        TypeAdapter<OrderUpdatesPayload> adapter = this.orderUpdatesPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OrderUpdatesPayload.class);
            this.orderUpdatesPayload_adapter = adapter;
        }
        return adapter;
    }

    /**
     * The type is MultiRestaurantOrderPayload while the JSON key and accessor are
     * multiRestaurantOrderingPayload; only this getter links the two spellings.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<MultiRestaurantOrderPayload> multiRestaurantOrderPayload_adapter() {
        TypeAdapter<MultiRestaurantOrderPayload> adapter = this.multiRestaurantOrderPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MultiRestaurantOrderPayload.class);
            this.multiRestaurantOrderPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ShareDeliveryTrackingPayload> shareDeliveryTrackingPayload_adapter() {
        TypeAdapter<ShareDeliveryTrackingPayload> adapter = this.shareDeliveryTrackingPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ShareDeliveryTrackingPayload.class);
            this.shareDeliveryTrackingPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PinVerificationInfoPayload> pinVerificationInfoPayload_adapter() {
        TypeAdapter<PinVerificationInfoPayload> adapter = this.pinVerificationInfoPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PinVerificationInfoPayload.class);
            this.pinVerificationInfoPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OrderUpsellPayload> orderUpsellPayload_adapter() {
        TypeAdapter<OrderUpsellPayload> adapter = this.orderUpsellPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OrderUpsellPayload.class);
            this.orderUpsellPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MessageCarouselPayload> messageCarouselPayload_adapter() {
        TypeAdapter<MessageCarouselPayload> adapter = this.messageCarouselPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MessageCarouselPayload.class);
            this.messageCarouselPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<RestaurantRewardsMultiplierPayload> restaurantRewardsMultiplierPayload_adapter() {
        TypeAdapter<RestaurantRewardsMultiplierPayload> adapter = this.restaurantRewardsMultiplierPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RestaurantRewardsMultiplierPayload.class);
            this.restaurantRewardsMultiplierPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<EaterMessagePayload> eaterMessagePayload_adapter() {
        TypeAdapter<EaterMessagePayload> adapter = this.eaterMessagePayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(EaterMessagePayload.class);
            this.eaterMessagePayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PickupPayload> pickupPayload_adapter() {
        TypeAdapter<PickupPayload> adapter = this.pickupPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PickupPayload.class);
            this.pickupPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<GotYourOrderPayload> gotYourOrderPayload_adapter() {
        TypeAdapter<GotYourOrderPayload> adapter = this.gotYourOrderPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(GotYourOrderPayload.class);
            this.gotYourOrderPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AutonomousDeliveryVehiclePayload> autonomousDeliveryVehiclePayload_adapter() {
        TypeAdapter<AutonomousDeliveryVehiclePayload> adapter = this.autonomousDeliveryVehiclePayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AutonomousDeliveryVehiclePayload.class);
            this.autonomousDeliveryVehiclePayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CartSummaryPayload> cartSummaryPayload_adapter() {
        TypeAdapter<CartSummaryPayload> adapter = this.cartSummaryPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CartSummaryPayload.class);
            this.cartSummaryPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<AddOnOfferPayload> addOnOfferPayload_adapter() {
        TypeAdapter<AddOnOfferPayload> adapter = this.addOnOfferPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(AddOnOfferPayload.class);
            this.addOnOfferPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TipPayload> tipPayload_adapter() {
        TypeAdapter<TipPayload> adapter = this.tipPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TipPayload.class);
            this.tipPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TippingPayload> tippingPayload_adapter() {
        TypeAdapter<TippingPayload> adapter = this.tippingPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TippingPayload.class);
            this.tippingPayload_adapter = adapter;
        }
        return adapter;
    }

    /**
     * Field and getter keep the sDF spelling while write and read use the key and accessor
     * sdfPayload.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<SDFPayload> sDFPayload_adapter() {
        TypeAdapter<SDFPayload> adapter = this.sDFPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SDFPayload.class);
            this.sDFPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformCardPackPayload> platformCardPackPayload_adapter() {
        TypeAdapter<PlatformCardPackPayload> adapter = this.platformCardPackPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformCardPackPayload.class);
            this.platformCardPackPayload_adapter = adapter;
        }
        return adapter;
    }

    /**
     * Each getter pairs with one write branch and one read case; a new payload needs a field, a
     * getter, a write block and a case that share the same key.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<SameStoreAddOnOfferPayload> sameStoreAddOnOfferPayload_adapter() {
        TypeAdapter<SameStoreAddOnOfferPayload> adapter = this.sameStoreAddOnOfferPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SameStoreAddOnOfferPayload.class);
            this.sameStoreAddOnOfferPayload_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CardPayload value) throws IOException {
        // A null card is written as one JSON null; read maps that token back to null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        // JsonWriter.value(String) emits JSON null itself for a null string, so type needs no
        // explicit branch; read takes it back with nextString.
        jsonWriter.value(value.type());
        // If the writer's serializeNulls is off, JsonWriter drops a name followed by nullValue, so
        // a card with type "x" and only deliveryPayload set comes out as
        // {"type":"x","deliveryPayload":{...}}.
        jsonWriter.name("courierPayload");
        if (value.courierPayload() == null) {
            jsonWriter.nullValue();
        } else {
            // The nested adapter writes the whole payload at this position, nested members
            // included, before the next key is named.
            courierPayload_adapter().write(jsonWriter, value.courierPayload());
        }
        jsonWriter.name("deliveryPayload");
        if (value.deliveryPayload() == null) {
            jsonWriter.nullValue();
        } else {
            deliveryPayload_adapter().write(jsonWriter, value.deliveryPayload());
        }
        jsonWriter.name("paymentPayload");
        if (value.paymentPayload() == null) {
            jsonWriter.nullValue();
        } else {
            paymentPayload_adapter().write(jsonWriter, value.paymentPayload());
        }
        jsonWriter.name("orderSummaryPayload");
        if (value.orderSummaryPayload() == null) {
            jsonWriter.nullValue();
        } else {
            orderSummaryPayload_adapter().write(jsonWriter, value.orderSummaryPayload());
        }
        jsonWriter.name("restaurantCallPayload");
        if (value.restaurantCallPayload() == null) {
            jsonWriter.nullValue();
        } else {
            restaurantCallPayload_adapter().write(jsonWriter, value.restaurantCallPayload());
        }
        jsonWriter.name("callToActionPayload");
        if (value.callToActionPayload() == null) {
            jsonWriter.nullValue();
        } else {
            callToActionPayload_adapter().write(jsonWriter, value.callToActionPayload());
        }
        jsonWriter.name("growthCardPayload");
        if (value.growthCardPayload() == null) {
            jsonWriter.nullValue();
        } else {
            growthCardPayload_adapter().write(jsonWriter, value.growthCardPayload());
        }
        jsonWriter.name("rewardsBarPayload");
        if (value.rewardsBarPayload() == null) {
            jsonWriter.nullValue();
        } else {
            rewardsBarPayload_adapter().write(jsonWriter, value.rewardsBarPayload());
        }
        jsonWriter.name("savingsPayload");
        if (value.savingsPayload() == null) {
            jsonWriter.nullValue();
        } else {
            savingsPayload_adapter().write(jsonWriter, value.savingsPayload());
        }
        jsonWriter.name("orderUpdatesPayload");
        if (value.orderUpdatesPayload() == null) {
            jsonWriter.nullValue();
        } else {
            orderUpdatesPayload_adapter().write(jsonWriter, value.orderUpdatesPayload());
        }
        // The key and accessor say multiRestaurantOrderingPayload while the adapter is for
        // MultiRestaurantOrderPayload; changing this key without the matching case in read drops
        // the payload on a round trip.
        jsonWriter.name("multiRestaurantOrderingPayload");
        if (value.multiRestaurantOrderingPayload() == null) {
            jsonWriter.nullValue();
        } else {
            multiRestaurantOrderPayload_adapter().write(jsonWriter, value.multiRestaurantOrderingPayload());
        }
        jsonWriter.name("shareDeliveryTrackingPayload");
        if (value.shareDeliveryTrackingPayload() == null) {
            jsonWriter.nullValue();
        } else {
            shareDeliveryTrackingPayload_adapter().write(jsonWriter, value.shareDeliveryTrackingPayload());
        }
        jsonWriter.name("pinVerificationInfoPayload");
        if (value.pinVerificationInfoPayload() == null) {
            jsonWriter.nullValue();
        } else {
            pinVerificationInfoPayload_adapter().write(jsonWriter, value.pinVerificationInfoPayload());
        }
        jsonWriter.name("orderUpsellPayload");
        if (value.orderUpsellPayload() == null) {
            jsonWriter.nullValue();
        } else {
            orderUpsellPayload_adapter().write(jsonWriter, value.orderUpsellPayload());
        }
        jsonWriter.name("messageCarouselPayload");
        if (value.messageCarouselPayload() == null) {
            jsonWriter.nullValue();
        } else {
            messageCarouselPayload_adapter().write(jsonWriter, value.messageCarouselPayload());
        }
        jsonWriter.name("restaurantRewardsMultiplierPayload");
        if (value.restaurantRewardsMultiplierPayload() == null) {
            jsonWriter.nullValue();
        } else {
            restaurantRewardsMultiplierPayload_adapter().write(jsonWriter, value.restaurantRewardsMultiplierPayload());
        }
        jsonWriter.name("eaterMessagePayload");
        if (value.eaterMessagePayload() == null) {
            jsonWriter.nullValue();
        } else {
            eaterMessagePayload_adapter().write(jsonWriter, value.eaterMessagePayload());
        }
        jsonWriter.name("pickupPayload");
        if (value.pickupPayload() == null) {
            jsonWriter.nullValue();
        } else {
            pickupPayload_adapter().write(jsonWriter, value.pickupPayload());
        }
        jsonWriter.name("gotYourOrderPayload");
        if (value.gotYourOrderPayload() == null) {
            jsonWriter.nullValue();
        } else {
            gotYourOrderPayload_adapter().write(jsonWriter, value.gotYourOrderPayload());
        }
        jsonWriter.name("autonomousDeliveryVehiclePayload");
        if (value.autonomousDeliveryVehiclePayload() == null) {
            jsonWriter.nullValue();
        } else {
            autonomousDeliveryVehiclePayload_adapter().write(jsonWriter, value.autonomousDeliveryVehiclePayload());
        }
        jsonWriter.name("cartSummaryPayload");
        if (value.cartSummaryPayload() == null) {
            jsonWriter.nullValue();
        } else {
            cartSummaryPayload_adapter().write(jsonWriter, value.cartSummaryPayload());
        }
        jsonWriter.name("addOnOfferPayload");
        if (value.addOnOfferPayload() == null) {
            jsonWriter.nullValue();
        } else {
            addOnOfferPayload_adapter().write(jsonWriter, value.addOnOfferPayload());
        }
        jsonWriter.name("tipPayload");
        if (value.tipPayload() == null) {
            jsonWriter.nullValue();
        } else {
            tipPayload_adapter().write(jsonWriter, value.tipPayload());
        }
        jsonWriter.name("tippingPayload");
        if (value.tippingPayload() == null) {
            jsonWriter.nullValue();
        } else {
            tippingPayload_adapter().write(jsonWriter, value.tippingPayload());
        }
        // The key sdfPayload pairs with sDFPayload_adapter; the same literal must appear in read.
        jsonWriter.name("sdfPayload");
        if (value.sdfPayload() == null) {
            jsonWriter.nullValue();
        } else {
            sDFPayload_adapter().write(jsonWriter, value.sdfPayload());
        }
        jsonWriter.name("platformCardPackPayload");
        if (value.platformCardPackPayload() == null) {
            jsonWriter.nullValue();
        } else {
            platformCardPackPayload_adapter().write(jsonWriter, value.platformCardPackPayload());
        }
        jsonWriter.name("sameStoreAddOnOfferPayload");
        if (value.sameStoreAddOnOfferPayload() == null) {
            jsonWriter.nullValue();
        } else {
            sameStoreAddOnOfferPayload_adapter().write(jsonWriter, value.sameStoreAddOnOfferPayload());
        }
        // Closes the object after all 28 names; read does not depend on this order.
        jsonWriter.endObject();
    }

    @Override
    public CardPayload read(JsonReader jsonReader) throws IOException {
        // Consumes a top-level null before returning, so the stream is positioned after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder starts with its own defaults; only keys that are present and non-null below
        // pass values to it.
        CardPayload.Builder builder = CardPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null members are consumed and skipped rather than passed to a setter, so no nested
            // adapter receives a null token; for example {"type":"t","tipPayload":null} sets only
            // type and leaves tipPayload at the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Dispatch is by exact, case-sensitive key, so a key that differs only in case falls
            // to default and is skipped; a repeated key calls its setter again in document order.
            switch (name) {
                case "type":
                    // nextString accepts a JSON string or number and returns a number as its text;
                    // any other token, such as a boolean or object, makes JsonReader throw
                    // IllegalStateException and aborts the whole read.
                    builder.type(jsonReader.nextString());
                    break;
                case "courierPayload":
                    // Each nested adapter must consume exactly one value so that hasNext and
                    // nextName stay aligned on the next key.
                    builder.courierPayload(courierPayload_adapter().read(jsonReader));
                    break;
                case "deliveryPayload":
                    builder.deliveryPayload(deliveryPayload_adapter().read(jsonReader));
                    break;
                case "paymentPayload":
                    builder.paymentPayload(paymentPayload_adapter().read(jsonReader));
                    break;
                case "orderSummaryPayload":
                    builder.orderSummaryPayload(orderSummaryPayload_adapter().read(jsonReader));
                    break;
                case "restaurantCallPayload":
                    builder.restaurantCallPayload(restaurantCallPayload_adapter().read(jsonReader));
                    break;
                case "callToActionPayload":
                    builder.callToActionPayload(callToActionPayload_adapter().read(jsonReader));
                    break;
                case "growthCardPayload":
                    builder.growthCardPayload(growthCardPayload_adapter().read(jsonReader));
                    break;
                case "rewardsBarPayload":
                    builder.rewardsBarPayload(rewardsBarPayload_adapter().read(jsonReader));
                    break;
                case "savingsPayload":
                    builder.savingsPayload(savingsPayload_adapter().read(jsonReader));
                    break;
                case "orderUpdatesPayload":
                    builder.orderUpdatesPayload(orderUpdatesPayload_adapter().read(jsonReader));
                    break;
                case "multiRestaurantOrderingPayload":
                    // Reads the JSON key multiRestaurantOrderingPayload through the
                    // MultiRestaurantOrderPayload adapter, mirroring write.
                    builder.multiRestaurantOrderingPayload(multiRestaurantOrderPayload_adapter().read(jsonReader));
                    break;
                case "shareDeliveryTrackingPayload":
                    builder.shareDeliveryTrackingPayload(shareDeliveryTrackingPayload_adapter().read(jsonReader));
                    break;
                case "pinVerificationInfoPayload":
                    builder.pinVerificationInfoPayload(pinVerificationInfoPayload_adapter().read(jsonReader));
                    break;
                case "orderUpsellPayload":
                    builder.orderUpsellPayload(orderUpsellPayload_adapter().read(jsonReader));
                    break;
                case "messageCarouselPayload":
                    builder.messageCarouselPayload(messageCarouselPayload_adapter().read(jsonReader));
                    break;
                case "restaurantRewardsMultiplierPayload":
                    builder.restaurantRewardsMultiplierPayload(restaurantRewardsMultiplierPayload_adapter().read(jsonReader));
                    break;
                case "eaterMessagePayload":
                    builder.eaterMessagePayload(eaterMessagePayload_adapter().read(jsonReader));
                    break;
                case "pickupPayload":
                    builder.pickupPayload(pickupPayload_adapter().read(jsonReader));
                    break;
                case "gotYourOrderPayload":
                    builder.gotYourOrderPayload(gotYourOrderPayload_adapter().read(jsonReader));
                    break;
                case "autonomousDeliveryVehiclePayload":
                    builder.autonomousDeliveryVehiclePayload(autonomousDeliveryVehiclePayload_adapter().read(jsonReader));
                    break;
                case "cartSummaryPayload":
                    builder.cartSummaryPayload(cartSummaryPayload_adapter().read(jsonReader));
                    break;
                case "addOnOfferPayload":
                    // A non-null addOnOfferPayload value goes whole to that payload's adapter,
                    // which handles its own inner null and unknown members rather than this loop.
                    builder.addOnOfferPayload(addOnOfferPayload_adapter().read(jsonReader));
                    break;
                case "tipPayload":
                    builder.tipPayload(tipPayload_adapter().read(jsonReader));
                    break;
                case "tippingPayload":
                    builder.tippingPayload(tippingPayload_adapter().read(jsonReader));
                    break;
                case "sdfPayload":
                    // The sdfPayload key is read through the adapter for SDFPayload from
                    // eats_common.
                    builder.sdfPayload(sDFPayload_adapter().read(jsonReader));
                    break;
                case "platformCardPackPayload":
                    builder.platformCardPackPayload(platformCardPackPayload_adapter().read(jsonReader));
                    break;
                case "sameStoreAddOnOfferPayload":
                    builder.sameStoreAddOnOfferPayload(sameStoreAddOnOfferPayload_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the unknown member's entire value, nested objects and
                    // arrays included, so the loop resumes at the next key; leaving it unread
                    // would make nextName throw on the value token.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Reached only once hasNext is false; build then runs once on what the setters received,
        // and an exception thrown earlier by a nested adapter means no card is returned.
        jsonReader.endObject();
        return builder.build();
    }
}
