/*
 * Lists installed applications in a RecyclerView, lets the user tick them, and narrows the list by
 * a typed label. allApps holds the full set, visibleApps holds what the list shows, and
 * checkedPackages holds the package names whose checkbox is on. Each bound checkbox carries its
 * package name as a tag and reports changes back through onCheckedChanged. The inner AppFilter
 * builds a new vector from allApps, and publishResults swaps it into visibleApps before refreshing
 * the whole list.
 */
package app.picker

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.valtavo.free.fast.combination.R
import java.util.ArrayList
import java.util.Locale
import java.util.Vector

class AppListAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable, CompoundButton.OnCheckedChangeListener {

    @JvmField val packageManager: PackageManager
    private val inflater: LayoutInflater
    @JvmField var allApps: Vector<ApplicationInfo>
    @JvmField var visibleApps: Vector<ApplicationInfo>
    private val filter: AppFilter
    @JvmField val checkedPackages: ArrayList<String>

    init {
        filter = AppFilter()
        allApps = Vector<ApplicationInfo>()
        // Both fields start as the same vector, so apps added to allApps show until the first
        // filter result replaces visibleApps with a separate vector.
        visibleApps = allApps
        checkedPackages = ArrayList<String>()
        inflater = LayoutInflater.from(context)
        packageManager = context.packageManager
        // Stable ids let RecyclerView match rows across notifyDataSetChanged, and getItemId
        // supplies them.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return visibleApps.size
    }

    override fun getItemId(position: Int): Long {
        // The id follows the package name rather than the position, so an app keeps its id when
        // filtering moves it to another row.
        return visibleApps[position].packageName.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.list_item_app, parent, false)

        val holder = AppViewHolder(view)
        holder.appName = view.findViewById<View>(R.id.package_label) as AppCompatTextView
        holder.appIcon = view.findViewById<View>(R.id.package_icon) as AppCompatImageView
        holder.checkBox = view.findViewById<View>(R.id.cb_checkbox) as CompoundButton

        view.tag = holder

        return holder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder: AppViewHolder = viewHolder as AppViewHolder

        val info = visibleApps[position]
        var name: CharSequence = info.loadLabel(packageManager)
        // An app without a label shows its package name instead.
        if (TextUtils.isEmpty(name)) {
            name = info.packageName
        }
        holder.appName.text = name
        holder.appIcon.setImageDrawable(info.loadIcon(packageManager))
        // The tag must be set before the listener and the checked state. A recycled checkbox may
        // fire onCheckedChanged during the isChecked assignment, and that handler reads the tag.
        // Because the new state equals checkedPackages.contains, the list is left as it was.
        holder.checkBox.tag = info.packageName
        holder.checkBox.setOnCheckedChangeListener(this)
        holder.checkBox.isChecked = checkedPackages.contains(info.packageName)
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The package name comes from the tag set in onBindViewHolder, and the contains checks
        // keep each name in the list at most once.
        val pkgName = buttonView.tag as String
        val packages = checkedPackages
        if (isChecked) {
            if (!packages.contains(pkgName)) {
                packages.add(pkgName)
            }
        } else {
            if (packages.contains(pkgName)) {
                packages.remove(pkgName)
            }
        }
    }

    private inner class AppFilter : Filter() {

        /**
         * This runs on the Filter's worker thread and uses the same package-name fallback for
         * labels as onBindViewHolder. Matching is a case-insensitive substring test in the default
         * locale: the query "Map" becomes "map" and keeps an app labelled "City Maps".
         */
        override fun performFiltering(filter: CharSequence): FilterResults {
            val filterLabel = filter.toString().lowercase(Locale.getDefault())
            val filterResults = FilterResults()
            val count = allApps.size
            val nlist = Vector<ApplicationInfo>(count)
            var appLabel: String
            for (i in 0 until count) {
                val itemInfo = allApps[i]
                var label: CharSequence? = itemInfo.loadLabel(packageManager)
                if (TextUtils.isEmpty(label)) {
                    label = itemInfo.packageName
                }
                if (label is String) {
                    appLabel = label.lowercase(Locale.getDefault())
                    if (appLabel.contains(filterLabel)) {
                        nlist.add(itemInfo)
                    }
                } else {
                    appLabel = label.toString().lowercase(Locale.getDefault())
                    if (appLabel.contains(filterLabel)) {
                        nlist.add(itemInfo)
                    }
                }
            }
            filterResults.values = nlist
            filterResults.count = nlist.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // This runs on the main thread. allApps is never changed here, so a later query
            // filters the full set again.
            visibleApps = results.values as Vector<ApplicationInfo>
            notifyDataSetChanged()
        }
    }

}
