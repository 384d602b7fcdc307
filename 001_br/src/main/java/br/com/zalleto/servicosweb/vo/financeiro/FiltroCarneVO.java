/*
 * Gathers the options for selecting and generating installment slips into one mutable object. Six
 * constructors each fill a different subset of fields, and every field also has a plain getter and
 * setter. A caller can therefore start from any constructor and adjust the rest afterwards. Fields
 * a constructor does not touch keep their defaults: zero for the ints, false for the three flags
 * and null for everything else. No value is validated.
 */
package br.com.zalleto.servicosweb.vo.financeiro;

import br.com.zalleto.servicosweb.enums.geral.Modulo;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;

import java.util.Date;
import java.util.List;

public class FiltroCarneVO {

    /**
     * Leaves every field at its default; callers then set what they need through the setters.
     */
    public FiltroCarneVO() {

    }

    /**
     * Selects by a single debt code. exercicio, cadastro, classType and all the list and
     * configuration fields stay null, and the three flags stay false.
     */
    public FiltroCarneVO(int codigoEmpresa, int codigoDivida, Modulo modulo, String restringeParcelas) {
        this.codigoEmpresa = codigoEmpresa;
        this.codigoDivida = codigoDivida;
        this.modulo = modulo;
        this.restringeParcelas = restringeParcelas;
    }

    /**
     * Selects by exercise, registration and due-date sector for a given class type, with
     * codigoDivida left at 0. ignorarParcelaBaixada stays false here; the next constructor is the
     * same plus that flag.
     */
    public FiltroCarneVO(Class classType, int codigoEmpresa, String exercicio, String cadastro, String setorVenc, Modulo modulo, String restringeParcelas, boolean bloquearParcelasVencidasExercicio, boolean gerarEmUFM) {
        this.codigoEmpresa = codigoEmpresa;
        this.exercicio = exercicio;
        this.modulo = modulo;
        this.classType = classType;
        this.cadastro = cadastro;
        this.setorVenc = setorVenc;
        this.restringeParcelas = restringeParcelas;
        this.bloquearParcVencidaExer = bloquearParcelasVencidasExercicio;
        this.gerarEmUFM = gerarEmUFM;
    }
    
    public FiltroCarneVO(Class classType, int codigoEmpresa, String exercicio, String cadastro, String setorVenc, Modulo modulo, String restringeParcelas, boolean bloquearParcelasVencidasExercicio, boolean gerarEmUFM, boolean ignorarParcelaBaixada) {
        this.codigoEmpresa = codigoEmpresa;
        this.exercicio = exercicio;
        this.modulo = modulo;
        this.classType = classType;
        this.cadastro = cadastro;
        this.setorVenc = setorVenc;
        this.restringeParcelas = restringeParcelas;
        this.bloquearParcVencidaExer = bloquearParcelasVencidasExercicio;
        this.gerarEmUFM = gerarEmUFM;
        this.ignorarParcelaBaixada = ignorarParcelaBaixada;
    }

    /**
     * Carries already loaded reference data: holidays, other revenues, company, agreement and
     * configuration. codigoDivida stays 0, and exercicio, cadastro, classType and codCadastro stay
     * null.
     */
    public FiltroCarneVO(int codigoEmpresa, Modulo modulo, String restringeParcelas, List<Date> feriados, List<FiOutrasreceitas> outrasReceitas, GrCadEmpresa cadEmpresa, FiConvenio convenio, FiConfig configuracoes, Object tipoVO) {
        this.codigoEmpresa = codigoEmpresa;
        this.modulo = modulo;
        this.restringeParcelas = restringeParcelas;
        this.feriados = feriados;
        this.outrasReceitas = outrasReceitas;
        this.cadEmpresa = cadEmpresa;
        this.convenio = convenio;
        this.configuracoes = configuracoes;
        this.tipoVO = tipoVO;
    }
    
    /**
     * Same as the previous constructor plus codCadastro. That field is separate from cadastro,
     * which only the two classType constructors set.
     */
    public FiltroCarneVO(int codigoEmpresa, Modulo modulo, String restringeParcelas, List<Date> feriados, List<FiOutrasreceitas> outrasReceitas, GrCadEmpresa cadEmpresa, FiConvenio convenio, FiConfig configuracoes, Object tipoVO, String codCadastro) {
        this.codigoEmpresa = codigoEmpresa;
        this.modulo = modulo;
        this.restringeParcelas = restringeParcelas;
        this.feriados = feriados;
        this.outrasReceitas = outrasReceitas;
        this.cadEmpresa = cadEmpresa;
        this.convenio = convenio;
        this.configuracoes = configuracoes;
        this.tipoVO = tipoVO;
        this.codCadastro = codCadastro;
    }

    private int codigoEmpresa;
    private int codigoDivida;
    private String exercicio;
    private Modulo modulo;
    /**
     * Raw Class with no type parameter; this class only stores it and hands it back.
     */
    private Class classType;
    private String cadastro;
    private String setorVenc;
    /**
     * Held as a String and passed through as given. Every constructor except the no-argument one
     * sets it, along with codigoEmpresa and modulo.
     */
    private String restringeParcelas;
    /**
     * Field initializers such as this run before any constructor body, so the constructors above
     * overwrite them even though the fields are declared later. Boolean.FALSE is unboxed to the
     * primitive false.
     */
    private boolean bloquearParcVencidaExer = Boolean.FALSE;
    private List<Date> feriados;
    private List<FiOutrasreceitas> outrasReceitas;
    private GrCadEmpresa cadEmpresa;
    private FiConvenio convenio;
    private FiConfig configuracoes;
    /**
     * Typed as Object, so any value, including null, is accepted and stored as given.
     */
    private Object tipoVO;
    private String codCadastro;
    private boolean gerarEmUFM = Boolean.FALSE;
    private boolean ignorarParcelaBaixada = Boolean.FALSE;

    public int getCodigoEmpresa() {
        return codigoEmpresa;
    }

    public void setCodigoEmpresa(int codigoEmpresa) {
        this.codigoEmpresa = codigoEmpresa;
    }

    public int getCodigoDivida() {
        return codigoDivida;
    }

    public void setCodigoDivida(int codigoDivida) {
        this.codigoDivida = codigoDivida;
    }

    public String getExercicio() {
        return exercicio;
    }

    public void setExercicio(String exercicio) {
        this.exercicio = exercicio;
    }

    public Modulo getModulo() {
        return modulo;
    }

    public void setModulo(Modulo modulo) {
        this.modulo = modulo;
    }

    public Class getClassType() {
        return classType;
    }

    public void setClassType(Class classType) {
        this.classType = classType;
    }

    public String getCadastro() {
        return cadastro;
    }

    public void setCadastro(String cadastro) {
        this.cadastro = cadastro;
    }

    public String getSetorVenc() {
        return setorVenc;
    }

    public void setSetorVenc(String setorVenc) {
        this.setorVenc = setorVenc;
    }

    public String getRestringeParcelas() {
        return restringeParcelas;
    }

    public void setRestringeParcelas(String restringeParcelas) {
        this.restringeParcelas = restringeParcelas;
    }

    public boolean isBloquearParcVencidaExer() {
        return bloquearParcVencidaExer;
    }

    public void setBloquearParcVencidaExer(boolean bloquearParcVencidaExer) {
        this.bloquearParcVencidaExer = bloquearParcVencidaExer;
    }

    public List<Date> getFeriados() {
        return feriados;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list are
     * visible through getFeriados. The same applies to setOutrasReceitas and to the list arguments
     * of the constructors.
     */
    public void setFeriados(List<Date> feriados) {
        this.feriados = feriados;
    }

    public List<FiOutrasreceitas> getOutrasReceitas() {
        return outrasReceitas;
    }

    public void setOutrasReceitas(List<FiOutrasreceitas> outrasReceitas) {
        this.outrasReceitas = outrasReceitas;
    }

    public GrCadEmpresa getCadEmpresa() {
        return cadEmpresa;
    }

    public void setCadEmpresa(GrCadEmpresa cadEmpresa) {
        this.cadEmpresa = cadEmpresa;
    }

    public FiConvenio getConvenio() {
        return convenio;
    }

    public void setConvenio(FiConvenio convenio) {
        this.convenio = convenio;
    }

    public FiConfig getConfiguracoes() {
        return configuracoes;
    }

    public void setConfiguracoes(FiConfig configuracoes) {
        this.configuracoes = configuracoes;
    }

    public Object getTipoVO() {
        return tipoVO;
    }

    public void setTipoVO(Object tipoVO) {
        this.tipoVO = tipoVO;
    }

    public String getCodCadastro() {
        return codCadastro;
    }

    public void setCodCadastro(String codCadastro) {
        this.codCadastro = codCadastro;
    }

    public boolean isGerarEmUFM() {
        return gerarEmUFM;
    }

    public void setGerarEmUFM(boolean gerarEmUFM) {
        this.gerarEmUFM = gerarEmUFM;
    }
    
    /**
     * False unless set through the ten-argument classType constructor or this class's setter.
     */
    public boolean isIgnorarParcelaBaixada() {
        return ignorarParcelaBaixada;
    }
    
    public void setIgnorarParcelaBaixada(boolean ignorarParcelaBaixada) {
        this.ignorarParcelaBaixada = ignorarParcelaBaixada;
    }

}
