package com.elrarix.twiddle.core.popup;

import com.badlogic.gdx.h.a.a_2;
import com.elrarix.twiddle.core.TwiddleGame;

/**
 * Plays the wheel spin sound whenever it is invoked, and always returns true.
 */
final class WheelSoundAction extends a_2 {

	final SpinSequenceAction sequence;

	WheelSoundAction(SpinSequenceAction sequence) {
		this.sequence = sequence;
	}

	@Override
	public final boolean a(float delta) {
		TwiddleGame.getAudio().playSound("audio/wheelspin.mp3");
		return true;
	}

}
