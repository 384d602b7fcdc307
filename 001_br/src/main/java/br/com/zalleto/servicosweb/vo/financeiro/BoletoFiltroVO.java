/*
 * Builds a filter for boleto generation from a company, holiday dates, other-revenue records, a
 * financial configuration and a last allowed due date, handing each value to the matching Filtro
 * setter.
 */
package br.com.zalleto.servicosweb.vo.financeiro;

import br.com.zalleto.servicosweb.persistence.financeiro.FiConfig;
import br.com.zalleto.servicosweb.persistence.financeiro.FiOutrasreceitas;
import br.com.zalleto.servicosweb.persistence.geral.GrCadEmpresa;
import br.com.zalleto.servicosweb.vo.filtro.Filtro;

import java.util.Date;
import java.util.List;

public class BoletoFiltroVO extends Filtro {

    public BoletoFiltroVO(GrCadEmpresa empresa,
            List<Date> feriados,
            List<FiOutrasreceitas> outrasReceitas,
            FiConfig fiConfig,
            Date dataUltimoVencimentoPermitidoExercicio) {
        
        super.setEmpresa(empresa);
        // Calls getCodEmp on the company, so a null empresa throws NullPointerException here,
        // before any of the remaining values are set.
        super.setCodigoEmpresa(empresa.getCodEmp() );
        
        super.setFeriados(feriados);
        super.setOutrasReceitas(outrasReceitas);
        super.setFiConfig(fiConfig);
        super.setDataUltimoVencimentoPermitidoExercicio(dataUltimoVencimentoPermitidoExercicio);
    }
}
