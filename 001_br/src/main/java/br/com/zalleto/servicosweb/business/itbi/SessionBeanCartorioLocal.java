/*
 * Local EJB view of the cartório operations, implemented by SessionBeanCartorio; company code
 * comes first in every method, and recuperarGrCartorios with recuperarGrCartoriosRowCount serves
 * paged listing.
 */
package br.com.zalleto.servicosweb.business.itbi;

import br.com.zalleto.servicosweb.persistence.geral.GrCartorios;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SessionBeanCartorioLocal {

    public GrCartorios localizarGrCartorioPorCnpj(int codigoEmpresa, String cnpj) throws ZalletoException;

    /**
     * The implementation strips non-digits from the CNPJ, inserts when the key code is zero and
     * merges otherwise, then returns the object it was given.
     */
    public GrCartorios salvar(GrCartorios cartorio) throws ZalletoException;

    public List<GrCartorios> localizarCartorios(int codigoEmpresa, String cnpj) throws ZalletoException;

    public GrCartorios localizarGrCartorioPorCodigo(int codigoEmpresa, Integer codigo) throws ZalletoException;

    public List<CodigoDescricao> recuperarCartorios(int codigoEmpresa);

    public List<GrCartorios> recuperarGrCartorios(int codigoEmpresa, String cnpj, String nome, Integer firstResult, Integer pageSize) throws ZalletoException;

    public int recuperarGrCartoriosRowCount(int codigoEmpresa, String cnpj, String nome) throws ZalletoException;
    
    public List<GrCartorios> recuperarListaPor(int codEmp, String nome);
    
}
