// Stand-in for libGDX's Actions (scene2d): the factories of the actions.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class Actions {
	private Actions() {
	}

	/** A new action of the type */
	public static <T> T action(final Class<T> type) {
		try {
			// Builds a new instance by reflection on every call, without the pool that libGDX's
			// Actions.action obtains it from and sets on it.
			final java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		} catch (final ReflectiveOperationException e) {
			throw new GdxRuntimeException("Unable to create a new instance of " + type.getName(), e);
		}
	}

	public static RemoveActorAction removeActor() {
		// This and the other factories here also use new rather than taking a pooled action.
		return new RemoveActorAction();
	}

	public static DelayAction delay(final float duration) {
		return new DelayAction(duration);
	}

	/** Delay, then the action */
	public static DelayAction delay(final float duration, final Action action) {
		final DelayAction delay = new DelayAction(duration);
		delay.setAction(action);
		return delay;
	}

	/** -1 is forever */
	public static RepeatAction repeat(final int count, final Action action) {
		final RepeatAction repeat = new RepeatAction(count);
		repeat.setAction(action);
		return repeat;
	}

	public static RepeatAction forever(final Action action) {
		return repeat(RepeatAction.FOREVER, action);
	}

	public static SequenceAction sequence(final Action... actions) {
		final SequenceAction sequence = new SequenceAction();
		for (final Action action : actions) {
			sequence.addAction(action);
		}
		return sequence;
	}

	public static ParallelAction parallel(final Action... actions) {
		final ParallelAction parallel = new ParallelAction();
		for (final Action action : actions) {
			parallel.addAction(action);
		}
		return parallel;
	}

	/** The action, added to the target actor */
	public static AddAction addAction(final Action action, final Actor targetActor) {
		return new AddAction(action, targetActor);
	}

	public static MoveToAction moveTo(final float x, final float y, final float duration, final Interpolation interpolation) {
		return new MoveToAction(x, y, duration, interpolation);
	}

	public static MoveByAction moveBy(final float amountX, final float amountY, final float duration, final Interpolation interpolation) {
		return new MoveByAction(amountX, amountY, duration, interpolation);
	}

	public static ScaleToAction scaleTo(final float scaleX, final float scaleY, final float duration, final Interpolation interpolation) {
		return new ScaleToAction(scaleX, scaleY, duration, interpolation);
	}

	public static RotateToAction rotateTo(final float rotation, final float duration, final Interpolation interpolation) {
		return new RotateToAction(rotation, duration, interpolation);
	}

	public static RotateByAction rotateBy(final float amount, final float duration, final Interpolation interpolation) {
		return new RotateByAction(amount, duration, interpolation);
	}

	public static AlphaAction alpha(final float alpha, final float duration, final Interpolation interpolation) {
		return new AlphaAction(alpha, duration, interpolation);
	}

	public static VisibleAction visible(final boolean visible) {
		return new VisibleAction(visible);
	}
}
