/*
 * Configures how a material-dialogs MaterialDialog is laid out, shown and styled, as a stateless
 * singleton DialogBehavior. The dialog calls createView to inflate the base layout and
 * getDialogLayout to reach it as a DialogLayout. It then calls setWindowConstraints to size the
 * window against the display and setBackgroundColor to paint it. After showing, onPostShow moves
 * focus to the negative action button, or to the positive one when the negative button is hidden.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.R
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import com.afollestad.materialdialogs.internal.main.DialogLayout

internal object MaterialDialogBehavior : DialogBehavior {

  override fun setWindowConstraints(
    context: Context,
    window: Window,
    view: DialogLayout,
    maxWidth: Int?
  ) {
    // Resizing for the soft keyboard keeps the dialog content from being covered when an input
    // field gets focus.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    // With no window manager the window keeps its current size and the layout's max height is left
    // unset.
    window.windowManager?.let {
      val resources = context.resources
      val point = Point()
      val displayCompat: Display = it.defaultDisplay
      displayCompat.getSize(point)
      val displayWidth = point.x
      val displayHeight = point.y
      // The vertical margin counts twice, once above and once below, so on a 2000 px high display
      // with a 48 px margin the layout may grow to 1904 px.
      val maxHeightMargin = resources.getDimensionPixelSize(R.dimen.md_dialog_vertical_margin) * 2
      view.maxHeight = displayHeight - maxHeightMargin
      val windowMargin = resources.getDimensionPixelSize(R.dimen.md_dialog_horizontal_margin) * 2
      val maxWidth = maxWidth ?: resources.getDimensionPixelSize(R.dimen.md_dialog_max_width)
      // A caller's maxWidth replaces the default limit, but the display width minus both side
      // margins still caps it: with a 1080 px display, a 32 px margin and a 1200 px limit, the
      // width becomes 1016 px.
      val width = Math.min(maxWidth, displayWidth - windowMargin)
      val params =
        WindowManager.LayoutParams().apply {
          // Copying the current attributes first keeps every other window setting, so only the
          // width changes when they are assigned back.
          copyFrom(window.attributes)
          this.width = width
        }
      window.attributes = params
    }
  }

  override fun onPreShow(dialog: MaterialDialog) {

  }

  override fun onDismiss(): Boolean = false

  /**
   * The negative button wins, and the early return keeps the positive button from taking focus
   * afterward.
   */
  override fun onPostShow(dialog: MaterialDialog) {
    val negativeButton: DialogActionButton = dialog.getActionButton(WhichButton.NEGATIVE)
    if (negativeButton.isVisible()) {
      // Posting delays the focus request until the button's message queue runs it, after this call
      // has returned.
      negativeButton.post(NegativeButtonFocus(negativeButton))
      return
    }
    val positiveButton: DialogActionButton = dialog.getActionButton(WhichButton.POSITIVE)
    if (positiveButton.isVisible()) {
      positiveButton.post(PositiveButtonFocus(positiveButton))
    }
  }

  @SuppressLint("InflateParams")
  override fun createView(
    context: Context,
    window: Window,
    inflater: LayoutInflater,
    dialog: MaterialDialog
  ): ViewGroup {
    // A null parent is why the InflateParams lint warning is suppressed; getDialogLayout later
    // casts this root, so the layout's root must be a DialogLayout.
    return inflater.inflate(R.layout.md_dialog_base, null, false) as ViewGroup
  }

  override fun getDialogLayout(root: ViewGroup): DialogLayout = root as DialogLayout

  override fun getThemeRes(dark: Boolean): Int {
    return if (dark) R.style.MD_Dark else R.style.MD_Light
  }

  override fun setBackgroundColor(
    parent: DialogLayout,
    cornerColor: Int,
    cornerRadius: Float
  ) {

    // 指定圆角
    val corners = FloatArray(8)
    corners[0] = cornerRadius // 左上角x
    corners[1] = cornerRadius // 左上角y

    corners[2] = cornerRadius // 右上角x
    corners[3] = cornerRadius // 右上角y

    corners[4] = 0.0f // 右下角x
    corners[5] = 0.0f // 右下角y

    corners[6] = 0.0f // 左下角x
    corners[7] = 0.0f // 左下角y
    // The layout gets per-corner radii with square bottom corners, while the background drawable
    // below uses the same radius on all four corners.
    parent.cornerRadii = corners

    // The drawable is filled with cornerColor and replaces whatever background the layout had
    // before.
    val drawable = GradientDrawable()
    drawable.setCornerRadius(cornerRadius)
    drawable.setColor(cornerColor)
    parent.background = drawable
  }

  /**
   * This runnable focuses the negative button when the posted message runs, and
   * PositiveButtonFocus does the same for the positive button.
   */
  private class NegativeButtonFocus(
    private val button: DialogActionButton
  ) : Runnable {

    override fun run() {
      button.requestFocus()
    }
  }

  private class PositiveButtonFocus(
    private val button: DialogActionButton
  ) : Runnable {

    override fun run() {
      button.requestFocus()
    }
  }
}

/** Shown, and for a button, with text (material-dialogs' own test, internal there). */
private fun <T : View> T.isVisible(): Boolean =
  visibility == View.VISIBLE && (this !is Button || text.trim().isNotBlank())
