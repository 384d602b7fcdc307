/*
 * Lazy PrimeFaces table model for POJOGenerico entities that uses getChavePrimaria as the row key,
 * both to give each row its key and to map a selected key back to its entity.
 */
package br.com.zalleto.servicosweb.util.primefaces;

import br.com.zalleto.servicosweb.persistence.POJOGenerico;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.primefaces.model.LazyDataModel;
import org.primefaces.model.SelectableDataModel;
import org.primefaces.model.SortOrder;

public class BaseEntityDataModel<E extends POJOGenerico> extends LazyDataModel<E> implements SelectableDataModel<E>, Serializable {

    @Override
    public E getRowData(String rowKey) {
        // Scans only the rows currently wrapped by the model and returns null if none has a key
        // equal to rowKey.
        List<E> values = getWrappedData();
        for (E value : values) {
            if (value.getChavePrimaria().equals(rowKey)) {
                return value;
            }
        }
        return null;
    }

    @Override
    public Object getRowKey(E value) {
        return value.getChavePrimaria();
    }

    public List<E> load(int first, int pageSize, String sortField, SortOrder sortOrder, Map<String, Object> filters) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
