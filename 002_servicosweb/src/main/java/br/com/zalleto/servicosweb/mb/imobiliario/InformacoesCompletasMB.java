/*
 * Backs the page that shows a property's full record: its areas, fraction value, attachments and
 * images, plus a printable record sheet. init loads the areas and fractions for the session
 * property, then the attachments and images from the repository URL set in configuration.
 * imprimirFicha reloads the complete property, sets display flags from configuration and streams
 * the record as a PDF. download writes the bytes of one attachment to the response when its
 * extension is accepted. Both managed properties and the session property must be set before init
 * runs.
 */
package br.com.zalleto.servicosweb.mb.imobiliario;

import br.com.zalleto.servicosweb.business.imobiliario.SessionBeanImobiliarioLocal;
import br.com.zalleto.servicosweb.dao.AnexoDAO;
import br.com.zalleto.servicosweb.enums.itbi.ExtensaoAnexoItbi;
import br.com.zalleto.servicosweb.mb.ServicosApplicationMB;
import br.com.zalleto.servicosweb.mb.ServicosSessionMB;
import br.com.zalleto.servicosweb.persistence.FtDocumentos;
import br.com.zalleto.servicosweb.persistence.FtImagens;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadAreas;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.util.RelatoriosServicosWeb;
import br.com.zalleto.servicosweb.vo.imobiliario.ImobiliarioVO;
import br.com.zalleto.util.Utils;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.ParseException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ManagedProperty;
import javax.faces.bean.ViewScoped;
import javax.inject.Inject;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

@ManagedBean
@ViewScoped
public class InformacoesCompletasMB implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<IpCadAreas> IpCadAreasList;

    @Inject
    private AnexoDAO anexoDAO;

    @EJB(name = "SessionBeanImobiliario")
    private SessionBeanImobiliarioLocal sessionBeanImobiliario;

    @ManagedProperty(value = "#{servicosSessionMB}")
    private ServicosSessionMB servicosSessionMB;

    @ManagedProperty(value = "#{servicosApplicationMB}")
    private ServicosApplicationMB servicosApplicationMB;

    /**
     * Last fraction value for the property, set only in init and exposed read-only through
     * getFracoes.
     */
    private Integer fracoes;

    /**
     * Stays null when the attachment lookup throws; if only the image lookup fails, anexos is
     * filled while imagens stays null.
     */
    private List<FtDocumentos> anexos;

    private List<FtImagens> imagens;

    @PostConstruct
    public void init() {
        // init has no try block, so a failure in these two lookups aborts creation of the bean;
        // only the attachment step below is allowed to fail quietly.
        setIpCadAreasList(sessionBeanImobiliario.recuperarAreasPorIpCadIptu(servicosSessionMB.getImobiliario().getImovel(), servicosSessionMB.getExercicioAtual(), servicosApplicationMB.getEmpresa().getCnpjEmp()));
        fracoes = sessionBeanImobiliario.recuperarUltimoValorFracoes(servicosApplicationMB.getEmpresa().getCodEmp(), servicosSessionMB.getImobiliario().getImovel().getIpCadIptuPK().getCodIpt(), new Integer(servicosApplicationMB.getEmpresa().getExerEmp()), servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked());
        carregarAnexos();
    }

    private void carregarAnexos() {
        try {
            String urlAnexos = servicosApplicationMB.getGrConfservicosweb().getUrlBancoAnexoCsw();
            this.anexos = sessionBeanImobiliario.recuperarAnexos(urlAnexos, servicosSessionMB.getImobiliario().getCodigoCadastro());
            this.imagens = sessionBeanImobiliario.recuperarImagens(urlAnexos, servicosSessionMB.getImobiliario().getCodigoCadastro());
        } catch (Exception e) {
            // caso de erro na busca de anexos, 
            // apenas não exibe os anexos na tela mas
            // não barra a visualização geral do cadastro
        }
    }

    /**
     * Edification type and zoning are loaded into the session first, and the property is then
     * replaced with its complete record. Every later setter works on that new object, so it must
     * run after setImovel; the valor-venal flags must also follow the setUltimoIpHisVvenal call
     * that creates their target.
     */
    public void imprimirFicha() {
        servicosSessionMB.carregarTipoEdificacao(servicosApplicationMB.getEmpresa().getExerEmp());
        servicosSessionMB.carregarZoneamento(servicosApplicationMB.getEmpresa().getExerEmp());
        ImobiliarioVO imovel = servicosSessionMB.getImobiliario();
        imovel.setImovel(sessionBeanImobiliario.recuperarCompletoPor(imovel.getImovel().getIpCadIptuPK()));
        // Mail info counts as present only when both codes are non-null and non-zero; codLoge 5
        // with codBaie 0 gives false.
        boolean possui = !Utils.isNullOrZero(imovel.getImovel().getCodLogeIpt()) && !Utils.isNullOrZero(imovel.getImovel().getCodBaieIpt());
        imovel.getImovel().setPossuiInfoCorrespondencia(possui);
        imovel.getImovel().setUltimoIpHisVvenal(sessionBeanImobiliario.recuperarUltimoIpHisVvenal(imovel.getImovel(), new Integer(servicosApplicationMB.getEmpresa().getExerEmp()), servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked()));
        // Reads the property back from the session, which by now is the record reloaded above, so
        // the areas belong to the complete entity.
        imovel.getImovel().setIpCadAreasList(sessionBeanImobiliario.recuperarAreasPorIpCadIptu(servicosSessionMB.getImobiliario().getImovel(), servicosSessionMB.getExercicioAtual(), servicosApplicationMB.getEmpresa().getCnpjEmp()));
        imovel.getImovel().getUltimoIpHisVvenal().setExibeValorReferencia(servicosApplicationMB.getGrConfservicosweb().isItbiVlrrefcertidaoCswChecked());
        imovel.getImovel().setValorVenalAtualizado(servicosApplicationMB.getGrConfservicosweb().isItbiUrbanoVvenalatualCswChecked());
        imovel.getImovel().getUltimoIpHisVvenal().setExibeValorVenal(servicosApplicationMB.getGrConfservicosweb().isExibeValoresvenaisCndCswChecked());
        try {
            RelatoriosServicosWeb.gerarPDFStreamImobiliarioFicha(
                    imovel,
                    servicosApplicationMB.getEmpresa().getExerEmp(),
                    servicosApplicationMB.getEmpresa().getLogoEmp(),
                    servicosApplicationMB.getEmpresa().getNomeEmp(),
                    servicosApplicationMB.getEmpresa().getDeptEmp(),
                    servicosApplicationMB.getEmpresa().getCnpjEmp(),
                    servicosApplicationMB.getEmpresa().getLograEmp() + ", " + servicosApplicationMB.getEmpresa().getNumeroEmp() + " - " + servicosApplicationMB.getEmpresa().getBairroEmp(),
                    servicosSessionMB.getOpcaoVOSelecionado().isExibeDadosPessoais(),
                    JsfUtil.getResponse());
        } catch (FileNotFoundException | ParseException ex) {
            Logger.getLogger(InformacoesCompletasMB.class.getName()).log(Level.SEVERE, null, ex);
            JsfUtil.addErrorMessage("formMessages", ex);
        }
    }

    /**
     * Sends one attachment inline with the content type of its ExtensaoAnexoItbi entry. A null
     * extension is turned into an empty string before the check, so it fails validation rather
     * than throwing on toUpperCase. The filename joins nome with the entry's extension in lower
     * case; if that extension is "PDF", the name "planta" gives "planta.pdf".
     */
    public void download(final String extensao, final String nome, final byte[] anexo) throws IOException {
        String extensaoValidacao = extensao != null ? extensao.toUpperCase() : "";
        if (ExtensaoAnexoItbi.isValid(extensaoValidacao)) {
            ExtensaoAnexoItbi extensaoAnexo = ExtensaoAnexoItbi.get(extensaoValidacao);

            HttpServletResponse response = JsfUtil.getResponse();
            try (InputStream streamAnexo = new ByteArrayInputStream(anexo);) {
                response.setContentType(extensaoAnexo.getContentType());
                response.addHeader("Content-disposition", "inline; filename=\"" + nome + "." + extensaoAnexo.getExtensao().toLowerCase() + "\"");
                ServletOutputStream stream = response.getOutputStream();
                response.getOutputStream().write(anexo);
                stream.flush();
                stream.close();
            }
            // Marks the response complete after the bytes are written by hand, so JSF does not go
            // on to render the page into the same response.
            JsfUtil.getContext().renderResponse();
            JsfUtil.getContext().responseComplete();
        } else {
            // An extension that is not accepted writes nothing to the response and surfaces as an
            // unchecked exception to the caller.
            throw new RuntimeException("Extensão de arquivo inválida para download.");
        }
    }

    public List<IpCadAreas> getIpCadAreasList() {
        return IpCadAreasList;
    }

    public void setIpCadAreasList(List<IpCadAreas> IpCadAreasList) {
        this.IpCadAreasList = IpCadAreasList;
    }

    public Integer getFracoes() {
        return fracoes;
    }

    public void setServicosSessionMB(ServicosSessionMB servicosSessionMB) {
        this.servicosSessionMB = servicosSessionMB;
    }

    public void setServicosApplicationMB(ServicosApplicationMB servicosApplicationMB) {
        this.servicosApplicationMB = servicosApplicationMB;
    }

    public List<FtDocumentos> getAnexos() {
        return anexos;
    }

    public void setAnexos(List<FtDocumentos> anexos) {
        this.anexos = anexos;
    }

    public List<FtImagens> getImagens() {
        return imagens;
    }

    public void setImagens(List<FtImagens> imagens) {
        this.imagens = imagens;
    }

}
