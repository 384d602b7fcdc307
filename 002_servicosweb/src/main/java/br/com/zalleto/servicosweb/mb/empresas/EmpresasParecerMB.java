/*
 * Holds the fields of one opinion (parecer) screen and prints them as a PDF. Either
 * carregarDadosParecerSetor overload reloads the record through the opinion EJB for the session
 * company, then copies its dates, texts, names and related laws into the bean's fields.
 * imprimirParecer packs those fields into a LiEmpresasSolicParecerVO and streams the report to the
 * HTTP response. reiniciarParecer nulls every field. This matters because the sector-entry
 * overload adds to grLeis instead of replacing it.
 */
package br.com.zalleto.servicosweb.mb.empresas;

import br.com.zalleto.servicosweb.business.empresas.SessionBeanSolicitacaoParecerLocal;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.mobiliario.DadosCadastraisMobiliarioMB;
import br.com.zalleto.servicosweb.persistence.empresas.GrLeis;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParSetLe;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecer;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicParecerSetor;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.empresas.LiEmpresasSolicParecerVO;
import br.com.zalleto.util.Utils;

import java.io.FileNotFoundException;
import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;

@ManagedBean
@ViewScoped
public class EmpresasParecerMB implements Serializable {

    private static final long serialVersionUID = 1L;
    @EJB
    private SessionBeanSolicitacaoParecerLocal ejbSolicitacaoParecer;
    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    /**
     * For a sector entry this holds the entry's momentoSps; for a whole opinion it holds the
     * opinion's exit date.
     */
    private Date momento;
    private Date momentoEntradaSetor;
    private Date momentoSaidaSetor;
    private String parecerDescricao;
    private String comentarios;
    private String setorNome;
    private String usuarioNome;
    /**
     * Only the LiEmpresasSolicParecer overload sets this field; the sector-entry overload leaves
     * its earlier value in place.
     */
    private String responsavelSetor;
    private List<GrLeis> grLeis;

    public void reiniciarParecer() {
        setGrLeis(null);
        setMomento(null);
        setMomentoEntradaSetor(null);
        setMomentoSaidaSetor(null);
        setParecerDescricao(null);
        setComentarios(null);
        setSetorNome(null);
        setUsuarioNome(null);
        setResponsavelSetor(null);
    }

    /**
     * The VO is built from the current fields, so a carregarDadosParecerSetor call must come
     * first. The report also receives the company logo, name, department, CNPJ and an address
     * joined as street, number and district, for example "Rua A, 10 - Centro". It is written
     * straight to the current response.
     */
    public void imprimirParecer() {

        LiEmpresasSolicParecerVO liEmpresasSolicParecerVO = new LiEmpresasSolicParecerVO(responsavelSetor, setorNome, momentoEntradaSetor, momentoSaidaSetor, parecerDescricao,
                comentarios, usuarioNome);
        try {
            RelatoriosServicosWeb.gerarPDFStreamEmpresaParecerSetor(liEmpresasSolicParecerVO, servicosApplicationMB.getEmpresa().getLogoEmp(),
                    servicosApplicationMB.getEmpresa().getNomeEmp(),
                    servicosApplicationMB.getEmpresa().getDeptEmp(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(),
                    JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            // The error is logged under DadosCadastraisMobiliarioMB's logger name and shown in the
            // formMessages component; nothing is rethrown to the caller.
            Logger.getLogger(DadosCadastraisMobiliarioMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Looks the sector entry up again by the company code and the entry's codSps, so the argument
     * only needs to carry its key.
     */
    public void carregarDadosParecerSetor(LiEmpresasSolicParecerSetor liEmpresasSolicParecerSetor) {
        LiEmpresasSolicParecerSetor tmp = ejbSolicitacaoParecer.recuperarLiEmpresasSolicParecerSetor(servicosApplicationMB.getEmpresa().getCodEmp(), liEmpresasSolicParecerSetor.getLiEmpresasSolicParecerSetorPK().getCodSps());
        // The entry and exit dates and the sector name come from the parent opinion; the user name
        // comes from the entry itself.
        setMomento(tmp.getMomentoSps());
        setMomentoEntradaSetor(tmp.getLiEmpresasSolicParecer().getEntradaEsp());
        setMomentoSaidaSetor(tmp.getLiEmpresasSolicParecer().getSaidaEsp());
        setParecerDescricao(tmp.getParecerDescricao());
        setComentarios(tmp.getComentariosSps());
        setSetorNome(tmp.getLiEmpresasSolicParecer().getSeSetor().getDescricaoSet());
        setUsuarioNome(tmp.getSeUsuario().getNomeUsr());

        // Laws are merged into grLeis. The list is created only when it is null or empty, and a
        // law already present (by equals) is skipped, so repeated calls without reiniciarParecer
        // collect the laws of several entries.
        if (!Utils.isNullOrEmpty(tmp.getLiEmpresasSolicParSetLeList())) {
            if (Utils.isNullOrEmpty(getGrLeis())) {
                setGrLeis(new ArrayList<>(tmp.getLiEmpresasSolicParSetLeList().size()));
            }
            for (LiEmpresasSolicParSetLe lei : tmp.getLiEmpresasSolicParSetLeList()) {
                if (!getGrLeis().contains(lei.getGrLeis())) {
                    getGrLeis().add(lei.getGrLeis());
                }
            }
        }
    }

    /**
     * Loads a whole opinion by company code and codEsp. Unlike the other overload, it always
     * replaces grLeis with a new list.
     */
    public void carregarDadosParecerSetor(LiEmpresasSolicParecer liEmpresasSolicParecer) {
        LiEmpresasSolicParecer tmp = ejbSolicitacaoParecer.recuperarLiEmpresasSolicParecer(servicosApplicationMB.getEmpresa().getCodEmp(), liEmpresasSolicParecer.getLiEmpresasSolicParecerPK().getCodEsp());
        setMomento(tmp.getSaidaEsp());
        setMomentoEntradaSetor(tmp.getEntradaEsp());
        setMomentoSaidaSetor(tmp.getSaidaEsp());
        setParecerDescricao(tmp.getParecerDescricao());
        setComentarios(tmp.getComentariosEsp());
        setSetorNome(tmp.getSeSetor().getDescricaoSet());
        // The opinion's own user fills responsavelSetor, while usuarioNome is taken from the
        // sector entries below.
        setResponsavelSetor(tmp.getSeUsuario().getNomeUsr());

        setGrLeis(new ArrayList<GrLeis>());
        if (!Utils.isNullOrEmpty(tmp.getLiEmpresaSolicParecerSetorList())) {
            // The counter starts at 1 so that it equals the list size on the last entry; with
            // three entries, the third entry's user becomes usuarioNome.
            int contador = 1;
            for (LiEmpresasSolicParecerSetor liParecerSetor : tmp.getLiEmpresaSolicParecerSetorList()) {
                if (contador == tmp.getLiEmpresaSolicParecerSetorList().size()) {
                    setUsuarioNome(liParecerSetor.getSeUsuario().getNomeUsr());
                }
                // Only entries whose codEspSps equals this opinion's codEsp add laws, and
                // duplicates are not filtered here.
                if (liParecerSetor.getCodEspSps().intValue() == tmp.getLiEmpresasSolicParecerPK().getCodEsp()) {
                    if (!Utils.isNullOrEmpty(liParecerSetor.getLiEmpresasSolicParSetLeList())) {
                        for (LiEmpresasSolicParSetLe lei : liParecerSetor.getLiEmpresasSolicParSetLeList()) {
                            getGrLeis().add(lei.getGrLeis());
                        }
                    }
                }
                contador++;
            }
        }

    }

    public Date getMomento() {
        return momento;
    }

    public void setMomento(Date momento) {
        this.momento = momento;
    }

    public String getResponsavelSetor() {
        return responsavelSetor;
    }

    public void setResponsavelSetor(String responsavelSetor) {
        this.responsavelSetor = responsavelSetor;
    }

    public Date getMomentoEntradaSetor() {
        return momentoEntradaSetor;
    }

    public void setMomentoEntradaSetor(Date momentoEntradaSetor) {
        this.momentoEntradaSetor = momentoEntradaSetor;
    }

    public Date getMomentoSaidaSetor() {
        return momentoSaidaSetor;
    }

    public void setMomentoSaidaSetor(Date momentoSaidaSetor) {
        this.momentoSaidaSetor = momentoSaidaSetor;
    }

    public String getParecerDescricao() {
        return parecerDescricao;
    }

    public void setParecerDescricao(String parecerDescricao) {
        this.parecerDescricao = parecerDescricao;
    }

    public String getComentarios() {
        return comentarios;
    }

    public void setComentarios(String comentarios) {
        this.comentarios = comentarios;
    }

    public String getSetorNome() {
        return setorNome;
    }

    public void setSetorNome(String setorNome) {
        this.setorNome = setorNome;
    }

    public String getUsuarioNome() {
        return usuarioNome;
    }

    public void setUsuarioNome(String usuarioNome) {
        this.usuarioNome = usuarioNome;
    }

    public List<GrLeis> getGrLeis() {
        return grLeis;
    }

    public void setGrLeis(List<GrLeis> grLeis) {
        this.grLeis = grLeis;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }
}
