package com.uber.reporter

import app.parameters2.ParameterProvider
import com.uber.parameters.models.DoubleParameter
import com.uber.parameters.models.LongParameter
import com.uber.parameters.models.StringParameter

/**
 * Typed accessors for cached parameters, one per method. Implementations come from
 * DependencyFactory.create.
 */
interface DependencyHandle {

    fun longUpperA(): LongParameter

    fun longUpperB(): LongParameter

    fun longUpperC(): LongParameter

    fun longUpperD(): LongParameter

    fun longUpperE(): LongParameter

    fun longUpperF(): LongParameter

    fun longUpperG(): LongParameter

    fun longUpperH(): LongParameter

    fun longUpperI(): LongParameter

    fun longUpperJ(): LongParameter

    fun longUpperK(): LongParameter

    fun longUpperL(): LongParameter

    fun longUpperM(): LongParameter

    fun longUpperN(): LongParameter

    fun longUpperO(): LongParameter

    fun longUpperP(): LongParameter

    fun longUpperQ(): LongParameter

    fun longUpperR(): LongParameter

    fun longUpperS(): LongParameter

    fun longUpperT(): LongParameter

    fun longUpperU(): LongParameter

    fun longUpperV(): LongParameter

    fun longUpperW(): LongParameter

    fun longUpperX(): LongParameter

    fun longUpperY(): LongParameter

    fun longUpperZ(): LongParameter

    fun stringA(): StringParameter

    fun longAa(): LongParameter

    fun longAb(): LongParameter

    fun longAc(): LongParameter

    fun longAd(): LongParameter

    fun longAe(): LongParameter

    fun longAf(): LongParameter

    fun longAg(): LongParameter

    fun longAh(): LongParameter

    fun longAi(): LongParameter

    fun longAj(): LongParameter

    fun longAk(): LongParameter

    fun longAl(): LongParameter

    fun longAm(): LongParameter

    fun stringB(): StringParameter

    fun stringC(): StringParameter

    fun longD(): LongParameter

    fun longE(): LongParameter

    fun longF(): LongParameter

    fun stringG(): StringParameter

    fun longH(): LongParameter

    fun longI(): LongParameter

    fun longJ(): LongParameter

    fun longK(): LongParameter

    fun stringL(): StringParameter

    fun stringM(): StringParameter

    fun stringN(): StringParameter

    fun stringO(): StringParameter

    fun doubleP(): DoubleParameter

    fun stringQ(): StringParameter

    fun longR(): LongParameter

    fun longS(): LongParameter

    fun longT(): LongParameter

    fun longU(): LongParameter

    fun longV(): LongParameter

    fun longW(): LongParameter

    fun longX(): LongParameter

    fun longY(): LongParameter

    fun longZ(): LongParameter

    companion object {
        /**
         * Delegates to DependencyFactory. Unlike CachedParameterStore.create, the declared result
         * is non-null.
         */
        fun create(cachedParameters: ParameterProvider): DependencyHandle {
            return DependencyFactory.create(cachedParameters)
        }
    }
}
