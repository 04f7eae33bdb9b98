package com.elrarix.twiddle.core.board;

import com.elrarix.twiddle.core.TwiddleGame;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * The game board. Contains all the {@link Obstacle}s in place on a 9x9 field,
 * as well as the order in which the cells are filled with solid obstacles
 * once time is up. This is game logic oriented, so there's no special rendering.
 */
public final class Board extends com.badlogic.gdx.scenes.scene2d.Group
{

	/**
	 * Rows grow upward, so row 8 is the top edge and (0,0) the bottom left.
	 */
	public static final GridPosition topLeft = new GridPosition(0, 8);
	public static final GridPosition bottomRight = new GridPosition(8, 0);
	public static final GridPosition topRight = new GridPosition(8, 8);
	public static final GridPosition bottomLeft = new GridPosition(0, 0);

	/**
	 * Indexed as layout[y*9 + x], so the first listed line is the bottom row (y = 0) and the last
	 * is the top.
	 */
	private final static TileType[] layoutMain =
		{ 
			TileType.NONE, TileType.NONE, TileType.NONE, TileType.BREAKABLE, TileType.BREAKABLE, TileType.BREAKABLE, TileType.NONE, TileType.NONE, TileType.NONE, 
			TileType.NONE, TileType.SOLID, TileType.BREAKABLE, TileType.SOLID, TileType.NONE, TileType.SOLID, TileType.BREAKABLE, TileType.SOLID, TileType.NONE, 
			TileType.NONE, TileType.BREAKABLE, TileType.NONE, TileType.NONE, TileType.BREAKABLE, TileType.NONE, TileType.NONE, TileType.BREAKABLE, TileType.NONE, 
			TileType.BREAKABLE, TileType.SOLID, TileType.NONE, TileType.SOLID, TileType.BREAKABLE, TileType.SOLID, TileType.NONE, TileType.SOLID, TileType.BREAKABLE, 
			TileType.BREAKABLE, TileType.NONE, TileType.BREAKABLE, TileType.BREAKABLE, TileType.BREAKABLE, TileType.BREAKABLE, TileType.BREAKABLE, TileType.NONE, TileType.BREAKABLE, 
			TileType.BREAKABLE, TileType.SOLID, TileType.NONE, TileType.SOLID, TileType.BREAKABLE, TileType.SOLID, TileType.NONE, TileType.SOLID, TileType.BREAKABLE, 
			TileType.NONE, TileType.BREAKABLE, TileType.NONE, TileType.NONE, TileType.BREAKABLE, TileType.NONE, TileType.NONE, TileType.BREAKABLE, TileType.NONE, 
			TileType.NONE, TileType.SOLID, TileType.BREAKABLE, TileType.SOLID, TileType.NONE, TileType.SOLID, TileType.BREAKABLE, TileType.SOLID, TileType.NONE, 
			TileType.NONE, TileType.NONE, TileType.NONE, TileType.BREAKABLE, TileType.BREAKABLE, TileType.BREAKABLE, TileType.NONE, TileType.NONE, TileType.NONE
		};

	private final static TileType[] layoutPlain = 
	{ 
			TileType.NONE, TileType.NONE, TileType.NONE, TileType.NONE, TileType.NONE, TileType.NONE, TileType.NONE, TileType.NONE, TileType.NONE, 
			TileType.NONE, TileType.SOLID, TileType.BREAKABLE, TileType.SOLID, TileType.NONE, TileType.SOLID, TileType.NONE, TileType.SOLID, TileType.NONE,
			TileType.NONE, TileType.BREAKABLE, TileType.NONE, TileType.NONE, TileType.NONE, TileType.NONE, TileType.NONE, TileType.NONE, TileType.NONE, 
			TileType.BREAKABLE, TileType.SOLID, TileType.NONE, TileType.SOLID, TileType.BREAKABLE, TileType.SOLID, TileType.NONE, TileType.SOLID, TileType.NONE,
			TileType.BREAKABLE, TileType.NONE, TileType.BREAKABLE, TileType.NONE, TileType.BREAKABLE, TileType.NONE, TileType.NONE, TileType.NONE, TileType.NONE,
			TileType.BREAKABLE, TileType.SOLID, TileType.NONE, TileType.SOLID, TileType.BREAKABLE, TileType.SOLID, TileType.NONE, TileType.SOLID, TileType.NONE,
			TileType.NONE, TileType.BREAKABLE, TileType.NONE, TileType.NONE, TileType.BREAKABLE, TileType.NONE, TileType.NONE, TileType.NONE, TileType.NONE,
			TileType.NONE, TileType.SOLID, TileType.BREAKABLE, TileType.SOLID, TileType.NONE, TileType.SOLID, TileType.NONE, TileType.SOLID, TileType.NONE,
			TileType.NONE, TileType.NONE, TileType.NONE, TileType.BREAKABLE, TileType.BREAKABLE, TileType.BREAKABLE, TileType.NONE, TileType.NONE, TileType.NONE
	};
	
	private final static TileType[] layoutAlt =
	{ 
			TileType.NONE, TileType.NONE, TileType.NONE, TileType.BREAKABLE, TileType.BREAKABLE, TileType.BREAKABLE, TileType.NONE, TileType.NONE, TileType.NONE, 
			TileType.NONE, TileType.SOLID, TileType.BREAKABLE, TileType.SOLID, TileType.NONE, TileType.SOLID, TileType.BREAKABLE, TileType.SOLID, TileType.NONE, 
			TileType.NONE, TileType.BREAKABLE, TileType.NONE, TileType.NONE, TileType.NONE, TileType.NONE, TileType.NONE, TileType.BREAKABLE, TileType.NONE, 
			TileType.BREAKABLE, TileType.SOLID, TileType.NONE, TileType.SOLID, TileType.NONE, TileType.SOLID, TileType.NONE, TileType.SOLID, TileType.BREAKABLE, 
			TileType.BREAKABLE, TileType.NONE, TileType.NONE, TileType.NONE, TileType.NONE, TileType.NONE, TileType.NONE, TileType.NONE, TileType.BREAKABLE, 
			TileType.BREAKABLE, TileType.SOLID, TileType.NONE, TileType.SOLID, TileType.NONE, TileType.SOLID, TileType.NONE, TileType.SOLID, TileType.BREAKABLE, 
			TileType.NONE, TileType.BREAKABLE, TileType.NONE, TileType.NONE, TileType.NONE, TileType.NONE, TileType.NONE, TileType.BREAKABLE, TileType.NONE, 
			TileType.NONE, TileType.SOLID, TileType.BREAKABLE, TileType.SOLID, TileType.NONE, TileType.SOLID, TileType.BREAKABLE, TileType.SOLID, TileType.NONE, 
			TileType.NONE, TileType.NONE, TileType.NONE, TileType.BREAKABLE, TileType.BREAKABLE, TileType.BREAKABLE, TileType.NONE, TileType.NONE, TileType.NONE
	};
	
	/** 0,0 of the logical grid is bottom left of the screen! */
	private final Cell[][] cells = new Cell[9][9];
	/**
	 * Maps each cell to its obstacle. Exploding obstacles stay here until the next update removes
	 * them.
	 */
	private final Map occupants = new HashMap();
	/**
	 * Holds all 81 cells in spiral order, each once, and is polled until empty.
	 */
	private final Queue timeUpOrder = new LinkedList();
	/**
	 * Counts polled cells, including ones skipped because they are already solid, so it never
	 * exceeds 81.
	 */
	public int timeUpCount = 0;

	private Board(final TileType[] layout)
	{
		for (int y = 8; y >=0; --y)
			for (int x = 0; x < 9; ++x)
			{
				// Cell (8,8) sits at pixel 8*108+528 = 1392, 8*108+72 = 936.
				cells[x][y] = new Cell(x, y, x*108.0F + 528.0F, y*108.0F + 72.0F);
				
				final TileType t = layout[y*9 + x]; 
				if (t != TileType.NONE)
				{
					final Obstacle b = t.createObstacle(cells[x][y]);
					this.addActor(b);
					this.occupants.put(cells[x][y], b);
				}
			}
		this.fillTimeUpOrder();
	}
	
	/**
	 * Inverse of the cell pixel formula. The cast truncates toward zero, so 500 gives 0, not -1,
	 * and results can fall outside 0..8; cellAt clamps them.
	 */
	public static int toColumn(final float xPos)
	{
		return (int)((xPos - 528.0F) / 108);
	}
	
	public static int toRow(final float yPos)
	{
		return (int)((yPos - 72.0F) / 108);
	}
	
	public static Board createAlt()
	{
		return new Board(layoutAlt);
	}
	
	public static Board createMain()
	{
		return new Board(layoutMain);
	}
	
	/**
	 * Outer ring first, clockwise from the top left, then each inner ring. Rings hold 32, 24, 16
	 * and 8 cells. At depth 4 all bounds are 4, so only the top loop runs and adds the centre, for
	 * 81 in total.
	 */
	private void fillTimeUpOrder()
	{
		int top = 8;
		int bot = 0;
		int left = 0;
		int right = 8;
		
		//top, right, bottom, left, then the next inner square
		for (int depth=0; depth < 5; ++depth)
		{
			//top -- left to right
			for (int x = left; x <= right; ++x)
				this.timeUpOrder.add(this.cellAt(x, top));
			//right -- top to bottom
			for (int y = top - 1; y >= bot; --y)
				this.timeUpOrder.add(this.cellAt(right, y));
			//bottom - right to left
			for (int x = right - 1; x >= left; --x)
				this.timeUpOrder.add(this.cellAt(x, bot));
			//left -- bottom to top
			for (int y = bot + 1; y < top; ++y)
				this.timeUpOrder.add(this.cellAt(left, y));
			
			//next concentric square
			left += 1;
			right -= 1;
			top -= 1;
			bot +=1;
		}
	}

	/** Get the board cell at the given logical coordinate.
	 *  Remember that (0,0) is the bottom left of the board!*/
	public final Cell cellAt(int x, int y)
	{
		// Out-of-range indices clamp to the nearest edge, so a lookup past the edge returns the
		// edge cell instead of throwing.
		return this.cells[x < 0 ? 0 : x >= 9 ? 8 : x][y < 0 ? 0 : y >= 9 ? 8 : y];
	}

	/** Get the board cell at the given actor's position.
	 *  Remember that (0,0) is the bottom left of the board! */
	public final Cell cellAt(final BaseTile t)
	{
		return this.cellAt(toColumn(t.getCenterX()), toRow(t.getCenterY()));
	}
	
	public final Cell cellAt(GridPosition g)
	{
		return this.cellAt(g.col, g.row);
	}
	
	@Override
	public final void act(float delta)
	{
		super.act(delta);
		
		//remove all the obstacles that have exploded from the occupancy map
		final Iterator it = this.occupants.keySet().iterator();
		// Removal goes through the iterator, because removing from the map while iterating would
		// throw ConcurrentModificationException.
		while (it.hasNext())
		{
			final Cell c = (Cell) it.next();
			if (((Obstacle) this.occupants.get(c)).isExploding())
				it.remove();
		}			 
	}

	/** Is the cell blocked? */
	public final boolean isBlocked(final Cell c)
	{
		// Also checks exploding, because exploding entries stay in the map until the next update.
		return this.occupants.containsKey(c) && !((Obstacle) this.occupants.get(c)).isExploding();
	}

	/** What obstacle is here? NULL if the cell is empty. */
	public final Obstacle boulderAt(final Cell c)
	{
		return (Obstacle) this.occupants.get(c);
	}

	/** Up to 4 free neighbors */
	public final Collection freeNeighbors(final Cell c)
	{
		// The set merges duplicate clamped lookups. At (0,0), both out-of-range neighbours resolve
		// to the cell itself.
		final Collection nbrs = new HashSet(4);
		nbrs.add(this.cellAt(c.col, c.row + 1));
		nbrs.add(this.cellAt(c.col + 1, c.row));
		nbrs.add(this.cellAt(c.col, c.row - 1));
		nbrs.add(this.cellAt(c.col - 1, c.row));
		nbrs.remove(c); //at the edges the clamped lookup returns the cell itself
		final Iterator it = nbrs.iterator();
		while (it.hasNext())
			if (this.isBlocked(((Cell) it.next())))
				it.remove();

		return nbrs;
	}

	/** Up to 4 blocked neighbors holding a breakable obstacle */
	public final Collection breakableNeighbors(final Cell c)
	{
		final Collection nbrs = new HashSet(4);
		nbrs.add(this.cellAt(c.col, c.row + 1));
		nbrs.add(this.cellAt(c.col + 1, c.row));
		nbrs.add(this.cellAt(c.col, c.row - 1));
		nbrs.add(this.cellAt(c.col - 1, c.row));

		final Iterator it = nbrs.iterator();
		while (it.hasNext())
		{
			final Cell n = (Cell) it.next();
			// Only cells blocked by a non-exploding BREAKABLE obstacle survive.
			if (!(this.isBlocked(n) && this.boulderAt(n).type == TileType.BREAKABLE))
				it.remove();
		}
		return nbrs;
	}
	
	/**
	 * Trigger time-up steps until the given count has been reached
	 */
	public final void advanceTimeUpTo(final int turnNumber)
	{
		// Each call polls at least one cell while any remain. Once the queue is empty the count
		// stops growing, so the loop ends there.
		while (this.timeUpCount < turnNumber && !this.timeUpOrder.isEmpty())
			this.triggerTimeUp();
	}

	public final boolean isSolidAt(final Cell c)
	{
		final Obstacle b = this.boulderAt(c);
		return b != null && b.type == TileType.SOLID;
	}
	
	/**
	 * Order follows the HashMap, not the board. Exploding obstacles are still listed until the
	 * next update.
	 */
	public final List breakables()
	{
		final List out = new ArrayList();
		final Iterator e = this.occupants.entrySet().iterator();
		while (e.hasNext())
		{
			final Map.Entry o = (Map.Entry) e.next();
			if (((Obstacle) o.getValue()).type == TileType.BREAKABLE)
				out.add(o.getValue());
		}
		return out;
	}

	/** Take the next cell in the time-up order that isn't solid yet,
	 *  ignite whatever stood there and scale in a new solid obstacle. */
	public final void triggerTimeUp()
	{
		// The loop only skips cells that are already solid; break ends the call, so each call
		// places at most one new solid.
		while (!this.timeUpOrder.isEmpty())
		{
			final Cell c = (Cell) this.timeUpOrder.poll();
			this.timeUpCount += 1;

			final Obstacle old = (Obstacle) this.occupants.get(c);
			
			if (old != null && old.type == TileType.SOLID)
				continue;
			
			if (old != null)
				old.ignite();
			
			final Obstacle b = TileType.SOLID.createObstacle(c);
			b.setOrigin(b.width / 2, b.height / 2);
			b.setScale(0);
			b.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo(1.0f, 1.0f, 0.5f, com.badlogic.gdx.math.Interpolation.elasticOut));
			
			TwiddleGame.getAudio().playSound("audio/timeupboulders.mp3");
			
			// Replacing the entry makes the cell blocked at once while the old obstacle explodes.
			this.occupants.put(c, b);
			this.addActor(b);
			
			break;
		}
	}
}
