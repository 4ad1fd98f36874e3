package com.zalrilix.ui.core.list

import kotlin.reflect.KFunction1
import pa.c_2

/**
 * Every invocation is delegated to the relay's accept, passing the Unit through.
 */
internal class UnitEventForwarderAlt(
    relay: c_2<Unit>
) : KFunction1<Unit, Unit> by relay::accept
