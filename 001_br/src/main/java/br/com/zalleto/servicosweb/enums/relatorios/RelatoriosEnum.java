/*
 * Catalogues the Jasper report templates the services can fill. Each constant pairs a compiled
 * .jasper file name, read through getId, with a Portuguese display label, read through
 * getDescricao. Constants are grouped by the module prefix that starts their label, such as Água,
 * Imobiliário, ITBI or Rural. Callers that hold a constant read the file name straight from it.
 * Callers that hold only a label go through get, which scans the constants in declaration order
 * and returns the first whose label matches exactly, or null.
 */
package br.com.zalleto.servicosweb.enums.relatorios;

public enum RelatoriosEnum {

    /**
     * Certificates come in three outcomes: negative, positive, and positive with negative effect.
     * The same trio recurs for the Contribuinte, Imobiliário, Mobiliário and Rural groups below.
     */
    AGUAESGOTO_CERTIDAO_NEGATIVA("rpt_aguaesgoto_certidao_negativa.jasper", "Água - Certidão Negativa"),
    AGUAESGOTO_CERTIDAO_POSITIVA("rpt_aguaesgoto_certidao_positiva.jasper", "Água - Certidão Positiva"),
    AGUAESGOTO_CERTIDAO_POSITIVAEFEITONEGATIVA("rpt_aguaesgoto_certidao_positivaEfeitoNegativa.jasper", "Água - Certidão positiva com efeito negativo"),
    /**
     * Constant names need not mirror the file. This CARNEISS pair loads rpt_aguaesgoto_conta_ficha
     * and rpt_aguaesgoto_conta_guia, and its labels say Conta, so go by the id string when
     * locating a template.
     */
    AGUAESGOTO_CARNEISS_FICHA("rpt_aguaesgoto_conta_ficha.jasper", "Água - Conta Ficha Compensação"),
    AGUAESGOTO_CARNEISS_GUIA("rpt_aguaesgoto_conta_guia.jasper", "Água - Conta Guia Arrecadação"),
    AGUAESGOTO_TERMO_QUITACAO("rpt_aguaesgoto_termo_quitacao.jasper", "Água - Termo de Quitação"),
    AGUAESGOTO_FICHA_CADASTRAL("rpt_aguaesgoto_fichaCadastral.jasper", "Água - Ficha Cadastral"),
    
    /**
     * These labels name parts such as Cabeçalho, Consumo, Qualidade, Receitas and Serviços rather
     * than whole documents. Nothing in the enum marks them differently from the other entries.
     */
    AGUAESGOTO_CABECALHO_CERTIDAO("rpt_aguaesgoto_certidao_cabecalho.jasper", "Água - Cabeçalho Certidão"),
    AGUAESGOTO_CABECALHO_CONTA("rpt_aguaesgoto_conta_cabecalho.jasper", "Água - Cabeçalho Conta"),
    AGUAESGOTO_CONTA_CONSUMO("rpt_aguaesgoto_conta_consumo.jasper", "Água - Conta Consumo"),
    AGUAESGOTO_CONTA_QUALIDADE("rpt_aguaesgoto_conta_qualidade.jasper", "Água - Conta Qualidade"),
    AGUAESGOTO_CONTA_RECEITAS("rpt_aguaesgoto_conta_receitas.jasper", "Água - Conta Receitas"),
    AGUAESGOTO_CONTA_SERVICOS("rpt_aguaesgoto_conta_servicos.jasper", "Água - Conta Serviços"),    
    CONTRIBUINTE_CERTIDAO_NEGATIVA("rpt_contribuinte_certidao_negativa.jasper", "Contribuinte - Certidão Negativa"),
    CONTRIBUINTE_CERTIDAO_POSITIVA("rpt_contribuinte_certidao_positiva.jasper", "Contribuinte - Certidão Positiva"),
    CONTRIBUINTE_CERTIDAO_POSITIVAEFEITONEGATIVA("rpt_contribuinte_certidao_positivaEfeitoNegativa.jasper", "Contribuinte - Certidão positiva com efeito negativo"),
    CONTRIBUINTE_CERTIDAO_CABECALHO("rpt_contribuinte_certidao_cabecalho.jasper", "Contribuinte - Certidão Cabelhaço"),
    CONTRIBUINTE_CERTIDAO_CABECALHO_NAOCONSTACADASTRO("rpt_contribuinte_certidao_cabecalho_naoConstaCadastro.jasper", "Contribuinte - Certidão Cabeçalho não consta cadastro"),
    CONTRIBUINTE_CERTIDAO_CANCELAMENTO("rpt_contribuinte_certidao_cancelamento.jasper", "Contribuinte - Certidão Cancelamento"),
    CONTRIBUINTE_ALVARA("rpt_contribuinte_alvara.jasper", "Contribuinte - Alvará"),    
    /**
     * Each Boleto layout exists in a Ficha Compensação and a Guia Arrecadação variant, each with
     * Parcelas and Receitas companions. A similar split recurs in the carne entries of the
     * property, business, rural and miscellaneous revenue groups.
     */
    BOLETO_FICHACOMPENSACAO("rpt_boleto_fichaCompensacao.jasper", "Boleto - Ficha Compensação"),
    BOLETO_FICHACOMPENSACAO_PARCELAS("rpt_boleto_fichaCompensacao_parcelas.jasper", "Boleto - Ficha Compensação Parcelas"),
    BOLETO_FICHACOMPENSACAO_RECEITAS("rpt_boleto_fichaCompensacao_receitas.jasper", "Boleto - Ficha Compensação Receitas"),
    BOLETO_GUIAARRECADACAO("rpt_boleto_guiaArrecadacao.jasper", "Boleto - Guia de Arrecadação"),
    BOLETO_GUIAARRECADACAO_PARCELAS("rpt_boleto_guiaArrecadacao_parcelas.jasper", "Boleto - Guia de Arrecadação Parcelas"),
    BOLETO_GUIAARRECADACAO_RECEITAS("rpt_boleto_guiaArrecadacao_receitas.jasper", "Boleto - Guia de Arrecadação Receitas"),    
    DEBITOS_EXTRATO("rpt_debitos_extrato.jasper", "Débitos - Extrato"),
    DEBITOS_LISTAGEM_PARCELAS("rpt_debitos_lista_parcelas.jasper", "Débitos - Listagem de Parcelas"),
    /**
     * These carne files sit under the rpt_financeiro_ prefix, like the other modules' carne
     * templates, and not under rpt_debitos_.
     */
    DEBITOS_CARNE("rpt_financeiro_debitos_carne_lista.jasper", "Débitos - Carne"),
    DEBITOS_CARNE_PARCELAS("rpt_financeiro_debitos_carne_lista_parcelas.jasper", "Débitos - Carne Parcelas"),
    IMOBILIARIO_CERTIDAO_EXISTENCIA("rpt_imobiliario_certidao_existencia.jasper", "Imobiliário - Certidão de Existência"),
    IMOBILIARIO_CERTIDAO_NEGATIVA("rpt_imobiliario_certidao_negativa_debitos.jasper", "Imobiliário - Certidão Negativa"),
    IMOBILIARIO_CERTIDAO_POSITIVA("rpt_imobiliario_certidao_positiva.jasper", "Imobiliário - Certidão Positiva"),
    IMOBILIARIO_CERTIDAO_POSITIVAEFEITONEGATIVA("rpt_imobiliario_certidao_positivaEfeitoNegativa_debitos.jasper", "Imobiliário - Certidão positiva com efeito negativo"),
    IMOBILIARIO_CERTIDAO_VALORVENAL("rpt_imobiliario_certidao_valorVenal.jasper", "Imobiliário - Certidão Valor Venal"),
    IMOBILIARIO_CERTIDAO_VALORVENALREFERENCIA("rpt_imobiliario_certidao_valorVenalReferencia.jasper", "Imobiliário - Certidão Valor Venal Referência"),
    /**
     * IPTU carne files share the rpt_financeiro_carne_iptu stem. The suffixes _guia, _parcela and
     * _receitas pick the variant, and the unsuffixed file is the Ficha Compensação one.
     */
    IMOBILIARIO_CARNEIPTU_FICHA("rpt_financeiro_carne_iptu.jasper", "Imobiliário - Carne IPTU Ficha Compensação"),
    IMOBILIARIO_CARNEIPTU_GUIA("rpt_financeiro_carne_iptu_guia.jasper", "Imobiliário - Carne IPTU Guia Arrecadação"),
    IMOBILIARIO_FICHACADASTRAL("rpt_imobiliario_fichaCadastral.jasper", "Imobiliário - Ficha Cadastral"),
    IMOBILIARIO_CERTIDAO_CANCELAMENTO("rpt_imobiliario_certidao_cancelamento.jasper", "Imobiliário - Certidão Cancelamento"),
    IMOBILIARIO_CERTIDAO_DECADENCIA("rpt_imobiliario_certidao_decadencia.jasper", "Imobiliário - Certidão de Decadência"),        
    IMOBILIARIO_CARNEIPTU_GUIA_PARCELAS("rpt_financeiro_carne_iptu_guia_parcela.jasper", "Imobiliário - Carne IPTU Guia Parcelas"),
    IMOBILIARIO_CARNEIPTU_GUIA_PARCELAS_RECEITAS("rpt_financeiro_carne_iptu_guia_parcela_receitas.jasper", "Imobiliário - Carne IPTU Guia Parcelas Receitas"),
    IMOBILIARIO_CARNEIPTU_GUIA_RECEITAS("rpt_financeiro_carne_iptu_guia_receitas.jasper", "Imobiliário - Carne IPTU Guia Receitas"),
    IMOBILIARIO_CARNEIPTU_PARCELA("rpt_financeiro_carne_iptu_parcela.jasper", "Imobiliário - Carne IPTU Parcelas"),
    IMOBILIARIO_CARNEIPTU_RECEITAS("rpt_financeiro_carne_iptu_receitas.jasper", "Imobiliário - Carne IPTU Receitas"),    
    IMOBILIARIO_CERTIDAO_CABECALHO("rpt_imobiliario_certidao_cabecalho.jasper", "Imobiliário - Cabeçalho Certidão"),
    IMOBILIARIO_CERTIDAO_CABECALHO_SOCIOS("rpt_imobiliario_certidao_cabecalho_socios.jasper", "Imobiliário - Sócios Certidão"),    
    IMOBILIARIO_FICHACADASTRAL_CARACTERISTICAS("rpt_imobiliario_fichaCadastral_caracteristicas.jasper", "Imobiliário - Ficha Cadastral Caracteristicas"),
    IMOBILIARIO_FICHACADASTRAL_CARACTERISTICAS_DESDOBRO("rpt_imobiliario_fichaCadastral_caracteristicas_desdobro.jasper", "Imobiliário - Ficha Cadastral Caracteristicas Desdobro"),
    IMOBILIARIO_FICHACADASTRAL_SOCIOS("rpt_imobiliario_fichaCadastral_socios.jasper", "Imobiliário - Ficha Cadastral Sócios"),    
    
    /**
     * Urbano and Rural ITBI each get their own file set with matching suffixes. Only the
     * rpt_itbi_urbano_ or rpt_itbi_rural_ part of the name differs.
     */
    ITBIURBANO_COBRANCA_FICHA("rpt_itbi_urbano_cobranca_ficha.jasper", "ITBI Urbano - Ficha Compensação"),
    ITBIURBANO_COBRANCA_GUIA("rpt_itbi_urbano_cobranca_guia.jasper", "ITBI Urbano - Guia Arrecadação"),
    ITBIURBANO_GUIA_INFORMACAOES("rpt_itbi_urbano_guia_informacoes.jasper", "ITBI Urbano - Guia de Informações"),    
    ITBIRURAL_COBRANCA_FICHA("rpt_itbi_rural_cobranca_ficha.jasper", "ITBI Rural - Ficha Compensação"),
    ITBIRURAL_COBRANCA_GUIA("rpt_itbi_rural_cobranca_guia.jasper", "ITBI Rural - Guia Arrecadação"),
    ITBIRURAL_GUIA_INFORMACAOES("rpt_itbi_rural_guia_informacoes.jasper", "ITBI Rural - Guia de Informações"),    
    
    ITBIRURAL_COBRANCA_CABECALHO("rpt_itbi_rural_cobranca_cabecalho.jasper", "ITBI Rural - Cabeçalho"),
    ITBIRURAL_COBRANCA_RECEITAS("rpt_itbi_rural_cobranca_receitas.jasper", "ITBI Rural - Receitas"),    
    ITBIURBANO_COBRANCA_CABECALHO("rpt_itbi_urbano_cobranca_cabecalho.jasper", "ITBI Urbano - Cabeçalho"),
    ITBIURBANO_COBRANCA_RECEITAS("rpt_itbi_urbano_cobranca_receitas.jasper", "ITBI Urbano - Receitas"),    
    
    MOBILIARIO_CERTIDAO_CANCELAMENTO("rpt_mobiliario_certidao_cancelamento.jasper", "Mobiliário - Certidão Cancelamento"),
    MOBILIARIO_CERTIDAO_NEGATIVA("rpt_mobiliario_certidao_negativa.jasper", "Mobiliário - Certidão Negativa"),
    MOBILIARIO_CERTIDAO_POSITIVA("rpt_mobiliario_certidao_positiva.jasper", "Mobiliário - Certidão Positiva"),
    MOBILIARIO_CERTIDAO_POSITIVAEFEITONEGATIVA("rpt_mobiliario_certidao_positivaEfeitoNegativa.jasper", "Mobiliário - Certidão positiva com efeito negativo"),
    MOBILIARIO_CARNEISS_FICHA("rpt_financeiro_carne_iss.jasper", "Mobiliário - Carne ISS Ficha Compensação"),
    MOBILIARIO_CARNEISS_GUIA("rpt_financeiro_carne_iss_guia.jasper", "Mobiliário - Carne ISS Guia Arrecadação"),
    MOBILIARIO_FICHACADASTRAL("rpt_mobiliario_fichaCadastral.jasper", "Mobiliário - Ficha Cadastral"),
    MOBILIARIO_ALVARA("rpt_mobiliario_alvara.jasper", "Mobiliário - Alvara"),
    MOBILIARIO_CERTIDAO_EXISTENCIA("rpt_mobiliario_certidao_existencia.jasper", "Mobiliário - Certidão de Existência"),        
    /**
     * This label carries no module prefix, so get must be called with exactly "Comprovante Alvará"
     * to reach it.
     */
    COMPROVANTE_AUTENTICIDADE_ALVARA("rpt_comprovante_autenticidade_alvara.jasper", "Comprovante Alvará"),    
    
        
    MOBILIARIO_CARNEISS_GUIA_PARCELAS("rpt_financeiro_carne_iss_guia_parcela.jasper", "Mobiliário - Carne ISS Guia Parcelas"),
    MOBILIARIO_CARNEISS_GUIA_PARCELAS_RECEITAS("rpt_financeiro_carne_iss_guia_parcela_receitas.jasper", "Mobiliário - Carne ISS Guia Parcelas Receitas"),
    MOBILIARIO_CARNEISS_GUIA_RECEITAS("rpt_financeiro_carne_iss_guia_receitas.jasper", "Mobiliário - Carne ISS Guia Receitas"),
    MOBILIARIO_CARNEISS_PARCELAS("rpt_financeiro_carne_iss_parcela.jasper", "Mobiliário - Carne ISS Ficha Parcelas"),
    MOBILIARIO_CARNEISS_RECEITAS("rpt_financeiro_carne_iss_receitas.jasper", "Mobiliário - Carne ISS Ficha Receitas"),
    MOBILIARIO_CERTIDAO_CABECALHO("rpt_mobiliario_certidao_cabecalho.jasper", "Mobiliário - Certidão Cabeçalho"),
    MOBILIARIO_CERTIDAO_CABECALHO_SOCIOS("rpt_mobiliario_certidao_cabecalho_socios.jasper", "Mobiliário - Sócios Certidão"),


    /**
     * Protesto files put the words in a different order, rpt_certidao_protesto and not
     * rpt_protesto_certidao, so search by the id string.
     */
    PROTESTO_CERTIDAO("rpt_certidao_protesto.jasper", "Protesto - Certidão"),
    PROTESTO_CERTIDAO_PARCELAS("rpt_certidao_protesto_parcelas.jasper", "Protesto - Certidão Parcelas"),
    PROTESTO_CERTIDAO_FICHA("rpt_certidao_protesto_fichaCompensacao.jasper", "Protesto - Ficha Compensação"),
    PROTESTO_CERTIDAO_GUIA("rpt_certidao_protesto_guiaArrecadacao.jasper", "Protesto - Guia Arrecadação"),
    /**
     * The Receitas Diversas constants keep CARNEISS in their names, but their files use the
     * rpt_financeiro_carne_receita stem. The DESDOBRO variants load the _desdobros files.
     */
    RECEITASDIVERSAS_CARNEISS_FICHA("rpt_financeiro_carne_receita.jasper", "Receitas Diversas - Carne Ficha Compensação"),
    RECEITASDIVERSAS_CARNEISS_GUIA("rpt_financeiro_carne_receita_guia.jasper", "Receitas Diversas - Carne Guia Arrecadação"),    
    RECEITASDIVERSAS_CARNEISS_FICHA_RECEITAS_DESDOBRO("rpt_financeiro_carne_receita_desdobros.jasper", "Receitas Diversas - Carne Ficha Receitas Desdobro"),
    RECEITASDIVERSAS_CARNEISS_FICHA_RECEITAS_PARCELAS("rpt_financeiro_carne_receita_parcela.jasper", "Receitas Diversas - Carne Ficha Receitas Parcelas"),
    
    RECEITASDIVERSAS_CARNEISS_GUIA_RECEITAS_DESDOBRO("rpt_financeiro_carne_receita_guia_desdobros.jasper", "Receitas Diversas - Carne Guia Receitas Desdobro"),
    RECEITASDIVERSAS_CARNEISS_GUIA_RECEITAS_PARCELA("rpt_financeiro_carne_receita_guia_parcela.jasper", "Receitas Diversas - Carne Guia Receitas Parcelas"),
    //--RURAL
    RURAL_CERTIDAO_EXISTENCIA("rpt_rural_certidao_existencia.jasper", "Rural - Certidão de Existência"),
    RURAL_CERTIDAO_NEGATIVA("rpt_rural_certidao_negativa.jasper", "Rural - Certidão Negativa"),
    RURAL_CERTIDAO_POSITIVA("rpt_rural_certidao_positiva.jasper", "Rural - Certidão Positiva"),
    RURAL_CERTIDAO_POSITIVAEFEITONEGATIVA("rpt_rural_certidao_positivaEfeitoNegativa.jasper", "Rural - Certidão positiva com efeito negativo"),
    RURAL_CERTIDAO_VALORVENAL("rpt_rural_certidao_valorvenal.jasper", "Rural - Certidão Valor Venal"),
    RURAL_CARNE_FICHA("rpt_financeiro_carne_rural.jasper", "Rural - Carne Ficha Compensação"),
    RURAL_CARNE_GUIA("rpt_financeiro_carne_rural_guia.jasper", "Rural - Carne Guia Arrecadação"),
    RURAL_CARNE_GUIA_PARCELAS("rpt_financeiro_carne_rural_guia_parcela.jasper", "Rural - Carne Guia Parcelas"),
    RURAL_CARNE_GUIA_PARCELAS_RECEITAS("rpt_financeiro_carne_rural_guia_parcela_receitas.jasper", "Rural - Carne Guia Parcelas Receitas"),
    RURAL_CARNE_GUIA_RECEITAS("rpt_financeiro_carne_rural_guia_receitas.jasper", "Rural - Carne Guia Receitas"),
    RURAL_CARNE_FICHA_PARCELAS("rpt_financeiro_carne_rural_parcela.jasper", "Rural - Carne Ficha Parcelas"),
    RURAL_CARNE_FICHA_RECEITAS("rpt_financeiro_carne_rural_receitas.jasper", "Rural - Carne Ficha Receitas"),    
    RURAL_CERTIDAO_CABECALHO("rpt_rural_certidao_cabecalho.jasper", "Rural - Certidão Cabeçalho"),


    //--OBRAS
    OBRAS_DOCUMENTO("rpt_obras_documento.jasper", "Obras - Documento"),
    //--EMPRESA
    EMPRESA_PARECER_SETOR("rpt_empresa_parecer_setor.jasper", "Empresa - Parecer Setor"),
    /**
     * EMPRESA_SOLICITACAO and EMPRESA_SOLICITACOES differ by one letter in name. They load
     * distinct files, rpt_empresa_solicitacao and rpt_empresas_solicitacoes, and carry distinct
     * labels.
     */
    EMPRESA_SOLICITACAO("rpt_empresa_solicitacao.jasper", "Empresa - Solicitação"),
    EMPRESA_SOLICITACOES("rpt_empresas_solicitacoes.jasper", "Empresas - Solicitantes Pendentes"),
    //--DOACOES
    DOAR_BOLETO_DEFAULT("rpt_doacao_boleto.jasper", "Doar - Boleto"),
    //--PADRÕES
    TEMPLATE("rpt_Template.jasper", "Template"),
    TEXTO("rpt_texto.jasper", "Texto "),
    
    /**
     * Like the alvará receipt above, this certificate receipt has no module prefix in its label.
     */
    COMPROVANTE_AUTENTICIDADE_CERTIDAO("rpt_comprovante_autenticidade_certidao.jasper", "Comprovante Certidão"),
    
    /**
     * The last constant ends with the semicolon, so new constants go before it or the semicolon
     * must move. Java numbers constants in declaration order, so inserting one shifts the
     * ordinal() of every constant after it.
     */
    ISSWEB_FICHA_COMPENSACAO("rpt_guia_iss_fichaCompensacao.jasper", "ISS - Ficha Compensação"),
    ISSWEB_GUIA_ARRECADACAO("rpt_guia_iss_guiaArrecadacao.jasper", "ISS - Guia Arrecadação");
    
    
    /**
     * Holds the compiled template file name, not a numeric key. The lookup in get never reads it.
     */
    private final String id;
    /**
     * Holds the display label, which is also the lookup key in get. Changing its text changes
     * which string resolves to this constant.
     */
    private final String descricao;

    /**
     * Runs once per constant when the enum class initialises. Both fields are final, so each
     * mapping stays fixed afterwards.
     */
    RelatoriosEnum(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getId() {
        return id;
    }

    /**
     * Resolves a label back to its constant by a linear scan. The match is case-sensitive and
     * exact, accents and spacing included. For example, "água - certidão negativa" returns null,
     * while "Água - Certidão Negativa" returns AGUAESGOTO_CERTIDAO_NEGATIVA. It does not accept
     * the constant name or the file name.
     */
    public static RelatoriosEnum get(String nome) {
        // values() returns a new array on each call, in declaration order. If two labels were ever
        // equal, the earlier constant would win.
        for (RelatoriosEnum t : RelatoriosEnum.values()) {
            // equals is called on the stored label rather than on nome, so a null nome fails every
            // comparison instead of throwing.
            if (t.getDescricao().equals(nome)) {
                return t;
            }
        }
        // An unknown label gives null rather than an exception, so callers must check the result
        // before using it.
        return null;
    }

}
