/*
 * Holds one miscellaneous-revenue entry: its identifying codes, contributor, sector, amounts and
 * the installment list charged for it. Several constructors build it from flat column values,
 * wrapping each code and description pair in CodigoDescricao objects. definirParcelas splits
 * valorTotal into installments from quantidadeParcelas, vencimento and the single-payment fields,
 * so those fields must be set before it runs. setParcelar and setEmiteUnica reshape that same
 * parcelas list, and removerParcelaUnica drops installment number 0.
 */
package br.com.zalleto.servicosweb.vo.financeiro;

import br.com.zalleto.servicosweb.enums.empresas.TipoParcelamento;
import br.com.zalleto.servicosweb.enums.imobiliario.SituacaoParcelaDivida;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.servicosweb.util.CodigoDescricaoValor;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ReceitaVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer sequencial;
    private Date data;
    private CodigoDescricao receitaPrincipal;
    private CodigoDescricao classificacao;
    private String exercicio;
    private CodigoDescricaoValor setor;
    private String processo;
    private CodigoDescricao divida;
    private CodigoDescricao contribuinte;
    private String mensagem;
    private List<ReceitaVOGuia> guias;
    private List<ReceitaVODesdobro> desdobros;
    /**
     * When true, definirParcelas adds installment number 0 ahead of the regular ones; switching it
     * off through the setter removes that installment at once.
     */
    private boolean emiteUnica = Boolean.FALSE;
    private Boolean cobraExpediente = Boolean.FALSE;
    /**
     * Starts as TRUE, but nothing in this class reads it; it is only stored and returned.
     */
    private Boolean considerarVencimentoCadastro = Boolean.TRUE;
    private Boolean protocolar  =  Boolean.FALSE;
    /**
     * First due date for the regular installments, which follow one calendar month apart; when
     * null, definirParcelas starts counting from the current moment.
     */
    private Date vencimento;
    private BigDecimal quantidade;
    private BigDecimal valorUnitario;
    /**
     * Basis for every installment amount; it must be non-null before definirParcelas runs with a
     * positive installment count, because it is divided there.
     */
    private BigDecimal valorTotal;
    private boolean parcelasVencidas = Boolean.FALSE;
    /**
     * Untyped module payload, stored and returned exactly as received.
     */
    private Object dadosModuloVO;
    private Integer modulo;
    private String cadastro;
    private boolean enviarEmail;
    private boolean parcelar;
    private List<Integer> tipoDestinatarios;
    private TipoParcelamento tipoParcelamento;
    /**
     * Number of regular installments; a null or zero value makes definirParcelas build a single
     * installment instead.
     */
    private Integer quantidadeParcelas;
    /**
     * Derived value, overwritten by definirParcelas each time it splits the total; setting it
     * beforehand has no lasting effect there.
     */
    private BigDecimal valorParcela;
    private BigDecimal porcentagemDescontoParcUnica;
    private BigDecimal valorDescontoParcUnica;
    /**
     * Used only for installment 0; when null, that installment falls back to valorParcela in the
     * same argument position.
     */
    private BigDecimal totalParcelaUnica;
    /**
     * definirParcelas replaces this with a new list, while setParcelar and removerParcelaUnica
     * remove entries from the current list in place.
     */
    private List<ReceitaVOParcela> parcelas;
    /**
     * Due date used only for installment 0; the regular installments take theirs from vencimento.
     */
    private Date vencimentoParcelaUnica;

    public ReceitaVO() {
    }

    /**
     * sequencial must be numeric text, since Integer.valueOf throws NumberFormatException for null
     * or non-digit input; each code and description pair becomes its own wrapper object.
     */
    public ReceitaVO(String sequencial, Integer exercicio, Date data, 
            Integer codigoReceitaPrincipal, String descricaoReceitaPrincipal, 
            String codigoClassificacao, String descricaoClassificacao, 
            String codigoSetor, String descricaoSetor, Double valorExpedienteSetor,
            String codigoContribuinte, String descricaoContribuinte, String processo, 
            Integer codigoDivida, String descricaoDivida) {
        
        this.sequencial = Integer.valueOf(sequencial);
        this.data = data;
        this.receitaPrincipal = new CodigoDescricao(codigoReceitaPrincipal, descricaoReceitaPrincipal);
        this.classificacao = new CodigoDescricao(codigoClassificacao, descricaoClassificacao);
        this.exercicio = String.valueOf(exercicio);
        this.setor = new CodigoDescricaoValor(codigoSetor, descricaoSetor, valorExpedienteSetor);
        this.processo = processo;
        this.divida = new CodigoDescricao(codigoDivida, descricaoDivida);
        this.contribuinte = new CodigoDescricao(codigoContribuinte, descricaoContribuinte);
    }

    /**
     * Unlike the other constructors, a null or empty sequencial is accepted and stored as null;
     * receitaPrincipal, setor and exercicio stay null here.
     */
    public ReceitaVO(String sequencial, Date data, String processo,
            Integer codDivida, String origemDivida, String codClassificacao,
            String descricaoClassificacao,
            String codContribuinte, String nomeContribuinte) {
        
        this.sequencial = Utils.isNullOrEmpty(sequencial) ? null : Integer.parseInt(sequencial);
        this.data = data;
        this.processo = processo;
        this.divida = new CodigoDescricao(codDivida, origemDivida);
        this.classificacao = new CodigoDescricao(codClassificacao, descricaoClassificacao);
        this.contribuinte = new CodigoDescricao(codContribuinte, nomeContribuinte);
    }

    /**
     * Delegates every shared argument to the fifteen-argument constructor, so the same numeric
     * sequencial rule applies, then adds the message.
     */
    public ReceitaVO(String sequencial, Integer exercicio, Date data, 
            Integer codigoReceitaPrincipal, String descricaoReceitaPrincipal, 
            String codigoClassificacao, String descricaoClassificacao, 
            String codigoSetor, String descricaoSetor, Double valorExpedienteSetor,
            String codigoContribuinte, String descricaoContribuinte, 
            String processo, Integer codigoDivida, String descricaoDivida, String mensagem) {
        this(sequencial, exercicio, data, codigoReceitaPrincipal, descricaoReceitaPrincipal,
            codigoClassificacao, descricaoClassificacao, codigoSetor, descricaoSetor, 
            valorExpedienteSetor, codigoContribuinte, descricaoContribuinte, processo, 
            codigoDivida, descricaoDivida);
        
        this.mensagem = mensagem;
    }
    
    /**
     * Chains through the message constructor, so all its rules hold, then records the module and
     * registration values.
     */
    public ReceitaVO(String sequencial, Integer exercicio, Date data, 
            Integer codigoReceitaPrincipal, String descricaoReceitaPrincipal, 
            String codigoClassificacao, String descricaoClassificacao, 
            String codigoSetor, String descricaoSetor, Double valorExpedienteSetor,
            String codigoContribuinte, String descricaoContribuinte, 
            String processo, Integer codigoDivida, String descricaoDivida, String mensagem,
            Integer modulo, String cadastro) {
        this(sequencial, exercicio, data, codigoReceitaPrincipal, descricaoReceitaPrincipal,
            codigoClassificacao, descricaoClassificacao, codigoSetor, descricaoSetor, 
            valorExpedienteSetor, codigoContribuinte, descricaoContribuinte, processo, 
            codigoDivida, descricaoDivida, mensagem);
        
        this.modulo = modulo;
        this.cadastro = cadastro;
    }    
    
    /**
     * Defaults quantity to one and total to zero, and sets the due date to the moment of
     * construction.
     */
    public ReceitaVO(String exercicio, Date data, CodigoDescricao contribuinte, CodigoDescricaoValor setor, Object dadosModuloVO) {
        this.exercicio = exercicio;
        this.data = data;
        this.contribuinte = contribuinte;        
        this.setor = setor;
        this.quantidade = BigDecimal.ONE;
        this.valorTotal = BigDecimal.ZERO;
        this.vencimento = new Date();
        this.dadosModuloVO = dadosModuloVO;
    }

    /**
     * The sector's value is set to zero on the very object the caller passed, so the caller's
     * reference sees the change too.
     */
    public ReceitaVO(String exercicio, Date data, CodigoDescricaoValor setor, String mensagem) {
        this.exercicio = exercicio;
        this.data = data;
        this.setor = setor;
        if (this.setor != null) {
            this.setor.setValor(new BigDecimal(BigInteger.ZERO));
        }
        this.quantidade = BigDecimal.ONE;
        this.valorTotal = BigDecimal.ZERO;
        this.valorUnitario = BigDecimal.ZERO;
        this.mensagem = mensagem;
    }

    public Integer getSequencial() {
        return sequencial;
    }

    public void setSequencial(Integer sequencial) {
        this.sequencial = sequencial;
    }     
    
    public CodigoDescricao getReceitaPrincipal() {
        return receitaPrincipal;
    }

    public void setReceitaPrincipal(CodigoDescricao receitaPrincipal) {
        this.receitaPrincipal = receitaPrincipal;
    }

    public CodigoDescricao getClassificacao() {
        return classificacao;
    }

    public void setClassificacao(CodigoDescricao classificacao) {
        this.classificacao = classificacao;
    }

    public String getExercicio() {
        return exercicio;
    }

    public void setExercicio(String exercicio) {
        this.exercicio = exercicio;
    }

    public CodigoDescricaoValor getSetor() {
        return setor;
    }

    public void setSetor(CodigoDescricaoValor setor) {
        this.setor = setor;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public List<ReceitaVOGuia> getGuias() {
        return guias;
    }

    public void setGuias(List<ReceitaVOGuia> guias) {
        this.guias = guias;
    }

    public List<ReceitaVODesdobro> getDesdobros() {
        return desdobros;
    }

    /**
     * A null argument is replaced with a new empty list, so getDesdobros is non-null after any
     * call here; before the first call the field can still be null.
     */
    public void setDesdobros(List<ReceitaVODesdobro> desdobros) {
        if (desdobros != null) {
            this.desdobros = desdobros;
        } else {
            this.desdobros = new ArrayList<>();
        }
    }

    public String getProcesso() {
        return processo;
    }

    public void setProcesso(String processo) {
        this.processo = processo;
    }

    public CodigoDescricao getDivida() {
        return divida;
    }

    public void setDivida(CodigoDescricao divida) {
        this.divida = divida;
    }

    /**
     * @param codigoDivida Seta o código da divida e em todas as guias atualiza o campo que representa
     *                     o código da divida para todas as guias
     */
    public void setDivida(Integer codigoDivida) {
        // The description is left as an empty string, and a null code would throw when guias is
        // non-empty, because toString is called on it for each guia.
        this.divida = new CodigoDescricao(codigoDivida, "");
        if (!Utils.isNullOrEmpty(guias)) {
            for (ReceitaVOGuia guia : guias) {
                guia.setDividaCodigo(codigoDivida.toString());
            }
        }
    }    
    
    public CodigoDescricao getContribuinte() {
        return contribuinte;
    }

    public void setContribuinte(CodigoDescricao contribuinte) {
        this.contribuinte = contribuinte;
    }
    
    /**
     * Returns an empty string when no contributor is set; otherwise the contributor description is
     * passed to Formatacao.mascararNome.
     */
    public String getContribuinteNomeMask(){
        if(contribuinte != null){
            return Formatacao.mascararNome(contribuinte.getDescricao());
        }
        return "";
    }

    public boolean isEmiteUnica() {
        return emiteUnica;
    }

    /**
     * Turning this off removes installment 0 right away, but turning it on adds nothing;
     * definirParcelas must run again to create that installment.
     */
    public void setEmiteUnica(boolean emiteUnica) {
        this.emiteUnica = emiteUnica;
        if (!emiteUnica){
            removerParcelaUnica();
        }
    }
    
    public Boolean getCobraExpediente() {
        return cobraExpediente;
    }

    public void setCobraExpediente(Boolean cobraExpediente) {
        this.cobraExpediente = cobraExpediente;
    }    

    public Boolean getConsiderarVencimentoCadastro() {
        return considerarVencimentoCadastro;
    }

    public void setConsiderarVencimentoCadastro(Boolean considerarVencimentoCadastro) {
        this.considerarVencimentoCadastro = considerarVencimentoCadastro;
    }

    public Boolean getProtocolar() {
        return protocolar;
    }

    public void setProtocolar(Boolean protocolar) {
        this.protocolar = protocolar;
    }

    public Date getVencimento() {
        return vencimento;
    }

    public void setVencimento(Date vencimento) {
        this.vencimento = vencimento;
    }    

    /**
     * Lazily stores ONE when the field is null, so this getter never returns null and may change
     * the object's state.
     */
    public BigDecimal getQuantidade() {
        if (this.quantidade == null){
            this.quantidade = BigDecimal.ONE;
        }        
        return quantidade;
    }

    public void setQuantidade(BigDecimal quantidade) {
        this.quantidade = quantidade;
    }

    public BigDecimal getValorUnitario() {
        return valorUnitario;
    }

    public void setValorUnitario(BigDecimal valorUnitario) {
        this.valorUnitario = valorUnitario;
    }

    public BigDecimal getValorTotal() {
        return valorTotal;
    }

    public void setValorTotal(BigDecimal valorTotal) {
        this.valorTotal = valorTotal;
    }     

    public boolean isParcelasVencidas() {
        return parcelasVencidas;
    }

    public void setParcelasVencidas(boolean parcelasVencidas) {
        this.parcelasVencidas = parcelasVencidas;
    } 
    
    public Object getDadosModuloVO() {
        return dadosModuloVO;
    }

    public void setDadosModuloVO(Object dadosModuloVO) {
        this.dadosModuloVO = dadosModuloVO;
    }

    public boolean isEnviarEmail() {
        return enviarEmail;
    }

    public void setEnviarEmail(boolean enviarEmail) {
        this.enviarEmail = enviarEmail;
    }
    
    public List<Integer> getTipoDestinatarios() {     
        return tipoDestinatarios;
    }

    public void setTipoDestinatarios(List<Integer> tipoDestinatarios) {
        this.tipoDestinatarios = tipoDestinatarios;
    }

    public Integer getModulo() {
        return modulo;
    }

    public void setModulo(Integer modulo) {
        this.modulo = modulo;
    }    

    public String getCadastro() {
        return cadastro;
    }

    public void setCadastro(String cadastro) {
        this.cadastro = cadastro;
    }
    
    public boolean isParcelar() {
        return parcelar;
    }

    /**
     * With parcelar false and a non-empty list, the list collapses to installment 1 carrying the
     * full valorTotal; in every other case, including false with a null or empty list,
     * definirParcelas rebuilds the whole list and discards earlier edits to it.
     */
    public void setParcelar(boolean parcelar) {
        this.parcelar = parcelar;
        if (!parcelar && !Utils.isNullOrEmpty(this.parcelas)) {
            // Remover todas as demais parcelas exceto a primeira.
            List<ReceitaVOParcela> parcelasParaRemover = new ArrayList<>();
            // Only number 1 survives, so installment 0 goes as well; for example, [0, 1, 2, 3]
            // becomes [1], with valorTotal as its total and original value.
            int PRIMEIRA_PARCELA = 1;
            for (ReceitaVOParcela parcela : this.getParcelas()) {                
                if (parcela.getParcela() == PRIMEIRA_PARCELA) {
                    parcela.setValorTotal(this.valorTotal);
                    parcela.setValorOriginal(this.valorTotal);
                } else {
                    parcelasParaRemover.add(parcela);
                }
            }            
            // Entries are collected first and removed after the loop, because removing them inside
            // the for-each would break iteration over standard lists.
            this.getParcelas().removeAll(parcelasParaRemover);
            
        }else{
            this.definirParcelas();
        }
    }

    public TipoParcelamento getTipoParcelamento() {
        return tipoParcelamento;
    }

    public void setTipoParcelamento(TipoParcelamento tipoParcelamento) {
        this.tipoParcelamento = tipoParcelamento;
    }
    
    public Integer getQuantidadeParcelas() {
        return quantidadeParcelas;
    }

    public void setQuantidadeParcelas(Integer quantidadeParcelas) {
        this.quantidadeParcelas = quantidadeParcelas;
    }

    public BigDecimal getValorParcela() {
        return valorParcela;
    }

    public void setValorParcela(BigDecimal valorParcela) {
        this.valorParcela = valorParcela;
    }    

    public BigDecimal getPorcentagemDescontoParcUnica() {
        return porcentagemDescontoParcUnica;
    }

    public void setPorcentagemDescontoParcUnica(BigDecimal porcentagemDescontoParcUnica) {
        this.porcentagemDescontoParcUnica = porcentagemDescontoParcUnica;
    }

    public BigDecimal getValorDescontoParcUnica() {
        return valorDescontoParcUnica;
    }

    public void setValorDescontoParcUnica(BigDecimal valorDescontoParcUnica) {
        this.valorDescontoParcUnica = valorDescontoParcUnica;
    } 

    public BigDecimal getTotalParcelaUnica() {
        return totalParcelaUnica;
    }

    public void setTotalParcelaUnica(BigDecimal totalParcelaUnica) {
        this.totalParcelaUnica = totalParcelaUnica;
    }    

    public List<ReceitaVOParcela> getParcelas() {
        return parcelas;
    }

    public void setParcelas(List<ReceitaVOParcela> parcelas) {
        this.parcelas = parcelas;
    }           

    public Date getVencimentoParcelaUnica() {
        return vencimentoParcelaUnica;
    }

    public void setVencimentoParcelaUnica(Date vencimentoParcelaUnica) {
        this.vencimentoParcelaUnica = vencimentoParcelaUnica;
    }   

    /**
     * Either builds a single installment from the whole total, or splits valorTotal by
     * quantidadeParcelas at two decimal places with HALF_UP; for example, 10.00 over 3 gives 3.33
     * for each regular installment.
     */
    public void definirParcelas() {

        // se não foram setadas quantidades de parcelas, só popular com uma parcela
        if (Utils.isNullOrZero(this.getQuantidadeParcelas())) {
            int PARCELA = 1;
            int TIPO_PARCELA = 1;
            int INDICE_SETOR_VENCIMENTO = 1;
            String NOTIFICADO = "S";
            parcelas = new ArrayList<>();
            // Single installment number 1 due on vencimento, with valorTotal passed in both value
            // positions and no discount.
            parcelas.add(new ReceitaVOParcela(null, PARCELA, TIPO_PARCELA,
                    SituacaoParcelaDivida.ABERTO_EXERCICIO.getId(),
                    INDICE_SETOR_VENCIMENTO,                         // indice setor vencimento
                    this.getVencimento(), "GUIA RECEITA DIVERSAS",
                    this.processo,
                    this.getValorTotal(),
                    null,
                    NOTIFICADO,
                    this.getValorTotal(),
                    null));
        } else { // senão, tratar parcelas
            
            // Popular os dados das parcelas
            this.setValorParcela(this.getValorTotal().divide(new BigDecimal(this.getQuantidadeParcelas()), 2, RoundingMode.HALF_UP));
                        
            // Numbering starts at 0 when a single-payment installment is wanted, so the loop below
            // yields one more entry than quantidadeParcelas.
            int numeroParcela = this.isEmiteUnica() ? 0 : 1;
            parcelas = new ArrayList<>(this.getQuantidadeParcelas()); 
            // Calendar.getInstance starts at the current time, so a null vencimento makes the
            // first regular installment due now.
            Calendar calendar = Calendar.getInstance();
            if (this.getVencimento() != null){
                calendar.setTime(this.vencimento);
            }
            int TIPO_PARCELA = 1;
            int INDICE_SETOR_VENCIMENTO = 1;
            String NOTIFICADO = "S";
            // The bound is inclusive; for example, 3 installments with emiteUnica true produce
            // numbers 0, 1, 2 and 3, and with it false produce 1, 2 and 3.
            while (numeroParcela <= this.getQuantidadeParcelas()) {
                
                // Installment 0 takes vencimentoParcelaUnica, the full valorTotal,
                // totalParcelaUnica when present and the single-payment discount; the others take
                // the calendar date and valorParcela, with no discount.
                parcelas.add(new ReceitaVOParcela(null, numeroParcela,TIPO_PARCELA,
                        SituacaoParcelaDivida.ABERTO_EXERCICIO.getId(),
                        INDICE_SETOR_VENCIMENTO,                         // indice setor vencimento
                        numeroParcela == 0 ? this.vencimentoParcelaUnica : calendar.getTime(), "GUIA RECEITA DIVERSAS",
                        this.processo,
                        (numeroParcela == 0) ? this.getValorTotal() : this.getValorParcela(),
                        null,
                        NOTIFICADO,
                        (numeroParcela == 0) && (this.getTotalParcelaUnica() != null) ? this.getTotalParcelaUnica(): this.getValorParcela(),
                        numeroParcela == 0  ? this.getValorDescontoParcUnica() : null));
                // The date advances only after regular installments, so installment 0 never shifts
                // it: installment 1 falls due exactly on vencimento, and installment 2 one month
                // later.
                if(numeroParcela > 0){
                    calendar.add(Calendar.MONTH, 1);
                }
                numeroParcela ++;                                
            }
            
        }
    }
    
    /**
     * Removes only the first installment numbered 0 found in the list; an empty or null list is
     * left as it is.
     */
    public void removerParcelaUnica() {
        if (!Utils.isNullOrEmpty(this.getParcelas())) {
            ReceitaVOParcela parcelaUnica = null;
            int NUMERO_PAR_UNICA = 0;
            for (ReceitaVOParcela parcela : this.getParcelas()) {
                if(parcela.getParcela() == NUMERO_PAR_UNICA){
                    parcelaUnica = parcela;
                    break;
                }
            }
            this.getParcelas().remove(parcelaUnica);
        }
    }       
}
