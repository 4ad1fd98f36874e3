package com.zalrilix.motionstash.v2.storage;

import unnamed.TypeAdapterFactory;

/**
 * Gives the concrete factory a named supertype and adds nothing to TypeAdapterFactory.
 */
public abstract class MetadataHolderAdapterFactory implements TypeAdapterFactory {
}
