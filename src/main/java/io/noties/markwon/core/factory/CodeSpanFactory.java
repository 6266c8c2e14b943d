/*
 * Makes one new Markwon span per call, and classId picks its kind. Each span is built from the
 * configuration's theme. Heading, link and list-item spans also read properties that must already
 * be set in the builder.
 */
package io.noties.markwon.core.factory;

import androidx.work.Data$Builder;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.core.CoreProps;
import io.noties.markwon.core.CoreProps$ListItemType;
import io.noties.markwon.core.spans.BlockQuoteSpan;
import io.noties.markwon.core.spans.BulletListItemSpan;
import io.noties.markwon.core.spans.CodeBlockSpan;
import io.noties.markwon.core.spans.CodeSpan;
import io.noties.markwon.core.spans.EmphasisSpan;
import io.noties.markwon.core.spans.HeadingSpan;
import io.noties.markwon.core.spans.LinkSpan;
import io.noties.markwon.core.spans.OrderedListItemSpan;

public final class CodeSpanFactory implements SpanFactory {
    /**
     * Fixed at construction. Ids outside 0 to 7 all produce the level-1 block quote span.
     */
    public final int classId;

    public CodeSpanFactory(int classId) {
        this.classId = classId;
    }

    @Override // io.noties.markwon.SpanFactory
    public final Object getSpans(MarkwonConfiguration markwonConfiguration, Data$Builder builder) {
        // Ids 3 and 7 build the same span type with argument 0 or 1. Likewise, id 1 and the
        // default share BlockQuoteSpan with 0 or 1.
        switch (this.classId) {
            case 0:
                return new CodeSpan(markwonConfiguration.theme);
            case 1:
                return new BlockQuoteSpan(markwonConfiguration.theme, 0);
            case 2:
                return new CodeBlockSpan(markwonConfiguration.theme);
            case 3:
                return new EmphasisSpan(0);
            case 4:
                return new HeadingSpan(markwonConfiguration.theme, (Integer) CoreProps.HEADING_LEVEL.require(builder));
            case 5:
                return new LinkSpan(markwonConfiguration.theme, (String) CoreProps.LINK_DESTINATION.require(builder), markwonConfiguration.linkResolver);
            case 6:
                Object span;
                // The bullet check compares to the enum constant by reference; every other list
                // item type is rendered as ordered.
                if (CoreProps$ListItemType.BULLET == CoreProps.LIST_ITEM_TYPE.require(builder)) {
                    span = new BulletListItemSpan(markwonConfiguration.theme, (Integer) CoreProps.BULLET_LIST_ITEM_LEVEL.require(builder));
                } else {
                    // Number 3 becomes "3." followed by a no-break space, so the marker is not
                    // separated from the item text by a line wrap.
                    String number = String.valueOf(CoreProps.ORDERED_LIST_ITEM_NUMBER.require(builder)).concat(".\u00a0");
                    span = new OrderedListItemSpan(markwonConfiguration.theme, number);
                }
                return span;
            case 7:
                return new EmphasisSpan(1);
            default:
                return new BlockQuoteSpan(markwonConfiguration.theme, 1);
        }
    }
}
