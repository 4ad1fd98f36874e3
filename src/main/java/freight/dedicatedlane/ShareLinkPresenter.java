/*
 * Shares a link to a load through the Android share sheet. openDocumentItem and openProduct each
 * emit on loadingRelay, take the first token from authenticatedTokens as the referrer, format a
 * deeplink and ask the edge client for a shortlink. On the main thread they share the shortlink,
 * or the deeplink itself if the response has no data. A share ends by emitting on completedRelay;
 * a failure also emits on errorRelay and tracks an event. The relays are exposed, hidden, through
 * confirmations, cancellations and counts, so a view can show and clear progress and errors.
 */
package freight.dedicatedlane;

import android.content.Intent;

import app.auth.logout.LogOutManager;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;
import com.uber.model.core.generated.edge.services.freight.carrier.AppCoreEdgeClient;
import com.uber.model.core.generated.edge.services.freight.carrier.GenerateShortlinkErrors;
import com.uber.model.core.generated.freight.ufc.presentation.GenerateShortlinkReq;
import com.uber.model.core.generated.freight.ufc.presentation.GenerateShortlinkRes;
import com.uber.model.core.generated.freight.ufc.presentation.LegacyOfferMetadata;
import com.uber.model.core.generated.freight.ufc.presentation.Product;
import com.uber.rib.core.RibActivity;
import com.zalrilix.analytics.core.AnalyticsTracker;

import core.model.Pair2;
import kotlin.Unit;

import documents.DocumentActions;

import com.zalrilix.presidio.freight.R;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Locale;

import realtime.ApiResult;
import realtime.CarrierEarningsData;

import com.jakewharton.rxrelay2.PublishRelay;

public class ShareLinkPresenter implements DocumentActions {
    private final RibActivity activity;
    private final AnalyticsTracker analytics;
    /**
     * Used only for authenticatedTokens, whose first value becomes the referrer UUID in every link
     * built here.
     */
    private final LogOutManager deeplinkProvider;
    private final AppCoreEdgeClient<CarrierEarningsData> edgeClient;
    /**
     * Emits when a share starts; observed through confirmations.
     */
    private PublishRelay<Unit> loadingRelay = PublishRelay.create();
    /**
     * Emits when a share ends, whether it worked or not; observed through cancellations.
     */
    private PublishRelay<Unit> completedRelay = PublishRelay.create();
    /**
     * Carries the string resource id of the error message; observed through counts.
     */
    private PublishRelay<Integer> errorRelay = PublishRelay.create();

    public ShareLinkPresenter(LogOutManager deeplinkProvider,
                              RibActivity activity,
                              AnalyticsTracker analytics,
                              AppCoreEdgeClient<CarrierEarningsData> edgeClient) {
        this.deeplinkProvider = deeplinkProvider;
        this.activity = activity;
        this.analytics = analytics;
        this.edgeClient = edgeClient;
    }

    @Override
    public void openDocumentItem(String jobPosterName, String uuid, String detailsType,
                                 LifecycleScopeProvider lifecycleScopeProvider) {

        loadingRelay.accept(Unit.INSTANCE);

        // The first value from authenticatedTokens becomes the referrer UUID. Only that emission
        // triggers a shortlink request and a share. An error ends the stream, so later values
        // are not shared.
        deeplinkProvider.authenticatedTokens()
                .take(1)
                .map(carrierUuid -> buildDeeplink(uuid, detailsType, carrierUuid))
                .flatMapSingle(deeplink -> createShortlink(deeplink))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(lifecycleScopeProvider))
                .subscribe(shortLink -> onShortlinkResult(jobPosterName, shortLink),
                        throwable -> onShareError(throwable));
    }

    private String buildDeeplink(String uuid, String detailsType, String carrierUuid) throws Exception {
        return formatDeeplink(uuid, carrierUuid, detailsType);
    }

    /**
     * The pair keeps the unshortened deeplink next to the response. A response without data, such
     * as an error result, still shares the full deeplink.
     */
    private void onShortlinkResult(String jobPosterName, Pair2<String, ApiResult<GenerateShortlinkRes, GenerateShortlinkErrors>> result) throws Exception {
        final String deeplink = result.getFirst();
        ApiResult<GenerateShortlinkRes, GenerateShortlinkErrors> apiResult = result.getSecond();
        if (apiResult.data() != null) {
            shareText(jobPosterName, apiResult.data().shortlink());
        } else {
            shareText(jobPosterName, deeplink);
        }
    }

    private void onShareError(Throwable throwable) throws Exception {
        notifyShareError();
    }

    @Override
    public void openProduct(final Product product, final String jobPosterName,
                            LifecycleScopeProvider lifecycleScopeProvider) {

        loadingRelay.accept(Unit.INSTANCE);

        // Computed once, outside the stream, from the product's legacy metadata.
        final String detailsType = getDetailsType(product);
        deeplinkProvider.authenticatedTokens()
                .take(1)
                .map(carrierUuid -> buildProductDeeplink(product, detailsType, carrierUuid))
                .flatMapSingle(deeplink -> createShortlink(deeplink))
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(lifecycleScopeProvider))
                .subscribe(shortLink -> onShortlinkLoaded(jobPosterName, shortLink),
                        throwable -> onShareFailed(throwable));
    }

    private String buildProductDeeplink(Product product, String detailsType, String carrierUuid) throws Exception {
        // The raw value of the product UUID becomes the loadUUID parameter.
        return formatDeeplink(product.productUUID().get(), carrierUuid, detailsType);
    }

    /**
     * Same fallback as onShortlinkResult: the shortlink when data is present, otherwise the full
     * deeplink.
     */
    private void onShortlinkLoaded(String jobPosterName, Pair2<String, ApiResult<GenerateShortlinkRes, GenerateShortlinkErrors>> result) throws Exception {
        final String deeplink = result.getFirst();
        ApiResult<GenerateShortlinkRes, GenerateShortlinkErrors> apiResult = result.getSecond();
        if (apiResult.data() != null) {
            shareText(jobPosterName, apiResult.data().shortlink());
        } else {
            shareText(jobPosterName, deeplink);
        }
    }

    private void onShareFailed(Throwable throwable) throws Exception {
        notifyShareError();
    }

    /**
     * Defaults to offer. Legacy metadata whose details type is JOB or TENDER maps to job or
     * tender. Any other details type, or missing legacy metadata, keeps offer.
     */
    private String getDetailsType(final Product product) {
        String detailsType = "offer";
        LegacyOfferMetadata legacyOfferMetadata = product.productMetadata().legacyOfferMetadata();
        if (legacyOfferMetadata != null) {
            switch (product.productMetadata().legacyOfferMetadata().detailsType()) {
                case JOB:
                    detailsType = "job";
                    break;
                case TENDER:
                    detailsType = "tender";
                    break;
            }
        }
        return detailsType;
    }

    private Single<Pair2<String, ApiResult<GenerateShortlinkRes, GenerateShortlinkErrors>>> createShortlink(
            String deeplink) {
        GenerateShortlinkReq req = GenerateShortlinkReq.builder()
                .urlToShorten(deeplink)
                .build();
        // Each result is paired with the deeplink it was made from, so the handlers can fall back.
        // An error from the Single reaches the subscriber's error handler instead.
        return edgeClient.generateShortlink(req)
                .map(result -> wrapResult(deeplink, result));
    }

    private static Pair2<String, ApiResult<GenerateShortlinkRes, GenerateShortlinkErrors>> wrapResult(
            final String deeplink, final ApiResult<GenerateShortlinkRes, GenerateShortlinkErrors> result
    ) throws Exception {
        return new Pair2<>(deeplink, result);
    }

    /**
     * Shared by both error handlers. completedRelay fires here too, so observers of cancellations
     * see every share end, successful or not.
     */
    private void notifyShareError() {
        completedRelay.accept(Unit.INSTANCE);
        errorRelay.accept(R.string.share_error);
        analytics.trackCustom("703023cf-003f");
    }

    /**
     * Fills the loadUUID, referrerUuid and detailsType query parameters in that order. For
     * example, load u1, carrier c1 and type job end in
     * loadUUID=u1&referrerUuid=c1&detailsType=job. The values are inserted exactly as given.
     */
    private String formatDeeplink(String loadUuid, String carrierUuid, String detailsType) {

        return String.format(
                Locale.getDefault(),
                "https://carrier.example/deeplink/freight-book?context=book_load&loadUUID=%s&referrerUuid=%s&detailsType=%s",
                loadUuid,
                carrierUuid,
                detailsType);
    }

    @Override
    public Observable<Unit> confirmations() {
        return loadingRelay.hide();
    }

    @Override
    public Observable<Unit> cancellations() {
        return completedRelay.hide();
    }

    @Override
    public Observable<Integer> counts() {
        return errorRelay.hide();
    }

    private void shareText(String jobPosterName, String deeplink) {
        // Falls back to the signup page when no link is available.
        if (deeplink == null) {
            deeplink = "https://www.carrier.example/info/signup/?utm_source=Referral&utm_medium=Email&utm_campaign=DeepLinkRef";
        }
        // completedRelay fires right after the chooser is launched, not when the user finishes
        // sharing.
        launchChooser(buildShareIntent(jobPosterName, deeplink));
        completedRelay.accept(Unit.INSTANCE);
    }

    private void launchChooser(Intent shareIntent) {
        // The chooser title is the share_job_title string, and the chooser is started from the
        // activity given at construction.
        activity.startActivity(
                Intent.createChooser(
                        shareIntent,
                        activity.getResources().getString(R.string.share_job_title)));
    }

    private Intent buildShareIntent(String jobPosterName, String shortLink) {
        // Example: poster name Poster and link L give the text "Poster L".
        final String textToShare = jobPosterName + " " + shortLink;
        return createSendIntent(textToShare);
    }

    private Intent createSendIntent(String textToShare) {
        // A plain-text ACTION_SEND intent with the text as EXTRA_TEXT, which is what apps offered
        // by the chooser receive.
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, textToShare);
        return intent;
    }
}
