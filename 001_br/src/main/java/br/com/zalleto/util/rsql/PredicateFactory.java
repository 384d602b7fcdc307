/*
 * Maps single RSQL comparisons onto JPA Criteria predicates for one query root. The visitor calls
 * comparison for each leaf and and or for groups. Each selector is resolved to an attribute path
 * through CriteriaUtils.findPropertyPath, using the root and entity manager given at construction.
 * String arguments are then converted according to that path's Java type before the
 * CriteriaBuilder builds the predicate.
 */
package br.com.zalleto.util.rsql;

import cz.jirutka.rsql.parser.ast.ComparisonNode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

public class PredicateFactory<T> {

	private final CriteriaBuilder criteriaBuilder;

	private final Root<T> root;

	private EntityManager entityManager;

	public PredicateFactory(CriteriaBuilder criteriaBuilder, Root<T> root, EntityManager entityManager) {
		this.criteriaBuilder = criteriaBuilder;
		this.root = root;
		this.entityManager = entityManager;
	}

	public Predicate comparison(ComparisonNode node) {
		String selector = node.getSelector();
		// Only the first argument is used, except for IN and NOT_IN, which read the whole list.
		String argument = node.getArguments().get(0);

		switch (RestQueryOperator.of(node.getOperator())) {
		case EQUAL: {
			// An argument containing '*' becomes a LIKE pattern and the literal text null becomes
			// an IS NULL test; otherwise the value is compared for equality.
			if (argument.contains("*")) {
				return createLikePredicate(selector, argument);
			} else if (argument.equals("null")) {
				return createIsNullPredicate(selector);
			} else {
				return createEqualsPredicate(selector, argument);
			}

		}
		// Not-equal reuses the same three cases and wraps each one in criteriaBuilder.not.
		case NOT_EQUAL: {
			if (argument.contains("*")) {
				return criteriaBuilder.not(createLikePredicate(selector, argument));
			} else if (argument.equals("null")) {
				return criteriaBuilder.not(createIsNullPredicate(selector));
			} else {
				return criteriaBuilder.not(createEqualsPredicate(selector, argument));
			}

		}
		case GREATER_THAN: {
			return createGreaterThanToPredicate(selector, argument);
		}
		case GREATER_THAN_OR_EQUAL: {
			return createGreaterThanOrEqualToPredicate(selector, argument);
		}
		case LESS_THAN: {
			return createLessThanToPredicate(selector, argument);
		}
		case LESS_THAN_OR_EQUAL: {
			return createLessThanOrEqualToPredicate(selector, argument);
		}
		case IN: {
			Path path = CriteriaUtils.findPropertyPath(selector, root, entityManager);
			return path.in(getAsInValues(node.getArguments(), path));
		}
		case NOT_IN: {
			Path path = CriteriaUtils.findPropertyPath(selector, root, entityManager);
			return criteriaBuilder.not(path.in(getAsInValues(node.getArguments(), path)));
		}
		// Operators without a case here yield a null predicate.
		default:
			return null;
		}

	}

	private Predicate createEqualsPredicate(String selector, String argument) {
		Path path = CriteriaUtils.findPropertyPath(selector, root, entityManager);
		return criteriaBuilder.equal(path, getAsValue(argument, path));
	}

	private Predicate createGreaterThanOrEqualToPredicate(String selector, String argument) {
		Path path = CriteriaUtils.findPropertyPath(selector, root, entityManager);
		// The type check compares simple names, so any class named Date matches and gets a parsed
		// yyyy-MM-dd value. All other types compare against the raw string, which orders as text,
		// e.g. "10" sorts before "9".
		if (path.getJavaType().getSimpleName().equals(Date.class.getSimpleName())) {
			return criteriaBuilder.greaterThanOrEqualTo(CriteriaUtils.findPropertyPath(selector, root, entityManager), getAsDate(argument));
		} else {
			return criteriaBuilder.greaterThanOrEqualTo(CriteriaUtils.findPropertyPath(selector, root, entityManager), argument);
		}
	}

	private Predicate createLessThanOrEqualToPredicate(String selector, String argument) {
		Path path = CriteriaUtils.findPropertyPath(selector, root, entityManager);
		if (path.getJavaType().getSimpleName().equals(Date.class.getSimpleName())) {
			return criteriaBuilder.lessThanOrEqualTo(CriteriaUtils.findPropertyPath(selector, root, entityManager), getAsDate(argument));
		} else {
			return criteriaBuilder.lessThanOrEqualTo(CriteriaUtils.findPropertyPath(selector, root, entityManager), argument);
		}
	}

	private Predicate createGreaterThanToPredicate(String selector, String argument) {
		Path path = CriteriaUtils.findPropertyPath(selector, root, entityManager);

		if (path.getJavaType().getSimpleName().equals(Date.class.getSimpleName())) {
			return criteriaBuilder.greaterThan(CriteriaUtils.findPropertyPath(selector, root, entityManager), getAsDate(argument));
		} else {
			return criteriaBuilder.greaterThan(CriteriaUtils.findPropertyPath(selector, root, entityManager), argument);
		}

	}
	private Predicate createLessThanToPredicate(String selector, String argument) {
		Path path = CriteriaUtils.findPropertyPath(selector, root, entityManager);

		if (path.getJavaType().getSimpleName().equals(Date.class.getSimpleName())) {
			return criteriaBuilder.lessThan(CriteriaUtils.findPropertyPath(selector, root, entityManager), getAsDate(argument));
		} else {
			return criteriaBuilder.lessThan(CriteriaUtils.findPropertyPath(selector, root, entityManager), argument);
		}

	}

	private Predicate createIsNullPredicate(String selector) {
		return criteriaBuilder.isNull(CriteriaUtils.findPropertyPath(selector, root, entityManager));
	}

	private Predicate createLikePredicate(String selector, String argument) {
		return criteriaBuilder.like(CriteriaUtils.findPropertyPath(selector, root, entityManager), getAsLikeString(argument));
	}


	/**
	 * Enums are matched by toString and Date paths are parsed. Boolean paths are found by a
	 * case-insensitive simple-name check that also catches primitive boolean. Any other type keeps
	 * the string as is.
	 */
	private Object getAsValue(String argument, Path path) {
		if (path.getJavaType().isEnum()) {
			return getAsEnum(argument, path);
		} else if (path.getJavaType().getSimpleName().equalsIgnoreCase(Boolean.class.getSimpleName())) {
			// Boolean.valueOf yields true only for "true" in any letter case, so any other text
			// becomes false.
			return Boolean.valueOf(argument);
		} else if (path.getJavaType().getSimpleName().equals(Date.class.getSimpleName())) {
			return getAsDate(argument);
		} else {
			return argument;
		}
	}

	private Object[] getAsInValues(List<String> arguments, Path path) {
		// Every IN argument goes through the same conversion as equality, so "status=in=(A,B)" on
		// an enum path yields two enum constants.
		return arguments.stream().map(argument -> getAsValue(argument, path)).toArray();
	}

	private String getAsLikeString(String argument) {
		// Each '*' becomes the SQL '%' wildcard, e.g. "Jo*" becomes "Jo%".
		return argument.replace("*", "%");
	}

	/**
	 * Returns null when no constant's toString equals the argument.
	 */
	private Object getAsEnum(String argument, Path<Object> path) {
		for (Object constant : path.getJavaType().getEnumConstants()) {
			if (constant.toString().equals(argument)) {
				return constant;
			}
		}
		return null;
	}

	private Date getAsDate(String argument) {
		// A new formatter per call keeps SimpleDateFormat's mutable state unshared; it parses in
		// the default time zone, giving local midnight.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		Date date = null;
		try {
			date = formatter.parse(argument);
		} catch (ParseException e) {
			// An argument not in yyyy-MM-dd form surfaces as an unchecked RuntimeException
			// wrapping the ParseException.
			throw new RuntimeException(e);
		}
		return date;
	}

	public Predicate and(Predicate... predicates) {
		return criteriaBuilder.and(predicates);
	}

	public Predicate or(Predicate... predicates) {
		return criteriaBuilder.or(predicates);
	}
}
