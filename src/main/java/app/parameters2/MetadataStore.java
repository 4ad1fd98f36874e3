/*
 * Declares a store of parameter metadata, keyed by namespace and key and readable per key or per
 * whole namespace; each put returns an Optional of the entry or map it replaced.
 */
package app.parameters2;

import com.google.common.base.Optional;

import java.util.Map;

import metadata.NamespaceMetadata;
import metadata.ParameterMetadata;

/** Stores metadata. */
public interface MetadataStore {

  // Metadata related interface
  Optional<NamespaceMetadata> getNamespaceMetadata(String namespace);

  Optional<Map<String, ParameterMetadata>> putNamespaceMetadata(
      String namespace, NamespaceMetadata metadatas);

  Optional<ParameterMetadata> getMetadata(String namespace, String key);

  Optional<ParameterMetadata> putMetadata(String namespace, String key, ParameterMetadata metadata);
}
