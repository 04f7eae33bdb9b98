package com.elrarix.twiddle.core.game.flow;

import com.badlogic.gdx.h.a.b.a_2;
import com.badlogic.gdx.h.a.b.j;
import com.badlogic.gdx.h.a.e;
import com.elrarix.twiddle.core.Settings;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.facebook.FacebookService;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;

/**
 * Drawer with the Facebook, music, sound, about and social buttons. Button states are read once
 * here from FacebookService and Settings; the listeners keep them in step afterwards.
 */
public final class SideMenu extends e {

    final FacebookService facebookService;
    j facebookToggle;
    a_2 musicButton, soundButton,
            aboutButton;
    private a_2 facebookButton,
            twitterButton, gplusButton;

    public SideMenu( final FacebookService facebookService ) {

        super();
        this.facebookService = facebookService;

        // installs the menu background
        b(TwiddleGame.getGameAssets().image("drawerBase"));

        // fb toggle button
        {
            // Logged in shows fbOff and logged out shows fbOn. updateFacebookToggle applies the
            // same rule, so change both together.
            facebookToggle = TwiddleGame.getGameAssets().image(facebookService.isLoggedIn() ? "fbOff" : "fbOn");
            facebookToggle.a(36, 180);

            updateFacebookToggle(facebookService);

            // add facebook toggle
            b( facebookToggle );
        }

        // music, sound toggles
        {
            
            // === Music
            musicButton = TwiddleGame.getGameAssets().createButton(
                    "musicOff", "musicOn", "musicOn"
            );

            musicButton.a(new ButtonFeedbackListener( musicButton ));
            musicButton.a(312, 336);
            // Starts from the stored Settings flag. MusicToggleListener passes the flag back after
            // every change.
            musicButton.b( Settings.getInstance().music );

            musicButton.a( new MusicToggleListener(this) );

            b (musicButton );

            // Sound

            soundButton = TwiddleGame.getGameAssets().createButton(
                    "soundOff", "soundOn", "soundOn"
            );
            // Sound sits on the same row as music, to its left (36 against 312).
            soundButton.a(36, 336);
            soundButton.a(new ButtonFeedbackListener( soundButton ));

            soundButton.b( Settings.getInstance().sfx );

            soundButton.a( new SoundToggleListener( this ) );

            b( soundButton );

        }

        // about button
        {
            aboutButton = TwiddleGame.getGameAssets().button("aboutBtn", "aboutBtn" );
            aboutButton.a(new ButtonFeedbackListener( aboutButton ));
            aboutButton.a(36, 24);
            
            b(aboutButton);
        }



        // social buttons

        // facebook
        {
            facebookButton = TwiddleGame.getGameAssets().button(
                    "fbButton" , "fbButton");

            facebookButton.a( new ButtonFeedbackListener(facebookButton));

            facebookButton.a(new FacebookAction(this));
            // The social buttons share y 492 and are spaced 180 apart in x: 72, 252, 432.
            facebookButton.a(72, 492);

            b(facebookButton);
        }

        // twitter
        {
            twitterButton = TwiddleGame.getGameAssets().button("twitterButton" , "twitterButton");

            twitterButton.a(new ButtonFeedbackListener(twitterButton));

            twitterButton.a(new TwitterAction(this));
            twitterButton.a(252, 492);

            b(twitterButton);
        }

        // google plus
        {
            gplusButton = TwiddleGame.getGameAssets().button("gplusButton" , "gplusButton");

            gplusButton.a(new ButtonFeedbackListener(gplusButton));

            gplusButton.a(new GooglePlusAction(this));
            gplusButton.a(432, 492);

            b(gplusButton);
        }

    }

    /**
     * Reads only isLoggedIn from the given service, which the click listener keeps as well. fbOff
     * stands for logged in.
     */
    public final void updateFacebookToggle(final FacebookService facebookService) {

        // update facebook toggle state
        if( facebookService.isLoggedIn() ) {
            facebookToggle.a( TwiddleGame.getGameAssets().image("fbOff").t );
        } else {
            facebookToggle.a( TwiddleGame.getGameAssets().image("fbOn").t );
        }

        facebookToggle.c();

        facebookToggle.a(new ButtonFeedbackListener(facebookToggle));
        facebookToggle.a(new FacebookClickListener(this, facebookService));
    }
}
