/*
 * Shared constants: a date format used for web-service dates, resource bundle names, a temporary
 * image directory name, servlet error attribute names, relative report paths, and plain string
 * keys. All members are static final and need no instance.
 */
package br.com.zalleto.servicosweb.util;

import java.io.File;
import java.text.DateFormat;

public class Constantes {

    /**
     * A single format object shared by every caller. The pattern yields a four-digit year,
     * two-digit month and two-digit day joined by hyphens, with no time part.
     */
    public static final DateFormat wsDateFormat = new FormatoDataSincronizado("yyyy-MM-dd");

    /**
     * Constantes da aplicação.
     */
    /* ------ BUNDLES ------ */
    public static final String RESOURCE_BUNDLE_GERAL = "br.com.zalleto.servicosweb.bundle.resources_geral";
    public static final String RESOURCE_BUNDLE_ADMIN = "br.com.zalleto.servicosweb.bundle.resources_admin";
    public static final String RESOURCE_BUNDLE_PUBLIC = "br.com.zalleto.servicosweb.bundle.resources_public";
    public static final String RESOURCE_BUNDLE_MESSAGES = "br.com.zalleto.servicosweb.bundle.resources_messages";
    public static final String RESOURCE_BUNDLE_REPORT = "br.com.zalleto.servicosweb.bundle.resources_report";

    /* ------ NOMES DE DIRETÓRIOS ------ */
    /**
     * Diretório temporário das imagens.
     */
    public static final String TEMP_IMAGES = "imagens_temp";

    /* ------ ATRIBUTOS DE EXCEÇÕES ------ */
    public static final String ATTRIBUTE_ERROR_EXCEPTION = "javax.servlet.error.exception";
    /**
     * These keys are the standard Servlet attribute names the container sets on the request when
     * it forwards to an error page.
     */
    public static final String ATTRIBUTE_ERROR_EXCEPTION_TYPE = "javax.servlet.error.exception_type";
    public static final String ATTRIBUTE_ERROR_MESSAGE = "javax.servlet.error.message";
    public static final String ATTRIBUTE_ERROR_REQUEST_URI = "javax.servlet.error.request_uri";
    public static final String ATTRIBUTE_ERROR_STATUS_CODE = "javax.servlet.error.status_code";
    public static final String ATTRIBUTE_ERROR_DATETIME = "dateTime";
    /**
     * Built with File.separator and ending in a separator, so a file name can be appended
     * directly; on Unix this gives resources/relatorios/. The path is relative, so it resolves
     * against whatever base the caller uses.
     */
    public static final String CAMINHO_RELATORIOS = "resources" + File.separator + "relatorios" + File.separator;
    /**
     * Subdirectories of CAMINHO_RELATORIOS, built the same way and also ending in a separator.
     */
    public static final String CAMINHO_RELATORIOS_BKP = "resources" + File.separator + "relatorios" + File.separator + "bkp" + File.separator;
    public static final String CAMINHO_RELATORIOS_IMAGENS = "resources" + File.separator + "relatorios" + File.separator + "imagens" + File.separator;

    public static final String IP_ACESSO = "IP";
    public static final String USER_AGENT = "USER-AGENT";
    public static final String USUARIO_LOGADO = "USUARIO";
    public static final String EMPRESA = "EMPRESA";
    public static final String SISTEMA = "SISTEMA";

    public static final String CHAVE_GERACAO_SIA = "CHAVE_GERACAO_SIA_PLACEHOLDER";
    public static final String CHAVE_GERACAO_TABDEF = "CHAVE_GERACAO_TABDEF_PLACEHOLDER";
}
