package br.com.zalleto.servicosweb.auditoria;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.type.Type;

/**
 * One audited change caught by AuditInterceptor: the entity, its id, and the parallel lists of
 * its non-collection properties with their types, current values and, for updates, previous
 * values. The same index refers to the same property in every list.
 */
public class AuditVO {

    private Object entity;
    private Serializable id;
    private final List<Type> types = new ArrayList<>();
    private final List<String> propertyNames = new ArrayList<>();
    private final List<Object> currentState = new ArrayList<>();
    private final List<Object> previousState = new ArrayList<>();

    public Object getEntity() {
        return entity;
    }

    public void setEntity(Object entity) {
        this.entity = entity;
    }

    public Serializable getId() {
        return id;
    }

    public void setId(Serializable id) {
        this.id = id;
    }

    public List<Type> getTypes() {
        return types;
    }

    public List<String> getPropertyNames() {
        return propertyNames;
    }

    public List<Object> getCurrentState() {
        return currentState;
    }

    public List<Object> getPreviousState() {
        return previousState;
    }
}
