// Stand-in for the extractor library (org.schabi.newpipe.extractor), not served by any registry: only the members this app calls.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.exceptions.ParsingException;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.services.youtube.YoutubeParsingHelper;
import org.schabi.newpipe.extractor.suggestion.SuggestionExtractor;

/**
 * Reads suggestions from GET {site}complete/search?client=youtube&amp;hl=…&amp;gl=…&amp;q=…, answered with
 * ["query", ["suggestion", …]] (an entry may also be ["suggestion", …]).
 */
public class YoutubeSuggestionExtractor extends SuggestionExtractor {

    public YoutubeSuggestionExtractor(final StreamingService service) {
        super(service);
    }

    @Override
    public List<String> suggestionList(final String query) throws IOException, ExtractionException {
        final Localization localization = NewPipe.getPreferredLocalization();
        final String url = YoutubeParsingHelper.getSiteUrl() + "complete/search?client=youtube"
                + "&hl=" + URLEncoder.encode(localization.getLocalizationCode(), StandardCharsets.UTF_8)
                + "&gl=" + URLEncoder.encode(NewPipe.getPreferredContentCountry().getCountryCode(),
                StandardCharsets.UTF_8)
                + "&q=" + URLEncoder.encode(query, StandardCharsets.UTF_8);
        final String body = YoutubeParsingHelper.getValidJsonResponseBody(
                NewPipe.getDownloader().get(url, null, localization));
        final List<String> suggestions = new ArrayList<>();
        try {
            for (final Object entry : JsonParser.array().from(body).getArray(1, new JsonArray())) {
                if (entry instanceof String) {
                    suggestions.add((String) entry);
                } else if (entry instanceof JsonArray && ((JsonArray) entry).isString(0)) {
                    suggestions.add(((JsonArray) entry).getString(0));
                }
            }
        } catch (final JsonParserException e) {
            throw new ParsingException("Could not parse suggestions", e);
        }
        return suggestions;
    }
}
