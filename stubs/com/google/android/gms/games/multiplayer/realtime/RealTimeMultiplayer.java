// Stand-in for Play games' RealTimeMultiplayer. A room holds the signed-in player. With the system
// property "playgames.room" naming a port, two games on this machine meet in one room: the first
// to open a room (create or join) waits for the other on 127.0.0.1 at that port, the second
// connects to it. Both rooms then hold both players and their listeners are told that the peers
// connected, that this player connected to the room and that the room connected; messages pass
// over the socket, reliable ones confirmed by the receiver; when a game leaves the room or its run
// ends, the other is told its peer left. Without the property no other player joins, so an
// auto-match or invitation room waits until it is left. Messages sent are kept in the room; one
// sent to a player who is not connected in the room fails. Listeners are told on the main thread.
package com.google.android.gms.games.multiplayer.realtime;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.Participant;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RealTimeMultiplayer {
    public interface ReliableMessageSentCallback {
        void onRealTimeMessageSent(int statusCode, String recipientId);
    }

    /** GamesStatusCodes.STATUS_REAL_TIME_MESSAGE_SEND_FAILED */
    public static final int STATUS_MESSAGE_SEND_FAILED = 7001;

    /** The rooms not left yet, by id. */
    public final Map<String, Room> rooms = new HashMap<>();
    private final Map<String, Link> links = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int nextRoom;
    private int nextToken;

    public synchronized int sendReliableMessage(GoogleApiClient client, ReliableMessageSentCallback callback, byte[] data, String roomId, String recipientId) {
        Room room = rooms.get(roomId);
        Link link = links.get(roomId);
        int token = ++nextToken;
        boolean delivered = false;
        if (room != null) {
            room.sent.add(new RealTimeMessage(room.getCreatorId(), data));
            if (link != null && recipientId.equals(link.peerId)) {
                link.pending.put(token, callback);
                if (link.send(true, token, data)) {
                    return token;
                }
                link.pending.remove(token);
            } else {
                for (Participant participant : room.getParticipants()) {
                    delivered |= participant.getParticipantId().equals(recipientId) && participant.isConnectedToRoom();
                }
            }
        }
        int status = delivered ? 0 : STATUS_MESSAGE_SEND_FAILED;
        main.post(() -> callback.onRealTimeMessageSent(status, recipientId));
        return token;
    }

    public synchronized void sendUnreliableMessageToOthers(GoogleApiClient client, byte[] data, String roomId) {
        Room room = rooms.get(roomId);
        if (room != null) {
            room.sent.add(new RealTimeMessage(room.getCreatorId(), data));
            Link link = links.get(roomId);
            if (link != null && link.peerId != null) {
                link.send(false, 0, data);
            }
        }
    }

    public synchronized void leave(GoogleApiClient client, RoomUpdateListener listener, String roomId) {
        rooms.remove(roomId);
        Link link = links.remove(roomId);
        if (link != null) {
            link.close();
        }
        main.post(() -> listener.onLeftRoom(0, roomId));
    }

    public synchronized void create(GoogleApiClient client, RoomConfig config) {
        Room room = open("room" + (++nextRoom), client, config);
        main.post(() -> config.updateListener.onRoomCreated(0, room));
    }

    public synchronized void join(GoogleApiClient client, RoomConfig config) {
        Room room = open("room-" + config.invitationId, client, config);
        main.post(() -> config.updateListener.onJoinedRoom(0, room));
    }

    public Intent getSelectOpponentsIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.games.SELECT_OPPONENTS");
    }

    private Room open(String id, GoogleApiClient client, RoomConfig config) {
        Player player = Games.Players.getCurrentPlayer(client);
        Room room = new Room(id, new Participant("p_" + (player == null ? "" : player.getPlayerId()), player, true));
        rooms.put(id, room);
        String port = System.getProperty("playgames.room");
        if (port != null && player != null) {
            Link link = new Link();
            links.put(id, link);
            Thread thread = new Thread(() -> link.run(Integer.parseInt(port), room, player, config), "room " + id);
            thread.setDaemon(true);
            thread.start();
        }
        return room;
    }

    /** Whether the room is still open, not left since. */
    private synchronized boolean open(Room room) {
        return rooms.get(room.getRoomId()) == room;
    }

    /**
     * The other game in a room, over a socket on 127.0.0.1. Frames: 'J' participant id, player id
     * and name on joining; 'M' reliable flag, token and bytes of a message; 'A' token of a reliable
     * message received; 'L' on leaving.
     */
    private final class Link {
        final Map<Integer, ReliableMessageSentCallback> pending = new ConcurrentHashMap<>();
        volatile String peerId;
        private volatile boolean closed;
        private ServerSocket server;
        private Socket socket;
        private DataOutputStream out;

        void run(int port, Room room, Player player, RoomConfig config) {
            InetAddress loopback = InetAddress.getLoopbackAddress();
            try {
                // The first game waits at the port; the second finds it taken and connects
                Socket found = null;
                while (found == null && !closed) {
                    try (ServerSocket waiting = new ServerSocket(port, 1, loopback)) {
                        synchronized (this) {
                            server = waiting;
                        }
                        if (!closed) {
                            found = waiting.accept();
                        }
                    } catch (BindException taken) {
                        Socket connecting = new Socket();
                        try {
                            connecting.connect(new InetSocketAddress(loopback, port), 2000);
                            found = connecting;
                        } catch (IOException gone) {
                            connecting.close();
                            Thread.sleep(200);
                        }
                    }
                }
                synchronized (this) {
                    socket = found;
                    if (closed || found == null) {
                        close();
                        return;
                    }
                }
                socket.setSoTimeout(5000);
                DataInputStream in = new DataInputStream(socket.getInputStream());
                synchronized (this) {
                    out = new DataOutputStream(socket.getOutputStream());
                    out.writeByte('J');
                    out.writeUTF(room.getCreatorId());
                    out.writeUTF(player.getPlayerId());
                    out.writeUTF(player.getDisplayName());
                    out.flush();
                }
                if (in.readByte() != 'J') {
                    throw new IOException("not a game at port " + port);
                }
                Participant peer = new Participant(in.readUTF(), new Player(in.readUTF(), in.readUTF(), null), true);
                socket.setSoTimeout(0);
                peerId = peer.getParticipantId();
                main.post(() -> {
                    if (open(room)) {
                        room.join(peer);
                        config.statusListener.onPeersConnected(room);
                        config.statusListener.onConnectedToRoom(room);
                        config.updateListener.onRoomConnected(0, room);
                    }
                });
                for (int kind = in.read(); kind == 'M' || kind == 'A'; kind = in.read()) {
                    if (kind == 'A') {
                        ReliableMessageSentCallback callback = pending.remove(in.readInt());
                        if (callback != null) {
                            main.post(() -> callback.onRealTimeMessageSent(0, peer.getParticipantId()));
                        }
                        continue;
                    }
                    boolean reliable = in.readBoolean();
                    int token = in.readInt();
                    byte[] data = new byte[in.readInt()];
                    in.readFully(data);
                    if (reliable) {
                        synchronized (this) {
                            out.writeByte('A');
                            out.writeInt(token);
                            out.flush();
                        }
                    }
                    main.post(() -> {
                        if (open(room)) {
                            config.messageListener.onRealTimeMessageReceived(new RealTimeMessage(peer.getParticipantId(), data));
                        }
                    });
                }
            } catch (IOException | InterruptedException e) {
                // the other game is gone, or this room was left
            }
            close();
            if (peerId != null) {
                main.post(() -> {
                    if (open(room)) {
                        room.leave(peerId);
                        config.statusListener.onPeerLeft(room, Collections.singletonList(peerId));
                    }
                });
            }
        }

        /** Sends a message; false when it could not be written. */
        synchronized boolean send(boolean reliable, int token, byte[] data) {
            try {
                out.writeByte('M');
                out.writeBoolean(reliable);
                out.writeInt(token);
                out.writeInt(data.length);
                out.write(data);
                out.flush();
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        synchronized void close() {
            closed = true;
            try {
                if (out != null) {
                    out.writeByte('L');
                    out.flush();
                }
            } catch (IOException e) {
                // the other game has gone already
            }
            try {
                if (server != null) {
                    server.close();
                }
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException e) {
                // closed already
            }
        }
    }
}
