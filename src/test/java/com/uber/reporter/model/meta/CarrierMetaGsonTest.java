/*
 * Reads a Carrier from JSON through a Gson with MetaDataAdaptorFactory registered and compares it
 * with Carrier.create. It then writes the Carrier and reads it back. An empty JSON object yields a
 * Carrier whose hasCarrier is false.
 */
package com.uber.reporter.model.meta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import org.junit.Test;

/**
 * The app's Gson (MetaDataAdaptorFactory registered, as the app module does) reads and writes the
 * carrier meta under its wire keys.
 */
public class CarrierMetaGsonTest {

  private final Gson gson =
      new GsonBuilder().registerTypeAdapterFactory(MetaDataAdaptorFactory.create()).create();

  @Test
  public void carrierRoundTripsUnderItsWireKeys() {
    Carrier carrier = gson.fromJson("{\"name\":\"Acme\",\"mcc\":\"310\",\"mnc\":\"260\"}", Carrier.class);

    // The three JSON values map to name, mcc and mnc in that order.
    assertEquals(Carrier.create("Acme", "310", "260"), carrier);
    assertTrue(carrier.hasCarrier());
    JsonObject json = gson.toJsonTree(carrier).getAsJsonObject();
    assertEquals("310", json.get("mcc").getAsString());
    assertEquals(carrier, gson.fromJson(json, Carrier.class));
  }

  @Test
  public void carrierWithNoFieldsIsNoCarrier() {
    // With none of name, mcc or mnc present, hasCarrier reports false.
    assertFalse(gson.fromJson("{}", Carrier.class).hasCarrier());
  }
}
