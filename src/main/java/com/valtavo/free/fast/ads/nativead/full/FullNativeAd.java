/*
 * Shows a full-screen native ad chosen by two intent extras and closes it through a countdown or
 * the ad's own close listener. onCreate picks a random window animation, matches the extras
 * against the ad manager's list to fill cachedAd, looks up adConfig for that ad, inflates the ad
 * and, by the ad's showStyle, starts the skip text timer or the circle timer, both of which drive
 * timerAnimator. A missing extra, ad or config ends the screen through finishAd, which signals the
 * ad's close before finishing. onDestroy cancels the timer and releases the ad.
 */
package com.valtavo.free.fast.ads.nativead.full;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtavo.free.fast.combination.R;
import com.valtavo.free.fast.ads.view.CircleProgressView;

import app.ads3.AdManager;
import app.config.AdRegionConfig;
import app.ui.views.DnsLeakView;
import app.ui.views.ShareView;

import ads.AdObject;

import util.AppContext;
import util.AppUtils;
import utils.DisplayUtils;

import base.AdBaseActivity;

import adconfig.AdConfig;

import handler.AdClickListener;
import handler.ProgressUpdateListener;

import callback.AdCloseListener;
import callback.AdInflateListener;
import callback.CircleTimerListener;
import callback.SkipTimerListener;

import analytics.Analytics;

import java.util.ArrayList;
import java.util.Random;

public class FullNativeAd extends AdBaseActivity {
    /**
     * Zero is passed as the inflate style, used as margins and used as the end value of each
     * countdown.
     */
    public static final int UNSET_VALUE = 0;

    /**
     * Countdown shared by both timer methods; showStyle picks at most one of them per screen, and
     * onDestroy cancels whichever was started.
     */
    public ValueAnimator timerAnimator;
    public AdConfig adConfig;
    public AdObject cachedAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_native_full_container_layout);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // nextInt(10) gives 0 to 9, so each remainder from 0 to 4 comes up two times in ten; 4
        // falls to the default fade.
        int type = new Random().nextInt(10) % 5;
        switch (type) {
            case 0: {
                params.windowAnimations = R.style.AdSlideInFromLeftAnim;
                break;
            }
            case 1: {
                params.windowAnimations = R.style.AdSlideInFromRightAnim;
                break;
            }
            case 2: {
                params.windowAnimations = R.style.AdDownToUpAnim;
                break;
            }
            case 3: {
                params.windowAnimations = R.style.AdUpToDownAnim;
                break;
            }
            default: {
                params.windowAnimations = R.style.AdFadeAnim;
                break;
            }
        }
        // Writing the params back applies the chosen animation to the window.
        window.setAttributes(params);

        if (getIntent() == null) {
            finishAd();
            return;
        }
        // Both extras are required; an empty or missing one closes the screen while cachedAd is
        // still null, so finishAd only finishes.
        String placement = getIntent().getStringExtra("ll1llllll");
        if (TextUtils.isEmpty(placement)) {
            finishAd();
            return;
        }
        String adPlaceId = getIntent().getStringExtra("ll1ll1lll");
        if (TextUtils.isEmpty(adPlaceId)) {
            finishAd();
            return;
        }
        AdManager adManager = AdManager.getInstance();
        AdObject foundAd = null;
        if (!TextUtils.isEmpty(placement) && !TextUtils.isEmpty(adPlaceId)) {
            // The last valid ad that matches both keys is used
            for (AdObject adObject : (ArrayList<AdObject>) adManager.adList) {
                if (TextUtils.equals(adObject.placement.getAdKey(), placement)
                        && TextUtils.equals(adObject.placeId, adPlaceId) && adObject.isValid()) {
                    foundAd = adObject;
                }
            }
        }
        cachedAd = foundAd;
        if (cachedAd == null) {
            finishAd();
            return;
        }
        try {
            // The config is looked up by the matched ad's place id; a lookup that throws is
            // treated like a missing config.
            adConfig = AdManager.getInstance().findConfig(cachedAd.placeId);
            if (adConfig == null) {
                finishAd();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            finishAd();
            return;
        }
        ViewGroup containerLayout = findViewById(R.id.ad_native_container);
        try {
            // Exceptions from the timer setup below, such as an unparsable skipColor, also land in
            // this catch, which logs the failure and closes the ad.
            boolean showState = AppUtils.inflateNativeAd(cachedAd, containerLayout, UNSET_VALUE, true, new AdInflateListener(this));
            // The event name carries the outcome, e.g. place id p with a failed inflate logs
            // AdsInflated_p_false.
            String tag = adConfig.placeId + "_" + showState;
            Analytics.logEvent("AdsInflated_" + tag);
            if (!showState) {
                finishAd();
            } else {
                // Style 1 gets the skip text countdown and style 3 the circle countdown; any other
                // style shows no timer.
                switch (cachedAd.showStyle) {
                    case 1:
                        startSkipTimer(containerLayout, new AdCloseListener(this, 0));
                        break;
                    case 3:
                        startCircleTimer(containerLayout, new AdCloseListener(this, 1));
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (adConfig != null) {
                Analytics.logEvent("AdsInflatedExp_" + adConfig.placeId);
            }
            finishAd();
        }

        // The lower content area is rebuilt here, after the ad branch has run.
        FrameLayout rootView = findViewById(R.id.contentLayout);
        rootView.removeAllViews();
        boolean canShowSharePage = AdRegionConfig.getInstance().showAds;
        String currentCountry = AdRegionConfig.getCountry();
        LinearLayout view;
        // In the IR region the choice follows showAds alone.
        if (TextUtils.equals("IR", currentCountry)) {
            view = canShowSharePage ? new ShareView(this) : new DnsLeakView(this);
        } else {
            // nextInt(9) gives 0 to 8, and 1, 4 and 7 leave remainder 1, so with showAds off a
            // ShareView appears three times in nine.
            int random = new Random().nextInt(9);
            view = canShowSharePage ? new ShareView(this) : (random % 3 == 1) ? new ShareView(this) : new DnsLeakView(this);
        }
        rootView.addView(view);
    }

    public final void startSkipTimer(ViewGroup containerLayout, AdCloseListener closeListener) {
        TextView skipTextView = containerLayout.findViewById(R.id.ad_native_skip);
        try {
            // A failure while resizing the media area is only printed, so the skip timer still
            // starts.
            FrameLayout mediaContainerView = containerLayout.findViewById(R.id.ad_native_media_view_layout);
            if (mediaContainerView != null) {
                LinearLayout.LayoutParams mediaContainerParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                mediaContainerParams.leftMargin = UNSET_VALUE;
                mediaContainerParams.rightMargin = UNSET_VALUE;
                mediaContainerParams.topMargin = UNSET_VALUE;
                // Only the bottom margin is non-zero, leaving ad_dp16 of space under the media.
                mediaContainerParams.bottomMargin = AppContext.get().getResources().getDimensionPixelOffset(R.dimen.ad_dp16);
                mediaContainerView.setLayoutParams(mediaContainerParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        skipTextView.setVisibility(View.VISIBLE);
        // A skipHeight of zero or less falls back to 30 dp.
        int adSkipTextViewHeight = adConfig.skipHeight > 0 ? adConfig.skipHeight : 30;
        int px = DisplayUtils.dpToPx(adSkipTextViewHeight);
        // The cast expects the skip view's background to be a GradientDrawable; parseColor throws
        // on a malformed skipColor, which reaches the catch in onCreate.
        GradientDrawable backgroundDrawable = (GradientDrawable) skipTextView.getBackground();
        backgroundDrawable.setColor(Color.parseColor(adConfig.skipColor));

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, px);
        layoutParams.topMargin = DisplayUtils.dpToPx(2.0f);
        skipTextView.setLayoutParams(layoutParams);

        // The animator counts milliseconds down to zero over the same span, so its value is the
        // time left: 5 show seconds runs from 5000 to 0 over 5000 ms.
        int timerMills = adConfig.getShowSeconds() * 1000;
        timerAnimator = ValueAnimator.ofInt(timerMills, UNSET_VALUE);
        timerAnimator.setDuration(timerMills);
        skipTextView.setOnClickListener(new AdClickListener(1));
        timerAnimator.addListener(new SkipTimerListener(skipTextView, closeListener));
        timerAnimator.addUpdateListener(new ProgressUpdateListener(2, skipTextView));
        timerAnimator.start();
    }

    @Override
    public final void onBackPressed() {
        // Back navigation is ignored while the ad is shown
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The timer exists only when a timer style started it; cancelling stops further updates to
        // this screen's views.
        if (timerAnimator != null) {
            timerAnimator.cancel();
        }
        // The ad is released whenever the activity is destroyed, whether or not finishAd ran
        // first.
        if (cachedAd != null) {
            cachedAd.release();
        }
    }

    public final void finishAd() {
        if (cachedAd != null) {
            // The ad's close is signalled first, then the activity finishes.
            cachedAd.handleClose();
        }
        finish();
    }

    public final void startCircleTimer(ViewGroup containerLayout, AdCloseListener adCloseListener) {
        CircleProgressView circleProgressView = containerLayout.findViewById(R.id.ad_native_circle_progress_view);
        int timerMills = adConfig.getShowSeconds() * 1000;
        timerAnimator = ValueAnimator.ofInt(timerMills, UNSET_VALUE);
        timerAnimator.setDuration(timerMills);

        // The circle's maximum equals the animator's start value, so progress moves from full to
        // empty as the countdown runs.
        circleProgressView.setMaxProgress(timerMills);
        circleProgressView.setOnClickListener(new AdClickListener(2));
        timerAnimator.addListener(new CircleTimerListener(circleProgressView, adCloseListener));
        timerAnimator.addUpdateListener(new ProgressUpdateListener(1, circleProgressView));
        timerAnimator.start();
    }
}
