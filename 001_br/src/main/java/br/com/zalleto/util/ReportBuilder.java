package br.com.zalleto.util;

import br.com.zalleto.util.exception.ZalletoException;

import java.io.InputStream;
import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.apache.commons.io.IOUtils;

/**
 * Encapsula um preenchimento de relatório Jasper básico
 */
public class ReportBuilder {

    /**
     * The report.
     */
    private InputStream report;

    /**
     * The beans.
     */
    private List<?> beans;

    /**
     * The connection.
     */
    private Connection connection;

    /**
     * The subreports.
     */
    private Map<String, String> subreports;

    /**
     * The parameters.
     */
    private Map<String, Object> parameters;

    /**
     * Instantiates a new report builder.
     *
     * @param report the report
     */
    public ReportBuilder(InputStream report) {
        // Parameters start as an empty mutable map so the add methods can fill it.
        this.subreports = new HashMap<String, String>();
        this.parameters = new HashMap<String, Object>();
        this.report = report;
    }

    /**
     * Preenche o relatório com os beans e exporta em PDF.
     *
     * @return the byte[]
     * @throws ZalletoException
     */
    public byte[] build() throws ZalletoException {
        try {
            // Parameters are read as they stand at this point, so every add or replace must come
            // before build.
            JasperPrint jasperPrint = beans == null && connection != null
                    ? JasperFillManager.fillReport(report, parameters, connection)
                    : JasperFillManager.fillReport(report, parameters, new JRBeanCollectionDataSource((Collection) beans));
            return JasperExportManager.exportReportToPdf(jasperPrint);
        } catch (JRException jre) {
            // Only JRException is wrapped; runtime exceptions pass through unchanged.
            throw new ZalletoException(jre);
        } finally {
            // The stream is closed on every path, including failures, so a builder serves one
            // build only.
            IOUtils.closeQuietly(report);
        }
    }

    /**
     * Usa a conexão especificada.
     *
     * @param connection the connection
     * @return the report builder
     */
    public ReportBuilder connection(Connection connection) {
        this.connection = connection;
        return this;
    }

    /**
     * Usa os beans especificados.
     *
     * @param beans the beans
     * @return the report builder
     */
    public ReportBuilder beans(List<?> beans) {
        this.beans = beans;
        return this;
    }

    /**
     * Passa o EntityManager como paramêtro.
     *
     * @param entityManager the entity manager
     * @return the report builder
     */
    public ReportBuilder entityManager(EntityManager entityManager) {
        // JPA_ENTITY_MANAGER is the parameter name that JasperReports' JPA query executer reads
        // the EntityManager from.
        this.parameters.put("JPA_ENTITY_MANAGER", entityManager);
        return this;
    }

    /**
     * Adiciona um paramêtro a este relatório.
     *
     * @param name  the name
     * @param value the value
     * @return the report builder
     */
    public ReportBuilder addParameter(String name, Object value) {
        this.parameters.put(name, value);
        return this;
    }

    /**
     * Adiciona todos os paramêtros especificados a este relatório.
     *
     * @param parameters the parameters
     * @return the report builder
     */
    public ReportBuilder addParameters(Map<String, Object> parameters) {
        // Keys already present are overwritten by the incoming values.
        this.parameters.putAll(parameters);
        return this;
    }

    /**
     * Substitui os paramêtros deste relatório pelos especificados.
     *
     * @param parameters the parameters
     * @return the report builder
     */
    public ReportBuilder parameters(Map<String, Object> parameters) {
        // The caller's map is kept as is, so later addParameter and entityManager calls write into
        // it. Entries added earlier, including the EntityManager, are dropped.
        this.parameters = parameters;
        return this;
    }
}
