/*
 * Pass-through service for LiSetor lookups that hands each call unchanged to SetorDAO. It offers a
 * paged search, a row count and a fetch by company, sector code and exercise.
 */
package br.com.zalleto.servicosweb.business.mobiliario;

import br.com.zalleto.servicosweb.dao.mobiliario.SetorDAO;
import br.com.zalleto.servicosweb.persistence.mobiliario.LiSetor;

import java.util.List;

import javax.ejb.Stateless;
import javax.inject.Inject;

/**
 * No transaction attribute is declared, so the container default, REQUIRED, applies to every
 * method.
 */
@Stateless
public class SessionBeanSetorVencimento implements SessionBeanSetorVencimentoLocal
{

    @Inject
    private SetorDAO setorDAO;

    @Override
    public List<LiSetor> recuperarSetorPorParametros(int codigoEmpresa, int codStr, String nome, int firstResult, int maxResult)
    {
        return setorDAO.recuperarSetorPorParametros(codigoEmpresa, codStr, nome, firstResult, maxResult);
    }

    @Override
    public int recuperarSetorRowCount(int codigoEmpresa, int codStr, String responsavel)
    {
        return setorDAO.recuperarSetorRowCount(codigoEmpresa, codStr, responsavel);
    }

    @Override
    public LiSetor recuperarSetorPorId(int codEmp, int codStr, int exercicio)
    {
        return setorDAO.recuperarSetorPorId(codEmp, codStr, exercicio);
    }

}
