package br.com.zalleto.servicosweb.vo.sped.bloco9;

public class Registro9900 {
    
    private String registro; // Registro que será totalizado no próximo campo
    private Integer quantidadeLinhas; //Total de registros do tipo informado no campo anterior

    /**
     * If three 0150 lines were written, this holds registro "0150" and quantidadeLinhas 3. Neither
     * argument is checked.
     */
    public Registro9900(String registro, Integer quantidadeLinhas) {
        this.registro = registro;
        this.quantidadeLinhas = quantidadeLinhas;
    }

    public String getRegistro() {
        return registro;
    }

    public void setRegistro(String registro) {
        this.registro = registro;
    }

    public Integer getQuantidadeLinhas() {
        return quantidadeLinhas;
    }

    public void setQuantidadeLinhas(Integer quantidadeLinhas) {
        this.quantidadeLinhas = quantidadeLinhas;
    }
    
    
    
}
