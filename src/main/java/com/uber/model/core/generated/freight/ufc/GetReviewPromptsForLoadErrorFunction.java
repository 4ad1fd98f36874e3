/*
 * Lets the realtime layer decode error responses for the review-prompts call by calling
 * GetReviewPromptsForLoadErrors.Companion.create through a one-argument function object. getName,
 * getOwner and getSignature describe that target for Kotlin reflection, while only invoke does the
 * work. Any exception from create, checked or not, reaches the caller unwrapped.
 */
package com.uber.model.core.generated.freight.ufc;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import add.RpcResponseReader;

/**
 * Function reference to GetReviewPromptsForLoadErrors.Companion.create, bound to the companion
 * passed in. Arity 1 matches its single RpcResponseReader parameter.
 */
final  class GetReviewPromptsForLoadErrorFunction implements Function1<RpcResponseReader, GetReviewPromptsForLoadErrors>{
                            /**
                             * Declared as Object but set only from the constructor's Companion
                             * argument, which invoke casts back.
                             */
                            private final Object receiver;

                            GetReviewPromptsForLoadErrorFunction(GetReviewPromptsForLoadErrors.Companion receiver) {
                                this.receiver = receiver;
                            }
                        
                            public final String getName() {
                                return "create";
                            }
                        
                            public final KDeclarationContainer getOwner() {
                                return Reflection.getOrCreateKotlinClass(GetReviewPromptsForLoadErrors.Companion.class);
                            }
                        
                            public final String getSignature() {
                                // Reflection metadata only; invoke never reads it.
                                return "create(Lcom/uber/presidio/realtime/core/error/ErrorAdapter;)Lcom/uber/model/core/generated/freight/ufc/GetReviewPromptsForLoadErrors;";
                            }
                        
                            final public GetReviewPromptsForLoadErrors invoke(RpcResponseReader p1) {
                                try {
                                    // A null reader fails here before create is reached; the catch
                                    // rethrows that exception unchanged.
                                    Intrinsics.checkParameterIsNotNull(p1, "p1");
                                    return ((GetReviewPromptsForLoadErrors.Companion)this.receiver).create(p1);
                                } catch (Throwable thrown) {
                                    // sneakyThrow never returns, so this throw only marks the
                                    // branch as ending.
                                    throw sneakyThrow(thrown);
                                }
                            }

                            // Passes the checked IOException from create through invoke unchanged.
                            @SuppressWarnings("unchecked")
                            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        }
