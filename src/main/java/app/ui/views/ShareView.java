/*
 * Inflates a vertical share panel and wires its share button to an ActionClickListener of kind 1,
 * which opens a share chooser only when the context is an Activity.
 */
package app.ui.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.valtavo.free.fast.combination.R;

public final class ShareView extends LinearLayout
{
    public static final int DEFAULT_ACTION = 0;
    public ShareView(Context context)
    {
        super(context, null, 0);
        setupViews(context);
    }

    private void setupViews(Context context)
    {
        setOrientation(VERTICAL);
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.ad_additional_content_share, this);
        View button_share = findViewById(R.id.button_share);
        button_share.setOnClickListener(new ActionClickListener(this, 1));

    }
}
