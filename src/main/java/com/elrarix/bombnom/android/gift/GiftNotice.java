package com.elrarix.bombnom.android.gift;

import com.elrarix.twiddle.core.rewards.Claimable;
import com.elrarix.twiddle.core.rewards.RewardType;

public final class GiftNotice
    implements Claimable
{
    private String text;
    private RewardType type;

    public GiftNotice( final String gift )
    {
        this( gift, RewardType.GIFT );
    }

    public GiftNotice( final String gift, final RewardType type )
    {
        this.text = gift;
        this.type = type;
    }

    @Override
    public String getCode()
    {
        return this.text;
    }

    @Override
    public RewardType getType()
    {
        return this.type;
    }

    @Override
    public boolean isValid()
    {
        // A notice is valid only while its text is non-null and non-empty. markUsed() empties the
        // text, so a used notice never becomes valid again.
        return (this.text != null) && (this.text.length() > 0);
    }

    @Override
    public void markUsed()
    {
        this.text = "";
        // After use, getType() returns null, not GIFT.
        this.type = null;
    }
}
