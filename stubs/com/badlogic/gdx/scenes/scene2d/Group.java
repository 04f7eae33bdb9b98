// Stand-in for libGDX's Group (scene2d): an actor holding child actors, acted, drawn
// and hit in order (the last child is on top).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;


public class Group extends Actor {
	public final com.badlogic.gdx.utils.Array<Actor> children = new com.badlogic.gdx.utils.Array<Actor>();
	/** Whether the children are drawn through this group's position, scale and rotation (else only offset) */
	public boolean transform = true;
	/** When set (x, y, width, height in this group's coordinates), children wholly outside it are not drawn. */
	public float[] cullingArea;

	/** Acts this group's actions, then each child's */
	@Override
	public void act(final float delta) {
		super.act(delta);
		for (final Object child : snapshot()) {
			((Actor) child).act(delta);
		}
	}

	/**
	 * With transform, the background and the children in this group's coordinates through the batch's transform
	 * matrix; without, each offset by this group's position.
	 */
	@Override
	public void draw(final com.badlogic.gdx.graphics.g2d.Batch batch, final float parentAlpha) {
		if (!transform) {
			drawBackground(batch, parentAlpha, x, y);
			drawChildren(batch, parentAlpha * color.a, x, y);
			return;
		}
		final Matrix4 parentTransform = new Matrix4().set(batch.getTransformMatrix());
		batch.setTransformMatrix(new Matrix4().set(parentTransform).mul(computeTransform()));
		drawBackground(batch, parentAlpha, 0, 0);
		drawChildren(batch, parentAlpha * color.a, 0, 0);
		batch.setTransformMatrix(parentTransform);
	}

	/** What a group draws under its children, at (x, y); a plain group draws nothing. */
	protected void drawBackground(final com.badlogic.gdx.graphics.g2d.Batch batch, final float parentAlpha, final float x, final float y) {
	}

	/** This group's coordinates in its parent's: position, then scale and rotation around the origin. */
	private Matrix4 computeTransform() {
		final double radians = Math.toRadians(rotation);
		final Matrix4 transform = new Matrix4();
		final float[] m = transform.val;
		m[0] = (float) Math.cos(radians) * scaleX;
		m[1] = (float) Math.sin(radians) * scaleX;
		m[4] = (float) -Math.sin(radians) * scaleY;
		m[5] = (float) Math.cos(radians) * scaleY;
		m[12] = x + originX - m[0] * originX - m[4] * originY;
		m[13] = y + originY - m[1] * originX - m[5] * originY;
		return transform;
	}

	protected void drawChildren(final com.badlogic.gdx.graphics.g2d.Batch batch, final float parentAlpha, final float offsetX,
			final float offsetY) {
		for (final Object item : snapshot()) {
			final Actor child = (Actor) item;
			if (!child.visible || cullingArea != null && (child.x > cullingArea[0] + cullingArea[2]
					|| child.x + child.width < cullingArea[0] || child.y > cullingArea[1] + cullingArea[3]
					|| child.y + child.height < cullingArea[1])) {
				continue;
			}
			final float x = child.x;
			final float y = child.y;
			child.x = x + offsetX;
			child.y = y + offsetY;
			child.draw(batch, parentAlpha);
			child.x = x;
			child.y = y;
		}
	}

	/** Outlines this group and its descendants that have debug set */
	public void drawDebug(final ShapeRenderer shapes) {
		drawDebug(shapes, 0, 0);
	}

	private void drawDebug(final ShapeRenderer shapes, final float parentX, final float parentY) {
		if (debug) {
			shapes.rect(parentX + x, parentY + y, width, height);
		}
		for (final Object item : snapshot()) {
			final Actor child = (Actor) item;
			if (child instanceof Group) {
				((Group) child).drawDebug(shapes, parentX + x, parentY + y);
			} else if (child.debug) {
				shapes.rect(parentX + x + child.x, parentY + y + child.y, child.width, child.height);
			}
		}
	}

	/** Adds the actor as the last (topmost) child, taken from its former parent */
	public void addActor(final Actor actor) {
		if (actor.parent != null) {
			actor.parent.removeActor(actor);
		}
		children.add(actor);
		actor.parent = this;
		actor.setStage(stage);
	}

	/** Removes the actor; true when it was a child */
	public boolean removeActor(final Actor actor) {
		final int index = children.indexOf(actor, true);
		if (index == -1) {
			return false;
		}
		if (stage != null) {
			stage.unfocus(actor);
		}
		children.removeIndex(index);
		actor.parent = null;
		actor.setStage(null);
		return true;
	}

	public void clearChildren() {
		for (final Object item : snapshot()) {
			final Actor child = (Actor) item;
			if (stage != null) {
				stage.unfocus(child);
			}
			child.parent = null;
			child.setStage(null);
		}
		children.clear();
	}

	public boolean hasChildren() {
		return children.size > 0;
	}

	/** Debug on for this group and every descendant */
	public void debugAll() {
		setDebug(true);
		for (final Object child : snapshot()) {
			if (child instanceof Group) {
				((Group) child).debugAll();
			} else {
				((Actor) child).setDebug(true);
			}
		}
	}

	/** Clears the actions, the listeners and the children */
	@Override
	public void clear() {
		super.clear();
		clearChildren();
	}

	@Override
	public void setStage(final Stage stage) {
		super.setStage(stage);
		for (final Object child : snapshot()) {
			((Actor) child).setStage(stage);
		}
	}

	/** The topmost visible child at the point, else this group when it takes touches itself. */
	@Override
	public Actor hit(final float x, final float y, final boolean touchable) {
		if (touchable && this.touchable == Touchable.disabled || !visible) {
			return null;
		}
		final Vector2 point = new Vector2();
		for (int n = children.size - 1; n >= 0; n--) {
			final Actor child = children.get(n);
			if (!child.visible) {
				continue;
			}
			child.parentToLocalCoordinates(point.set(x, y));
			final Actor hit = child.hit(point.x, point.y, touchable);
			if (hit != null) {
				return hit;
			}
		}
		return super.hit(x, y, touchable);
	}

	/** The children as they are now, so that acting or drawing may change the list. */
	protected Object[] snapshot() {
		final Object[] children = new Object[this.children.size];
		for (int n = 0; n < children.length; n++) {
			children[n] = this.children.get(n);
		}
		return children;
	}
}
