// Stand-in for Google Play Games: scores and achievements are logged, not sent to any server.
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public class Games {
    public static final String API = "Games.API";
    public static final String SCOPE_GAMES = "Games.SCOPE_GAMES";

    public static class Leaderboards {
        public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
        }

        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            // Only logs, whereas Play Games submits the score to the leaderboard.
            Log.d("Games", "submitScore " + leaderboardId + " " + score);
        }
    }

    public static class Achievements {
        public static void unlock(GoogleApiClient client, String achievementId) {
            Log.d("Games", "unlock " + achievementId);
        }
    }
}
