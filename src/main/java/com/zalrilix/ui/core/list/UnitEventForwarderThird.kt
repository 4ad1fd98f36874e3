/*
 * Function object that delegates each Unit event to the relay's accept.
 */
package com.zalrilix.ui.core.list

import kotlin.reflect.KFunction1
import com.jakewharton.rxrelay2.PublishRelay

internal class UnitEventForwarderThird(
    relay: PublishRelay<Unit>
) : KFunction1<Unit, Unit> by relay::accept
