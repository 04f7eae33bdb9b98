package com.elrarix.bombnom.android.games;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.quest.Quest;
import com.elrarix.twiddle.android.TwiddleActivity;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.game.flow.DialogQueue;
import com.elrarix.twiddle.core.popup.RewardDialog;
import com.elrarix.twiddle.core.popup.RewardDialogBuilder;
import com.elrarix.twiddle.core.hooks.QuestRewards;

import java.util.Collection;
import java.util.LinkedList;

/**
 * Quest completions arrive outside the game loop, so the reward dialogs
 * are collected here under a lock and handed to the task queue whenever
 * the game polls this handler.
 */
public final class QuestRewardQueue
    implements com.google.android.gms.games.quest.QuestUpdateListener, QuestRewards
{
    /**
     * Guarded by its own monitor. onQuestCompleted() adds built RewardDialogs from outside the game
     * loop, and handle() drains them.
     */
    private final Collection pendingDialogs = new LinkedList();

    private final TwiddleActivity activity;

    public QuestRewardQueue( final TwiddleActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public void onQuestCompleted( final Quest quest )
    {
        // Building the dialog, the claim call and the reward all happen under the lock, so
        // handle() cannot drain halfway through a completion.
        synchronized( this.pendingDialogs ){
            TwiddleGame.logDebug( "Quest complete" );
            final RewardDialogBuilder builder =
                new RewardDialogBuilder(
                    "The Weekly Quest Is Complete",
                    "The Weekly quest is complete\n" + "Wowsers,that was amazing!\n" + "You have just been rewarded " +
                        "10000 coins\n" + "for all your hard work! Way to go!" );
            final com.badlogic.gdx.scenes.scene2d.ui.Button awesomeButton =
                RewardDialog.createAwesomeButton( "Awesome!" );
            awesomeButton.addListener( new ButtonFeedbackListener( awesomeButton ) );
            builder.rewardIcon = TwiddleGame.getGameAssets().createImage( "questsIcon" );
            builder.isFree = true;
            this.pendingDialogs.add( builder.addLeftActor( awesomeButton ).build() );

            TwiddleGame.logDebug( "Claiming!" );

            // This runs after the dialog is queued, so a failure here still leaves the dialog
            // pending.
            Games.Quests.claim( this.activity.apiClient, quest.getQuestId(),
                       quest.getCurrentMilestone().getMilestoneId() );
            // The amount matches the 10000 in the dialog text, so change both together.
            GameState.addGems( 10000 );
            // Saved after addGems, so the save includes the reward.
            TwiddleGame.cloudSave.save();
        }
    }

    @Override
    public void handle( final DialogQueue queue )
    {
        // The unlocked isEmpty check only skips the lock when the list is empty. A dialog added
        // right after the check is picked up on the next poll.
        if( !this.pendingDialogs.isEmpty() ){
            TwiddleGame.logDebug( "Getting dialog from the queue" );
            synchronized( this.pendingDialogs ){
                // Dialogs are enqueued in arrival order. The list is then cleared under the same
                // lock, so none is enqueued twice.
                for( final Object next : this.pendingDialogs ){
                    queue.enqueue( (RewardDialog)next );
                }
                this.pendingDialogs.clear();
            }
        }
    }
}
