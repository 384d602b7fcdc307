/*
 * Maps each company field that can be altered to a numeric id, a display label and a pair of
 * extractors: one reads that field from a registered record (LiMobil), the other from a request
 * (LiEmpresasSolic), so a caller gets both values for the same field through one constant. Most
 * extractors return the getter's raw value. Dates are rewritten through two per-thread
 * SimpleDateFormat instances, yes/no flags become text, and lists of CNAE codes or partners are
 * joined into one slash-separated string. Lookup by id goes through get, and each constant also
 * carries a mutable aceitarAlteracao flag shared by every user of that constant.
 */
package br.com.zalleto.servicosweb.enums.empresas;

import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolic;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicAtiv;
import br.com.zalleto.servicosweb.persistence.empresas.LiEmpresasSolicComplSocio;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiCadcnae;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiMobil;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiSocios;
import br.com.zalleto.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Constants with a body override both extractors. A constant without one falls back to the
 * enum-level methods at the bottom, which throw UnsupportedOperationException. The id given to the
 * constructor is what get matches on, and it is independent of ordinal: ids 38 to 46 are declared
 * between 19 and 20, and no constant uses 32.
 */
public enum AlteracoesEmpresaEnum implements AlteracoesEmpresaEnumLocal {

    /**
     * The registered side reads the name from the contributor linked to the LiMobil, while the
     * request side reads it from the request's complement record. For a non-null argument both
     * linked objects must be present, since neither is checked.
     */
    RAZAO_SOCIAL(1, "Razão Social") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            // As in every constant except BAIRRO_EMPRESA_RURAL, a null argument returns null
            // without any getter being called; the guard covers only the argument itself.
            if (mobiliario != null) {
                return mobiliario.getGrContribuintes().getNomeCnt();
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getLiEmpresasSolicCompl().getRazaoSocalEco();
            }
            return null;
        }

    },
    /**
     * Both sides return the stored type code unchanged, without translating it to a label;
     * TIPO_EMPRESA below does the same.
     */
    TIPO_CADASTRO(2, "Tipo de Cadastro") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getCodTpcMbl();
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getLiEmpresasSolicCompl().getCodTpcEco();
            }
            return null;
        }

    },
    TIPO_EMPRESA(3, "Tipo de Empresa") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getCodTemMbl();
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getLiEmpresasSolicCompl().getCodTemEco();
            }
            return null;
        }

    },
    NOME_FANTASIA(4, "Nome Fantasia") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getNomefMbl();
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getLiEmpresasSolicCompl().getNomeFantasiaEco();
            }
            return null;
        }

    },
    /**
     * The CNPJ is returned exactly as the getters give it, unlike SOCIOS, which uses the formatted
     * getter getCnpjCntFormatado.
     */
    CNPJ(5, "CNPJ") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getGrContribuintes().getCnpjCnt();
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getLiEmpresasSolicCompl().getCnpjEco();
            }
            return null;
        }

    },
    INSCRICAO_ESTADUAL(6, "Inscrição Estadual") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getInscreMbl();
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getLiEmpresasSolicCompl().getInscrEstadualEco();
            }
            return null;
        }

    },
    NIRE(7, "NIRE") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getJuntaMbl();
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getLiEmpresasSolicCompl().getJuntacomercialNumeroEco();
            }
            return null;
        }

    },
    /**
     * Date fields are turned into text with toString, parsed with the yyyy-MM-dd formatter and
     * printed with the dd/MM/yyyy one, so both sides yield a String in the same day/month/year
     * layout instead of raw date objects.
     */
    DATA_NIRE(8, "Data NIRE") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                try {
                    // The null test comes first because calling toString on a null date would
                    // throw, so a missing date yields null. SimpleDateFormat.parse(String) reads
                    // from the start of the text and ignores anything after a valid date, so text
                    // made of a date followed by a time still parses; text that does not begin
                    // with year-month-day throws ParseException.
                    return mobiliario.getDjuntaMbl() != null ? out.get().format(in.get().parse(mobiliario.getDjuntaMbl().toString())) : null;
                } catch (ParseException ex) {
                    // A parse failure is logged at SEVERE with no message text and then reported
                    // as null, so callers cannot tell an unparseable date from an absent one.
                    Logger.getLogger(AlteracoesEmpresaEnum.class.getName()).log(Level.SEVERE, null, ex);
                    return null;
                }
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                try {
                    // Same null test and round trip as the registered side, applied to the
                    // complement's date; the complement getter is called once for the test and
                    // again for the value.
                    return solicitacao.getLiEmpresasSolicCompl().getJuntacomercialDataEco() != null ? out.get().format(in.get().parse(solicitacao.getLiEmpresasSolicCompl().getJuntacomercialDataEco().toString())) : null;
                } catch (ParseException ex) {
                    Logger.getLogger(AlteracoesEmpresaEnum.class.getName()).log(Level.SEVERE, null, ex);
                    return null;
                }
            }
            return null;
        }

    },
    REGISTRO_CARTORIO(9, "Registro no Cartório") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getJuridMbl();
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getLiEmpresasSolicCompl().getRegistroPjCartorioEco();
            }
            return null;
        }

    },
    /**
     * Revenue here, and initial capital and employee count below, come back as raw getter values
     * with no number formatting applied on either side.
     */
    FATURAMENTO(10, "Faturamento") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getValorestimaMbl();
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getLiEmpresasSolicCompl().getFaturamentoEstimadoEco();
            }
            return null;
        }

    },
    CAPITAL_INICIAL(11, "Capital Inicial") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getCapitMbl();
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getLiEmpresasSolicCompl().getCapitalInicialEco();
            }
            return null;
        }

    },
    NUMERO_FUNCIONARIOS(12, "Número de Funcionarios") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getNempreMbl();
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getLiEmpresasSolicCompl().getFuncionariosEco();
            }
            return null;
        }

    },
    /**
     * Unlike the raw numeric fields, the area comes from the entities' own formatted getters, so
     * both sides return display text.
     */
    AREA_UTILIZADA(13, "Area Utilizada") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getMediMblFormatado();
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getLiEmpresasSolicCompl().getAreaUtizadaFormatada();
            }
            return null;
        }

    },
    /**
     * The registered side reads a property code column directly, while the request side walks from
     * the linked IpCadIptu entity through its composite key to take codIpt. A non-null request
     * therefore needs a linked IpCadIptu with a key.
     */
    IMOVEL_EMPRESA(14, "Imóvel Empresa") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getCadIptuMbl();
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getIpCadIptu().getIpCadIptuPK().getCodIpt();
            }
            return null;
        }

    },
    /**
     * On the registered side a missing city link gives null instead of failing. The request side
     * reads the city name straight through the complement and its city.
     */
    CIDADE_ENTREGA(15, "Cidade Entrega") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getGrCidade() != null ? mobiliario.getGrCidade().getNomeCid() : null;
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getLiEmpresasSolicCompl().getGrCidade().getNomeCid();
            }
            return null;
        }

    },
    /**
     * The registered side takes the street from the office-address link getGrLograEscritorio,
     * while the request side takes it from the complement's getGrLogra. Both return only the
     * street name.
     */
    LOGRADOURO_ENTREGA(16, "Logradouro Entrega") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getGrLograEscritorio() != null ? mobiliario.getGrLograEscritorio().getNomeLog() : null;
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getLiEmpresasSolicCompl().getGrLogra().getNomeLog();
            }
            return null;
        }

    },
    /**
     * The registered side has a dedicated number column, while the request side reads the number
     * from the complement's address record; CEP_ENTREGA below follows the same split.
     */
    NUMERO_ENGREGA(17, "Número de Endereço de Entrega") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getNumeroeMbl();
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getLiEmpresasSolicCompl().getGrEndereco().getNumeroEnd();
            }
            return null;
        }

    },
    CEP_ENTREGA(18, "Cep Entrega") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getCepeMbl();
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getLiEmpresasSolicCompl().getGrEndereco().getCepEnd();
            }
            return null;
        }

    },
    /**
     * Same pattern as CIDADE_ENTREGA: the registered side tolerates a missing bairro link and
     * returns null, and the request side reads the name straight through the complement.
     */
    BAIRRO_ENTREGA(19, "Bairro Entrega") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getGrBairroEscritorio() != null ? mobiliario.getGrBairroEscritorio().getNomeBai() : null;
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getLiEmpresasSolicCompl().getGrBairro().getNomeBai();
            }
            return null;
        }

    },
    /**
     * From here the ids jump to 38–46 before returning to 20 at OPTANTE_SIMPLES. values() and
     * ordinal() follow this declaration order, not the ids.
     */
    FUNCIONAMENTO_DIAS_SEMANA(38, "Funcionamento Dias da Semana") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getSemanafuncFormatado();
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getLiEmpresasSolicCompl().getDiasSemanaFuncionaFormatado();
            }
            return null;
        }

    },
    /**
     * Each opening-hour constant tests the raw time field first and only then asks for the
     * formatted getter, so a missing raw value yields null whatever the formatted getter would
     * return.
     */
    FUNCIONAMENTO_HSEMANA_INI(39, "Funcionamento Horario Inicial Semana") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getSemanainicialMbl() != null ? mobiliario.getSemanaInicialFormatado() : null;
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getLiEmpresasSolicCompl().getHorarioSemanaIniEco() != null ? solicitacao.getLiEmpresasSolicCompl().getHorarioSemanaIniFormatado() : null;
            }
            return null;
        }

    },
    FUNCIONAMENTO_HSEMANA_FIN(40, "Funcionamento Horario Final Semana") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getSemanafinalMbl() != null ? mobiliario.getSemanaFinalFormatado() : null;
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getLiEmpresasSolicCompl().getHorarioSemanaFinEco() != null ? solicitacao.getLiEmpresasSolicCompl().getHorarioSemanaFinFormatado() : null;
            }
            return null;
        }

    },
    FUNCIONAMENTO_HSABADO_INI(41, "Funcionamento Horario Inicial Sabado") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getSabadoinicialMbl() != null ? mobiliario.getSabadoInicialFormatado() : null;
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getLiEmpresasSolicCompl().getHorarioSabadoIniEco() != null ? solicitacao.getLiEmpresasSolicCompl().getHorarioSabadoIniFormatado() : null;
            }
            return null;
        }

    },
    FUNCIONAMENTO_HSABADO_FIN(42, "Funcionamento Horario Final Sabado") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getSabadofinalMbl() != null ? mobiliario.getSabadoFinalFormatado() : null;
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getLiEmpresasSolicCompl().getHorarioSabadoFinEco() != null ? solicitacao.getLiEmpresasSolicCompl().getHorarioSabadoFinFormatado() : null;
            }
            return null;
        }

    },
    FUNCIONAMENTO_HDOMINGO_INI(43, "Funcionamento Horario Inicial Domingo") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getDomingoinicialMbl() != null ? mobiliario.getDomingoInicialFormatado() : null;
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getLiEmpresasSolicCompl().getHorarioDomingoIniEco() != null ? solicitacao.getLiEmpresasSolicCompl().getHorarioDomingoIniFormatado() : null;
            }
            return null;
        }

    },
    FUNCIONAMENTO_HDOMINGO_FIN(44, "Funcionamento Horario Final Domingo") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getDomingofinalMbl() != null ? mobiliario.getDomingoFinalFormatado() : null;
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getLiEmpresasSolicCompl().getHorarioDomingoFinEco() != null ? solicitacao.getLiEmpresasSolicCompl().getHorarioDomingoFinFormatado() : null;
            }
            return null;
        }

    },
    /**
     * Despite HFSEMANA in the constant name, both sides read the feriado getters
     * (getFeriadoinicialMbl and getHorarioFeriadoIniEco), which matches the description text; the
     * _FIN constant below does the same.
     */
    FUNCIONAMENTO_HFSEMANA_INI(45, "Funcionamento Horario Inicial Feriado") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getFeriadoinicialMbl() != null ? mobiliario.getFeriadoInicialFormatado() : null;
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getLiEmpresasSolicCompl().getHorarioFeriadoIniEco() != null ? solicitacao.getLiEmpresasSolicCompl().getHorarioFeriadoIniFormatado() : null;
            }
            return null;
        }

    },
    FUNCIONAMENTO_HFSEMANA_FIN(46, "Funcionamento Horario Final Feriado") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getFeriadofinalMbl() != null ? mobiliario.getFeriadoFinalFormatado() : null;
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getLiEmpresasSolicCompl().getHorarioFeriadoFinEco() != null ? solicitacao.getLiEmpresasSolicCompl().getHorarioFeriadoFinFormatado() : null;
            }
            return null;
        }

    },
    /**
     * The two sides turn different stored values into the same SIM/NÃO text. The registered side
     * holds a flag string, and the request side a getter used directly as a boolean condition.
     */
    OPTANTE_SIMPLES(20, "Optante pelo Simples Nacional") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                // There are three outcomes: a null flag stays null, exactly "S" gives SIM, and any
                // other string, including lowercase "s" or "N", gives NÃO.
                return mobiliario.getOptantesimplesMbl() != null ? "S".equals(mobiliario.getOptantesimplesMbl()) ? "SIM" : "NÃO" : null;
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                // A true flag gives SIM and false gives NÃO. Unlike the registered side, no branch
                // here yields null for a non-null request.
                return solicitacao.getLiEmpresasSolicCompl().getOptanteSimplesNacional() ? "SIM" : "NÃO";
            }
            return null;
        }

    },
    /**
     * Uses the same yyyy-MM-dd to dd/MM/yyyy round trip as DATA_NIRE, so a parse failure is logged
     * and returned as null.
     */
    DTA_OPTANTE_SIMPLES(21, "Data Optante Simples") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                try {
                    return mobiliario.getDataopcaoMbl() != null ? out.get().format(in.get().parse(mobiliario.getDataopcaoMbl().toString())) : null;
                } catch (ParseException ex) {
                    Logger.getLogger(AlteracoesEmpresaEnum.class.getName()).log(Level.SEVERE, null, ex);
                    return null;
                }
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                try {
                    return solicitacao.getLiEmpresasSolicCompl().getDtaSimplesNacionalEco() != null ? out.get().format(in.get().parse(solicitacao.getLiEmpresasSolicCompl().getDtaSimplesNacionalEco().toString())) : null;
                } catch (ParseException ex) {
                    Logger.getLogger(AlteracoesEmpresaEnum.class.getName()).log(Level.SEVERE, null, ex);
                    return null;
                }
            }
            return null;
        }

    },
    /**
     * Both extractors ignore their argument and return null. The id resolves through get, but the
     * constant never carries a value from either entity.
     */
    OBSERVACOES(22, "Observações") {
        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            return null;
        }

    },
    /**
     * Same date handling as DATA_NIRE, reading getDtaberMbl on the registered record and
     * getFundacaoEco on the complement.
     */
    DATA_FUNDACAO(23, "Data Fundação") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                try {
                    return mobiliario.getDtaberMbl() != null ? out.get().format(in.get().parse(mobiliario.getDtaberMbl().toString())) : null;
                } catch (ParseException ex) {
                    Logger.getLogger(AlteracoesEmpresaEnum.class.getName()).log(Level.SEVERE, null, ex);
                    return null;
                }
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                try {
                    return solicitacao.getLiEmpresasSolicCompl().getFundacaoEco() != null ? out.get().format(in.get().parse(solicitacao.getLiEmpresasSolicCompl().getFundacaoEco().toString())) : null;
                } catch (ParseException ex) {
                    Logger.getLogger(AlteracoesEmpresaEnum.class.getName()).log(Level.SEVERE, null, ex);
                    return null;
                }
            }
            return null;
        }

    },
    /**
     * The CNAE codes of the linked activities are joined into one string with a single CNAE:
     * prefix. For example, a list holding codes A, B and C becomes CNAE:A/B/C, and a single code X
     * becomes CNAE:X. Codes keep list order, so the same codes stored in a different order yield a
     * different string.
     */
    ATV_CNAE(24, "Atividade Cnae") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                StringBuilder sb = new StringBuilder();
                // cont is 1-based so it can be compared directly with size(): the prefix goes
                // before the first code, and a slash follows every code except the last.
                int cont = 1;
                // When Utils.isNullOrEmpty returns true the loop is skipped and the method falls
                // through to return null, not an empty string.
                if (!Utils.isNullOrEmpty(mobiliario.getLiCadcnaeList())) {
                    for (LiCadcnae liCadCnae : mobiliario.getLiCadcnaeList()) {
                        if (cont == 1) {
                            sb.append("CNAE:");
                        }
                        // Each activity reaches its code through getLiCnae and the composite key,
                        // and the code is appended as returned.
                        sb.append(liCadCnae.getLiCnae().getLiCnaePK().getCodCna());
                        if (cont != mobiliario.getLiCadcnaeList().size()) {
                            sb.append("/");
                        }
                        cont++;
                    }
                    return sb.toString();
                }
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                StringBuilder sb = new StringBuilder();
                int cont = 1;
                // The request side iterates the request's own activity list, not one on the
                // complement, and builds the same CNAE:A/B/C shape, so both sides produce
                // identical text for the same codes in the same order.
                if (!Utils.isNullOrEmpty(solicitacao.getLiEmpresasSolicAtivList())) {
                    for (LiEmpresasSolicAtiv liEmpresasSolicAtiv : solicitacao.getLiEmpresasSolicAtivList()) {
                        if (cont == 1) {
                            sb.append("CNAE:");
                        }
                        sb.append(liEmpresasSolicAtiv.getLiCnae().getLiCnaePK().getCodCna());
                        if (cont != solicitacao.getLiEmpresasSolicAtivList().size()) {
                            sb.append("/");
                        }
                        cont++;
                    }
                    return sb.toString();
                }
            }
            return null;
        }

    },
    /**
     * Partners are rendered like ATV_CNAE: each partner contributor's formatted document, joined
     * with slashes after a single CPF: prefix. For example, two partners give CPF:first/second.
     * The prefix is CPF: even though the value comes from getCnpjCntFormatado, and a null or empty
     * list gives null.
     */
    SOCIOS(25, "Sócios") {
        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario
        ) {
            if (mobiliario != null) {
                StringBuilder sbSocios = new StringBuilder();
                int contSocios = 1;
                if (!Utils.isNullOrEmpty(mobiliario.getLiSociosList())) {
                    for (LiSocios liSocios : mobiliario.getLiSociosList()) {
                        if (contSocios == 1) {
                            sbSocios.append("CPF:");
                        }
                        sbSocios.append(liSocios.getGrContribuintes().getCnpjCntFormatado());
                        if (contSocios != mobiliario.getLiSociosList().size()) {
                            sbSocios.append("/");
                        }
                        contSocios++;
                    }
                    return sbSocios.toString();
                }
            }
            return null;

        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao
        ) {
            if (solicitacao != null) {
                StringBuilder sbSocios = new StringBuilder();
                int contSocios = 1;
                // On the request side the partner list hangs off the complement, unlike the
                // activity list, which sits on the request itself.
                if (!Utils.isNullOrEmpty(solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList())) {
                    for (LiEmpresasSolicComplSocio liEmpresasSolicComplSocio : solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList()) {
                        if (contSocios == 1) {
                            sbSocios.append("CPF:");
                        }
                        sbSocios.append(liEmpresasSolicComplSocio.getGrContribuintes().getCnpjCntFormatado());
                        if (contSocios != solicitacao.getLiEmpresasSolicCompl().getLiEmpresasSolicComplSocioList().size()) {
                            sbSocios.append("/");
                        }
                        contSocios++;
                    }
                    return sbSocios.toString();
                }
            }
            return null;

        }
    },
    /**
     * The office is shown as its code and responsible person in one string. For example, code 7
     * gives "Cód: 7 | " followed by the responsible name. No linked office gives null.
     */
    ESCRITORIO(26, "Escritório") {
        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                if (mobiliario.getLiEscritorio() != null) {
                    StringBuilder sb = new StringBuilder("Cód: ");
                    sb.append(mobiliario.getLiEscritorio().getLiEscritorioPK().getCodEsc());
                    sb.append(" | ");
                    sb.append(mobiliario.getLiEscritorio().getResponsaEsc());
                    return sb.toString();
                }
            }
            return null;

        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                // This side also checks the complement for null before reaching the office, so a
                // request without a complement yields null here.
                if (solicitacao.getLiEmpresasSolicCompl() != null && solicitacao.getLiEmpresasSolicCompl().getLiEscritorio() != null) {
                    StringBuilder sb = new StringBuilder("Cód: ");
                    sb.append(solicitacao.getLiEmpresasSolicCompl().getLiEscritorio().getLiEscritorioPK().getCodEsc());
                    sb.append(" | ");
                    sb.append(solicitacao.getLiEmpresasSolicCompl().getLiEscritorio().getResponsaEsc());
                    return sb.toString();
                }
            }
            return null;
        }

    },
    ATV_LIVRE(27, "Atividade Livre") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getAtividadelivreMbl();
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getLiEmpresasSolicCompl().getAtividadeLivreEco();
            }
            return null;
        }

    },
    /**
     * Licence text is built by methods on the entities themselves. The registered record works
     * from its own data, while the request method is handed the request's own getLicencas()
     * result. LICENCA_VIGILANCIA, LICENCA_CETESB and LICENCA_BOMBEIROS follow the same shape.
     */
    LICENCA_MUNICIPAL(28, "Licença Municipal") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.recuperarDadosLicencaMunicipalToString();
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.recuperarDadosLicencaMunicipalToString(solicitacao.getLicencas());
            }
            return null;
        }

    },
    LICENCA_VIGILANCIA(29, "Licencaça da Vigilância Sanitária") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.recuperarDadosLicencaVigilanciaToString();
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.recuperarDadosLicencaVigilanciaToString(solicitacao.getLicencas());
            }
            return null;
        }

    },
    LICENCA_CETESB(30, "Licença da CETESB") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.recuperarDadosLicencaCetesbToString();
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.recuperarDadosLicencaCetesbToString(solicitacao.getLicencas());
            }
            return null;
        }

    },
    LICENCA_BOMBEIROS(31, "Licença do Corpo de Bombeiros") {

        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.recuperarDadosLicencaBombeirosToString();
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.recuperarDadosLicencaBombeirosToString(solicitacao.getLicencas());
            }
            return null;
        }

    },
    /**
     * The rural-address constants read different paths than the delivery ones. The registered side
     * uses getGrLogra and columns on the LiMobil, and the request side reads getGrEndereco on the
     * request itself rather than on its complement, returning null when that address is absent.
     */
    LOGRA_EMPRESA_RURAL(33, "Logradouro Rural da Empresa") {
        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getGrLogra() != null ? mobiliario.getGrLogra().getNomeLog() : null;
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getGrEndereco() != null ? solicitacao.getGrEndereco().getLogradouroEnd() : null;
            }
            return null;
        }
    },
    /**
     * No body is given, so calling either extractor on this constant reaches the enum-level
     * methods and throws UnsupportedOperationException, even for a null argument. The constant is
     * still returned by get(34), and its label is the constant name itself.
     */
    BAIRRO_EMPRESA_RURAL(34, "BAIRRO_EMPRESA_RURAL"),
    COMPL_EMPRESA_RURAL(35, "Complemento do Endereço Rural da Empresa") {
        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getCompleMbl();
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getGrEndereco() != null ? solicitacao.getGrEndereco().getComplementoEnd() : null;
            }
            return null;
        }
    },
    /**
     * Uses the same request-side address as LOGRA_EMPRESA_RURAL. The registered side reads
     * getNumeroMbl, a different column from the getNumeroeMbl used by NUMERO_ENGREGA.
     */
    NUM_END_EMPRESA_RURAL(36, "Número do Endereço Rural da Empresa") {
        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.getNumeroMbl();
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.getGrEndereco() != null ? solicitacao.getGrEndereco().getNumeroEnd() : null;
            }
            return null;
        }

    },
    /**
     * Yields mixed-case Sim/Não, unlike the upper-case SIM/NÃO of OPTANTE_SIMPLES, so code that
     * tests these strings must match each constant's own spelling.
     */
    MEI(37, "MEI") {
        @Override
        public Object recuperarCampoMobiliario(LiMobil mobiliario) {
            if (mobiliario != null) {
                return mobiliario.isMei() ? "Sim" : "Não";
            }
            return null;
        }

        @Override
        public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
            if (solicitacao != null) {
                return solicitacao.isMei() ? "Sim" : "Não";
            }
            return null;
        }

    };

    /**
     * The numeric key matched by get. Every constant passes a literal here, so it is never null.
     */
    private final Integer id;
    private final String descricao;

    // converte datas do formato yyyy-MM-dd para dd/MM/yyyy; um formatador por thread
    private static ThreadLocal<SimpleDateFormat> in = ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd"));
    /**
     * SimpleDateFormat keeps a working Calendar inside, so one shared instance could mix up
     * results under concurrent use; withInitial builds a thread's own instance on its first get().
     * Both formatters stay in the default lenient mode, so a month field of 13 in the input rolls
     * over into January of the following year instead of failing. The constant bodies read these
     * fields only inside their methods, which run after class initialization has set them.
     */
    private static ThreadLocal<SimpleDateFormat> out = ThreadLocal.withInitial(() -> new SimpleDateFormat("dd/MM/yyyy"));

    /**
     * Every constant starts with true. Enum constants are single instances per class loader, so a
     * setAceitarAlteracao call changes the flag for every caller that uses that constant until it
     * is set again.
     */
    private boolean aceitarAlteracao = true;

    /**
     * Enum constructors are implicitly private, and only the constant declarations above call this
     * one.
     */
    AlteracoesEmpresaEnum(Integer id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public Integer getId() {
        return id;
    }

    public String getDescricao() {
        return descricao;
    }

    public boolean isAceitarAlteracao() {
        return aceitarAlteracao;
    }

    public void setAceitarAlteracao(boolean aceitarAlteracao) {
        this.aceitarAlteracao = aceitarAlteracao;
    }

    /**
     * Constants are scanned in declaration order and the first whose id equals the argument is
     * returned. A null id, or one with no match, yields null.
     */
    public static AlteracoesEmpresaEnum get(Integer id) {
        // values() returns a fresh copy of the constants array on each call, so each lookup
        // allocates and scans linearly. Ids are unique across the constants, so the first match is
        // the only match.
        for (AlteracoesEmpresaEnum t : AlteracoesEmpresaEnum.values()) {
            // equals compares Integer values, so an id boxed outside the small Integer cache still
            // matches, where == would compare references.
            if (t.getId().equals(id)) {
                return t;
            }
        }
        return null;
    }

    @Override
    public Object recuperarCampoMobiliario(LiMobil entity) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public Object recuperarCampoSolicitacao(LiEmpresasSolic solicitacao) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
