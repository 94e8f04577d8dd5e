/*
 * Runs deferred CommentView work chosen by an action code. Code 0 animates the first star, code 1
 * tells the comment listener the prompt was closed, and any other code tells it a star was
 * selected. Listener calls are skipped when no listener is set.
 */
package app.comment;

import com.valtavo.free.fast.speed.ui.view.CommentView;

/**
 * 异步处理界面
 *
 */
public final class CommentRunnable implements Runnable {
    public final int action;
    public final CommentView view;

    public CommentRunnable(CommentView view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                CommentView commentView = this.view;
                commentView.animateStar(commentView.getFirstStar(), false);
                break;
            }
            case 1: {
                CommentView commentView = this.view;
                // The listener is read when the runnable runs, not when it was posted, so a
                // listener set or cleared in between is what gets called.
                CommentView.OnCommentListener listener = commentView.getOnCommentListener();
                if (listener != null) {
                    listener.onCommentClosed();
                }

                break;
            }
            default: {
                CommentView commentView = this.view;
                CommentView.OnCommentListener listener2 = commentView.getOnCommentListener();
                if (listener2 != null) {
                    listener2.onStarSelected();
                }
            }
        }
    }
}
