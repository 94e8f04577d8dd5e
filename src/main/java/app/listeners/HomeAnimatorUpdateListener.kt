/*
 * Copies each animated float from a ValueAnimator into the home fragment's progress bar, dropping
 * frames that arrive while the fragment is not resumed.
 */
package app.listeners

import android.animation.ValueAnimator
import com.valtavo.free.fast.speed.ui.frag.HomeFragment

class HomeAnimatorUpdateListener(
    private val fragment: HomeFragment,
    private val action: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        if (fragment.isResumed) {
             val binding = fragment.binding!!
             binding.progressbar.progress = value
        }
    }
}
