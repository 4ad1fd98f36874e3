/*
 * Adapts a one-argument Kotlin function into the ErrorFactory that a realtime call expects, so a
 * bound error-union Companion.create can be passed where an ErrorFactory is required.
 */
package com.uber.model.core.generated.freight.ufc;

import kotlin.jvm.functions.Function1;

import add.ErrorUnion;
import add.RpcResponseReader;
import realtime.ErrorFactory;

final  class ErrorFactoryAdapter implements ErrorFactory {
                        private final Function1 function;

                        ErrorFactoryAdapter(Function1 function) {
                            this.function = function;
                        }

                        public final ErrorUnion create(RpcResponseReader errorAdapter) {
                            // The cast requires the function to return an ErrorUnion.
                            return (ErrorUnion) this.function.invoke(errorAdapter);
                        }

                    }
