/*
 * Binds UUID's companion wrap, String to UUID, as a private function value.
 */
package com.uber.model.core.generated.finprod.ubercash

private val uuidWrap5: (String) -> UUID = UUID.Companion::wrap
