/*
 * Plays the wheel spin sound; returning true ends the action on its first act call, so within a
 * delay it fires once.
 */
package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.elrarix.twiddle.core.TwiddleGame;

final class WheelSoundAction extends Action {

	final SpinSequenceAction sequence;

	WheelSoundAction(SpinSequenceAction sequence) {
		this.sequence = sequence;
	}

	@Override
	public final boolean act(float delta) {
		TwiddleGame.getAudio().playSound("audio/wheelspin.mp3");
		return true;
	}

}
