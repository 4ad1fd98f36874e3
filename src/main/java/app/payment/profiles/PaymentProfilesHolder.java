/*
 * Publishes the latest payment profile list to subscribers through a BehaviorSubject, fed both by
 * PaymentProfileStore.save and by responses reaching onAction. An absent value means no list is
 * known yet, or the list given was null.
 */
package app.payment.profiles;

import adc.ActionStream;
import app.parameters2.ParameterProvider;
import app.parameters3.TypedParameterSource;
import app.payment.config.PaymentProfileConfig;
import experiments.PaymentExperiments;

import com.google.common.base.Optional;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.uber.model.core.generated.rtapi.models.payment.PaymentProfile;
import com.uber.model.core.generated.rtapi.services.payments.PaymentProfilesResponse;

import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public class PaymentProfilesHolder extends ActionStream<PaymentProfilesResponse> {

    private final PaymentExperiments source;
    private final TypedParameterSource clientType;
    private final BehaviorSubject<Optional<List<PaymentProfile>>> profilesSubject;
    private final Scheduler scheduler;
    private final AnalyticsTracker analytics;
    private final PaymentProfileConfig config;

    /**
     * Leaves the experiment source, client type and config null; only the scheduler and analytics
     * are set.
     */
    public static PaymentProfilesHolder create(Scheduler scheduler,
                                               AnalyticsTracker analytics) {

        return new PaymentProfilesHolder(null,
                null, scheduler, analytics,
                null);
    }

    private PaymentProfilesHolder(ParameterProvider parameterProvider,
                                  TypedParameterSource clientType,
                                  Scheduler scheduler,
                                  AnalyticsTracker analytics,
                                  PaymentProfileConfig config) {
        // Experiments are built only when a provider is given.
        this.source = parameterProvider != null ? PaymentExperiments.fromProvider(parameterProvider) : null;
        this.clientType = clientType;
        // Starting with absent means a new subscriber gets a value at once instead of waiting for
        // the first list.
        this.profilesSubject = BehaviorSubject.createDefault(Optional.absent());
        this.scheduler = scheduler;
        this.analytics = analytics;
        this.config = config;
    }


    /**
     * Package-private so the store in this package can publish after saving; null becomes absent.
     */
    void setProfiles(List<PaymentProfile> profiles) {

        profilesSubject.onNext(Optional.fromNullable(profiles));
    }


    /**
     * A response replaces the published list directly, without passing through the store or its
     * key-value copy.
     */
    @Override
    protected void onAction(PaymentProfilesResponse paymentProfilesResponse) {
        setProfiles(paymentProfilesResponse.paymentProfiles());
    }
}
