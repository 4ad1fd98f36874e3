/*
 * Client side of the credential exchange with AuthenticationService in other apps.
 * fetchSharedCredentials picks candidate packages and drops the caller's own. It binds each
 * package's AuthenticationService through PackageBinderMapper and bindBinder, then sends a request
 * Message through requestFromBinder and sendCredentialRequest, and turns the reply into an
 * Optional of Credential. Each connection travels with its binder in a BinderWrapper so that
 * request teardown can unbind it. Errors from the chain are logged and replaced by an absent
 * Optional.
 */
package com.zalrilix.login;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import bdn.ComponentLocator;
import bso.Observable;
import bso.Subscriber;
import btf.Logger;

import com.google.common.base.Optional;
import com.zalrilix.login.model.Credential;
import com.zalrilix.shape.Shape;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Fetches credentials shared by other apps.
 */
public class LoginManager {

    /**
     * Fetches credentials shared by other apps.
     *
     * @param context
     *  The context used to bind to the other apps' services.
     * @return
     *  Emits an optional of the credentials.
     */
    public Observable<Optional<Credential>> fetchSharedCredentials(
            Context context,
            String selfPackageName) {
        // Uses request code 10, which AuthenticationService answers from its live credential
        // provider.
        return fetchCredentialsFor(context, selfPackageName, 10);
    }

    private static Observable<Optional<Credential>> fetchCredentialsFor(
            final Context context, String selfPackageName, int type) {
        // A null component, or one whose login parameter is off, selects the allowed packages for
        // selfPackageName; otherwise the fixed exoAndInternalPackages list is used.
        final LoginDependencies component =
                ComponentLocator.locate(context, LoginDependencies.class);

        return Observable.from(component != null && component.getLoginParams().isEnabled() ?
                        AppIdentityConstants.exoAndInternalPackages :
                        SignatureUtils.getAllowedPackages(selfPackageName))
                .c(packageName -> differsFrom(selfPackageName, packageName))
                .compose(new PackageBinderMapper(context))
                .d((binderWrapper) -> requestFromBinder(context, type, binderWrapper))
                .a(2000L, TimeUnit.MILLISECONDS)
                .a(Optional.absent(), Optional::isPresent)
                .onErrorResumeNext(LoginManager::onFetchError);
    }

    private static Boolean differsFrom(String selfPackageName, String packageName) {
        // Returns true for every package except the caller's own.
        return !packageName.equals(selfPackageName);
    }

    private static Observable<Optional<Credential>> requestFromBinder(Context context, int type,
                                                                      BinderWrapper binderWrapper) {
        // The Messenger wraps the remote binder, and the request's what is the type code, which
        // the service echoes in its reply.
        final Messenger messenger = new Messenger(binderWrapper.getService());
        final Message message = Message.obtain(null, type);
        return sendCredentialRequest(context, binderWrapper, message, messenger, type);
    }

    private static Observable<Optional<Credential>> onFetchError(Throwable throwable) {
        // Logs the error message and ends with one absent Optional, so callers get a value rather
        // than an error.
        Logger.error("Error retrieving shared credentials: " + throwable.getMessage());
        return Observable.just(Optional.absent());
    }

    static class PackageBinderMapper implements Observable.Transformer<String, BinderWrapper> {
        private final Context context;

        PackageBinderMapper(Context context) {
            this.context = context;
        }

        @Override
        public Observable<BinderWrapper> call(Observable<String> observable) {
            return observable.d(this::bindForPackage);
        }

        private Observable<BinderWrapper> bindForPackage(String packageName) {
            new ArrayList<>();
            // Targets the class named like AuthenticationService inside the other package, so each
            // app must host the service under that same class name.
            final ComponentName componentName = new ComponentName(
                    packageName,
                    AuthenticationService.class.getCanonicalName());
            // BIND_AUTO_CREATE lets the bind start the remote service if it is not already
            // running.
            return LoginManager.bindBinder(context, componentName, Context.BIND_AUTO_CREATE);
        }

    }

    static Observable<BinderWrapper> bindBinder(final Context context,
                                                final ComponentName componentName, final int flags) {
        return Observable.create(new Observable.OnSubscribe<BinderWrapper>() {
            @Override
            public void call(Subscriber<? super BinderWrapper> subscriber) {
                // On connect it emits one BinderWrapper and completes; a disconnect completes the
                // stream.
                final CredentialServiceConnection serviceConnection
                        = new CredentialServiceConnection() {
                    @Override
                    void onConnected(final IBinder service) {
                        subscriber.onNext(BinderWrapper
                                .create(this, service));
                        subscriber.onCompleted();
                    }

                    @Override
                    void onDisconnected() {
                        subscriber.onCompleted();
                    }
                };

                // Registers unbindConnection with the subscriber before binding, so teardown can
                // reach the connection even if it never connects.
                subscriber.add(bte.e_2.a(() -> unbindConnection(serviceConnection, context)));

                final Intent intent = new Intent();
                intent.setComponent(componentName);

                serviceConnection.bound = true;

                // When bindService returns false, for example because the package lacks the
                // service, the stream completes with no binder and that package adds nothing.
                if (!context.bindService(intent, serviceConnection, flags)) {
                    subscriber.onCompleted();
                }
            }

            private void unbindConnection(CredentialServiceConnection serviceConnection, Context context) {
                serviceConnection.unbind(context);
            }
        });
    }

    @Shape
    abstract static class BinderWrapper {
        abstract IBinder getService();

        abstract BinderWrapper setService(IBinder service);

        abstract CredentialServiceConnection getServiceConnection();

        abstract BinderWrapper setServiceConnection(CredentialServiceConnection value);

        static BinderWrapper create(CredentialServiceConnection serviceConnection, IBinder service) {
            // The setters return the wrapper, which lets create chain both values onto a new
            // instance.
            return new Shape_LoginManager_BinderWrapper()
                    .setService(service)
                    .setServiceConnection(serviceConnection);
        }
    }

    static Observable<Optional<Credential>> sendCredentialRequest(
            final Context context, BinderWrapper binderWrapper, final Message message,
            final Messenger messenger, final int type) {
        // Each subscription runs requestCredential, which sends the message once.
        return Observable.create(subscriber ->
                requestCredential(binderWrapper, context, message, messenger, subscriber));
    }

    /**
     * bound is set before bindService and again in onServiceConnected. unbind therefore calls
     * unbindService even if the connection has not arrived yet, and at most once.
     */
    static abstract class CredentialServiceConnection implements ServiceConnection {
        private boolean bound;

        public void unbind(Context context) {
            // unbindService throws IllegalArgumentException for a connection that is not
            // registered; that exception is ignored, and bound is cleared either way so a second
            // call does nothing.
            if (bound) {
                try {
                    context.unbindService(this);
                } catch (IllegalArgumentException ignored) {
                }
                bound = false;
            }
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            bound = true;
            onConnected(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // This only forwards the event; bound is left as it is, so a later unbind still calls
            // unbindService.
            onDisconnected();
        }

        abstract void onConnected(IBinder service);

        abstract void onDisconnected();
    }

    private static void requestCredential(
            BinderWrapper binderWrapper,
            Context context,
            Message message,
            Messenger messenger,
            Subscriber<? super Optional<Credential>> subscriber) {
        // Registers an unbind of the wrapper's connection with the subscriber, which ties the
        // release of the binding to this request.
        subscriber.add(bte.e_2.a(() -> unbindWrapper(binderWrapper, context)));

        // The reply handler emits the received credential, or absent when the bundle holds none,
        // and then completes.
        Messenger replyMessenger = new Messenger(new CredentialReplyHandler(context.getClassLoader()) {
            @Override
            void onCredential(Credential credential) {
                subscriber.onNext(Optional.fromNullable(credential));
                subscriber.onCompleted();
            }
        });

        try {
            // replyTo must be set before send so the service knows where to answer.
            message.replyTo = replyMessenger;
            messenger.send(message);
        } catch (RemoteException e) {
            // A failed send yields absent instead of an error.
            subscriber.onNext(Optional.absent());
            subscriber.onCompleted();
        }
    }

    private static void unbindWrapper(BinderWrapper binderWrapper, Context context) {
        binderWrapper.getServiceConnection().unbind(context);
    }

    abstract static class CredentialReplyHandler extends Handler {

        private final ClassLoader classLoader;

        CredentialReplyHandler(ClassLoader classLoader) {
            this.classLoader = classLoader;
        }

        @Override
        public void handleMessage(Message message) {
            Bundle bundle = message.getData();
            // Setting the app's class loader lets the bundle rebuild the Credential parcelable;
            // without it, unparceling the app's class can fail.
            bundle.setClassLoader(classLoader);
            // A missing key gives null, which onCredential receives as it is.
            onCredential(bundle.getParcelable("com.zalrilix.login.BUNDLE_EXTRA_CREDENTIAL"));
        }

        abstract void onCredential(Credential credential);
    }

}
