// Stand-in for the Play Games sample helper: starts a connection failure's resolution or shows the
// error in a dialog.
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.IntentSender;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public class BaseGameUtils {

    /** Returns true when a resolution was started; otherwise shows the message and returns false. */
    public static boolean resolveConnectionFailure(Activity activity, GoogleApiClient client, ConnectionResult result,
                                                   int requestCode, String fallbackErrorMessage) {
        if (result.hasResolution()) {
            try {
                result.startResolutionForResult(activity, requestCode);
                return true;
            } catch (IntentSender.SendIntentException e) {
                // The resolution is gone: try to connect again.
                client.connect();
                return false;
            }
        }
        // The sample helper first tries the error dialog from Play services.
        showAlert(activity, fallbackErrorMessage);
        return false;
    }

    public static void showActivityResultError(Activity activity, int requestCode, int resultCode, int errorDescription) {
        // Ignores resultCode, whereas the sample picks its message by resultCode and falls back to
        // errorDescription.
        showAlert(activity, activity.getString(errorDescription));
    }

    private static void showAlert(Activity activity, String message) {
        new AlertDialog.Builder(activity).setMessage(message).setNeutralButton(android.R.string.ok, null).show();
    }
}
