/*
 * Stand-in for one feed ad of the TaurusX ad SDK: its view is made once; rendering it reports
 * the ad shown.
 */
package com.taurusx.ads.core.api.ad.feedlist;

import android.content.Context;
import android.view.View;

import com.taurusx.ads.core.api.ad.nativead.layout.NativeAdLayout;
import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.internal.adcore.AdUnit;

public class Feed {
    private final FeedList owner;
    private final Context context;
    private final ILineItem lineItem;
    private View view;

    Feed(FeedList owner, Context context, ILineItem lineItem) {
        this.owner = owner;
        this.context = context;
        this.lineItem = lineItem;
    }

    public View getView(NativeAdLayout layout) {
        return getView(null, layout);
    }

    public View getView(String sceneId, NativeAdLayout layout) {
        if (view == null) {
            view = AdUnit.placeholder(context, "AD " + lineItem.getName());
        }
        if (owner.listener != null) {
            owner.listener.onAdShown(lineItem, this);
        }
        return view;
    }
}
