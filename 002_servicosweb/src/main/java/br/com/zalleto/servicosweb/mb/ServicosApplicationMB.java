/*
 * Application-wide JSF bean that loads the company record with code 1 and caches its configuration
 * for every user: holidays, financial settings, web-services configuration, visible modules and
 * similar data. Assigning the company through setEmpresa triggers refresh, which reloads each
 * cached item. The lazy getters load an item on first use while it is still null. During init the
 * bean also copies company data into static EJBConstantes fields, writes logo, signature and
 * report layout files under the web application's real path, and hands the loaded values to the
 * injected SrvAppContext. Other members serve pages directly with QR codes, reflective dispatch to
 * the session bean, module lists and small formatting helpers.
 */
package br.com.zalleto.servicosweb.mb;

import br.com.zalleto.servicosweb.application.SrvAppContext;
import br.com.zalleto.servicosweb.business.SessionBeanEmpresaLocal;
import br.com.zalleto.servicosweb.business.admin.SessionBeanConfServicosWebLocal;
import br.com.zalleto.servicosweb.business.empresas.SessionBeanConfEmpresasLocal;
import br.com.zalleto.servicosweb.business.geral.SessionBeanRelatoriosLocal;
import br.com.zalleto.servicosweb.business.localidade.SessionBeanMunicipioLocal;
import br.com.zalleto.servicosweb.enums.aguaesgoto.TipoDigitoVerificador;
import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.enums.geral.SistemaEnum;
import br.com.zalleto.servicosweb.persistence.Municipio;
import br.com.zalleto.servicosweb.persistence.empresas.GrConfviarapida;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.persistence.geral.GrCidade;
import br.com.zalleto.servicosweb.persistence.geral.GrConfEmail;
import br.com.zalleto.servicosweb.persistence.geral.GrConfservicosweb;
import br.com.zalleto.servicosweb.persistence.geral.GrRelatorios;
import br.com.zalleto.servicosweb.persistence.outrasReceitas.OuConfig;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.Constantes;
import br.com.zalleto.servicosweb.util.EJBConstantes;
import br.com.zalleto.servicosweb.util.JsfUtil;
import br.com.zalleto.servicosweb.vo.opcaosistema.ModuloVO;
import br.com.zalleto.util.Base64Utils;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.QRCodeGenerator;
import br.com.zalleto.util.Utils;

import com.google.zxing.WriterException;

import java.awt.image.BufferedImage;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.PostConstruct;
import javax.ejb.EJB;
import javax.el.ValueExpression;
import javax.faces.bean.ApplicationScoped;
import javax.faces.bean.ManagedBean;
import javax.faces.context.FacesContext;
import javax.imageio.ImageIO;
import javax.inject.Inject;

import org.apache.commons.io.IOUtils;
import org.primefaces.util.ComponentUtils;

/**
 * eager = true makes JSF build this bean when the application starts rather than on first EL
 * reference, so init runs before pages read the cached data.
 */
@ManagedBean(eager = true)
@ApplicationScoped
public class ServicosApplicationMB implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final Logger log = Logger.getLogger(ServicosApplicationMB.class.getName());

    /**
     * Shared context that this bean fills only at the end of init; later refreshes replace this
     * bean's fields without updating the values already handed over.
     */
    @Inject
    SrvAppContext srvAppContext;

    /**
     * Fixed Brazilian Portuguese locale for the long date text of getDataSistema.
     */
    private final Locale defaultLocale = new Locale("pt", "BR");
    @EJB(name = "SessionBeanMunicipio")
    private SessionBeanMunicipioLocal sessionBeanMunicipio;
    /**
     * One formatter shared by every request of this application-scoped bean; SimpleDateFormat
     * keeps internal state while formatting, hence the lock in getDataSistema.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat(" EEEEE, dd 'de' MMMMM 'de' yyyy", defaultLocale);
    @EJB(name = "SessionBeanEmpresa")
    private SessionBeanEmpresaLocal sessionBeanEmpresa;
    @EJB(name = "SessionBeanConfServicosWeb")
    private SessionBeanConfServicosWebLocal sessionBeanConfServicosWeb;
    @EJB(name = "SessionBeanRelatorios")
    private SessionBeanRelatoriosLocal ejbRelatorios;
    @EJB
    private SessionBeanConfEmpresasLocal ejbViaRapida;

    private GrCadEmpresa empresa;
    private List<Date> feriados;
    private FiConfig configuracoes;
    private OuConfig outrasConfiguracoes;
    private List<FiOutrasreceitas> outrasReceitas;
    private GrConfservicosweb grConfservicosweb;
    private String tema;
    /**
     * Visible modules keyed by module code, rebuilt as a whole by setModulos.
     */
    private Map<Integer, ModuloVO> modulos;
    private Municipio municipioEmpresa;
    private GrCidade grCidadeEmpresa;
    /**
     * Cut-off day in December of the current year, derived in loadGrConfservicosweb.
     */
    private Date dtLimiteUltimoVencAno;
    /**
     * Set only as a side effect of getModulosPadroes, so it reflects the last call of that method.
     */
    private boolean apresentarCemiterio = false;
    private boolean apresentarCredenciamento = false;
    private GrConfEmail confEmail;
    private List<CodigoDescricao> motivosIndeferimentoMunicipal;
    private GrConfviarapida grConfViaRapida;
    private String versao;
    private String artefato;
    /**
     * True when the company's state code equals "SP", recalculated on each refresh.
     */
    private boolean sp;

    @PostConstruct
    public void init() {

        try {
            // setEmpresa runs refresh, so all cached configuration is loaded before the IBGE code
            // is examined.
            this.setEmpresa(sessionBeanEmpresa.recuperarEmpresa(1));

            // Without an IBGE city code the municipality lookup is skipped and an error message is
            // queued for the page.
            if (Utils.isNullOrEmpty(this.getEmpresa().getCidadeIbge())) {
                JsfUtil.addErrorMessage("br.com.zalleto.servicosweb.bundle.resources_messages", "configuracoes.cidadeIbge.naoPreenchida", null);
            } else {
                // Integer.valueOf throws NumberFormatException for a non-numeric code, which jumps
                // to the catch below and skips the static constants and file generation.
                this.setMunicipioEmpresa(sessionBeanMunicipio.queryMunicipioFindById(Integer.valueOf(this.getEmpresa().getCidadeIbge())));

                // The first city linked to the municipality is taken as the company's city; with
                // no linked cities grCidadeEmpresa stays unset.
                if (this.municipioEmpresa != null && this.municipioEmpresa.getGrCidadeList() != null && !this.municipioEmpresa.getGrCidadeList().isEmpty()) {
                    this.grCidadeEmpresa = this.municipioEmpresa.getGrCidadeList().get(0);
                }
            }

            // These static fields are read as global values by code outside this bean, so they
            // change for every user at once.
            EJBConstantes.setDatabaseName(this.getEmpresa().getDatabaseEmp());
            EJBConstantes.CNPJ_EMPRESA = Formatacao.limparCnpj(this.getEmpresa().getCnpjEmp());
            EJBConstantes.NOME_EMPRESA = this.getEmpresa().getNomeEmp();
            // Parsed again here; an empty IBGE code stores null instead of throwing.
            EJBConstantes.CODIGO_IBGE_CIDADE = !Utils.isNullOrEmpty(this.getEmpresa().getCidadeIbge()) ? Integer.valueOf(this.getEmpresa().getCidadeIbge()) : null;
            EJBConstantes.UF_CIDADE = this.getEmpresa().getUfEmp();
            EJBConstantes.NOME_CIDADE = this.getEmpresa().getCidadeEmp();
            EJBConstantes.EXERCICIO = this.getEmpresa().getExerEmp();

            // The file writers run after the static constants are set and each one reads the
            // loaded company.
            this.gerarLogo();
            this.gerarRelatorios();
            this.gerarAssinaturaAlvara();
        } catch (NumberFormatException e) {
            empresa = null;
        }

        // Runs whether or not the company loaded, so the start registration below gets the version
        // and artifact read from the classpath.
        this.recuperarVersao();

        // A failed start registration is only logged, so init still fills the shared context.
        try {
            sessionBeanEmpresa.registrarStart(artefato, versao);
        } catch (Exception e) {
            log.warning("ERRO AO REGISTRAR LOG DO DEPLOY");
        }

        srvAppContext.setRealPath(JsfUtil.getServletContext().getRealPath(""));
        // Getters are used rather than fields, so null items are loaded lazily before being handed
        // over; getGrConfservicosweb has no lazy load and passes whatever refresh left.
        srvAppContext.setGrConfservicosweb(this.getGrConfservicosweb());
        srvAppContext.setGrCadEmpresa(this.getEmpresa());
        srvAppContext.setOutrasConfiguracoes(this.getOutrasConfiguracoes());
        srvAppContext.setOutrasReceitas(this.getOutrasReceitas());
        srvAppContext.setFeriados(this.getFeriados());
        srvAppContext.setConfiguracoes(this.getConfiguracoes());
        // The report bundle takes the locale of the current view root, so this step needs a
        // FacesContext with a view.
        ResourceBundle bundle = java.util.ResourceBundle.getBundle("/br/com/zalleto/servicosweb/bundle/resources_report", JsfUtil.getContext().getViewRoot().getLocale());
        srvAppContext.setResourceBundle(bundle);
    }

    /**
     * Returns "" for null or empty text, null when generation or encoding throws, and otherwise
     * the Base64 text of the image bytes produced by gerarQrcode.
     */
    public String gerarQrcodeBase64(String text, int size) {

        if (text != null && !text.isEmpty()) {
            try (InputStream is = this.gerarQrcode(text, size)) {
                return Base64Utils.base64Encode(IOUtils.toByteArray(is));
            } catch (Exception e) {
                log.log(Level.SEVERE, "Erro ao gerar QRCode", e);
            }

            return null;
        }

        return "";
    }

    /**
     * Returns null after logging if QR encoding or image writing fails, so callers must check for
     * null.
     */
    public InputStream gerarQrcode(String text, int size) {
        try {
            return QRCodeGenerator.createQRImage(text, size);
        } catch (WriterException | IOException e) {
            log.log(Level.SEVERE, "Erro ao gerar QRCode", e);
        }

        return null;
    }

    /**
     * Reads version and artifactId from project.properties on the classpath; if the file is
     * missing or unreadable, versao and artefato keep their previous values, which are null on
     * first start.
     */
    private void recuperarVersao() {
        Properties propriedades = new Properties();

        try {

            ClassLoader cl = ServicosApplicationMB.class.getClassLoader();
            try (InputStream is = cl.getResourceAsStream("project.properties")) {
                if (is == null) {
                    log.log(Level.WARNING, "Arquivo de propriedades não encontrado.");
                    return;
                }
                propriedades.load(is);
            }
            versao = propriedades.getProperty("version");
            artefato = propriedades.getProperty("artifactId");

        } catch (IOException ioex) {
            log.log(Level.WARNING, "Erro ao carregar o arquivo de propriedades." + ioex.getMessage());
        }

    }

    /**
     * Credential options are shown when the configuration service reports any authentication for
     * the company.
     */
    private void refreshCredenciamento() {
        this.apresentarCredenciamento = this.sessionBeanConfServicosWeb.possuiAlgumaAutenticacao(empresa.getCodEmp());
    }

    public void refreshLogo() {
        this.gerarLogo();
    }

    public void refreshRelatorios() {
        this.gerarRelatorios();
    }

    /**
     * Removes the deployed layout file of a report and, when gerarRelatorios left a backup of it,
     * moves that backup back into the active directory, undoing the last overwrite.
     */
    public void excluirRelatorio(GrRelatorios relatorio) {

        final String realPath = JsfUtil.getServletContext().getRealPath("");

        final File diretorio_relatorios = new File(realPath.concat(File.separator).concat(Constantes.CAMINHO_RELATORIOS));
        final File diretorio_relatorios_bkp = new File(realPath.concat(File.separator).concat(Constantes.CAMINHO_RELATORIOS_BKP));

        // Both directories are created so that the paths below resolve, including the rename
        // target.
        if (!diretorio_relatorios.exists()) {
            diretorio_relatorios.mkdirs();
        }

        if (!diretorio_relatorios_bkp.exists()) {
            diretorio_relatorios_bkp.mkdirs();
        }

        File jasperRemove = new File(realPath.concat(File.separator).concat(Constantes.CAMINHO_RELATORIOS).concat(File.separator).concat(relatorio.getArquivoRlt()));

        if (jasperRemove.exists()) {
            jasperRemove.delete();
        }

        File jasperBkp = new File(realPath.concat(File.separator).concat(Constantes.CAMINHO_RELATORIOS_BKP).concat(File.separator).concat(relatorio.getArquivoRlt()));

        if (jasperBkp.exists()) {
            // After a successful rename the backup path is empty, so the delete that follows only
            // acts when the rename did not move the file.
            jasperBkp.renameTo(new File(realPath.concat(File.separator).concat(Constantes.CAMINHO_RELATORIOS).concat(File.separator).concat(relatorio.getArquivoRlt())));
            jasperBkp.delete();
        }

    }

    /**
     * Does nothing while no company is set; otherwise reloads each cached item for the company's
     * code, replacing earlier values.
     */
    public void refresh() {
        if (empresa != null) {
            // Constant-first comparison, so a null state code gives false.
            this.sp = "SP".equals(empresa.getUfEmp());
            this.loadFeriados();
            this.loadConfiguracoes();
            this.loadOutrasReceitas();
            this.loadOutrasConfiguracoes();
            this.loadGrConfservicosweb();
            this.loadModulos();
            this.loadGrConfViaRapida();
            this.loadReceitasIPTU();
            this.refreshCredenciamento();
        }
    }

    /**
     * The returned value is not kept; only the call on the session bean matters here.
     */
    private void loadReceitasIPTU() {
        sessionBeanEmpresa.recuperarReceitasIPTU();
    }

    /**
     * On success setEmpresa runs refresh; on failure empresa becomes null while the other cached
     * items keep their old values.
     */
    public void update() {
        try {
            this.setEmpresa(sessionBeanEmpresa.recuperarEmpresa(1));
        } catch (Exception e) {
            e.printStackTrace(System.out);
            empresa = null;
        }
    }

    /**
     * This loader and the ones below read empresa.getCodEmp() directly, so they require a company
     * to be set.
     */
    private void loadFeriados() {
        this.feriados = sessionBeanEmpresa.recuperarFeriados(empresa.getCodEmp());
    }

    private void loadConfiguracoes() {
        this.configuracoes = sessionBeanEmpresa.recuperarConfiguracoes(empresa.getCodEmp());
    }

    private void loadOutrasConfiguracoes() {
        this.outrasConfiguracoes = sessionBeanEmpresa.recuperarOutrasConfiguracoes(empresa.getCodEmp());
    }

    private void loadOutrasReceitas() {
        this.outrasReceitas = sessionBeanEmpresa.recuperarOutrasReceitas(empresa.getCodEmp());
    }

    /**
     * Resets the theme, then derives it, the December cut-off date and the water check-digit type
     * from the loaded configuration; with no configuration the theme stays null and the other two
     * keep their previous values.
     */
    public void loadGrConfservicosweb() {
        this.grConfservicosweb = sessionBeanConfServicosWeb.recuperarConfServicosWeb(empresa.getCodEmp());
        this.tema = null;
        if (this.grConfservicosweb != null) {
            this.tema = this.getGrConfservicosweb().getEstiloCsw();
            if (this.tema == null || "".equals(this.tema)) {
                // A missing or empty style falls back to the aristo theme.
                this.tema = "aristo";
            }

            if (grConfservicosweb.getDiaultimovencimentodezembroCsw() != null) {
                Calendar hj = Calendar.getInstance();
                // Builds midnight of the configured day in December of the current year, e.g. day
                // 20 gives December 20 at 00:00:00; milliseconds are not reset and keep those of
                // the current instant, and the default lenient Calendar rolls day 32 over to
                // January 1 of the next year.
                hj.set(hj.get(Calendar.YEAR), Calendar.DECEMBER, grConfservicosweb.getDiaultimovencimentodezembroCsw(), 0, 0, 0);
                this.setDtLimiteUltimoVencAno(hj.getTime());
            } else {
                this.setDtLimiteUltimoVencAno(null);
            }

            // Static field, so the water check-digit rule changes for all users whenever this
            // configuration reloads.
            EJBConstantes.DIGITO_VERIFICADOR_AGUA = TipoDigitoVerificador.get(this.getGrConfservicosweb().getDigVerificadorAguaCsw());
        }
    }

    /**
     * Loads only when the configuration names a non-null, non-zero e-mail setting code, and
     * requires grConfservicosweb to be loaded already.
     */
    private void loadGrConfEmail() {
        if (!Utils.isNullOrZero(grConfservicosweb.getCodCemCsw())) {
            this.confEmail = sessionBeanConfServicosWeb.getGrConfEmail(grConfservicosweb.getCodCemCsw());
        }
    }

    /**
     * Goes through setModulos, which re-keys the list by module code.
     */
    private void loadModulos() {
        this.setModulos(sessionBeanConfServicosWeb.recuperarModulosVisiveis(empresa.getCodEmp()));
    }

    private void loadGrConfViaRapida() {
        this.grConfViaRapida = ejbViaRapida.recuperarGrConfviarapida(empresa.getCodEmp());
    }

    /**
     * Skipped when no FacesContext is current, so calls made outside a JSF request write no
     * images.
     */
    private void gerarLogo() {
        if (FacesContext.getCurrentInstance() == null) {
            return;
        }

        String realPath = JsfUtil.getServletContext().getRealPath("");

        File fileDir = new File(realPath.concat(File.separator).concat("imagens_temp"));
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        // The file name is logo plus the stored extension; e.g. ".png" gives logo.png written in
        // png format after the dots are removed, while no extension gives a file named just logo
        // written as jpg.
        File logo = new File(realPath.concat(File.separator).concat("imagens_temp").concat(File.separator).concat("logo").concat(empresa.getExtensaologoEmp() != null ? empresa.getExtensaologoEmp() : ""));

        try {

            BufferedImage bufferedImage = ImageIO.read(new ByteArrayInputStream(this.getEmpresa().getLogoEmp()));
            ImageIO.write(bufferedImage, empresa.getExtensaologoEmp() != null ? empresa.getExtensaologoEmp().replaceAll("\\.", "") : "jpg", logo);

        } catch (IOException ex) {
            log.log(Level.SEVERE, "Erro ao gerar imagem do brasão", ex);
        }

        //Segundo logo
        if (this.getEmpresa().getLogo1Emp() != null) {
            // The second logo reuses the first logo's extension and image format.
            File segundoLogo = new File(realPath.concat(File.separator).concat("imagens_temp").concat(File.separator).concat("segundoLogo").concat(empresa.getExtensaologoEmp() != null ? empresa.getExtensaologoEmp() : ""));
            try {

                BufferedImage bufferedImage = ImageIO.read(new ByteArrayInputStream(this.getEmpresa().getLogo1Emp()));
                ImageIO.write(bufferedImage, empresa.getExtensaologoEmp() != null ? empresa.getExtensaologoEmp().replaceAll("\\.", "") : "jpg", segundoLogo);

            } catch (IOException ex) {
                log.log(Level.SEVERE, "Erro ao gerar imagem do brasão", ex);
            }
        }
    }

    /**
     * Writes the signature bytes returned by the session bean only when there are bytes and a
     * FacesContext is current; the file has no extension and is written as jpg.
     */
    private void gerarAssinaturaAlvara() {
        byte[] assinaturaAlvara = sessionBeanEmpresa.getAssinaturaAlvaraPorCargoPrefeito(this.empresa.getCodEmp());
        if (assinaturaAlvara != null && FacesContext.getCurrentInstance() != null) {
            String realPath = JsfUtil.getServletContext().getRealPath("");
            File fileDir = new File(realPath.concat(File.separator).concat("imagens_temp"));
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            File assinaturaAlvaraFile = new File(realPath.concat(File.separator).concat("imagens_temp").concat(File.separator).concat("assinaturaAlvara"));
            try {

                BufferedImage bufferedImage = ImageIO.read(new ByteArrayInputStream(assinaturaAlvara));
                ImageIO.write(bufferedImage, "jpg", assinaturaAlvaraFile);

            } catch (IOException ex) {
                log.log(Level.SEVERE, "Erro ao gerar imagem da assinatura", ex);
            }
        }
    }

    /**
     * Deploys each report layout the relatórios service returns for this company and SERVICOSWEB
     * as a file; an existing file is first moved to the backup directory, where excluirRelatorio
     * can restore it.
     */
    private void gerarRelatorios() {

        String realPath = JsfUtil.getServletContext().getRealPath("");

        final File diretorio_relatorios = new File(realPath.concat(File.separator).concat(Constantes.CAMINHO_RELATORIOS));
        final File diretorio_relatorios_bkp = new File(realPath.concat(File.separator).concat(Constantes.CAMINHO_RELATORIOS_BKP));

        List<GrRelatorios> relatorios = ejbRelatorios.recuperarRelatoriosWeb(empresa.getCodEmp(), Boolean.TRUE, SistemaEnum.SERVICOSWEB);
        if (relatorios != null && !relatorios.isEmpty()) {

            for (GrRelatorios relatorio : relatorios) {

                if (!diretorio_relatorios.exists()) {
                    diretorio_relatorios.mkdirs();
                }

                File jasper = new File(realPath.concat(File.separator).concat(Constantes.CAMINHO_RELATORIOS).concat(File.separator).concat(relatorio.getArquivoRlt()));
                if (jasper.exists()) {
                    if (!diretorio_relatorios_bkp.exists()) {
                        diretorio_relatorios_bkp.mkdirs();
                    }
                    jasper.renameTo(new File(realPath.concat(File.separator).concat(Constantes.CAMINHO_RELATORIOS_BKP).concat(File.separator).concat(relatorio.getArquivoRlt())));
                }

                // Files.newOutputStream with no options creates or truncates the file, so the
                // layout bytes replace any content; a write failure is logged and the loop
                // continues with the next report.
                try (BufferedOutputStream out = new BufferedOutputStream(Files.newOutputStream(jasper.toPath()))) {
                    out.write(relatorio.getLayoutRlt());
                } catch (IOException ex) {
                    log.log(Level.SEVERE, "Erro ao gravar arquivo de relatório", ex);
                }
            }
        }
    }

    /**
     * Resolves the servicosSessionMB bean through EL and invokes its public no-argument method
     * with the given name; a missing method or a failure inside it propagates as one of the
     * declared reflection exceptions.
     */
    public void goToAction(String metodo) throws NoSuchMethodException, ClassNotFoundException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        ValueExpression vExp = JsfUtil.getContext().getApplication().getExpressionFactory().createValueExpression(JsfUtil.getContext().getELContext(), "#{servicosSessionMB}", Class.forName("br.com.zalleto.servicosweb.mb.ServicosSessionMB"));
        Object servicosSessionMB = vExp.getValue(JsfUtil.getContext().getELContext());

        Method m = servicosSessionMB.getClass().getMethod(metodo);
        m.invoke(servicosSessionMB);
    }

    /**
     * Returns its argument unchanged, so an EL action expression can yield a literal outcome.
     */
    public String goToActionString(String metodo) {
        return metodo;
    }

    /**
     * Refetches company 1 while unset; success triggers refresh through setEmpresa and failure
     * leaves null, so callers must handle null.
     */
    public GrCadEmpresa getEmpresa() {

        if (this.empresa == null) {
            try {
                this.setEmpresa(sessionBeanEmpresa.recuperarEmpresa(1));
            } catch (Exception e) {
                empresa = null;
            }
        }

        return empresa;
    }

    /**
     * Every assignment triggers refresh, reloading all dependent configuration for the new
     * company.
     */
    public void setEmpresa(GrCadEmpresa empresa) {
        this.empresa = empresa;
        this.refresh();
    }

    /**
     * These lazy getters load only while the field is null; if the service returns null, the load
     * repeats on every call.
     */
    public List<Date> getFeriados() {
        if (this.feriados == null) {
            loadFeriados();
        }

        return feriados;
    }

    public FiConfig getConfiguracoes() {
        if (configuracoes == null) {
            this.loadConfiguracoes();
        }
        return configuracoes;
    }

    public OuConfig getOutrasConfiguracoes() {
        if (outrasConfiguracoes == null) {
            this.loadOutrasConfiguracoes();
        }
        return outrasConfiguracoes;
    }

    public List<FiOutrasreceitas> getOutrasReceitas() {
        if (outrasReceitas == null) {
            this.loadOutrasReceitas();
        }
        return outrasReceitas;
    }

    /**
     * Locks the shared formatter because this bean serves all sessions concurrently; the pattern's
     * leading space is part of the returned text.
     */
    public String getDataSistema() {
        synchronized (sdf) {
            return sdf.format(new Date());
        }
    }

    public GrConfservicosweb getGrConfservicosweb() {
        return grConfservicosweb;
    }

    public void setGrConfservicosweb(GrConfservicosweb grConfservicosweb) {
        this.grConfservicosweb = grConfservicosweb;
    }

    public String getTema() {
        return tema;
    }

    public void setTema(String tema) {
        this.tema = tema;
    }

    /**
     * Returns a new list of the map values in no guaranteed order, so callers cannot change the
     * map through it.
     */
    public List<ModuloVO> getModulos() {
        return new ArrayList<>(modulos.values());
    }

    /**
     * Modules sharing a code overwrite each other, so the last one in the list is kept.
     */
    public void setModulos(List<ModuloVO> modulos) {
        this.modulos = new HashMap<>();
        for (ModuloVO tmp : modulos) {
            this.modulos.put(tmp.getCodMod(), tmp);
        }
    }

    /**
     * Returns every visible module except the cemetery one and, in the same pass, sets
     * apresentarCemiterio when the cemetery module is present.
     */
    public List<ModuloVO> getModulosPadroes() {
        List<ModuloVO> toReturn = new ArrayList<>();
        this.apresentarCemiterio = false;
        for (ModuloVO tmp : modulos.values()) {
            if (!Modulo.CEMITERIO.equals(Modulo.get(tmp.getCodMod()))) {
                toReturn.add(tmp);
            }
            if (Modulo.CEMITERIO.equals(Modulo.get(tmp.getCodMod()))) {
                this.apresentarCemiterio = true;
            }
        }
        return toReturn;
    }

    /**
     * Null when the module is not among the visible ones.
     */
    public ModuloVO getModulo(Modulo modulo) {
        return modulos.get(modulo.getId());
    }

    public ModuloVO getModuloCemiterio() {
        return modulos.get(Modulo.CEMITERIO.getId());
    }

    public Municipio getMunicipioEmpresa() {
        return this.municipioEmpresa;
    }

    public void setMunicipioEmpresa(Municipio municipioEmpresa) {
        this.municipioEmpresa = municipioEmpresa;
    }

    public List<CodigoDescricao> getMotivosIndeferimentoMunicipal() {
        return motivosIndeferimentoMunicipal;
    }

    public void setMotivosIndeferimentoMunicipal(List<CodigoDescricao> motivosIndeferimentoMunicipal) {
        this.motivosIndeferimentoMunicipal = motivosIndeferimentoMunicipal;
    }

    /**
     * True only when an SMTP server and a sender address are set and authentication is either
     * unset, "N", or backed by both a user and a password.
     */
    public boolean canSendEmail() {

        return (this.getEmpresa().getServsmtpEmp() != null
                && this.getEmpresa().getEmailenvEmp() != null
                && (this.getEmpresa().getAutenticaEmp() == null
                || "N".equals(this.getEmpresa().getAutenticaEmp())
                || (this.getEmpresa().getUsuemailEmp() != null
                && this.getEmpresa().getSenhaemailEmp() != null)));
    }

    /**
     * Only ISSWEB can be blocked, by the configuration's credential-block flag; every other system
     * gets true.
     */
    public boolean permiteCredenciamento(SistemaEnum sistema) {
        if (sistema.equals(SistemaEnum.ISSWEB)) {
            if (this.grConfservicosweb.isBloquearCredIssCswChecked()) {
                return false;
            }
        }

        return true;
    }

    public boolean isApresentarCemiterio() {
        return apresentarCemiterio;
    }

    public boolean isApresentarCredenciamento() {
        return apresentarCredenciamento;
    }

    /**
     * Uses the configured authenticity text when present; otherwise joins the bundle message and
     * the company site with one space.
     */
    public String getTextoAutenticidadeCertidao() {

        return this.getGrConfservicosweb().getTextoAutenticidadecertidaoCsw() != null
                ? this.getGrConfservicosweb().getTextoAutenticidadecertidaoCsw()
                : JsfUtil.getMessageResourceString("br.com.zalleto.servicosweb.bundle.resources_geral",
                        "certidao.autenticidade") + " " + this.empresa.getSiteEmp();

    }

    public GrConfviarapida getGrConfViaRapida() {
        return this.grConfViaRapida;
    }

    public Date getDtLimiteUltimoVencAno() {
        return dtLimiteUltimoVencAno;
    }

    public void setDtLimiteUltimoVencAno(Date dtLimiteUltimoVencAno) {
        this.dtLimiteUltimoVencAno = dtLimiteUltimoVencAno;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String versao) {
        this.versao = versao;
    }

    public GrCidade getGrCidadeEmpresa() {
        return this.grCidadeEmpresa;
    }

    /**
     * A missing or zero e-mail code leaves confEmail null, so the check runs again on the next
     * call.
     */
    public GrConfEmail getConfEmail() {
        if (confEmail == null) {
            this.loadGrConfEmail();
        }
        return confEmail;
    }

    public boolean isSp() {
        return this.sp;
    }

    /**
     * Resolves each space-separated id to its client id and appends them after a leading colon
     * with no separator, e.g. "a b" gives ":" followed by the client id of a and then that of b.
     */
    public String components(String list) {
        StringBuilder toReturn = new StringBuilder(":");
        String[] ids = list.split(" ");
        for (String id : ids) {
            toReturn.append(ComponentUtils.findComponentClientId(id));
        }
        return toReturn.toString();
    }

    public boolean isPagBankIntegrado() {
        if (this.grConfservicosweb.getPagbankTokenCsw() != null) {

        }

        return false;
    }

}
