/*
 * Turns an encrypted reward code into a granted reward. redeem Base64-decodes the code, decrypts
 * it with DES and reads the bytes as a protobuf Reward for GIFT codes, or as a Gift wrapping a
 * Reward for one user id for PERSONAL codes. applyGift then checks expiry and earlier claims
 * against GameState and grants the amount. Any failure reaches the caller as a RewardException.
 */
package com.elrarix.twiddle.core.rewards;

import io.protostuff.ProtobufIOUtil;
import com.elrarix.bombnom.model.gift.Gift;
import com.elrarix.bombnom.model.gift.Reward;
import com.elrarix.twiddle.core.GameState;
import com.elrarix.twiddle.core.TwiddleGame;
import com.elrarix.twiddle.core.creature.Creatures;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Decodes reward codes and applies their rewards to the game state
 *
 */
public final class RewardCodes {

	/**
	 * Rejects a reward whose expiry time is before now, or whose id is already stored as an
	 * effect, then grants by type and records the id, so a second redemption throws
	 * AlreadyClaimedException.
	 */
	private static Reward applyGift(final Reward gift) {
        if ( gift.expiryTime.compareTo( System.currentTimeMillis() ) < 0 ) {
            throw new ExpiredException( "Gift has expired" );
        }
        if ( GameState.hasEffect( gift.id ) ) {
            throw new AlreadyClaimedException( "Player has already claimed" );
        }
        if ( gift.getType() == com.elrarix.bombnom.model.gift.RewardType.LIVES ) {
            GameState.addLives( gift.amount );
        } else if ( gift.getType() == com.elrarix.bombnom.model.gift.RewardType.COINS ) {
            GameState.addGems( gift.amount );
        } else if ( gift.getType() == com.elrarix.bombnom.model.gift.RewardType.BOMBNOM ) {
            // For BOMBNOM the amount is used as the creature id to look up and add.
            GameState.addItemIfAbsent( gift.amount, Creatures.findById( gift.amount ).name );
        } else {
            // Any other reward type grants a fixed 1000 gems.
            GameState.addGems( 1000 );
        }
        GameState.addEffect( gift.id, gift.expiryTime );
        return gift;
    }
	
	/**
	 * Returns null for an invalid claimable, e.g. NullClaimable, without decoding anything.
	 */
	public static Reward redeem(final Claimable claimable) {
	    final boolean valid = claimable.isValid();
	    try {
	        //Check if we have a reward claim code
            if (valid) {
                TwiddleGame.logDebug("Reward Code "+claimable.getCode()+" type "+claimable.getType());
                final DESKeySpec keySpec = new DESKeySpec("REPLACE_WITH_DES_KEY".getBytes("UTF8"));
                final SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
                final Cipher decrypt = javax.crypto.Cipher.getInstance("DES");
                decrypt.init(Cipher.DECRYPT_MODE, key);
                final byte[] binary = decrypt.doFinal(com.badlogic.gdx.utils.Base64Coder.decode(claimable.getCode()));
                TwiddleGame.logDebug(claimable.getCode()+" "+claimable.getType());
                if (claimable.getType() == RewardType.GIFT) {
                    final Reward gift = new Reward();
                    ProtobufIOUtil.mergeFrom( binary, gift, Reward.schema() );
                    // The code is marked used before applyGift runs, so it stays marked even when
                    // the expiry or claim check then throws.
                    claimable.markUsed();
                    return applyGift(gift);
                } else if ( claimable.getType() == RewardType.PERSONAL ) {
                    final Gift gift = new Gift();
                    ProtobufIOUtil.mergeFrom( binary, gift, Gift.schema() );
                    claimable.markUsed();
                    // The user id match ignores case; on a mismatch the code has already been
                    // marked used before the exception is thrown.
                    if ( gift.userId.equalsIgnoreCase( GameState.getUuid() ) ) {
                        return applyGift(gift.gift);
                    } else {
                        TwiddleGame.logDebug("ids don't match "+gift.userId+" "+GameState.getUuid());
                        throw new RewardException("Unclaimable");
                    }
                } else {
                    TwiddleGame.logDebug("Unknown type");
                    throw new RewardException("Unclaimable");
                }
            }
            
            return null;
	    } catch ( final Throwable e ) {
	        e.printStackTrace();
	        if ( e instanceof RewardException ) {
	            throw (RewardException)e;
	        } else {
		        throw new RewardException( e );
	        }
	    }
	}

}
