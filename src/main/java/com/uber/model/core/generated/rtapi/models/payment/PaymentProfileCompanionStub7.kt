/*
 * Singleton supplier that returns the PaymentCapability RandomUtil.randomMemberOf picks from that
 * class.
 */
package com.uber.model.core.generated.rtapi.models.payment

import com.uber.model.core.internal.RandomUtil

internal object PaymentProfileCompanionStub7 : (() -> PaymentCapability) {
    override fun invoke(): PaymentCapability {
        return RandomUtil.randomMemberOf(PaymentCapability::class.java)
    }
}
