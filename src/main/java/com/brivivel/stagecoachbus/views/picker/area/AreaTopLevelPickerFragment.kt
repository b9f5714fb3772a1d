/*
 * Shows a list of area names, taken from the sorted keys of the map passed to newInstance, under
 * one header row, and opens a slide-in AreaPickerFragment for the tapped area. The map travels
 * through the fragment arguments and is read back in onViewCreated. onResume turns it into rows
 * and relies on the adapter that onViewCreated installs. Each area row carries its own callback,
 * which the adapter's click listener reaches through onLocationSelected.
 */
package com.brivivel.stagecoachbus.views.picker.area

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivivel.stagecoachbus.R
import com.brivivel.stagecoachbus.databinding.AreaPickerFragmentBinding
import com.brivivel.stagecoachbus.utils.viewbinding.FragmentViewBindingDelegate
import com.brivivel.stagecoachbus.views.base.BaseFragmentWithTopBar
import com.brivivel.stagecoachbus.views.base.FragmentHelper
import com.brivivel.stagecoachbus.views.picker.search.SearchRowCallback
import com.brivivel.stagecoachbus.views.picker.search.SearchRowDescriptor
import com.brivivel.stagecoachbus.views.picker.search.adapter.BaseRecyclerViewAdapter
import com.brivivel.stagecoachbus.views.picker.search.old.OldStyleLocationRecyclerViewAdapter

class AreaTopLevelPickerFragment: BaseFragmentWithTopBar(R.layout.area_picker_fragment) {

    private val bindingDelegate = FragmentViewBindingDelegate(this, AreaPickerFragmentBinding::bind)
    private val binding by bindingDelegate

    // for area picker
    private var opcoCodes: HashMap<String, HashMap<String, String>>? = null

    private fun onLocationSelected(location: SearchRowDescriptor) {
        // The header row is built here without a callback, so the safe call does nothing for it
        // when its callback is null.
        location.callback?.onSelected()
    }

    private fun createRowCallback(descriptor: SearchRowDescriptor) = SearchRowCallback {
        onAreaSelected(this@AreaTopLevelPickerFragment, descriptor)
    }

    override fun onResume() {
        super.onResume()
        // With a null or empty map the method returns early, and the adapter keeps whatever list
        // it already had.
        val areas = opcoCodes.takeIf { !it.isNullOrEmpty() } ?: return

        val areasList = ArrayList<SearchRowDescriptor>()

        // section title
        val sectionTitle = SearchRowDescriptor().apply {
            name = getString(R.string.choose_your_area)
            type = SearchRowDescriptor.LocationPickerRowDescriptorType.HEADER
        }
        areasList.add(sectionTitle)

        // Sorting gives alphabetical order: keys {"Oxford", "Bath"} yield the header, then Bath,
        // then Oxford.
        areas.keys.sorted().forEach { areaName ->
            val descriptor = SearchRowDescriptor().apply {
                name = areaName
                iconResId = R.drawable.ic_location_pin
                callback = createRowCallback(this)
                type = SearchRowDescriptor.LocationPickerRowDescriptorType.CELL
            }
            areasList.add(descriptor)
        }
        // update the list of areas
        with(binding.recyclerView.adapter as OldStyleLocationRecyclerViewAdapter) {
            backingList = areasList
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding.recyclerView) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { arguments ->
            opcoCodes = arguments.getSerializable("opco_codes_arg") as HashMap<String, HashMap<String, String>>
        }

        // initial setup
        adapter = OldStyleLocationRecyclerViewAdapter().apply {
            setClickListener(::onLocationSelected)
        }

        layoutManager = LinearLayoutManager(requireContext())
        addItemDecoration(
            BaseRecyclerViewAdapter.createDivider(requireContext()))
    }
    companion object {

        private fun onAreaSelected(fragment: AreaTopLevelPickerFragment, descriptor: SearchRowDescriptor) {
            // The tapped row's name looks up its inner map, which is null if the map or key is
            // missing; the new fragment is shown in rootLayout under the tag "area".
            FragmentHelper.showSlideFragment(
                AreaPickerFragment.newInstance(fragment.opcoCodes?.get(descriptor.name), descriptor.name),
                R.id.rootLayout,
                fragment.requireActivity().supportFragmentManager,
                "area",
                true, true)
        }

        fun newInstance(opcoCodes: HashMap<String, HashMap<String, String>>): AreaTopLevelPickerFragment =
            AreaTopLevelPickerFragment().apply {
                arguments = bundleOf("opco_codes_arg" to opcoCodes)
            }

    }

}
