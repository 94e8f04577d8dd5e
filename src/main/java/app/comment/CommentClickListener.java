/*
 * Handles taps on a CommentView's stars and close control, choosing the behaviour from an action
 * code fixed at construction. Codes 0 to 3 pass the tapped view to onStarTapped. Any other code
 * marks the app as rated, animates the tapped image and posts a CommentRunnable with code 2, which
 * later calls the listener's onStarSelected.
 */
package app.comment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.valtavo.free.fast.speed.ui.view.CommentView;

import app.config.AdRegionConfig;

/**
 * 点击评论
 *
 */
public final class CommentClickListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 3 takes the default branch in onClick.
     */
    public final int action;
    public final CommentView view;

    public CommentClickListener(CommentView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
       switch (action) {
           case 0: {
               CommentView commentView = this.view;
               commentView.onStarTapped(view);
               break;
           }
           case 1: {
               CommentView commentView = this.view;
               commentView.onStarTapped(view);
               break;
           }
           case 2: {
               CommentView commentView = this.view;
               commentView.onStarTapped(view);
               break;
           }
           case 3: {
               CommentView commentView = this.view;
               commentView.onStarTapped(view);
               break;
           }
           default: {
               CommentView commentView = this.view;
               commentView.setTapStarOrClose(true);
               // The default branch casts the clicked view to AppCompatImageView, so it must only
               // be attached to such an image.
               commentView.animateStar((AppCompatImageView) view, true);
               AdRegionConfig.markAppRated();
               // Posting runs the listener callback later on the view's message queue, after this
               // click handler and the star animation call have returned.
               commentView.post(new CommentRunnable(commentView, 2));
           }
       }
    }
}
