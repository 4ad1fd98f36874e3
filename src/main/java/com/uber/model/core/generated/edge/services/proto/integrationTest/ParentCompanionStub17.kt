/*
 * No-argument function object that casts the bound receiver to RandomUtil on each invoke and
 * returns its randomInt() value; other receivers throw ClassCastException.
 */
package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.internal.FunctionReference

private class ParentCompanionStub17(receiver: Any?) : FunctionReference(0, receiver, RandomUtil::class.java, "randomInt", "randomInt()I", 0), Function0<Any?> { override fun invoke(): Int? = (receiver as RandomUtil).randomInt() }
