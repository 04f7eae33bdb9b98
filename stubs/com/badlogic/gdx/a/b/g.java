// Stand-in for gdx-ai's Telegraph (interface com.badlogic.gdx.a.b.g): receives telegrams.
package com.badlogic.gdx.a.b;

public interface g {
	/** handleMessage: true when the telegram was handled */
	boolean a(e telegram);
}
