package bindings;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The settings screen's binding (layout settings), fields in the order of its constructor. */
public final class SettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView a;
    public final AppCompatTextView b;
    public final AppCompatTextView c;
    public final AppCompatTextView d;
    public final AppCompatTextView e;
    public final AppCompatTextView f;
    public final AppCompatTextView g;
    public final AppCompatTextView h;

    public SettingsBinding(ConstraintLayout rootView, AppCompatImageView a, AppCompatTextView b, AppCompatTextView c, AppCompatTextView d, AppCompatTextView e, AppCompatTextView f, AppCompatTextView g, AppCompatTextView h) {
        this.rootView = rootView;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
