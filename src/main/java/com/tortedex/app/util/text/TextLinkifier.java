/*
 * Turns a Description into linked text for a TextView. fromDescription picks the HTML or
 * plain-text path and runs it on the computation scheduler, and setText then puts the result into
 * the view on the main thread and calls the optional onCompletion. HTML goes through HtmlCompat,
 * and afterwards its root-relative hrefs are rewritten against the scheme and host of
 * relatedInfoUrl. Plain text gets its web addresses linked by Linkify. The subscription is added
 * to the caller's CompositeDisposable, so clearing it drops a result that has not arrived yet;
 * SET_LINK_MOVEMENT_METHOD is a ready-made onCompletion that makes the spans tappable.
 */
package com.tortedex.app.util.text;

import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.function.Consumer;

import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.stream.Description;

/**
 * Sets descriptions and comments into text views with their links made clickable.
 */
public final class TextLinkifier {
    /** Makes the links of the text view react to taps; pass as onCompletion. */
    public static final Consumer<TextView> SET_LINK_MOVEMENT_METHOD =
            textView -> textView.setMovementMethod(LinkMovementMethod.getInstance());

    private TextLinkifier() {
    }

    /**
     * Sets the description into textView: HTML is rendered (with htmlCompatFlag, see
     * {@link HtmlCompat}), other text gets its web addresses linked. The text is prepared off the
     * main thread; the work is added to disposables so it stops with the screen.
     *
     * @param relatedInfoService the service the description belongs to
     * @param relatedInfoUrl     the page the description belongs to; links relative to it (such
     *                           as "/results?search_query=...") are made absolute
     * @param onCompletion       run with textView once the text is set, or null
     */
    public static void fromDescription(@NonNull final TextView textView,
                                       @NonNull final Description description,
                                       final int htmlCompatFlag,
                                       @Nullable final StreamingService relatedInfoService,
                                       @Nullable final String relatedInfoUrl,
                                       @NonNull final CompositeDisposable disposables,
                                       @Nullable final Consumer<TextView> onCompletion) {
        // A null content becomes empty text, so both paths and the error fallback always receive a
        // string.
        final String content = description.getContent() == null ? "" : description.getContent();
        // Any exception thrown inside the callable reaches the error handler, which sets the raw
        // content without links rather than leaving the view unchanged; onCompletion runs in both
        // outcomes.
        disposables.add(Single.fromCallable(() -> description.getType() == Description.HTML
                        ? fromHtml(content, htmlCompatFlag, relatedInfoUrl)
                        : fromPlainText(content))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> setText(textView, text, onCompletion),
                        throwable -> setText(textView, content, onCompletion)));
    }

    private static void setText(final TextView textView, final CharSequence text,
                                @Nullable final Consumer<TextView> onCompletion) {
        // Runs on the main thread because of observeOn, as a TextView must only be touched there.
        textView.setText(text);
        if (onCompletion != null) {
            onCompletion.accept(textView);
        }
    }

    private static CharSequence fromHtml(final String html, final int htmlCompatFlag,
                                         @Nullable final String relatedInfoUrl) {
        // The rendered Spanned is copied into a builder because its URLSpans are replaced in place
        // below.
        final SpannableStringBuilder text =
                new SpannableStringBuilder(HtmlCompat.fromHtml(html, htmlCompatFlag));
        if (relatedInfoUrl == null) {
            return text;
        }
        final Uri base = Uri.parse(relatedInfoUrl);
        // getSpans returns a fresh array, so removing and adding spans inside the loop does not
        // disturb the iteration.
        for (final URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            final String url = span.getURL();
            if (url != null && url.startsWith("/") && !url.startsWith("//")) {
                // Start and end are read before removeSpan, because once the span is removed its
                // positions can no longer be looked up; the new span then covers exactly the same
                // characters.
                final int start = text.getSpanStart(span);
                final int end = text.getSpanEnd(span);
                text.removeSpan(span);
                text.setSpan(new URLSpan(base.getScheme() + "://" + base.getAuthority() + url),
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }

    private static CharSequence fromPlainText(final String plainText) {
        final SpannableStringBuilder text = new SpannableStringBuilder(plainText);
        // Only WEB_URLS is passed, so e-mail addresses and phone numbers stay plain text.
        Linkify.addLinks(text, Linkify.WEB_URLS);
        return text;
    }
}
