/*
 * Function object that delegates each Boolean to the relay's accept.
 */
package com.zalrilix.ui.core.list

import kotlin.reflect.KFunction1
import com.jakewharton.rxrelay2.PublishRelay

internal class BooleanEventForwarder(
    relay: PublishRelay<Boolean>
) : KFunction1<Boolean, Unit> by relay::accept
