/*
 * Holds the uuid of the logged-in user, and signals a change whenever that uuid changes. The value
 * is null before any auth state arrives and while no user is logged in. subscribe must be called
 * once to attach it to the authentication state stream.
 */
package app.experiment3;

import auth.AuthState;
import auth.AuthenticationProvider;
import utils.StringUtils;
import subscribers.Subscriber;
import interop.ObservableFactory;
import streams.Subscription;

import com.zalrilix.experiment.condition.ExperimentCondition;

import io.reactivex.BackpressureStrategy;

/**
 * {@link ExperimentCondition} whose value is the uuid of the logged in user.
 */
class UserIdCondition extends ExperimentCondition<String> {

    @Override
    public String getValue() {
        return getUserId();
    }

    private Subscription subscription;
    private String userId;

    public String getUserId() {
        return userId;
    }

    public synchronized void subscribe(AuthenticationProvider authenticationProvider) {

        if (subscription != null) {
            throw new IllegalStateException("Already subscribed to AuthStream!");
        }

        subscription = ObservableFactory.create(authenticationProvider.getAuthStates(), BackpressureStrategy.ERROR)
                .subscribe(new Subscriber<AuthState>() {
                    @Override
                    public void onNext(AuthState authState) {

                        // Any state other than AuthState.LoggedIn maps to null, so logging out
                        // after a login clears userId and notifies.
                        String uuid = null;
                        if (authState instanceof AuthState.LoggedIn) {
                            AuthState.LoggedIn loggedIn = (AuthState.LoggedIn) authState;
                            uuid = loggedIn.getUuid().get();
                        }

                        // don't notify changed if it's the same user id.
                        if (StringUtils.isEqual(uuid, userId)) {
                            return;
                        }

                        // userId is updated before notifyChanged, so listeners that read getValue
                        // see the new uuid. For example, LoggedIn "a", then LoggedIn "a" again,
                        // then a logged-out state notifies twice.
                        userId = uuid;
                        notifyChanged();
                    }
                });
    }
}
