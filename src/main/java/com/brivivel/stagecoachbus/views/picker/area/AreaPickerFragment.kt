/*
 * Shows one area's operators as a sorted list and hands the chosen one back to the hosting
 * activity as its result. newInstance packs the area name and a map of display name to code into
 * the arguments. onViewCreated reads them back and installs the adapter, and onResume builds the
 * rows and feeds them to that adapter. A tap goes from the adapter's click listener, through the
 * row's own callback, to onAreaSelected, which writes three extras and finishes the activity.
 * Order matters: onResume casts the adapter that onViewCreated set.
 */
package com.brivivel.stagecoachbus.views.picker.area

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.AreaPickerFragmentBinding
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar
import com.brivivel.stagecoachbus.views.picker.search.SearchRowCallback
import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor
import com.brivivel.stagecoachbus.views.picker.search.adapter.BaseRecyclerViewAdapter
import com.brivivel.stagecoachbus.views.picker.search.old.OldStyleLocationRecyclerViewAdapter

/**
 * Lists all the OPCOs available in an area; picking one returns it to the calling activity.
 */
class AreaPickerFragment : BaseFragmentWithTopBar(R.layout.area_picker_fragment) {

    private val binding by FragmentViewBindingDelegate(this, AreaPickerFragmentBinding::bind)

    /**
     * Keys become row titles and values are returned as the area code; both fields stay null until
     * the arguments are read.
     */
    private var opcoCodes: HashMap<String, String>? = null
    private var areaName: String? = null

    /**
     * Each row carries a callback that captures its own descriptor, so the single shared click
     * listener needs no lookup.
     */
    private fun createRowCallback(descriptor: SearchRowDescriptor): SearchRowCallback = SearchRowCallback {
        onAreaSelected(descriptor)
    }

    private fun onAreaSelected(row: SearchRowDescriptor) {

        // A row titled A with code a1 gives AreaCode=a1 and AreaCity=A, plus the area title read
        // from the arguments.
        val intent = Intent().apply {
            putExtra("AreaCode", row.extraName)
            putExtra("AreaCity", row.name)
            putExtra("AreaName", areaName)
        }

        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    private fun onLocationSelected(location: SearchRowDescriptor) {
        // Header rows get no callback, so tapping one does nothing.
        location.callback?.onSelected()
    }

    override fun onResume() {
        super.onResume()

        // Rows are rebuilt on every resume; a null or empty map skips setBackingList, so the
        // adapter keeps whatever list it already had.
        opcoCodes?.let { opcoDictionary ->
            // if fragment is created with non-empty opco codes
            if (opcoDictionary.isNotEmpty()) {

                val headerRow = SearchRowDescriptor().apply {
                    name = areaName
                    type = SearchRowDescriptor.LocationPickerRowDescriptorType.HEADER
                }

                // The header comes first, then one cell per key in alphabetical order, so the map
                // {B: b1, A: a1} yields header, A, B.
                val rows = listOf(headerRow) + opcoDictionary.keys.sorted().map { opcoCodeKey ->
                        SearchRowDescriptor().apply {

                            name = opcoCodeKey
                            extraName = opcoDictionary[opcoCodeKey]
                            callback = createRowCallback(this)
                            iconResId = R.drawable.ic_map_marker_domestic
                            type = SearchRowDescriptor.LocationPickerRowDescriptorType.CELL
                        }
                    }

                (binding.recyclerView.adapter as OldStyleLocationRecyclerViewAdapter)
                    .setBackingList(rows)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // The fallback title is used only when the argument is missing or null, which
            // newInstance never produces because its area parameter is non-null.
            areaName = it.getString(AREA_ARG, "Greater Manchester")
            // The map is stored as a Serializable HashMap, so this cast recovers it; a null map
            // stays null.
            @Suppress("UNCHECKED_CAST")
            opcoCodes = it.getSerializable(OPCO_ARG) as HashMap<String, String>?
        }

        binding.recyclerView.run {
            adapter = OldStyleLocationRecyclerViewAdapter().apply {
                setClickListener { row ->
                    this@AreaPickerFragment.onLocationSelected(row)
                }
            }
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(BaseRecyclerViewAdapter.createDivider(requireContext()))
        }

    }

    companion object {
        const val OPCO_ARG = "opco_codes_arg"
        const val AREA_ARG = "area_arg"

        /**
         * Both values go under the keys above; a null opcoCodes is allowed and just leaves the
         * list without rows.
         */
        fun newInstance(opcoCodes: HashMap<String, String>?, area: String): AreaPickerFragment {
            return AreaPickerFragment().apply {
                arguments = bundleOf(
                    OPCO_ARG to opcoCodes,
                    AREA_ARG to area
                )
            }
        }
    }
}
