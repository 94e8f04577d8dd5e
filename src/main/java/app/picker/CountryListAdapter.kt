/*
 * Shows servers grouped by country in a RecyclerView, with a flag, name, latency and selection
 * mark for each, and narrows them by country name. visibleCountries is the list the adapter draws,
 * and the filter refills it in place. allCountries stays the source that every filter pass
 * searches. A click looks up the row's country from the position stored in the item's tag and
 * hands that country's first sub-item to the listener.
 */
package app.picker

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.device.Country
import app.device.CountryFlags
import app.vpn.server.ServerManager
import com.valtavo.free.fast.combination.R
import java.util.ArrayList
import java.util.Locale

class CountryListAdapter(
    private val context: Context,
    @JvmField val visibleCountries: ArrayList<Country>,
    private val allCountries: ArrayList<Country>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener, Filterable {

    /**
     * While this is null, clicks are ignored.
     */
    @JvmField var listener: CountryClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_country, parent, false)
        return CountryViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder: CountryViewHolder = viewHolder as CountryViewHolder

        val country = visibleCountries[position]
        // A selected country shows the world icon instead of its flag.
        val resId = if (country.selected) R.drawable.ic_world else CountryFlags.getFlagResId(country.countryCode)
        holder.flagView.setImageResource(resId)
        holder.nameView.text = country.countryName
        holder.delayView.text = context.getString(R.string.latency, country.latency)

        val info = ServerManager.getInstance().currentServer
        // The mark is on when the server manager's flag is set for a selected country, or when the
        // current server's name equals the country name. TextUtils.equals treats a missing current
        // server as no match.
        val isOptimal = ServerManager.getInstance().serverFlag && country.selected
        holder.optionView.isSelected = isOptimal || TextUtils.equals(info?.name, country.countryName)

        // onClick uses the position stored here, and every bind refreshes it, including the full
        // rebind after a filter.
        holder.itemView.tag = position
        holder.itemView.setOnClickListener(this)
    }

    override fun getItemCount(): Int {
        return visibleCountries.size
    }

    override fun onClick(v: View?) {
        v?.apply {
            val position = v.tag as Int
            val country = visibleCountries[position]
            // Only the first sub-item is passed on to the listener.
            val info = country.getSubItem(0)
            listener?.let { listener!!.onCountryClick(info) }
        }
    }

    private class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val flagView: AppCompatImageView = itemView.findViewById(R.id.imageview_flag)
        val nameView: AppCompatTextView = itemView.findViewById(R.id.textview_name)
        val delayView: AppCompatTextView = itemView.findViewById(R.id.textview_delay)
        val optionView: AppCompatImageView = itemView.findViewById(R.id.imageview_option)
    }

    override fun getFilter(): Filter {
        // Each call returns a new filter object, which keeps no state of its own.
        return CountryFilter()
    }

    private inner class CountryFilter : Filter() {

        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val countries: ArrayList<Country> = ArrayList<Country>()
            // A null or empty query copies every country. Otherwise a name is kept when it
            // contains the query, ignoring case in the default locale, so "ger" keeps both
            // "Germany" and "Algeria".
            if (TextUtils.isEmpty(charSequence)) {
                countries.addAll(allCountries)
            } else {
                for (country in allCountries) {
                    if (country.countryName.lowercase(Locale.getDefault())
                            .contains(charSequence.toString().lowercase(Locale.getDefault()))) {
                        countries.add(country)
                    }
                }
            }
            val filterResults: FilterResults = FilterResults()
            filterResults.values = countries
            return filterResults
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            val results: List<Country> = filterResults?.values as List<Country>
            // Clearing and refilling the same list keeps any outside holder of visibleCountries in
            // step with what the adapter shows.
            visibleCountries.clear()
            if (!results.isEmpty()) {
                visibleCountries.addAll(results)
            }
            notifyDataSetChanged()
        }
    }
}
