/*
 * JSF validator registered as emailValidator. It ignores null or empty input and otherwise raises
 * the localized geral.email.invalido message at error severity when Utils.isEmailValido rejects
 * the value.
 */
package br.com.zalleto.servicosweb.util.validator;

import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.FacesValidator;
import javax.faces.validator.Validator;
import javax.faces.validator.ValidatorException;

@FacesValidator("emailValidator")
public class EmailValidator implements Validator {

    @Override
    public void validate(FacesContext context, UIComponent component, Object value) throws ValidatorException {
        if (value != null && !"".equals(value)) {
            // The value is used as its toString form with no trimming, so surrounding spaces are
            // judged as typed.
            String emailStr = value.toString();

            if (!Utils.isEmailValido(emailStr)) {
                String mensagem = JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_geral", "geral.email.invalido", null, context.getViewRoot().getLocale());
                FacesMessage msg = new FacesMessage(mensagem, mensagem);
                msg.setSeverity(FacesMessage.SEVERITY_ERROR);
                throw new ValidatorException(msg);
            }
        }

    }
}
