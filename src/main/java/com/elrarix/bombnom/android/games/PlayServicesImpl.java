/*
 * Bridges the game's PlayServices hooks to Play Games leaderboards, achievements, events and
 * quests. It uses the PlayGamesClient's activity both for its apiClient and to turn string
 * resource ids into Play Games ids. Score and achievement updates run only while the client is
 * signed in, and event counts rely on incrementEvent's own check. The screen and quest calls make
 * no check at all. Quest loads are answered asynchronously through QuestLoadCallback.
 */
package com.elrarix.bombnom.android.games;

import com.google.android.gms.games.Games;
import com.elrarix.twiddle.R;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.board.Round;
import com.elrarix.twiddle.core.match.ResultInfo;
import com.elrarix.twiddle.core.hooks.PlayServices;
import com.elrarix.twiddle.core.online.Callback;

public final class PlayServicesImpl
    implements PlayServices
{
    private final PlayGamesClient gamesClient;

    public PlayServicesImpl( final PlayGamesClient gamesClient )
    {
        this.gamesClient = gamesClient;
    }

    /**
     * Looks up the leaderboard id from the string resource and has no sign-in check of its own, so
     * callers must gate it as submitScores does.
     */
    private void submitLeaderboardScore( final int leaderboardID, final long score )
    {
        Games.Leaderboards.submitScore( this.gamesClient.activity.apiClient,
                 this.gamesClient.activity.getString( leaderboardID ), score );
    }

    @Override
    public void submitScores()
    {
        // When signed out nothing is sent; the next signed-in call submits the current totals from
        // GameState.
        if( this.gamesClient.isSignedIn() ){
            // getXp() is unboxed with longValue() because the score parameter is a long.
            this.submitLeaderboardScore( R.string.leaderboard_experience, GameState.getXp().longValue() );
            this.submitLeaderboardScore( R.string.leaderboard_kills, GameState.getTotalKills() );
            this.submitLeaderboardScore( R.string.leaderboard_round_wins, GameState.getTotalRoundsWon() );
            this.submitLeaderboardScore( R.string.leaderboard_tournament_wins, GameState.getTotalTournamentsWon() );
        }
    }

    /**
     * Unlock and reveal, like the score submit, resolve the id from a string resource and do no
     * sign-in check of their own.
     */
    private void unlockAchievement( final int achievementID )
    {
        Games.Achievements.unlock( this.gamesClient.activity.apiClient,
                 this.gamesClient.activity.getString( achievementID ) );
    }

    private void revealAchievement( final int achievementID )
    {
        Games.Achievements.reveal( this.gamesClient.activity.apiClient,
                 this.gamesClient.activity.getString( achievementID ) );
    }

    /**
     * Each flag picks its own achievements and the checks are not exclusive, so one call can
     * unlock several. Example: wasKilled true, playerCount 0 and a final round unlock
     * first_round_win, they_did_it_for_you and first_tournament_win, and reveal three.
     */
    @Override
    public void unlockAchievements( final ResultInfo result, final Round finishedRound,
                             final boolean wasKilled, final int playerCount )
    {
        if( this.gamesClient.isSignedIn() ){
            if( wasKilled ){
                revealAchievement( R.string.achievement_10_wins );
                revealAchievement( R.string.achievement_coming_back_for_more );
                unlockAchievement( R.string.achievement_first_round_win );
                // Checked only inside the wasKilled branch, whereas the playerCount > 0 check
                // below runs either way.
                if( playerCount == 0 ){
                    unlockAchievement( R.string.achievement_they_did_it_for_you );
                }
                if( finishedRound.isFinal() ){
                    unlockAchievement( R.string.achievement_first_tournament_win );
                    revealAchievement( R.string.achievement_win_10_tournaments );
                }
                if( !result.hasLaidBombs() ){
                    unlockAchievement( R.string.achievement_didnt_lift_a_finger );
                }
            }
            if( playerCount > 0 ){
                unlockAchievement( R.string.achievement_first_kill );
            }
            // fun_hog is unlocked only through allMaxed. Otherwise each maxed stat unlocks its own
            // achievement, so hasMaxBombs alone gives just bomb_bonanaza.
            if( result.allMaxed ){
                unlockAchievement( R.string.achievement_fun_hog );
                unlockAchievement( R.string.achievement_bomb_bonanaza );
                unlockAchievement( R.string.achievement_flameout );
                unlockAchievement( R.string.achievement_zooooom );
            }else{
                if( result.hasMaxBombs() ){
                    unlockAchievement( R.string.achievement_bomb_bonanaza );
                }
                if( result.hasMaxFlames() ){
                    unlockAchievement( R.string.achievement_flameout );
                }
                if( result.hasMaxSpeed() ){
                    unlockAchievement( R.string.achievement_zooooom );
                }
            }
            if( result.killedBySelf ){
                unlockAchievement( R.string.achievement_youre_your_own_worse_enemy );
            }
        }
    }

    @Override
    public void showAchievements()
    {
        // Opens the achievements screen without a sign-in check. The request codes 8700, 8710 and
        // 8720 keep the three screens apart.
        this.gamesClient.activity.startActivityForResult(
            Games.Achievements.getAchievementsIntent( this.gamesClient.activity.apiClient ),
            8700 );
    }

    @Override
    public void countBombsLaid( final int count )
    {
        // Not gated here, because incrementEvent checks isSignedIn itself.
        this.gamesClient.incrementEvent( R.string.event_lay_a_bomb,
                                           count );
    }

    @Override
    public void countKills( final int count )
    {
        this.gamesClient.incrementEvent( R.string.event_killed_a_bomb_nom,
                                           count );
    }

    @Override
    public void showLeaderboards()
    {
        this.gamesClient.activity.startActivityForResult(
            Games.Leaderboards.getAllLeaderboardsIntent( this.gamesClient.activity.apiClient ),
            8710 );
    }

    @Override
    public void showQuests()
    {
        // quest state selectors
        this.gamesClient.activity.startActivityForResult(
            Games.Quests.getQuestsIntent(
                this.gamesClient.activity.apiClient,
                new int[]{ 2, 3, 4, 101 } ),
             8720 );
    }

    /**
     * Round and tournament counters always add exactly 1 per call.
     */
    @Override
    public void countRoundPlayed()
    {
        this.gamesClient.incrementEvent( R.string.event_played_a_round, 1 );
    }

    @Override
    public void countRoundWon()
    {
        this.gamesClient.incrementEvent( R.string.event_rounds_won, 1 );
    }

    @Override
    public void countTournamentWon()
    {
        this.gamesClient.incrementEvent( R.string.event_win_a_tournament, 1 );
    }

    /**
     * Asks only for quests matching selector 2, unlike the four selectors of showQuests, and makes
     * no sign-in check. The result goes to QuestLoadCallback, which reports back to callback.
     */
    @Override
    public void loadQuests( final Callback callback )
    {
        Games.Quests.load(
            this.gamesClient.activity.apiClient,
            new int[]{ 2 }  )
            .setResultCallback(new QuestLoadCallback( this.gamesClient, callback ));
    }
}
