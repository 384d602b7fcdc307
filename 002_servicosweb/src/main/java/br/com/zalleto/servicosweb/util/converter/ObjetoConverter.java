package br.com.zalleto.servicosweb.util.converter;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.FacesConverter;

/**
 * Converts the objects that a component offers and sets back into a bean, such as the entities
 * that the beans' auto-complete methods return: each object offered is kept in the component's
 * attributes under the key it is rendered with, and the key submitted gives it back.
 */
@FacesConverter("objetoConverter")
public class ObjetoConverter implements Converter {

    private static final String PREFIXO = "objetoConverter.";

    @Override
    public Object getAsObject(FacesContext context, UIComponent component, String value) {
        return value == null || value.isEmpty() ? null : component.getAttributes().get(PREFIXO + value);
    }

    @Override
    public String getAsString(FacesContext context, UIComponent component, Object value) {
        if (value == null) {
            return "";
        }
        String chave = Integer.toHexString(System.identityHashCode(value));
        component.getAttributes().put(PREFIXO + chave, value);
        return chave;
    }

}
