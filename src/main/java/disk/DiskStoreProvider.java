/*
 * Dagger factory that builds an AuditableMessageRepo from an AuditableWriteRepo and a DiskStore.
 * get and provideInstance build a new repo on every call from whatever the two providers return at
 * that moment; any scoping is left to the providers.
 */
package disk;

public final class DiskStoreProvider implements dagger.internal.Factory<AuditableMessageRepo> {
  private final javax.inject.Provider<AuditableWriteRepo> writeRepoProvider;

  private final javax.inject.Provider<DiskStore> diskStoreProvider;

  public DiskStoreProvider(
      javax.inject.Provider<AuditableWriteRepo> writeRepoProvider,
      javax.inject.Provider<DiskStore> diskStoreProvider) {
    this.writeRepoProvider = writeRepoProvider;
    this.diskStoreProvider = diskStoreProvider;
  }

  @Override
  public AuditableMessageRepo get() {
    return provideInstance();
  }

  public AuditableMessageRepo provideInstance() {
    // The write repo is fetched before the disk store, and both are fetched on each call, not
    // cached here.
    return newAuditableMessageRepo(writeRepoProvider.get(), diskStoreProvider.get());
  }

  /**
   * Static creator that only stores the two providers; nothing is resolved until get is called.
   */
  public static DiskStoreProvider create(
      javax.inject.Provider<AuditableWriteRepo> writeRepoProvider,
      javax.inject.Provider<DiskStore> diskStoreProvider) {
    return new DiskStoreProvider(writeRepoProvider, diskStoreProvider);
  }

  /** Proxies {@link disk.AuditableMessageRepo#AuditableMessageRepo(AuditableWriteRepo, DiskStore)}. */
  public static AuditableMessageRepo newAuditableMessageRepo(
      AuditableWriteRepo writeRepo, DiskStore diskStore) {
    return new AuditableMessageRepo(writeRepo, diskStore);
  }
}
