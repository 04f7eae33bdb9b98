package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.h.a.b.a_2;
import com.badlogic.gdx.h.a.b.j;
import com.badlogic.gdx.h.a.b.m;
import com.badlogic.gdx.h.a.b_2;
import com.badlogic.gdx.h.a.e;
import com.elrarix.twiddle.core.GameAssets;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.actions.ButtonFeedbackListener;
import com.elrarix.twiddle.core.actions.DeferredActionListener;

/**
 * A single backHandler instance is shared by the full-size backdrop, the close area and the
 * contact button.
 */
public final class AboutScreen extends BaseDialog {
	private final e panel = new e();
	private final DeferredActionListener backHandler = new HideAboutAction(this);

	public AboutScreen() {
		this.c(1920, 1080);
		this.a(-1920, 0);
		final b_2 backlightingListener = new b_2();
		backlightingListener.c(1920, 1080);
		backlightingListener.a(this.backHandler);
		// The backdrop is added before the panel, so the panel sits above it in the child order.
		this.b(backlightingListener);

		this.b(this.panel);

		final b_2 bg = createCloseBackground();
		// The panel's size must be set before the next line reads k and l_2. 960 and 540 are half
		// of the 1920 by 1080 passed to c.
		this.panel.c(bg.k - 42, bg.l_2);
		this.panel.a(960 - this.panel.k / 2, 540 - this.panel.l_2 / 2);

		this.panel.b(bg);

		final b_2 closeArea = new b_2();
		closeArea.a(961, 786);
		closeArea.c(120, 120);
		closeArea.a(this.backHandler);
		this.panel.b(closeArea);

		TwiddleGame.getGameAssets();
		final m header = GameAssets.fontLabel2(60, "About Us");
		header.a(84, 744);
		this.panel.b(header);

		final j firstPortrait = TwiddleGame.getGameAssets().createImage("alex");
		firstPortrait.a(84, 564);
		this.panel.b(firstPortrait);

		final j secondPortrait = TwiddleGame.getGameAssets().createImage("sam");
		secondPortrait.a(84, 396);
		this.panel.b(secondPortrait);

		TwiddleGame.getGameAssets();
		final m otherCreditsHeader = GameAssets.fontLabel2(48, "Other Credits");
		otherCreditsHeader.a(84, 312);
		this.panel.b(otherCreditsHeader);

		TwiddleGame.getGameAssets();
		final m creditsLabel = GameAssets.fontLabel2(32, "Copyright Music Kevin Macleod - incompetech.com\nCredits also go out to Libgdx and FreeSFX");
		creditsLabel.a(84, 240);
		this.panel.b(creditsLabel);

		final a_2 contactButton = RewardDialog.createAwesomeButton("Contact Us!");
		// panel.k is already set at this point, so the button is centred across the panel's width.
		contactButton.a(this.panel.k / 2 - contactButton.k / 2, 48);
		contactButton.a(new ButtonFeedbackListener(contactButton));
		contactButton.a(this.backHandler);
		// The contact button carries both backHandler and ContactSupportAction.
		contactButton.a(new ContactSupportAction(this));
		this.panel.b(contactButton);
		this.a(this.showSequence());
	}
}
