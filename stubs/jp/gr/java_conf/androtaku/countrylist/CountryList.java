// Stand-in for the CountryList library (jp.gr.java_conf.androtaku.countrylist), written for this
// build. Lists every ISO 3166 country known to java.util.Locale.
package jp.gr.java_conf.androtaku.countrylist;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryList {
    public static List<Country> getCountries(Context context) {
        List<Country> countries = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            countries.add(new Country(code));
        }
        return countries;
    }
}
