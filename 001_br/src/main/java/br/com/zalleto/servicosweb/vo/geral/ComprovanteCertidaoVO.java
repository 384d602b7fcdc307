/*
 * A certificate variant of ComprovanteAutenticidadeVO that adds no state. Its constructor forwards
 * all five arguments unchanged to the parent.
 */
package br.com.zalleto.servicosweb.vo.geral;

import java.util.Date;

public class ComprovanteCertidaoVO extends ComprovanteAutenticidadeVO {
    
    public ComprovanteCertidaoVO(String codigo, Date dataEmissao, Date horaEmissao, Date dataValidade, String observacao) {
        super(codigo, dataEmissao, horaEmissao, dataValidade, observacao);
    }

}
