/*
 * Backs a view-scoped dialog for editing a request complement. The view first sets
 * liEmpresaSolicCompl, and the change handlers keep the office link consistent while the user
 * edits. onConfirmButtonClick writes the edited object back to the enclosing composite component's
 * target attribute. Confirm and cancel both drop the edited object and the cached option lists, so
 * each new opening starts from whatever is set again. The option lists for the select inputs are
 * built lazily from enums.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.mobiliario.SessionBeanEscritorioLocal;
import br.com.zalleto.servicosweb.enums.mobiliario.ExigibilidadeISS;
import br.com.zalleto.servicosweb.enums.mobiliario.RegimeEspecialTributacao;
import br.com.zalleto.servicosweb.enums.mobiliario.TipoISSQN;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicCompl;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.util.Utils;
import br.com.zalleto.util.exception.ZalletoException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;
import javax.faces.model.SelectItem;

@ManagedBean
@ViewScoped
public class EmpresasSolicitacaoComplMB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Used only to resolve an office from the company code and the typed office code.
     */
    @EJB
    SessionBeanEscritorioLocal sessionBeanEscritorio;

    private LiEmpresasSolicCompl liEmpresaSolicCompl;
    private List<SelectItem> regimeEspecialTributacaoList;
    private List<SelectItem> exigibilidadeList;
    private List<SelectItem> tipoIssqnList;

    /**
     * The order matters. The complement is written to the composite's target before
     * limparDadosLocais nulls it; reversing the two would push null back. If the write-back
     * throws, nothing is cleared and the dialog stays open, while the error is shown and
     * failUpdate is refreshed.
     */
    public void onConfirmButtonClick(String dialogId, String failUpdate, String successUpdate) {
        try {
            JsfUtil.setCompositeAttributeValue("target", this.getLiEmpresaSolicCompl(), LiEmpresasSolicCompl.class);

            if (!Utils.isNullOrEmpty(dialogId)) {
                JsfUtil.hideDialog(dialogId);
            }

            limparDadosLocais();
            JsfUtil.addInfoMessage(null, "br.com.zalleto.servicosweb.bundle.resources_geral", "geral.alteracao.sucesso", null);
            JsfUtil.updateComponenteTela(successUpdate);
        } catch (Exception ex) {
            JsfUtil.tratarZalletoException(new ZalletoException(ex), failUpdate);
        }
    }

    /**
     * Discards the edits without writing anything back, then closes the dialog when an id is
     * given.
     */
    public void onCancelButtonClick(String dialogId, String failUpdate, String successUpdate) {
        limparDadosLocais();
        if (!Utils.isNullOrEmpty(dialogId)) {
            JsfUtil.hideDialog(dialogId);
        }
        JsfUtil.updateComponenteTela(successUpdate);
    }

    /**
     * A null or zero code clears both the code and the office without a message. Otherwise the
     * office is fetched by the complement's company code and the typed code. If no office is
     * found, or the found one has code 0, both are cleared and a warning is shown. Example: typing
     * 0 clears silently, while typing a code with no office clears and warns.
     */
    public void onEscritorioCodigoChange() {
        if (this.getLiEmpresaSolicCompl() != null) {
            if (this.getLiEmpresaSolicCompl().getCodEscEco() == null || this.getLiEmpresaSolicCompl().getCodEscEco() == 0) {
                this.getLiEmpresaSolicCompl().setCodEscEco(null);
                this.getLiEmpresaSolicCompl().setLiEscritorio(null);
                return;
            }

            this.getLiEmpresaSolicCompl().setLiEscritorio(sessionBeanEscritorio.recuperarEscritorioPorId(
                    this.getLiEmpresaSolicCompl().getLiEmpresasSolicComplPK().getCodEmpEco(),
                    this.getLiEmpresaSolicCompl().getCodEscEco()));

            if (this.getLiEmpresaSolicCompl().getLiEscritorio() == null
                    || this.getLiEmpresaSolicCompl().getLiEscritorio().getLiEscritorioPK().getCodEsc() == 0) {
                this.getLiEmpresaSolicCompl().setCodEscEco(null);
                this.getLiEmpresaSolicCompl().setLiEscritorio(null);

                JsfUtil.addWarnMessage("br.com.zalleto.servicosweb.bundle.resources_public",
                        "auditor.solicitacao.analise.empresa.contador.escritorio.naoEncontrado"
                );
            }
        }
    }

    public void onIssDeclaracaoPrestadorChange() {

    }

    /**
     * Cached until limparDadosLocais resets it; the same holds for the other two option lists.
     */
    public List<SelectItem> getExigibilidadeList() {
        if (exigibilidadeList == null) {
            exigibilidadeList = new ArrayList<>();
            for (ExigibilidadeISS type : ExigibilidadeISS.values()) {
                exigibilidadeList.add(new SelectItem(type.getId(), type.getDescricao()));
            }
        }

        return exigibilidadeList;
    }

    public List<SelectItem> getRegimeEspecialTributacaoList() {
        if (regimeEspecialTributacaoList == null) {
            regimeEspecialTributacaoList = new ArrayList<>();
            for (RegimeEspecialTributacao type : RegimeEspecialTributacao.values()) {
                regimeEspecialTributacaoList.add(new SelectItem(type.getId(), type.getDescricao()));
            }
        }

        return regimeEspecialTributacaoList;
    }

    public List<SelectItem> getTipoIssqnList() {
        if (tipoIssqnList == null) {
            tipoIssqnList = new ArrayList<>();
            for (TipoISSQN type : TipoISSQN.values()) {
                tipoIssqnList.add(new SelectItem(type.getId(), type.getDescricao()));
            }
        }

        return tipoIssqnList;
    }

    /**
     * True only for the two suspended-exigibility values, where a process number is required. It
     * is false when there is no complement, no exigibility value, or any of the other listed
     * values.
     */
    public boolean isExigibilidadeProcessoObrigatorio() {
        boolean toReturn = false;

        if (this.getLiEmpresaSolicCompl() != null && !Utils.isNullOrEmpty(this.getLiEmpresaSolicCompl().getIssExigibilidadeEco())) {
            switch (ExigibilidadeISS.getExibilidade(this.getLiEmpresaSolicCompl().getIssExigibilidadeEco())) {
                case EXIGIVEL:
                case ISENCAO:
                case IMUNIDADE:
                case NAOINCIDENCIA:
                case EXPORTACAO:
                    toReturn = false;
                    break;

                case EXIBILIDADESUSPENSADJ:
                case EXIBILIDADESUSPENSAPA:
                    toReturn = true;
                    break;
            }
        }

        return toReturn;
    }

    /**
     * Nulling the lists makes the getters rebuild them the next time the dialog renders.
     */
    private void limparDadosLocais() {
        this.liEmpresaSolicCompl = null;
        this.regimeEspecialTributacaoList = null;
        this.exigibilidadeList = null;
        this.tipoIssqnList = null;
    }

    /**
     * @return the liEmpresaSolicCompl
     */
    public LiEmpresasSolicCompl getLiEmpresaSolicCompl() {
        return liEmpresaSolicCompl;
    }

    /**
     * @param liEmpresaSolicCompl the liEmpresaSolicCompl to set
     */
    public void setLiEmpresaSolicCompl(LiEmpresasSolicCompl liEmpresaSolicCompl) {
        this.liEmpresaSolicCompl = liEmpresaSolicCompl;
    }

    public LiEmpresasSolicCompl converterLiMobilParaLiEmpresasSolicCompl(LiMobil liMobil, LiEmpresasSolicCompl toReturn) {
        return toReturn;
    }
}
