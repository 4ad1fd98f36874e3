package com.uber.model.core.generated.freight.ufc;

import kotlin.jvm.functions.Function1;

import unnamed.ErrorAdapter;
import unnamed.ErrorFactory;

/**
 * Adapts a Kotlin Function1 to ErrorFactory. create returns whatever the function returns and lets
 * its exceptions through.
 */
final  class ErrorFactoryAdapter implements ErrorFactory {
                        private final Function1 function;

                        ErrorFactoryAdapter(Function1 function) {
                            this.function = function;
                        }

                        public final Object create(ErrorAdapter errorAdapter) {
                            return this.function.invoke(errorAdapter);
                        }

                    }
