/*
 * Singleton supplier that returns the UseCaseKey RandomUtil.randomStringTypedef builds through
 * UseCaseKey's wrap.
 */
package com.uber.model.core.generated.rtapi.models.payment

import com.uber.model.core.internal.RandomUtil

internal object PaymentProfileCompanionStub15 : (() -> UseCaseKey) {
    override fun invoke(): UseCaseKey {
        return RandomUtil.randomStringTypedef(UseCaseKey.Companion::wrap)
    }
}
