/*
 * Holds fourteen required collaborators for the bug reporter in one immutable object and
 * implements the abstract ReporterDependencies getters by returning them. The nested Builder
 * gathers the values through setters that reject null at once. Its build() then checks that every
 * value was set and passes them to the private constructor, so an instance never has a null field.
 * Because of that guarantee, toString, equals and hashCode call methods on each field without null
 * checks. equals and hashCode walk the same fourteen fields, so objects that are equal also hash
 * alike.
 */
package com.zalrilix.bugreporter.reporting.model;

import android.app.Application;

import app.attachment.ConfigObserver;

import clock.Clock;

import app.bugreporter.parameters.FirstParameters;

import com.google.common.base.Optional;
import com.uber.keyvaluestore.core.LegacyKeyValueStore;
import com.uber.reporter.MessageQueue3;
import com.zalrilix.bugreporter.model.Id;
import com.zalrilix.network.fileUploader.CacheSource;

import io.reactivex.Observable;

import lm.x_2;

import retrofit2.Retrofit;

import events.ErrorStream;

import add.ErrorBodyReader;

import app.placeholder.EmptyPlaceholder;

import attachment.MetaContractTracker;

/**
 * Final, and its only constructor is private, so instances come from the nested Builder; every
 * field is final and set once.
 */
final class AutoValue_ReporterDependencies extends ReporterDependencies {

  /**
   * Each field below is non-null once constructed, because build() refuses to call the constructor
   * while any value is missing.
   */
  private final Clock clock;
  private final Application application;
  private final FirstParameters bugReporterParameters;
  private final LegacyKeyValueStore keyValueStore;
  private final ErrorStream eventStream;
  private final ErrorBodyReader errorReader;
  private final Retrofit retrofit;
  private final MessageQueue3 unifiedReporter;
  /**
   * Stores the stream object, not a user value; getUserId() hands this same Observable to every
   * caller.
   */
  private final Observable<Optional<Id>> userId;
  private final CacheSource fileUploader;
  /**
   * When the builder comes from ReporterDependencies.builder(), dataProviders and
   * fileAttachmentProviders start as x_2.g() and the registrar as a NoOpFileAttachmentRegistrar.
   */
  private final x_2<Object> dataProviders;
  private final x_2<MetaContractTracker> fileAttachmentProviders;
  private final ConfigObserver fileAttachmentProviderRegistrar;
  private final EmptyPlaceholder bugReporterAnalytics;

  /**
   * Only build() calls this, after confirming that none of the fourteen arguments is null; the
   * constructor itself assigns the references without checks.
   */
  private AutoValue_ReporterDependencies(
      Clock clock,
      Application application,
      FirstParameters bugReporterParameters,
      LegacyKeyValueStore keyValueStore,
      ErrorStream eventStream,
      ErrorBodyReader errorReader,
      Retrofit retrofit,
      MessageQueue3 unifiedReporter,
      Observable<Optional<Id>> userId,
      CacheSource fileUploader,
      x_2<Object> dataProviders,
      x_2<MetaContractTracker> fileAttachmentProviders,
      ConfigObserver fileAttachmentProviderRegistrar,
      EmptyPlaceholder bugReporterAnalytics) {
    this.clock = clock;
    this.application = application;
    this.bugReporterParameters = bugReporterParameters;
    this.keyValueStore = keyValueStore;
    this.eventStream = eventStream;
    this.errorReader = errorReader;
    this.retrofit = retrofit;
    this.unifiedReporter = unifiedReporter;
    this.userId = userId;
    this.fileUploader = fileUploader;
    this.dataProviders = dataProviders;
    this.fileAttachmentProviders = fileAttachmentProviders;
    this.fileAttachmentProviderRegistrar = fileAttachmentProviderRegistrar;
    this.bugReporterAnalytics = bugReporterAnalytics;
  }

  /**
   * Each getter returns the stored reference itself, so callers share the same object with every
   * other holder of this instance.
   */
  @Override
  public Clock getClock() {
    return clock;
  }

  @Override
  public Application getApplication() {
    return application;
  }

  @Override
  public FirstParameters getBugReporterParameters() {
    return bugReporterParameters;
  }

  @Override
  public LegacyKeyValueStore getKeyValueStore() {
    return keyValueStore;
  }

  @Override
  public ErrorStream getEventStream() {
    return eventStream;
  }

  @Override
  public ErrorBodyReader getErrorReader() {
    return errorReader;
  }

  @Override
  public Retrofit getRetrofit() {
    return retrofit;
  }

  @Override
  public MessageQueue3 getUnifiedReporter() {
    return unifiedReporter;
  }

  @Override
  public Observable<Optional<Id>> getUserId() {
    return userId;
  }

  @Override
  public CacheSource getFileUploader() {
    return fileUploader;
  }

  @Override
  public x_2<Object> getDataProviders() {
    return dataProviders;
  }

  @Override
  public x_2<MetaContractTracker> getFileAttachmentProviders() {
    return fileAttachmentProviders;
  }

  @Override
  public ConfigObserver getFileAttachmentProviderRegistrar() {
    return fileAttachmentProviderRegistrar;
  }

  @Override
  public EmptyPlaceholder getBugReporterAnalytics() {
    return bugReporterAnalytics;
  }

  /**
   * Lists every field by name with its own toString output, in the same order as the constructor
   * parameters.
   */
  @Override
  public String toString() {
    return "ReporterDependencies{"
        + "clock=" + clock + ", "
        + "application=" + application + ", "
        + "bugReporterParameters=" + bugReporterParameters + ", "
        + "keyValueStore=" + keyValueStore + ", "
        + "eventStream=" + eventStream + ", "
        + "errorReader=" + errorReader + ", "
        + "retrofit=" + retrofit + ", "
        + "unifiedReporter=" + unifiedReporter + ", "
        + "userId=" + userId + ", "
        + "fileUploader=" + fileUploader + ", "
        + "dataProviders=" + dataProviders + ", "
        + "fileAttachmentProviders=" + fileAttachmentProviders + ", "
        + "fileAttachmentProviderRegistrar=" + fileAttachmentProviderRegistrar + ", "
        + "bugReporterAnalytics=" + bugReporterAnalytics
        + "}";
  }

  /**
   * Two instances are equal when all fourteen fields are equal by their own equals methods.
   */
  @Override
  public boolean equals(Object o) {
    // Returning early on the same reference skips all fourteen comparisons.
    if (o == this) {
      return true;
    }
    // The check is against the abstract type, so another ReporterDependencies implementation is
    // compared through its getters; a null argument fails instanceof and returns false.
    if (o instanceof ReporterDependencies) {
      ReporterDependencies that = (ReporterDependencies) o;
      // No null guards are needed on this side because every field was checked in build(); the &&
      // chain stops at the first unequal field.
      return (this.clock.equals(that.getClock()))
           && (this.application.equals(that.getApplication()))
           && (this.bugReporterParameters.equals(that.getBugReporterParameters()))
           && (this.keyValueStore.equals(that.getKeyValueStore()))
           && (this.eventStream.equals(that.getEventStream()))
           && (this.errorReader.equals(that.getErrorReader()))
           && (this.retrofit.equals(that.getRetrofit()))
           && (this.unifiedReporter.equals(that.getUnifiedReporter()))
           && (this.userId.equals(that.getUserId()))
           && (this.fileUploader.equals(that.getFileUploader()))
           && (this.dataProviders.equals(that.getDataProviders()))
           && (this.fileAttachmentProviders.equals(that.getFileAttachmentProviders()))
           && (this.fileAttachmentProviderRegistrar.equals(that.getFileAttachmentProviderRegistrar()))
           && (this.bugReporterAnalytics.equals(that.getBugReporterAnalytics()));
    }
    return false;
  }

  /**
   * Combines the field hashes in the same order in which equals compares the fields.
   */
  @Override
  public int hashCode() {
    // Starting at 1 and multiplying by 1000003 before each XOR makes the result depend on field
    // order: with a clock hash of 5, the first steps give 1 * 1000003 = 1000003, then 1000003 ^ 5
    // = 1000006.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= clock.hashCode();
    // Later multiplications overflow int and wrap around silently; for example, 1000006 * 1000003
    // exceeds the int range, and Java keeps only the low 32 bits.
    h$ *= 1000003;
    h$ ^= application.hashCode();
    h$ *= 1000003;
    h$ ^= bugReporterParameters.hashCode();
    h$ *= 1000003;
    h$ ^= keyValueStore.hashCode();
    h$ *= 1000003;
    h$ ^= eventStream.hashCode();
    h$ *= 1000003;
    h$ ^= errorReader.hashCode();
    h$ *= 1000003;
    h$ ^= retrofit.hashCode();
    h$ *= 1000003;
    h$ ^= unifiedReporter.hashCode();
    h$ *= 1000003;
    h$ ^= userId.hashCode();
    h$ *= 1000003;
    h$ ^= fileUploader.hashCode();
    h$ *= 1000003;
    h$ ^= dataProviders.hashCode();
    h$ *= 1000003;
    h$ ^= fileAttachmentProviders.hashCode();
    h$ *= 1000003;
    h$ ^= fileAttachmentProviderRegistrar.hashCode();
    h$ *= 1000003;
    h$ ^= bugReporterAnalytics.hashCode();
    return h$;
  }

  /**
   * Mutable collector for the fourteen properties with no synchronization; one Builder can call
   * build() more than once, each time making a new instance from its current values.
   */
  static final class Builder extends ReporterDependencies.Builder {
    private Clock clock;
    private Application application;
    private FirstParameters bugReporterParameters;
    private LegacyKeyValueStore keyValueStore;
    private ErrorStream eventStream;
    private ErrorBodyReader errorReader;
    private Retrofit retrofit;
    private MessageQueue3 unifiedReporter;
    private Observable<Optional<Id>> userId;
    private CacheSource fileUploader;
    private x_2<Object> dataProviders;
    private x_2<MetaContractTracker> fileAttachmentProviders;
    private ConfigObserver fileAttachmentProviderRegistrar;
    private EmptyPlaceholder bugReporterAnalytics;
    /**
     * Package-private, so code outside this package cannot create it directly;
     * ReporterDependencies.builder() creates it and pre-fills three of the properties.
     */
    Builder() {
    }
    /**
     * Every setter follows this pattern: a null argument throws NullPointerException naming the
     * property right away; otherwise the value replaces any earlier one and the builder is
     * returned for chaining.
     */
    @Override
    public ReporterDependencies.Builder setClock(Clock clock) {
      if (clock == null) {
        throw new NullPointerException("Null clock");
      }
      this.clock = clock;
      return this;
    }
    @Override
    public ReporterDependencies.Builder setApplication(Application application) {
      if (application == null) {
        throw new NullPointerException("Null application");
      }
      this.application = application;
      return this;
    }
    @Override
    public ReporterDependencies.Builder setBugReporterParameters(FirstParameters bugReporterParameters) {
      if (bugReporterParameters == null) {
        throw new NullPointerException("Null bugReporterParameters");
      }
      this.bugReporterParameters = bugReporterParameters;
      return this;
    }
    @Override
    public ReporterDependencies.Builder setKeyValueStore(LegacyKeyValueStore keyValueStore) {
      if (keyValueStore == null) {
        throw new NullPointerException("Null keyValueStore");
      }
      this.keyValueStore = keyValueStore;
      return this;
    }
    @Override
    public ReporterDependencies.Builder setEventStream(ErrorStream eventStream) {
      if (eventStream == null) {
        throw new NullPointerException("Null eventStream");
      }
      this.eventStream = eventStream;
      return this;
    }
    @Override
    public ReporterDependencies.Builder setErrorReader(ErrorBodyReader errorReader) {
      if (errorReader == null) {
        throw new NullPointerException("Null errorReader");
      }
      this.errorReader = errorReader;
      return this;
    }
    @Override
    public ReporterDependencies.Builder setRetrofit(Retrofit retrofit) {
      if (retrofit == null) {
        throw new NullPointerException("Null retrofit");
      }
      this.retrofit = retrofit;
      return this;
    }
    @Override
    public ReporterDependencies.Builder setUnifiedReporter(MessageQueue3 unifiedReporter) {
      if (unifiedReporter == null) {
        throw new NullPointerException("Null unifiedReporter");
      }
      this.unifiedReporter = unifiedReporter;
      return this;
    }
    /**
     * The Observable is stored as given; nothing subscribes to it here.
     */
    @Override
    public ReporterDependencies.Builder setUserId(Observable<Optional<Id>> userId) {
      if (userId == null) {
        throw new NullPointerException("Null userId");
      }
      this.userId = userId;
      return this;
    }
    @Override
    public ReporterDependencies.Builder setFileUploader(CacheSource fileUploader) {
      if (fileUploader == null) {
        throw new NullPointerException("Null fileUploader");
      }
      this.fileUploader = fileUploader;
      return this;
    }
    @Override
    public ReporterDependencies.Builder setDataProviders(x_2<Object> dataProviders) {
      if (dataProviders == null) {
        throw new NullPointerException("Null dataProviders");
      }
      this.dataProviders = dataProviders;
      return this;
    }
    @Override
    public ReporterDependencies.Builder setFileAttachmentProviders(x_2<MetaContractTracker> fileAttachmentProviders) {
      if (fileAttachmentProviders == null) {
        throw new NullPointerException("Null fileAttachmentProviders");
      }
      this.fileAttachmentProviders = fileAttachmentProviders;
      return this;
    }
    @Override
    public ReporterDependencies.Builder setFileAttachmentProviderRegistrar(ConfigObserver fileAttachmentProviderRegistrar) {
      if (fileAttachmentProviderRegistrar == null) {
        throw new NullPointerException("Null fileAttachmentProviderRegistrar");
      }
      this.fileAttachmentProviderRegistrar = fileAttachmentProviderRegistrar;
      return this;
    }
    @Override
    public ReporterDependencies.Builder setBugReporterAnalytics(EmptyPlaceholder bugReporterAnalytics) {
      if (bugReporterAnalytics == null) {
        throw new NullPointerException("Null bugReporterAnalytics");
      }
      this.bugReporterAnalytics = bugReporterAnalytics;
      return this;
    }
    /**
     * Fails with one IllegalStateException that names every unset property, rather than stopping
     * at the first one.
     */
    @Override
    public ReporterDependencies build() {
      // Each unset property appends a space and its name, so names follow field order; with only
      // clock and retrofit unset, for example, the message reads "Missing required properties:
      // clock retrofit".
      String missing = "";
      if (this.clock == null) {
        missing += " clock";
      }
      if (this.application == null) {
        missing += " application";
      }
      if (this.bugReporterParameters == null) {
        missing += " bugReporterParameters";
      }
      if (this.keyValueStore == null) {
        missing += " keyValueStore";
      }
      if (this.eventStream == null) {
        missing += " eventStream";
      }
      if (this.errorReader == null) {
        missing += " errorReader";
      }
      if (this.retrofit == null) {
        missing += " retrofit";
      }
      if (this.unifiedReporter == null) {
        missing += " unifiedReporter";
      }
      if (this.userId == null) {
        missing += " userId";
      }
      if (this.fileUploader == null) {
        missing += " fileUploader";
      }
      if (this.dataProviders == null) {
        missing += " dataProviders";
      }
      if (this.fileAttachmentProviders == null) {
        missing += " fileAttachmentProviders";
      }
      if (this.fileAttachmentProviderRegistrar == null) {
        missing += " fileAttachmentProviderRegistrar";
      }
      if (this.bugReporterAnalytics == null) {
        missing += " bugReporterAnalytics";
      }
      // An empty string means every property was set; an unset property can only be null here,
      // because the setters reject null.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder keeps its own references after this call, so further setter calls change later
      // builds but not the returned instance.
      return new AutoValue_ReporterDependencies(
          this.clock,
          this.application,
          this.bugReporterParameters,
          this.keyValueStore,
          this.eventStream,
          this.errorReader,
          this.retrofit,
          this.unifiedReporter,
          this.userId,
          this.fileUploader,
          this.dataProviders,
          this.fileAttachmentProviders,
          this.fileAttachmentProviderRegistrar,
          this.bugReporterAnalytics);
    }
  }

}
