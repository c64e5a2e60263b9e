/*
 * Supplies a dropdown adapter whose filter is a no-op, so typing into the attached view leaves the
 * port list unchanged.
 */
package com.obdazo.vpnapp.ui.modules.settings

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

// Adapter whose filter never filters, so every port stays in the dropdown
class PortsDropdownAdapter(context: Context, resource: Int, objects: List<String>) :
    ArrayAdapter<String>(context, resource, objects) {
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Returning null results leaves nothing for publishResults to apply.
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults? {
                return null
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            }
        }
    }
}
