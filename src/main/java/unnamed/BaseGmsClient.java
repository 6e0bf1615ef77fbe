/*
 * Manages one client's connection to a remote bound service as a small integer state machine,
 * whose states dump() labels as 1 disconnected, 2 remote connecting, 3 local connecting, 4
 * connected and 5 disconnecting. connect() stores the progress callbacks and calls setState(2),
 * which builds a ConnectionSpec and binds through ServiceSupervisor with a GmsServiceConnection
 * tagged with the current generation. Later outcomes are posted to the handler as messages with
 * what codes 1, 3, 4, 5, 6 or 7 that carry a generation value, and disconnect() increments that
 * value. On a successful bind, DefaultConnectionProgress calls getRemoteService, which sends a
 * GetServiceRequest to the ServiceBroker while holding brokerLock. stateLock guards
 * connectionState and service, and the static helpers at the end read or change fields for code
 * that holds a client reference.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.RootTelemetryConfigManager;
import com.google.android.gms.common.util.VisibleForTesting;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

/**
 * Generic over T, the binder interface that createServiceInterface builds. Subclasses supply the
 * descriptor, the class name and the interface factory, and may override the default hooks further
 * down.
 */
@KeepForSdk
public abstract class BaseGmsClient<T extends IInterface> {

    /**
     * Progress callbacks used by checkAvailabilityAndConnect. As an inner class it acts on the
     * enclosing client.
     */
    public class DefaultConnectionProgress implements ConnectionProgressCallbacks {

        @KeepForSdk
        public DefaultConnectionProgress() {
        }

        @Override
        public final void onConnectionResult(@RecentlyNonNull ConnectionResult result) {
            // On success, the client immediately asks the broker for its service with no account
            // accessor and with the client's own scopes.
            if (result.isSuccess()) {
                BaseGmsClient<T> client = BaseGmsClient.this;
                client.getRemoteService(null, client.getScopes());
            } else if (BaseGmsClient.getConnectionFailedListener(BaseGmsClient.this) != null) {
                // A failure is dropped silently when no failure listener was given to the
                // constructor.
                BaseGmsClient.getConnectionFailedListener(BaseGmsClient.this).onConnectionFailed(result);
            }
        }
    }

    /**
     * Only causes 1 and 3 are named here. dump() also prints cause 2 as CAUSE_NETWORK_LOST.
     */
    @KeepForSdk
    public interface ConnectionCallbacks {

        @KeepForSdk
        int CAUSE_DEAD_OBJECT_EXCEPTION = 3;

        @KeepForSdk
        int CAUSE_SERVICE_DISCONNECTED = 1;

        @KeepForSdk
        void onConnected(@Nullable Bundle hint);

        @KeepForSdk
        void onConnectionSuspended(int cause);
    }

    @KeepForSdk
    public interface ConnectionProgressCallbacks {

        @KeepForSdk
        void onConnectionResult(@RecentlyNonNull ConnectionResult result);
    }

    @KeepForSdk
    public interface ListenerNotifier {

        @KeepForSdk
        void notifyListener();
    }

    @KeepForSdk
    public interface OnConnectionFailedListener {

        @KeepForSdk
        void onConnectionFailed(@RecentlyNonNull ConnectionResult result);
    }

    /**
     * Shared zero-length array. getApiFeatures returns it by default, and getRemoteService puts it
     * into every request.
     */
    public static final Feature[] EMPTY_FEATURES = new Feature[0];

    /**
     * Replaced by every connect() and notifyConnectionFailed() call, so the latest caller's
     * callbacks are the ones kept.
     */
    @RecentlyNonNull
    @VisibleForTesting
    public ConnectionProgressCallbacks connectionProgressCallbacks;

    public final Handler handler;
    public final int clientVersion;
    public final Context context;
    public final Looper looper;
    public final ServiceSupervisor supervisor;
    public final GoogleApiAvailabilityLight availability;
    /**
     * Monitor for every read or write of serviceBroker in this class.
     */
    public final Object brokerLock = new Object();
    /**
     * The list object is itself the monitor while disconnect() clears each entry and then empties
     * the list.
     */
    public final ArrayList<PendingListener<?>> pendingListeners = new ArrayList<>();

    @RecentlyNonNull
    @KeepForSdk
    public static final String[] KNOWN_SERVICE_NAMES = {
        "service_esmobile",
        "service_googleme"
    };

    /**
     * Only states 1, 4 and 5 are named. The connecting states 2 (remote) and 3 (local) appear only
     * as literals in setState, isConnecting and dump.
     */
    @KeepForSdk
    public static final int STATE_CONNECTED = 4;

    @KeepForSdk
    public static final int STATE_DISCONNECTED = 1;

    @KeepForSdk
    public static final int STATE_DISCONNECTING = 5;

    @RecentlyNonNull
    @KeepForSdk
    public static final String PENDING_INTENT_KEY = "pendingIntent";

    /**
     * getRemoteService uses this name, with type "com.google", when an account is required but
     * getAccount returns null.
     */
    @RecentlyNonNull
    @KeepForSdk
    public static final String DEFAULT_ACCOUNT_NAME = "<<default account>>";

    /**
     * Tags each connection and posted message. It rises in disconnect() and when connect()
     * replaces a still-bound connection, so a message from an earlier connection carries a smaller
     * value than the current one.
     */
    @RecentlyNonNull
    @VisibleForTesting
    public AtomicInteger generation = new AtomicInteger(0);

    /**
     * setState's check keeps this non-null exactly while connectionState is 4.
     */
    @Nullable
    @GuardedBy(value="mLock")
    public T service;

    /**
     * Sent as the descriptor in each GetServiceRequest and set through setServiceDescriptor. It is
     * volatile because it is written and read without a lock.
     */
    @Nullable
    public volatile String serviceDescriptor;

    @Nullable
    @GuardedBy(value="mServiceBrokerLock")
    public ServiceBroker serviceBroker;

    @Nullable
    @GuardedBy(value="mLock")
    public GmsServiceConnection serviceConnection;

    @Nullable
    public final ConnectionCallbacks connectionCallbacks;

    @Nullable
    public final String callerName;

    @Nullable
    public final OnConnectionFailedListener connectionFailedListener;

    /**
     * Starts at 1, so a new client reports disconnected until connect() is called.
     */
    @GuardedBy(value="mLock")
    public int connectionState = 1;

    @Nullable
    public ConnectionResult connectionResult = null;

    @Nullable
    public volatile String remoteName = null;

    /**
     * Set only by handleLocalConnectFailure while the state is 3. Once set,
     * isServiceClassAvailable returns false, and nothing in this class clears it.
     */
    public boolean localServiceFailed = false;

    /**
     * Written by setConnectionInfo and read without locking by getAvailableFeatures,
     * getTelemetryConfiguration and hasConnectionInfo.
     */
    @Nullable
    public volatile zzi connectionInfo = null;

    /**
     * These timestamps are wall-clock milliseconds. Zero means the event never happened, and
     * dump() skips that line.
     */
    public long lastSuspendedTime;

    public long lastFailedTime;

    /**
     * Rebuilt each time the state enters 2 or 3. The same spec is used later to unbind when the
     * state returns to 1.
     */
    @VisibleForTesting
    public ConnectionSpec connectionSpec;

    public int lastSuspendedCause;

    /**
     * Guards connectionState and service. setState, compareAndSetState and the state queries all
     * take it.
     */
    public final Object stateLock = new Object();

    public int lastFailedStatus;

    public long lastConnectedTime;

    /**
     * Uses the given handler and its looper as they are. callerName stays null here, so
     * getCallerName falls back to the context's class name.
     */
    @KeepForSdk
    @VisibleForTesting
    public BaseGmsClient(@RecentlyNonNull Context context, @RecentlyNonNull Handler handler, @RecentlyNonNull ServiceSupervisor supervisor, @RecentlyNonNull GoogleApiAvailabilityLight availability, int clientVersion, @Nullable ConnectionCallbacks connectionCallbacks, @Nullable OnConnectionFailedListener connectionFailedListener) {
        Preconditions.checkNotNull(context, "Context must not be null");
        this.context = context;
        Preconditions.checkNotNull(handler, "Handler must not be null");
        this.handler = handler;
        this.looper = handler.getLooper();
        Preconditions.checkNotNull(supervisor, "Supervisor must not be null");
        this.supervisor = supervisor;
        Preconditions.checkNotNull(availability, "API availability must not be null");
        this.availability = availability;
        this.clientVersion = clientVersion;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.callerName = null;
    }

    @KeepForSdk
    public BaseGmsClient(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, int clientId, @Nullable ConnectionCallbacks connectionCallbacks, @Nullable OnConnectionFailedListener connectionFailedListener, @Nullable String callerName) {
        this(context, looper, ServiceSupervisor.getInstance(context), GoogleApiAvailabilityLight.getInstance(), clientId, (ConnectionCallbacks)Preconditions.checkNotNull(connectionCallbacks), (OnConnectionFailedListener)Preconditions.checkNotNull(connectionFailedListener), callerName);
    }

    /**
     * A fresh ClientHandler on the given looper receives every message this class posts.
     */
    @KeepForSdk
    @VisibleForTesting
    public BaseGmsClient(@RecentlyNonNull Context context, @RecentlyNonNull Looper looper, @RecentlyNonNull ServiceSupervisor supervisor, @RecentlyNonNull GoogleApiAvailabilityLight availability, int clientVersion, @Nullable ConnectionCallbacks connectionCallbacks, @Nullable OnConnectionFailedListener connectionFailedListener, @Nullable String callerName) {
        Preconditions.checkNotNull(context, "Context must not be null");
        this.context = context;
        Preconditions.checkNotNull(looper, "Looper must not be null");
        this.looper = looper;
        Preconditions.checkNotNull(supervisor, "Supervisor must not be null");
        this.supervisor = supervisor;
        Preconditions.checkNotNull(availability, "API availability must not be null");
        this.availability = availability;
        this.handler = new ClientHandler(this, looper);
        this.clientVersion = clientVersion;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.callerName = callerName;
    }

    @RecentlyNonNull
    @KeepForSdk
    public final Looper getLooper() {
        return this.looper;
    }

    /**
     * Posts message 6 with the current generation in arg1 and the code in arg2. getRemoteService
     * uses code 3, CAUSE_DEAD_OBJECT_EXCEPTION, when the broker binder has died.
     */
    @KeepForSdk
    public void sendConnectionErrorMessage(int disconnectCode) {
        this.handler.sendMessage(this.handler.obtainMessage(6, this.generation.get(), disconnectCode));
    }

    /**
     * State 5 is checked before checkConnected, so a caller racing a disconnect gets
     * DeadObjectException instead of IllegalStateException. Any other non-connected state throws
     * IllegalStateException.
     */
    @RecentlyNonNull
    @KeepForSdk
    public final T getService() throws DeadObjectException {
        T current;
        Object lock = this.stateLock;
        synchronized (lock) {
            if (this.connectionState == 5) {
                throw new DeadObjectException();
            }
            this.checkConnected();
            current = this.service;
            Preconditions.checkNotNull(current, "Client is connected but service is null");
        }
        return current;
    }

    /**
     * Moving to state 2 starts a remote bind inside setState. The outcome arrives later through
     * the handler, not as a return value.
     */
    @KeepForSdk
    public void connect(@RecentlyNonNull ConnectionProgressCallbacks connectionProgressCallbacks) {
        Preconditions.checkNotNull(connectionProgressCallbacks, "Connection progress callbacks cannot be null.");
        this.connectionProgressCallbacks = connectionProgressCallbacks;
        this.setState(2, null);
    }

    /**
     * Posts message 1. Its arg1 is the last argument, which getRemoteService fills with the
     * current generation.
     */
    @KeepForSdk
    public void onPostInitComplete(int statusCode, @Nullable IBinder service, @Nullable Bundle resolutionIntent, int disconnectCode) {
        this.handler.sendMessage(this.handler.obtainMessage(1, disconnectCode, -1, new PostInitMessage(this, statusCode, service, resolutionIntent)));
    }

    @NonNull
    @KeepForSdk
    public abstract String getServiceDescriptor();

    @NonNull
    @KeepForSdk
    public abstract String getServiceClassName();

    @KeepForSdk
    public final void checkConnected() {
        if (!this.isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    /**
     * States 1, 2, 3 and 4 each trigger a side effect while stateLock is held. State 5 only
     * records the state and the null service.
     */
    public final void setState(int state, @Nullable T service) {
        // A service instance is present exactly when the state is connected.
        Preconditions.checkState((state == 4) == (service != null));
        Object lock = this.stateLock;
        synchronized (lock) {
            this.connectionState = state;
            this.service = service;
            // Going to disconnected unbinds the live connection, if there is one, with the spec it
            // was bound with, then forgets the connection.
            if (state == 1) {
                GmsServiceConnection connection = this.serviceConnection;
                if (connection != null) {
                    String action = this.connectionSpec.getAction();
                    Preconditions.checkNotNull(action);
                    this.supervisor.unbindService(action, this.connectionSpec.getPackageName(), this.connectionSpec.getBindFlags(), connection, this.getCallerName(), this.connectionSpec.isDynamicLookup());
                    this.serviceConnection = null;
                }
            } else if (state != 2 && state != 3) {
                // Entering connected runs the onServiceConnected hook while the lock is still
                // held.
                if (state == 4) {
                    Preconditions.checkNotNull(service);
                    this.onServiceConnected(service);
                }
            } else {
                // A connection left from an earlier connect is unbound first. Raising the
                // generation marks its pending messages as older than the new connection.
                GmsServiceConnection previousConnection = this.serviceConnection;
                if (previousConnection != null && this.connectionSpec != null) {
                    String previousAction = this.connectionSpec.getAction();
                    String previousPackage = this.connectionSpec.getPackageName();
                    StringBuilder stringBuilder = new StringBuilder(String.valueOf(previousAction).length() + 70 + String.valueOf(previousPackage).length());
                    stringBuilder.append("Calling connect() while still connected, missing disconnect() for ");
                    stringBuilder.append(previousAction);
                    stringBuilder.append(" on ");
                    stringBuilder.append(previousPackage);
                    Log.e("GmsClient", stringBuilder.toString());
                    String unbindAction = this.connectionSpec.getAction();
                    Preconditions.checkNotNull(unbindAction);
                    this.supervisor.unbindService(unbindAction, this.connectionSpec.getPackageName(), this.connectionSpec.getBindFlags(), previousConnection, this.getCallerName(), this.connectionSpec.isDynamicLookup());
                    this.generation.incrementAndGet();
                }
                // The new connection is created after any increment above, so it carries the
                // latest generation.
                GmsServiceConnection connection = new GmsServiceConnection(this, this.generation.get());
                this.serviceConnection = connection;
                // A local start action is used only while connecting locally.
                ConnectionSpec spec = this.connectionState != 3 || this.getStartServiceAction() == null ? new ConnectionSpec(this.getGmsPackageName(), this.getServiceClassName(), false, ServiceSupervisor.getDefaultBindFlags(), this.usesSecureService()) : new ConnectionSpec(this.getContext().getPackageName(), this.getStartServiceAction(), true, ServiceSupervisor.getDefaultBindFlags(), false);
                // connectionState already holds the new state at this point, so only state 3 with
                // a non-null start action selects the local spec. That spec uses this app's
                // package name with dynamic lookup on and secure service off, while every other
                // case uses the GMS package and the service class name.
                this.connectionSpec = spec;
                // A dynamic-lookup spec needs getMinApkVersion of at least 17895000. For example,
                // a subclass returning 17894999 with a local start action throws here while the
                // lock is held.
                if (spec.isDynamicLookup() && this.getMinApkVersion() < 17895000) {
                    String specAction = String.valueOf(this.connectionSpec.getAction());
                    StringBuilder message = new StringBuilder(specAction.length() + 120);
                    message.append("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: ");
                    message.append(specAction);
                    throw new IllegalStateException(message.toString());
                }
                ServiceSupervisor serviceSupervisor = this.supervisor;
                String action = this.connectionSpec.getAction();
                Preconditions.checkNotNull(action);
                String packageName = this.connectionSpec.getPackageName();
                int bindFlags = this.connectionSpec.getBindFlags();
                String caller = this.getCallerName();
                boolean dynamicLookup = this.connectionSpec.isDynamicLookup();
                // A bind that cannot start is not thrown. It is logged and reported as message 7
                // with code 16 for the current generation.
                if (!serviceSupervisor.bindService(new ConnectionConfig(action, packageName, bindFlags, dynamicLookup), connection, caller)) {
                    String failedAction = this.connectionSpec.getAction();
                    String failedPackage = this.connectionSpec.getPackageName();
                    StringBuilder error = new StringBuilder(String.valueOf(failedAction).length() + 34 + String.valueOf(failedPackage).length());
                    error.append("unable to connect to service: ");
                    error.append(failedAction);
                    error.append(" on ");
                    error.append(failedPackage);
                    Log.e("GmsClient", error.toString());
                    this.sendUnableToConnectMessage(16, null, this.generation.get());
                }
            }
        }
    }

    @RecentlyNullable
    @KeepForSdk
    public abstract T createServiceInterface(@RecentlyNonNull IBinder binder);

    /**
     * Stores the callbacks like connect(), then posts message 3 with the generation, the error
     * code and the optional resolution intent.
     */
    @KeepForSdk
    @VisibleForTesting
    public void notifyConnectionFailed(@RecentlyNonNull ConnectionProgressCallbacks connectionProgressCallbacks, int errorCode, @Nullable PendingIntent connectionResultPendingIntent) {
        Preconditions.checkNotNull(connectionProgressCallbacks, "Connection progress callbacks cannot be null.");
        this.connectionProgressCallbacks = connectionProgressCallbacks;
        this.handler.sendMessage(this.handler.obtainMessage(3, this.generation.get(), errorCode, connectionResultPendingIntent));
    }

    /**
     * Defaults to the library's own Play services version code. checkAvailabilityAndConnect and
     * the dynamic-lookup check in setState both use this value.
     */
    @KeepForSdk
    public int getMinApkVersion() {
        return GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    }

    @KeepForSdk
    public boolean requiresGooglePlayServices() {
        return false;
    }

    /**
     * A non-zero availability result means Play services is unusable. The client is forced to
     * disconnected and the failure is routed through DefaultConnectionProgress, which forwards it
     * to the failure listener.
     */
    @KeepForSdk
    public void checkAvailabilityAndConnect() {
        int result = this.availability.isGooglePlayServicesAvailable(this.context, this.getMinApkVersion());
        if (result != 0) {
            this.setState(1, null);
            this.notifyConnectionFailed(new DefaultConnectionProgress(), result, null);
            return;
        }
        this.connect(new DefaultConnectionProgress());
    }

    /**
     * Runs on a worker thread and makes a blocking binder call.
     */
    @WorkerThread
    @KeepForSdk
    public void getRemoteService(@Nullable IAccountAccessor accountAccessor, @RecentlyNonNull Set<Scope> scopes) {
        Bundle extraArgs = this.getExtraArgs();
        GetServiceRequest getServiceRequest = new GetServiceRequest(this.clientVersion, this.serviceDescriptor);
        getServiceRequest.d = this.context.getPackageName();
        getServiceRequest.g = extraArgs;
        // A null scope set leaves the request's scope array at its default. An empty set yields an
        // empty array.
        if (scopes != null) {
            getServiceRequest.f = scopes.toArray(new Scope[scopes.size()]);
        }
        // requiresAccount takes precedence over usesClientAccount. Only the required-account path
        // substitutes the placeholder account and attaches the accessor's binder.
        if (this.requiresAccount()) {
            Account account = this.getAccount();
            getServiceRequest.h = account == null ? new Account("<<default account>>", "com.google") : account;
            if (accountAccessor != null) {
                getServiceRequest.e = accountAccessor.asBinder();
            }
        } else if (this.usesClientAccount()) {
            getServiceRequest.h = this.getAccount();
        }
        getServiceRequest.i = EMPTY_FEATURES;
        getServiceRequest.j = this.getApiFeatures();
        if (this.requiresClientTelemetry()) {
            getServiceRequest.m = true;
        }
        Exception failure;
        try {
            // The broker call happens while brokerLock is held, so disconnect() cannot clear
            // serviceBroker until the call returns.
            synchronized (this.brokerLock) {
                ServiceBroker broker = this.serviceBroker;
                if (broker != null) {
                    broker.getService(new BrokerCallbacks(this, this.generation.get()), getServiceRequest);
                } else {
                    // With no broker, the request is dropped after a log line and no message is
                    // posted.
                    Log.w("GmsClient", "mServiceBroker is null, client disconnected");
                }
                return;
            }
        }
        catch (DeadObjectException deadObjectException) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", deadObjectException);
            this.sendConnectionErrorMessage(3);
            return;
        }
        catch (SecurityException securityException) {
            throw securityException;
        }
        catch (RemoteException remoteException) {
            failure = remoteException;
        }
        catch (RuntimeException runtimeException) {
            failure = runtimeException;
        }
        Log.w("GmsClient", "IGmsServiceBroker.getService failed", failure);
        // Other failures are reported as a post-init result with status 8 and no binder, stamped
        // with the current generation.
        this.onPostInitComplete(8, null, null, this.generation.get());
    }

    @RecentlyNonNull
    @KeepForSdk
    public Feature[] getApiFeatures() {
        return EMPTY_FEATURES;
    }

    /**
     * Reads under stateLock, so the result matches the last completed setState.
     */
    @KeepForSdk
    public boolean isConnected() {
        Object lock = this.stateLock;
        synchronized (lock) {
            return this.connectionState == 4;
        }
    }

    /**
     * True for both remote (2) and local (3) connecting.
     */
    @KeepForSdk
    public boolean isConnecting() {
        Object lock = this.stateLock;
        synchronized (lock) {
            int state = this.connectionState;
            return state == 2 || state == 3;
        }
    }

    /**
     * Called from setState while stateLock is held. Overrides must call super or lastConnectedTime
     * stops updating.
     */
    @CallSuper
    @KeepForSdk
    public void onServiceConnected(@RecentlyNonNull T service) {
        this.lastConnectedTime = System.currentTimeMillis();
    }

    /**
     * Records the cause code that dump() later prints by name.
     */
    @CallSuper
    @KeepForSdk
    public void onConnectionSuspended(int cause) {
        this.lastSuspendedCause = cause;
        this.lastSuspendedTime = System.currentTimeMillis();
    }

    /**
     * Stores the error code that dump() prints through CommonStatusCodes.getStatusCodeString.
     */
    @CallSuper
    @KeepForSdk
    public void onConnectionFailed(@RecentlyNonNull ConnectionResult result) {
        this.lastFailedStatus = result.getErrorCode();
        this.lastFailedTime = System.currentTimeMillis();
    }

    /**
     * Clients that are not sign-in APIs keep this default and throw.
     */
    @RecentlyNonNull
    @KeepForSdk
    public Intent getSignInIntent() {
        throw new UnsupportedOperationException("Not a sign in API");
    }

    /**
     * Returns null before a broker is set and after disconnect() clears it.
     */
    @RecentlyNullable
    @KeepForSdk
    public IBinder getServiceBinder() {
        Object lock = this.brokerLock;
        synchronized (lock) {
            IInterface broker = this.serviceBroker;
            if (broker == null) {
                return null;
            }
            return broker.asBinder();
        }
    }

    @RecentlyNullable
    @KeepForSdk
    public String getStartServiceAction() {
        return null;
    }

    /**
     * The generation is raised first, so messages already queued for the old connection carry a
     * smaller value. Listeners are cleared before they are dropped, the broker is cleared, and
     * setState(1) unbinds.
     */
    @KeepForSdk
    public void disconnect() {
        this.generation.incrementAndGet();
        synchronized (this.pendingListeners) {
            int size = this.pendingListeners.size();
            for (int i = 0; i < size; ++i) {
                this.pendingListeners.get(i).clearListener();
            }
            this.pendingListeners.clear();
        }
        synchronized (this.brokerLock) {
            this.serviceBroker = null;
        }
        this.setState(1, null);
    }

    @KeepForSdk
    public boolean requiresAccount() {
        return false;
    }

    /**
     * For example, the Handler-based constructor always leaves callerName null, so the context's
     * class name is used.
     */
    @RecentlyNonNull
    public final String getCallerName() {
        String name = this.callerName;
        return name == null ? this.context.getClass().getName() : name;
    }

    @KeepForSdk
    public boolean usesSecureService() {
        return false;
    }

    @KeepForSdk
    public boolean requiresVersionCheck() {
        return false;
    }

    @KeepForSdk
    public boolean requiresClientTelemetry() {
        return false;
    }

    /**
     * Notifies synchronously on the calling thread.
     */
    @KeepForSdk
    public void dispatchListener(@RecentlyNonNull ListenerNotifier listener) {
        listener.notifyListener();
    }

    /**
     * The state and service are snapshotted under stateLock and the broker under brokerLock
     * separately, so the two snapshots may come from different moments.
     */
    @KeepForSdk
    public void dump(@RecentlyNonNull String prefix, @RecentlyNonNull FileDescriptor fd, @RecentlyNonNull PrintWriter writer, @RecentlyNonNull String[] args) {
        int state;
        IInterface currentService;
        synchronized (this.stateLock) {
            state = this.connectionState;
            currentService = this.service;
        }
        IInterface broker;
        synchronized (this.brokerLock) {
            broker = this.serviceBroker;
        }
        writer.append(prefix).append("mConnectState=");
        // States outside 1 to 5 print UNKNOWN.
        if (state != 1) {
            if (state != 2) {
                if (state != 3) {
                    if (state != 4) {
                        if (state != 5) {
                            writer.print("UNKNOWN");
                        } else {
                            writer.print("DISCONNECTING");
                        }
                    } else {
                        writer.print("CONNECTED");
                    }
                } else {
                    writer.print("LOCAL_CONNECTING");
                }
            } else {
                writer.print("REMOTE_CONNECTING");
            }
        } else {
            writer.print("DISCONNECTED");
        }
        writer.append(" mService=");
        if (currentService == null) {
            writer.append("null");
        } else {
            // A service is shown as its descriptor and the hex identity hash of its binder.
            writer.append(this.getServiceDescriptor()).append("@").append(Integer.toHexString(System.identityHashCode(currentService.asBinder())));
        }
        writer.append(" mServiceBroker=");
        if (broker == null) {
            writer.println("null");
        } else {
            writer.append("IGmsServiceBroker@").println(Integer.toHexString(System.identityHashCode(broker.asBinder())));
        }
        // Times print in the device's default time zone with US digits. The extra 21 in each
        // builder's capacity fits a long of up to 20 characters plus one space.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        if (this.lastConnectedTime > 0L) {
            PrintWriter line = writer.append(prefix).append("lastConnectedTime=");
            long time = this.lastConnectedTime;
            String formatted = dateFormat.format(new Date(time));
            int length = String.valueOf(formatted).length();
            line.println(new StringBuilder(length + 21).append(time).append(" ").append(formatted).toString());
        }
        if (this.lastSuspendedTime > 0L) {
            writer.append(prefix).append("lastSuspendedCause=");
            int cause = this.lastSuspendedCause;
            // Causes 1, 2 and 3 print by name. Any other cause prints as its number.
            if (cause != 1) {
                if (cause != 2) {
                    if (cause != 3) {
                        writer.append(String.valueOf(cause));
                    } else {
                        writer.append("CAUSE_DEAD_OBJECT_EXCEPTION");
                    }
                } else {
                    writer.append("CAUSE_NETWORK_LOST");
                }
            } else {
                writer.append("CAUSE_SERVICE_DISCONNECTED");
            }
            PrintWriter line = writer.append(" lastSuspendedTime=");
            long time = this.lastSuspendedTime;
            String formatted = dateFormat.format(new Date(time));
            int length = String.valueOf(formatted).length();
            line.println(new StringBuilder(length + 21).append(time).append(" ").append(formatted).toString());
        }
        // The failure line appears only once onConnectionFailed has stored a timestamp.
        if (this.lastFailedTime > 0L) {
            writer.append(prefix).append("lastFailedStatus=").append(CommonStatusCodes.getStatusCodeString(this.lastFailedStatus));
            PrintWriter line = writer.append(" lastFailedTime=");
            long time = this.lastFailedTime;
            String formatted = dateFormat.format(new Date(time));
            int length = String.valueOf(formatted).length();
            line.println(new StringBuilder(length + 21).append(time).append(" ").append(formatted).toString());
        }
    }

    /**
     * Default is true. Nothing in this class checks the result.
     */
    @KeepForSdk
    public boolean isConnectionAllowed() {
        return true;
    }

    /**
     * Throws unless the client is connected and a spec has been built. The package is the bound
     * target, either the GMS package or this app's package for a local bind.
     */
    @RecentlyNonNull
    @KeepForSdk
    public String getConnectedPackageName() {
        if (this.isConnected()) {
            ConnectionSpec spec = this.connectionSpec;
            if (spec != null) {
                return spec.getPackageName();
            }
        }
        throw new RuntimeException("Failed to connect when checking package");
    }

    @RecentlyNullable
    @KeepForSdk
    public Account getAccount() {
        return null;
    }

    @KeepForSdk
    public boolean usesClientAccount() {
        return false;
    }

    /**
     * Returns null until setConnectionInfo has stored a connection info.
     */
    @RecentlyNullable
    @KeepForSdk
    public final Feature[] getAvailableFeatures() {
        zzi info = this.connectionInfo;
        if (info == null) {
            return null;
        }
        return info.b;
    }

    @KeepForSdk
    public int getClientVersion() {
        return this.clientVersion;
    }

    @KeepForSdk
    public boolean hasConnectionInfo() {
        return this.connectionInfo != null;
    }

    /**
     * Returns a new empty Bundle on each call, and getRemoteService calls it once per request.
     */
    @RecentlyNonNull
    @KeepForSdk
    public Bundle getExtraArgs() {
        return new Bundle();
    }

    @RecentlyNonNull
    @KeepForSdk
    public final Context getContext() {
        return this.context;
    }

    @RecentlyNullable
    @KeepForSdk
    public ConnectionTelemetryConfiguration getTelemetryConfiguration() {
        zzi info = this.connectionInfo;
        if (info == null) {
            return null;
        }
        return info.d;
    }

    @RecentlyNullable
    @KeepForSdk
    public Bundle getConnectionHint() {
        return null;
    }

    /**
     * The package targeted by the remote, non-local spec built in setState.
     */
    @RecentlyNonNull
    @KeepForSdk
    public String getGmsPackageName() {
        return "com.google.android.gms";
    }

    /**
     * Empty by default. DefaultConnectionProgress passes this set to getRemoteService.
     */
    @RecentlyNonNull
    @KeepForSdk
    public Set<Scope> getScopes() {
        return Collections.emptySet();
    }

    /**
     * Has no effect on a request already sent. Only later getRemoteService calls use the new
     * value.
     */
    @KeepForSdk
    public void setServiceDescriptor(@RecentlyNonNull String serviceDescriptor) {
        this.serviceDescriptor = serviceDescriptor;
    }

    @RecentlyNullable
    @KeepForSdk
    public String getRemoteName() {
        return this.remoteName;
    }

    /**
     * Changing the remote name drops the current connection, so the caller must connect again.
     */
    @KeepForSdk
    public void setRemoteName(@RecentlyNonNull String remoteName) {
        this.remoteName = remoteName;
        this.disconnect();
    }

    /**
     * Posts message 7 with the given generation in arg1 and a ConnectFailureMessage carrying the
     * disconnect code.
     */
    public final void sendUnableToConnectMessage(int disconnectCode, @Nullable Bundle extraArgs, int connectionGenerationId) {
        this.handler.sendMessage(this.handler.obtainMessage(7, connectionGenerationId, -1, new ConnectFailureMessage(this, disconnectCode, null)));
    }

    /**
     * The static helpers below give any code holding a client reference access to its fields and
     * locks.
     */
    public static boolean getLocalServiceFailed(BaseGmsClient client) {
        return client.localServiceFailed;
    }

    public static ArrayList getPendingListeners(BaseGmsClient client) {
        return client.pendingListeners;
    }

    /**
     * setState re-enters stateLock, which Java monitors allow, so the check and the change happen
     * atomically. For example, with expectedState 2 after disconnect() has set 1, this returns
     * false and nothing changes.
     */
    public static boolean compareAndSetState(BaseGmsClient client, int expectedState, int newState, IInterface service) {
        synchronized (client.stateLock) {
            boolean changed;
            if (client.connectionState != expectedState) {
                changed = false;
            } else {
                client.setState(newState, service);
                changed = true;
            }
            return changed;
        }
    }

    /**
     * When client telemetry is required, the root configuration from the info's telemetry
     * configuration, or null if there is none, is passed to the shared RootTelemetryConfigManager.
     */
    public static void setConnectionInfo(BaseGmsClient client, zzi info) {
        client.connectionInfo = info;
        if (client.requiresClientTelemetry()) {
            ConnectionTelemetryConfiguration configuration = info.d;
            RootTelemetryConfigManager.getInstance().zza(configuration == null ? null : configuration.getRootTelemetryConfiguration());
        }
    }

    /**
     * True only when no local connection has failed, the descriptor and start action are both
     * non-empty, and a class with the descriptor's name loads on this classpath.
     */
    public static boolean isServiceClassAvailable(BaseGmsClient client) {
        boolean available = false;
        if (!client.localServiceFailed && !TextUtils.isEmpty(client.getServiceDescriptor()) && !TextUtils.isEmpty(client.getStartServiceAction())) {
            try {
                Class.forName(client.getServiceDescriptor());
                available = true;
            }
            catch (ClassNotFoundException classNotFoundException) {
                // The service class is not on the local classpath.
            }
        }
        return available;
    }

    /**
     * A failure while connecting locally (state 3) sets localServiceFailed and posts message 5.
     * Any other state posts message 4. Both carry the current generation and code 16.
     */
    public static void handleLocalConnectFailure(BaseGmsClient client, int code) {
        int state;
        synchronized (client.stateLock) {
            state = client.connectionState;
        }
        int what;
        if (state == 3) {
            client.localServiceFailed = true;
            what = 5;
        } else {
            what = 4;
        }
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(what, client.generation.get(), 16));
    }

    public static ConnectionResult setConnectionResult(BaseGmsClient client, ConnectionResult connectionResult) {
        client.connectionResult = connectionResult;
        return connectionResult;
    }

    public static ConnectionCallbacks getConnectionCallbacks(BaseGmsClient client) {
        return client.connectionCallbacks;
    }

    public static ServiceBroker setServiceBroker(BaseGmsClient client, ServiceBroker serviceBroker) {
        client.serviceBroker = serviceBroker;
        return serviceBroker;
    }

    public static ConnectionResult getConnectionResult(BaseGmsClient client) {
        return client.connectionResult;
    }

    /**
     * The service argument is ignored and null is always passed, so state 4 would fail setState's
     * check. Use this only for states without a service.
     */
    public static void setStateNoService(BaseGmsClient client, int state, IInterface service) {
        client.setState(state, null);
    }

    public static Object getBrokerLock(BaseGmsClient client) {
        return client.brokerLock;
    }

    public static OnConnectionFailedListener getConnectionFailedListener(BaseGmsClient client) {
        return client.connectionFailedListener;
    }
}
