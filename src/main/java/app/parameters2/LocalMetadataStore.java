/*
 * Holds parameter metadata in memory as a namespace-to-key map built from ConcurrentHashMaps, so
 * single reads and writes need no extra locking. Metadata can be put one key at a time or as a
 * whole namespace, and each put returns what it replaced.
 */
package app.parameters2;

import app.parameters.error.ParameterLogError;

import com.google.common.base.Optional;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import metadata.NamespaceMetadata;
import metadata.ParameterMetadata;
import logging.Logger;

/** Provides mechanism to fetch Metadata from local map. */
public class LocalMetadataStore implements MetadataStore {
  private final Map<String, Map<String, ParameterMetadata>> metadataByNamespace =
      new ConcurrentHashMap<>();

  @Override
  public Optional<ParameterMetadata> getMetadata(String namespace, String key) {
    Map<String, ParameterMetadata> namespaceMap = metadataByNamespace.get(namespace);
    if (namespaceMap == null) {
      return Optional.absent();
    }
    try {
      // ConcurrentHashMap throws on a null key; the exception is logged and turned into absent.
      return Optional.fromNullable(namespaceMap.get(key));
    } catch (Exception ex) {
      Logger.monitor(ParameterLogError.LOCAL_METADATA_MAP_GET_EXCEPTION)
          .error("Fail to get local metadata for " + namespace + " - " + key);
      return Optional.absent();
    }
  }

  @Override
  public Optional<NamespaceMetadata> getNamespaceMetadata(String namespace) {
    Map<String, ParameterMetadata> namespaceMap = metadataByNamespace.get(namespace);
    if (namespaceMap == null) {
      return Optional.absent();
    }
    // Unmodifiable to prevent backing data from changing
    return Optional.of(NamespaceMetadata.create(Collections.unmodifiableMap(namespaceMap)));
  }

  @Override
  public Optional<ParameterMetadata> putMetadata(
      String namespace, String key, ParameterMetadata metadata) {
    Map<String, ParameterMetadata> namespaceMap =
        metadataByNamespace.computeIfAbsent(namespace, k -> new ConcurrentHashMap<>());
    return Optional.fromNullable(namespaceMap.put(key, metadata));
  }

  @Override
  public Optional<Map<String, ParameterMetadata>> putNamespaceMetadata(
      String namespace, NamespaceMetadata metadatas) {
    // Replaces the namespace's whole map with the given entries rather than merging them, and
    // returns the previous map if there was one.
    return Optional.fromNullable(
        metadataByNamespace.put(namespace, metadatas.getEntries()));
  }
}
