package com.uber.model.core.generated.rtapi.models.eaterstore

/**
 * Element supplier of EaterStoreStub75: each invoke calls CatalogSection.Companion.stub().
 */
internal class EaterStoreStub75Item(private val target: CatalogSection.Companion) : () -> CatalogSection {
    override operator fun invoke(): CatalogSection = target.stub()
}
