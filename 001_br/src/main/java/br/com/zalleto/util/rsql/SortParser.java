/*
 * Turns a comma-separated sort literal into a chained Sort, one column per non-blank entry in the
 * order written. For example, "$created,name" gives created descending, then name ascending.
 */
package br.com.zalleto.util.rsql;

import java.util.ArrayList;
import java.util.List;

public class SortParser {

	private static final String SEPARATOR = ",";

	public Sort parse(String sortLiteral) {

		// Stays null when the literal holds no non-blank entry, so an empty string returns null.
		Sort sort = null;

		for (final String sortable : splitSort(sortLiteral)) {
			final SortableColumn column = SortableColumn.of(sortable);

			if (sort == null) {
				sort = Sort.by(column.name, column.direction);
			} else {
				sort = sort.and(column.name, column.direction);
			}
		}

		return sort;
	}

	private List<String> splitSort(String sortLiteral) {
		List<String> sorters = new ArrayList<>();
		for (String sorter : sortLiteral.split(SEPARATOR)) {
			// Blank entries are dropped, but kept entries are not trimmed, so " $x" keeps its
			// leading space and sorts ascending.
			if (!sorter.trim().isEmpty()) {
				sorters.add(sorter);
			}
		}
		return sorters;
	}

	private static class SortableColumn {
		String name;
		Sort.Direction direction;

		public SortableColumn(String name, Sort.Direction direction) {
			this.name = name;
			this.direction = direction;
		}

		// '$' prefix sorts descending, '@' or no prefix sorts ascending
		public static SortableColumn of(String sortable) {
			switch (sortable.charAt(0)) {
			case '$':
				return new SortableColumn(sortable.substring(1), Sort.Direction.Descending);
			case '@':
				return new SortableColumn(sortable.substring(1), Sort.Direction.Ascending);
			default:
				return new SortableColumn(sortable, Sort.Direction.Ascending);
			}
		}
	}
}
