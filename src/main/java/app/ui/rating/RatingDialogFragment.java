/*
 * Shows a full-screen five-star rating dialog that draws attention with two looping animations.
 * onCreateView builds the binding. onViewCreated styles the window, attaches a RatingClickListener
 * to each star and the close button, and creates the indicator runnable. onResume then posts the
 * start of a chain in which each star's animation end starts the next star's animation. When the
 * fifth star ends, all stars switch off and StarIndicatorRunnable starts. That runnable moves the
 * indicator view onto the fifth star, pulses it, brings it back, and reposts itself 300 ms after
 * each round. The shared starTapped flag, set by any star click, ends both loops and changes how
 * onAnimationStart fills the row.
 */
package app.ui.rating;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import app.listeners.CommentConfirmAction;
import app.listeners.CommentDismissAction;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Objects;

import databinding.DialogRatingBinding;

import com.valtavo.free.fast.combination.R;

import util.AppUtils;

public final class RatingDialogFragment extends DialogFragment {
    /**
     * Assigned in onCreateView and set to null in onDestroyView. Posted runnables and animation
     * callbacks dereference it when they run.
     */
    public DialogRatingBinding binding;
    /**
     * Invoked by StarAnimationRunnable with a type other than 0, which a fifth-star click posts.
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onStarsRated;
    /**
     * Invoked by a close click after the dialog is dismissed.
     */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onCloseClicked;
    /**
     * Bound to the main looper, so the indicator runnable and its reposts run on the UI thread.
     * removeCallbacksAndMessages(null) clears every pending post.
     */
    public final Handler handler;
    /**
     * Stays null until onViewCreated, which is why both places that post it check for null first.
     */
    public StarIndicatorRunnable indicatorRunnable;
    /**
     * Set only by a star click. It switches onAnimationStart to fill the row and ends the star
     * chain and the indicator loop.
     */
    public boolean starTapped;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every child looked up below is required. A missing one stops the build and throws an
        // exception naming the resource whose id is in i at that moment.
        View inflate = inflater.inflate(2131492933, container, false);
        // Look up every required view; i holds the id of the view that is checked at the moment
        int i = 2131296470;
        AppCompatImageButton appCompatImageButton = ViewBindings.findChildViewById(inflate, R.id.button_close);
        if (appCompatImageButton != null) {
            i = 2131296636;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(inflate, R.id.image_fifth_star);
            if (appCompatImageView != null) {
                i = 2131296637;
                AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(inflate, R.id.image_first_star);
                if (appCompatImageView2 != null) {
                    i = 2131296638;
                    AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(inflate, R.id.image_fourth_star);
                    if (appCompatImageView3 != null) {
                        i = 2131296642;
                        AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(inflate, R.id.image_second_star);
                        if (appCompatImageView4 != null) {
                            i = 2131296644;
                            AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(inflate, R.id.image_third_star);
                            if (appCompatImageView5 != null) {
                                i = 2131296650;
                                AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(inflate, R.id.imageview_indicator);
                                if (appCompatImageView6 != null) {
                                    i = 2131297016;
                                    AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(inflate, R.id.textview_excellent);
                                    if (appCompatTextView != null) {
                                        i = 2131297033;
                                        // textview_poor and textview_rate_title must exist, but
                                        // they are not passed to the binding.
                                        if (ViewBindings.findChildViewById(inflate, R.id.textview_poor) != null) {
                                            i = 2131297035;
                                            AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(inflate, R.id.textview_rate_content);
                                            if (appCompatTextView2 != null) {
                                                i = 2131297036;
                                                if (ViewBindings.findChildViewById(inflate, R.id.textview_rate_title) != null) {
                                                    // The layout root must be a ConstraintLayout;
                                                    // otherwise this cast throws.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                    // Most arguments share the type AppCompatImageView,
                                                    // so their positions must match
                                                    // DialogRatingBinding's constructor; swapping two
                                                    // would still compile.
                                                    this.binding = new DialogRatingBinding(constraintLayout, appCompatImageButton, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatTextView, appCompatTextView2);
                                                    return constraintLayout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/entry" name for the exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Posting delays the first star's animation until after the current main-loop pass. Each
        // resume posts it again, so the chain restarts whenever the dialog comes back to the
        // foreground.
        this.binding.imageFirstStar.post(new StarAnimationRunnable(this, 0));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        Window window1;
        if (dialog != null && (window1 = dialog.getWindow()) != null) {
            // A ColorDrawable with color 0 is fully transparent, so only the layout's own
            // background shows.
            window1.setBackgroundDrawable(new ColorDrawable(0));
        }
        Dialog dialog2 = getDialog();
        Window window2;
        View decorView;
        if (dialog2 != null && (window2 = dialog2.getWindow()) != null && (decorView = window2.getDecorView()) != null) {
            // Removing the decor view's padding lets the content reach the window edges.
            decorView.setPadding(0, 0, 0, 0);
        }
        Dialog dialog3 = getDialog();
        final Window window = dialog3 != null ? dialog3.getWindow() : null;
        if (window != null) {
            Dialog dialog4 = getDialog();
            Window window5;
            // When the window has attributes, they become MATCH_PARENT (-1) in both directions
            // with Gravity.CENTER (17). When it has none, a fresh default LayoutParams is applied
            // unchanged.
            WindowManager.LayoutParams attributes = (dialog4 == null || (window5 = dialog4.getWindow()) == null) ? null : window5.getAttributes();
            if (attributes == null) {
                attributes = new WindowManager.LayoutParams();
            } else {
                attributes.width = -1;
                attributes.height = -1;
                attributes.gravity = 17;
            }
            window.setAttributes(attributes);
        }
        // The int chooses the branch in RatingClickListener: 0 for close, 1 to 5 for the stars
        // from left to right.
        this.binding.imageCloseDialog.setOnClickListener(new RatingClickListener(this, 0));
        this.binding.imageFirstStar.setOnClickListener(new RatingClickListener(this, 1));
        this.binding.imageSecondStar.setOnClickListener(new RatingClickListener(this, 2));
        this.binding.imageThirdStar.setOnClickListener(new RatingClickListener(this, 3));
        this.binding.imageFourthStar.setOnClickListener(new RatingClickListener(this, 4));
        this.binding.imageFifthStar.setOnClickListener(new RatingClickListener(this, 5));
        // Weak references keep the posted runnable from holding the views once they are gone;
        // run() returns early if either one has been cleared.
        WeakReference<View> starIndicatorRef = new WeakReference<>(this.binding.starIndicator);
        WeakReference<View> fifthStarRef = new WeakReference<>(this.binding.imageFifthStar);
        this.indicatorRunnable = new StarIndicatorRunnable(starIndicatorRef, fifthStarRef);
        // The handler is a fragment field and survives view recreation, so any indicator post left
        // from an earlier view is dropped here.
        this.handler.removeCallbacksAndMessages(null);
    }

    /** Used when the system recreates the dialog: the screen that asked is gone, so both callbacks do nothing. */
    public RatingDialogFragment() {
        this.onStarsRated = () -> kotlin.Unit.INSTANCE;
        this.onCloseClicked = () -> kotlin.Unit.INSTANCE;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Holds both callbacks for the fragment's lifetime and builds the main-thread handler, as the
     * no-argument constructor does.
     */
    public RatingDialogFragment(CommentConfirmAction onStarsRated, CommentDismissAction onCloseClicked) {
        this.onStarsRated = onStarsRated;
        this.onCloseClicked = onCloseClicked;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * isReverse false means this star is part of the attract chain, so the next star animates when
     * this one ends. isReverse true, used for taps, animates this star once.
     */
    public final void animateStar(final AppCompatImageView star, final boolean isReverse) {
        // The star's image is replaced before its animation starts, both in the chain and on a
        // tap.
        star.setImageResource(2131231068);
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), 2130772014);
        final AppCompatImageView appCompatImageView = star;
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                // Only after a tap: stars before the tapped one are switched on and stars after it
                // off, matched by the view's tag string. For example, the tag image_third_star
                // switches the first and second on and the fourth off, then falls through to
                // switch the fifth off. The fifth-star branch returns before that line, so the
                // fifth keeps its image. An unrecognised tag changes nothing.
                if (RatingDialogFragment.this.starTapped) {
                    Object tag = appCompatImageView.getTag();
                    if (Objects.equals(tag, "image_first_star")) {
                        RatingDialogFragment.this.binding.imageSecondStar.setImageResource(R.drawable.star_off);
                        RatingDialogFragment.this.binding.imageThirdStar.setImageResource(R.drawable.star_off);
                        RatingDialogFragment.this.binding.imageFourthStar.setImageResource(R.drawable.star_off);
                    } else if (Objects.equals(tag, "image_second_star")) {
                        RatingDialogFragment.this.binding.imageFirstStar.setImageResource(R.drawable.star_on);
                        RatingDialogFragment.this.binding.imageThirdStar.setImageResource(R.drawable.star_off);
                        RatingDialogFragment.this.binding.imageFourthStar.setImageResource(R.drawable.star_off);
                    } else if (Objects.equals(tag, "image_third_star")) {
                        RatingDialogFragment.this.binding.imageFirstStar.setImageResource(R.drawable.star_on);
                        RatingDialogFragment.this.binding.imageSecondStar.setImageResource(R.drawable.star_on);
                        RatingDialogFragment.this.binding.imageFourthStar.setImageResource(R.drawable.star_off);
                    } else if (Objects.equals(tag, "image_fourth_star")) {
                        RatingDialogFragment.this.binding.imageFirstStar.setImageResource(R.drawable.star_on);
                        RatingDialogFragment.this.binding.imageSecondStar.setImageResource(R.drawable.star_on);
                        RatingDialogFragment.this.binding.imageThirdStar.setImageResource(R.drawable.star_on);
                    } else {
                        if (Objects.equals(tag, "image_fifth_star")) {
                            RatingDialogFragment.this.binding.imageFirstStar.setImageResource(R.drawable.star_on);
                            RatingDialogFragment.this.binding.imageSecondStar.setImageResource(R.drawable.star_on);
                            RatingDialogFragment.this.binding.imageThirdStar.setImageResource(R.drawable.star_on);
                            RatingDialogFragment.this.binding.imageFourthStar.setImageResource(R.drawable.star_on);
                        }
                        return;
                    }
                    RatingDialogFragment.this.binding.imageFifthStar.setImageResource(R.drawable.star_off);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Tapped stars animate once and never chain, and a tap ends the chain in progress.
                if (isReverse || RatingDialogFragment.this.starTapped) {
                    return;
                }
                // The chain order is first → second → third → fourth → fifth. Each step passes
                // isReverse false, so the chain keeps going.
                Object tag = appCompatImageView.getTag();
                if (Objects.equals(tag, "image_first_star")) {
                    AppCompatImageView imageSecondStar = RatingDialogFragment.this.binding.imageSecondStar;
                    RatingDialogFragment.this.animateStar(imageSecondStar, false);
                    return;
                }
                if (Objects.equals(tag, "image_second_star")) {
                    AppCompatImageView imageThirdStar = RatingDialogFragment.this.binding.imageThirdStar;
                    RatingDialogFragment.this.animateStar(imageThirdStar, false);
                    return;
                }
                if (Objects.equals(tag, "image_third_star")) {
                    AppCompatImageView imageFourthStar = RatingDialogFragment.this.binding.imageFourthStar;
                    RatingDialogFragment.this.animateStar(imageFourthStar, false);
                    return;
                }
                if (Objects.equals(tag, "image_fourth_star")) {
                    AppCompatImageView imageFifthStar = RatingDialogFragment.this.binding.imageFifthStar;
                    RatingDialogFragment.this.animateStar(imageFifthStar, false);
                    return;
                }
                // The end of the chain resets the whole row and hands over to the indicator loop.
                // The star chain itself does not restart until the next onResume.
                if (Objects.equals(tag, "image_fifth_star")) {
                    RatingDialogFragment.this.binding.imageFirstStar.setImageResource(R.drawable.star_off);
                    RatingDialogFragment.this.binding.imageSecondStar.setImageResource(R.drawable.star_off);
                    RatingDialogFragment.this.binding.imageThirdStar.setImageResource(R.drawable.star_off);
                    RatingDialogFragment.this.binding.imageFourthStar.setImageResource(R.drawable.star_off);
                    RatingDialogFragment.this.binding.imageFifthStar.setImageResource(R.drawable.star_off);
                    StarIndicatorRunnable indicatorRunnable = RatingDialogFragment.this.indicatorRunnable;
                    if (indicatorRunnable != null) {
                        RatingDialogFragment.this.handler.post(indicatorRunnable);
                    }
                }
            }
        });
        star.startAnimation(loadAnimation);
    }

    /**
     * An inner class, so run() reads the enclosing fragment's starTapped flag and its resumed
     * state.
     */
    public final class StarIndicatorRunnable implements Runnable {
        /**
         * Despite the name, starViewRef holds the indicator view that moves. anchorViewRef holds
         * the fifth star, which is the target.
         */
        public final WeakReference<View> starViewRef;
        public final WeakReference<View> anchorViewRef;

        /**
         * Attached to the whole AnimatorSet, so onAnimationEnd fires once, after the last child
         * finishes at 1600 + 700 = 2300 ms.
         */
        public final class IndicatorAnimatorListener implements Animator.AnimatorListener {
            public final RatingDialogFragment fragment;
            public final View starView;

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            public IndicatorAnimatorListener(RatingDialogFragment ratingDialogFragment, View view) {
                this.fragment = ratingDialogFragment;
                this.starView = view;
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Repeat the indicator animation until a star is tapped or the dialog leaves the resumed state
                if (this.fragment.starTapped || !this.fragment.isResumed()) {
                    // Clears any pending post, so no further round starts.
                    this.fragment.handler.removeCallbacksAndMessages(null);
                    return;
                }
                // 4 is View.INVISIBLE: the indicator keeps its layout space but is hidden during
                // the 300 ms gap, and run() makes it visible again.
                this.starView.setVisibility(4);
                StarIndicatorRunnable indicatorRunnable = this.fragment.indicatorRunnable;
                if (indicatorRunnable != null) {
                    this.fragment.handler.postDelayed(indicatorRunnable, 300L);
                }
            }
        }

        @Override
        public final void run() {
            final View view = this.starViewRef.get();
            final View view2 = this.anchorViewRef.get();
            // If either view has been released, the loop ends here because nothing reposts.
            if (view == null || view2 == null) {
                return;
            }
            AppUtils.log("indicator anim runnable... tapStarOrClose = " + RatingDialogFragment.this.starTapped + ", isResumed = " + RatingDialogFragment.this.isResumed());
            Rect rect = new Rect();
            Rect rect2 = new Rect();
            // rect is the fifth star's area and rect2 is the indicator's, both in screen
            // coordinates.
            view2.getGlobalVisibleRect(rect);
            view.getGlobalVisibleRect(rect2);
            int centerX = rect.centerX();
            int centerY = rect.centerY();
            // The offset is the indicator's centre minus the star's centre, and translating by its
            // negative puts the indicator's centre on the star's. For example, an indicator at
            // (500, 900) and a star at (700, 400) give an offset of (-200, 500), so the
            // translation goes to (+200, -500).
            float offsetX = rect2.centerX() - centerX;
            float offsetY = rect2.centerY() - centerY;
            // 0 is View.VISIBLE. This undoes the INVISIBLE left by the previous round's end.
            view.setVisibility(0);
            AnimatorSet animatorSet = new AnimatorSet();
            // All animators play together, and start delays place them in order. From 0 to 700 ms
            // the indicator grows from scale 0 and moves onto the star. From 700 to 1600 ms it
            // pulses in scale and alpha. From 1600 to 2300 ms it shrinks back to 0 and returns to
            // its rest position.
            Property property = View.SCALE_X;
            float[] fArr = {0.0f, 1.0f};
            ObjectAnimator duration = ObjectAnimator.ofFloat(view, (Property<View, Float>) property, Arrays.copyOf(fArr, fArr.length)).setDuration(700L);
            Property property2 = View.SCALE_Y;
            float[] fArr2 = {0.0f, 1.0f};
            ObjectAnimator duration2 = ObjectAnimator.ofFloat(view, (Property<View, Float>) property2, Arrays.copyOf(fArr2, fArr2.length)).setDuration(700L);
            Property property3 = View.TRANSLATION_X;
            float[] fArr3 = {0.0f, -offsetX};
            ObjectAnimator duration3 = ObjectAnimator.ofFloat(view, (Property<View, Float>) property3, Arrays.copyOf(fArr3, fArr3.length)).setDuration(700L);
            Property property4 = View.TRANSLATION_Y;
            float[] fArr4 = {0.0f, -offsetY};
            ObjectAnimator duration4 = ObjectAnimator.ofFloat(view, (Property<View, Float>) property4, Arrays.copyOf(fArr4, fArr4.length)).setDuration(700L);
            Property property5 = View.SCALE_X;
            float[] fArr5 = {1.0f, 0.85f, 0.9f, 0.95f, 1.0f, 0.95f, 0.9f, 0.85f, 1.0f};
            ObjectAnimator duration5 = ObjectAnimator.ofFloat(view, (Property<View, Float>) property5, Arrays.copyOf(fArr5, fArr5.length)).setDuration(900L);
            duration5.setStartDelay(700L);
            float[] fArr6 = {1.0f, 0.85f, 0.9f, 0.95f, 1.0f, 0.95f, 0.9f, 0.85f, 1.0f};
            ObjectAnimator duration6 = ObjectAnimator.ofFloat(view, (Property<View, Float>) View.SCALE_Y, Arrays.copyOf(fArr6, fArr6.length)).setDuration(900L);
            duration6.setStartDelay(700L);
            float[] fArr7 = {1.0f, 0.75f, 0.8f, 0.85f, 1.0f, 0.85f, 0.8f, 0.75f, 1.0f};
            ObjectAnimator duration7 = ObjectAnimator.ofFloat(view, (Property<View, Float>) View.ALPHA, Arrays.copyOf(fArr7, fArr7.length)).setDuration(900L);
            duration7.setStartDelay(700L);
            float[] fArr8 = {1.0f, 0.0f};
            ObjectAnimator duration8 = ObjectAnimator.ofFloat(view, (Property<View, Float>) View.SCALE_X, Arrays.copyOf(fArr8, fArr8.length)).setDuration(700L);
            duration8.setStartDelay(1600L);
            float[] fArr9 = {1.0f, 0.0f};
            ObjectAnimator duration9 = ObjectAnimator.ofFloat(view, (Property<View, Float>) View.SCALE_Y, Arrays.copyOf(fArr9, fArr9.length)).setDuration(700L);
            duration9.setStartDelay(1600L);
            float[] fArr10 = {-offsetX, 0.0f};
            ObjectAnimator duration10 = ObjectAnimator.ofFloat(view, (Property<View, Float>) View.TRANSLATION_X, Arrays.copyOf(fArr10, fArr10.length)).setDuration(700L);
            duration10.setStartDelay(1600L);
            float[] fArr11 = {-offsetY, 0.0f};
            ObjectAnimator duration11 = ObjectAnimator.ofFloat(view, (Property<View, Float>) View.TRANSLATION_Y, Arrays.copyOf(fArr11, fArr11.length)).setDuration(700L);
            duration11.setStartDelay(1600L);
            // With the 300 ms gap added in the listener, one full cycle takes about 2.6 s.
            animatorSet.playTogether(duration, duration2, duration3, duration4, duration5, duration6, duration7, duration8, duration9, duration10, duration11);
            animatorSet.addListener(new IndicatorAnimatorListener(RatingDialogFragment.this, view));
            animatorSet.start();
        }

        public StarIndicatorRunnable(WeakReference<View> starViewRef, WeakReference<View> anchorViewRef) {
            this.starViewRef = starViewRef;
            this.anchorViewRef = anchorViewRef;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view; a later onCreateView builds a new one.
        this.binding = null;
    }
}
