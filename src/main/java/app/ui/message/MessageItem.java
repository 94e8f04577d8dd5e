/*
 * Pairs a MaterialDialog with a TextView and a changeable expanded flag; both references are fixed
 * at construction.
 */
package app.ui.message;

import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

public final class MessageItem {
    public boolean expanded;

    public final MaterialDialog model;

    public final TextView messageText;

    public MessageItem(MaterialDialog model, TextView messageTextView) {
        this.model = model;
        this.messageText = messageTextView;
    }
}
