package com.uber.model.core.generated.rtapi.services.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs;

import org.junit.Test;

/** A model whose field is a typedef wrapper: the wrapper goes on the wire as its bare value. */
public class LocationInfoGsonTest {

    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(GsonSerializable.FACTORY).create();

    @Test
    public void writesTheTimestampWrapperAsABareNumberAndReadsItBack() {
        LocationInfo info = LocationInfo.builder()
                .latitude(37.75)
                .longitude(-122.5)
                .dataCollectionEpoch(TimestampInMs.wrap(1700000000123.0))
                .build();

        JsonObject json = gson.toJsonTree(info).getAsJsonObject();

        assertTrue(json.get("dataCollectionEpoch").isJsonPrimitive());
        assertEquals(1700000000123.0, json.get("dataCollectionEpoch").getAsDouble(), 0.0);
        assertEquals(info, gson.fromJson(json, LocationInfo.class));
    }
}
