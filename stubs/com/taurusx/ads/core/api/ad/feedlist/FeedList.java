/*
 * Stand-in for the TaurusX ad SDK's feed list: a load makes `count` feeds ready.
 */
package com.taurusx.ads.core.api.ad.feedlist;

import android.content.Context;

import com.taurusx.ads.core.api.ad.config.AdSize;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.FeedAdListener;
import com.taurusx.ads.core.api.model.ILineItem;
import com.taurusx.ads.core.internal.adcore.AdUnit;

import java.util.ArrayList;
import java.util.List;

public class FeedList {
    private final Context context;
    private final AdUnit unit = new AdUnit();
    private final List<Feed> feeds = new ArrayList<>();
    FeedAdListener listener;
    private int count = 1;

    public FeedList(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String id) {
        unit.id = id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setExpressAdSize(AdSize size) {
    }

    public void setADListener(FeedAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return unit.isReady();
    }

    public List<Feed> getFeedList() {
        return feeds;
    }

    public void loadAd() {
        unit.load(new AdUnit.LoadListener() {
            @Override
            public void onLoaded(ILineItem lineItem) {
                feeds.clear();
                for (int i = 0; i < count; i++) {
                    feeds.add(new Feed(FeedList.this, context, lineItem));
                }
                if (listener != null) {
                    listener.onAdLoaded(lineItem);
                }
            }

            @Override
            public void onFailed(AdError error) {
                if (listener != null) {
                    listener.onAdFailedToLoad(error);
                }
            }
        });
    }
}
