/*
 * Filters a debt query by one water and sewer account, adding that account to the common Filtro
 * context. The constructor fills the base fields and the company code from the given company, and
 * getAguaEsgoto exposes the account to the code that runs the query. The account cannot be
 * replaced after construction.
 */
package br.com.zalleto.servicosweb.vo.filtro;

import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.vo.aguaesgoto.AguaEsgotoVO;
import br.com.zalleto.servicosweb.vo.financeiro.DebitoVO;

import java.util.Date;
import java.util.List;

public class FiltroAgua extends Filtro {
	
    private AguaEsgotoVO aguaEsgoto;
    
    /**
     * empresa must be non-null because its getCodEmp() is read to set codigoEmpresa; aguaEsgoto
     * and the other arguments are stored without checks.
     */
    public FiltroAgua(AguaEsgotoVO aguaEsgoto  , GrCadEmpresa empresa, List<Date> feriados, List<FiOutrasreceitas> outrasReceitas, FiConfig fiConfig, DebitoVO[] debitosSelecionados, Date dataUltimoVencimentoPermitidoExercicio, boolean bloquearDescontoRefis){    
        this.aguaEsgoto = aguaEsgoto;
        super.setEmpresa(empresa);
        super.setCodigoEmpresa(empresa.getCodEmp());
        super.setFeriados(feriados);
        super.setOutrasReceitas(outrasReceitas);
        super.setFiConfig(fiConfig);
        super.setDebitosSelecionados(debitosSelecionados);
        super.setDataUltimoVencimentoPermitidoExercicio(dataUltimoVencimentoPermitidoExercicio);
        super.setBloquearDescontoRefis(bloquearDescontoRefis);
    
    }

    public AguaEsgotoVO getAguaEsgoto() {
        return aguaEsgoto;
    }

}
