/*
 * Stand-in for the TaurusX ad SDK's loading: a load finishes on the main looper, as the SDK's
 * callbacks do. It fails, with a blocked code, before the SDK is started (1) or without an ad
 * unit id (2); otherwise the SDK's own ad is ready, served by a HouseLineItem.
 */
package com.taurusx.ads.core.internal.adcore;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.taurusx.ads.core.api.TaurusXAds;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.model.ILineItem;

public class AdUnit {
    public interface LoadListener {
        void onLoaded(ILineItem lineItem);

        void onFailed(AdError error);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    public String id;
    public ILineItem lineItem;

    public boolean isReady() {
        return lineItem != null;
    }

    public void load(final LoadListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                String appId = TaurusXAds.getDefault().getAppId();
                if (appId == null || appId.isEmpty()) {
                    listener.onFailed(new AdError(1, "SDK not started", 1));
                } else if (id == null || id.isEmpty()) {
                    listener.onFailed(new AdError(2, "no ad unit id", 2));
                } else {
                    lineItem = new HouseLineItem(id);
                    listener.onLoaded(lineItem);
                }
            }
        });
    }

    /** A show uses the loaded ad up; the next show needs a new load. */
    public ILineItem take() {
        ILineItem item = lineItem;
        lineItem = null;
        return item;
    }

    /** The ad's picture: a plain dark-blue box with white text. */
    public static TextView placeholder(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF1A3A6B);
        return view;
    }
}
