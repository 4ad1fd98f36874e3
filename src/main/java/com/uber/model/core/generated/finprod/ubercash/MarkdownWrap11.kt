/*
 * Binds Markdown's companion wrap function, taking a String, as another private function value.
 */
package com.uber.model.core.generated.finprod.ubercash

private val markdownWrap11: (String) -> Markdown = Markdown.Companion::wrap
