// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.localization;

import java.io.Serializable;
import java.util.Locale;

/** A language and an optional country, as sent in hl and Accept-Language. */
public final class Localization implements Serializable {
    public static final Localization DEFAULT = new Localization("en", "GB");

    private final String languageCode;
    private final String countryCode;

    public Localization(final String languageCode, final String countryCode) {
        this.languageCode = languageCode;
        this.countryCode = countryCode == null ? "" : countryCode;
    }

    public Localization(final String languageCode) {
        this(languageCode, null);
    }

    public static Localization fromLocale(final Locale locale) {
        return new Localization(locale.getLanguage(), locale.getCountry());
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /** "en-GB", or "en" without a country. */
    public String getLocalizationCode() {
        return countryCode.isEmpty() ? languageCode : languageCode + "-" + countryCode;
    }

    @Override
    public String toString() {
        return "Localization[" + getLocalizationCode() + "]";
    }
}
