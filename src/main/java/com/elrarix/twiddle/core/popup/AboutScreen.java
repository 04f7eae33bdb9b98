/*
 * Builds a full-screen about dialog: a 1920 by 1080 hit area, then a centred panel holding a close
 * background, a close hot-spot, headings, two portraits, a credits label and a contact button. The
 * hit area, the close area and the contact button all share backHandler, so each of them leads to
 * HideAboutAction, and the contact button also runs ContactSupportAction. The dialog starts at x
 * -1920, and showSequence is queued once everything is built.
 */
package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

public final class AboutScreen extends BaseDialog {
	private final Group panel = new Group();
	private final DeferredActionListener backHandler = new HideAboutAction(this);

	public AboutScreen() {
		this.setSize(1920, 1080);
		this.setPosition(-1920, 0);
		final Actor backlightingListener = new Actor();
		backlightingListener.setSize(1920, 1080);
		// Added before panel, so panel's children are hit-tested first; taps that miss the panel
		// land on this full-screen actor.
		backlightingListener.addListener(this.backHandler);
		this.addActor(backlightingListener);

		this.addActor(this.panel);

		final Actor bg = createCloseBackground();
		// The panel's size must be set before the next line reads width and height. 960 and 540 are
		// half of the 1920 by 1080 passed to setSize.
		this.panel.setSize(bg.width - 42, bg.height);
		this.panel.setPosition(960 - this.panel.width / 2, 540 - this.panel.height / 2);

		this.panel.addActor(bg);

		final Actor closeArea = new Actor();
		// The position is local to panel because closeArea is added to panel, not to the dialog.
		closeArea.setPosition(961, 786);
		closeArea.setSize(120, 120);
		closeArea.addListener(this.backHandler);
		this.panel.addActor(closeArea);

		TwiddleGame.getGameAssets();
		final Label header = GameAssets.brownLabel(60, "About Us");
		header.setPosition(84, 744);
		this.panel.addActor(header);

		final Image firstPortrait = TwiddleGame.getGameAssets().createImage("alex");
		firstPortrait.setPosition(84, 564);
		this.panel.addActor(firstPortrait);

		final Image secondPortrait = TwiddleGame.getGameAssets().createImage("sam");
		secondPortrait.setPosition(84, 396);
		this.panel.addActor(secondPortrait);

		TwiddleGame.getGameAssets();
		final Label otherCreditsHeader = GameAssets.brownLabel(48, "Other Credits");
		otherCreditsHeader.setPosition(84, 312);
		this.panel.addActor(otherCreditsHeader);

		TwiddleGame.getGameAssets();
		final Label creditsLabel = GameAssets.brownLabel(32, "Copyright Music Kevin Macleod - incompetech.com\nCredits also go out to Libgdx and FreeSFX");
		creditsLabel.setPosition(84, 240);
		this.panel.addActor(creditsLabel);

		final Button contactButton = RewardDialog.createAwesomeButton("Contact Us!");
		// panel.width is already set at this point, so the button is centred across the panel's width.
		contactButton.setPosition(this.panel.width / 2 - contactButton.width / 2, 48);
		contactButton.addListener(new ButtonFeedbackListener(contactButton));
		// Listeners are notified in the order they were added, so backHandler receives the event
		// before ContactSupportAction.
		contactButton.addListener(this.backHandler);
		contactButton.addListener(new ContactSupportAction(this));
		this.panel.addActor(contactButton);
		this.addAction(this.showSequence());
	}
}
