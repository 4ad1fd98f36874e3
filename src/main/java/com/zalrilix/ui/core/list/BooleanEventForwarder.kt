package com.zalrilix.ui.core.list

import kotlin.reflect.KFunction1
import pa.c_2

/**
 * Every Boolean passed in goes straight to the relay's accept.
 */
internal class BooleanEventForwarder(
    relay: c_2<Boolean>
) : KFunction1<Boolean, Unit> by relay::accept
