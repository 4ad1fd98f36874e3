/*
 * Each test builds its own input. One parses a hand-written JSON object into delivery instructions
 * and checks each field. The other two write a value to JSON, read it back and compare with
 * equals, so they rely on the data classes' value equality. The last one round-trips a
 * TripRewindData built with no arguments.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.generated.rtapi.models.ts.TimestampInMs
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Task data a driver's task carries, read from and written to JSON through the generated adapters.
 */
class DriverTaskDataGsonTest {
    private val gson: Gson = GsonBuilder().registerTypeAdapterFactory(GsonSerializable.FACTORY).create()

    @Test
    fun deliveryInstructionsAreReadFromJson() {
        val json = "{\"interactionInstruction\":\"Ring the bell\",\"deliveryInstruction\":\"Leave at dock 4\"," +
            "\"businessInfo\":\"Acme Foods\",\"aptOrSuite\":\"Suite 200\"}"

        val data = gson.fromJson(json, DeliveryInstructionsTaskData::class.java)

        assertEquals("Ring the bell", data.interactionInstruction)
        assertEquals("Leave at dock 4", data.deliveryInstruction)
        assertEquals("Acme Foods", data.businessInfo)
        assertEquals("Suite 200", data.aptOrSuite)
    }

    @Test
    fun dateVerificationQuestionSurvivesJsonRoundTrip() {
        // The timestamp is a wrapper around a double, so the round trip covers that wrapper as
        // well as the two nested Feedback values.
        val question = DateVerificationQuestionData(
            feedback = Feedback(id = "f1", description = "The date matches"),
            question = "When was the load picked up?",
            dateInMs = TimestampInMs.wrap(1.7E12),
            verificationException = Feedback(id = "f2", description = "The date differs")
        )

        val decoded = gson.fromJson(gson.toJson(question), DateVerificationQuestionData::class.java)

        assertEquals(question, decoded)
    }

    @Test
    fun tripRewindWithoutThresholdIsWritten() {
        val decoded = gson.fromJson(gson.toJson(TripRewindData()), TripRewindData::class.java)

        assertEquals(TripRewindData(), decoded)
    }
}
