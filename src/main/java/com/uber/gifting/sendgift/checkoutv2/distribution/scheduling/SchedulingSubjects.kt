package com.uber.gifting.sendgift.checkoutv2.distribution.scheduling

import pa.c_2

/**
 * Holds one Long timestamp source and one Int-pair time slot source. Each starts from a().
 */
class SchedulingSubjects() {
    private val timestamps: c_2<Long> = c_2.a()
    private val timeSlots: c_2<Pair<Int, Int>> = c_2.a()

    companion object
}
