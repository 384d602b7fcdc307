/*
 * Stores the headers of a parsed GIA master record as database rows for one company. For each
 * header, a SUBSTITUTIVA declaration first deletes the stored GIA with the same CNPJ, year and
 * month. Then a new VaGia row is inserted, followed by its CFOP movement rows, the interstate rows
 * under each CFOP and the DIPAM-B rows. Every row gets a composite key of the company code plus a
 * fresh integer from the DAO. Codes from the file are turned into database codes through lookup
 * helpers, which throw ZalletoException when nothing is found, so a header with a bad code stops
 * processing.
 */
package br.com.zalleto.servicosweb.business.dipam;

import br.com.zalleto.servicosweb.business.localidade.SessionBeanLogradouroLocal;
import br.com.zalleto.servicosweb.business.localidade.SessionBeanMunicipioLocal;
import br.com.zalleto.servicosweb.dao.dipam.DipamDAO;
import br.com.zalleto.servicosweb.enums.dipam.TipoGia;
import br.com.zalleto.servicosweb.persistence.CepEstado;
import br.com.zalleto.servicosweb.persistence.Municipio;
import br.com.zalleto.servicosweb.persistence.dipam.VaCfops;
import br.com.zalleto.servicosweb.persistence.dipam.VaContribuintes;
import br.com.zalleto.servicosweb.persistence.dipam.VaDesdodipamb;
import br.com.zalleto.servicosweb.persistence.dipam.VaGia;
import br.com.zalleto.servicosweb.persistence.dipam.VaGiaPK;
import br.com.zalleto.servicosweb.persistence.dipam.VaMovimentocfop;
import br.com.zalleto.servicosweb.persistence.dipam.VaMovimentocfopPK;
import br.com.zalleto.servicosweb.persistence.dipam.VaMovimentocfopuf;
import br.com.zalleto.servicosweb.persistence.dipam.VaMovimentocfopufPK;
import br.com.zalleto.servicosweb.persistence.dipam.VaMovimentodipamb;
import br.com.zalleto.servicosweb.persistence.dipam.VaMovimentodipambPK;
import br.com.zalleto.servicosweb.vo.dipam.CabecalhoDocFiscalVO;
import br.com.zalleto.servicosweb.vo.dipam.DetalheCfopVO;
import br.com.zalleto.servicosweb.vo.dipam.DetalhesInterestaduaisVO;
import br.com.zalleto.servicosweb.vo.dipam.DipambVO;
import br.com.zalleto.servicosweb.vo.dipam.RegistroMestreVO;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Date;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * With NOT_SUPPORTED as the class default, only methods that declare their own attribute get a
 * container transaction; the public entry point declares REQUIRED, so its deletes and inserts
 * share one transaction.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanGia implements SessionBeanGiaLocal {

    @EJB
    SessionBeanMunicipioLocal ejbMunicipio;
    @EJB
    SessionBeanLogradouroLocal ejbLogradouro;
    /**
     * The DAO supplies new keys, lookups, creates and deletes for every row this bean writes.
     */
    @Inject
    DipamDAO dipamDAO;

    /**
     * Headers are handled in list order, and each one is deleted (if substitutive) before it is
     * inserted; an exception on one header ends the loop, so later headers are never reached.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void salvarInformacoesArquivo(int codEmp, RegistroMestreVO registroMestreVO, String loginUsuario, int codArquivoProcessado) throws ZalletoException {

        for (CabecalhoDocFiscalVO cabecalhoDocFiscalVO : registroMestreVO.getCabecalhoDocFiscalVOList()) {

            // Only substitutive headers remove an earlier GIA; any other type is inserted
            // alongside rows already stored for that period.
            if (TipoGia.SUBSTITUTIVA.equals(cabecalhoDocFiscalVO.getTipoGia())) {
                VaGia vaGia = dipamDAO.recuperarGia(codEmp, cabecalhoDocFiscalVO.getCnpj(), cabecalhoDocFiscalVO.getExercicio(), cabecalhoDocFiscalVO.getReferencia());
                if (vaGia != null) {
                    // Calling size() forces the lazily loaded child lists to be fetched before the
                    // parent row is deleted.
                    vaGia.getVaMovimentocfopList().size();
                    vaGia.getVaMovimentocfopufList().size();
                    vaGia.getVaMovimentodipambList().size();
                    // Deletion is by primary key, so only the single GIA returned by the lookup
                    // above is removed.
                    dipamDAO.delete(VaGia.class, vaGia.getVaGiaPK());
                }
            }

            // Substitutive headers reach here too, so the replacement GIA is inserted right after
            // the old one is removed.
            inserirGia(codEmp, cabecalhoDocFiscalVO, loginUsuario, codArquivoProcessado);
        }
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    private void inserirGia(int codEmp, CabecalhoDocFiscalVO cabecalhoDocFiscalVO, String loginUsuario, int codArquivoProcessado) throws ZalletoException {

        VaGia vaGia = new VaGia();
        // The second key part comes from the DAO's per-table counter for VaGia, so two GIAs in one
        // file get different codes.
        vaGia.setVaGiaPK(new VaGiaPK(codEmp, dipamDAO.getNovaChaveTabelaAsInteger(VaGia.class)));
        // The contributor must resolve to exactly one row; otherwise the exception is thrown
        // before anything is created for this header.
        VaContribuintes vaContribuintes = recuperarContribuinte(codEmp, cabecalhoDocFiscalVO.getCnpj(), cabecalhoDocFiscalVO.getInscricaoEstadual());
        vaGia.setCodVcoGia(vaContribuintes.getVaContribuintesPK().getCodVco());
        vaGia.setAnoreferGia(cabecalhoDocFiscalVO.getExercicio());
        vaGia.setMesreferGia(cabecalhoDocFiscalVO.getReferencia());
        vaGia.setDeducoesrpaGia(null);
        // Boolean header flags are stored as "S" or "N"; the same mapping is used for the
        // transmitted status below.
        vaGia.setMovimentoGia(cabecalhoDocFiscalVO.isHouveMovimento() ? "S" : "N");
        vaGia.setDatastatus(null);
        vaGia.setIcmsfixperresGia(cabecalhoDocFiscalVO.getIcmsPeriodo());
        vaGia.setOrigemGia(cabecalhoDocFiscalVO.getOrigemSoftware());
        vaGia.setOutrasresGia(null);
        vaGia.setRegimeGia(cabecalhoDocFiscalVO.getRegimeTributario().getId());
        vaGia.setSaldocredorGia(null);
        vaGia.setSaldocredorantdigGia(cabecalhoDocFiscalVO.getSaldoCredorPeriodoAnterior());
        vaGia.setSaldocredorstGia(cabecalhoDocFiscalVO.getSaldoCredorPeriodoAnteriorST());
        vaGia.setStatusGia(cabecalhoDocFiscalVO.isTransmitido() ? "S" : "N");
        vaGia.setTipoGia(cabecalhoDocFiscalVO.getTipoGia().getId());
        vaGia.setLoginIncGia(loginUsuario);
        vaGia.setDtaIncGia(new Date());
        vaGia.setCodAqpGia(codArquivoProcessado);

        dipamDAO.create(vaGia);

        // A null CFOP or DIPAM-B list is skipped, and an empty list simply inserts no children.
        if (cabecalhoDocFiscalVO.getDetalheCfopVOList() != null) {
            for (DetalheCfopVO detalheCfopVO : cabecalhoDocFiscalVO.getDetalheCfopVOList()) {
                inserirMovimentoCfop(codEmp, vaGia.getVaGiaPK().getCodGia(), detalheCfopVO, loginUsuario);
            }
        }

        if (cabecalhoDocFiscalVO.getDipambVOList() != null) {
            for (DipambVO dipambVO : cabecalhoDocFiscalVO.getDipambVOList()) {
                inserirMovimentoDipamB(codEmp, vaGia.getVaGiaPK().getCodGia(), dipambVO, loginUsuario);
            }
        }
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    private void inserirMovimentoCfop(int codEmp, int codGia, DetalheCfopVO detalheCfopVO, String loginUsuario) throws ZalletoException {

        VaMovimentocfop vaMovimentocfop = new VaMovimentocfop();
        vaMovimentocfop.setVaMovimentocfopPK(new VaMovimentocfopPK(codEmp, dipamDAO.getNovaChaveTabelaAsInteger(VaMovimentocfop.class)));
        // Only the first four characters of the CFOP are used for the lookup, so a code such as
        // "5102" followed by extra characters resolves to "5102"; a code shorter than four
        // characters throws StringIndexOutOfBoundsException.
        VaCfops vaCfops = recuperarCfop(codEmp, detalheCfopVO.getCfop().substring(0, 4));
        vaMovimentocfop.setCodCfoMcf(vaCfops.getVaCfopsPK().getCodCfo());
        vaMovimentocfop.setCodGiaMcf(codGia);
        vaMovimentocfop.setBasecalculoMcf(detalheCfopVO.getBaseCalculo());
        vaMovimentocfop.setImpostoMcf(detalheCfopVO.getImposto());
        vaMovimentocfop.setImpostoretidostMcf(detalheCfopVO.getImpostoRetidoST());
        vaMovimentocfop.setImpretsubstituidoMcf(detalheCfopVO.getImpostoRetSubstituido());
        vaMovimentocfop.setImpretsubstitutostMcf(detalheCfopVO.getImpostoRetSubstitutoST());
        vaMovimentocfop.setIsentasnaotribMcf(detalheCfopVO.getIsentasNaoTributadas());
        vaMovimentocfop.setOutrasMcf(detalheCfopVO.getOutras());
        vaMovimentocfop.setOutrosimpostosMcf(detalheCfopVO.getOutrosImpostos());
        vaMovimentocfop.setValorcontabilMcf(detalheCfopVO.getValorContabil());
        vaMovimentocfop.setLoginIncMcf(loginUsuario);
        vaMovimentocfop.setDtaIncMcf(new Date());
        
        dipamDAO.create(vaMovimentocfop);

        // The full CFOP string is passed on, and the callee trims it to four characters again.
        if (detalheCfopVO.getDetalhesInterestaduaisVOList() != null && !detalheCfopVO.getDetalhesInterestaduaisVOList().isEmpty()) {
            for (DetalhesInterestaduaisVO detalhesInterestaduaisVO : detalheCfopVO.getDetalhesInterestaduaisVOList()) {
                inserirMovimentoInterestadual(codEmp, codGia, detalheCfopVO.getCfop(), detalhesInterestaduaisVO, loginUsuario);
            }
        }
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    private void inserirMovimentoInterestadual(int codEmp, int codGia, String codigoCfop, DetalhesInterestaduaisVO detalhesInterestaduaisVO, String loginUsuario) throws ZalletoException {
        VaMovimentocfopuf vaMovimentocfopuf = new VaMovimentocfopuf();
        vaMovimentocfopuf.setVaMovimentocfopufPK(new VaMovimentocfopufPK(codEmp, dipamDAO.getNovaChaveTabelaAsInteger(VaMovimentocfopuf.class)));
        vaMovimentocfopuf.setCodGiaMcu(codGia);
        VaCfops vaCfops = recuperarCfop(codEmp, codigoCfop.substring(0, 4));
        vaMovimentocfopuf.setCodCfoMcu(vaCfops.getVaCfopsPK().getCodCfo());
        CepEstado cepEstado = recuperarCepEstado(Integer.parseInt(detalhesInterestaduaisVO.getUnidadeFederativa().getDipamId()));
        // The stored state code is the one from the CepEstado row, not the DIPAM id read from the
        // file.
        vaMovimentocfopuf.setCodUfMcu(cepEstado.getCodUfCep());
        vaMovimentocfopuf.setBasecalculo1Mcu(detalhesInterestaduaisVO.getBaseCalculo1());
        vaMovimentocfopuf.setValorcontabil1Mcu(detalhesInterestaduaisVO.getValorContabil1());
        vaMovimentocfopuf.setBasecalculo2Mcu(detalhesInterestaduaisVO.getBaseCalculo2());
        vaMovimentocfopuf.setValorcontabil2Mcu(detalhesInterestaduaisVO.getValorContabil2());
        vaMovimentocfopuf.setIcmscobradoMcu(detalhesInterestaduaisVO.getIcmsCobradoST());
        vaMovimentocfopuf.setImpostoMcu(detalhesInterestaduaisVO.getImposto());
        vaMovimentocfopuf.setOutrasMcu(detalhesInterestaduaisVO.getOutras());
        vaMovimentocfopuf.setOutrosprodutosMcu(detalhesInterestaduaisVO.getOutrosProdutos());
        vaMovimentocfopuf.setPetroleoenergiaMcu(detalhesInterestaduaisVO.getPetroleoEnergia());
        vaMovimentocfopuf.setLoginIncMcu(loginUsuario);
        vaMovimentocfopuf.setDtaIncMcu(new Date());
        // The association fields are left null; the row is linked to its GIA, CFOP and state only
        // through the code columns set above.
        vaMovimentocfopuf.setCepEstado(null);
        vaMovimentocfopuf.setVaCfops(null);
        vaMovimentocfopuf.setVaGia(null);
        
        dipamDAO.create(vaMovimentocfopuf);
    }

    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    private void inserirMovimentoDipamB(int codEmp, int codGia, DipambVO dipambVO, String loginUsuario) throws ZalletoException {

        VaMovimentodipamb vaMovimentodipamb = new VaMovimentodipamb();
        vaMovimentodipamb.setVaMovimentodipambPK(new VaMovimentodipambPK(codEmp, dipamDAO.getNovaChaveTabelaAsInteger(VaMovimentodipamb.class)));
        vaMovimentodipamb.setCodGiaMdb(codGia);
        // Both characters must be digits and the code must be at least two characters long, or
        // parsing throws before the row is created.
        VaDesdodipamb vaDesdodipamb = recuperarDesdobroDipamB(codEmp, Integer.parseInt(dipambVO.getCodigoDipamB().substring(0, 1)), Integer.parseInt(dipambVO.getCodigoDipamB().substring(1, 2)));
        vaMovimentodipamb.setCodDdiMdb(vaDesdodipamb.getVaDesdodipambPK().getCodDdi());
        vaMovimentodipamb.setCodGdiMdb(vaDesdodipamb.getVaDesdodipambPK().getCodGdiDdi());
        // The municipality code from the file is parsed as an int and mapped through the
        // municipality bean, and the bean's own code is what gets stored.
        Municipio municipio = recuperarMunicipio(Integer.parseInt(dipambVO.getCodigoMunicipio()));
        vaMovimentodipamb.setCdMunicipioMdb(municipio.getCdMunicipio());
        vaMovimentodipamb.setValorMdb(dipambVO.getValor());
        vaMovimentodipamb.setDtaIncMdb(new Date());
        vaMovimentodipamb.setLoginIncMdb(loginUsuario);
        vaMovimentodipamb.setVaDesdodipamb(null);
        vaMovimentodipamb.setVaGia(null);
        
        dipamDAO.create(vaMovimentodipamb);
    }

    private VaContribuintes recuperarContribuinte(int codEmp, String cnpj, String inscricaoEstadual) throws ZalletoException {
        // A null or empty result means no contributor was found; more than one match is rejected
        // instead of picking one, so only an exact single match is returned.
        List<VaContribuintes> cnts = dipamDAO.recuperarVaContribuintes(codEmp, null, cnpj, inscricaoEstadual, 0, 0);
        if (cnts != null && cnts.size() > 1) {
            throw new ZalletoException("Existe mais de um contribuinte com o mesmo CNPJ");
        } else if (cnts != null && !cnts.isEmpty()) {
            return cnts.get(0);
        } else {
            throw new ZalletoException("CNPJ não encontrado");
        }
    }

    /**
     * Each lookup helper below turns a null result into a ZalletoException with its own message,
     * so callers never receive null.
     */
    private Municipio recuperarMunicipio(int codigoMunicipioDipam) throws ZalletoException {
        Municipio municipio = ejbMunicipio.recuperarMunicipioDipam(codigoMunicipioDipam);
        if (municipio == null) {
            throw new ZalletoException("Município não encontrado");
        }
        return municipio;
    }

    /**
     * Looks up the CFOP within the company using the four-character code prepared by the caller.
     */
    private VaCfops recuperarCfop(int codEmp, String codigo) throws ZalletoException {
        VaCfops vaCfops = dipamDAO.recuperarVaCfops(codEmp, codigo);
        if (vaCfops == null) {
            throw new ZalletoException("Código CFOP não encontrado");
        }
        return vaCfops;
    }

    /**
     * The group and breakdown are the two single digits taken from the DIPAM-B code.
     */
    private VaDesdodipamb recuperarDesdobroDipamB(int codEmp, int grupo, int desdobro) throws ZalletoException {
        VaDesdodipamb vaDesdodipamb = dipamDAO.recuperarVaDesdodipamb(codEmp, grupo, desdobro);
        if (vaDesdodipamb == null) {
            throw new ZalletoException("Código da DIPAM-B não encontrado");
        }
        return vaDesdodipamb;
    }

    /**
     * The argument is the numeric DIPAM id of the federative unit, and the returned row supplies
     * the state code that is stored.
     */
    private CepEstado recuperarCepEstado(int codigoCepDipam) throws ZalletoException {
        CepEstado cepEstado = ejbLogradouro.recuperarCepEstado(codigoCepDipam);
        if (cepEstado == null) {
            throw new ZalletoException("Unidade Federativa não encontrada");
        }
        return cepEstado;

    }
}
