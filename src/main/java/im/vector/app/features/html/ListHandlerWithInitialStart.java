/*
 * Markwon HTML tag handler for ol and ul blocks that sets list-item spans on each li child.
 * Ordered lists number their items from the start attribute, or from 1 when it is missing or
 * unparsable. Bullet lists get their nesting depth instead. Child tags are visited before spans
 * are applied, so nested lists are rendered too. The numbering and level are written into the
 * visitor's shared render props right before spans are created, because the ListItem span factory
 * reads them from there.
 */
package im.vector.app.features.html;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.RenderProps;
import io.noties.markwon.SpanFactory;
import io.noties.markwon.SpannableBuilder;
import io.noties.markwon.core.CoreProps;
import io.noties.markwon.html.HtmlTag;
import io.noties.markwon.html.MarkwonHtmlRenderer;
import io.noties.markwon.html.TagHandler;

import java.util.Arrays;
import java.util.Collection;

import org.commonmark.node.ListItem;

/**
 * This custom list handler supports the start attribute.
 */
public class ListHandlerWithInitialStart extends TagHandler {
	private static final String START_KEY = "start";

	@Override
	public void handle(MarkwonVisitor visitor, MarkwonHtmlRenderer renderer, HtmlTag tag) {
		// Inline (non-block) tags carry no children to number, so they are ignored.
		if (!tag.isBlock()) {
			return;
		}

		final HtmlTag.Block block = tag.getAsBlock();

		// Only these two names are acted on, even though supportedTags already limits registration
		// to them.
		final boolean ordered = "ol".equals(block.name());
		final boolean unordered = "ul".equals(block.name());

		// handle ONLY ol and ul
		if (!ordered && !unordered) {
			return;
		}

		final MarkwonConfiguration configuration = visitor.configuration();
		// The same props object is reused for every item, so each item's type and number must be
		// set immediately before getSpans runs.
		final RenderProps props = visitor.renderProps();

		// May be null when no span factory is registered for ListItem. In that case the loop below
		// still visits children but adds no spans.
		final SpanFactory spanFactory = configuration.spansFactory().get(ListItem.class);

		// either 1 or value of start attribute

		int number = parseStart(block.attributes().get(START_KEY));

		// required by ListItem span
		final int bulletLevel = currentBulletListLevel(block);

		// Iterates direct child blocks only; deeper nesting is reached through visitChildren.
		for (HtmlTag.Block b : block.children()) {

			// to support nested lists
			visitChildren(visitor, renderer, b);

			// Skipping happens after visitChildren, so nested content is still handled without a
			// span factory.
			if (spanFactory == null) {
				continue;
			}

			// only li children get list item spans
			if ("li".equals(b.name())) {

				// Only li children advance the counter. With start="3" and three li items the
				// numbers are 3, 4 and 5, and any non-li child in between consumes no number.
				if (ordered) {
					CoreProps.LIST_ITEM_TYPE.set(props, CoreProps.ListItemType.ORDERED);
					CoreProps.ORDERED_LIST_ITEM_NUMBER.set(props, number);

					number += 1;
				} else {
					CoreProps.LIST_ITEM_TYPE.set(props, CoreProps.ListItemType.BULLET);
					// For a top-level ul this is 0. A ul inside an li of another ul gets 1.
					CoreProps.BULLET_LIST_ITEM_LEVEL.set(props, bulletLevel);
				}

				// The span covers the li block's text range in the builder, from b.start() to
				// b.end().
				SpannableBuilder.setSpans(
						visitor.builder(),
						spanFactory.getSpans(configuration, props),
						b.start(),
						b.end()
				);
			}
		}
	}

	@Override
	public Collection<String> supportedTags() {
		// The handler is registered for exactly these two tag names.
		return Arrays.asList("ol", "ul");
	}

	/**
	 * Returns 1 for null, blank or non-numeric values; " 4 " gives 4 after trimming. A negative or
	 * zero value is kept as is. A number beyond int range makes parseInt throw, which also yields
	 * 1.
	 */
	private static int parseStart(String value) {
		if (value == null) {
			return 1;
		}
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return 1;
		}
	}

	/**
	 * Counts ancestor ol/ul blocks, not the block itself. Intermediate li ancestors are walked
	 * past without counting.
	 */
	private static int currentBulletListLevel(HtmlTag.Block block) {
		int level = 0;
		while ((block = block.parent()) != null) {
			if ("ul".equals(block.name()) || "ol".equals(block.name())) {
				level += 1;
			}
		}
		return level;
	}
}
