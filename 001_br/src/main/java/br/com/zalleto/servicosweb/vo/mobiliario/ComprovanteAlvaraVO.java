/*
 * Gives alvará proofs a type of their own; the constructor adds no fields and passes all five
 * values unchanged to ComprovanteAutenticidadeVO.
 */
package br.com.zalleto.servicosweb.vo.mobiliario;

import br.com.zalleto.servicosweb.vo.geral.ComprovanteAutenticidadeVO;

import java.util.Date;

public class ComprovanteAlvaraVO extends ComprovanteAutenticidadeVO {

    public ComprovanteAlvaraVO(String codigo, Date dataEmissao, Date horaEmissao, Date dataValidade, String observacao) {
        super(codigo, dataEmissao, horaEmissao, dataValidade, observacao);
    }

}
