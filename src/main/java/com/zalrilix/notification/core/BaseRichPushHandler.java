/*
 * Turns incoming push NotificationData into a posted Android notification, first downloading a
 * full image and a thumbnail when the push declares media. createConsumer stores the parameters,
 * Gson, image config and tracking service, then returns a consumer that sends each payload either
 * straight to showNotification or through downloadMediaAndNotify. The download path runs two
 * WorkManager jobs whose WorkInfo LiveData is observed under this handler's own lifecycle.
 * showNotification adds timeout, actions, silence, analytics URL and subtitle to
 * NotificationDataExtras, validates the subclass model with Rave and hands it to
 * onNotificationReady. Subclasses then call buildAndShowNotification or postNotification, which
 * style, post and report the notification from the stored currentNotificationData.
 */
package com.zalrilix.notification.core;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.analytics4.BaseEvent;
import app.analytics4.Event2;
import app.flavor.AppInfo;
import app.parameters2.ParameterProvider;
import util.StringUtils;
import coldstart.ReadSsoAccountFromSourceUseCase;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.uber.model.core.analytics.generated.platform.analytics.pushnotification.PushNotificationMetadata;
import com.uber.rave.Rave;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.notification.optional.RichPushRemoteViews;
import com.zalrilix.notification.work.ImageRxWorker;
import com.zalrilix.presidio.albelix.core.NotificationConsumerFactory;
import com.zalrilix.presidio.albelix.core.PushTrackingService;
import com.zalrilix.push_notification.model.core.NotificationData;
import com.zalrilix.push_notification.model.core.NotificationDataExtras;
import com.zalrilix.push_notification.model.core.PushActionData;
import com.zalrilix.push_notification.model.trace.PushParameters;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply the model type and decide how a payload becomes a model (toModel), how it is
 * described for analytics and how it is built into a notification; this class handles downloads,
 * extras, posting and reporting.
 */
public abstract class BaseRichPushHandler<TPushNotificationModel>
    implements LifecycleOwner, NotificationConsumerFactory {
    /**
     * Null until createConsumer runs; every feature gated by these parameters (traces, resizing,
     * maximum image size, the analytics URL fill-in) is skipped while it is null.
     */
    protected PushParameters pushParameters;
    private final Application application;
    private final AnalyticsTracker analyticsClient;
  protected final NotificationManager notificationManager;
  private final LifecycleRegistry lifecycleRegistry;
  /**
   * Counts downloads that have subscribed and not yet finished, so one download finishing does not
   * move the lifecycle to DESTROYED while another still needs its LiveData updates.
   */
  private int activeDownloads;
  private final Rave rave;
  private AppInfo imageConfig;
  /**
   * Created only when createConsumer receives a non-null image config; resizeImageUrl checks it
   * before use.
   */
  ImageUrlResolver imageResizer;
    private PushTrackingService trackingService;
    /**
     * Payload of the most recent showNotification call, read back by the metadata and
     * analytics-URL reporting; each new push replaces it.
     */
    private NotificationData currentNotificationData;
    /**
     * Used only to parse push action JSON in withPushActions; while it is null, actions become an
     * empty list.
     */
    private Gson gson;

  /**
   * Serves as the LifecycleOwner for the LiveData work streams in downloadImage.
   */
  @Override
  public Lifecycle getLifecycle() {
    return lifecycleRegistry;
  }


  /**
   * Error codes handed to the logger; within this class only the invalid-data,
   * image-not-downloaded and image-processing codes are logged.
   */
  public enum PushErrorType implements monitoring.ErrorCode {
    PUSH_INVALID_NOTIFICATION_DATA,
    RICH_PUSH_IMAGE_NOT_DOWNLOADED,
    RICH_PUSH_DOWNLOAD_FAILED,
    RICH_PUSH_TEMP_FILE_ERROR,
    RICH_PUSH_IMAGE_PROCESSING_ERROR,
    PUSH_REALTIME_ANALYTICS_LOGGING_ERROR,
    PUSH_LAUNCH_INTENT_RESOLUTION_FAILED;
 }

  /**
   * Fallback analytics description of a model: showNotification tracks the tag alone, or the tag
   * with the payload when the payload is non-null.
   */
  public static class PushNotificationContent {
      private final String tag;
      public final BaseEvent notificationPayload;

    public PushNotificationContent(String tag, BaseEvent notificationPayload) {
      this.tag = tag;
      this.notificationPayload = notificationPayload;
    }
  }

  /**
   * Creates a new {@link com.zalrilix.notification.core.NotificationBuilder} to display the
   * notification model.
   *
   * @param context context that may be useful for resources and services.
   * @param model The model to be displayed.
   * @return A builder from which the notification will be constructed. If null, the notification
   *     will not be displayed at all.
   */
  @Nullable
  @UiThread
  protected abstract NotificationBuilder createNotificationBuilder(
      Context context, TPushNotificationModel model);

  /**
   * Creates the content containing the tag of the notification and the notification payload.
   *
   * @param model The model to be displayed.
   * @return The tag and optional payload tracked when {@link #createPushPlugin(Object)} returns
   *     no event.
   */
  @UiThread
  protected abstract PushNotificationContent createNotificationContent(TPushNotificationModel model);

  public BaseRichPushHandler(
      Application application, AnalyticsTracker analyticsClient, Rave rave) {
    this.application = application;
    this.notificationManager =
        (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    this.analyticsClient = analyticsClient;
    this.rave = rave;
    // Starting at CREATED keeps LiveData observers registered against this owner inactive until a
    // download subscribes and moves it to STARTED.
    this.lifecycleRegistry = new LifecycleRegistry(this);
    this.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
  }

  /**
   * Called once per subscribed download; setting STARTED while already STARTED leaves the state
   * unchanged.
   */
  private void startLifecycle() {
    activeDownloads++;
    lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
  }

  /**
   * The guard keeps the counter from going negative. For example, two concurrent downloads count
   * 2; the first completion leaves 1 and STARTED, and the second reaches 0 and DESTROYED.
   */
  private void destroyLifecycle() {
    if (activeDownloads > 0) {
      activeDownloads--;
    }
    if (activeDownloads == 0) {
      lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }
  }

  /**
   * Returns a {@link Consumer<NotificationData>} that will parse and display {@link
   * NotificationData} using this rich push handler
   */
  @Override
  public Consumer<NotificationData> createConsumer(ParameterProvider parameterProvider, Gson gson, AppInfo imageConfig,
                                                   PushTrackingService trackingService) {
    // These four values apply to every later notification; calling createConsumer again replaces
    // them.
    pushParameters = PushParameters.create(parameterProvider);
    this.gson = gson;
    this.imageConfig = imageConfig;
    this.trackingService = trackingService;
    if (imageConfig != null) {
      this.imageResizer = new ImageUrlResolver(getContext(), imageConfig, parameterProvider);
    }
    // The consumer keeps no state of its own; each payload runs through handleNotificationData on
    // whatever thread invokes it.
    return data -> handleNotificationData(data);
  }

  private void handleNotificationData(final NotificationData data) throws Exception {
    // Only hasMedia picks the path; a push that declares media but has an empty URL is handled in
    // downloadMediaAndNotify.
    if (data.hasMedia()) {
      downloadMediaAndNotify(data);
    } else {
      showNotification(data, null);
    }
  }

  /**
   * Downloads the media for the specified {@code data} and shows the notification.
   *
   * @param data The notification data to show
   */
  protected void downloadMediaAndNotify(final NotificationData data) {
    if (StringUtils.isEmpty(data.getMediaUrl())) {
      showNotification(data, null);
      return;
    }

    // zip combines one item from each download stream. Each stream ends after its first finished
    // WorkInfo, or at once with absent for an empty thumbnail URL, so onNext runs at most once per
    // push.
    Observable.zip(
            downloadImage(data.getMediaUrl(), true),
            downloadImage(data.getImageThumbnailUrl(), false),
            (mediaWorkInfo, thumbnailWorkInfo) ->
                    buildExtrasWithImages(data, mediaWorkInfo, thumbnailWorkInfo))
            .subscribe(
                    new Observer<Object>() {
                      @Override
                      public void onSubscribe(@NonNull Disposable d) {
                        // For zip, RxJava calls onSubscribe before it subscribes to the source
                        // streams, so the owner is already STARTED when the LiveData starts being
                        // observed.
                        startLifecycle();
                      }

                      @Override
                      public void onNext(Object object) {
                        handleExtras((NotificationDataExtras) object);
                      }

                      public void handleExtras(NotificationDataExtras extras) {
                        showNotification(data, extras);
                      }

                      @Override
                      public void onError(@NonNull Throwable e) {
                        // An Rx stream ends with either onError or onComplete, never both, so the
                        // counter drops once per download. This also covers an exception thrown by
                        // buildExtrasWithImages, and the notification is still shown without
                        // images.
                        Map<String, String> metadata = buildAnalyticsMap(data);
                        logging.Logger.forError(PushErrorType.RICH_PUSH_IMAGE_NOT_DOWNLOADED)
                                .log(metadata, "Error downloading media for Rich Push");
                        destroyLifecycle();
                        showNotification(data, null);
                      }

                      @Override
                      public void onComplete() {
                        // Once no other download is active, DESTROYED removes the remaining
                        // LiveData observers.
                        destroyLifecycle();
                      }
                    });
  }

  /**
   * Reads the thumbnail result only when the main image succeeded. A FAILED job is logged as
   * "image" or "thumb", and any other finished state, such as CANCELLED, adds nothing. A null
   * output path becomes an empty string, which postNotification treats as no image.
   */
  private NotificationDataExtras buildExtrasWithImages(
          NotificationData data,
          Optional<WorkInfo> mediaWorkInfo,
          Optional<WorkInfo> thumbnailWorkInfo)
          throws Exception {
    NotificationDataExtras.Builder dataExtras = NotificationDataExtras.builder();
      String mediaPath;

    // An absent media result produces extras with no image fields.
    if (mediaWorkInfo.isPresent()) {
      WorkInfo workInfo = mediaWorkInfo.get();
      Data imageOutput = workInfo.getOutputData();
      switch (workInfo.getState()) {
        case SUCCEEDED:
          mediaPath = imageOutput.getString("key_image_path");
          dataExtras.mediaPath(mediaPath != null ? mediaPath : "");

          if (thumbnailWorkInfo.isPresent()) {
            WorkInfo thumbnailInfo = thumbnailWorkInfo.get();
              switch (thumbnailInfo.getState()) {
                  case SUCCEEDED:
                      Data thumbOutput = thumbnailInfo.getOutputData();
                      String thumbPath = thumbOutput.getString("key_image_path");
                      dataExtras.mediaThumbnailPath(thumbPath != null ? thumbPath : "");
                      break;
                  case FAILED:
                      reportImageError(data, "thumb");
              }
          }
          break;
        case FAILED:
          reportImageError(data, "image");
      }
    }
    return dataExtras.build();
  }

  /**
   * Shared base for both the stream error log and reportImageError, which adds the file type.
   */
  private Map<String, String> buildAnalyticsMap(NotificationData data) {
    Map<String, String> metadata = new HashMap<String, String>();
    metadata.put("key_download_url", data.getMediaUrl());
    metadata.put("type", data.getType());
    metadata.put("push_id", data.getPushId());
    return metadata;
  }

  private void reportImageError(NotificationData data, String fileType) {
    Map<String, String> metadata = buildAnalyticsMap(data);
    metadata.put("key_download_type", fileType);
    logging.Logger.forError(PushErrorType.RICH_PUSH_IMAGE_NOT_DOWNLOADED)
        .log(metadata, "Error downloading media for Rich Push");
  }

  /**
   * Enqueues one ImageRxWorker per call and exposes its WorkInfo as an Observable; an empty URL
   * yields absent without enqueuing any work.
   */
  protected Observable<Optional<WorkInfo>> downloadImage(
          String imageUrl, boolean shouldResize) {
    if (StringUtils.isEmpty(imageUrl)) {
      return Observable.just(Optional.<WorkInfo>absent());
    }
    String url = shouldResize ? resizeImageUrl(imageUrl) : imageUrl;
    Data.Builder data = new Data.Builder()
                    .putString("key_download_url", url);
    if (pushParameters != null) {
      Long maxDimen = pushParameters.shrinkOversizedPushImagesMaxSizeInDp().getCachedValue();
      // A cached value of -1 means no size limit. Otherwise the dp limit is converted to pixels:
      // 400 dp at density 2.75 gives 1100 px, and the cast drops any fraction.
      if (maxDimen != -1L) {
        data.putInt(
                "key_download_max_dimen",
                    (int) (maxDimen * getContext().getResources().getDisplayMetrics().density));
      }
    }
    OneTimeWorkRequest imageWorkRequest =
        new OneTimeWorkRequest.Builder(ImageRxWorker.class)
            .setInputData(data.build())
            .build();
    WorkManager workManager = WorkManager.getInstance(application);
    workManager.enqueue(imageWorkRequest);

    // Updates flow only while this handler's lifecycle is STARTED. isDownloadSucceeded passes any
    // finished state (SUCCEEDED, FAILED or CANCELLED), and take(1) completes the stream on the
    // first one.
    return Observable.fromPublisher(
            LiveDataReactiveStreams.toPublisher(this, workManager.getWorkInfoByIdLiveData(imageWorkRequest.getId())))
            .map(workInfo -> Optional.of(workInfo))
            .filter(workInfo -> isDownloadSucceeded(workInfo))
            .take(1);
  }

  private static boolean isDownloadSucceeded(Optional<WorkInfo> workInfo) throws Exception {
    return workInfo.isPresent() && workInfo.get().getState().isFinished();
  }

  private void showNotification(NotificationData data, NotificationDataExtras extras) {
    // Recorded first, because the reporting inside postNotification reads it back.
    this.currentNotificationData = data;
    TPushNotificationModel model = toModel(data);
    // Each with* step returns new extras, creating them when the download supplied none; every
    // step sets a different field.
    if (data.getTimeoutMs() != null) {
      extras = withTimeout(data.getTimeoutMs(), extras);
    }
    if (data.getPushActions() != null) {
      extras = withPushActions(data.getPushActions(), extras);
    }
    // Only a true flag is copied; false leaves the extras' own value.
    if (data.getIsSilent()) {
      extras = withSilent(data.getIsSilent(), extras);
    }
    if (!StringUtils.isEmpty(data.getAnalyticsUrl())) {
      extras = withAnalyticsUrl(data.getAnalyticsUrl(), extras);
    }
    if (data.getSubTitle() != null) {
      extras = withSubtitle(data.getSubTitle(), extras);
    }
    // A RaveException from validation skips onNotificationReady and all tracking below, so an
    // invalid model is only logged.
    try {
      if (rave != null) {
        rave.validate(model);
      }
      if (pushParameters != null && pushParameters.enablePushPerformanceTraces().getCachedValue()) {
        // postNotification stops this trace right after notify, so it spans from here to posting.
        ReadSsoAccountFromSourceUseCase.instance().trace("push_trace_plugin_onreceived_notify").start();
      }
      onNotificationReady(model, extras);
      // A subclass event takes precedence; createNotificationContent is called only when
      // createPushPlugin returns null.
      Event2 pushPlugin = createPushPlugin(model);
      if (pushPlugin != null) {
        analyticsClient.track(pushPlugin);
      } else {
          PushNotificationContent notificationContent = createNotificationContent(model);
          if (notificationContent.notificationPayload == null) {
              analyticsClient.trackCustom(notificationContent.tag);
          } else {
              analyticsClient.trackCustom(notificationContent.tag, notificationContent.notificationPayload);
          }

      }
    } catch (com.uber.rave.RaveException ex) {
      logging.Logger.forError(PushErrorType.PUSH_INVALID_NOTIFICATION_DATA)
          .error(ex, "Invalid push notification model.");
    }
  }

    /**
     * Called with the parsed model and its extras before the push events are tracked. By default
     * forwards to {@link BaseRichPushHandler#onModelReceived(Object)}.
     *
     * @param model The notification model.
     * @param notificationDataExtras Notification extras to be attached
     */
    @UiThread
    protected void onNotificationReady(TPushNotificationModel model,
                                       NotificationDataExtras notificationDataExtras
                                       ) {
        onModelReceived(model);
    }

    /**
     * Returning null sends tracking to the createNotificationContent fallback in showNotification.
     */
    @Nullable
    protected Event2 createPushPlugin(TPushNotificationModel model) {
        return null;
    }

    /**
     * Called when a notification's model is received.
     *
     * <p>This method should not be used. Instead implement {@link
     * BaseRichPushHandler#onNotificationReady(Object, NotificationDataExtras)}.
     *
     * <p>The method is not called if the notification model malformed and unable to be parsed by
     * {@link BaseRichPushHandler#toModel(NotificationData)}.
     *
     * @param model the model that is received.
     */
    @Deprecated
    @UiThread
    protected void onModelReceived(TPushNotificationModel model) {
    }

  protected Context getContext() {
    return application;
  }

  /**
   * A null builder from the subclass still reaches postNotification, which then only reports the
   * analytics URL.
   */
  protected final void buildAndShowNotification(
      TPushNotificationModel model,
      String tag,
      int id,
      @Nullable NotificationDataExtras dataExtras) {
    NotificationBuilder builder = createNotificationBuilder(application, model);
    postNotification(tag, id, dataExtras, builder);
  }

  protected final void postNotification(
      String tag,
      int id,
      @Nullable NotificationDataExtras dataExtras,
      NotificationBuilder builder) {
    // With no builder nothing is posted, but the stored push's analytics URL is still reported,
    // with the true flag passed to toEventPayload.
    if (builder == null) {
      logAnalyticsUrl(dataExtras, pushParameters);
      return;
    }
    // A cancelled builder is dropped without posting or reporting.
    if (builder.isCancelled()) {
      return;
    }

    if (dataExtras != null) {
      // An empty media path, from an absent or failed download, skips all image styling.
      if (!StringUtils.isEmpty(dataExtras.mediaPath())) {
        Bitmap bigIcon = null;
        Bitmap smallIcon = null;
        try {
          // decodeFile returns null for an unreadable file, which leaves the BigPictureStyle
          // fallback below unused.
          bigIcon = BitmapFactory.decodeFile(dataExtras.mediaPath());
          String thumbPathName = dataExtras.mediaThumbnailPath();
          // Falls back to the full image when no thumbnail was downloaded.
          smallIcon = bigIcon;
          // A null or empty thumbnail path keeps the full image as the large icon in the expanded
          // view.
          if (thumbPathName != null && !thumbPathName.isEmpty()) {
            smallIcon = BitmapFactory.decodeFile(thumbPathName);
          }
        } catch (Exception e) {
          // Decoding errors are logged; the custom views are still tried afterwards.
          logging.Logger.forError(PushErrorType.RICH_PUSH_IMAGE_PROCESSING_ERROR)
              .log(e, "Failed to attach image to notification");
        }
        // Custom remote views are tried first. If either view cannot be created, the big-picture
        // style (when both bitmaps exist) replaces the style that attachRichContent already set.
        if (!attachRichContent(builder, dataExtras)) {
          if (bigIcon != null && smallIcon != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bigIcon).bigLargeIcon(smallIcon));
          }
        }
      }
      // Only positive timeouts are applied.
      if (dataExtras.timeoutMs() > 0) {
        builder.setTimeoutAfter(dataExtras.timeoutMs());
      }
      if (dataExtras.isSilent()) {
        builder.setSilent();
      }
      builder.setAnalyticsUrl(dataExtras.analyticsUrl());
      attachPushActions(builder, dataExtras.pushActions());
    }

    // The same tag and id go to the builder and to notify, so a later post with that pair replaces
    // this notification.
    Notification notification = builder.setTag(tag).setId(id).build();
    notificationManager.notify(tag, id, notification);
    // Ends both push timing traces once the notification has been posted.
    if (pushParameters != null && pushParameters.enablePushPerformanceTraces().getCachedValue()) {
      ReadSsoAccountFromSourceUseCase.instance().trace("push_trace_plugin_onreceived_notify").stop();
      ReadSsoAccountFromSourceUseCase.instance().trace("push_trace_receiver_onreceive_plugin_onnotify").stop();
    }
    logNotificationMetadata(notification, dataExtras, pushParameters);
  }

  /**
   * Returns true only when both the collapsed and the expanded views exist. The decorated style is
   * set first. A missing collapsed view changes nothing else, while a missing expanded view leaves
   * the collapsed view set on the builder.
   */
  private boolean attachRichContent(NotificationBuilder builder, NotificationDataExtras dataExtras) {
    builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
    CharSequence contextTitle = builder.getTitle();
    CharSequence contextText = builder.getText();
    String title = contextTitle != null ? contextTitle.toString() : "";
    String text = contextText != null ? contextText.toString() : "";
    RemoteViews collapsedRemoteView =
        RichPushRemoteViews.createCollapsedRemoteViews(getContext(), title, text, dataExtras);
    if (collapsedRemoteView == null) {
      return false;
    }
    builder.setCustomContentView(collapsedRemoteView);
    RemoteViews expandedRemoteView =
        RichPushRemoteViews.createExpandedRemoteViews(getContext(), title, text, dataExtras);
    if (expandedRemoteView == null) {
      return false;
    }
    builder.setCustomBigContentView(expandedRemoteView);
    return true;
  }

  /**
   * Attaches action buttons to the given {@link NotificationBuilder}.
   */
  protected void attachPushActions(
      NotificationBuilder builder, List<PushActionData> pushActionData) {
    NotificationActions.addActions(builder, pushActionData);
  }

  /**
   * Builds PushNotificationMetadata from the stored push, the system notification settings and the
   * action list. It tracks the metadata as a custom event and also sends it to the tracking
   * service, with the false flag passed to toEventPayload, when an analytics URL and a service
   * exist.
   */
  private void logNotificationMetadata(
      Notification notification,
      @Nullable NotificationDataExtras dataExtras,
      PushParameters parameters) {

    final PushNotificationMetadata.Builder rtMetadata = PushNotificationMetadata.builder();

    if (currentNotificationData != null) {
      rtMetadata
              .deviceToken(currentNotificationData.getDeviceToken())
              .pushType(currentNotificationData.getType())
              .pushId(currentNotificationData.getPushId())
              .clientSdk(currentNotificationData.getPushClientSdk())
              .mediaUrl(
                      currentNotificationData.hasMedia()
                              && !StringUtils.isEmpty(currentNotificationData.getMediaUrl())
                              ? currentNotificationData.getMediaUrl()
                              : "")
              .isMediaDownloaded(isMediaDownloaded2(dataExtras));
    } else {
      // Without stored push data, the identifying fields are sent as empty strings.
      rtMetadata.deviceToken("").pushId("").pushType("");
    }

    // areNotificationsEnabled exists from API 24; on older devices the field stays unset.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      rtMetadata.notificationsEnabled(notificationManager.areNotificationsEnabled());
    }
    String channelId = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Channel API is only available in Android O.
      channelId = notification.getChannelId();
    }
    rtMetadata.settingsMetadata(
            PushAnalyticsCodec.toSettingsMetadata(notificationManager, channelId, notification));

    if (dataExtras != null) {
      rtMetadata.actionsMetadata(PushAnalyticsCodec.toActionsMetadata(dataExtras.pushActions()));
    }
    PushNotificationMetadata finalMetadata = rtMetadata.build();
    // This custom event is sent for every posted notification, whether or not an analytics URL
    // exists.
    analyticsClient.trackCustom("d256171a-7390", finalMetadata);
    if (dataExtras != null && !StringUtils.isEmpty(dataExtras.analyticsUrl())
            && trackingService != null) {
      PushAnalyticsCodec.sendTracking(
              trackingService,
              dataExtras.analyticsUrl(),
              PushAnalyticsCodec.toEventPayload(finalMetadata, imageConfig, false),
              parameters);
    }
  }

  /**
   * Counterpart of logNotificationMetadata for pushes that produced no builder: it reads the URL
   * from the stored push rather than from the extras, and it sends no custom event.
   */
  private void logAnalyticsUrl(
      @Nullable NotificationDataExtras dataExtras, PushParameters parameters) {
    if (currentNotificationData != null
        && currentNotificationData.getAnalyticsUrl() != null
        && trackingService != null) {
      PushNotificationMetadata metadata =
          PushNotificationMetadata.builder()
              .deviceToken(currentNotificationData.getDeviceToken())
              .pushType(currentNotificationData.getType())
              .pushId(currentNotificationData.getPushId())
              .clientSdk(currentNotificationData.getPushClientSdk())
              .mediaUrl(
                      currentNotificationData.hasMedia()
                              && !StringUtils.isEmpty(currentNotificationData.getMediaUrl())
                              ? currentNotificationData.getMediaUrl()
                              : "")
              .isMediaDownloaded(isMediaDownloaded2(dataExtras))
              .build();

      PushAnalyticsCodec.sendTracking(
              trackingService,
              currentNotificationData.getAnalyticsUrl(),
              PushAnalyticsCodec.toEventPayload(metadata, imageConfig, true),
              parameters);
    }
  }

  /**
   * True only when the push declared media and the extras carry a non-empty downloaded path.
   */
  private boolean isMediaDownloaded2(NotificationDataExtras dataExtras) {
    return (currentNotificationData != null
            && currentNotificationData.hasMedia()
            && dataExtras != null
            && !StringUtils.isEmpty(dataExtras.mediaPath()));
  }

  /** Converts the received {@link NotificationData} into the notification model. */
  @UiThread
  protected abstract TPushNotificationModel toModel(NotificationData data);

  /**
   * Copy-or-create pattern shared by all the with* helpers: existing extras are rebuilt with one
   * field changed, otherwise new extras hold only that field.
   */
  private static NotificationDataExtras withTimeout(
      long timeoutMillis, @Nullable NotificationDataExtras dataExtras) {
    return dataExtras == null
        ? NotificationDataExtras.builder().timeoutMs(timeoutMillis).build()
        : dataExtras.toBuilder().timeoutMs(timeoutMillis).build();
  }

  private NotificationDataExtras withPushActions(
      String actions, @Nullable NotificationDataExtras dataExtras) {
    // A parse error, a null result or a missing Gson leaves this empty list, so this method never
    // returns null actions.
    List<PushActionData> pushActions = java.util.Collections.emptyList();
    if (gson != null) {
      try {
        Type type = new TypeToken<List<PushActionData>>() {}.getType();
        List<PushActionData> gsonPushActions = gson.fromJson(actions, type);
        if (gsonPushActions != null) {
          pushActions = gsonPushActions;
        }
      } catch (com.google.gson.JsonParseException e) {
        logging.Logger.forError(NotificationErrorType.PUSH_ACTION_LUMBER_MONITORING_KEY)
            .error(e, "Failed to serialize push action payload data");
      }
    }
    return dataExtras == null
        ? NotificationDataExtras.builder().pushActions(pushActions).build()
        : dataExtras.toBuilder().pushActions(pushActions).build();
  }

  private NotificationDataExtras withSilent(
      Boolean isSilent, @Nullable NotificationDataExtras dataExtras) {
    return dataExtras == null
        ? NotificationDataExtras.builder().isSilent(isSilent).build()
        : dataExtras.toBuilder().isSilent(isSilent).build();
  }

  private NotificationDataExtras withAnalyticsUrl(
      String analyticsUrl, @Nullable NotificationDataExtras dataExtras) {
    return dataExtras == null
        ? NotificationDataExtras.builder().analyticsUrl(analyticsUrl).build()
        : dataExtras.toBuilder().analyticsUrl(analyticsUrl).build();
  }

  private NotificationDataExtras withSubtitle(
      String subtitle, @Nullable NotificationDataExtras dataExtras) {
    return dataExtras == null
        ? NotificationDataExtras.builder().subtitle(subtitle).build()
        : dataExtras.toBuilder().subtitle(subtitle).build();
  }

  /**
   * Returns the URL unchanged unless the image config, the resolver and the parameters are all set
   * and the resizing flag is on.
   */
  private String resizeImageUrl(final String url) {
    String resizedUrl = url;
    if (imageConfig != null && imageResizer != null && pushParameters != null) {
        if (pushParameters.enableNotificationImageResizing().getCachedValue()) {
        resizedUrl = imageResizer.resolveImageUrl(Uri.parse(url));
      }
    }
    return resizedUrl;
  }
}
