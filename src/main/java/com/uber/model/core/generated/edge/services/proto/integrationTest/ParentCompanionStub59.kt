/*
 * No-argument function object that casts the bound receiver to RandomUtil on each invoke and
 * returns its randomString() value; other receiver types throw ClassCastException.
 */
package com.uber.model.core.generated.edge.services.proto.integrationTest

import com.uber.model.core.internal.RandomUtil
import kotlin.jvm.internal.FunctionReference

private class ParentCompanionStub59(receiver: Any?) : FunctionReference(0, receiver, RandomUtil::class.java, "randomString", "randomString()Ljava/lang/String;", 0), Function0<Any?> { override fun invoke(): String? = (receiver as RandomUtil).randomString() }
