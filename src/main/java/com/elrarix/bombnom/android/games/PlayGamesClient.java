package com.elrarix.bombnom.android.games;

import android.net.Uri;

import com.google.android.gms.games.Games;
import com.elrarix.twiddle.android.TwiddleActivity;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.hooks.SignInListener;
import com.elrarix.twiddle.core.hooks.PlayGames;
import com.elrarix.twiddle.core.online.Callback;

public final class PlayGamesClient
    implements PlayGames
{
    /**
     * One executor serves every image request from this client. loadPlayerImage returns what it
     * hands back for the submitted loader.
     */
    private final com.badlogic.gdx.utils.async.AsyncExecutor executor = new com.badlogic.gdx.utils.async.AsyncExecutor();

    final TwiddleActivity activity;

    public PlayGamesClient( final TwiddleActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public com.badlogic.gdx.utils.async.AsyncResult loadPlayerImage( final Callback callback )
    {
        TwiddleGame.logDebug( "Requesting current player image" );
        final Uri uri = Games.Players.getCurrentPlayer( this.activity.apiClient ).getIconImageUri();

        TwiddleGame.logDebug( "Requesting image " + uri );

        return executor.submit( new ProfileImageLoader( activity, uri, callback ) );
    }

    public SignInListener listener;

    public void incrementEvent( final int eventID, final int count )
    {
        if( isSignedIn() ){
            Games.Events.increment( activity.apiClient, activity.getString( eventID ), count );
        }
    }

    @Override
    public void signIn( final SignInListener currentListener )
    {
        // A connection is started only when neither isConnecting() nor isSignedIn() holds, so a
        // call in either state starts no second attempt. resolving is set before the call.
        if( !this.activity.apiClient.isConnecting() && !this.activity.apiClient.isConnected() ){
            this.activity.resolving = true;
            this.activity.apiClient.connect();
        }
        // The listener is replaced even when no connection attempt is made.
        this.listener = currentListener;
    }

    @Override
    public boolean isConnecting()
    {
        return this.activity.apiClient.isConnecting();
    }

    @Override
    public boolean isSignedIn()
    {
        return activity.apiClient.isConnected();
    }

    @Override
    public String getPlayerName()
    {
        // When disconnected this falls back to a fixed label and never queries the API.
        return isSignedIn() ? Games.Players.getCurrentPlayer( activity.apiClient ).getDisplayName() : "Player One";
    }
}
