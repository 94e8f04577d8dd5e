package app.picker

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

/** One app row of the app-route list; AppListAdapter sets the views after inflating it. */
class AppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var appName: AppCompatTextView
    lateinit var appIcon: AppCompatImageView
    lateinit var checkBox: CompoundButton
}
