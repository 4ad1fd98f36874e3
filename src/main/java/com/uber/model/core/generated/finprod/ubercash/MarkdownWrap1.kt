/*
 * Binds Markdown's companion wrap function, taking a String, as a private function value.
 */
package com.uber.model.core.generated.finprod.ubercash

private val markdownWrap1: (String) -> Markdown = Markdown.Companion::wrap
