/*
 * onCreate builds the Android services and stores them in TwiddleGame's static fields, binds the
 * billing service and then starts the game. onStart connects the Play games client, and the
 * connection callbacks clear resolving and pass sign-in success or failure to games.listener.
 * billingService is shared with GoogleBillingServiceImpl: it is set when the bind completes and
 * cleared on disconnect. onActivityResult hands every result to Facebook first, then sends
 * opponent selection to the room controller and purchase results to a consume task.
 */
package com.elrarix.twiddle.android;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.android.vending.billing.IInAppBillingService;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.elrarix.bombnom.android.facebook.FacebookManager;
import com.elrarix.bombnom.android.games.MultiplayerManager;
import com.elrarix.bombnom.android.games.PlayGamesClient;
import com.elrarix.bombnom.android.games.PlayServicesImpl;
import com.elrarix.bombnom.android.games.QuestRewardQueue;
import com.elrarix.bombnom.android.gift.GiftNotice;
import com.elrarix.bombnom.android.iap.GoogleBillingServiceImpl;
import com.elrarix.bombnom.android.iap.PublicConsumePurchaseTask;
import com.elrarix.bombnom.android.save.CloudSaveManager;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.rewards.RewardType;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.Multiplayer;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig.Builder;

/**
 * The launcher. It gives the game its Android services, runs it, signs in to Play games, binds the
 * billing service and passes activity results on. A launch intent with the extra "gift" or
 * "personalGift" carries a gift code for the main menu to redeem.
 */
public final class TwiddleActivity extends AndroidApplication
		implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ServiceConnection {
	/** Request code of the select-opponents screen that MultiplayerManager opens. */
	public static final int SELECT_OPPONENTS = 10003;

	/**
	 * Also needed by the quest listener registration in onConnected, so it must exist before
	 * onStart connects.
	 */
	public GoogleApiClient apiClient;
	/** Set while a sign-in that the player asked for is under way. */
	public boolean resolving;
	/** The Play billing service, null until bound. */
	public IInAppBillingService billingService;

	/**
	 * Runs purchase consumption off the UI thread.
	 */
	private final com.badlogic.gdx.utils.async.AsyncExecutor executor = new com.badlogic.gdx.utils.async.AsyncExecutor();
	private FacebookManager facebook;
	private MultiplayerManager multiplayer;
	private PlayGamesClient games;
	private QuestRewardQueue questRewards;
	private GoogleBillingServiceImpl billing;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		apiClient = new GoogleApiClient(this, this, this);
		facebook = new FacebookManager(this);
		multiplayer = new MultiplayerManager(this);
		games = new PlayGamesClient(this);
		questRewards = new QuestRewardQueue(this);
		billing = new GoogleBillingServiceImpl(this);

		// Assigned before initialize starts the game, so the game reaches these Android services
		// from the start.
		TwiddleGame.facebook = facebook;
		TwiddleGame.multiplayer = multiplayer;
		TwiddleGame.playGames = games;
		TwiddleGame.playServices = new PlayServicesImpl(games);
		TwiddleGame.cloudSave = new CloudSaveManager(this);
		TwiddleGame.questRewards = questRewards;
		TwiddleGame.billing = billing;
		TwiddleGame.livesNotifier = new LivesNotification(this);
		TwiddleGame.adService = new AdPlacements();
		final String gift = getIntent().getStringExtra("gift");
		final String personalGift = getIntent().getStringExtra("personalGift");
		// A "gift" extra wins when both extras are present; only "personalGift" gets
		// RewardType.PERSONAL.
		if (gift != null) {
			TwiddleGame.giftCode = new GiftNotice(gift);
		} else if (personalGift != null) {
			TwiddleGame.giftCode = new GiftNotice(personalGift, RewardType.PERSONAL);
		}

		// Binding completes later, in onServiceConnected; until then billingService is null and
		// consumePending returns false.
		bindService(new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
				this, BIND_AUTO_CREATE);
		initialize(new TwiddleGame());
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Signs in without asking when the player has signed in before.
		apiClient.connect();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the binding made in onCreate.
		unbindService(this);
	}

	@Override
	public void onConnected(final Bundle connectionHint) {
		resolving = false;
		// An invitation the player accepted before the game connected arrives in the hint and is
		// kept for MultiplayerManager.
		if (connectionHint != null && connectionHint.getString(Multiplayer.EXTRA_INVITATION) != null) {
			multiplayer.invitationId = connectionHint.getString(Multiplayer.EXTRA_INVITATION);
		}
		Games.Quests.registerQuestUpdateListener(apiClient, questRewards);
		// No screen may be listening yet, so the listener is checked for null.
		if (games.listener != null) {
			games.listener.onSignedIn();
		}
	}

	@Override
	public void onConnectionFailed(final int errorCode) {
		resolving = false;
		if (games.listener != null) {
			games.listener.onSignInFailed();
		}
	}

	@Override
	public void onServiceConnected(final ComponentName name, final IBinder service) {
		billingService = IInAppBillingService.Stub.asInterface(service);
	}

	@Override
	public void onServiceDisconnected(final ComponentName name) {
		billingService = null;
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result goes to Facebook's callback manager first, so a Facebook login result is
		// delivered whatever the request code.
		facebook.callbackManager.onActivityResult(requestCode, resultCode, data);
		if (requestCode == SELECT_OPPONENTS) {
			// The chosen friends are invited to a new room; backing out ends the search as a room error.
			if (resultCode == RESULT_OK) {
				final Builder config = multiplayer.roomController.newConfigBuilder();
				config.invitees = data.getStringArrayListExtra(Multiplayer.EXTRA_PLAYER_IDS);
				multiplayer.roomController.createRoom(config.build());
			} else {
				multiplayer.roomController.setState(1006);
			}
		} else if (requestCode == GoogleBillingServiceImpl.PURCHASE_REQUEST) {
			// A missing RESPONSE_CODE counts as 0, so an OK result without that extra is still
			// consumed.
			if (resultCode == RESULT_OK && data.getIntExtra("RESPONSE_CODE", 0) == 0) {
				// The purchase JSON is parsed here and consumed on the executor.
				executor.submit(new PublicConsumePurchaseTask(billing,
						GoogleBillingServiceImpl.PurchaseResponse.parse(data.getStringExtra("INAPP_PURCHASE_DATA"))));
			} else {
				// A cancelled or rejected purchase reports failure to the shop's listener.
				billing.listener.onFailure();
			}
		}
	}
}
