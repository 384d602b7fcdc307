package br.com.zalleto.util.rsql;

import javax.persistence.EntityManager;
import javax.persistence.criteria.From;
import javax.persistence.criteria.Join;
import javax.persistence.criteria.JoinType;
import javax.persistence.criteria.Path;
import javax.persistence.metamodel.Attribute;
import javax.persistence.metamodel.ManagedType;

public abstract class CriteriaUtils {

    /**
     * The path of a dotted property such as "grContribuintes.nomeCnt" from root. Associations
     * (entities and collections) on the way are joined with a left join, reusing a join already
     * made; embedded values are navigated. An unknown property throws IllegalArgumentException.
     */
    @SuppressWarnings("rawtypes")
    public static Path findPropertyPath(String propertyPath, Path<?> root, EntityManager entityManager) {
        Path<?> path = root;
        String[] properties = propertyPath.split("\\.");
        for (int i = 0; i < properties.length; i++) {
            String property = properties[i];
            boolean last = i == properties.length - 1;
            ManagedType<?> type = entityManager.getMetamodel().managedType(path.getJavaType());
            Attribute<?, ?> attribute = type.getAttribute(property);
            if (!last && attribute.isAssociation() && path instanceof From) {
                path = join((From<?, ?>) path, property);
            } else {
                path = path.get(property);
            }
        }
        return path;
    }

    private static Join<?, ?> join(From<?, ?> from, String property) {
        for (Join<?, ?> join : from.getJoins()) {
            if (join.getAttribute().getName().equals(property)) {
                return join;
            }
        }
        return from.join(property, JoinType.LEFT);
    }
}
