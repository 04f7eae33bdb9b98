/*
 * Connects the game's Facebook features to the Facebook SDK on Android: login, loading and caching
 * friends, game requests for lives and gifts, Open Graph shares and screenshot sharing. Graph
 * requests go onto the activity's UI thread through small runnable classes, and their callbacks
 * fill the shared friends list, which later calls reuse. A single callbackManager receives the
 * login, share and game-request results, with each dialog registered under its own request code.
 * Gift recipients are stored through SaveStore with a cooldown, and getGiftCooldownFriends removes
 * them from the invitable friends.
 */
package com.elrarix.bombnom.android.facebook;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.badlogic.gdx.Gdx;
import com.facebook.AccessToken;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginCallback;
import com.facebook.share.widget.ShareDialog;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.model.ShareOpenGraphAction;
import com.facebook.share.model.ShareOpenGraphContent;
import com.facebook.FacebookException;
import com.elrarix.bombnom.model.Availability;
import com.elrarix.bombnom.model.FriendList;
import com.elrarix.twiddle.android.TwiddleActivity;
import com.elrarix.twiddle.core.SaveStore;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.facebook.FacebookService;
import com.elrarix.twiddle.core.facebook.FacebookUser;
import com.elrarix.twiddle.core.creature.Species;
import com.elrarix.twiddle.core.online.Callback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public final class FacebookManager implements FacebookService {
    /**
     * Used as the context for dialogs, toasts and the package lookup, and to post runnables to the
     * UI thread.
     */
    final TwiddleActivity activity;
    /**
     * Friends cache that the Graph callbacks append to. While it is empty, loadFriends and
     * fetchInvitableFriends query the Graph API; once it is filled, they answer from it.
     */
    final List friends = new ArrayList<>();
    private AtomicBoolean pending = new AtomicBoolean(false);
    /**
     * Receives login, share-dialog and game-request results. Each game-request dialog registers
     * under its own request code (990000, 990001, 990002), so a result reaches only the callback
     * of the dialog that produced it.
     */
    public com.facebook.CallbackManager callbackManager;
    private ShareDialog shareDialog;
    /** The callback of the login under way, told its result once. */
    Callback loginCallback;

    /**
     * Indexed by Species.id and put under the bomb_nom key of shared Open Graph actions. It holds
     * 80 entries, so a species id outside 0..79 throws ArrayIndexOutOfBoundsException.
     */
    private static final long[] bombIds = new long[]{
            681840208557118L, 681840208557118L, 908445595835511L, 1511765909055348L,
            267197096817980L, 646889028741396L, 703209456419394L, 521020607999464L,
            1440503849557736L, 729648110425290L, 813373558686559L, 541245729331444L,
            301430296701840L, 351698838311555L, 814100875291109L, 1453793398208378L,
            1454903664779993L, 911438115539113L, 1519011201648539L, 795505620493725L,
            808456742527962L, 1454014634850731L, 898176226861879L, 1430709077216584L,
            801622699882295L, 748564635181674L, 473287669482419L, 474553466023055L,
            690661721005605L, 804064879638029L, 507329589369296L, 892605557430003L,
            737278932980699L, 1502355989996797L, 667580419984661L, 1440305449582996L,
            265693090291630L, 1444269395844697L, 272384806280022L, 350943701725788L,
            694422027295745L, 864529190242114L, 1444758695784381L, 1439406013000798L,
            691419967601613L, 918137384869921L, 715724198492608L, 1456842834565005L,
            610578975716125L, 1457605027825077L, 806491396041427L, 303217309849604L,
            329196667248173L, 1514998302065571L, 523098124456735L, 1507364532813447L,
            620932871346941L, 442959639177378L, 310920662399699L, 414111582063433L,
            468057496664390L, 1504137876466944L, 1443340189278862L, 1527339244152315L,
            423039814502471L, 279064818965375L, 673839579360176L, 571852059592348L,
            735380533187609L, 1510290469211389L, 931167896896915L, 558183340978247L,
            740542519315611L, 966576056689653L, 671230389663975L, 841719955849010L,
            1570218383190777L, 698027796977480L, 396941450473782L, 866623893356034L};

    /**
     * Returns the boxed ids of friends still in gift cooldown, drops expired entries and writes
     * the list back, even when it is empty. Example: a gift sent at 10:00 UTC blocks its recipient
     * until 18:00, so at 12:00 the id is returned and at 19:00 the entry is removed.
     */
    static List getGiftCooldownFriends() {
        List friends = new ArrayList<>();
        FriendList friendsList = SaveStore.loadGiftsSent();
        // A saved list with a null friends field counts as empty, so no loop runs, but the object
        // is still saved.
        int size = friendsList.friends == null ? 0 : friendsList.friends.size();
        if (size > 0) {
            List expired = new ArrayList<>();
            for (Availability avaliable : (List<Availability>) friendsList.friends) {
                DateTime now = DateTime.now(DateTimeZone.UTC);
                // The check is strict. An entry whose time equals now is not after it, so that
                // friend stays blocked.
                if (now.isAfter(avaliable.timeTillAvailable)) {
                    expired.add(avaliable);
                } else {
                    friends.add(avaliable.id);
                }
            }
            // Expired entries are removed after the loop, because removing them inside the
            // for-each would throw ConcurrentModificationException.
            friendsList.friends.removeAll(expired);
        }
        TwiddleGame.logDebug("Friends we can't send gifts to " + friends);
        SaveStore.saveObject(friendsList);
        return friends;
    }

    /**
     * The order matters: callbackManager must exist before registerCallbacks and the share dialog
     * registration use it.
     */
    public FacebookManager(TwiddleActivity activity) {
        this.activity = activity;
        // Must be the CallbackManagerImpl type, because registerCallbacks throws FacebookException
        // for any other callback manager.
        callbackManager = new CallbackManagerImpl();
        // If callbackManager were still null here, the instanceof check would fail and the
        // FacebookException below would be thrown.
        registerCallbacks();
        shareDialog = new ShareDialog(activity);
        shareDialog.registerCallback(callbackManager, new ShareNoopCallback(this));
    }

    private void registerCallbacks() {
        com.facebook.login.LoginManager loginManager = com.facebook.login.LoginManager.getInstance();
        com.facebook.CallbackManager callbackManager = this.callbackManager;
        LoginResultCallback loginResultCallback = new LoginResultCallback(this);
        // Registers the login handler under the SDK's Login request code, wrapping a
        // LoginResultCallback tied to this manager.
        if (callbackManager instanceof CallbackManagerImpl) {
            ((CallbackManagerImpl) callbackManager).registerCallback(com.facebook.internal.CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), new LoginCallback(loginManager, loginResultCallback));
        } else {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
    }

    @Override
    public void showInviteDialog(Callback callback) {
        activity.runOnUiThread(new FetchRequestsRunnable(this, callback));
    }

    @Override
    public void login(Callback callback) {
        // Only the user_friends read permission is asked for, and the friends Graph requests in
        // this package depend on it.
        List permissions = new ArrayList<String>();
        permissions.add("user_friends");
        // Stored before the login starts, so the result path can find it. A second login started
        // before the first finishes replaces it.
        loginCallback = callback;
        TwiddleGame.analytics.onFacebookLogin();
        com.facebook.login.LoginManager.getInstance().logInWithReadPermissions(activity, permissions);
    }

    @Override
    public void logout() {
        com.facebook.login.LoginManager.getInstance();
        com.facebook.login.LoginManager.logOut();
    }

    @Override
    public boolean isFacebookInstalled() {
        PackageManager pm = activity.getPackageManager();
        boolean app_installed = false;
        try {
            // Throws NameNotFoundException when the Facebook app package is not installed, which
            // leaves the result false.
            pm.getApplicationInfo("com.facebook.katana", 0);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    @Override
    public void runOnGlThread(Runnable runnable) {
        Gdx.graphics.getWidth();
        Gdx.graphics.getHeight();
        // Queued to the libGDX render thread, where the screen capture in ScreenshotShareRunnable
        // has to run. The given runnable runs after the share attempt.
        Gdx.app.postRunnable(new ScreenshotShareRunnable(this, runnable));
    }
    
    @Override
    public void shareWin(Species bomb) {
        // When the dialog can't show Open Graph content, nothing is shared and no callback fires.
        if (ShareDialog.canShow(ShareOpenGraphContent.class)) {
            ShareOpenGraphAction bombAction = new ShareOpenGraphAction.Builder()
                    .setActionType("superbombnoms:win")
                    .putLong("bomb_nom", bombIds[bomb.id])
                    .build();
            ShareOpenGraphContent.Builder contentBuilder = new ShareOpenGraphContent.Builder();
            // The preview property must name the key put on the action ("bomb_nom") for the
            // preview to find its object.
            contentBuilder.previewPropertyName = "bomb_nom";
            ShareOpenGraphContent wallpost = contentBuilder
                    .setAction(bombAction)
                    .build();
            shareDialog.show(wallpost);
        }
    }

    @Override
    public void shareBuy(Species bomb) {
        if (ShareDialog.canShow(ShareOpenGraphContent.class)) {
            ShareOpenGraphAction bombAction = new ShareOpenGraphAction.Builder()
                    .setActionType("superbombnoms:buy")
                    .putLong("bomb_nom", bombIds[bomb.id])
                    .build();
            ShareOpenGraphContent.Builder contentBuilder = new ShareOpenGraphContent.Builder();
            contentBuilder.previewPropertyName = "bomb_nom";
            ShareOpenGraphContent wallpost = contentBuilder
                    .setAction(bombAction)
                    .build();
            shareDialog.show(wallpost);
        }
    }

    @Override
    public void loadFriends(Callback callback) {
        // When no one is logged in, the callback is never called.
        if (isLoggedIn()) {
            if (friends.isEmpty()) {
                activity.runOnUiThread(new FriendsLoadRunnable(this, callback));
            }
            else {
                // Hands over the cache list itself, not a copy.
                callback.onSuccess(friends);
            }
        }
    }

    @Override
    public void fetchInvitableFriends(Callback callback) {
        if (isLoggedIn()) {
            if (friends.isEmpty()) {
                activity.runOnUiThread(new FilteredFriendsRunnable(this, callback));
            }
            else {
                // This call also prunes expired cooldown entries from the saved list.
                List filtered = getGiftCooldownFriends();
                // Filters a copy, so the cache keeps every friend for later calls.
                List filteredSearchResults = new ArrayList(friends);
                for (Iterator e = filteredSearchResults.iterator(); e.hasNext();) {
                    FacebookUser fbFriend = (FacebookUser) e.next();
                    // Ids must be numeric strings. The boxed Long matches the Long ids through
                    // equals, so "123" becomes 123L and is dropped when 123 is still in cooldown.
                    long id = Long.parseLong(fbFriend.id);
                    if (filtered.contains(id)) {
                        e.remove();
                    }
                }
                callback.onSuccess(filteredSearchResults);
            }
        }
    }

    @Override
    public void inviteFriends() {
        if (isLoggedIn()) {
            // When the invite dialog can't show, nothing happens and there is no feedback.
            if (com.facebook.share.widget.AppInviteDialog.canShow()) {
                AppInviteContent.Builder inviteBuilder = new AppInviteContent.Builder();
                inviteBuilder.applinkUrl = "https://invite.example/app";
                inviteBuilder.previewImageUrl = "https://images.example/invite-preview.png";
                AppInviteContent content = new AppInviteContent(inviteBuilder, (byte) 0);

                com.facebook.share.widget.AppInviteDialog.show(activity, content);
            }
        }
    }

    @Override
    public void sendLives(List target) {
        if (isLoggedIn()) {
            if (!target.isEmpty()) {
                GameRequestContent.Builder requestBuilder = new GameRequestContent.Builder();
                requestBuilder.message = "Come play Super Bomb Noms!";
                requestBuilder.title = "Send Life";
                // Recipient ids are joined with commas, so [111, 222] becomes "111,222".
                requestBuilder.to = TextUtils.join(",", target);
                requestBuilder.actionType = GameRequestContent.ActionType.SEND;
                // askForLives uses the same object id, while sendGifts uses a different one.
                requestBuilder.objectId = "672957422758920";
                requestBuilder.data = "sendLife";
                GameRequestContent content = requestBuilder.build();

                com.facebook.share.widget.GameRequestDialog dialog = new com.facebook.share.widget.GameRequestDialog(activity);
                dialog.registerCallback(callbackManager, new LivesSentCallback(this), 990000);
                dialog.show(content);
            }
        }
    }

    @Override
    public void sendGifts(List target) {
        if (isLoggedIn()) {
            if (!target.isEmpty()) {
                GameRequestContent.Builder requestBuilder = new GameRequestContent.Builder();
                requestBuilder.message = "Here's a gift, come play Super Bomb Noms!";
                requestBuilder.title = "Send a Gift";
                requestBuilder.to = TextUtils.join(",", target);
                requestBuilder.actionType = GameRequestContent.ActionType.SEND;
                requestBuilder.objectId = "1417568418521043";
                requestBuilder.data = "sendGift";
                GameRequestContent content = requestBuilder.build();

                com.facebook.share.widget.GameRequestDialog dialog = new com.facebook.share.widget.GameRequestDialog(activity);
                // GiftsSentCallback handles this result and starts each recipient's cooldown.
                dialog.registerCallback(callbackManager, new GiftsSentCallback(this), 990001);
                dialog.show(content);
            }
        }
    }

    @Override
    public void askForLives(List target) {
        if (isLoggedIn()) {
            // Unlike the send methods, this one does not check for an empty target, so an empty
            // list produces an empty "to" string.
            GameRequestContent.Builder requestBuilder = new GameRequestContent.Builder();
            requestBuilder.message = "I need a life to carry on!";
            requestBuilder.title = "Ask For Lives";
            requestBuilder.to = TextUtils.join(",", target);
            requestBuilder.actionType = GameRequestContent.ActionType.ASKFOR;
            requestBuilder.objectId = "672957422758920";
            requestBuilder.data = "askForLives";
            GameRequestContent content = requestBuilder.build();

            com.facebook.share.widget.GameRequestDialog dialog = new com.facebook.share.widget.GameRequestDialog(activity);
            dialog.registerCallback(callbackManager, new RequestSentCallback(this), 990002);
            dialog.show(content);
        }
    }

    @Override
    public boolean isLoggedIn() {
        AccessToken token = AccessToken.getCurrentAccessToken();
        // Only checks that a token exists. An expired token still counts as logged in.
        return token != null;
    }

    @Override
    public void reportRequests(List target) {
        // For an empty list, nothing is posted.
        if (!target.isEmpty()) {
            activity.runOnUiThread(new DeleteRequestsRunnable(this, target));
        }
    }
}
