/*
 * Zero-argument function object that returns a String by calling randomString() on the held
 * RandomUtil each time.
 */
package com.uber.model.core.generated.rtapi.services.location

import com.uber.model.core.internal.RandomUtil

internal class GetPredictionDetailsV2ResponseBuilderRandomString1(
    private val util: RandomUtil
) : () -> String {
    override fun invoke(): String {
        return util.randomString()
    }
}
