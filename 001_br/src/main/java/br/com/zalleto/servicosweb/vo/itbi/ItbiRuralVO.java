/*
 * Holds the data of an ITBI record for a rural property. To the inherited Itbi fields it adds the
 * property's name, location text and INCRA identifier, a breakdown of areas by terrain and use,
 * and an optional linked RuralVO. Each constructor forwards its ITBI values to an Itbi super
 * constructor, and most of them fix the property type to TipoImovel.RURAL's description before
 * filling the rural fields. The three text fields come either straight from constructor arguments
 * or from a RuralVO through setPropriedade, which clears all four linked fields first and then
 * rebuilds them from the new object. The area fields are only read and written through their
 * accessors.
 */
package br.com.zalleto.servicosweb.vo.itbi;

import br.com.zalleto.servicosweb.enums.itbi.TipoImovel;
import br.com.zalleto.servicosweb.persistence.financeiro.FiDivida;
import br.com.zalleto.servicosweb.vo.rural.RuralVO;
import br.com.zalleto.util.Utils;

import java.util.Date;

/**
 * Apart from construction and accessors, the only logic is in setPropriedade, which keeps the
 * three text fields in step with the linked RuralVO when a property is linked through it.
 */
public class ItbiRuralVO extends Itbi {


    /**
     * Text fields describing the property as recorded on the ITBI. Constructors take them from the
     * itbiPropriedade* arguments, while setPropriedade overwrites them from a RuralVO, so after
     * construction they may differ from the linked object's own values.
     */
    private String propriedadeNome;
    private String propriedadeLocalizacao;
    /**
     * Kept as free text; nothing in this class checks its format or length.
     */
    private String propriedadeIncra;


    /**
     * Area breakdown of the property. No constructor assigns these, so they stay null until a
     * caller uses the setters, and the class neither totals them nor compares them with the
     * inherited area values.
     */
    private Double areaPlana;
    private Double areaAlta;
    private Double areaAlagavel;
    private Double areaReserva;
    private Double areaAgricultura;
    private Double areaPecuaria;
    private Double areaOutraUtilizacao;
    /**
     * Linked rural property record, null by default. Only the constructor that receives the
     * propriedade* columns builds it, and only when propriedadeCadastro is given; otherwise
     * setPropriedade is the way to link one.
     */
    private RuralVO propriedade;
    private Double areaRochosa;
    private Double areaInaproveitavel;

    /**
     * Creates an empty object in which no field of this class is set, so a caller fills it through
     * the setters.
     */
    public ItbiRuralVO() {
    }

    /**
     * Summary constructor that, unlike the others, takes the property type as an argument and
     * passes it on unchanged. The resulting record is rural only if the caller supplies that type,
     * and none of the rural-specific fields are filled.
     */
    public ItbiRuralVO(Integer codEmp, 
            Integer itbiCodigo, 
            String itbiCadastro, 
            String itbiInscricao, 
            Integer itbiAno, 
            String setorVencimentoCodigo, 
            String proprietarioCadastro, 
            String proprietarioNome, 
            String proprietarioCpfCnpj, 
            String proprietarioFisicaCnt, 
            String compradorCadastro, 
            String compradorNome, 
            String compradorCpfCnpj, 
            String compradorFisicaCnt, 
            Double valorVenalTotal, 
            String tipoImovel, 
            Integer naturezaOperacaoCodigo, 
            String naturezaOperacaoDescricao, 
            Date dataOperacao, 
            Double valorOperacao, 
            Double valorFinanciado, 
            Date dataVencimento, 
            Double valorItbi, 
            String mensagemStatus, 
            String fiscalizou,
            Integer indiceDoc, 
            Integer indiceImg,
            Integer numeroSeq, 
            Double vvterritimoAvaliaOit, 
            Double vvedificimoAvaliaOit, 
            String procadminOit,
            Integer situacaoParcela) {
        // The arguments are reordered for the Itbi constructor: tipoImovel moves to third place
        // and situacaoParcela goes before indiceDoc, so any change to either parameter list must
        // keep this mapping in line with the superclass.
        super(codEmp, 
                itbiCodigo, 
                tipoImovel, 
                itbiCadastro, 
                itbiInscricao, 
                itbiAno, 
                setorVencimentoCodigo, 
                proprietarioCadastro, 
                proprietarioNome, 
                proprietarioCpfCnpj, 
                proprietarioFisicaCnt, 
                compradorCadastro, 
                compradorNome, 
                compradorCpfCnpj, 
                compradorFisicaCnt,
                valorVenalTotal, 
                naturezaOperacaoCodigo, 
                naturezaOperacaoDescricao, 
                dataOperacao, 
                valorOperacao,  
                dataVencimento, 
                valorItbi, 
                mensagemStatus, 
                fiscalizou, 
                situacaoParcela, 
                indiceDoc, 
                indiceImg, 
                numeroSeq, 
                vvterritimoAvaliaOit, 
                vvedificimoAvaliaOit, 
                procadminOit);
        // valorFinanciado has no slot in the super call, so it is converted with
        // Utils.getBigDecimal and stored through the inherited setter. Java requires the super
        // call to come first, so this can only happen afterwards.
        this.setValorItbiFinanciado(Utils.getBigDecimal(valorFinanciado));
    }

    /**
     * Summary constructor without document index, image index or installment situation.
     * Propriedade and the three text fields stay null.
     */
    public ItbiRuralVO(Integer codEmp, Integer itbiCodigo, String itbiCadastro, String itbiInscricao, Integer itbiAno,
            String setorVencimentoCodigo, String proprietarioCadastro, String proprietarioNome,
            String proprietarioCpfCnpj, String proprietarioFisicaCnt, String compradorCadastro, String compradorNome,
            String compradorCpfCnpj, String compradorFisicaCnt,  Double valorVenalTotal, Integer naturezaOperacaoCodigo,
            String naturezaOperacaoDescricao, Date dataOperacao, Double valorOperacao,
            Date dataVencimento, Double valorItbi, String mensagemStatus, String fiscalizou,
            Integer numeroSeq, Double vvterritimoAvaliaOit, Double vvedificimoAvaliaOIt,
            String procadminOit) {
        // The type slot is filled with TipoImovel.RURAL's description whatever the data says, and
        // the remaining arguments keep their order.
        super(codEmp, itbiCodigo, TipoImovel.RURAL.getDescricao(), itbiCadastro, itbiInscricao, itbiAno,
                setorVencimentoCodigo, proprietarioCadastro, proprietarioNome, proprietarioCpfCnpj,
                proprietarioFisicaCnt, compradorCadastro, compradorNome, compradorCpfCnpj,
                compradorFisicaCnt,  valorVenalTotal, naturezaOperacaoCodigo,
                naturezaOperacaoDescricao, dataOperacao, valorOperacao,  dataVencimento, valorItbi,
                mensagemStatus, fiscalizou, numeroSeq, vvterritimoAvaliaOit, vvedificimoAvaliaOIt,
                procadminOit);
    }

    /**
     * Full constructor with both parties' addresses and contacts plus tax and debt data.
     * datasuspOit is first in this parameter list but is passed last to super. No RuralVO is
     * built, so getPropriedade returns null until setPropriedade is called.
     */
    public ItbiRuralVO(Date datasuspOit, Integer codEmp, Integer itbiCodigo, String itbiCadastro, String itbiIinscricao,
            Integer itbiAno, String setorVencimentoCodigo, String proprietarioCadastro, String proprietarioNome,
            String proprietarioCpfCnpj, String proprietarioFisicaCnt, String compradorCadastro, String compradorNome,
            String compradorCpfCnpj, String compradorFisicaCnt,  Double valorVenalTotal, Integer naturezaOperacaoCodigo,
            String naturezaOperacaoDescricao, Date dataOperacao, Double valorOperacao,
            Date dataVencimento, Double valorItbi, Double areaTerritorial, Double areaEdificada, Double valorVenalTerritorial,
            Double valorVenalEdificacao, String parcial, Double parcialPercentual, Double valorMercado, Double valorMercado1,
            Double aliquotaOperacao, Double valorFinanciado, Double aliquotaFinanciado, Double valorNaoFinanciado,
            Double aliquotaNaoFinanciado, Integer parcelas, String mensagem, Integer dividaCodigo,
            String itbiPropriedadeLocalizacao, String itbiPropriedadeNome,
            String itbiPropriedadeIncra, 
             String proprietarioEnderecoTipologia, String proprietarioEnderecoTitulacao,
            Integer proprietarioEnderecoLogradouroCodigo, String proprietarioEnderecoLogradouroDescricao, String proprietarioEnderecoNumero,
            String proprietarioEnderecoComplemento, Integer proprietarioEnderecoBairroCodigo, String proprietarioEnderecoBairroNome, 
            String proprietarioEnderecoCep,
            String proprietarioEnderecoCidadeCodigo, String proprietarioEnderecoCidadeDescricao, String proprietarioEnderecoCidadeUF, 
            String proprietarioEnderecoLogradouroDescricaoCnt,
            String proprietarioEnderecoBairroNomeCnt, String proprietarioEnderecoCidadeNomeCnt, 
            String proprietarioEnderecoUF, String proprietarioTelefone, String proprietarioCelular,
            
             String compradorEnderecoTipologia, String compradorEnderecoTitulacao, 
            Integer compradorEnderecoLogradouroCodigo, String compradorEnderecoLogradouroDescricao, String compradorEnderecoNumero,
            String compradorEnderecoComplemento, Integer compradorEnderecoBairroCodigo, String compradorEnderecoBairroNome, String compradorEnderecoCep, String compradorEnderecoCidadeCodigo, String compradorEnderecoCidadeDescricao, String compradorEnderecoCidadeUF, String compradorEnderecoLogradouroDescricaoCnt, String compradorEnderecoBairroNomeCnt,
            String compradorEnderecoCidadeNomeCnt, String compradorEnderecoUF, String compradorTelefone, String compradorCelular, 
            Double itr, Double hectareItbi, String fiscalizou,
            Integer indiceDoc, Integer indiceImg, Integer numeroSeq, Integer codReceitaPrincipal, String codautenticidade, Double vvterritimoAvaliaOit, Double vvedificimoAvaliaOit, String procadminOit, Integer moduloDivida, FiDivida fiDivida ) {
        // Everything except the three itbiPropriedade* values goes to Itbi, with the type fixed to
        // the rural description.
        super(codEmp, itbiCodigo, TipoImovel.RURAL.getDescricao(), itbiCadastro, itbiIinscricao, itbiAno, setorVencimentoCodigo,
                proprietarioCadastro, proprietarioNome, proprietarioCpfCnpj, proprietarioFisicaCnt,
                compradorCadastro, compradorNome, compradorCpfCnpj, compradorFisicaCnt,  valorVenalTotal, naturezaOperacaoCodigo,
                naturezaOperacaoDescricao, dataOperacao, valorOperacao, dataVencimento, valorItbi, areaTerritorial,
                areaEdificada, valorVenalTerritorial, valorVenalEdificacao, parcial, parcialPercentual, valorMercado,
                valorMercado1, aliquotaOperacao, valorFinanciado, aliquotaFinanciado, valorNaoFinanciado,
                aliquotaNaoFinanciado, parcelas, mensagem, dividaCodigo, 
                proprietarioEnderecoTipologia, proprietarioEnderecoTitulacao, 
                proprietarioEnderecoLogradouroCodigo, proprietarioEnderecoLogradouroDescricao,
                proprietarioEnderecoNumero, proprietarioEnderecoComplemento, 
                proprietarioEnderecoBairroCodigo, proprietarioEnderecoBairroNome, 
                proprietarioEnderecoCep, proprietarioEnderecoCidadeCodigo,
                proprietarioEnderecoCidadeDescricao, proprietarioEnderecoCidadeUF, 
                proprietarioEnderecoLogradouroDescricaoCnt, 
                proprietarioEnderecoBairroNomeCnt, proprietarioEnderecoCidadeNomeCnt, 
                proprietarioEnderecoUF, proprietarioTelefone, proprietarioCelular,
                compradorEnderecoTipologia, compradorEnderecoTitulacao,
                compradorEnderecoLogradouroCodigo, compradorEnderecoLogradouroDescricao, 
                compradorEnderecoNumero, compradorEnderecoComplemento, 
                compradorEnderecoBairroCodigo, compradorEnderecoBairroNome, 
                compradorEnderecoCep, compradorEnderecoCidadeCodigo, 
                compradorEnderecoCidadeDescricao, compradorEnderecoCidadeUF, 
                compradorEnderecoLogradouroDescricaoCnt, compradorEnderecoBairroNomeCnt, 
                compradorEnderecoCidadeNomeCnt, compradorEnderecoUF, 
                compradorTelefone, compradorCelular, 
                itr, hectareItbi, fiscalizou, indiceDoc,
                indiceImg, numeroSeq, codReceitaPrincipal, codautenticidade, vvterritimoAvaliaOit, vvedificimoAvaliaOit, procadminOit, moduloDivida, fiDivida, datasuspOit);
        // Assigned directly rather than through setPropriedade, so no location text is composed
        // from address parts and the linked RuralVO stays null.
        this.propriedadeLocalizacao = itbiPropriedadeLocalizacao;
        this.propriedadeNome = itbiPropriedadeNome;
        this.propriedadeIncra = itbiPropriedadeIncra;
    }
    
   
    /**
     * Same as the full constructor above, with a notary registration number added as the last
     * parameter.
     */
    public ItbiRuralVO(Date datasuspOit,Integer codEmp, Integer itbiCodigo, String itbiCadastro, String itbiIinscricao,
            Integer itbiAno, String setorVencimentoCodigo, String proprietarioCadastro, String proprietarioNome,
            String proprietarioCpfCnpj, String proprietarioFisicaCnt, String compradorCadastro, String compradorNome,
            String compradorCpfCnpj, String compradorFisicaCnt, Double valorVenalTotal, Integer naturezaOperacaoCodigo,
            String naturezaOperacaoDescricao, Date dataOperacao, Double valorOperacao,
            Date dataVencimento, Double valorItbi, Double areaTerritorial, Double areaEdificada, Double valorVenalTerritorial,
            Double valorVenalEdificacao, String parcial, Double parcialPercentual, Double valorMercado, Double valorMercado1,
            Double aliquotaOperacao, Double valorFinanciado, Double aliquotaFinanciado, Double valorNaoFinanciado,
            Double aliquotaNaoFinanciado, Integer parcelas, String mensagem, Integer dividaCodigo,
            String itbiPropriedadeLocalizacao, String itbiPropriedadeNome,
            String itbiPropriedadeIncra, 
             String proprietarioEnderecoTipologia, String proprietarioEnderecoTitulacao,
            Integer proprietarioEnderecoLogradouroCodigo, String proprietarioEnderecoLogradouroDescricao, String proprietarioEnderecoNumero,
            String proprietarioEnderecoComplemento, Integer proprietarioEnderecoBairroCodigo, String proprietarioEnderecoBairroNome, 
            String proprietarioEnderecoCep,
            String proprietarioEnderecoCidadeCodigo, String proprietarioEnderecoCidadeDescricao, String proprietarioEnderecoCidadeUF, 
            String proprietarioEnderecoLogradouroDescricaoCnt,
            String proprietarioEnderecoBairroNomeCnt, String proprietarioEnderecoCidadeNomeCnt, 
            String proprietarioEnderecoUF, String proprietarioTelefone, String proprietarioCelular,
            
             String compradorEnderecoTipologia, String compradorEnderecoTitulacao, 
            Integer compradorEnderecoLogradouroCodigo, String compradorEnderecoLogradouroDescricao, String compradorEnderecoNumero,
            String compradorEnderecoComplemento, Integer compradorEnderecoBairroCodigo, String compradorEnderecoBairroNome, String compradorEnderecoCep, String compradorEnderecoCidadeCodigo, String compradorEnderecoCidadeDescricao, String compradorEnderecoCidadeUF, String compradorEnderecoLogradouroDescricaoCnt, String compradorEnderecoBairroNomeCnt,
            String compradorEnderecoCidadeNomeCnt, String compradorEnderecoUF, String compradorTelefone, String compradorCelular, 
            Double itr, Double hectareItbi, String fiscalizou,
            Integer indiceDoc, Integer indiceImg, Integer numeroSeq, Integer codReceitaPrincipal, String codautenticidade, Double vvterritimoAvaliaOit, Double vvedificimoAvaliaOit, String procadminOit, Integer moduloDivida, FiDivida fiDivida, String matriculaCartorio ) {
        // Delegates to the previous constructor, which runs the super call and fills the property
        // text fields. The registration can be set only afterwards, because Java allows no
        // statement before this(...).
        this(datasuspOit, codEmp, itbiCodigo, itbiCadastro, itbiIinscricao, itbiAno, setorVencimentoCodigo,
                proprietarioCadastro, proprietarioNome, proprietarioCpfCnpj, proprietarioFisicaCnt,
                compradorCadastro, compradorNome, compradorCpfCnpj, compradorFisicaCnt,  valorVenalTotal,
                naturezaOperacaoCodigo, naturezaOperacaoDescricao, dataOperacao, valorOperacao, dataVencimento,
                valorItbi, areaTerritorial, areaEdificada, valorVenalTerritorial, valorVenalEdificacao, parcial,
                parcialPercentual, valorMercado, valorMercado1, aliquotaOperacao, valorFinanciado, aliquotaFinanciado,
                valorNaoFinanciado, aliquotaNaoFinanciado, parcelas, mensagem, dividaCodigo, itbiPropriedadeLocalizacao,
                itbiPropriedadeNome, itbiPropriedadeIncra, proprietarioEnderecoTipologia,
                proprietarioEnderecoTitulacao, proprietarioEnderecoLogradouroCodigo,
                proprietarioEnderecoLogradouroDescricao, proprietarioEnderecoNumero,
                proprietarioEnderecoComplemento, proprietarioEnderecoBairroCodigo, proprietarioEnderecoBairroNome,
                proprietarioEnderecoCep, proprietarioEnderecoCidadeCodigo, proprietarioEnderecoCidadeDescricao,
                proprietarioEnderecoCidadeUF, proprietarioEnderecoLogradouroDescricaoCnt, proprietarioEnderecoBairroNomeCnt,
                proprietarioEnderecoCidadeNomeCnt, proprietarioEnderecoUF, proprietarioTelefone, proprietarioCelular,
                compradorEnderecoTipologia, compradorEnderecoTitulacao, compradorEnderecoLogradouroCodigo,
                compradorEnderecoLogradouroDescricao, compradorEnderecoNumero, compradorEnderecoComplemento, compradorEnderecoBairroCodigo,
                compradorEnderecoBairroNome, compradorEnderecoCep, compradorEnderecoCidadeCodigo, compradorEnderecoCidadeDescricao,
                compradorEnderecoCidadeUF, compradorEnderecoLogradouroDescricaoCnt, compradorEnderecoBairroNomeCnt, compradorEnderecoCidadeNomeCnt,
                compradorEnderecoUF, compradorTelefone, compradorCelular, itr, hectareItbi, fiscalizou, indiceDoc, indiceImg, numeroSeq, codReceitaPrincipal, codautenticidade, vvterritimoAvaliaOit, vvedificimoAvaliaOit, procadminOit, moduloDivida, fiDivida );
        // Stored through the inherited setter; this class has no field of its own for it.
        this.setMatriculaCartorio(matriculaCartorio);
    }

    
    /**
     * Full constructor for callers without the tax and debt data taken by the datasuspOit
     * constructors. It receives no itr, hectareItbi, fiscalizou, codReceitaPrincipal,
     * codautenticidade, moduloDivida, fiDivida or datasuspOit.
     */
    public ItbiRuralVO(Integer codEmp, Integer itbiCodigo, String itbiCadastro, String itbiIinscricao,
            Integer itbiAno, String setorVencimentoCodigo, String proprietarioCadastro, String proprietarioNome,
            String proprietarioCpfCnpj, String proprietarioFisicaCnt, String compradorCadastro, String compradorNome,
            String compradorCpfCnpj, String compradorFisicaCnt,  Double valorVenalTotal, Integer naturezaOperacaoCodigo,
            String naturezaOperacaoDescricao, Date dataOperacao, Double valorOperacao,
            Date dataVencimento, Double valorItbi, Double areaTerritorial, Double areaEdificada, Double valorVenalTerritorial,
            Double valorVenalEdificacao, String parcial, Double parcialPercentual, Double valorMercado, Double valorMercado1,
            Double aliquotaOperacao, Double valorFinanciado, Double aliquotaFinanciado, Double valorNaoFinanciado,
            Double aliquotaNaoFinanciado, Integer parcelas, String mensagem, Integer dividaCodigo,
            String itbiPropriedadeLocalizacao, String itbiPropriedadeNome,
            String itbiPropriedadeIncra, 
             String proprietarioEnderecoTipologia, String proprietarioEnderecoTitulacao,
            Integer proprietarioEnderecoLogradouroCodigo, String proprietarioEnderecoLogradouroDescricao, String proprietarioEnderecoNumero,
            String proprietarioEnderecoComplemento, Integer proprietarioEnderecoBairroCodigo, String proprietarioEnderecoBairroNome, 
            String proprietarioEnderecoCep,
            String proprietarioEnderecoCidadeCodigo, String proprietarioEnderecoCidadeDescricao, String proprietarioEnderecoCidadeUF, 
            String proprietarioEnderecoLogradouroDescricaoCnt,
            String proprietarioEnderecoBairroNomeCnt, String proprietarioEnderecoCidadeNomeCnt, 
            String proprietarioEnderecoUF, String proprietarioTelefone, String proprietarioCelular,
            
             String compradorEnderecoTipologia, String compradorEnderecoTitulacao, 
            Integer compradorEnderecoLogradouroCodigo, String compradorEnderecoLogradouroDescricao, String compradorEnderecoNumero,
            String compradorEnderecoComplemento, Integer compradorEnderecoBairroCodigo, String compradorEnderecoBairroNome, String compradorEnderecoCep, String compradorEnderecoCidadeCodigo, String compradorEnderecoCidadeDescricao, String compradorEnderecoCidadeUF, String compradorEnderecoLogradouroDescricaoCnt, String compradorEnderecoBairroNomeCnt,
            String compradorEnderecoCidadeNomeCnt, String compradorEnderecoUF, String compradorTelefone, String compradorCelular, 
            Integer indiceDoc, Integer indiceImg, Integer numeroSeq, Double vvterritimoAvaliaOit, Double vvedificimoAvaliaOit, String procadminOit ) {
        // The values this constructor does not receive are sent to a different Itbi constructor as
        // literal nulls in their slots, while the document indexes, sequence number and the three
        // Oit values pass through.
        super(codEmp, itbiCodigo, TipoImovel.RURAL.getDescricao(), itbiCadastro, itbiIinscricao, itbiAno, setorVencimentoCodigo,
                proprietarioCadastro, proprietarioNome, proprietarioCpfCnpj, proprietarioFisicaCnt,
                compradorCadastro, compradorNome, compradorCpfCnpj, compradorFisicaCnt,  valorVenalTotal, naturezaOperacaoCodigo,
                naturezaOperacaoDescricao, dataOperacao, valorOperacao, dataVencimento, valorItbi, areaTerritorial,
                areaEdificada, valorVenalTerritorial, valorVenalEdificacao, parcial, parcialPercentual, valorMercado,
                valorMercado1, aliquotaOperacao, valorFinanciado, aliquotaFinanciado, valorNaoFinanciado,
                aliquotaNaoFinanciado, parcelas, mensagem, dividaCodigo, 
                proprietarioEnderecoTipologia, proprietarioEnderecoTitulacao, 
                proprietarioEnderecoLogradouroCodigo, proprietarioEnderecoLogradouroDescricao,
                proprietarioEnderecoNumero, proprietarioEnderecoComplemento, 
                proprietarioEnderecoBairroCodigo, proprietarioEnderecoBairroNome, 
                proprietarioEnderecoCep, proprietarioEnderecoCidadeCodigo,
                proprietarioEnderecoCidadeDescricao, proprietarioEnderecoCidadeUF, 
                proprietarioEnderecoLogradouroDescricaoCnt, 
                proprietarioEnderecoBairroNomeCnt, proprietarioEnderecoCidadeNomeCnt, 
                proprietarioEnderecoUF, proprietarioTelefone, proprietarioCelular,
                compradorEnderecoTipologia, compradorEnderecoTitulacao,
                compradorEnderecoLogradouroCodigo, compradorEnderecoLogradouroDescricao, 
                compradorEnderecoNumero, compradorEnderecoComplemento, 
                compradorEnderecoBairroCodigo, compradorEnderecoBairroNome, 
                compradorEnderecoCep, compradorEnderecoCidadeCodigo, 
                compradorEnderecoCidadeDescricao, compradorEnderecoCidadeUF, 
                compradorEnderecoLogradouroDescricaoCnt, compradorEnderecoBairroNomeCnt, 
                compradorEnderecoCidadeNomeCnt, compradorEnderecoUF, 
                compradorTelefone, compradorCelular, 
                null, 
                indiceDoc, indiceImg, numeroSeq, null, null, vvterritimoAvaliaOit, vvedificimoAvaliaOit, procadminOit, null, null, null, null);
        // As in the datasuspOit constructors, the text fields come from the itbiPropriedade*
        // arguments and no RuralVO is linked.
        this.propriedadeLocalizacao = itbiPropriedadeLocalizacao;
        this.propriedadeNome = itbiPropriedadeNome;
        this.propriedadeIncra = itbiPropriedadeIncra;
    }

    /**
     * Variant of the previous constructor that also receives the columns of a linked rural
     * property, so one row can yield both the ITBI record and its RuralVO. The parameters
     * propriedadeNome and propriedadeIncra shadow the fields of the same name. The closing
     * assignments use this. with the itbiPropriedade* values, so the fields keep the ITBI's copy
     * and not the property's.
     */
    public ItbiRuralVO(Integer codEmp, Integer itbiCodigo, String itbiCadastro, String itbiIinscricao,
            Integer itbiAno, String setorVencimentoCodigo, String proprietarioCadastro, String proprietarioNome,
            String proprietarioCpfCnpj, String proprietarioFisicaCnt, String compradorCadastro, String compradorNome,
            String compradorCpfCnpj, String compradorFisicaCnt,  Double valorVenalTotal, Integer naturezaOperacaoCodigo,
            String naturezaOperacaoDescricao, Date dataOperacao, Double valorOperacao,
            Date dataVencimento, Double valorItbi, Double areaTerritorial, Double areaEdificada, Double valorVenalTerritorial,
            Double valorVenalEdificacao, String parcial, Double parcialPercentual, Double valorMercado, Double valorMercado1,
            Double aliquotaOperacao, Double valorFinanciado, Double aliquotaFinanciado, Double valorNaoFinanciado,
            Double aliquotaNaoFinanciado, Integer parcelas, String mensagem, Integer dividaCodigo,
            String itbiPropriedadeLocalizacao, String itbiPropriedadeNome,
            String itbiPropriedadeIncra, 
             String proprietarioEnderecoTipologia, String proprietarioEnderecoTitulacao,
            Integer proprietarioEnderecoLogradouroCodigo, String proprietarioEnderecoLogradouroDescricao, String proprietarioEnderecoNumero,
            String proprietarioEnderecoComplemento, Integer proprietarioEnderecoBairroCodigo, String proprietarioEnderecoBairroNome, 
            String proprietarioEnderecoCep,
            String proprietarioEnderecoCidadeCodigo, String proprietarioEnderecoCidadeDescricao, String proprietarioEnderecoCidadeUF, 
            String proprietarioEnderecoLogradouroDescricaoCnt,
            String proprietarioEnderecoBairroNomeCnt, String proprietarioEnderecoCidadeNomeCnt, 
            String proprietarioEnderecoUF, String proprietarioTelefone, String proprietarioCelular,
            
             String compradorEnderecoTipologia, String compradorEnderecoTitulacao, 
            Integer compradorEnderecoLogradouroCodigo, String compradorEnderecoLogradouroDescricao, String compradorEnderecoNumero,
            String compradorEnderecoComplemento, Integer compradorEnderecoBairroCodigo, String compradorEnderecoBairroNome, String compradorEnderecoCep, String compradorEnderecoCidadeCodigo, String compradorEnderecoCidadeDescricao, String compradorEnderecoCidadeUF, String compradorEnderecoLogradouroDescricaoCnt, String compradorEnderecoBairroNomeCnt,
            String compradorEnderecoCidadeNomeCnt, String compradorEnderecoUF, String compradorTelefone, String compradorCelular, 
             String propriedadeCadastro, String propriedadeInscricao, Date propriedadeDataCadastro,
            String propriedadeNome, String propriedadeResponsavelNome, String propriedadeIncra,String propriedadeCcir,String propriedadeNirf,
            Double propriedadeArea, Double propriedadeValorVenal,
            String propriedadeProprietarioCodigo, String propriedadeProprietarioNome, String propriedadeProprietarioCPF, 
            String propriedadeEnderecoLogradouroTipoNome, String propriedadeEnderecoLogradouroTituloNome, Integer propriedadeEnderecoLogradouroCodigo,
            String propriedadeEnderecoLogradouroNome, String propriedadeEnderecoComplemento, String propriedadeEnderecoObservacoes, 
            String propriedadeCodigoSetorVencimento,
            Integer indiceDoc, Integer indiceImg, Integer numeroSeq, Double vvterritimoAvaliaOit, Double vvedificimoAvaliaOit, String procadminOit ) {

        // Same null-filled super call as the previous constructor, so the inherited tax and debt
        // fields are handled identically.
        super(codEmp, itbiCodigo, TipoImovel.RURAL.getDescricao(), itbiCadastro, itbiIinscricao, itbiAno, setorVencimentoCodigo,
                proprietarioCadastro, proprietarioNome, proprietarioCpfCnpj, proprietarioFisicaCnt,
                compradorCadastro, compradorNome, compradorCpfCnpj, compradorFisicaCnt,  valorVenalTotal, naturezaOperacaoCodigo,
                naturezaOperacaoDescricao, dataOperacao, valorOperacao, dataVencimento, valorItbi, areaTerritorial,
                areaEdificada, valorVenalTerritorial, valorVenalEdificacao, parcial, parcialPercentual, valorMercado,
                valorMercado1, aliquotaOperacao, valorFinanciado, aliquotaFinanciado, valorNaoFinanciado,
                aliquotaNaoFinanciado, parcelas, mensagem, dividaCodigo, 
                proprietarioEnderecoTipologia, proprietarioEnderecoTitulacao, 
                proprietarioEnderecoLogradouroCodigo, proprietarioEnderecoLogradouroDescricao,
                proprietarioEnderecoNumero, proprietarioEnderecoComplemento, 
                proprietarioEnderecoBairroCodigo, proprietarioEnderecoBairroNome, 
                proprietarioEnderecoCep, proprietarioEnderecoCidadeCodigo,
                proprietarioEnderecoCidadeDescricao, proprietarioEnderecoCidadeUF, 
                proprietarioEnderecoLogradouroDescricaoCnt, 
                proprietarioEnderecoBairroNomeCnt, proprietarioEnderecoCidadeNomeCnt, 
                proprietarioEnderecoUF, proprietarioTelefone, proprietarioCelular,
                compradorEnderecoTipologia, compradorEnderecoTitulacao,
                compradorEnderecoLogradouroCodigo, compradorEnderecoLogradouroDescricao, 
                compradorEnderecoNumero, compradorEnderecoComplemento, 
                compradorEnderecoBairroCodigo, compradorEnderecoBairroNome, 
                compradorEnderecoCep, compradorEnderecoCidadeCodigo, 
                compradorEnderecoCidadeDescricao, compradorEnderecoCidadeUF, 
                compradorEnderecoLogradouroDescricaoCnt, compradorEnderecoBairroNomeCnt, 
                compradorEnderecoCidadeNomeCnt, compradorEnderecoUF, 
                compradorTelefone, compradorCelular, 
                null, 
                indiceDoc, indiceImg, numeroSeq, null, null, vvterritimoAvaliaOit, vvedificimoAvaliaOit, procadminOit, null, null, null, null);
        // propriedadeCadastro alone decides whether a property record is built. If it is null,
        // propriedade stays null and every other propriedade* argument is ignored, even when some
        // of them carry values.
        if (propriedadeCadastro != null) {

            // Built directly rather than through setPropriedade, so the text fields are not
            // derived from it. The fourteenth RuralVO argument is proprietarioFisicaCnt, taken
            // from the ITBI's owner, because this constructor has no propriedade* counterpart for
            // that slot.
            this.propriedade = new RuralVO(propriedadeCadastro, propriedadeInscricao, propriedadeDataCadastro, propriedadeNome,
                    propriedadeResponsavelNome, propriedadeIncra,propriedadeCcir,propriedadeNirf,propriedadeArea, propriedadeValorVenal, propriedadeProprietarioCodigo,
                    propriedadeProprietarioNome, propriedadeProprietarioCPF, proprietarioFisicaCnt,
                    propriedadeEnderecoLogradouroTipoNome, propriedadeEnderecoLogradouroTituloNome,
                    propriedadeEnderecoLogradouroCodigo, propriedadeEnderecoLogradouroNome,
                    propriedadeEnderecoComplemento, propriedadeEnderecoObservacoes, propriedadeCodigoSetorVencimento);
        }
        // Set after the RuralVO is built and never read from it, so the RuralVO's own name and
        // INCRA may differ from these ITBI values.
        this.propriedadeLocalizacao = itbiPropriedadeLocalizacao;
        this.propriedadeNome = itbiPropriedadeNome;
        this.propriedadeIncra = itbiPropriedadeIncra;
    }

    /**
     * Returns either the constructor-supplied text or the text composed by setPropriedade,
     * whichever was written last.
     */
    public String getPropriedadeLocalizacao() {
        return this.propriedadeLocalizacao;
    }

    /**
     * Changes only the text; the linked RuralVO is left as it is, so the two can fall out of step.
     */
    public void setPropriedadeLocalizacao(String localizacao) {
        this.propriedadeLocalizacao = localizacao;
    }

    public String getPropriedadeNome() {
        return propriedadeNome;
    }

    /**
     * Like the other text setters, this leaves propriedade untouched.
     */
    public void setPropriedadeNome(String propriedadeNome) {
        this.propriedadeNome = propriedadeNome;
    }

    public String getPropriedadeIncra() {
        return propriedadeIncra;
    }

    public void setPropriedadeIncra(String propriedadeIncra) {
        this.propriedadeIncra = propriedadeIncra;
    }

    /**
     * Plain accessors for the area breakdown. Values are stored as given, with no unit conversion,
     * rounding or range check, and null is accepted.
     */
    public Double getAreaPlana() {
        return areaPlana;
    }

    public void setAreaPlana(Double areaPlana) {
        this.areaPlana = areaPlana;
    }

    public Double getAreaAlta() {
        return areaAlta;
    }

    public void setAreaAlta(Double areaAlta) {
        this.areaAlta = areaAlta;
    }

    public Double getAreaAlagavel() {
        return areaAlagavel;
    }

    public void setAreaAlagavel(Double areaAlagavel) {
        this.areaAlagavel = areaAlagavel;
    }

    public Double getAreaReserva() {
        return areaReserva;
    }

    public void setAreaReserva(Double areaReserva) {
        this.areaReserva = areaReserva;
    }

    public Double getAreaAgricultura() {
        return areaAgricultura;
    }

    public void setAreaAgricultura(Double areaAgricultura) {
        this.areaAgricultura = areaAgricultura;
    }

    public Double getAreaPecuaria() {
        return areaPecuaria;
    }

    public void setAreaPecuaria(Double areaPecuaria) {
        this.areaPecuaria = areaPecuaria;
    }

    public Double getAreaOutraUtilizacao() {
        return areaOutraUtilizacao;
    }

    public void setAreaOutraUtilizacao(Double areaOutraUtilizacao) {
        this.areaOutraUtilizacao = areaOutraUtilizacao;
    }

    /**
     * Returns the linked property or null. The object itself is returned, so later changes made
     * through it are not reflected in the three text fields, which were copied when it was linked.
     */
    public RuralVO getPropriedade() {
        return propriedade;
    }

    public Double getAreaRochosa() {
        return areaRochosa;
    }

    public void setAreaRochosa(Double areaRochosa) {
        this.areaRochosa = areaRochosa;
    }

    public Double getAreaInaproveitavel() {
        return areaInaproveitavel;
    }

    public void setAreaInaproveitavel(Double areaInaproveitavel) {
        this.areaInaproveitavel = areaInaproveitavel;
    }

    /**
     * Links a rural property and rebuilds the three text fields from it. Passing null unlinks the
     * property and leaves all three text fields null, discarding any constructor-supplied values.
     * Example: street description "Estrada Velha", complement "km 12" and no observations give the
     * location "Estrada Velha km 12".
     */
    public void setPropriedade(RuralVO propriedade) {
        // Cleared first so that, when propriedade is null, no value from an earlier property or a
        // constructor survives.
        this.limparDadosPropriedade();
        this.propriedade = propriedade;
        if (propriedade != null) {
            // Name and INCRA are copied as they are, null included, so a property without an INCRA
            // leaves that field null.
            this.propriedadeIncra = propriedade.getIncra();
            this.propriedadeNome = propriedade.getNome();
            // The location starts from the street description, or from an empty string when the
            // property has no street, so the appends below always have a base to build on.
            this.propriedadeLocalizacao = (propriedade.getEnderecoLogradouro() != null ? propriedade.getEnderecoLogradouro().getDescricao() : "");
            if (propriedade.getEnderecoComplemento()!= null) {
                // Each present part is appended after a single space. The null check on the
                // running text also covers a street whose description is null.
                this.propriedadeLocalizacao = ((this.propriedadeLocalizacao != null ? this.propriedadeLocalizacao : "").concat(" ").concat(propriedade.getEnderecoComplemento()));
            }
            if (propriedade.getEnderecoObservacoes()!= null) {
                // Observations go last, so with every part present the order is street,
                // complement, observations, each separated by one space.
                this.propriedadeLocalizacao = ((this.propriedadeLocalizacao != null ? this.propriedadeLocalizacao : "").concat(" ").concat(propriedade.getEnderecoObservacoes()));
            }
        } 
    }

    /**
     * Resets the link and all three derived text fields together. setPropriedade relies on this to
     * start from an empty state before copying the new values.
     */
    private void limparDadosPropriedade() {
        this.propriedade = null;
        this.propriedadeNome = null;
        this.propriedadeLocalizacao = null;
        this.propriedadeIncra = null;
    }
}
