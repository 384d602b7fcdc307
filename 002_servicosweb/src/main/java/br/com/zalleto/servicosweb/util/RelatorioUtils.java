package br.com.zalleto.servicosweb.util;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

/**
 * Fills the compiled JasperReports of the portal (under Constantes.CAMINHO_RELATORIOS) and sends
 * them to the browser as PDF.
 */
public abstract class RelatorioUtils {

    /**
     * The file system path of a file of the web application, e.g. of
     * "resources/relatorios/rpt_x.jasper".
     */
    public static String obterCaminhoReal(String caminho) {
        return JsfUtil.getServletContext().getRealPath(caminho);
    }

    /**
     * Fills the report named nomeRelatorio with params and one row per bean of dados, writes it as
     * an inline PDF to response and ends the JSF response. A missing report throws
     * IllegalStateException.
     */
    public static void gerarRelatorioPDF(String nomeRelatorio, Map<String, Object> params, List<?> dados, HttpServletResponse response) {
        String caminho = obterCaminhoReal(Constantes.CAMINHO_RELATORIOS + nomeRelatorio);
        if (caminho == null || !new File(caminho).isFile()) {
            throw new IllegalStateException("Relatório não encontrado: " + nomeRelatorio);
        }
        try {
            JasperPrint print = JasperFillManager.fillReport(caminho, params, new JRBeanCollectionDataSource(dados));
            byte[] pdf = JasperExportManager.exportReportToPdf(print);
            response.setContentType("application/pdf");
            response.setHeader("Content-Disposition", "inline; filename=\"" + nomeRelatorio.replace(".jasper", ".pdf") + "\"");
            response.setContentLength(pdf.length);
            try (OutputStream saida = response.getOutputStream()) {
                saida.write(pdf);
            }
        } catch (JRException | IOException e) {
            throw new IllegalStateException("Erro ao gerar o relatório " + nomeRelatorio, e);
        }
        if (FacesContext.getCurrentInstance() != null) {
            FacesContext.getCurrentInstance().responseComplete();
        }
    }
}
