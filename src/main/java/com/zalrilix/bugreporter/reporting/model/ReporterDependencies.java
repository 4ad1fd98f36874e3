/*
 * Declares the fourteen collaborators the bug reporter needs as abstract getters, plus a Builder
 * contract for supplying them. builder() returns the package's concrete Builder with the two
 * provider lists and the registrar already filled. Callers must still set the other eleven
 * properties before build(), which otherwise throws IllegalStateException naming the missing ones.
 * Because the setters reject null, none of these getters returns null on an instance made from
 * that builder.
 */
package com.zalrilix.bugreporter.reporting.model;

import events.ErrorStream;

import add.ErrorBodyReader;

import android.app.Application;

import app.placeholder.EmptyPlaceholder;

import app.attachment.ConfigObserver;
import attachment.MetaContractTracker;
import app.attachment.NoOpFileAttachmentRegistrar;

import app.bugreporter.parameters.FirstParameters;

import clock.Clock;

import com.google.common.base.Optional;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.reporter.MessageQueue3;
import com.zalrilix.bugreporter.model.Id;
import com.zalrilix.network.fileUploader.CacheSource;

import io.reactivex.Observable;

import lm.x_2;

import retrofit2.Retrofit;

/**
 * Holds the library dependencies used by BugReporter components.
 */
public abstract class ReporterDependencies {

  public abstract Clock getClock();

  public abstract Application getApplication();

  public abstract FirstParameters getBugReporterParameters();

  public abstract LegacyKeyValueStore getKeyValueStore();

  public abstract ErrorStream getEventStream();

  public abstract ErrorBodyReader getErrorReader();

  public abstract Retrofit getRetrofit();

  public abstract MessageQueue3 getUnifiedReporter();

  public abstract Observable<Optional<Id>> getUserId();

  public abstract CacheSource getFileUploader();

  public abstract x_2<Object> getDataProviders();

  public abstract x_2<MetaContractTracker> getFileAttachmentProviders();

  public abstract ConfigObserver getFileAttachmentProviderRegistrar();

  public abstract EmptyPlaceholder getBugReporterAnalytics();

  /**
   * @return a {@code Builder} with empty providers and a default registrar
   */
  public static Builder builder() {
    // The defaults are ordinary setter calls, so calling setDataProviders,
    // setFileAttachmentProviders or setFileAttachmentProviderRegistrar afterwards replaces them.
    return new AutoValue_ReporterDependencies.Builder()
        .setDataProviders(x_2.g())
        .setFileAttachmentProviders(x_2.g())
        .setFileAttachmentProviderRegistrar(new NoOpFileAttachmentRegistrar());
  }

  /**
   * Each setter returns the Builder so calls can chain; in the implementation returned by
   * builder(), passing null to any of them throws NullPointerException.
   */
  public abstract static class Builder {
    public abstract Builder setClock(Clock clock);
    public abstract Builder setApplication(Application application);
    public abstract Builder setBugReporterParameters(FirstParameters bugReporterParameters);
    public abstract Builder setKeyValueStore(LegacyKeyValueStore keyValueStore);
    public abstract Builder setEventStream(ErrorStream errorStream);
    public abstract Builder setErrorReader(ErrorBodyReader errorReader);
    public abstract Builder setRetrofit(Retrofit retrofit);
    public abstract Builder setUnifiedReporter(MessageQueue3 messageQueue);
    public abstract Builder setUserId(Observable<Optional<Id>> id);
    public abstract Builder setFileUploader(CacheSource source);
    public abstract Builder setDataProviders(x_2<Object> dataProviders);
    public abstract Builder setFileAttachmentProviders(
        x_2<MetaContractTracker> fileAttachmentProviders);
    public abstract Builder setFileAttachmentProviderRegistrar(ConfigObserver fileAttachmentProviderRegistrar);
    public abstract Builder setBugReporterAnalytics(EmptyPlaceholder analytics);

    /**
     * Creates a new instance from the current values; the same Builder can be changed and built
     * again.
     */
    public abstract ReporterDependencies build();
  }
}
