package com.zalrilix.android.map.camera

import pb.h_2
import pb.m_2
import pb.t_2
import pb.w_2
import pc.c_2

/**
 * For source documentation, see [CameraAngle].
 */
internal class CameraAngleJsonAdapter(moshi: w_2) : h_2<CameraAngle>() {

    /**
     * Option index matches the when branch below: "degrees" is 0, any other name is -1.
     */
    private val options = m_2.a_2.a("degrees")
    private val doubleAdapter = moshi.a<Double>(Double::class.java, setOf(), "degrees")

    /**
     * Capacity equals the result length: 21 + 11 + 1 = 33 characters.
     */
    override fun toString() = buildString(capacity = 33) {
        append("GeneratedJsonAdapter(")
        append("CameraAngle")
        append(')')
    }

    override fun fromJson(reader: m_2): CameraAngle {
        // begin object
        reader.e()
        var degrees: Double? = null
        while (reader.g()) {
            when (reader.a(options)) {
                0 -> {
                    // An explicit JSON null fails here; a repeated key keeps the last value.
                    degrees = doubleAdapter.fromJson(reader)
                        ?: throw c_2.b("degrees", "degrees", reader)
                }
                -1 -> {
                    // skip the unknown name and its value
                    reader.j()
                    reader.q()
                }
            }
        }
        // end object
        reader.f()
        // A missing key fails only after the whole object has been read.
        return CameraAngle(degrees = degrees ?: throw c_2.a("degrees", "degrees", reader))
    }

    override fun toJson(writer: t_2, value: CameraAngle?) {
        // Null cannot be written directly; callers need the null-safe wrapper the message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // begin object, write the "degrees" name and value, end object
        writer.c()
        writer.b("degrees")
        doubleAdapter.toJson(writer, value.degrees)
        writer.d()
    }
}
