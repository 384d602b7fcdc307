/*
 * JSF validator registered as senhaAtualValidator that checks a typed current password against the
 * logged-in user's stored one. Null or empty input passes. Otherwise it runs the stored senhaUsr
 * through Utils.cifrarDescifrar and requires an exact, case-sensitive string match, failing with
 * the admin bundle's senhaAtualDiferente message.
 */
package br.com.zalleto.servicosweb.util.validator;

import br.com.zalleto.servicosweb.springsecurity.bean.LoginMB;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;

import javax.el.ValueExpression;
import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.FacesValidator;
import javax.faces.validator.Validator;
import javax.faces.validator.ValidatorException;

@FacesValidator("senhaAtualValidator")
public class SenhaAtualValidator implements Validator {

    @Override
    public void validate(FacesContext context, UIComponent component, Object value) throws ValidatorException {
        if (value != null && !"".equals(value)) {

            if (!Utils.cifrarDescifrar(getLoginMB().getUsuarioLogado().getLiUsuario().getSenhaUsr()).equals(value.toString())) {
                String mensagem = JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_admin", "admin.config.usuarios.cadastro.senhaAtualDiferente", null, context.getViewRoot().getLocale());
                FacesMessage msg = new FacesMessage(mensagem, mensagem);
                msg.setSeverity(FacesMessage.SEVERITY_ERROR);
                throw new ValidatorException(msg);
            }
        }

    }

    public LoginMB getLoginMB() {
        // Resolves the loginMB bean through EL on every call, so the validator holds no reference
        // of its own and uses whichever instance is in scope for the current request.
        ValueExpression vExp = JsfUtil.getContext().getApplication().getExpressionFactory().createValueExpression(JsfUtil.getContext().getELContext(), "#{loginMB}", LoginMB.class);
        return (LoginMB) vExp.getValue(JsfUtil.getContext().getELContext());
    }
}
