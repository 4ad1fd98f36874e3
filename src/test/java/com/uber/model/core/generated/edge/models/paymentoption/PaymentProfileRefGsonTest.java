/*
 * Builds a payment profile reference with a wrapped UUID and turns it into a JSON tree with a Gson
 * that has the generated models' adapter factory registered. It checks the UUID field's shape and
 * text, then reads the same tree back and expects a value equal to the original.
 */
package com.uber.model.core.generated.edge.models.paymentoption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import org.junit.Test;

/** A model whose field is a typedef wrapper: the wrapper goes on the wire as its bare value. */
public class PaymentProfileRefGsonTest {

    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(GsonSerializable.FACTORY).create();

    @Test
    public void writesTheUuidWrapperAsABareStringAndReadsItBack() {
        PaymentProfileRef ref = PaymentProfileRef.builder()
                .paymentProfileUUID(UUID.wrap("9f1c2d7e-0000-4000-8000-000000000001"))
                .paymentProfileType("card")
                .build();

        JsonObject json = gson.toJsonTree(ref).getAsJsonObject();

        // A primitive here, rather than an object holding the value, shows the wrapper was written
        // as its bare string.
        assertTrue(json.get("paymentProfileUUID").isJsonPrimitive());
        assertEquals("9f1c2d7e-0000-4000-8000-000000000001", json.get("paymentProfileUUID").getAsString());
        assertEquals(ref, gson.fromJson(json, PaymentProfileRef.class));
    }
}
