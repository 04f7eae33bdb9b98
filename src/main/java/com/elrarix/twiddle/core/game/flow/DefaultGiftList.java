/*
 * Builds a fixed list of four sample inbox messages that MainMenuScreen adds to its inbox when
 * running on desktop with an empty inbox. Each message's id and senderId equal its position in the
 * list.
 */
package com.elrarix.twiddle.core.game.flow;

import java.util.ArrayList;

import com.elrarix.bombnom.model.LifeRequestType;
import com.elrarix.bombnom.model.Message;

final class DefaultGiftList extends ArrayList {
	
	final MainMenuScreen owner;
	
	DefaultGiftList(final MainMenuScreen owner) {
		this.owner = owner;
		
		// The first message is the only ASK_FOR_LIFE request, from sender A. Messages 2 to 4 are
		// LIFE gifts from sender B that differ only in id and senderId.
		final Message message1 = new Message();
		message1.id = "1";
		message1.senderId = "1";
		message1.senderName = "A";
		message1.type = LifeRequestType.ASK_FOR_LIFE;

		add(message1);

		final Message message2 = new Message();
		message2.id = "2";
		message2.senderId = "2";
		message2.senderName = "B";
		message2.type = LifeRequestType.LIFE;

		add(message2);

		final Message message3 = new Message();
		message3.id = "3";
		message3.senderId = "3";
		message3.senderName = "B";
		message3.type = LifeRequestType.LIFE;

		add(message3);

		final Message message4 = new Message();
		message4.id = "4";
		message4.senderId = "4";
		message4.senderName = "B";
		message4.type = LifeRequestType.LIFE;

		add(message4);
	}
	
}
