/*
 * Inserts a script tag into an HTML string by trying a fixed sequence of HtmlPatterns insertions.
 * prependScript wraps the script text in a text/javascript tag and hands it to prepend, which
 * first collects the document's comment ranges and then passes them to each insertion attempt.
 * Attempts run PRIMARY, PRIMARY_FALLBACK, SECONDARY, SECONDARY_FALLBACK, TERTIARY,
 * TERTIARY_FALLBACK and LAST_RESORT in that order, and the first that succeeds supplies the
 * result; if none does, the tag is put before the whole document.
 */
package text.html;

import buffers.ScratchBuffer;

import validation.Checks;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Wraps a script in a {@code <script>} tag and inserts it into an HTML document.
 */

public abstract class HtmlScripts {

    public static final ScratchBuffer SCRATCH_BUFFER = new ScratchBuffer(2);

    public static String prependScript(String script, String document) {
        Pattern fallbackPattern = HtmlPatterns.PRIMARY_FALLBACK;
        String foo = "<script type=\"text/javascript\">" + script + "</script>";
        return prepend(foo, document);
    }

    private static String prepend(String foo, String document) {
        Checks.checkNotEmpty(document, "HTML is null or empty");

        int[][] indices;
        {
            // Ranges of HTML comments; an unterminated comment runs to the end of the document.
            List<int[]> commentRanges = new ArrayList<>();
            int length = document.length();
            int searchStart = 0;
            while (searchStart < length) {
                int commentStart = document.indexOf("<!--", searchStart);
                if (commentStart >= 0) {
                    // The end search starts at commentStart, so each range runs from the opener to
                    // the start of the closing marker; for "a<!--x-->b<!--y" this gives [1,6] and
                    // then [10,15], the second unterminated. It also means "<!-->" counts as a
                    // complete comment.
                    int commentEnd = document.indexOf("-->", commentStart);
                    if (commentEnd >= 0) {
                        commentRanges.add(new int[]{commentStart, commentEnd});
                        searchStart = commentEnd + "-->".length();
                        continue;
                    }
                    commentRanges.add(new int[]{commentStart, length});
                }
                // Reached only when no further comment opener exists or the last one is
                // unterminated, so the scan ends.
                searchStart = length;
            }

            indices = commentRanges.toArray(new int[0][2]);
        }


        int estimatedLength = com.tradplus.ads.base.network.a.e(document.length(), 16, foo);
        StringBuilder builder = new StringBuilder(estimatedLength);

        if (HtmlPatterns.tryInsertPrimary(document, builder, HtmlPatterns.PRIMARY, foo, indices)) {
            return builder.toString();
        }
        if (HtmlPatterns.tryInsertFallback(document, builder, HtmlPatterns.PRIMARY_FALLBACK, foo, indices)) {
            return builder.toString();
        }

        if (HtmlPatterns.tryInsertPrimary(document, builder, HtmlPatterns.SECONDARY, foo, indices)) {
            return builder.toString();
        }
        if (HtmlPatterns.tryInsertFallback(document, builder, HtmlPatterns.SECONDARY_FALLBACK, foo, indices)) {
            return builder.toString();
        }

        if (HtmlPatterns.tryInsertPrimary(document, builder, HtmlPatterns.TERTIARY, foo, indices)) {
            return builder.toString();
        }
        if (HtmlPatterns.tryInsertFallback(document, builder, HtmlPatterns.TERTIARY_FALLBACK, foo, indices)) {
            return builder.toString();
        }


        if (HtmlPatterns.tryInsertFallback(document, builder, HtmlPatterns.LAST_RESORT, foo, indices)) {
            return builder.toString();
        }


        return foo.concat(document);
    }

}
