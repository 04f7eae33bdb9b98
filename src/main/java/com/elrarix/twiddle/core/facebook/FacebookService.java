package com.elrarix.twiddle.core.facebook;

import com.elrarix.twiddle.core.creature.Species;
import com.elrarix.twiddle.core.online.Callback;

import java.util.List;

/**
 * The Facebook side of the game: login, friends, game requests, invites and shares.
 * TwiddleGame.facebook defaults to NoOpFacebookService.
 */
public interface FacebookService {

    boolean isLoggedIn();

    boolean isFacebookInstalled();

    /**
     * The callback gets onSuccess once logged in, onFailure when the login does not complete.
     */
    void login(Callback callback);

    void logout();

    void inviteFriends();

    /**
     * Loads the player's pending app requests; the callback gets a List of RequestData.
     */
    void showInviteDialog(Callback callback);

    /**
     * The callback gets a List of FacebookUser.
     */
    void loadFriends(Callback callback);

    /**
     * As loadFriends, without the friends a gift was sent to lately.
     */
    void fetchInvitableFriends(Callback callback);

    /**
     * Deletes the requests with these ids once they are handled.
     */
    void reportRequests(List ids);

    void sendLives(List ids);

    void sendGifts(List ids);

    void askForLives(List ids);

    void shareWin(Species species);

    void shareBuy(Species species);

    /**
     * Shares a screenshot of the screen, then runs the runnable.
     */
    void runOnGlThread(Runnable runnable);

    /**
     * One app request as me/apprequests lists it; the field names are the JSON keys.
     */
    public static final class RequestData {
        private String id;
        private String data;
        private RequestUser from;
        private String created_time;

        public String getId() {
            return id;
        }

        public String getData() {
            return data;
        }

        public RequestUser getFrom() {
            return from;
        }

        /**
         * ISO time without millis, as the Graph API gives it.
         */
        public String getCreatedTime() {
            return created_time;
        }

        /**
         * The sender of a request.
         */
        public static final class RequestUser {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
