/*
 * Abstract Gson TypeAdapterFactory base; subclasses supply the create method.
 */
package com.zalrilix.motionstash.v2.storage;

import com.google.gson.TypeAdapterFactory;

public abstract class MetadataHolderAdapterFactory implements TypeAdapterFactory {
}
