// Stand-in for libGDX's Actions (scene2d), class com.badlogic.gdx.h.a.a.a: the factories of the actions.
package com.badlogic.gdx.h.a.a;

import com.badlogic.gdx.h.a.b_2;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RemoveActorAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateByAction;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class a_2 {
	protected a_2() {
	}

	/** action: a new action of the type */
	public static <T> T a(final Class<T> type) {
		try {
			final java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		} catch (final ReflectiveOperationException e) {
			throw new GdxRuntimeException("Unable to create a new instance of " + type.getName(), e);
		}
	}

	/** removeActor */
	public static RemoveActorAction a() {
		return new RemoveActorAction();
	}

	/** delay */
	public static DelayAction a(final float duration) {
		return new DelayAction(duration);
	}

	/** delay, then the action */
	public static DelayAction a(final float duration, final com.badlogic.gdx.h.a.a_2 action) {
		final DelayAction delay = new DelayAction(duration);
		delay.a(action);
		return delay;
	}

	/** repeat; -1 is forever */
	public static RepeatAction a(final int count, final com.badlogic.gdx.h.a.a_2 action) {
		final RepeatAction repeat = new RepeatAction(count);
		repeat.a(action);
		return repeat;
	}

	/** forever */
	public static RepeatAction b(final com.badlogic.gdx.h.a.a_2 action) {
		return a(RepeatAction.FOREVER, action);
	}

	/** sequence */
	public static q a(final com.badlogic.gdx.h.a.a_2... actions) {
		final q sequence = new q();
		for (final com.badlogic.gdx.h.a.a_2 action : actions) {
			sequence.a(action);
		}
		return sequence;
	}

	/** parallel */
	public static ParallelAction b(final com.badlogic.gdx.h.a.a_2... actions) {
		final ParallelAction parallel = new ParallelAction();
		for (final com.badlogic.gdx.h.a.a_2 action : actions) {
			parallel.a(action);
		}
		return parallel;
	}

	/** addAction: the action, added to the target actor */
	public static b a(final com.badlogic.gdx.h.a.a_2 action, final b_2 targetActor) {
		return new b(action, targetActor);
	}

	/** moveTo */
	public static h a(final float x, final float y, final float duration, final Interpolation interpolation) {
		return new h(x, y, duration, interpolation);
	}

	/** moveBy */
	public static MoveByAction b(final float amountX, final float amountY, final float duration, final Interpolation interpolation) {
		return new MoveByAction(amountX, amountY, duration, interpolation);
	}

	/** scaleTo */
	public static ScaleToAction c(final float scaleX, final float scaleY, final float duration, final Interpolation interpolation) {
		return new ScaleToAction(scaleX, scaleY, duration, interpolation);
	}

	/** rotateTo */
	public static RotateToAction a(final float rotation, final float duration, final Interpolation interpolation) {
		return new RotateToAction(rotation, duration, interpolation);
	}

	/** rotateBy */
	public static RotateByAction b(final float amount, final float duration, final Interpolation interpolation) {
		return new RotateByAction(amount, duration, interpolation);
	}

	/** alpha */
	public static d c(final float alpha, final float duration, final Interpolation interpolation) {
		return new d(alpha, duration, interpolation);
	}

	/** visible */
	public static s a(final boolean visible) {
		return new s(visible);
	}
}
