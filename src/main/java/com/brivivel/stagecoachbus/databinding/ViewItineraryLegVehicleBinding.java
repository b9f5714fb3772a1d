/*
 * Gives screen code typed references to the twenty-three required views of the
 * view_itinerary_leg_vehicle layout, in groups named for departure, service, facilities, stops and
 * arrival. inflate adds the layout's views into a caller-supplied parent and binds against that
 * parent. bind can also wrap an existing tree. bind looks up every ID in the order the fields are
 * declared and stops at the first one missing, so a returned instance has every field set and a
 * failure reports exactly one ID.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Views of view_itinerary_leg_vehicle that its screen code uses.
 */
public final class ViewItineraryLegVehicleBinding implements ViewBinding {
    /**
     * After inflate this is the parent the caller passed in, which can hold views from outside
     * this layout.
     */
    @NonNull
    private final View rootView;

    /**
     * tvTimeDeparts, tvTimeDepartsExpected and departTimeCancelled are three separate required
     * text views. bind only finds them and sets no text or visibility on any of them.
     */
    @NonNull
    public final SCTextView tvTimeDeparts;

    @NonNull
    public final SCTextView tvTimeDepartsExpected;

    @NonNull
    public final SCTextView departTimeCancelled;

    /**
     * The departure, stops and arrival alert icons are all bound as plain ImageView, and each one
     * is required on its own.
     */
    @NonNull
    public final ImageView departDisruptionsAlertIcon;

    @NonNull
    public final SCTextView tvDepartStation;

    /**
     * bind finds serviceContainer and the views after it by ID anywhere under the root's children.
     * Moving them into or out of this LinearLayout in the layout therefore needs no change in
     * bind.
     */
    @NonNull
    public final LinearLayout serviceContainer;

    @NonNull
    public final ImageView transportModeIcon;

    @NonNull
    public final SCTextView tvServiceNumber;

    @NonNull
    public final SCTextView tvTowards;

    @NonNull
    public final SCTextView tvTransferTime;

    @NonNull
    public final LinearLayout facilitiesLayout;

    /**
     * Only these two facility ImageViews are bound. Further icons in the layout get no field, and
     * removing either of these two makes bind throw.
     */
    @NonNull
    public final ImageView iconFacility1;

    @NonNull
    public final ImageView iconFacility2;

    @NonNull
    public final SCTextView seeFacilities;

    /**
     * This field is typed as plain View, so only View methods are available without a cast. Any
     * view class carrying this ID passes the lookup.
     */
    @NonNull
    public final View facilitiesClickArea;

    @NonNull
    public final SCTextView showHideStops;

    @NonNull
    public final ImageView stopsDisruptionsAlertIcon;

    /**
     * stopsContainer is a required LinearLayout. bind adds nothing to it.
     */
    @NonNull
    public final LinearLayout stopsContainer;

    @NonNull
    public final SCTextView tvTimeArrives;

    @NonNull
    public final SCTextView tvTimeArrivesExpected;

    /**
     * The arrival fields mirror the departure fields in type and order: three text views, then an
     * ImageView, then the station text.
     */
    @NonNull
    public final SCTextView arriveTimeCancelled;

    @NonNull
    public final ImageView arriveDisruptionsAlertIcon;

    @NonNull
    public final SCTextView tvArriveStation;

    /**
     * The constructor is private and reached only from bind after all 23 lookups succeed, so no
     * field is ever null.
     */
    private ViewItineraryLegVehicleBinding(@NonNull View rootView, @NonNull SCTextView tvTimeDeparts, @NonNull SCTextView tvTimeDepartsExpected, @NonNull SCTextView departTimeCancelled, @NonNull ImageView departDisruptionsAlertIcon, @NonNull SCTextView tvDepartStation, @NonNull LinearLayout serviceContainer, @NonNull ImageView transportModeIcon, @NonNull SCTextView tvServiceNumber, @NonNull SCTextView tvTowards, @NonNull SCTextView tvTransferTime, @NonNull LinearLayout facilitiesLayout, @NonNull ImageView iconFacility1, @NonNull ImageView iconFacility2, @NonNull SCTextView seeFacilities, @NonNull View facilitiesClickArea, @NonNull SCTextView showHideStops, @NonNull ImageView stopsDisruptionsAlertIcon, @NonNull LinearLayout stopsContainer, @NonNull SCTextView tvTimeArrives, @NonNull SCTextView tvTimeArrivesExpected, @NonNull SCTextView arriveTimeCancelled, @NonNull ImageView arriveDisruptionsAlertIcon, @NonNull SCTextView tvArriveStation) {
        this.rootView = rootView;
        this.tvTimeDeparts = tvTimeDeparts;
        this.tvTimeDepartsExpected = tvTimeDepartsExpected;
        this.departTimeCancelled = departTimeCancelled;
        this.departDisruptionsAlertIcon = departDisruptionsAlertIcon;
        this.tvDepartStation = tvDepartStation;
        this.serviceContainer = serviceContainer;
        this.transportModeIcon = transportModeIcon;
        this.tvServiceNumber = tvServiceNumber;
        this.tvTowards = tvTowards;
        this.tvTransferTime = tvTransferTime;
        this.facilitiesLayout = facilitiesLayout;
        this.iconFacility1 = iconFacility1;
        this.iconFacility2 = iconFacility2;
        this.seeFacilities = seeFacilities;
        this.facilitiesClickArea = facilitiesClickArea;
        this.showHideStops = showHideStops;
        this.stopsDisruptionsAlertIcon = stopsDisruptionsAlertIcon;
        this.stopsContainer = stopsContainer;
        this.tvTimeArrives = tvTimeArrives;
        this.tvTimeArrivesExpected = tvTimeArrivesExpected;
        this.arriveTimeCancelled = arriveTimeCancelled;
        this.arriveDisruptionsAlertIcon = arriveDisruptionsAlertIcon;
        this.tvArriveStation = tvArriveStation;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Adds the layout's children straight into parent, which becomes the root.
     */
    @NonNull
    public static ViewItineraryLegVehicleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so this check fails fast with the message "parent"
        // before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // A non-null root with no attach flag makes the inflater attach the new views to parent.
        // Those views stay even if bind throws afterwards.
        inflater.inflate(R.layout.view_itinerary_leg_vehicle, parent);
        // bind searches all of parent's children in order, so a child that was already in parent
        // with one of these IDs is found before the newly added view.
        return bind(parent);
    }

    @NonNull
    public static ViewItineraryLegVehicleBinding bind(@NonNull View rootView) {
        // id names the first required view that is not found.
        int id;
        // Example: if tvServiceNumber and tvArriveStation are both missing, the lookups stop at
        // tvServiceNumber, the eighth, and the message names only it. Once that view is restored,
        // the next bind reports tvArriveStation.
        missingId: {
            id = R.id.tvTimeDeparts;
            SCTextView tvTimeDeparts = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeDeparts == null) {
                break missingId;
            }

            id = R.id.tvTimeDepartsExpected;
            SCTextView tvTimeDepartsExpected = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeDepartsExpected == null) {
                break missingId;
            }

            id = R.id.departTimeCancelled;
            SCTextView departTimeCancelled = ViewBindings.findChildViewById(rootView, id);
            if (departTimeCancelled == null) {
                break missingId;
            }

            id = R.id.departDisruptionsAlertIcon;
            // The ImageView lookups throw ClassCastException on this assignment, not the
            // missing-view error, if the view with this ID is not an ImageView.
            ImageView departDisruptionsAlertIcon = ViewBindings.findChildViewById(rootView, id);
            if (departDisruptionsAlertIcon == null) {
                break missingId;
            }

            id = R.id.tvDepartStation;
            SCTextView tvDepartStation = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartStation == null) {
                break missingId;
            }

            id = R.id.serviceContainer;
            LinearLayout serviceContainer = ViewBindings.findChildViewById(rootView, id);
            if (serviceContainer == null) {
                break missingId;
            }

            id = R.id.transportModeIcon;
            ImageView transportModeIcon = ViewBindings.findChildViewById(rootView, id);
            if (transportModeIcon == null) {
                break missingId;
            }

            id = R.id.tvServiceNumber;
            SCTextView tvServiceNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceNumber == null) {
                break missingId;
            }

            id = R.id.tvTowards;
            SCTextView tvTowards = ViewBindings.findChildViewById(rootView, id);
            if (tvTowards == null) {
                break missingId;
            }

            id = R.id.tvTransferTime;
            SCTextView tvTransferTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferTime == null) {
                break missingId;
            }

            id = R.id.facilitiesLayout;
            LinearLayout facilitiesLayout = ViewBindings.findChildViewById(rootView, id);
            if (facilitiesLayout == null) {
                break missingId;
            }

            id = R.id.iconFacility1;
            ImageView iconFacility1 = ViewBindings.findChildViewById(rootView, id);
            if (iconFacility1 == null) {
                break missingId;
            }

            id = R.id.iconFacility2;
            ImageView iconFacility2 = ViewBindings.findChildViewById(rootView, id);
            if (iconFacility2 == null) {
                break missingId;
            }

            id = R.id.seeFacilities;
            SCTextView seeFacilities = ViewBindings.findChildViewById(rootView, id);
            if (seeFacilities == null) {
                break missingId;
            }

            id = R.id.facilitiesClickArea;
            // Every View subclass satisfies this lookup, so unlike the typed lookups around it, it
            // can fail only by being absent.
            View facilitiesClickArea = ViewBindings.findChildViewById(rootView, id);
            if (facilitiesClickArea == null) {
                break missingId;
            }

            id = R.id.showHideStops;
            SCTextView showHideStops = ViewBindings.findChildViewById(rootView, id);
            if (showHideStops == null) {
                break missingId;
            }

            id = R.id.stopsDisruptionsAlertIcon;
            ImageView stopsDisruptionsAlertIcon = ViewBindings.findChildViewById(rootView, id);
            if (stopsDisruptionsAlertIcon == null) {
                break missingId;
            }

            id = R.id.stopsContainer;
            LinearLayout stopsContainer = ViewBindings.findChildViewById(rootView, id);
            if (stopsContainer == null) {
                break missingId;
            }

            id = R.id.tvTimeArrives;
            SCTextView tvTimeArrives = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeArrives == null) {
                break missingId;
            }

            id = R.id.tvTimeArrivesExpected;
            SCTextView tvTimeArrivesExpected = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeArrivesExpected == null) {
                break missingId;
            }

            id = R.id.arriveTimeCancelled;
            SCTextView arriveTimeCancelled = ViewBindings.findChildViewById(rootView, id);
            if (arriveTimeCancelled == null) {
                break missingId;
            }

            id = R.id.arriveDisruptionsAlertIcon;
            ImageView arriveDisruptionsAlertIcon = ViewBindings.findChildViewById(rootView, id);
            if (arriveDisruptionsAlertIcon == null) {
                break missingId;
            }

            id = R.id.tvArriveStation;
            SCTextView tvArriveStation = ViewBindings.findChildViewById(rootView, id);
            if (tvArriveStation == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Two views of the same type, such
            // as tvTimeDeparts and tvTimeDepartsExpected, would still compile if swapped, so order
            // matters when editing.
            return new ViewItineraryLegVehicleBinding(rootView, tvTimeDeparts, tvTimeDepartsExpected, departTimeCancelled, departDisruptionsAlertIcon, tvDepartStation, serviceContainer, transportModeIcon, tvServiceNumber, tvTowards, tvTransferTime, facilitiesLayout, iconFacility1, iconFacility2, seeFacilities, facilitiesClickArea, showHideStops, stopsDisruptionsAlertIcon, stopsContainer, tvTimeArrives, tvTimeArrivesExpected, arriveTimeCancelled, arriveDisruptionsAlertIcon, tvArriveStation);
        }
        // getResourceName turns the int ID back into its package:id/name form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
