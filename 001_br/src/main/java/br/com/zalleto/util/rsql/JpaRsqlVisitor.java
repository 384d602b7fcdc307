/*
 * Turns a parsed RSQL expression tree into one JPA Criteria predicate. AND and OR nodes recurse
 * into each child through accept, collect the child predicates in order and combine them with the
 * factory's and or or, so nested groups build nested conjunctions and disjunctions. Comparison
 * leaves go to PredicateFactory.comparison, the only place in this visitor where selectors and
 * arguments are read.
 */
package br.com.zalleto.util.rsql;

import cz.jirutka.rsql.parser.ast.AndNode;
import cz.jirutka.rsql.parser.ast.ComparisonNode;
import cz.jirutka.rsql.parser.ast.Node;
import cz.jirutka.rsql.parser.ast.OrNode;
import cz.jirutka.rsql.parser.ast.RSQLVisitor;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.Predicate;

public class JpaRsqlVisitor<T> implements RSQLVisitor<Predicate, PredicateFactory<T>> {

	@Override
	public Predicate visit(AndNode node, PredicateFactory<T> builder) {
		List<Predicate> list = new ArrayList<Predicate>();
		for (Node n : node.getChildren()) {
			Predicate predicate = n.accept(this, builder);
			list.add(predicate);
		}
		Predicate[] predicates = list.toArray(new Predicate[0]);
		return builder.and(predicates);
	}

	@Override
	public Predicate visit(OrNode node, PredicateFactory<T> builder) {
		List<Predicate> list = new ArrayList<Predicate>();
		for (Node n : node.getChildren()) {
			Predicate predicate = n.accept(this, builder);
			list.add(predicate);

		}
		Predicate[] predicates = list.toArray(new Predicate[0]);
		return builder.or(predicates);
	}

	@Override
	public Predicate visit(ComparisonNode node, PredicateFactory<T> builder) {

		return builder.comparison(node);
	}

}
