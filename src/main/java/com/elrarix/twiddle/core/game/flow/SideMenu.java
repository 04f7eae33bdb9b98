/*
 * Builds the settings drawer: a background, a Facebook login toggle, music and sound toggles, an
 * about button and three social buttons. The music and sound buttons start checked from Settings,
 * and their toggle listeners write Settings and set the checked state back. updateFacebookToggle
 * sets the Facebook toggle's image and listeners, and calling it again resyncs them after the
 * session changes. The toggle shows fbOff while logged in and fbOn while logged out.
 */
package com.elrarix.twiddle.core.game.flow;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.elrarix.twiddle.core.Settings;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.facebook.FacebookService;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;

public final class SideMenu extends Group {

    final FacebookService facebookService;
    /**
     * Package-private because FacebookClickListener swaps its drawable on logout.
     */
    Image facebookToggle;
    /**
     * musicButton and soundButton are package-private because MusicToggleListener and
     * SoundToggleListener set their checked state.
     */
    Button musicButton, soundButton,
            aboutButton;
    private Button facebookButton,
            twitterButton, gplusButton;

    public SideMenu( final FacebookService facebookService ) {

        super();
        this.facebookService = facebookService;

        // installs the menu background
        addActor(TwiddleGame.getGameAssets().createImage("drawerBase"));

        // fb toggle button
        {
            // The image name chosen here agrees with the drawable that updateFacebookToggle sets
            // next.
            facebookToggle = TwiddleGame.getGameAssets().createImage(facebookService.isLoggedIn() ? "fbOff" : "fbOn");
            facebookToggle.setPosition(36, 180);

            // Needed even though the image was just chosen, because this call is what attaches the
            // feedback and click listeners.
            updateFacebookToggle(facebookService);

            // add facebook toggle
            addActor( facebookToggle );
        }

        // music, sound toggles
        {
            
            // === Music
            musicButton = TwiddleGame.getGameAssets().createButton(
                    "musicOff", "musicOn", "musicOn"
            );

            musicButton.addListener(new ButtonFeedbackListener( musicButton ));
            musicButton.setPosition(312, 336);
            // Starts from Settings.music, the same value MusicToggleListener writes back after
            // each toggle.
            musicButton.setChecked( Settings.getInstance().music );

            musicButton.addListener( new MusicToggleListener(this) );

            addActor (musicButton );

            // Sound

            soundButton = TwiddleGame.getGameAssets().createButton(
                    "soundOff", "soundOn", "soundOn"
            );
            soundButton.setPosition(36, 336);
            soundButton.addListener(new ButtonFeedbackListener( soundButton ));

            // Starts from Settings.sfx, the value SoundToggleListener writes back.
            soundButton.setChecked( Settings.getInstance().sfx );

            soundButton.addListener( new SoundToggleListener( this ) );

            addActor( soundButton );

        }

        // about button
        {
            aboutButton = TwiddleGame.getGameAssets().createButton("aboutBtn", "aboutBtn" );
            aboutButton.addListener(new ButtonFeedbackListener( aboutButton ));
            aboutButton.setPosition(36, 24);
            
            addActor(aboutButton);
        }



        // social buttons

        // facebook
        {
            facebookButton = TwiddleGame.getGameAssets().createButton(
                    "fbButton" , "fbButton");

            facebookButton.addListener( new ButtonFeedbackListener(facebookButton));

            facebookButton.addListener(new FacebookAction(this));
            // The three social buttons share y 492 and step 180 apart in x: 72, 252, 432.
            facebookButton.setPosition(72, 492);

            addActor(facebookButton);
        }

        // twitter
        {
            twitterButton = TwiddleGame.getGameAssets().createButton("twitterButton" , "twitterButton");

            twitterButton.addListener(new ButtonFeedbackListener(twitterButton));

            twitterButton.addListener(new TwitterAction(this));
            twitterButton.setPosition(252, 492);

            addActor(twitterButton);
        }

        // google plus
        {
            gplusButton = TwiddleGame.getGameAssets().createButton("gplusButton" , "gplusButton");

            gplusButton.addListener(new ButtonFeedbackListener(gplusButton));

            gplusButton.addListener(new GooglePlusAction(this));
            gplusButton.setPosition(432, 492);

            addActor(gplusButton);
        }

    }

    /**
     * Loads a fresh image from createImage only to take its drawable. The click listener is bound
     * to the service passed in, not to the facebookService field.
     */
    public final void updateFacebookToggle(final FacebookService facebookService) {

        // update facebook toggle state
        if( facebookService.isLoggedIn() ) {
            facebookToggle.setDrawable( TwiddleGame.getGameAssets().createImage("fbOff").drawable );
        } else {
            facebookToggle.setDrawable( TwiddleGame.getGameAssets().createImage("fbOn").drawable );
        }

        // Clearing first stops repeat calls from stacking listeners; afterwards the toggle holds
        // exactly the two listeners added below.
        facebookToggle.clearListeners();

        facebookToggle.addListener(new ButtonFeedbackListener(facebookToggle));
        facebookToggle.addListener(new FacebookClickListener(this, facebookService));
    }
}
