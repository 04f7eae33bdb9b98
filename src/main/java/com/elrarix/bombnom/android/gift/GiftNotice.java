package com.elrarix.bombnom.android.gift;

import com.elrarix.twiddle.core.rewards.Claimable;
import com.elrarix.twiddle.core.rewards.RewardType;

public final class GiftNotice
    implements Claimable
{
    private String code;
    private RewardType type;

    public GiftNotice( final String gift )
    {
        this( gift, RewardType.GIFT );
    }

    public GiftNotice( final String gift, final RewardType type )
    {
        this.code = gift;
        this.type = type;
    }

    @Override
    public String getCode()
    {
        return this.code;
    }

    @Override
    public RewardType getType()
    {
        return this.type;
    }

    @Override
    public boolean isValid()
    {
        // A notice is valid only while its code is non-null and non-empty. markUsed() empties the
        // code, so a used notice never becomes valid again.
        return (this.code != null) && (this.code.length() > 0);
    }

    @Override
    public void markUsed()
    {
        this.code = "";
        // After use, getType() returns null, not GIFT.
        this.type = null;
    }
}
