/*
 * Resolves database names from JPA annotations by reflection: a table name for an entity class and
 * a column name for a field. Each falls back to the Java name when the annotation is absent or its
 * name is blank.
 */
package br.com.zalleto.servicosweb.util;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

public class ReflectionUtils {

    public static String getTableName(Class o) {
        String tableName = null;
        if (o != null && o.isAnnotationPresent(Entity.class)) {
            tableName = o.getSimpleName();
            Annotation annotation = o.getAnnotation(Table.class);
            if (annotation != null) {
                Table table = (Table) annotation;
                if (StringUtils.isNotBlank(table.name())) {
                    tableName = table.name();
                }
            }
        }
        return tableName;
    }

    public static String getColumnName(Field f) {
        String columnName = f.getName();
        Annotation annotation = f.getAnnotation(Column.class);
        if (annotation != null) {
            Column column = (Column) annotation;
            if (StringUtils.isNotBlank(column.name())) {
                columnName = column.name();
            }
        }
        return columnName;
    }

}
