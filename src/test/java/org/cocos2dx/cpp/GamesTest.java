/*
 * Drives AppActivity's Google Play Games flow through the GoogleApiClient failure switch and the
 * activity lifecycle. A failed automatic sign-in on return from the background shows an error
 * dialog, and the Games button then offers a sign-in dialog. Connection failures and sign-in
 * results enter through onConnectionFailed and onActivityResult. Success is judged by the Games
 * and GoogleApiClient log tags: submitScore and unlock lines appear only while signed in.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import jp.j_o_e.YakinikuGirls.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

/** Google Play Games sign-in, leaderboards, scores and achievements. */
public class GamesTest extends AppActivityTestBase {

    /**
     * ShadowAlertDialog keeps only the most recent dialog, so read it right after the step that
     * opens it.
     */
    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static String latestMessage() {
        return shadowOf(latestDialog()).getMessage().toString();
    }

    /** Returns from the background with no account signed in: the automatic sign-in fails. */
    private void returnSignedOut() {
        // The next connect fails with this result, which carries no resolution PendingIntent, so
        // the error dialog is shown instead of a resolution screen.
        GoogleApiClient.setSignInFailure(new ConnectionResult(4, null));
        // Walking the activity back to resumed triggers the automatic sign-in, which then meets
        // the failure set above.
        controller.pause().stop().restart().resume();
    }

    private int connects() {
        // Counting connect lines before and after a step shows whether that step tried to connect.
        return Collections.frequency(logs("GoogleApiClient"), "connect");
    }

    /**
     * While signed out, opening Games must show the sign-in dialog; the chosen button is clicked
     * and the looper is idled so its listener runs.
     */
    private void signInThroughDialog(int button) {
        AppActivity.openGooglePlayGame();
        assertEquals(activity.getString(R.string.ggs_dialog_title), shadowOf(latestDialog()).getTitle().toString());
        latestDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startAndReturnSignInSoScoresReachLeaderboards() {
        // The first score already lands because setup connected with no failure set; after stop
        // and restart the client reconnects and the second score lands too.
        AppActivity.sendScoreToLeaderBoard("board", 100);
        controller.pause().stop().restart().resume();
        AppActivity.sendScoreToLeaderBoard("board", 200);
        assertEquals(Arrays.asList("submitScore board 100", "submitScore board 200"), logs("Games"));
    }

    @Test
    public void dialogCancelStaysSignedOut() {
        returnSignedOut();
        assertEquals(activity.getString(R.string.signin_other_error), latestMessage());
        int connects = connects();
        signInThroughDialog(DialogInterface.BUTTON_NEGATIVE);
        AppActivity.sendScoreToLeaderBoard("board", 100);
        AppActivity.unlockAchievement("first_win");
        // Cancel leaves the connect count unchanged, and score and achievement calls made while
        // signed out log nothing under Games.
        assertEquals(connects, connects());
        assertTrue(logs("Games").isEmpty());
    }

    @Test
    public void dialogOkSignsInThenLeaderboardsScoresAndAchievementsWork() {
        returnSignedOut();
        // Clearing the failure lets the dialog's OK connect.
        GoogleApiClient.setSignInFailure(null);
        signInThroughDialog(DialogInterface.BUTTON_POSITIVE);
        // Once signed in, the Games button opens leaderboards for result with request code 10003
        // instead of the dialog.
        AppActivity.openGooglePlayGame();
        ShadowActivity.IntentForResult leaderboards = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(10003, leaderboards.requestCode);
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", leaderboards.intent.getAction());

        AppActivity.sendScoreToLeaderBoard("board", 100);
        AppActivity.unlockAchievement("first_win");
        assertEquals(Arrays.asList("submitScore board 100", "unlock first_win"), logs("Games"));
    }

    @Test
    public void failureWithResolutionStartsItOnce() {
        PendingIntent first = PendingIntent.getActivity(activity, 1, new Intent("first"), PendingIntent.FLAG_IMMUTABLE);
        PendingIntent second = PendingIntent.getActivity(activity, 2, new Intent("second"), PendingIntent.FLAG_IMMUTABLE);
        activity.onConnectionFailed(new ConnectionResult(4, first));
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        // A second failure while the first resolution is pending must not start another, so the
        // last sender request stays the first, with request code 9001.
        activity.onConnectionFailed(new ConnectionResult(4, second));

        assertEquals(9001, request.requestCode);
        assertSame(request, shadowOf(activity).getLastIntentSenderRequest());
    }

    @Test
    public void failureWithoutResolutionShowsError() {
        activity.onConnectionFailed(new ConnectionResult(8, null));
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
        assertEquals(activity.getString(R.string.signin_other_error), latestMessage());
    }

    @Test
    public void signInResultConnectsOrShowsFailure() {
        returnSignedOut();
        GoogleApiClient.setSignInFailure(null);
        // 9001 is the resolution request code; RESULT_CANCELED shows signin_failure and leaves the
        // client signed out, so the score of 100 logs nothing.
        activity.onActivityResult(9001, Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.signin_failure), latestMessage());
        AppActivity.sendScoreToLeaderBoard("board", 100);
        assertTrue(logs("Games").isEmpty());

        // RESULT_OK makes the activity connect, now with no failure set, so only the later score
        // of 200 is logged.
        activity.onActivityResult(9001, Activity.RESULT_OK, null);
        AppActivity.sendScoreToLeaderBoard("board", 200);
        assertEquals(Arrays.asList("submitScore board 200"), logs("Games"));
    }
}
