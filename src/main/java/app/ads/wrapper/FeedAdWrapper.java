/*
 * Manages a feed ad list sized to the screen. initFeed asks for one ad at full screen width, with
 * a height of 70% of that width, and starts loading it. Each showFeed overload sets a listener
 * that relays events to the caller. If ads are ready, it renders each one with a large layout into
 * a new white container added to the activity's content view; otherwise it starts a load. The two
 * overloads differ only in passing a position name to getView. hideFeed empties and hides the most
 * recent container and starts the next load. The show methods reuse the activity and size fields
 * that initFeed sets.
 */
package app.ads.wrapper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.cmge.modolibrary.R;
import com.taurusx.ads.core.api.ad.config.AdSize;
import com.taurusx.ads.core.api.ad.feedlist.Feed;
import com.taurusx.ads.core.api.ad.feedlist.FeedList;
import com.taurusx.ads.core.api.ad.nativead.layout.InteractiveArea;
import com.taurusx.ads.core.api.ad.nativead.layout.NativeAdLayout;
import com.taurusx.ads.core.api.listener.AdError;
import com.taurusx.ads.core.api.listener.newapi.FeedAdListener;
import com.taurusx.ads.core.api.model.ILineItem;

import java.util.List;

import lib.ads.core.callback.AdCallback;
import sdk.common.base.util.LogUtil2;

public class FeedAdWrapper {

    public FeedList feedList;
    public Activity activity;
    public FrameLayout feedContainer;
    /**
     * feedWidth and feedHeight are set once in initFeed. They are reused as the template size and
     * as the layout size of every shown ad.
     */
    public int feedHeight;
    public int feedWidth;

    public void initFeed(Activity activity, String id) {
        feedList= new FeedList(activity);
        this.activity = activity;
        feedList.setAdUnitId(id);

        // 设置广告数量
        setFeedCount(feedList, 1);

        // 设置广告模板渲染尺寸
        feedWidth = activity.getResources().getDisplayMetrics().widthPixels;
        // Integer math that multiplies first, so the fraction is not lost to truncation. On a
        // 1080-pixel-wide screen, feedHeight = 1080 * 7 / 10 = 756.
        feedHeight = feedWidth * 7 / 10;
        setFeedSize(feedList, feedWidth, feedHeight);
        loadFeed(feedList);

        LogUtil2.log("initNativeAd");
    }


    @SuppressLint("ResourceAsColor")
    public void showFeed(AdCallback callback){
        // Replaces any earlier listener, so events go only to the newest callback.
        feedList.setADListener(new FeedAdListener() {
            @Override
            public void onAdLoaded(ILineItem adInfo) {
                LogUtil2.log("onAdLoaded");
                callback.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(AdError error) {
                LogUtil2.log("onAdFailedToLoad" + error);
                callback.onAdFailedToLoad();
            }

            @Override
            public void onAdShown(ILineItem adInfo, @Nullable Feed feed) {
                LogUtil2.log("onAdShown");
                callback.onAdShown();
            }

            @Override
            public void onAdClicked(ILineItem adInfo, @Nullable Feed feed) {
                LogUtil2.log("onAdClicked");
                callback.onAdClicked();
            }

            @Override
            public void onAdClosed(ILineItem adInfo, @Nullable Feed feed) {
                LogUtil2.log("onAdClosed");
                callback.onAdClosed();
            }
        });

        // If the ad is not ready, nothing is shown and a load starts, as after a failed first
        // load. The caller hears of it through onAdLoaded or onAdFailedToLoad.
        if (feedList.isReady()) {
            // 获取广告列表
            List<Feed> feeds = feedList.getFeedList();

            // 创建 NativeAdLayout
            NativeAdLayout nativeAdLayout = NativeAdLayout.getLargeLayout1().setInteractiveArea(InteractiveArea.All());

            // 渲染 Feed 广告
            for (Feed feed : feeds) {
                // A null view is skipped with no report to the caller.
                View view = feed.getView(nativeAdLayout);
                if (view != null) {
                    // The same params object sizes the ad inside its container and the container
                    // inside the content view. Both get the feed's width and height and sit at the
                    // bottom-right.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(feedWidth, feedHeight);
                    params.gravity = Gravity.BOTTOM|Gravity.RIGHT; // 右下角对齐

                    // A view that already has a parent is still on screen in its container, which
                    // feedContainer keeps. Otherwise a new container holds it. Containers emptied
                    // by earlier hides stay in the content view.
                    if (view.getParent() == null) {
                        feedContainer = new FrameLayout(activity);
                        // The white color comes from the imported modolibrary resources.
                        feedContainer.setBackgroundColor(activity.getResources().getColor(R.color.white));
                        feedContainer.addView(view, params);
                        activity.addContentView(feedContainer,params);

                    }
                }
            }
        } else {
            feedList.loadAd();
        }
    }

    /**
     * Works like the other showFeed, except that point is passed to getView as the position name.
     */
    public void showFeed(String point,AdCallback callback){
        feedList.setADListener(new FeedAdListener() {
            @Override
            public void onAdLoaded(ILineItem adInfo) {
                LogUtil2.log("onAdLoaded");
                callback.onAdLoaded();

            }

            @Override
            public void onAdFailedToLoad(AdError error) {
                LogUtil2.log("onAdFailedToLoad" + error);
                callback.onAdFailedToLoad();

            }

            @Override
            public void onAdShown(ILineItem adInfo, @Nullable Feed feed) {
                LogUtil2.log("onAdShown");
                callback.onAdShown();

            }

            @Override
            public void onAdClicked(ILineItem adInfo, @Nullable Feed feed) {
                LogUtil2.log("onAdClicked");
                callback.onAdClicked();

            }

            @Override
            public void onAdClosed(ILineItem adInfo, @Nullable Feed feed) {
                LogUtil2.log("onAdClosed");
                callback.onAdClosed();

            }
        });

        // Not ready means nothing is shown now and a load starts. The caller hears the result
        // through onAdLoaded or onAdFailedToLoad and must call showFeed again to display the ad.
        if (feedList.isReady()) {
            // 获取广告列表
            List<Feed> feeds = feedList.getFeedList();

            // 创建 NativeAdLayout
            NativeAdLayout nativeAdLayout = NativeAdLayout.getLargeLayout1().setInteractiveArea(InteractiveArea.All());

            // 渲染 Feed 广告
            for (Feed feed : feeds) {
                View view = feed.getView(point,nativeAdLayout);
                if (view != null) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(feedWidth, feedHeight);
                    params.gravity = Gravity.BOTTOM|Gravity.RIGHT; // 右下角对齐

                    if (view.getParent() == null) {
                        feedContainer = new FrameLayout(activity);
                        feedContainer.setBackgroundColor(activity.getResources().getColor(R.color.white));
                        feedContainer.addView(view, params);
                        activity.addContentView(feedContainer,params);

                    }
                }
            }
        } else {
            feedList.loadAd();
        }
    }


    /**
     * Does nothing until a container has been created. Only the container held in feedContainer,
     * the most recent one, is emptied and hidden. Emptying it frees the ad view of its parent so
     * that view can pass the parent check again, and the new load prepares the next showFeed.
     */
    public void hideFeed(){
        if (feedContainer != null){
            feedContainer.removeAllViews();
            feedContainer.setVisibility(View.GONE);
            feedList.loadAd();
        }
    }

    public void setFeedCount(FeedList feedList, int count) {
        feedList.setCount(count);
    }

    /**
     * The width and height are in pixels and size the template-rendered ad.
     */
    public void setFeedSize(FeedList feedList, int width, int height) {
        feedList.setExpressAdSize(new AdSize(width, height));
    }

    public void loadFeed(FeedList feedList) {
        feedList.loadAd();
    }
}
