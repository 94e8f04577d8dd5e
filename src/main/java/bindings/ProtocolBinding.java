package bindings;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The protocol screen's binding (layout protocol), fields in the order of its constructor. */
public final class ProtocolBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView a;
    public final AppCompatImageView b;
    public final AppCompatImageView c;
    public final AppCompatImageView d;
    public final AppCompatImageView e;
    public final AppCompatImageView f;
    public final ConstraintLayout g;
    public final ConstraintLayout h;
    public final ConstraintLayout i;
    public final ConstraintLayout j;
    public final ConstraintLayout k;
    public final AppCompatTextView l;
    public final AppCompatTextView m;
    public final AppCompatTextView n;
    public final AppCompatTextView o;
    public final AppCompatTextView p;
    public final AppCompatTextView q;
    public final AppCompatTextView r;
    public final AppCompatTextView s;
    public final AppCompatTextView t;
    public final AppCompatTextView u;

    public ProtocolBinding(ConstraintLayout rootView, AppCompatImageView a, AppCompatImageView b, AppCompatImageView c, AppCompatImageView d, AppCompatImageView e, AppCompatImageView f, ConstraintLayout g, ConstraintLayout h, ConstraintLayout i, ConstraintLayout j, ConstraintLayout k, AppCompatTextView l, AppCompatTextView m, AppCompatTextView n, AppCompatTextView o, AppCompatTextView p, AppCompatTextView q, AppCompatTextView r, AppCompatTextView s, AppCompatTextView t, AppCompatTextView u) {
        this.rootView = rootView;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
