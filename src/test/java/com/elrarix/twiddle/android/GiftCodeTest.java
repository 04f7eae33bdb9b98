package com.elrarix.twiddle.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.a.a.n;
import com.a.a.r;
import com.elrarix.bombnom.android.gift.GiftNotice;
import com.elrarix.bombnom.model.gift.Gift;
import com.elrarix.bombnom.model.gift.Reward;
import com.elrarix.bombnom.model.gift.RewardType;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.creature.Creatures;
import com.elrarix.twiddle.core.rewards.AlreadyClaimedException;
import com.elrarix.twiddle.core.rewards.ExpiredException;
import com.elrarix.twiddle.core.rewards.RewardException;
import com.elrarix.twiddle.core.rewards.RewardCodes;

import java.lang.reflect.Field;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class GiftCodeTest
{
    private static final long LATER = System.currentTimeMillis() + 60 * 60 * 1000L;

    private static Reward reward(int id, RewardType type, int amount, long expiry) throws Exception
    {
        Reward reward = new Reward();
        reward.id = id;
        reward.amount = amount;
        reward.expiryTime = expiry;
        Field field = Reward.class.getDeclaredField("type");
        field.setAccessible(true);
        field.set(reward, type);
        return reward;
    }

    /** A code as the game's codes are made: the message's protobuf bytes, DES-encrypted, in Base64. */
    private static String code(com.a.a.o message) throws Exception
    {
        Cipher des = Cipher.getInstance("DES");
        des.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec("REPLACE_WITH_DES_KEY".getBytes("UTF8"))));
        return Base64.getEncoder().encodeToString(des.doFinal(r.a(message, message.a(), n.a())));
    }

    private static void assertRefused(Class<? extends RewardException> refusal, GiftNotice notice)
    {
        try
        {
            RewardCodes.redeem(notice);
            fail("redeemed " + notice.getCode());
        }
        catch (RewardException e)
        {
            assertEquals(refusal, e.getClass());
        }
    }

    @Test
    public void aGiftCodeGivesItsRewardOnceAndUsesUpItsNotice() throws Exception
    {
        Launcher.start();
        GameState.setLives(2);
        String code = code(reward(41, RewardType.LIVES, 3, LATER));
        GiftNotice notice = new GiftNotice(code);

        assertEquals(41, (int) RewardCodes.redeem(notice).id);
        assertEquals(5, (int) GameState.getLives());
        assertFalse(notice.isValid());
        assertNull(RewardCodes.redeem(notice));

        assertRefused(AlreadyClaimedException.class, new GiftNotice(code));
        assertEquals(5, (int) GameState.getLives());
    }

    @Test
    public void aPersonalCodeGivesOnlyToItsPlayerAndExpiredOrGarbledCodesGiveNothing() throws Exception
    {
        Launcher.start();
        Gift personal = new Gift();
        personal.gift = reward(42, RewardType.BOMBNOM, 5, LATER);
        personal.userId = "someone else";
        assertRefused(RewardException.class, new GiftNotice(code(personal), com.elrarix.twiddle.core.rewards.RewardType.PERSONAL));
        assertFalse(GameState.hasItem(5));

        personal.userId = GameState.getUuid();
        RewardCodes.redeem(new GiftNotice(code(personal), com.elrarix.twiddle.core.rewards.RewardType.PERSONAL));
        assertEquals(Creatures.findById(5).name, GameState.findItem(5).name);

        long coins = GameState.getTotalCurrency();
        assertRefused(ExpiredException.class, new GiftNotice(code(reward(43, RewardType.COINS, 500, System.currentTimeMillis() - 1))));
        assertRefused(RewardException.class, new GiftNotice("not a code"));
        assertEquals(coins, GameState.getTotalCurrency());
    }
}
