/*
 * Holds direct references to the protocol layout's views so that a screen can reach them without
 * repeated lookups. There are five protocol choices (auto, IKEv2, TCP, UDP, NUT), each with a
 * container row, an icon, a title and a description, plus a back button. The constructor only
 * stores what it is given, and getRoot hands back the top ConstraintLayout.
 */
package bindings;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The protocol screen's binding (layout protocol), fields in the order of its constructor, named as the layout's ids. */
public final class ProtocolBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot.
     */
    public final ConstraintLayout rootView;
    public final AppCompatImageView backBtn;
    public final AppCompatImageView btnAutoIcon;
    public final AppCompatImageView btnIkev2Icon;
    public final AppCompatImageView btnTcpIcon;
    public final AppCompatImageView btnUdpIcon;
    public final AppCompatImageView btnNutIcon;
    /**
     * The containers run auto, IKEv2, UDP, TCP, NUT, while the icons and texts put TCP before UDP;
     * keep this in mind when matching fields to rows.
     */
    public final ConstraintLayout btnAuto;
    public final ConstraintLayout btnIkev2;
    public final ConstraintLayout btnUdp;
    public final ConstraintLayout btnTcp;
    public final ConstraintLayout btnNut;
    public final AppCompatTextView btnAutoText;
    public final AppCompatTextView btnAutoDesc;
    public final AppCompatTextView btnIkev2Text;
    public final AppCompatTextView btnIkev2Desc;
    public final AppCompatTextView btnTcpText;
    public final AppCompatTextView btnTcpDesc;
    public final AppCompatTextView btnUdpText;
    public final AppCompatTextView btnUdpDesc;
    public final AppCompatTextView btnNutText;
    public final AppCompatTextView btnNutDesc;

    /**
     * Arguments are positional and several share a type, so swapping two of them compiles but
     * wires the wrong views. The container arguments, for example, take btnUdp before btnTcp,
     * unlike the icons.
     */
    public ProtocolBinding(ConstraintLayout rootView, AppCompatImageView backBtn, AppCompatImageView btnAutoIcon, AppCompatImageView btnIkev2Icon, AppCompatImageView btnTcpIcon, AppCompatImageView btnUdpIcon, AppCompatImageView btnNutIcon, ConstraintLayout btnAuto, ConstraintLayout btnIkev2, ConstraintLayout btnUdp, ConstraintLayout btnTcp, ConstraintLayout btnNut, AppCompatTextView btnAutoText, AppCompatTextView btnAutoDesc, AppCompatTextView btnIkev2Text, AppCompatTextView btnIkev2Desc, AppCompatTextView btnTcpText, AppCompatTextView btnTcpDesc, AppCompatTextView btnUdpText, AppCompatTextView btnUdpDesc, AppCompatTextView btnNutText, AppCompatTextView btnNutDesc) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.btnAutoIcon = btnAutoIcon;
        this.btnIkev2Icon = btnIkev2Icon;
        this.btnTcpIcon = btnTcpIcon;
        this.btnUdpIcon = btnUdpIcon;
        this.btnNutIcon = btnNutIcon;
        this.btnAuto = btnAuto;
        this.btnIkev2 = btnIkev2;
        this.btnUdp = btnUdp;
        this.btnTcp = btnTcp;
        this.btnNut = btnNut;
        this.btnAutoText = btnAutoText;
        this.btnAutoDesc = btnAutoDesc;
        this.btnIkev2Text = btnIkev2Text;
        this.btnIkev2Desc = btnIkev2Desc;
        this.btnTcpText = btnTcpText;
        this.btnTcpDesc = btnTcpDesc;
        this.btnUdpText = btnUdpText;
        this.btnUdpDesc = btnUdpDesc;
        this.btnNutText = btnNutText;
        this.btnNutDesc = btnNutDesc;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
