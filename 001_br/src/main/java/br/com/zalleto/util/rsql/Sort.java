package br.com.zalleto.util.rsql;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An ordered list of columns to sort by, each with its direction.
 */
public class Sort {

    public enum Direction {
        Ascending, Descending
    }

    public static class Column {

        private final String name;
        private final Direction direction;

        public Column(String name, Direction direction) {
            this.name = name;
            this.direction = direction;
        }

        public String getName() {
            return name;
        }

        public Direction getDirection() {
            return direction;
        }
    }

    private final List<Column> columns = new ArrayList<>();

    public static Sort by(String name, Direction direction) {
        return new Sort().and(name, direction);
    }

    /**
     * Adds a column after the ones already given; returns this sort.
     */
    public Sort and(String name, Direction direction) {
        columns.add(new Column(name, direction));
        return this;
    }

    public List<Column> getColumns() {
        return Collections.unmodifiableList(columns);
    }
}
