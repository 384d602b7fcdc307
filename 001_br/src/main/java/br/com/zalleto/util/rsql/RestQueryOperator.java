/*
 * Maps the eight RSQL comparison operators of the parser library to constants. of() checks them in
 * order with equals() and throws IllegalArgumentException for any operator not listed.
 */
package br.com.zalleto.util.rsql;

import cz.jirutka.rsql.parser.ast.ComparisonOperator;
import cz.jirutka.rsql.parser.ast.RSQLOperators;

/**
 * The RSQL comparison operators that PredicateFactory turns into JPA predicates.
 */
public enum RestQueryOperator {

    EQUAL(RSQLOperators.EQUAL),
    NOT_EQUAL(RSQLOperators.NOT_EQUAL),
    GREATER_THAN(RSQLOperators.GREATER_THAN),
    GREATER_THAN_OR_EQUAL(RSQLOperators.GREATER_THAN_OR_EQUAL),
    LESS_THAN(RSQLOperators.LESS_THAN),
    LESS_THAN_OR_EQUAL(RSQLOperators.LESS_THAN_OR_EQUAL),
    IN(RSQLOperators.IN),
    NOT_IN(RSQLOperators.NOT_IN);

    private final ComparisonOperator operator;

    RestQueryOperator(ComparisonOperator operator) {
        this.operator = operator;
    }

    /**
     * Linear search over all eight constants; a query with an unlisted operator fails here.
     */
    public static RestQueryOperator of(ComparisonOperator operator) {
        for (RestQueryOperator restQueryOperator : values()) {
            if (restQueryOperator.operator.equals(operator)) {
                return restQueryOperator;
            }
        }
        throw new IllegalArgumentException("Operador não suportado: " + operator);
    }
}
