// Stand-in for gdx-ai's Telegraph: receives telegrams.
package com.badlogic.gdx.ai.msg;

public interface Telegraph {
	/** true when the telegram was handled */
	boolean handleMessage(Telegram telegram);
}
