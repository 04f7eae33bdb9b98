/*
 * Starts the activity with a billing service stub bound in Robolectric and checks that the game
 * was given the Android implementations of its services. It then runs one coin package purchase
 * through buy, a cancelled return and a paid return. The coin balance must move only on the paid
 * return, and the store must own nothing before payment and nothing after the purchase is
 * consumed.
 */
package com.elrarix.twiddle.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.android.vending.billing.InAppBillingService;
import com.elrarix.bombnom.android.facebook.FacebookManager;
import com.elrarix.bombnom.android.games.MultiplayerManager;
import com.elrarix.bombnom.android.games.PlayGamesClient;
import com.elrarix.bombnom.android.games.PlayServicesImpl;
import com.elrarix.bombnom.android.games.QuestRewardQueue;
import com.elrarix.bombnom.android.iap.GoogleBillingServiceImpl;
import com.elrarix.bombnom.android.save.CloudSaveManager;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class TwiddleActivityTest
{
    @Test
    public void startsOnItsAndroidServicesAndGivesABoughtPackageOnlyOncePaid() throws Exception
    {
        // One product in the store's JSON file; the stub reads it through the billing.data
        // property when it is constructed, so the property is set first.
        Path products = Files.createTempFile("products", ".json");
        Files.write(products, "{\"products\": [{\"productId\": \"coin_package_ten\", \"price\": \"$0.99\"}]}".getBytes());
        System.setProperty("billing.data", products.toString());
        Application application = RuntimeEnvironment.getApplication();
        InAppBillingService store = new InAppBillingService(application);
        // Binding the Play billing intent now hands the app this store object, so its billing
        // calls land in the stub.
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "InAppBillingService"), store);

        TwiddleActivity activity = Launcher.start();
        assertTrue(TwiddleGame.facebook instanceof FacebookManager);
        assertTrue(TwiddleGame.multiplayer instanceof MultiplayerManager);
        assertTrue(TwiddleGame.playGames instanceof PlayGamesClient);
        assertTrue(TwiddleGame.playServices instanceof PlayServicesImpl);
        assertTrue(TwiddleGame.cloudSave instanceof CloudSaveManager);
        assertTrue(TwiddleGame.questRewards instanceof QuestRewardQueue);
        assertTrue(TwiddleGame.billing instanceof GoogleBillingServiceImpl);
        assertTrue(TwiddleGame.livesNotifier instanceof LivesNotification);
        assertTrue(TwiddleGame.adService instanceof AdPlacements);

        // A returning player, past the tutorial with a bomb nom, taps "Understood!" on the in-app purchases
        // notice and reaches the main menu, which sets the purchase listener.
        GameState.setSeenTutorial();
        GameState.upsertItem(1, "Fuse");
        Launcher.play(6);
        Launcher.tap(activity, 960, 416);
        Launcher.play(2);
        // The paid coin balance before buying, against which every later check is made.
        long coins = GameState.getCoins().paidForBalance;

        TwiddleGame.billing.buy(1);
        Launcher.play(1);
        // buy starts the store's purchase screen through an intent sender, with PURCHASE_REQUEST
        // as the request code.
        assertEquals(GoogleBillingServiceImpl.PURCHASE_REQUEST, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        assertEquals(coins, (long) GameState.getCoins().paidForBalance);
        // The buy intent only left an unpaid purchase, which getPurchases does not list.
        assertTrue(store.getPurchases(3, "", "inapp", null).getStringArrayList("INAPP_PURCHASE_ITEM_LIST").isEmpty());

        // Back on the store's purchase screen leaves the package unpaid: the game shows the failure
        activity.onActivityResult(GoogleBillingServiceImpl.PURCHASE_REQUEST, Activity.RESULT_CANCELED, null);
        Launcher.play(1);
        assertTrue(Launcher.screen().toString().contains("text \"Purchase Failed\""));
        assertEquals(coins, (long) GameState.getCoins().paidForBalance);

        // pay() throws unless a purchase of coin_package_ten was started, so this also checks that
        // buy(1) asked for that product.
        activity.onActivityResult(GoogleBillingServiceImpl.PURCHASE_REQUEST, Activity.RESULT_OK, store.pay("coin_package_ten"));
        // The purchase is consumed on a background thread: play in step with the clock.
        Launcher.playInStep(1);
        // 60000 coins are added, and the list is empty again because the game consumed the
        // purchase.
        assertEquals(coins + 60000, (long) GameState.getCoins().paidForBalance);
        assertTrue(store.getPurchases(3, "", "inapp", null).getStringArrayList("INAPP_PURCHASE_ITEM_LIST").isEmpty());
    }
}
