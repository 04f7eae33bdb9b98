package com.elrarix.twiddle.core.online;

import com.elrarix.bombnom.model.game.GameInit;
import com.elrarix.bombnom.model.game.GameUpdate;
import com.elrarix.bombnom.model.game.Player;

import java.util.List;

/**
 * Per-player storage and sync. Implementations may return null lists, key and token.
 */
public interface Session {
    boolean isReady();
    boolean isLoaded();
    void setRegion(String region);

    void setToken(String token);
    String getToken();
    void leaveRoom();

    Key getKey();

    int getVersion();
    String getUserName();
    List getHistory();
    List getPlayerNames();

    void saveBoard(GameInit board, Flags flags);
    void deleteItem(String key);
    void saveMeta(GameUpdate model);
    void saveProgress(Player model, Flags flags);

    int getCount(String key);

    List getPending();
}
