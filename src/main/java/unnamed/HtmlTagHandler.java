/*
 * Keeps a stack of open lists, so nested lists are numbered separately. Opening a list pushes its
 * counter; an item pops it, writes the marker and pushes the next value; closing a list drops it.
 */
package unnamed;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Lays out the list tags that DescriptionFormatter renamed: each item of a bulleted list on its
 * own line after a bullet, each item of a numbered list after its number.
 */
public class HtmlTagHandler implements Html.TagHandler {

    static final String PREFIX = "offer_";

    /** For each open list, the next item's number, or 0 for a bulleted list. */
    private final Deque<Integer> lists = new ArrayDeque<>();

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Matching is on the lowercased name, so offer_UL and offer_ul are handled alike. Closing
        // item tags need no action.
        switch (tag.toLowerCase()) {
            case PREFIX + "ul":
            case PREFIX + "ol":
                if (opening) {
                    lists.push(tag.equalsIgnoreCase(PREFIX + "ol") ? 1 : 0);
                } else {
                    lists.poll();
                    newLine(output);
                }
                break;
            case PREFIX + "li":
                if (opening) {
                    newLine(output);
                    final int next = lists.isEmpty() ? 0 : lists.pop();
                    // Example: <offer_ol><offer_li>a<offer_li>b</offer_ol> yields "1. a", a new
                    // line, then "2. b". A bulleted list keeps 0 and prints a bullet each time.
                    output.append(next == 0 ? "\u2022 " : next + ". ");
                    lists.push(next == 0 ? 0 : next + 1);
                }
                break;
            default:
                break;
        }
    }

    private static void newLine(Editable output) {
        // Adds a break only after text that does not already end in one, so a list starts without
        // a blank line and there are no double breaks.
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
