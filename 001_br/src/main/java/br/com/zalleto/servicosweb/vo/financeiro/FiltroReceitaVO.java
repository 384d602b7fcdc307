/*
 * Holds the criteria for one query filter as a mutable, serializable value object. Callers build
 * it through one of three constructors and may change any field later through the setters, none of
 * which check their input. The chosen module sits in two places, codModulo for one module and
 * modulos for several, so readers must check both. Only the first constructor gives
 * situacaoReceita a value, SituacaoReceita.TODAS; the other two leave it null until it is set.
 */
package br.com.zalleto.servicosweb.vo.financeiro;

import br.com.zalleto.servicosweb.enums.imobiliario.SituacaoReceita;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.Utils;

import java.io.Serializable;
import java.util.List;

public class FiltroReceitaVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private int codEmp;
    private String sequencial;
    private String exercicio;
    private CodigoDescricao setor;
    /**
     * classificacao is set by no constructor, so it stays null unless setClassificacao is called.
     */
    private CodigoDescricao classificacao;
    private Integer codModulo;
    private String cadastro;
    /**
     * tipoVO is typed as Object, so any value is accepted and callers must cast it back to the
     * type they stored.
     */
    private Object tipoVO;
    private SituacaoReceita situacaoReceita;
    private List<Integer> modulos;
    private String codContribuinte;

    /**
     * Sets only company, cadastro, module and tipoVO; sequencial, exercicio, setor and
     * codContribuinte stay null.
     */
    public FiltroReceitaVO(int codEmp, String cadastro, Integer codModulo, Object tipoVO) {
        this.codEmp = codEmp;
        this.cadastro = cadastro;
        this.codModulo = codModulo;
        this.tipoVO = tipoVO;
        this.situacaoReceita = SituacaoReceita.TODAS;
    }

    public FiltroReceitaVO(String sequencial, int codEmp, String exercicio, CodigoDescricao setor, Integer codModulo, String codContribuinte) {
        this.sequencial = sequencial;
        this.codEmp = codEmp;
        this.exercicio = exercicio;
        this.setor = setor;
        this.codModulo = codModulo;
        this.codContribuinte = codContribuinte;
    }

    /**
     * Takes the same fields as the previous constructor, but the module comes as a list that is
     * split between codModulo and modulos according to its size.
     */
    public FiltroReceitaVO(String sequencial, int codEmp, String exercicio, CodigoDescricao setor, List<Integer> modulos, String codContribuinte) {
        this.sequencial = sequencial;
        this.codEmp = codEmp;
        this.exercicio = exercicio;
        this.setor = setor;
        // several modules are kept as a list; a single one goes to codModulo
        if (!Utils.isNullOrEmpty(modulos) && modulos.size() > 1) {
            this.modulos = modulos;
        } else if (!Utils.isNullOrEmpty(modulos) && modulos.size() == 1) {
            // For [7] this stores codModulo 7 and leaves modulos null. For [7, 9] the branch above
            // stores the list itself, not a copy, and leaves codModulo null. A null or empty list
            // leaves both null.
            this.codModulo = modulos.get(0);
        }
        this.codContribuinte = codContribuinte;
    }

    public String getExercicio() {
        return exercicio;
    }

    public void setExercicio(String exercicio) {
        this.exercicio = exercicio;
    }

    public CodigoDescricao getSetor() {
        return setor;
    }

    public void setSetor(CodigoDescricao setor) {
        this.setor = setor;
    }

    public CodigoDescricao getClassificacao() {
        return classificacao;
    }

    public void setClassificacao(CodigoDescricao classificacao) {
        this.classificacao = classificacao;
    }

    public Integer getCodModulo() {
        return codModulo;
    }

    public void setCodModulo(Integer codModulo) {
        this.codModulo = codModulo;
    }

    public String getCadastro() {
        return cadastro;
    }

    public void setCadastro(String cadastro) {
        this.cadastro = cadastro;
    }

    public Object getTipoVO() {
        return tipoVO;
    }

    public void setTipoVO(Object tipoVO) {
        this.tipoVO = tipoVO;
    }

    public int getCodEmp() {
        return codEmp;
    }

    public void setCodEmp(int codEmp) {
        this.codEmp = codEmp;
    }

    public SituacaoReceita getSituacaoReceita() {
        return situacaoReceita;
    }

    public void setSituacaoReceita(SituacaoReceita situacaoReceita) {
        this.situacaoReceita = situacaoReceita;
    }

    public String getSequencial() {
        return sequencial;
    }

    public void setSequencial(String sequencial) {
        this.sequencial = sequencial;
    }

    public List<Integer> getModulos() {
        return modulos;
    }

    public void setModulos(List<Integer> modulos) {
        this.modulos = modulos;
    }

    public String getCodContribuinte() {
        return codContribuinte;
    }

    public void setCodContribuinte(String codContribuinte) {
        this.codContribuinte = codContribuinte;
    }

}
