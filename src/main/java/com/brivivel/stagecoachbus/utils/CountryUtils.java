/*
 * Builds pairs of country name and ISO code from the JVM's ISO country list, sorted by name. It
 * can also find one entry by code, together with its index in that sorted list. Each lookup
 * rebuilds and re-sorts the whole list, so the index matches what getAllCountriesWithCountryCode
 * returns at that moment.
 */
package com.brivivel.stagecoachbus.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CountryUtils {

    public static class CountryDetails {
        String countryName;
        String countryCode;
        /**
         * Index in the sorted list. It stays 0 until getCountryDetailsForCountrCode sets it on a
         * match.
         */
        int    position;


        public String getCountryCode() {
            return countryCode;
        }


        public String getCountryName() {
            return countryName;
        }


        public int getPosition() {
            return this.position;
        }


        public void setPosition(int position) {
            this.position = position;
        }


        public CountryDetails(String cName, String cCode) {
            this.countryName = cName;
            this.countryCode = cCode;
        }

    }


    /**
     * get List of all Countries name and their 2 character country code
     *
     * @return List<CountryDetails> all countries and their (2 character) country code
     */
    public static List<CountryDetails> getAllCountriesWithCountryCode() {

        List<CountryDetails> allCountries = new ArrayList<CountryDetails>();

        for (String countryCode : Locale.getISOCountries()) {
            // English only forms the Locale. getDisplayCountry() with no argument names the
            // country in the default display locale, so the names and the sort order follow the
            // device settings.
            Locale l = new Locale(Locale.ENGLISH.getLanguage(), countryCode);
            String countryName = l.getDisplayCountry();
            String code        = l.getCountry();
            CountryDetails details = new CountryDetails(countryName, code);
            allCountries.add(details);
        }
        // String.compareTo compares UTF-16 code units, so the sort is case-sensitive and ignores
        // locale collation.
        Collections.sort(allCountries, (t1, t2) -> t1.getCountryName().compareTo(t2.getCountryName()));
        return allCountries;
    }

    public static CountryDetails getCountryDetailsForCountrCode(String country_code) {
        int            count          = 0;
        List<CountryDetails> allCountries   = getAllCountriesWithCountryCode();
        boolean        isCountryFound = false;
        CountryDetails details        = null;
        while (count < allCountries.size()) {
            details = allCountries.get(count);
            // Case is ignored, so "gb" and "GB" find the same entry. A null code matches nothing,
            // and the method returns null.
            if (details.getCountryCode().equalsIgnoreCase(country_code)) {
                isCountryFound = true;
                details.setPosition(count);
                break;
            }
            count++;
        }
        if (isCountryFound) {
            return details;
        } else {
            return null;
        }
    }

    /**
     * Returns null for a null code, the code itself if it is shorter than 2 characters,
     * otherwise the English display name of the country.
     */
    public static String getCountryNameFromCountryCode(String countryCode) {

        String countryName = null;
        if (countryCode == null) {

        } else if (countryCode.length() >= 2) {
            // Any string of two or more characters goes to Locale unchecked, and the name again
            // comes from the default display locale.
            Locale l = new Locale(Locale.ENGLISH.getLanguage(), countryCode);
            countryName = l.getDisplayCountry();
        } else {
            countryName = countryCode;
        }

        return countryName;
    }
}
