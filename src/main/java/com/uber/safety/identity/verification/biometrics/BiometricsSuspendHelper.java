/*
 * Declares four runSuspending overloads that differ in an optional leading text and an optional
 * secondaryAction. Each takes its action as a b_2, takes a continuation last, and returns Object.
 */
package com.uber.safety.identity.verification.biometrics;

import kotlin.Unit;
import bna.d_2;
import bnk.b_2;

public interface BiometricsSuspendHelper {
    Object runSuspending(CharSequence text, b_2<? super d_2<? super Unit>, ? extends Object> action, d_2<? super Unit> continuation);

    Object runSuspending(CharSequence text, b_2<? super d_2<? super Unit>, ? extends Object> action, b_2<? super d_2<? super Unit>, ? extends Object> secondaryAction, d_2<? super Unit> continuation);

    Object runSuspending(b_2<? super d_2<? super Unit>, ? extends Object> action, d_2<? super Unit> continuation);

    Object runSuspending(b_2<? super d_2<? super Unit>, ? extends Object> action, b_2<? super d_2<? super Unit>, ? extends Object> secondaryAction, d_2<? super Unit> continuation);
}
