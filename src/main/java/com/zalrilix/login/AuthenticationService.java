/*
 * Bound service that answers credential requests from other apps over a Messenger. onBind builds
 * one Messenger whose IncomingHandler checks each queued message with
 * SignatureUtils.isTrustedCaller and passes accepted ones to handleRequest. handleRequest chooses
 * a response by message.what, tracks analytics, and sends a bundle back on replyTo using the same
 * what value. component is set in onCreate unless the service's component is disabled, and every
 * use checks it for null. LoginManager is the client that binds to this service and reads the
 * reply.
 */
package com.zalrilix.login;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import bdn.ComponentLocator;
import btf.Logger;

import com.google.common.base.Optional;
import com.zalrilix.core.app.CoreService;
import com.zalrilix.login.model.Credential;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

/**
 * Service for fetching credentials.
 */
public class AuthenticationService extends CoreService {
    private Messenger messenger;
    protected LoginDependencies component;

    @Override
    public void onCreate() {
        // Stop right away when this service's component is disabled.
        if (isServiceDisabled(this)) {
            stopSelf();
            return;
        }
        // This is skipped when the service is disabled, so component is left null and every later
        // use checks for it.
        component = ComponentLocator.locate(this, LoginDependencies.class);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The messenger is built once and shared by all later binds; the second check inside the
        // lock stops two concurrent binds from building two.
        if (messenger == null) {
            synchronized (this) {
                if (messenger == null) {
                    // Local handling applies only when a component exists and its login parameter
                    // is enabled. Each message is screened in sendMessageAtTime either way.
                    boolean isLocalHandling = component != null && component.getLoginParams().isEnabled();
                    messenger = new Messenger(new IncomingHandler(AuthenticationService.this, isLocalHandling));
                }
            }
        }
        return messenger.getBinder();
    }

    public void handleRequest(Message message) {
        Single<Bundle> responseBundle;
        // Codes 10 and 40 fetch a credential, 20 and 30 answer with an empty bundle, and any other
        // code logs a warning and returns without replying.
        switch (message.what) {
            case 10:
            case 40:
                if (component != null) {
                    component.getAnalytics().track("e07946e0-061c");
                }
                responseBundle = fetchCredentials(message.what)
                        .map((Optional<Credential> credentialOptional) -> credentialBundle(credentialOptional));
                break;
            case 20:
                if (component != null) {
                    component.getAnalytics().track("acb9cb3a-8379");
                }
                responseBundle = Single.just(new Bundle());
                break;
            case 30:
                if (component != null) {
                    component.getAnalytics().track("21c6cc49-1ff0");
                }
                responseBundle = Single.just(new Bundle());
                break;
            default:
                Logger.warn("Unsupported message type.");
                return;
        }

        // The reply reuses the request's what value, so the caller can match the reply to its
        // request code.
        int correlationId = message.what;
        Messenger replyMessenger = message.replyTo;
        // The consumer sends the finished bundle back through the caller's replyTo messenger.
        responseBundle.a((Consumer<Bundle>) data -> sendReply(correlationId, replyMessenger, data));
    }

    private Bundle credentialBundle(Optional<Credential> option) throws Exception {
        // An absent credential still yields a bundle, holding null under the credential key.
        return toBundle(option.orNull());
    }

    private void sendReply(final int correlationId, final Messenger replyMessenger, final Bundle data)
            throws Exception {
        // Message.obtain with a null target takes a pooled message that carries correlationId as
        // its what.
        final Message replyMessage = Message.obtain(null, correlationId);
        replyMessage.setData(data);

        try {
            replyMessenger.send(replyMessage);
            if (component != null) {
                component.getAnalytics().track("abe08262-e7cc");
            }
        }
        catch (RemoteException e) {
            Logger.warn("Failed to delivery credential details to consumer.");
            if (component != null) {
                component.getAnalytics().track("274663b3-027e");
            }
        }
    }

    private Single<Optional<Credential>> fetchCredentials(int type) {
        // Without a component there is no provider, so the result is an absent credential.
        if (component == null) {
            return Single.just(Optional.absent());
        }
        // Code 10 reads the live credential provider and 40 the cached one; any other code gives
        // absent.
        switch (type) {
            case 10:
                return component.getCredentialProvider().getCredential();

            case 40:
                return component.getCachedCredentialProvider().getCredential();

            default:
                return Single.just(Optional.absent());
        }
    }

    private Bundle toBundle(Credential credential) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("com.zalrilix.login.BUNDLE_EXTRA_CREDENTIAL", credential);
        return bundle;
    }

    private boolean isServiceDisabled(Context context) {
        final ComponentName serviceComponent = new ComponentName(context, AuthenticationService.class);
        // Only an explicit disabled setting counts; the default and enabled states both leave the
        // service running.
        return context.getPackageManager()
                .getComponentEnabledSetting(serviceComponent) == PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
    }

    /**
     * Holds the service only weakly so queued messages don't keep it alive; once the service is
     * collected, handleMessage drops messages.
     */
    static class IncomingHandler extends Handler {
        private final WeakReference<AuthenticationService> serviceRef;
        private final boolean useLocalHandling;

        IncomingHandler(AuthenticationService service, boolean localHandling) {
            serviceRef = new WeakReference<>(service);
            useLocalHandling = localHandling;
        }

        @Override
        public void handleMessage(Message message) {
            AuthenticationService service = serviceRef.get();
            if (service != null) {
                service.handleRequest(message);
            }
        }

        /**
         * Screens messages when they are queued. With or without local handling, a message is
         * queued only when SignatureUtils.isTrustedCaller accepts the
         * service. A rejected message returns false and is never handled.
         */
        @Override
        public boolean sendMessageAtTime(Message message, long uptimeMillis) {
            if (useLocalHandling) {
                return SignatureUtils.isTrustedCaller(serviceRef.get()) &&
                        super.sendMessageAtTime(message, uptimeMillis);
            }

            return SignatureUtils.isTrustedCaller(serviceRef.get()) &&
                    super.sendMessageAtTime(message, uptimeMillis);
        }
    }
}
