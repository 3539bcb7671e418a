// Stand-in for the ad service's banner view, which is not rebuilt here: it inflates from XML and
// loadAd loads nothing, so the banner stays empty, and destroy has nothing to release.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout
{
    public AdView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Requests nothing, unlike the real view, which loads a banner.
     */
    public void loadAd(AdRequest adRequest)
    {
    }

    public void destroy()
    {
    }
}
