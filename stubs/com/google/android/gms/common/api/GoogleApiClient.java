// Stand-in for Google Play services' API client: there is no account service here, so connect()
// signs in at once and reports onConnected, unless a test has set a sign-in failure.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {
    private static ConnectionResult signInFailure = null;
    private final List<ConnectionCallbacks> callbacks;
    private final List<OnConnectionFailedListener> failedListeners;
    private boolean connected = false;

    private GoogleApiClient(List<ConnectionCallbacks> callbacks, List<OnConnectionFailedListener> failedListeners) {
        this.callbacks = callbacks;
        this.failedListeners = failedListeners;
    }

    /** Test switch: while set, connect() reports this failure, as when no account is signed in. */
    public static void setSignInFailure(ConnectionResult failure) {
        signInFailure = failure;
    }

    public void connect() {
        Log.d("GoogleApiClient", "connect");
        if (signInFailure != null) {
            for (OnConnectionFailedListener listener : failedListeners) {
                listener.onConnectionFailed(signInFailure);
            }
            return;
        }
        // Connects at once and calls onConnected synchronously with a null hint, while the real
        // client connects asynchronously.
        connected = true;
        for (ConnectionCallbacks callback : callbacks) {
            callback.onConnected(null);
        }
    }

    public void disconnect() {
        Log.d("GoogleApiClient", "disconnect");
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        private final List<ConnectionCallbacks> callbacks = new ArrayList<ConnectionCallbacks>();
        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<OnConnectionFailedListener>();

        public Builder(Context context) {
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callback) {
            callbacks.add(callback);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
            return this;
        }

        /**
         * Only logs the name, whereas the real Builder takes an Api object and registers it for
         * the connection.
         */
        public Builder addApi(String api) {
            Log.d("GoogleApiClient", "addApi " + api);
            return this;
        }

        public Builder addScope(String scope) {
            Log.d("GoogleApiClient", "addScope " + scope);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(callbacks, failedListeners);
        }
    }
}
