/*
 * Holds one debt row: identifying and descriptive fields, plus a set of monetary parts and a
 * method that folds those parts into a discount total and a net total. Each monetary getter turns
 * a null part into zero and stores that zero, so reading a value also fills it in. calcularTotal
 * reads the fields directly rather than through those getters, so every part must be non-null
 * before it runs. Equality, hashing and the primary key each use a fixed subset of the identifying
 * fields and ignore the money.
 */
package br.com.zalleto.servicosweb.vo.financeiro;

import br.com.zalleto.servicosweb.persistence.POJOGenerico;

public class DividaAtivaVO extends POJOGenerico {

    private String nomeCnt;
    private String cnpjCnt;
    private String anoDiv;
    private Integer codModDiv;
    private Integer codRepDiv;
    private String descricaoRep;
    private Integer situacaoPar;
    private String descricaoSit;
    private String codCntDiv;
    private String parcePar;
    private String ativaPar;
    private String executadaPar;

    private Double valor;
    private Double lcorrecao;
    private Double lmulta;
    private Double ljuros;
    private Double ldescor;
    private Double ldescoc;
    private Double ldescom;
    private Double ldescoj;
    private Double ldescovenci;

    /**
     * Derived fields with no setters. They stay null until calcularTotal fills them, so
     * getDescontoTotal and getValorTotal return null before that call.
     */
    private Double descontoTotal;
    private Double valorTotal;

    private Integer codigoEmpresa;

    public DividaAtivaVO() {
    }

    /**
     * Builds a row without any money or ativaPar, so every monetary part starts null and reads as
     * zero through its getter. This is the only constructor that sets codigoEmpresa.
     */
    public DividaAtivaVO(Integer codigoEmpresa, String nomeCnt, String cnpjCnt, String anoDiv,
            Integer codModDiv, Integer codRepDiv, Integer situacaoPar, String parcePar, String executadaPar,
            String codCntDiv, String descricaoRep, String descricaoSit) {
        this.codigoEmpresa = codigoEmpresa;
        this.nomeCnt = nomeCnt;
        this.cnpjCnt = cnpjCnt;
        this.anoDiv = anoDiv;
        this.codModDiv = codModDiv;
        this.codRepDiv = codRepDiv;
        this.situacaoPar = situacaoPar;
        this.descricaoRep = descricaoRep;
        this.descricaoSit = descricaoSit;
        this.codCntDiv = codCntDiv;
        this.parcePar = parcePar;
        this.executadaPar = executadaPar;
    }

    /**
     * Builds a full row including every monetary part but leaves codigoEmpresa null. equals and
     * hashCode dereference codigoEmpresa, so it must be set with setCodigoEmpresa before either is
     * used.
     */
    public DividaAtivaVO(String nomeCnt, String cnpjCnt, String anoDiv, Integer codModDiv, Integer codRepDiv, String descricaoRep,
            Integer situacaoPar, String descricaoSit, String codCntDiv, String parcePar, String ativaPar, String executadaPar, Double valor, Double lcorrecao,
            Double lmulta, Double ljuros, Double ldescor, Double ldescoc, Double ldescom, Double ldescoj, Double ldescovenci) {
        this.nomeCnt = nomeCnt;
        this.cnpjCnt = cnpjCnt;
        this.anoDiv = anoDiv;
        this.codModDiv = codModDiv;
        this.codRepDiv = codRepDiv;
        this.descricaoRep = descricaoRep;
        this.situacaoPar = situacaoPar;
        this.descricaoSit = descricaoSit;
        this.codCntDiv = codCntDiv;
        this.parcePar = parcePar;
        this.ativaPar = ativaPar;
        this.executadaPar = executadaPar;
        this.valor = valor;
        this.lcorrecao = lcorrecao;
        this.lmulta = lmulta;
        this.ljuros = ljuros;
        this.ldescor = ldescor;
        this.ldescoc = ldescoc;
        this.ldescom = ldescom;
        this.ldescoj = ldescoj;
        this.ldescovenci = ldescovenci;
    }
    
    public String getNomeCnt() {
        return nomeCnt;
    }

    public void setNomeCnt(String nomeCnt) {
        this.nomeCnt = nomeCnt;
    }

    public String getCnpjCnt() {
        return cnpjCnt;
    }

    public void setCnpjCnt(String cnpjCnt) {
        this.cnpjCnt = cnpjCnt;
    }

    public String getAnoDiv() {
        return anoDiv;
    }

    public void setAnoDiv(String anoDiv) {
        this.anoDiv = anoDiv;
    }

    public Integer getCodModDiv() {
        return codModDiv;
    }

    public void setCodModDiv(Integer codModDiv) {
        this.codModDiv = codModDiv;
    }

    public Integer getCodRepDiv() {
        return codRepDiv;
    }

    public void setCodRepDiv(Integer codRepDiv) {
        this.codRepDiv = codRepDiv;
    }

    public String getDescricaoRep() {
        return descricaoRep;
    }

    public void setDescricaoRep(String descricaoRep) {
        this.descricaoRep = descricaoRep;
    }

    public Integer getSituacaoPar() {
        return situacaoPar;
    }

    public void setSituacaoPar(Integer situacaoPar) {
        this.situacaoPar = situacaoPar;
    }

    public String getDescricaoSit() {
        return descricaoSit;
    }

    public void setDescricaoSit(String descricaoSit) {
        this.descricaoSit = descricaoSit;
    }

    public String getCodCntDiv() {
        return codCntDiv;
    }

    public void setCodCntDiv(String codCntDiv) {
        this.codCntDiv = codCntDiv;
    }

    public String getParcePar() {
        return parcePar;
    }

    public void setParcePar(String parcePar) {
        this.parcePar = parcePar;
    }

    public String getAtivaPar() {
        return ativaPar;
    }

    public void setAtivaPar(String ativaPar) {
        this.ativaPar = ativaPar;
    }

    public String getExecutadaPar() {
        return executadaPar;
    }

    public void setExecutadaPar(String executadaPar) {
        this.executadaPar = executadaPar;
    }

    public Double getValor() {
        // Lazy default: a null value is replaced by zero and kept in the field, so a later direct
        // read of the field, as calcularTotal does, sees 0 instead of null. Every other monetary
        // getter below follows the same pattern.
        if (valor == null) {
            valor = 0d;
        }
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Double getLcorrecao() {
        if (lcorrecao == null) {
            lcorrecao = 0d;
        }
        return lcorrecao;
    }

    public void setLcorrecao(Double lcorrecao) {
        this.lcorrecao = lcorrecao;
    }

    public Double getLmulta() {
        if (lmulta == null) {
            lmulta = 0d;
        }
        return lmulta;
    }

    public void setLmulta(Double lmulta) {
        this.lmulta = lmulta;
    }

    public Double getLjuros() {
        if (ljuros == null) {
            ljuros = 0d;
        }
        return ljuros;
    }

    public void setLjuros(Double ljuros) {
        this.ljuros = ljuros;
    }

    public Double getLdescor() {
        if (ldescor == null) {
            ldescor = 0d;
        }
        return ldescor;
    }

    public void setLdescor(Double ldescor) {
        this.ldescor = ldescor;
    }

    public Double getLdescoc() {
        if (ldescoc == null) {
            ldescoc = 0d;
        }
        return ldescoc;
    }

    public void setLdescoc(Double ldescoc) {
        this.ldescoc = ldescoc;
    }

    public Double getLdescom() {
        if (ldescom == null) {
            ldescom = 0d;
        }
        return ldescom;
    }

    public void setLdescom(Double ldescom) {
        this.ldescom = ldescom;
    }

    public Double getLdescoj() {
        if (ldescoj == null) {
            ldescoj = 0d;
        }
        return ldescoj;
    }

    public void setLdescoj(Double ldescoj) {
        this.ldescoj = ldescoj;
    }

    public Double getLdescovenci() {
        if (ldescovenci == null) {
            ldescovenci = 0d;
        }
        return ldescovenci;
    }

    public void setLdescovenci(Double ldescovenci) {
        this.ldescovenci = ldescovenci;
    }

    /**
     * Returns null unless calcularTotal has run since the object was built.
     */
    public Double getDescontoTotal() {
        return descontoTotal;
    }

    public Double getValorTotal() {
        return valorTotal;
    }

    @Override
    public Object getChavePrimaria() {
        // String concatenation turns a null part into the text null rather than failing. For
        // example, cnpjCnt 123, codModDiv 4 and codRepDiv 7 give the key 123:4:7.
        return this.cnpjCnt + ":" + this.codModDiv + ":" + this.codRepDiv;
    }

    /**
     * Sums the five discount parts, then subtracts that sum from valor plus correction, fine and
     * interest. Example: valor 100, lcorrecao 10, lmulta 2, ljuros 3 and discounts totalling 5
     * give descontoTotal 5 and valorTotal 100+10+2+3-5 = 110. Unboxing a null field here throws
     * NullPointerException, so set every part or call each getter first.
     */
    public void calcularTotal() {
        this.descontoTotal = this.ldescoc + this.ldescoj + this.ldescom + this.ldescor + this.ldescovenci;
        this.valorTotal = this.valor + this.lcorrecao + this.lmulta + this.ljuros - this.descontoTotal;
    }

    public Integer getCodigoEmpresa() {
        return codigoEmpresa;
    }

    public void setCodigoEmpresa(Integer codigoEmpresa) {
        this.codigoEmpresa = codigoEmpresa;
    }

    @Override
    public boolean equals(Object o) {
        // Matching on the exact class means an instance of a subclass never equals a
        // DividaAtivaVO. The superclass comparison runs before any field is touched.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        DividaAtivaVO that = (DividaAtivaVO) o;

        // Each compared field is dereferenced on this object, so nomeCnt, cnpjCnt, anoDiv,
        // codModDiv, codRepDiv, situacaoPar and codigoEmpresa must be non-null here. A null on the
        // other object simply makes the comparison unequal.
        if (!nomeCnt.equals(that.nomeCnt)) {
            return false;
        }
        if (!cnpjCnt.equals(that.cnpjCnt)) {
            return false;
        }
        if (!anoDiv.equals(that.anoDiv)) {
            return false;
        }
        if (!codModDiv.equals(that.codModDiv)) {
            return false;
        }
        if (!codRepDiv.equals(that.codRepDiv)) {
            return false;
        }
        if (!situacaoPar.equals(that.situacaoPar)) {
            return false;
        }
        return codigoEmpresa.equals(that.codigoEmpresa);
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash and folds in, with the usual multiply-by-31 chain, the
        // same seven fields that equals compares. Like equals, it needs each of those fields to be
        // non-null.
        int result = super.hashCode();
        result = 31 * result + nomeCnt.hashCode();
        result = 31 * result + cnpjCnt.hashCode();
        result = 31 * result + anoDiv.hashCode();
        result = 31 * result + codModDiv.hashCode();
        result = 31 * result + codRepDiv.hashCode();
        result = 31 * result + situacaoPar.hashCode();
        result = 31 * result + codigoEmpresa.hashCode();
        return result;
    }

}
