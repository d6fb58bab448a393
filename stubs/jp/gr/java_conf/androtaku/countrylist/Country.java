// Stand-in for the CountryList library (jp.gr.java_conf.androtaku.countrylist), written for this
// build. One country: its ISO 3166 two-letter code and English name.
package jp.gr.java_conf.androtaku.countrylist;

import java.util.Locale;

public class Country {
    private final String code;

    Country(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return new Locale("", code).getDisplayCountry(Locale.ENGLISH);
    }
}
