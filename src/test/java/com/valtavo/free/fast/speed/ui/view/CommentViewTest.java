package com.valtavo.free.fast.speed.ui.view;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.valtavo.free.fast.combination.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.config.AdRegionConfig;
import common.AppInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommentViewTest {
    /** Stars 1-4 say thank you; star 5 asks for the store rating and marks this version rated. */
    @Test
    public void starsThankOrAskForTheRating() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommentView view = new CommentView(activity, null);
        activity.setContentView(view);
        int[] calls = new int[2];
        view.setOnCommentListener(new CommentView.OnCommentListener() {
            @Override
            public void onCommentClosed() {
                calls[0]++;
            }

            @Override
            public void onStarSelected() {
                calls[1]++;
            }
        });
        String ratedKey = "pref_rate_app_" + AppInfo.getVersionName();

        view.findViewById(R.id.image_third_star).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, calls[0]);
        assertEquals(0, calls[1]);
        assertFalse(AdRegionConfig.getBoolean(ratedKey, false));

        view.findViewById(R.id.image_fifth_star).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, calls[1]);
        assertTrue(AdRegionConfig.getBoolean(ratedKey, false));
    }
}
