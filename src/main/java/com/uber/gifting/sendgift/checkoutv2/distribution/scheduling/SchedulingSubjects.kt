/*
 * Holds two private PublishRelays, one of Long values and one of Int pairs, which replay nothing
 * to late subscribers.
 */
package com.uber.gifting.sendgift.checkoutv2.distribution.scheduling

import com.jakewharton.rxrelay2.PublishRelay

class SchedulingSubjects() {
    private val timestamps: PublishRelay<Long> = PublishRelay.create()
    private val timeSlots: PublishRelay<Pair<Int, Int>> = PublishRelay.create()

    companion object
}
