/*
 * Handles the answer to PlayServicesImpl.loadQuests: casts the result to LoadQuestsResult and
 * passes the found flag to the game callback once.
 */
package com.elrarix.bombnom.android.games;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.quest.Quest;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.online.Callback;

/**
 * Reports whether any loaded quest has getState() equal to 2.
 */
final class QuestLoadCallback
    implements ResultCallback
{
    final PlayGamesClient client;
    final Callback callback;

    QuestLoadCallback( final PlayGamesClient client, final Callback callback )
    {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onResult( final Result result )
    {
        boolean found = false;
        // Every quest is checked and each match is logged. found is never reset, so one match is
        // enough, and an empty list gives false.
        for( final Quest next :
             ((com.google.android.gms.games.quest.Quests.LoadQuestsResult)result).getQuests() ){
            if( next.getState() == 2 ){
                TwiddleGame.logDebug( "Quest state " + next.getState() );
                found = true;
            }
        }
        // found is boxed to a Boolean for onSuccess.
        callback.onSuccess( found );
    }
}
