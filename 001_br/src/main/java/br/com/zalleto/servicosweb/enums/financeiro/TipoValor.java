/*
 * Classifies how an amount is expressed: ids 1 to 3, plus UNKNOWN at 99. One get overload takes a
 * bare int and the other a label such as "02 - Porcentagem". Both fall back to UNKNOWN instead of
 * returning null.
 */
package br.com.zalleto.servicosweb.enums.financeiro;

public enum TipoValor{
    
    /**
     * 1 - Valor Real
     * 2 - Porcentagem
     * 3 - UFM
     */
    
    VALOR_REAL(1, "01 - Valor Real"),
    PORCENTAGEM(2, "02 - Porcentagem"),
    UFM(3, "03 - UFM"),
    UNKNOWN(99,"Tipo de Valor Desconhecido pelo Sistema");
    
    
    private final int id;
    private final String descricao;

    private TipoValor(int id, String descricao) {
        this.id = id;    
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public int getId() {
        return id;
    }    
    public static TipoValor get(String codigoComDescricao){
        if(codigoComDescricao != null ){
            // Removes every non-digit, so "02 - Porcentagem" becomes "02" and Integer.valueOf
            // gives 2, which maps to PORCENTAGEM. Digits anywhere in the text are joined together,
            // and text with no digits yields UNKNOWN.
            String tmp = codigoComDescricao.replaceAll("\\D", "");
            if(!"".equals(tmp)){
                return get(Integer.valueOf(tmp));
            }else{
                return UNKNOWN;
            }
        }else{
            return UNKNOWN;
        }
    }
    
    public static TipoValor get(int id) {
        for(TipoValor t : TipoValor.values()){
            if(t.getId()==id){
                return t;
            }
        }
        return UNKNOWN;
    }
}
