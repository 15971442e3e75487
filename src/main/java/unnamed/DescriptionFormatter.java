/*
 * Null input gives an empty string.
 */
package unnamed;

/**
 * Renames the list tags of an offer's HTML description, so that Html hands them to
 * HtmlTagHandler instead of laying them out itself.
 */
public class DescriptionFormatter {

    public static String format(String html) {
        if (html == null) {
            return "";
        }
        // Example: <UL><li> becomes <offer_UL><offer_li>. The word boundary leaves tags such as
        // <link> untouched.
        return html.replaceAll("(?i)<(/?)(ul|ol|li)\\b", "<$1" + HtmlTagHandler.PREFIX + "$2");
    }
}
