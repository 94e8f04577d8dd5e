package app.ads;

import android.view.View;

public interface AdClickListener extends View.OnClickListener {
    // onClick(View) inherited from View.OnClickListener
}
