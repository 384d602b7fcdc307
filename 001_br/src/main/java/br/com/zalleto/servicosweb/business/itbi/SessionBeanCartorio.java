/*
 * Stateless bean that looks up, lists and saves GrCartorios records for a company code. Lookups,
 * listing and the row count go straight to CartoriosDAO, and localizarCartorios is
 * recuperarGrCartorios filtered by CNPJ alone. salvar fills the record's city, bairro and
 * logradouro code fields from its linked objects. It first saves, through the other two beans, any
 * linked bairro or logradouro whose code is zero, and then inserts or merges the record itself.
 */
package br.com.zalleto.servicosweb.business.itbi;

import br.com.zalleto.servicosweb.business.localidade.SessionBeanBairroLocal;
import br.com.zalleto.servicosweb.business.localidade.SessionBeanLogradouroLocal;
import br.com.zalleto.servicosweb.dao.itbi.CartoriosDAO;
import br.com.zalleto.servicosweb.persistence.geral.GrCartorios;
import br.com.zalleto.servicosweb.util.CodigoDescricao;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
public class SessionBeanCartorio implements SessionBeanCartorioLocal {
    
    @Inject
    private CartoriosDAO cartoriosDAO;
    
    /**
     * Used only by salvar, to store new bairros and logradouros before their codes are copied into
     * the cartório.
     */
    @EJB(name = "SessionBeanBairro")
    SessionBeanBairroLocal sessionBeanBairro;
    
    @EJB(name = "SessionBeanLogradouro")
    SessionBeanLogradouroLocal sessionBeanLogradouro;
    
    @Override
    public GrCartorios localizarGrCartorioPorCnpj(int codigoEmpresa, String cnpj) throws ZalletoException {
        return cartoriosDAO.recuperarGrCartoriosFindByCNPJ(codigoEmpresa, cnpj);
    }
    
    @Override
    public GrCartorios localizarGrCartorioPorCodigo(int codigoEmpresa, Integer codigo) throws ZalletoException {
        return cartoriosDAO.recuperarGrCartoriosPorCodigo(codigoEmpresa, codigo);
    }
    
    @Override
    public List<GrCartorios> localizarCartorios(int codigoEmpresa, String cnpj) throws ZalletoException {
        // Name, firstResult and pageSize are passed as null, so the DAO decides how a missing name
        // filter and missing paging behave.
        return recuperarGrCartorios(codigoEmpresa, cnpj, null, null, null);
    }
    
    @Override
    public List<GrCartorios> recuperarGrCartorios(int codigoEmpresa, String cnpj, String nome, Integer firstResult, Integer pageSize) throws ZalletoException {
        return cartoriosDAO.recuperarGrCartorios(codigoEmpresa, cnpj, nome,
                firstResult, pageSize);
    }
    
    @Override
    public int recuperarGrCartoriosRowCount(int codigoEmpresa, String cnpj, String nome) throws ZalletoException {
        return cartoriosDAO.recuperarGrCartoriosRowCount(codigoEmpresa, cnpj, nome);
    }
    
    /**
     * cartorio and its CNPJ must not be null, since replaceAll is called on the CNPJ; for example
     * 12.345.678/0001-90 is stored as 12345678000190.
     */
    @Override
    public GrCartorios salvar(GrCartorios cartorio) throws ZalletoException {
        
        // CNPJ deve ter sempre apenas números, sem pontos, hífens, barras ou outros caracteres
        cartorio.setCnpjCar(cartorio.getCnpjCar().replaceAll("\\D", ""));
        
        if (cartorio.getGrCidade() != null) {
            cartorio.setCodCidCar(cartorio.getGrCidade().getCodCid());
        }
        if (cartorio.getGrBairro() != null) {
            // Code zero marks a bairro that is not yet stored: it is saved first and replaced by
            // the returned object, so the code read below is the one the save gave it; the
            // logradouro branch follows the same order.
            if (cartorio.getGrBairro().getGrBairroPK().getCodBai() == 0) {
                cartorio.setGrBairro(sessionBeanBairro.salvar(cartorio.getGrBairro()));
            }
            cartorio.setCodBaiCar(cartorio.getGrBairro().getGrBairroPK().getCodBai());
        }
        if (cartorio.getGrLogra() != null) {
            if (cartorio.getGrLogra().getGrLograPK().getCodLog() == 0) {
                cartorio.setGrLogra(sessionBeanLogradouro.salvar(cartorio.getGrLogra()));
            }
            cartorio.setCodLogCar(cartorio.getGrLogra().getGrLograPK().getCodLog());
        }
        
        // Code zero means insert: a new key is fetched from the DAO and the inclusion date, login
        // and TpRimoveisCar are set before persist. Any other code is an update through merge,
        // stamped with the alteration date and login.
        if (cartorio.getGrCartoriosPK().getCodCar() == 0) {
            cartorio.getGrCartoriosPK().setCodCar(
                    cartoriosDAO.getNovaChaveTabelaAsInteger(GrCartorios.class));
            
            cartorio.setDtaIncCar(new Date());
            cartorio.setLoginIncCar("SRVSWEB");
            cartorio.setTpRimoveisCar("S");
            
            cartoriosDAO.persist(cartorio);
        } else {
            cartorio.setDtaAltCar(new Date());
            cartorio.setLoginAltCar("SRVSWEB");
            
            cartoriosDAO.merge(cartorio);
        }
        
        // Returns the same object it received, now holding the digits-only CNPJ, the copied codes
        // and the date and login stamps.
        return cartorio;
    }
    
    @Override
    public List<CodigoDescricao> recuperarCartorios(int codigoEmpresa) {
        return cartoriosDAO.recuperarGrCartorios(codigoEmpresa);
    }
    
    @Override
    @TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
    public List<GrCartorios> recuperarListaPor(int codEmp, String nome) {
        return cartoriosDAO.recuperarListaPor(codEmp, nome);
    }
    
}
