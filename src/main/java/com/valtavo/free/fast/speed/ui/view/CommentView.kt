/*
 * Shows a five-star rating row that plays an attract animation until a star is tapped. In the star
 * chain, animateStar lights one star, and that star's end callback starts the next. After the
 * fifth star, all five go dark and an indicator image loops between its own spot and the fifth
 * star, with each IndicatorAnimator pass posted on the main handler. A tap sets tapStarOrClose,
 * which stops both loops at their next end and makes the star fill match the tapped star. A
 * CommentRunnable is posted with code 0 after inflation and with code 1 after a tap.
 */
package com.valtavo.free.fast.speed.ui.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import app.comment.CommentClickListener
import app.comment.CommentRunnable
import com.valtavo.free.fast.combination.R
import java.lang.ref.WeakReference
import util.AppUtils

class CommentView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * Set on each star the moment its animation is started, and on every star a tap fills.
     */
    private val starOnIcon = 2131231068

    /**
     * Set on the stars past a tapped one, and on all five after the chain's last star.
     */
    private val starOffIcon = 2131231066

    val fifthStar: AppCompatImageView
    val firstStar: AppCompatImageView
    val fourthStar: AppCompatImageView
    /**
     * Bound to the main looper. It schedules each indicator pass, and clearing all its callbacks
     * and messages is what stops the loop.
     */
    val mainHandler: Handler
    /**
     * Stays null in edit mode, so the layout preview never runs the indicator.
     */
    var indicatorAnimation: IndicatorAnimator? = null
    private var listener: OnCommentListener? = null
    val secondStar: AppCompatImageView
    /**
     * This is set by a tap. Once set, it stops the star chain and the indicator loop at their next
     * end and lets the star fill follow the tapped star.
     */
    var tapStarOrClose: Boolean = false
    val thirdStar: AppCompatImageView

    /**
     * Holds both views weakly, so a queued pass does not keep them alive; once either one is
     * collected, run does nothing.
     */
    inner class IndicatorAnimator(
        private val animatedViewRef: WeakReference<View>,
        private val targetRef: WeakReference<View>
    ) : Runnable {

        inner class IndicatorAnimationListener(
            private val commentView: CommentView,
            private val target: View
        ) : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                // Once a pass ends, the indicator is hidden (4 is View.INVISIBLE, so it keeps its
                // layout space) and the next pass is posted 300 ms later, but only if no tap has
                // happened and the view is still attached.
                if (!commentView.tapStarOrClose && commentView.isAttachedToWindow) {
                    target.visibility = 4
                    commentView.indicatorAnimation?.let {
                        commentView.mainHandler.postDelayed(it, 300)
                    }
                } else {
                    // A null argument drops every pending task on this handler, not only the
                    // indicator's, and that ends the loop.
                    commentView.mainHandler.removeCallbacksAndMessages(null)
                }
            }

            override fun onAnimationCancel(animator: Animator) {}

            override fun onAnimationRepeat(animator: Animator) {}
        }

        /**
         * Each pass measures both views on screen, shows the indicator and plays one combined
         * animation on it.
         */
        override fun run() {
            val animatedView = animatedViewRef.get()
            val targetView = targetRef.get()
            
            AppUtils.log("indicator anim runnable... tapStarOrClose = $tapStarOrClose")
            
            if (animatedView != null && targetView != null) {
                val targetRect = Rect()
                targetView.getGlobalVisibleRect(targetRect)
                val animatedViewRect = Rect()
                animatedView.getGlobalVisibleRect(animatedViewRect)

                val centerX = targetRect.centerX()
                val centerY = targetRect.centerY()
                // This is the offset from the target's center to the indicator's, and translating
                // by its negative lands the indicator's center on the target's. An indicator
                // centered at (300, 800) with the target at (500, 600) gives a delta of (-200,
                // 200), so the indicator moves by (200, -200).
                val deltaX = animatedViewRect.centerX() - centerX
                val deltaY = animatedViewRect.centerY() - centerY

                animatedView.visibility = View.VISIBLE

                val animatorSet = AnimatorSet()

                // Scale X animation to 1
                val scaleX0To1 = ObjectAnimator.ofFloat(animatedView, View.SCALE_X, 0f, 1f).apply {
                    duration = 700
                }
                // Scale Y animation to 1
                val scaleY0To1 = ObjectAnimator.ofFloat(animatedView, View.SCALE_Y, 0f, 1f).apply {
                    duration = 700
                }
                // Translate X to -deltaX
                val translateXToDelta = ObjectAnimator.ofFloat(animatedView, View.TRANSLATION_X, 0f, -deltaX.toFloat()).apply {
                    duration = 700
                }
                // Translate Y to -deltaY
                val translateYToDelta = ObjectAnimator.ofFloat(animatedView, View.TRANSLATION_Y, 0f, -deltaY.toFloat()).apply {
                    duration = 700
                }

                // Pulse Scale X
                val pulseScaleX = ObjectAnimator.ofFloat(
                    animatedView, View.SCALE_X, 
                    1.0f, 0.85f, 0.9f, 0.95f, 1.0f, 0.95f, 0.9f, 0.85f, 1.0f
                ).apply {
                     // The pulse starts when the grow-and-move phase ends. Its keyframes dip scale
                     // to 0.85 twice, while alpha dips to 0.75 at the same points.
                     duration = 900
                     startDelay = 700
                }

                val pulseScaleY = ObjectAnimator.ofFloat(
                    animatedView, View.SCALE_Y,
                    1.0f, 0.85f, 0.9f, 0.95f, 1.0f, 0.95f, 0.9f, 0.85f, 1.0f
                ).apply {
                    duration = 900
                    startDelay = 700
                }
                
                // Pulse Alpha
                val pulseAlpha = ObjectAnimator.ofFloat(
                    animatedView, View.ALPHA,
                    1.0f, 0.75f, 0.8f, 0.85f, 1.0f, 0.85f, 0.8f, 0.75f, 1.0f
                ).apply {
                    duration = 900
                    startDelay = 700
                }

                // Scale X to 0
                val scaleXTo0 = ObjectAnimator.ofFloat(animatedView, View.SCALE_X, 1.0f, 0.0f).apply {
                    duration = 700
                    // The 1600 ms delay is the 700 ms move plus the 900 ms pulse, so the shrink
                    // and return start right after the pulse.
                    startDelay = 1600
                }
                // Scale Y to 0
                val scaleYTo0 = ObjectAnimator.ofFloat(animatedView, View.SCALE_Y, 1.0f, 0.0f).apply {
                    duration = 700
                    startDelay = 1600
                }
                // Translate X back to 0
                val translateXTo0 = ObjectAnimator.ofFloat(animatedView, View.TRANSLATION_X, -deltaX.toFloat(), 0f).apply {
                    duration = 700
                    startDelay = 1600
                }
                // Translate Y back to 0
                val translateYTo0 = ObjectAnimator.ofFloat(animatedView, View.TRANSLATION_Y, -deltaY.toFloat(), 0f).apply {
                    duration = 700
                    startDelay = 1600
                }

                // All eleven animators start together, and their delays split one pass into
                // phases: grow and move from 0 to 700 ms, pulse from 700 to 1600 ms, then shrink
                // and return from 1600 to 2300 ms. With the 300 ms wait, a new pass begins every
                // 2600 ms.
                animatorSet.playTogether(
                    scaleX0To1, scaleY0To1,
                    translateXToDelta, translateYToDelta,
                    pulseScaleX, pulseScaleY, pulseAlpha,
                    scaleXTo0, scaleYTo0,
                    translateXTo0, translateYTo0
                )

                // The listener gets this view, for its tap flag and handler, and the indicator,
                // which it hides at each pass's end.
                animatorSet.addListener(IndicatorAnimationListener(this@CommentView, animatedView))
                animatorSet.start()
            }
        }
    }

    init {
        // The layout must be inflated into this frame before the stars are looked up below.
        LayoutInflater.from(context).inflate(2131492913, this)
        
        firstStar = findViewById(R.id.image_first_star)
        secondStar = findViewById(R.id.image_second_star)
        thirdStar = findViewById(R.id.image_third_star)
        fourthStar = findViewById(R.id.image_fourth_star)
        fifthStar = findViewById(R.id.image_fifth_star)
        val indicator = findViewById<AppCompatImageView>(R.id.imageview_indicator)
        
        mainHandler = Handler(Looper.getMainLooper())

        // In the layout editor, no click listeners or indicator are set up.
        if (!isInEditMode) {
            // Each star's listener carries its zero-based position, from 0 for the first star to 4
            // for the fifth.
            firstStar.setOnClickListener(CommentClickListener(this, DEFAULT_STAR_INDEX))
            secondStar.setOnClickListener(CommentClickListener(this, 1))
            thirdStar.setOnClickListener(CommentClickListener(this, 2))
            fourthStar.setOnClickListener(CommentClickListener(this, 3))
            fifthStar.setOnClickListener(CommentClickListener(this, 4))
            
            indicatorAnimation = IndicatorAnimator(WeakReference(indicator), WeakReference(fifthStar))
            mainHandler.removeCallbacksAndMessages(null)
        }
    }

    var onCommentListener: OnCommentListener?
        get() = listener
        set(value) {
            listener = value
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Queued with code 0 so it runs on the UI thread after inflation finishes.
        post(CommentRunnable(this, 0))
    }

    /**
     * The flag is set before animating. That way the tapped star's start callback fills the row up
     * to it, and its end callback starts no further star; code 1 is then queued.
     */
    fun onStarTapped(view: View) {
        tapStarOrClose = true
        animateStar(view as AppCompatImageView, true)
        post(CommentRunnable(this, 1))
    }

    /**
     * Lights the given star at once and plays a resource animation on it. selected is true for a
     * tap, and it keeps the end callback from carrying on the chain.
     */
    fun animateStar(view: AppCompatImageView, selected: Boolean) {
        view.setImageResource(starOnIcon)
        val animation = AnimationUtils.loadAnimation(context, 2130772014)
        
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                AppUtils.log("comment on anim start tapStarOrClose = $tapStarOrClose")
                // Only a tap fills the row here; during the chain each star is lit only by its own
                // animateStar call. For example, tapping the third star lights stars one to three
                // and turns four and five off. A star whose tag matches none of these changes
                // nothing.
                if (tapStarOrClose) {
                    when (view.tag) {
                        "image_first_star" -> {
                            firstStar.setImageResource(starOnIcon)
                            secondStar.setImageResource(starOffIcon)
                            thirdStar.setImageResource(starOffIcon)
                            fourthStar.setImageResource(starOffIcon)
                        }
                        "image_second_star" -> {
                            firstStar.setImageResource(starOnIcon)
                            secondStar.setImageResource(starOnIcon)
                            thirdStar.setImageResource(starOffIcon)
                            fourthStar.setImageResource(starOffIcon)
                        }
                        "image_third_star" -> {
                            firstStar.setImageResource(starOnIcon)
                            secondStar.setImageResource(starOnIcon)
                            thirdStar.setImageResource(starOnIcon)
                            fourthStar.setImageResource(starOffIcon)
                        }
                        "image_fourth_star" -> {
                            firstStar.setImageResource(starOnIcon)
                            secondStar.setImageResource(starOnIcon)
                            thirdStar.setImageResource(starOnIcon)
                            fourthStar.setImageResource(starOnIcon)
                        }
                        "image_fifth_star" -> {
                            firstStar.setImageResource(starOnIcon)
                            secondStar.setImageResource(starOnIcon)
                            thirdStar.setImageResource(starOnIcon)
                            fourthStar.setImageResource(starOnIcon)
                            fifthStar.setImageResource(starOnIcon)
                            // The fifth star lights all five and returns early, which skips the
                            // line below that turns the fifth star off.
                            return
                        }
                        else -> return
                    }
                    // Reached only for the first four stars, since the fifth star and unknown tags
                    // return above.
                    fifthStar.setImageResource(starOffIcon)
                }
            }

            override fun onAnimationEnd(animation: Animation) {
                // unless tapped, light the next star in turn; after the fifth, turn all off. A tap
                // meanwhile ends the chain, so the tapped rating stays shown.
                if (!selected && !tapStarOrClose) {
                    // Stars are told apart by their tag strings, so a star without one of these
                    // tags ends the chain here.
                    when (view.tag) {
                        "image_first_star" -> animateStar(secondStar, false)
                        "image_second_star" -> animateStar(thirdStar, false)
                        "image_third_star" -> animateStar(fourthStar, false)
                        "image_fourth_star" -> animateStar(fifthStar, false)
                        "image_fifth_star" -> {
                            // After the fifth star, all five go dark and the indicator's first
                            // pass is posted. From then on, the indicator posts its own next pass.
                            firstStar.setImageResource(starOffIcon)
                            secondStar.setImageResource(starOffIcon)
                            thirdStar.setImageResource(starOffIcon)
                            fourthStar.setImageResource(starOffIcon)
                            fifthStar.setImageResource(starOffIcon)
                            // then the hand points at the fifth star until a tap
                            indicatorAnimation?.let { mainHandler.post(it) }
                        }
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        
        // Starting the animation fires onAnimationStart, and its onAnimationEnd takes the next
        // step.
        view.startAnimation(animation)
    }

    companion object {
        /**
         * Position of the first star, given to its click listener.
         */
        const val DEFAULT_STAR_INDEX = 0
    }

    /**
     * Callbacks for the rating row, set through onCommentListener.
     */
    interface OnCommentListener {
        fun onCommentClosed()
        fun onStarSelected()
    }
}
