/*
 * Declares three suspending operations as they appear from Java. Each Function1 that takes a
 * Continuation is a suspending lambda with no arguments. The Object return is either the result or
 * the coroutine suspended marker.
 */
package com.uber.safety.identity.verification.web.based;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Suspending operations; the trailing {@link Continuation} is the caller's coroutine.
 */
public interface WebBasedRunner {
    Object awaitResult(CharSequence nextStepType, Function1<? super Continuation<? super Unit>, ? extends Object> url, Continuation<? super Unit> completion);

    Object awaitResultWithFallback(CharSequence nextStepType, Function1<? super Continuation<? super Unit>, ? extends Object> url, Function1<? super Continuation<? super Unit>, ? extends Object> onErrorImpactedUrl, Continuation<? super Unit> completion);

    /**
     * This method takes three titles but only two URL lambdas, and nextStepType sits between them
     * in the parameter order.
     */
    Object awaitThreeStepResult(CharSequence step1Title, CharSequence step2Title, CharSequence step3Title, Function1<? super Continuation<? super Unit>, ? extends Object> urlStep1, CharSequence nextStepType, Function1<? super Continuation<? super Unit>, ? extends Object> urlStep2, Continuation<? super Unit> completion);
}
