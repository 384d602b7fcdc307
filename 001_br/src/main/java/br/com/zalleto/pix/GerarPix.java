/*
 * Contract for Pix providers: gerar creates a charge from a PixVO, and atualizar updates one.
 */
package br.com.zalleto.pix;

import br.com.zalleto.pix.model.PixVO;
import br.com.zalleto.util.exception.ZalletoException;

public interface GerarPix {

    public Object gerar(final PixVO generate) throws ZalletoException;

    public Object atualizar(final PixVO update) throws ZalletoException;
}
