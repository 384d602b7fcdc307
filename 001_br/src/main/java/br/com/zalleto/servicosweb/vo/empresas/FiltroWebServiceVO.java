/*
 * Carries the parameters for a query: status, query type, configuration, logged-in user,
 * credentials, a company record and a link, all passed to the single constructor. The constructor
 * also fixes a default window from one day before construction up to the moment of construction.
 * cnpjEmpresa, numeroProtocolo and idSolicitacao start null and are filled only through their
 * setters. convertFromDate reads no field and turns any given Date into an XMLGregorianCalendar.
 */
package br.com.zalleto.servicosweb.vo.empresas;

import br.com.zalleto.servicosweb.enums.empresas.TipoConsultaJunta;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.seguranca.SeUsuario;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class FiltroWebServiceVO {

    private Date dataInicial;
    private Date dataFinal;
    private Integer statusSolicitacao;
    private String cnpjEmpresa;
    private String numeroProtocolo;
    private Long idSolicitacao;
    private TipoConsultaJunta tipoConsulta;
    private GrConfservicosweb grConfServicosWeb;
    private SeUsuario usuarioLogado;
    private String usuarioJunta;
    private String senhaJunta;

    private GrCadEmpresa grCadEmpresa;
    private String linkSistema;

    /**
     * No other constructor exists, so every instance needs all eight values; none of them is
     * checked for null, and each is stored as passed.
     */
    public FiltroWebServiceVO(Integer statusSolicitacao, TipoConsultaJunta tipoConsulta, GrConfservicosweb grConfServicosWeb, SeUsuario usuarioLogado, String usuarioJunta, String senhaJunta, GrCadEmpresa grCadEmpresa, String linkSistema) {
        this.statusSolicitacao = statusSolicitacao;
        this.tipoConsulta = tipoConsulta;
        this.grConfServicosWeb = grConfServicosWeb;
        this.usuarioLogado = usuarioLogado;
        this.usuarioJunta = usuarioJunta;
        this.senhaJunta = senhaJunta;
        this.grCadEmpresa = grCadEmpresa;
        this.linkSistema = linkSistema;

        // Calendar.getInstance uses the default time zone and locale; subtracting one from
        // DAY_OF_MONTH rolls across month and year ends, so a filter built at 10:00 on March 1 of
        // a leap year gets 10:00 on February 29 as dataInicial.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        this.dataInicial = calendar.getTime();
        // Taken with a second clock read, so dataFinal can be a few milliseconds later than the
        // instant the calendar captured.
        this.dataFinal = new Date();
    }

    public Date getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(Date dataInicial) {
        this.dataInicial = dataInicial;
    }

    public Date getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(Date dataFinal) {
        this.dataFinal = dataFinal;
    }

    public Integer getStatusSolicitacao() {
        return statusSolicitacao;
    }

    public void setStatusSolicitacao(Integer statusSolicitacao) {
        this.statusSolicitacao = statusSolicitacao;
    }

    public String getCnpjEmpresa() {
        return cnpjEmpresa;
    }

    public void setCnpjEmpresa(String cnpjEmpresa) {
        this.cnpjEmpresa = cnpjEmpresa;
    }

    public String getNumeroProtocolo() {
        return numeroProtocolo;
    }

    public void setNumeroProtocolo(String numeroProtocolo) {
        this.numeroProtocolo = numeroProtocolo;
    }

    public TipoConsultaJunta getTipoConsulta() {
        return tipoConsulta;
    }

    public void setTipoConsulta(TipoConsultaJunta tipoConsulta) {
        this.tipoConsulta = tipoConsulta;
    }

    public GrConfservicosweb getGrConfServicosWeb() {
        return grConfServicosWeb;
    }

    public void setGrConfServicosWeb(GrConfservicosweb grConfServicosWeb) {
        this.grConfServicosWeb = grConfServicosWeb;
    }

    public SeUsuario getUsuarioLogado() {
        return usuarioLogado;
    }

    public void setUsuarioLogado(SeUsuario usuarioLogado) {
        this.usuarioLogado = usuarioLogado;
    }

    public String getUsuarioJunta() {
        return usuarioJunta;
    }

    public void setUsuarioJunta(String usuarioJunta) {
        this.usuarioJunta = usuarioJunta;
    }

    public String getSenhaJunta() {
        return senhaJunta;
    }

    public void setSenhaJunta(String senhaJunta) {
        this.senhaJunta = senhaJunta;
    }

    public GrCadEmpresa getGrCadEmpresa() {
        return grCadEmpresa;
    }

    public void setGrCadEmpresa(GrCadEmpresa grCadEmpresa) {
        this.grCadEmpresa = grCadEmpresa;
    }

    public String getLinkSistema() {
        return linkSistema;
    }

    public void setLinkSistema(String linkSistema) {
        this.linkSistema = linkSistema;
    }

    /**
     * data must not be null, because setTime reads its millisecond value. The result carries the
     * offset of the default time zone, and a new DatatypeFactory is made on every call, which
     * throws DatatypeConfigurationException when no implementation can be created.
     */
    public XMLGregorianCalendar convertFromDate(Date data) throws DatatypeConfigurationException {
        GregorianCalendar gc = (GregorianCalendar) GregorianCalendar.getInstance();
        gc.setTime(data);
        return DatatypeFactory.newInstance().newXMLGregorianCalendar(gc);
    }

    public Long getIdSolicitacao() {
        return idSolicitacao;
    }

    /**
     * The only way to fill idSolicitacao; the constructor leaves it null.
     */
    public void setIdSolicitacao(Long idSolicitacao) {
        this.idSolicitacao = idSolicitacao;
    }

}
