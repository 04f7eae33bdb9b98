// Stand-in for libGDX's Actor (scene2d): a node of the actor tree with position, size,
// origin, scale, rotation, colour, visibility, touchability, name and z-order, running its own actions and listeners.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent.Type;

import java.util.ArrayList;
import java.util.List;

public class Actor {
	public Stage stage;
	public Group parent;
	public final com.badlogic.gdx.utils.Array<EventListener> listeners = new com.badlogic.gdx.utils.Array<EventListener>();
	public final com.badlogic.gdx.utils.Array<Action> actions = new com.badlogic.gdx.utils.Array<Action>();
	public String name;
	public Touchable touchable = Touchable.enabled;
	public boolean visible = true;
	public boolean debug;
	public float x, y, width, height;
	public float originX, originY;
	public float scaleX = 1, scaleY = 1;
	/** In degrees */
	public float rotation;
	public final Color color = new Color(1, 1, 1, 1);

	/** Runs the actions; each one that reports done is removed. */
	public void act(final float delta) {
		for (int n = 0; n < actions.size; n++) {
			final Action action = actions.get(n);
			if (action.act(delta) && n < actions.size) {
				final int index = actions.get(n) == action ? n : actions.indexOf(action, true);
				if (index != -1) {
					actions.removeIndex(index);
					action.setActor(null);
					n--;
				}
			}
		}
	}

	/** A plain actor draws nothing. */
	public void draw(final com.badlogic.gdx.graphics.g2d.Batch batch, final float parentAlpha) {
	}

	public void setPosition(final float x, final float y) {
		this.x = x;
		this.y = y;
	}

	/** Places the point named by the alignment (center 1, top 2, bottom 4, left 8, right 16). */
	public void setPosition(float x, float y, final int alignment) {
		if ((alignment & 16) != 0) {
			x -= width;
		} else if ((alignment & 8) == 0) {
			x -= width / 2;
		}
		if ((alignment & 2) != 0) {
			y -= height;
		} else if ((alignment & 4) == 0) {
			y -= height / 2;
		}
		setPosition(x, y);
	}

	public void setBounds(final float x, final float y, final float width, final float height) {
		this.x = x;
		this.y = y;
		if (this.width != width || this.height != height) {
			this.width = width;
			this.height = height;
			sizeChanged();
		}
	}

	public void setX(final float x) {
		this.x = x;
	}

	public void setY(final float y) {
		this.y = y;
	}

	public void setSize(final float width, final float height) {
		if (this.width != width || this.height != height) {
			this.width = width;
			this.height = height;
			sizeChanged();
		}
	}

	/** Called when the size changes. */
	protected void sizeChanged() {
	}

	public void setOrigin(final float originX, final float originY) {
		this.originX = originX;
		this.originY = originY;
	}

	/** Both axes */
	public void setScale(final float scale) {
		scaleX = scale;
		scaleY = scale;
	}

	public void setRotation(final float degrees) {
		rotation = degrees;
	}

	public void setColor(final Color color) {
		this.color.set(color);
	}

	/** Moves the actor to that place among its siblings; past the end means on top. */
	public void setZIndex(final int index) {
		if (index < 0) {
			throw new IllegalArgumentException("ZIndex cannot be < 0.");
		}
		final Group parent = this.parent;
		if (parent == null) {
			return;
		}
		final com.badlogic.gdx.utils.Array<Actor> children = parent.children;
		final int target = Math.min(index, children.size - 1);
		if (children.size == 1 || children.get(target) == this) {
			return;
		}
		if (children.removeValue(this, true)) {
			children.insert(target, this);
		}
	}

	public int getZIndex() {
		return parent == null ? -1 : parent.children.indexOf(this, true);
	}

	public void addAction(final Action action) {
		action.setActor(this);
		actions.add(action);
	}

	public void clearActions() {
		for (int n = actions.size - 1; n >= 0; n--) {
			actions.get(n).setActor(null);
		}
		actions.clear();
	}

	public boolean addListener(final EventListener listener) {
		if (listeners.contains(listener)) {
			return false;
		}
		listeners.add(listener);
		return true;
	}

	public void clearListeners() {
		listeners.clear();
	}

	/** Clears the actions and the listeners */
	public void clear() {
		clearActions();
		clearListeners();
	}

	/** Removes the actor from the parent; true when it had one */
	public boolean remove() {
		return parent != null && parent.removeActor(this);
	}

	public boolean hasParent() {
		return parent != null;
	}

	public void setDebug(final boolean enabled) {
		debug = enabled;
		if (enabled) {
			Stage.debug = true;
		}
	}

	/** Sets the stage of this actor (and of its children). */
	public void setStage(final Stage stage) {
		this.stage = stage;
	}

	/**
	 * Tells the listeners of this actor, then those of each ancestor, until the event is stopped.
	 * True when the event was cancelled.
	 */
	public boolean fire(final InputEvent event) {
		if (event.stage == null) {
			event.stage = stage;
		}
		event.target = this;
		final List<Actor> ascendants = new ArrayList<Actor>();
		for (Actor actor = this; actor != null; actor = actor.parent) {
			ascendants.add(actor);
		}
		for (final Actor actor : ascendants) {
			actor.notifyListeners(event);
			if (event.stopped) {
				break;
			}
		}
		return event.cancelled;
	}

	/** Hands the event to each listener of this actor; a touch down handled here gets the later touches of its pointer. */
	public boolean notifyListeners(final InputEvent event) {
		if (listeners.size == 0) {
			return event.cancelled;
		}
		event.listenerActor = this;
		if (event.stage == null) {
			event.stage = stage;
		}
		final List<EventListener> listeners = new ArrayList<EventListener>();
		for (final EventListener listener : this.listeners) {
			listeners.add(listener);
		}
		for (final EventListener listener : listeners) {
			if (listener.handle(event)) {
				event.handle();
				if (event.type == Type.touchDown && event.stage != null) {
					event.stage.addTouchFocus(listener, this, event.target, event.pointer, event.button);
				}
			}
		}
		return event.cancelled;
	}

	/** The deepest actor at the point, in this actor's coordinates; with touchable, only actors that take touches. */
	public Actor hit(final float x, final float y, final boolean touchable) {
		if (touchable && this.touchable != Touchable.enabled) {
			return null;
		}
		return x >= 0 && x < width && y >= 0 && y < height ? this : null;
	}

	/** Turns a point in the parent's coordinates into this actor's, through position, origin, scale and rotation. */
	public Vector2 parentToLocalCoordinates(final Vector2 point) {
		final float dx = point.x - x - originX;
		final float dy = point.y - y - originY;
		if (rotation == 0) {
			return point.set(dx / scaleX + originX, dy / scaleY + originY);
		}
		final double radians = Math.toRadians(rotation);
		final float cos = (float) Math.cos(radians);
		final float sin = (float) Math.sin(radians);
		return point.set((dx * cos + dy * sin) / scaleX + originX, (-dx * sin + dy * cos) / scaleY + originY);
	}

	/** Turns a point in this actor's coordinates into the parent's. */
	public Vector2 localToParentCoordinates(final Vector2 point) {
		final float sx = (point.x - originX) * scaleX;
		final float sy = (point.y - originY) * scaleY;
		if (rotation == 0) {
			return point.set(sx + originX + x, sy + originY + y);
		}
		final double radians = Math.toRadians(rotation);
		final float cos = (float) Math.cos(radians);
		final float sin = (float) Math.sin(radians);
		return point.set(sx * cos - sy * sin + originX + x, sx * sin + sy * cos + originY + y);
	}

	public Vector2 stageToLocalCoordinates(final Vector2 point) {
		if (parent != null) {
			parent.stageToLocalCoordinates(point);
		}
		return parentToLocalCoordinates(point);
	}

	public Vector2 localToStageCoordinates(final Vector2 point) {
		for (Actor actor = this; actor != null; actor = actor.parent) {
			actor.localToParentCoordinates(point);
		}
		return point;
	}

	/** The name, or the class name when the actor has none. */
	@Override
	public String toString() {
		return name != null ? name : getClass().getSimpleName();
	}
}
