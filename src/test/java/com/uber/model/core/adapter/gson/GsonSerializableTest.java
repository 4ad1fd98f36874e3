/*
 * Serializes generated freight models with a Gson that registers GsonSerializable.FACTORY and the
 * immutable-collections adapter factory, then reads them back. The tests cover a full round trip
 * through nested models and lists, the skipping of unknown fields, explicit nulls read as unset,
 * and unknown enum names mapping to UNKNOWN.
 */
package com.uber.model.core.adapter.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.uber.model.core.generated.freight.ufc.presentation.ActionWaypointTaskType;
import com.uber.model.core.generated.freight.ufo.ACHPaymentData;
import com.uber.model.core.generated.freight.ufo.FactoringCompany;
import com.uber.model.core.generated.freight.ufo.FactoringCompanyStatus;
import com.uber.model.core.generated.freight.ufo.GetFactoringCompanyNamesRes;
import com.uber.uava.adapters.gson.ImmutableCollectionsTypeAdapterFactory;

import org.junit.Test;

/** Models through their generated Gson adapters, with the factories the app's Gson registers. */
public class GsonSerializableTest {

    /**
     * The second factory handles the ImmutableList fields, such as emails and factoringCompanies.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(GsonSerializable.FACTORY)
            .registerTypeAdapterFactory(ImmutableCollectionsTypeAdapterFactory.INSTANCE)
            .create();

    @Test
    public void roundTripsAModelWithNestedModelsAndLists() {
        FactoringCompany company = FactoringCompany.builder()
                .uuid("4d1f")
                .name("Acme Factoring")
                .achPaymentData(ACHPaymentData.builder().abaRouting("011000015").accountNumber("42").build())
                .emails(ImmutableList.of("a@acme.test", "b@acme.test"))
                .status(FactoringCompanyStatus.ACTIVE)
                .build();
        GetFactoringCompanyNamesRes response = GetFactoringCompanyNamesRes.builder()
                .factoringCompanies(ImmutableList.of(company))
                .build();

        String json = gson.toJson(response);
        GetFactoringCompanyNamesRes read = gson.fromJson(json, GetFactoringCompanyNamesRes.class);

        // Equality goes through the models' equals, so every field set above must survive the
        // round trip.
        assertEquals(response, read);
        assertEquals("011000015", read.factoringCompanies().get(0).achPaymentData().abaRouting());
    }

    @Test
    public void skipsUnknownFieldsAndReadsExplicitNullAsUnset() {
        // The unknown extra field holds an array inside an object, so the reader has to skip a
        // whole nested value; emails is a list field given an explicit null.
        FactoringCompany read = gson.fromJson(
                "{\"extra\":{\"nested\":[1,{\"x\":2}]},\"name\":\"Acme\",\"phone\":null,\"emails\":null}",
                FactoringCompany.class);

        assertEquals("Acme", read.name());
        assertNull(read.phone());
        assertNull(read.emails());
    }

    @Test
    public void readsAnUnknownEnumNameAsUnknown() {
        // NEW_TASK_TYPE is not a constant, so it reads as UNKNOWN instead of failing or giving
        // null; a known name still maps to its own constant.
        assertEquals(ActionWaypointTaskType.UNKNOWN, gson.fromJson("\"NEW_TASK_TYPE\"", ActionWaypointTaskType.class));
        assertEquals(ActionWaypointTaskType.TRAILER_HOOK, gson.fromJson("\"TRAILER_HOOK\"", ActionWaypointTaskType.class));
    }
}
