/*
 * Factory that produces a new UnifiedReporterNotifier on each get. It pulls one value from each of
 * four providers and passes them, in order, to the notifier constructor. The static create and
 * newInstance methods let wiring code build the factory, or the notifier directly, without going
 * through get.
 */
package app.reporter.events;

import app.experiment.Bucket;
import app.reporter.ReporterIdentifiers;

import bmh.d_2;
import bmv.a_2;

import com.uber.reporter.ReporterStatusProvider;

public final class UnifiedReporterNotifierFactory implements d_2 {

  /**
   * Supplies the RelayStreamFactory from which the notifier creates its relays, not a notifier
   * itself.
   */
  private final a_2<RelayStreamFactory> notifierProvider;

  private final a_2<ReporterIdentifiers> configProvider;

  private final a_2<Bucket> metaProvider;

  private final a_2<ReporterStatusProvider> contextProvider;

  public UnifiedReporterNotifierFactory(
      a_2<RelayStreamFactory> notifierProvider,
      a_2<ReporterIdentifiers> configProvider,
      a_2<Bucket> metaProvider,
      a_2<ReporterStatusProvider> contextProvider) {
    this.notifierProvider = notifierProvider;
    this.configProvider = configProvider;
    this.metaProvider = metaProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return createNotifier();
  }

  public UnifiedReporterNotifier createNotifier() {
    // Each provider is read once per call, in constructor-argument order, and nothing is cached
    // here, so every get builds a separate notifier with its own relays.
    return newInstance(
        notifierProvider.get(),
        configProvider.get(),
        metaProvider.get(),
        contextProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static UnifiedReporterNotifierFactory create(
      a_2<RelayStreamFactory> notifierProvider,
      a_2<ReporterIdentifiers> configProvider,
      a_2<Bucket> metaProvider,
      a_2<ReporterStatusProvider> contextProvider) {
    return new UnifiedReporterNotifierFactory(
        notifierProvider, configProvider, metaProvider, contextProvider);
  }

  public static UnifiedReporterNotifier newInstance(
      RelayStreamFactory relayFactory,
      ReporterIdentifiers identifiers,
      Bucket bucket,
      ReporterStatusProvider statusProvider) {
    return new UnifiedReporterNotifier(relayFactory, identifiers, bucket, statusProvider);
  }
}
