/*
 * Wraps UploadDocumentAction.Companion.stub() as a zero-argument function bound to the given
 * receiver; invoke() casts that receiver and returns the stubbed UploadDocumentAction.
 */
package com.uber.model.core.generated.freight.ufc.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

internal class JobCardStatusOrActionCompanionStub5(`receiver`: Any) : FunctionReferenceImpl(
    0,
    `receiver`,
    UploadDocumentAction.Companion::class.java,
    "stub",
    "stub()Lcom/uber/model/core/generated/freight/ufc/presentation/UploadDocumentAction;",
    0,
), () -> Any? {
  override fun invoke(): UploadDocumentAction = (receiver as UploadDocumentAction.Companion).stub()
}
