/*
 * Tracks the user's own location and an optional chosen alternative, and turns coordinates or
 * address text into town names used for ticket areas. applyLocation is the main path. It resolves
 * a locality either from text or by reverse geocoding, then looks up merged operator codes for
 * that locality. It stores the result as myLocation or chosenLocation and writes the matching area
 * codes and names into SecureUserInfoManager. Geocoder failures are logged and produce an empty or
 * null result instead of an exception. Live device positions come from the injected
 * LocationLiveData.
 */
package com.brivivel.stagecoachbus.logic.location;

import io.reactivex.Single;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.utils.CrashlyticsLogger;
import com.brivivel.stagecoachbus.SCApplication;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.model.common.SCLocation;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

@ApplicationScope
public class MyLocationManager {
    private static Pattern codePattern = Pattern.compile("\"(([A-Z0-9]+(,\\s)?)+)\"");
    private LocationLiveData locationLiveData;
    MyLocation myLocation;
    SCLocation scLocation;
    MyLocation chosenLocation;
    SecureUserInfoManager userInfoManager;
    DatabaseProvider databaseProvider;
    Geocoder geocoder;

    public MyLocationManager(
            LocationLiveData locationLiveData,
            SecureUserInfoManager userInfoManager,
            DatabaseProvider databaseProvider,
            Geocoder geocoder) {
        this.userInfoManager = userInfoManager;
        this.databaseProvider = databaseProvider;
        this.geocoder = geocoder;
        this.locationLiveData = locationLiveData;
    }

    /**
     * Takes the second-to-last comma-separated part of an address and keeps its leading words,
     * stopping at the first word made of one or two capitals, one or two digits and optional
     * capitals. Example: "1 Mill Lane, Alton GU34 1AA, UK" gives the part "Alton GU34 1AA"; "GU34"
     * stops the loop, so the result is "Alton". Null, empty or single-part input returns "".
     */
    private String extractTownName(String address) {
        if (address == null || address.length() == 0) {
            return "";
        }

        String[] items = address.split(",");

        if (items.length > 1) {
            // Trimming removes the blank left after each comma, so the word split below does not
            // start with an empty word.
            for (int i = 0; i < items.length; i++) {
                items[i] = items[i].trim();
            }

            String[] words = items[items.length - 2].split(" ");

            int i = 0;
            StringBuffer buffer = new StringBuffer();
            String sep = "";
            while (i < words.length && !words[i].matches("[A-Z]{1,2}[0-9]{1,2}[A-Z]*")) {
                buffer.append(sep);
                buffer.append(words[i]);
                // The separator turns on only after something has been written, so an empty
                // leading word never produces a leading space.
                if (buffer.length() > 0) {
                    sep = " ";
                }
                i++;
            }

            return buffer.toString();
        }

        return "";
    }

    private String lookupLocality(Address address) {
        return getLocalityName(address);
    }

    /**
     * Reverse-geocodes only the single best match and names it through getLocalityName. Any
     * exception is logged with the coordinates, and "" is returned, as it is when no address is
     * found.
     */
    public String getLocalityForCoordinates(double latitude, double longitude) {
        String locality = "";
        try {
            // Geocoder.getFromLocation runs synchronously and can block the calling thread while
            // it resolves.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses.size() > 0) {
                Address address = addresses.get(0);
                locality = getLocalityName(address);
            }
        } catch (Exception e) {
            CrashlyticsLogger.logException(String.format(Locale.ENGLISH,
                    "Error using geocoder for lat: %f, lon: %f", latitude, longitude), e);
        }
        return locality;
    }

    public String getLocalityName(Address address) {
        String locality = "";

        if (address != null) {
            if (address.getLocality() != null) {
                locality = address.getLocality();
            } else if (address.getAddressLine(0) != null) {
                locality = extractTownName(address.getAddressLine(0));
            } else if (address.getSubLocality() != null) {
                locality = address.getSubLocality();
            }
        }

        if (!TextUtils.isEmpty(locality)) {


            // Every occurrence of "Saint" is shortened to "St" before the name table below is
            // consulted.
            locality = locality.replaceAll("Saint", "St");

            // Exact, case-sensitive matches only; for example "Urmston" becomes "Manchester". A
            // name not listed is returned unchanged apart from the Saint replacement.
            if (locality.equals("Newcastle upon Tyne")) {
                locality = "Newcastle-upon-Tyne";
            } else if (locality.equals("Saint Helens")) {
                locality = "St Helens";
            } else if (locality.equals("Newby West")) {
                locality = "Carlisle";
            } else if (locality.equals("King\'s Lynn")) {
                locality = "Kings Lynn";
            } else if (locality.equals("Saint Ives")) {
                locality = "St Ives";
            } else if (locality.equals("Newport-on-Tay")) {
                locality = "Newport on Tay";
            } else if (locality.equals("Hazel Grove") || locality.equals("High Lane")) {
                locality = "Stockport";
            } else if (locality.equals("Connah\'s Quay")) {
                locality = "Connahs Quay";
            } else if (locality.equals("Fishermead")) {
                locality = "Milton Keynes";
            } else if (locality.equals("Urmston")) {
                locality = "Manchester";
            } else if (locality.equals("Bishop\'s Waltham")) {
                locality = "Bishops Waltham";
            } else if (locality.equals("Ottery Saint Mary")) {
                locality = "Ottery St Mary";
            } else if (locality.equals("Ross-on-Wye")) {
                locality = "Ross on Wye";
            } else if (locality.equals("Wotton-under-Edge")) {
                locality = "Wotton under Edge";
            } else if (locality.equals("Brodick")) {
                locality = "Isle of Arran";
            } else if (locality.equals("Millport")) {
                locality = "Isle of Cumbrae";
            } else if (locality.equals("Hope")) {
                locality = "Hope Valley";
            } else if (locality.equals("Four Marks")) {
                locality = "Alton";
            } else if (locality.equals("Egerton")) {
                locality = "Wigan";
            } else if (locality.equals("Farlington")) {
                locality = "Portsmouth";
            }
        }

        return locality;
    }

    /**
     * Get locality from a given address
     *
     * @param address - address to lookup locality
     * @return deferred locality result
     */
    public Single<String> getLocalityAsync(Address address) {
        // The lookup runs only when the Single is subscribed, on the subscriber's thread or
        // scheduler, and runs again on each subscription. It never emits null, because
        // getLocalityName falls back to "".
        return Single.fromCallable(() -> lookupLocality(address));
    }

    public String getOperatorArea(boolean opcoChanged, String tisCode) {
        // Returns "STRAM" only when opcoChanged is true and the code is exactly "SHD";
        // TextUtils.equals also accepts a null tisCode. Every other case asks the database.
        if (opcoChanged && TextUtils.equals("SHD", tisCode)) {
            return "STRAM";
        } else {
            return databaseProvider.getOpcoCodeForArea(tisCode);
        }
    }

    /**
     * Unlike getLocalityForCoordinates, this returns null rather than "" when no address, no
     * street or an exception occurs. With a postcode the result looks like "Mill Lane, GU34 1AA";
     * without one, just "Mill Lane".
     */
    public String getThoroughfareForCoordinates(double latitude, double longitude) {
        String locality = null;
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses.size() > 0) {
                Address address = addresses.get(0);
                if (address.getThoroughfare() != null) {
                    locality = address.getThoroughfare() + (!TextUtils.isEmpty(address.getPostalCode()) ? ", " +
                            address.getPostalCode() : "");
                }
            }
        } catch (Exception e) {
            CrashlyticsLogger.logException(String.format(Locale.ENGLISH,
                    "Error using geocoder for lat: %f, lon: %f", latitude, longitude), e);
        }
        return locality;
    }

    /**
     * Prefers the location the user chose and falls back to their own location; returns null when
     * neither is set.
     */
    public MyLocation getChosenLocation() {
        if (chosenLocation != null) {
            return chosenLocation;
        }
        return getMyLocation();
    }

    /**
     * Starts the device's location updates again, as LocationLiveData does when it becomes
     * active: nothing happens without a location permission.
     */
    public void startLocationUpdates() {
        locationLiveData.onActive();
    }

    public Location getMyCurrentLocation() {
        return locationLiveData.getCurrentUserLocation();
    }

    /**
     * Null until applyLocation has run with mainLocation true and found operator codes.
     */
    public MyLocation getMyLocation() {
        if (myLocation != null) {
            return myLocation;
        }
        return null;
    }

    /**
     * Returns the last SCLocation given to applyLocation. Before that, each call builds a new one
     * from myLocation's coordinates, marked as the current location only when the application
     * reports no custom user location. Returns null when neither exists.
     */
    public SCLocation getScLocation() {
        if (scLocation != null) {
            return scLocation;
        }
        myLocation = getMyLocation();
        if (myLocation != null) {
            boolean userCustomLocation = SCApplication.getInstance().isUserCustomLocation();
            SCLocation scLocation = new SCLocation(null,
                    myLocation.getGeoCode(), null, null, null);
            scLocation.setCurrentLocation(!userCustomLocation);
            return scLocation;
        }
        return null;
    }


    public boolean isLondon(String scRegionName) {
        // Comparison ignores case, so "LONDON" matches; null or empty names return false.
        if (TextUtils.isEmpty(scRegionName)) {
            return false;
        } else {
            return scRegionName.equalsIgnoreCase("London");
        }
    }

    public boolean isOxfordshire(String scRegionName) {
        // Same rule as isLondon, applied to "Oxfordshire".
        if (TextUtils.isEmpty(scRegionName)) {
            return false;
        } else return "Oxfordshire".equalsIgnoreCase(scRegionName);
    }

    public boolean isChosenCityLondon() {
        // Reads the user's own location, myLocation, and returns false while it is unset.
        if (myLocation != null) {
            return isLondon(myLocation.getDisplayName());
        }
        return false;
    }

    public void clearChosenLocation() {
        // Clearing the field makes getChosenLocation fall back to myLocation, and the three stored
        // chosen-area values are blanked to match.
        chosenLocation = null;
        userInfoManager.setTicketChosenAreaCityName("");
        userInfoManager.setTicketChosenAreaCode("");
        userInfoManager.setTicketChosenAreaCodeFromMyLocation("");
    }

    public String applyLocation(SCLocation scLocation, boolean mainLocation) {
        String locality = "";
        try {
            // Nothing happens without a geocode. A geocode whose latitude and longitude are both
            // Double.MAX_VALUE is treated as having no coordinates, so the town is parsed from the
            // location's full text instead of reverse-geocoded.
            if (scLocation != null && scLocation.getGeocode() != null) {
                // Stored before any lookup, so getScLocation returns it even when no locality or
                // operator codes are found.
                this.scLocation = scLocation;
                if (scLocation.getGeocode().getLatitude() == Double.MAX_VALUE && scLocation.getGeocode().getLongitude() == Double.MAX_VALUE) {
                    locality = extractTownName(scLocation.getFullText());
                } else {
                    locality = getLocalityForCoordinates(scLocation.getGeocode().getLatitude(),
                            scLocation.getGeocode().getLongitude());
                }
                if (!TextUtils.isEmpty(locality)) {
                    List<String> tisCode = databaseProvider.getMergedTisCodesForCity(locality);
                    // Only a null code list is skipped; an empty list still produces a MyLocation.
                    if (tisCode != null) {
                        MyLocation.MyLocationBuilder locationBuilder = MyLocation.builder()
                                .displayName(locality)
                                .operatorCodes(tisCode)
                                .geoCode(scLocation.getGeocode());
                        // mainLocation decides both which field is replaced and which set of
                        // stored area values is written: the user's own location or the chosen
                        // one.
                        if (mainLocation) {
                            myLocation = locationBuilder.build();
                            setAreaForCity(locality);
                        } else {
                            chosenLocation = locationBuilder.build();
                            setChosenAreaForCity(locality);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions are logged and swallowed, and whatever locality was found before the
            // failure is still returned.
            CrashlyticsLogger.logThrowable(e);
        }
        return locality;
    }

    /**
     * Set current location area for given city
     * @param cityName city name
     */
    public void setAreaForCity(String cityName) {
        // Looks up the city's content area code and name in the database. The same code is stored
        // both as the area code and as the code from my location, alongside the operator name for
        // the city.
        String cityCode = databaseProvider.getContentAreaCodeForCity(cityName);
        String cityNameUpdated = databaseProvider.getContentAreaNameForCity(cityName);
        userInfoManager.setTicketAreaCityName(cityNameUpdated);
        userInfoManager.setTicketAreaCode(cityCode);
        userInfoManager.setTicketAreaCodeFromMyLocation(cityCode);
        userInfoManager.setTicketAreaName(databaseProvider.getOpcoNameForCity(cityName));
    }

    /**
     * Set chosen location area for given city
     * @param cityName city name
     */
    public void setChosenAreaForCity(String cityName) {
        // Mirrors setAreaForCity but writes the chosen-area fields instead and stores no operator
        // name.
        String cityCode = databaseProvider.getContentAreaCodeForCity(cityName);
        String cityNameUpdated = databaseProvider.getContentAreaNameForCity(cityName);
        userInfoManager.setTicketChosenAreaCityName(cityNameUpdated);
        userInfoManager.setTicketChosenAreaCode(cityCode);
        userInfoManager.setTicketChosenAreaCodeFromMyLocation(cityCode);
    }
}
