/*
 * Turns a GetMarketplaceRequest into one flat JSON object and back for Gson. write emits all
 * twenty keys in a fixed order. It sends the eleven nested or list values through adapters taken
 * from the shared Gson, and passes the booleans, strings and recaptchaScore straight to the
 * JsonWriter. read loops over whatever keys arrive, in any order, hands each recognised value to
 * GetMarketplaceRequest.Builder and calls build() once the closing brace is consumed. The eleven
 * adapter fields are filled on first need by either method and then reused by both, so only the
 * constructor has to run before write or read.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.shared.getmarketplace;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.rpc.AnyValue;
import com.uber.model.core.generated.edge.models.eats_common.DiningModeType;
import com.uber.model.core.generated.edge.models.eats_common.RequestUserType;
import com.uber.model.core.generated.edge.models.feature_support_types.FeatureSupportInfo;
import com.uber.model.core.generated.edge.services.eats.presentation.models.location.TargetLocation;
import com.uber.model.core.generated.rtapi.services.eats.DeliveryLocation;

import java.io.IOException;

/**
 * Reads and writes GetMarketplaceRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetMarketplaceRequest_GsonTypeAdapter extends TypeAdapter<GetMarketplaceRequest> {
    /**
     * The Gson instance every nested adapter is looked up from; the adapters registered on it
     * decide how types such as Hashes or TargetLocation are written and read.
     */
    private final Gson gson;
    /**
     * Each cached adapter starts null and is set by whichever of write or read first meets a
     * non-null value of that field; volatile makes a stored adapter visible to other threads using
     * the same instance.
     */
    private volatile TypeAdapter<Hashes> hashes_adapter;
    private volatile TypeAdapter<TargetLocation> targetLocation_adapter;
    private volatile TypeAdapter<DeliveryLocation> deliveryLocation_adapter;
    private volatile TypeAdapter<TargetDeliveryTimeRange> targetDeliveryTimeRange_adapter;
    private volatile TypeAdapter<ImmutableList<String>> feedTypes_adapter;
    private volatile TypeAdapter<GetFeedItemType> getFeedItemType_adapter;
    private volatile TypeAdapter<FeedSessionCount> feedSessionCount_adapter;
    private volatile TypeAdapter<DiningModeType> diningMode_adapter;
    private volatile TypeAdapter<FeatureSupportInfo> featureSupportInfo_adapter;
    private volatile TypeAdapter<RequestUserType> userType_adapter;
    private volatile TypeAdapter<ImmutableList<AnyValue>> serializedRequestContexts_adapter;

    /**
     * Only stores the Gson; no adapter lookup happens until a value of that type is first written
     * or read.
     */
    public GetMarketplaceRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GetMarketplaceRequest value) throws IOException {
        // A null request becomes a bare JSON null rather than an empty object, and read turns that
        // null back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every key is named before its null check, so the output always carries all twenty keys;
        // a request with only feed set still lists hashes, targetLocation and the other object
        // fields with null values.
        jsonWriter.beginObject();
        jsonWriter.name("hashes");
        if (value.hashes() == null) {
            jsonWriter.nullValue();
        } else {
            // The adapter is fetched only when a non-null hashes must be written, so a request
            // that never carries hashes never triggers the lookup; the same pattern repeats for
            // each object field below.
            if (hashes_adapter == null) {
                hashes_adapter = gson.getAdapter(Hashes.class);
            }
            hashes_adapter.write(jsonWriter, value.hashes());
        }
        jsonWriter.name("targetLocation");
        if (value.targetLocation() == null) {
            jsonWriter.nullValue();
        } else {
            if (targetLocation_adapter == null) {
                targetLocation_adapter = gson.getAdapter(TargetLocation.class);
            }
            targetLocation_adapter.write(jsonWriter, value.targetLocation());
        }
        jsonWriter.name("deliveryLocation");
        if (value.deliveryLocation() == null) {
            jsonWriter.nullValue();
        } else {
            if (deliveryLocation_adapter == null) {
                deliveryLocation_adapter = gson.getAdapter(DeliveryLocation.class);
            }
            deliveryLocation_adapter.write(jsonWriter, value.deliveryLocation());
        }
        jsonWriter.name("targetDeliveryTimeRange");
        if (value.targetDeliveryTimeRange() == null) {
            jsonWriter.nullValue();
        } else {
            if (targetDeliveryTimeRange_adapter == null) {
                targetDeliveryTimeRange_adapter = gson.getAdapter(TargetDeliveryTimeRange.class);
            }
            targetDeliveryTimeRange_adapter.write(jsonWriter, value.targetDeliveryTimeRange());
        }
        jsonWriter.name("feedTypes");
        if (value.feedTypes() == null) {
            jsonWriter.nullValue();
        } else {
            if (feedTypes_adapter == null) {
                // getParameterized returns a TypeToken<?> carrying String as the list's element
                // type, so getAdapter gives an untyped adapter, and this unchecked cast, covered
                // by the method's @SuppressWarnings, restores the type.
                feedTypes_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            feedTypes_adapter.write(jsonWriter, value.feedTypes());
        }
        jsonWriter.name("getFeedItemType");
        if (value.getFeedItemType() == null) {
            jsonWriter.nullValue();
        } else {
            if (getFeedItemType_adapter == null) {
                getFeedItemType_adapter = gson.getAdapter(GetFeedItemType.class);
            }
            getFeedItemType_adapter.write(jsonWriter, value.getFeedItemType());
        }
        jsonWriter.name("feedSessionCount");
        if (value.feedSessionCount() == null) {
            jsonWriter.nullValue();
        } else {
            if (feedSessionCount_adapter == null) {
                feedSessionCount_adapter = gson.getAdapter(FeedSessionCount.class);
            }
            feedSessionCount_adapter.write(jsonWriter, value.feedSessionCount());
        }
        jsonWriter.name("diningMode");
        if (value.diningMode() == null) {
            jsonWriter.nullValue();
        } else {
            if (diningMode_adapter == null) {
                diningMode_adapter = gson.getAdapter(DiningModeType.class);
            }
            diningMode_adapter.write(jsonWriter, value.diningMode());
        }
        jsonWriter.name("isUserInitiatedRefresh");
        // Scalars go straight to JsonWriter.value with no null check; for a boxed Boolean, a
        // String or a Number, JsonWriter itself writes JSON null when the value is null.
        jsonWriter.value(value.isUserInitiatedRefresh());
        jsonWriter.name("feed");
        jsonWriter.value(value.feed());
        jsonWriter.name("forceLocation");
        jsonWriter.value(value.forceLocation());
        jsonWriter.name("isGuestEater");
        jsonWriter.value(value.isGuestEater());
        jsonWriter.name("hideDealsEntryPoints");
        jsonWriter.value(value.hideDealsEntryPoints());
        jsonWriter.name("verticalType");
        jsonWriter.value(value.verticalType());
        jsonWriter.name("surfaceName");
        jsonWriter.value(value.surfaceName());
        jsonWriter.name("featureSupportInfo");
        if (value.featureSupportInfo() == null) {
            jsonWriter.nullValue();
        } else {
            if (featureSupportInfo_adapter == null) {
                featureSupportInfo_adapter = gson.getAdapter(FeatureSupportInfo.class);
            }
            featureSupportInfo_adapter.write(jsonWriter, value.featureSupportInfo());
        }
        jsonWriter.name("ignoreFeed");
        jsonWriter.value(value.ignoreFeed());
        jsonWriter.name("userType");
        if (value.userType() == null) {
            jsonWriter.nullValue();
        } else {
            if (userType_adapter == null) {
                userType_adapter = gson.getAdapter(RequestUserType.class);
            }
            userType_adapter.write(jsonWriter, value.userType());
        }
        jsonWriter.name("recaptchaScore");
        jsonWriter.value(value.recaptchaScore());
        jsonWriter.name("serializedRequestContexts");
        if (value.serializedRequestContexts() == null) {
            jsonWriter.nullValue();
        } else {
            if (serializedRequestContexts_adapter == null) {
                serializedRequestContexts_adapter = (TypeAdapter<ImmutableList<AnyValue>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AnyValue.class));
            }
            serializedRequestContexts_adapter.write(jsonWriter, value.serializedRequestContexts());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GetMarketplaceRequest read(JsonReader jsonReader) throws IOException {
        // peek looks at the next token without consuming it; a JSON null is consumed and returned
        // as null, mirroring write.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // beginObject throws IllegalStateException when the value is not an object, for example an
        // array or a bare string, before any builder is created.
        jsonReader.beginObject();
        GetMarketplaceRequest.Builder builder = GetMarketplaceRequest.builder();
        // hasNext turns false at the closing brace, so the loop takes the keys in the order the
        // JSON gives, independent of the order write uses.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming a null here, before the switch, leaves the field unset exactly as if the
            // key were missing, so {"feed": null} and {} read the same. It also keeps nextBoolean,
            // nextString and nextDouble from meeting a null token, which they reject. Nulls under
            // unknown names are dropped here as well.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Names are matched exactly, case included, so "Feed" or "hash" falls to default and
            // is skipped. A name that appears twice calls its builder setter again with the later
            // value.
            switch (name) {
                case "hashes":
                    if (hashes_adapter == null) {
                        hashes_adapter = gson.getAdapter(Hashes.class);
                    }
                    builder.hashes(hashes_adapter.read(jsonReader));
                    break;
                case "targetLocation":
                    if (targetLocation_adapter == null) {
                        targetLocation_adapter = gson.getAdapter(TargetLocation.class);
                    }
                    builder.targetLocation(targetLocation_adapter.read(jsonReader));
                    break;
                case "deliveryLocation":
                    if (deliveryLocation_adapter == null) {
                        deliveryLocation_adapter = gson.getAdapter(DeliveryLocation.class);
                    }
                    builder.deliveryLocation(deliveryLocation_adapter.read(jsonReader));
                    break;
                case "targetDeliveryTimeRange":
                    if (targetDeliveryTimeRange_adapter == null) {
                        targetDeliveryTimeRange_adapter = gson.getAdapter(TargetDeliveryTimeRange.class);
                    }
                    builder.targetDeliveryTimeRange(targetDeliveryTimeRange_adapter.read(jsonReader));
                    break;
                case "feedTypes":
                    if (feedTypes_adapter == null) {
                        feedTypes_adapter = (TypeAdapter<ImmutableList<String>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, String.class));
                    }
                    builder.feedTypes(feedTypes_adapter.read(jsonReader));
                    break;
                case "getFeedItemType":
                    if (getFeedItemType_adapter == null) {
                        getFeedItemType_adapter = gson.getAdapter(GetFeedItemType.class);
                    }
                    builder.getFeedItemType(getFeedItemType_adapter.read(jsonReader));
                    break;
                case "feedSessionCount":
                    if (feedSessionCount_adapter == null) {
                        feedSessionCount_adapter = gson.getAdapter(FeedSessionCount.class);
                    }
                    builder.feedSessionCount(feedSessionCount_adapter.read(jsonReader));
                    break;
                case "diningMode":
                    if (diningMode_adapter == null) {
                        diningMode_adapter = gson.getAdapter(DiningModeType.class);
                    }
                    builder.diningMode(diningMode_adapter.read(jsonReader));
                    break;
                case "isUserInitiatedRefresh":
                    // nextBoolean takes only a true or false token; a quoted "true" or a number
                    // throws IllegalStateException and aborts the whole read.
                    builder.isUserInitiatedRefresh(jsonReader.nextBoolean());
                    break;
                case "feed":
                    // nextString also accepts a number token and returns its text, so "feed": 5
                    // yields "5"; an object or array here throws.
                    builder.feed(jsonReader.nextString());
                    break;
                case "forceLocation":
                    builder.forceLocation(jsonReader.nextBoolean());
                    break;
                case "isGuestEater":
                    builder.isGuestEater(jsonReader.nextBoolean());
                    break;
                case "hideDealsEntryPoints":
                    builder.hideDealsEntryPoints(jsonReader.nextBoolean());
                    break;
                case "verticalType":
                    builder.verticalType(jsonReader.nextString());
                    break;
                case "surfaceName":
                    builder.surfaceName(jsonReader.nextString());
                    break;
                case "featureSupportInfo":
                    if (featureSupportInfo_adapter == null) {
                        featureSupportInfo_adapter = gson.getAdapter(FeatureSupportInfo.class);
                    }
                    builder.featureSupportInfo(featureSupportInfo_adapter.read(jsonReader));
                    break;
                case "ignoreFeed":
                    builder.ignoreFeed(jsonReader.nextBoolean());
                    break;
                case "userType":
                    if (userType_adapter == null) {
                        userType_adapter = gson.getAdapter(RequestUserType.class);
                    }
                    builder.userType(userType_adapter.read(jsonReader));
                    break;
                case "recaptchaScore":
                    // nextDouble reads a number or a numeric string, so 0.9 and "0.9" both give
                    // 0.9. Text that is not a number throws NumberFormatException, and NaN or
                    // infinity throws unless the reader is lenient.
                    builder.recaptchaScore(jsonReader.nextDouble());
                    break;
                case "serializedRequestContexts":
                    if (serializedRequestContexts_adapter == null) {
                        serializedRequestContexts_adapter = (TypeAdapter<ImmutableList<AnyValue>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AnyValue.class));
                    }
                    builder.serializedRequestContexts(serializedRequestContexts_adapter.read(jsonReader));
                    break;
                // skipValue consumes the entire value, nested objects and arrays included, so an
                // unexpected key cannot leave the reader mid-value and the loop resumes at the
                // next name.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace, leaving the reader just past this object so a
        // parent adapter or array loop can continue.
        jsonReader.endObject();
        // The builder is built once, after every key has been handled; fields never named in the
        // JSON keep whatever GetMarketplaceRequest.Builder starts with.
        return builder.build();
    }
}
