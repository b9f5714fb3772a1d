/*
 * Turns the line-string placemarks of a parsed KML document into map polylines, coloured by the
 * placemark's style and the given status. Each line is also drawn on the given GoogleMap as it is
 * built, and walking lines get a dotted pattern there.
 */
package com.brivivel.stagecoachbus.utils.maps;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.Polyline;

import android.content.Context;

import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.PolylineOptions;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.model.itinerary.Status;
import com.brivivel.stagecoachbus.model.sckml.DocumentElement;
import com.brivivel.stagecoachbus.model.sckml.Kml;
import com.brivivel.stagecoachbus.model.sckml.Placemark;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.StringTokenizer;

public abstract class KmlUtils {

	private static final String BUS_STYLE_URL = "#bus";
	private static final String WALK_STYLE_URL = "#walk";
	
	private static int getColor(int res, Context context) {
		return context.getResources().getColor(res);
	}

	/**
	 * The bus style is coloured by status, with null or any other status shown as unknown; the
	 * walk style is dark grey; any other style is grey. A null style would throw, since switch on
	 * a String rejects null.
	 */
	private static int getColorFromStyle(String style, Status status, Context context) {
		switch (style) {
			case BUS_STYLE_URL:
				if( status != null ) {
					switch (status) {
						case HIGH:							
							return getColor(R.color.st_red, context);							
						case MEDIUM:
							return getColor(R.color.st_orange, context);
						case LOW:
							return getColor(R.color.st_green, context);
						case EDUCATION:
							return getColor(R.color.st_education_status_color, context);
						case BUSINESS:
							return getColor(R.color.st_business_status_color, context);
						default:
							return getColor(R.color.st_status_unknown_color, context);
					}
				} else {
					return getColor(R.color.st_status_unknown_color, context);
				}
			case WALK_STYLE_URL:
				return getColor(R.color.st_dark_gray2, context);
			default:
				return getColor(R.color.st_gray, context);
		}
	}

	public static PolylineOptions[] getPolylineOptions(Kml kml, Status status, Context context, GoogleMap googleMap ) {
		ArrayList<PolylineOptions> polylineOptions = new ArrayList<PolylineOptions>();
		PolylineOptions polylineOption;
		// A null KML or document gives an empty array, not null.
		if( kml == null || kml.getDocument() == null ) {
			return polylineOptions.toArray(new PolylineOptions[polylineOptions.size()]);
		}
		for (DocumentElement documentElement : kml.getDocument().getElements()) {
			// Only Placemark elements that have a LineString become lines; all other elements are
			// skipped.
			if (documentElement instanceof Placemark) {
				Placemark placemark = (Placemark) documentElement;
				if (placemark.getLineString() != null) {
					polylineOption = lineStringToPolylineOptions(placemark, status, context, googleMap);
					if (polylineOption != null) {
						polylineOptions.add(polylineOption);
					}
				}
			}
		}
		return polylineOptions.toArray(new PolylineOptions[polylineOptions.size()]);
	}

	private static PolylineOptions lineStringToPolylineOptions(Placemark placemark, Status status, Context context, GoogleMap googleMap) {

		String coordsString = placemark.getLineString().getCoordinates().getContent();
		
		if (coordsString != null) {
			
			PolylineOptions op = new PolylineOptions();
			
			// KML coordinates are separated by spaces, each in the form lon,lat or lon,lat,alt; a
			// token that does not give a point is dropped without error.
			StringTokenizer tokens = new StringTokenizer(coordsString, " ");
			
			while (tokens.hasMoreTokens()) {

				LatLng latLng = toLatLng(tokens.nextToken());
				
				if (latLng != null) {					
					op.add(latLng);
				}
			}
			
			// Width is in screen pixels; geodesic lines follow the earth's curvature between
			// points.
			op.width(10f);
			op.geodesic(true);
			op.color(getColorFromStyle(placemark.getStyleUrl().getContent(), status, context));

			// The dot-and-gap pattern is applied only to the object returned by googleMap.addPolyline, not
			// to the returned options.
			final Polyline p = googleMap.addPolyline(op);
			
			if( placemark.getStyleUrl().getContent().equals(WALK_STYLE_URL)) {
				// A dot followed by a gap of 2 pixels, repeated along the drawn walking line.
				p.setPattern(Arrays.asList(new PatternItem[] {new Dot(), new Gap(2)}));
			}
			return op;
		}else{
			return null;
		}
	}

	/**
	 * KML puts longitude first: "-3.19,55.95,0" gives LatLng(55.95, -3.19), and any third value is
	 * ignored.
	 */
	public static LatLng toLatLng(String coord) {
		LatLng latLng = null;
		double longitude;
		double latitude;
		if (coord != null) {			
			StringTokenizer tokens = new StringTokenizer(coord, ",");
			// Null input or fewer than two parts gives null; parts that are not numbers make
			// Double.valueOf throw NumberFormatException.
			if (tokens.countTokens() >= 2) {
				longitude = Double.valueOf(tokens.nextToken());
				latitude = Double.valueOf(tokens.nextToken());
				latLng = new LatLng(latitude, longitude);
			}
		}
		return latLng;
	}
}
