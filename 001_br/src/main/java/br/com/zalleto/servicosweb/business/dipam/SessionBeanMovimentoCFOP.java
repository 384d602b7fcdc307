package br.com.zalleto.servicosweb.business.dipam;

import br.com.zalleto.servicosweb.dao.dipam.DipamDAO;
import br.com.zalleto.servicosweb.persistence.dipam.VaCfops;
import br.com.zalleto.servicosweb.persistence.dipam.VaContribuintes;
import br.com.zalleto.servicosweb.persistence.dipam.VaMovimentocfop;
import br.com.zalleto.servicosweb.persistence.dipam.VaMovimentocfopPK;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC100;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC190;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC300;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC320;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC350;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC390;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC400;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC405;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC490;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC500;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC590;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC600;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC690;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC700;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC790;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC800;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC850;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC860;
import br.com.zalleto.servicosweb.vo.sped.blocoC.RegistroC890;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD100;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD190;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD300;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD350;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD355;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD390;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD400;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD410;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD500;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD590;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD600;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD690;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD695;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD696;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD700;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD730;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD750;
import br.com.zalleto.servicosweb.vo.sped.blocoD.RegistroD760;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Date;
import java.util.List;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

/**
 * Stateless session bean whose default transaction attribute is NOT_SUPPORTED. Only the
 * inserirMovimentoCfop overloads override it with REQUIRED, so recuperarContribuinte runs with no
 * container transaction. Each overload turns the child records of one block C or D record into
 * VaMovimentocfop rows tied to codGia.
 */
@LocalBean
@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanMovimentoCFOP {

    /**
     * Container-injected DAO. It supplies the new keys, the CFOP and contributor lookups and the
     * stateless session used for every insert in this bean.
     */
    @Inject
    DipamDAO dipamDAO;

    /**
     * Recupera todos os Registros C190 e cria VaMovimentocfop
     *
     * @param registroC100 Registro C100
     * @param loginUsuario Login do usuário que está realizando o cadastro
     * @throws ZalletoException ocorrerá uma exceção se algum CFOP
     * informado não possuir cadastro
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void inserirMovimentoCfop(int codGia, RegistroC100 registroC100, String loginUsuario) throws ZalletoException {

        // One row per C190 child of the C100. An empty list inserts nothing, and a null list
        // throws NullPointerException in the for-each.
        for (RegistroC190 registroC190 : registroC100.getRegistroC190()) {

            VaMovimentocfop vaMovimentocfop = new VaMovimentocfop();

            // A fresh key is requested from the DAO for every row, so a parent with N children
            // makes N key requests. The first key component is the literal 1, the same value
            // passed as codEmp to recuperarCfop on the next line.
            vaMovimentocfop.setVaMovimentocfopPK(new VaMovimentocfopPK(1, dipamDAO.getNovaChaveTabelaAsInteger(VaMovimentocfop.class)));
            // Only the first four characters of the CFOP are used for the lookup, so "12345" is
            // looked up as "1234". A CFOP shorter than four characters throws
            // StringIndexOutOfBoundsException before any lookup is made, and a null CFOP throws
            // NullPointerException. The same rule applies in every overload below.
            VaCfops vaCfops = recuperarCfop(1, registroC190.getCfop().substring(0, 4));
            // The stored code is taken from the registered VaCfops key, not from the
            // four-character string cut from the record.
            vaMovimentocfop.setCodCfoMcf(vaCfops.getVaCfopsPK().getCodCfo());
            vaMovimentocfop.setCodGiaMcf(codGia);
            // Amounts are converted with doubleValue(), so they are stored as binary floating
            // point. A null amount in the source record throws NullPointerException here, after
            // the key for this row has already been requested.
            vaMovimentocfop.setBasecalculoMcf(registroC190.getBaseCalculoICMS().doubleValue());
            vaMovimentocfop.setImpostoMcf(registroC190.getValorICMS().doubleValue());
            // Columns with no source in C190 are set explicitly to 0.0 rather than left unset on
            // the new entity.
            vaMovimentocfop.setImpostoretidostMcf(0.0);
            vaMovimentocfop.setImpretsubstituidoMcf(0.0);
            // In this overload the ICMS-ST value of each C190 goes to impretsubstitutost. The
            // C500, C600 and C700 overloads put their ICMS-ST value in impostoretidost instead,
            // and every other overload leaves both columns at 0.0.
            vaMovimentocfop.setImpretsubstitutostMcf(registroC190.getValorIcmsSubstituicaoTributaria().doubleValue());
            vaMovimentocfop.setIsentasnaotribMcf(0.0);
            vaMovimentocfop.setOutrasMcf(0.0);
            vaMovimentocfop.setOutrosimpostosMcf(0.0);
            vaMovimentocfop.setValorcontabilMcf(registroC190.getValorOperacao().doubleValue());
            vaMovimentocfop.setLoginIncMcf(loginUsuario);
            // Each row takes its own timestamp when it is built, so rows from one call can differ
            // slightly in inclusion time.
            vaMovimentocfop.setDtaIncMcf(new Date());

            // Each row is inserted as soon as it is built, through the DAO's stateless session.
            // Rows already inserted by this call run in the same REQUIRED transaction as any later
            // row whose CFOP lookup or amount conversion fails.
            dipamDAO.getStatelessSession().insert(vaMovimentocfop);

        }

    }

    /**
     * Recupera todos os Registros C320 e cria VaMovimentocfop
     *
     * @param registroC300 Registro C300
     * @param loginUsuario Login do usuário que está realizando o cadastro
     * @throws ZalletoException ocorrerá uma exceção se algum CFOP
     * informado não possuir cadastro
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void inserirMovimentoCfop(int codGia, RegistroC300 registroC300, String loginUsuario) throws ZalletoException {

        // Same mapping as the C100 overload, applied to each C320 of the C300. All three ICMS-ST
        // columns are written as 0.0 here.
        for (RegistroC320 registroC320 : registroC300.getRegistroC320()) {

            VaMovimentocfop vaMovimentocfop = new VaMovimentocfop();

            vaMovimentocfop.setVaMovimentocfopPK(new VaMovimentocfopPK(1, dipamDAO.getNovaChaveTabelaAsInteger(VaMovimentocfop.class)));
            VaCfops vaCfops = recuperarCfop(1, registroC320.getCfop().substring(0, 4));
            vaMovimentocfop.setCodCfoMcf(vaCfops.getVaCfopsPK().getCodCfo());
            vaMovimentocfop.setCodGiaMcf(codGia);
            vaMovimentocfop.setBasecalculoMcf(registroC320.getBaseCalculoICMS().doubleValue());
            vaMovimentocfop.setImpostoMcf(registroC320.getValorICMS().doubleValue());
            vaMovimentocfop.setImpostoretidostMcf(0.0);
            vaMovimentocfop.setImpretsubstituidoMcf(0.0);
            vaMovimentocfop.setImpretsubstitutostMcf(0.0);
            vaMovimentocfop.setIsentasnaotribMcf(0.0);
            vaMovimentocfop.setOutrasMcf(0.0);
            vaMovimentocfop.setOutrosimpostosMcf(0.0);
            vaMovimentocfop.setValorcontabilMcf(registroC320.getValorOperacao().doubleValue());
            vaMovimentocfop.setLoginIncMcf(loginUsuario);
            vaMovimentocfop.setDtaIncMcf(new Date());

            dipamDAO.getStatelessSession().insert(vaMovimentocfop);

        }

    }

    /**
     * Recupera todos os Registros C390 e cria VaMovimentocfop
     *
     * @param registroC350 Registro C350
     * @param loginUsuario Login do usuário que está realizando o cadastro
     * @throws ZalletoException ocorrerá uma exceção se algum CFOP
     * informado não possuir cadastro
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void inserirMovimentoCfop(int codGia, RegistroC350 registroC350, String loginUsuario) throws ZalletoException {

        // Same mapping as the C100 overload, applied to each C390 of the C350, with all three
        // ICMS-ST columns at 0.0.
        for (RegistroC390 registroC390 : registroC350.getRegistroC390()) {

            VaMovimentocfop vaMovimentocfop = new VaMovimentocfop();

            vaMovimentocfop.setVaMovimentocfopPK(new VaMovimentocfopPK(1, dipamDAO.getNovaChaveTabelaAsInteger(VaMovimentocfop.class)));
            VaCfops vaCfops = recuperarCfop(1, registroC390.getCfop().substring(0, 4));
            vaMovimentocfop.setCodCfoMcf(vaCfops.getVaCfopsPK().getCodCfo());
            vaMovimentocfop.setCodGiaMcf(codGia);
            vaMovimentocfop.setBasecalculoMcf(registroC390.getBaseCalculoICMS().doubleValue());
            vaMovimentocfop.setImpostoMcf(registroC390.getValorICMS().doubleValue());
            vaMovimentocfop.setImpostoretidostMcf(0.0);
            vaMovimentocfop.setImpretsubstituidoMcf(0.0);
            vaMovimentocfop.setImpretsubstitutostMcf(0.0);
            vaMovimentocfop.setIsentasnaotribMcf(0.0);
            vaMovimentocfop.setOutrasMcf(0.0);
            vaMovimentocfop.setOutrosimpostosMcf(0.0);
            vaMovimentocfop.setValorcontabilMcf(registroC390.getValorOperacao().doubleValue());
            vaMovimentocfop.setLoginIncMcf(loginUsuario);
            vaMovimentocfop.setDtaIncMcf(new Date());

            dipamDAO.getStatelessSession().insert(vaMovimentocfop);

        }

    }

    /**
     * Recupera todos os Registros C490 e cria VaMovimentocfop
     *
     * @param registroC400 Registro C400
     * @param loginUsuario Login do usuário que está realizando o cadastro
     * @throws ZalletoException ocorrerá uma exceção se algum CFOP
     * informado não possuir cadastro
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void inserirMovimentoCfop(int codGia, RegistroC400 registroC400, String loginUsuario) throws ZalletoException {

        // Nested walk: every C490 of every C405 under the C400 becomes one row. A C405 whose C490
        // list is empty adds nothing, and a null list at either level throws NullPointerException.
        for (RegistroC405 registroC405 : registroC400.getRegistroC405()) {
            for (RegistroC490 registroC490 : registroC405.getRegistroC490()) {

                VaMovimentocfop vaMovimentocfop = new VaMovimentocfop();

                vaMovimentocfop.setVaMovimentocfopPK(new VaMovimentocfopPK(1, dipamDAO.getNovaChaveTabelaAsInteger(VaMovimentocfop.class)));
                VaCfops vaCfops = recuperarCfop(1, registroC490.getCfop().substring(0, 4));
                vaMovimentocfop.setCodCfoMcf(vaCfops.getVaCfopsPK().getCodCfo());
                vaMovimentocfop.setCodGiaMcf(codGia);
                vaMovimentocfop.setBasecalculoMcf(registroC490.getBaseCalculoICMS().doubleValue());
                vaMovimentocfop.setImpostoMcf(registroC490.getValorICMS().doubleValue());
                vaMovimentocfop.setImpostoretidostMcf(0.0);
                vaMovimentocfop.setImpretsubstituidoMcf(0.0);
                vaMovimentocfop.setImpretsubstitutostMcf(0.0);
                vaMovimentocfop.setIsentasnaotribMcf(0.0);
                vaMovimentocfop.setOutrasMcf(0.0);
                vaMovimentocfop.setOutrosimpostosMcf(0.0);
                vaMovimentocfop.setValorcontabilMcf(registroC490.getValorOperacao().doubleValue());
                vaMovimentocfop.setLoginIncMcf(loginUsuario);
                vaMovimentocfop.setDtaIncMcf(new Date());

                dipamDAO.getStatelessSession().insert(vaMovimentocfop);

            }
        }

    }

    /**
     * Recupera todos os Registros C590 e cria VaMovimentocfop
     *
     * @param registroC500 Registro C500
     * @param loginUsuario Login do usuário que está realizando o cadastro
     * @throws ZalletoException ocorrerá uma exceção se algum CFOP
     * informado não possuir cadastro
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void inserirMovimentoCfop(int codGia, RegistroC500 registroC500, String loginUsuario) throws ZalletoException {

        // One row per C590 child of the C500. An empty list inserts nothing, and a null list
        // throws NullPointerException.
        for (RegistroC590 registroC590 : registroC500.getRegistroC590()) {

            VaMovimentocfop vaMovimentocfop = new VaMovimentocfop();

            vaMovimentocfop.setVaMovimentocfopPK(new VaMovimentocfopPK(1, dipamDAO.getNovaChaveTabelaAsInteger(VaMovimentocfop.class)));
            VaCfops vaCfops = recuperarCfop(1, registroC590.getCfop().substring(0, 4));
            vaMovimentocfop.setCodCfoMcf(vaCfops.getVaCfopsPK().getCodCfo());
            vaMovimentocfop.setCodGiaMcf(codGia);
            vaMovimentocfop.setBasecalculoMcf(registroC590.getBaseCalculoICMS().doubleValue());
            vaMovimentocfop.setImpostoMcf(registroC590.getValorICMS().doubleValue());
            // Unlike the C100 overload, the ICMS-ST value of each C590 goes to impostoretidost,
            // and impretsubstitutost stays at 0.0.
            vaMovimentocfop.setImpostoretidostMcf(registroC590.getValorIcmsSubstituicaoTributaria().doubleValue());
            vaMovimentocfop.setImpretsubstituidoMcf(0.0);
            vaMovimentocfop.setImpretsubstitutostMcf(0.0);
            vaMovimentocfop.setIsentasnaotribMcf(0.0);
            vaMovimentocfop.setOutrasMcf(0.0);
            vaMovimentocfop.setOutrosimpostosMcf(0.0);
            vaMovimentocfop.setValorcontabilMcf(registroC590.getValorOperacao().doubleValue());
            vaMovimentocfop.setLoginIncMcf(loginUsuario);
            vaMovimentocfop.setDtaIncMcf(new Date());

            dipamDAO.getStatelessSession().insert(vaMovimentocfop);

        }

    }

    /**
     * Recupera todos os Registros C690 e cria VaMovimentocfop
     *
     * @param registroC600 Registro C600
     * @param loginUsuario Login do usuário que está realizando o cadastro
     * @throws ZalletoException ocorrerá uma exceção se algum CFOP
     * informado não possuir cadastro
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void inserirMovimentoCfop(int codGia, RegistroC600 registroC600, String loginUsuario) throws ZalletoException {

        // One row per C690 child of the C600. An empty list inserts nothing, and a null list
        // throws NullPointerException.
        for (RegistroC690 registroC690 : registroC600.getRegistroC690()) {

            VaMovimentocfop vaMovimentocfop = new VaMovimentocfop();

            vaMovimentocfop.setVaMovimentocfopPK(new VaMovimentocfopPK(1, dipamDAO.getNovaChaveTabelaAsInteger(VaMovimentocfop.class)));
            VaCfops vaCfops = recuperarCfop(1, registroC690.getCfop().substring(0, 4));
            vaMovimentocfop.setCodCfoMcf(vaCfops.getVaCfopsPK().getCodCfo());
            vaMovimentocfop.setCodGiaMcf(codGia);
            vaMovimentocfop.setBasecalculoMcf(registroC690.getBaseCalculoICMS().doubleValue());
            vaMovimentocfop.setImpostoMcf(registroC690.getValorICMS().doubleValue());
            // As in the C500 overload, the ICMS-ST value of each C690 goes to impostoretidost, not
            // impretsubstitutost.
            vaMovimentocfop.setImpostoretidostMcf(registroC690.getValorIcmsSubstituicaoTributaria().doubleValue());
            vaMovimentocfop.setImpretsubstituidoMcf(0.0);
            vaMovimentocfop.setImpretsubstitutostMcf(0.0);
            vaMovimentocfop.setIsentasnaotribMcf(0.0);
            vaMovimentocfop.setOutrasMcf(0.0);
            vaMovimentocfop.setOutrosimpostosMcf(0.0);
            vaMovimentocfop.setValorcontabilMcf(registroC690.getValorOperacao().doubleValue());
            vaMovimentocfop.setLoginIncMcf(loginUsuario);
            vaMovimentocfop.setDtaIncMcf(new Date());

            dipamDAO.getStatelessSession().insert(vaMovimentocfop);

        }

    }

    /**
     * Recupera todos os Registros C790 e cria VaMovimentocfop
     *
     * @param registroC700 Registro C700
     * @param loginUsuario Login do usuário que está realizando o cadastro
     * @throws ZalletoException ocorrerá uma exceção se algum CFOP
     * informado não possuir cadastro
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void inserirMovimentoCfop(int codGia, RegistroC700 registroC700, String loginUsuario) throws ZalletoException {

        // One row per C790 child of the C700. An empty list inserts nothing, and a null list
        // throws NullPointerException.
        for (RegistroC790 registroC790 : registroC700.getRegistroC790()) {

            VaMovimentocfop vaMovimentocfop = new VaMovimentocfop();

            vaMovimentocfop.setVaMovimentocfopPK(new VaMovimentocfopPK(1, dipamDAO.getNovaChaveTabelaAsInteger(VaMovimentocfop.class)));
            VaCfops vaCfops = recuperarCfop(1, registroC790.getCfop().substring(0, 4));
            vaMovimentocfop.setCodCfoMcf(vaCfops.getVaCfopsPK().getCodCfo());
            vaMovimentocfop.setCodGiaMcf(codGia);
            vaMovimentocfop.setBasecalculoMcf(registroC790.getBaseCalculoICMS().doubleValue());
            vaMovimentocfop.setImpostoMcf(registroC790.getValorICMS().doubleValue());
            // As in the C500 overload, the ICMS-ST value of each C790 goes to impostoretidost, not
            // impretsubstitutost.
            vaMovimentocfop.setImpostoretidostMcf(registroC790.getValorIcmsSubstituicaoTributaria().doubleValue());
            vaMovimentocfop.setImpretsubstituidoMcf(0.0);
            vaMovimentocfop.setImpretsubstitutostMcf(0.0);
            vaMovimentocfop.setIsentasnaotribMcf(0.0);
            vaMovimentocfop.setOutrasMcf(0.0);
            vaMovimentocfop.setOutrosimpostosMcf(0.0);
            vaMovimentocfop.setValorcontabilMcf(registroC790.getValorOperacao().doubleValue());
            vaMovimentocfop.setLoginIncMcf(loginUsuario);
            vaMovimentocfop.setDtaIncMcf(new Date());

            dipamDAO.getStatelessSession().insert(vaMovimentocfop);

        }

    }

    /**
     * Recupera todos os Registros C850 e cria VaMovimentocfop
     *
     * @param registroC800 Registro C800
     * @param loginUsuario Login do usuário que está realizando o cadastro
     * @throws ZalletoException ocorrerá uma exceção se algum CFOP
     * informado não possuir cadastro
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void inserirMovimentoCfop(int codGia, RegistroC800 registroC800, String loginUsuario) throws ZalletoException {

        // Same mapping as the C100 overload, applied to each C850 of the C800, with all three
        // ICMS-ST columns at 0.0.
        for (RegistroC850 registroC850 : registroC800.getRegistroC850()) {

            VaMovimentocfop vaMovimentocfop = new VaMovimentocfop();

            vaMovimentocfop.setVaMovimentocfopPK(new VaMovimentocfopPK(1, dipamDAO.getNovaChaveTabelaAsInteger(VaMovimentocfop.class)));
            VaCfops vaCfops = recuperarCfop(1, registroC850.getCfop().substring(0, 4));
            vaMovimentocfop.setCodCfoMcf(vaCfops.getVaCfopsPK().getCodCfo());
            vaMovimentocfop.setCodGiaMcf(codGia);
            vaMovimentocfop.setBasecalculoMcf(registroC850.getBaseCalculoICMS().doubleValue());
            vaMovimentocfop.setImpostoMcf(registroC850.getValorICMS().doubleValue());
            vaMovimentocfop.setImpostoretidostMcf(0.0);
            vaMovimentocfop.setImpretsubstituidoMcf(0.0);
            vaMovimentocfop.setImpretsubstitutostMcf(0.0);
            vaMovimentocfop.setIsentasnaotribMcf(0.0);
            vaMovimentocfop.setOutrasMcf(0.0);
            vaMovimentocfop.setOutrosimpostosMcf(0.0);
            vaMovimentocfop.setValorcontabilMcf(registroC850.getValorOperacao().doubleValue());
            vaMovimentocfop.setLoginIncMcf(loginUsuario);
            vaMovimentocfop.setDtaIncMcf(new Date());

            dipamDAO.getStatelessSession().insert(vaMovimentocfop);

        }

    }

    /**
     * Recupera todos os Registros C890 e cria VaMovimentocfop
     *
     * @param registroC860 Registro C860
     * @param loginUsuario Login do usuário que está realizando o cadastro
     * @throws ZalletoException ocorrerá uma exceção se algum CFOP
     * informado não possuir cadastro
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void inserirMovimentoCfop(int codGia, RegistroC860 registroC860, String loginUsuario) throws ZalletoException {

        // Same mapping as the C100 overload, applied to each C890 of the C860, with all three
        // ICMS-ST columns at 0.0.
        for (RegistroC890 registroC890 : registroC860.getRegistroC890()) {

            VaMovimentocfop vaMovimentocfop = new VaMovimentocfop();

            vaMovimentocfop.setVaMovimentocfopPK(new VaMovimentocfopPK(1, dipamDAO.getNovaChaveTabelaAsInteger(VaMovimentocfop.class)));
            VaCfops vaCfops = recuperarCfop(1, registroC890.getCfop().substring(0, 4));
            vaMovimentocfop.setCodCfoMcf(vaCfops.getVaCfopsPK().getCodCfo());
            vaMovimentocfop.setCodGiaMcf(codGia);
            vaMovimentocfop.setBasecalculoMcf(registroC890.getBaseCalculoICMS().doubleValue());
            vaMovimentocfop.setImpostoMcf(registroC890.getValorICMS().doubleValue());
            vaMovimentocfop.setImpostoretidostMcf(0.0);
            vaMovimentocfop.setImpretsubstituidoMcf(0.0);
            vaMovimentocfop.setImpretsubstitutostMcf(0.0);
            vaMovimentocfop.setIsentasnaotribMcf(0.0);
            vaMovimentocfop.setOutrasMcf(0.0);
            vaMovimentocfop.setOutrosimpostosMcf(0.0);
            vaMovimentocfop.setValorcontabilMcf(registroC890.getValorOperacao().doubleValue());
            vaMovimentocfop.setLoginIncMcf(loginUsuario);
            vaMovimentocfop.setDtaIncMcf(new Date());

            dipamDAO.getStatelessSession().insert(vaMovimentocfop);

        }

    }

    /**
     * Recupera todos os Registros D190 e cria VaMovimentocfop
     *
     * @param registroD100 Registro D100
     * @param loginUsuario Login do usuário que está realizando o cadastro
     * @throws ZalletoException ocorrerá uma exceção se algum CFOP
     * informado não possuir cadastro
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void inserirMovimentoCfop(int codGia, RegistroD100 registroD100, String loginUsuario) throws ZalletoException {

        // Same mapping as the C100 overload, applied to each D190 of the D100, with all three
        // ICMS-ST columns at 0.0.
        for (RegistroD190 registroD190 : registroD100.getRegistroD190()) {

            VaMovimentocfop vaMovimentocfop = new VaMovimentocfop();

            vaMovimentocfop.setVaMovimentocfopPK(new VaMovimentocfopPK(1, dipamDAO.getNovaChaveTabelaAsInteger(VaMovimentocfop.class)));
            VaCfops vaCfops = recuperarCfop(1, registroD190.getCfop().substring(0, 4));
            vaMovimentocfop.setCodCfoMcf(vaCfops.getVaCfopsPK().getCodCfo());
            vaMovimentocfop.setCodGiaMcf(codGia);
            vaMovimentocfop.setBasecalculoMcf(registroD190.getBaseCalculoICMS().doubleValue());
            vaMovimentocfop.setImpostoMcf(registroD190.getValorICMS().doubleValue());
            vaMovimentocfop.setImpostoretidostMcf(0.0);
            vaMovimentocfop.setImpretsubstituidoMcf(0.0);
            vaMovimentocfop.setImpretsubstitutostMcf(0.0);
            vaMovimentocfop.setIsentasnaotribMcf(0.0);
            vaMovimentocfop.setOutrasMcf(0.0);
            vaMovimentocfop.setOutrosimpostosMcf(0.0);
            vaMovimentocfop.setValorcontabilMcf(registroD190.getValorOperacao().doubleValue());
            vaMovimentocfop.setLoginIncMcf(loginUsuario);
            vaMovimentocfop.setDtaIncMcf(new Date());

            dipamDAO.getStatelessSession().insert(vaMovimentocfop);

        }

    }

    /**
     * Recupera todos os Registros D300 e cria VaMovimentocfop
     *
     * @param registroD300List List Registros D300
     * @param loginUsuario Login do usuário que está realizando o cadastro
     * @throws ZalletoException ocorrerá uma exceção se algum CFOP
     * informado não possuir cadastro
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void inserirMovimentoCfop(int codGia, List<RegistroD300> registroD300List, String loginUsuario) throws ZalletoException {

        // This overload receives the D300 records themselves rather than a parent record. Each
        // list element becomes one row, an empty list inserts nothing, and a null list throws
        // NullPointerException.
        for (RegistroD300 registroD300 : registroD300List) {

            VaMovimentocfop vaMovimentocfop = new VaMovimentocfop();

            vaMovimentocfop.setVaMovimentocfopPK(new VaMovimentocfopPK(1, dipamDAO.getNovaChaveTabelaAsInteger(VaMovimentocfop.class)));
            VaCfops vaCfops = recuperarCfop(1, registroD300.getCfop().substring(0, 4));
            vaMovimentocfop.setCodCfoMcf(vaCfops.getVaCfopsPK().getCodCfo());
            vaMovimentocfop.setCodGiaMcf(codGia);
            vaMovimentocfop.setBasecalculoMcf(registroD300.getBaseCalculoICMS().doubleValue());
            vaMovimentocfop.setImpostoMcf(registroD300.getValorICMS().doubleValue());
            vaMovimentocfop.setImpostoretidostMcf(0.0);
            vaMovimentocfop.setImpretsubstituidoMcf(0.0);
            vaMovimentocfop.setImpretsubstitutostMcf(0.0);
            vaMovimentocfop.setIsentasnaotribMcf(0.0);
            vaMovimentocfop.setOutrasMcf(0.0);
            vaMovimentocfop.setOutrosimpostosMcf(0.0);
            vaMovimentocfop.setValorcontabilMcf(registroD300.getValorOperacao().doubleValue());
            vaMovimentocfop.setLoginIncMcf(loginUsuario);
            vaMovimentocfop.setDtaIncMcf(new Date());

            dipamDAO.getStatelessSession().insert(vaMovimentocfop);

        }

    }

    /**
     * Recupera todos os Registros D390 e cria VaMovimentocfop
     *
     * @param registroD350 Registro D350
     * @param loginUsuario Login do usuário que está realizando o cadastro
     * @throws ZalletoException ocorrerá uma exceção se algum CFOP
     * informado não possuir cadastro
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void inserirMovimentoCfop(int codGia, RegistroD350 registroD350, String loginUsuario) throws ZalletoException {

        // Nested walk: every D390 of every D355 under the D350 becomes one row. A D355 whose D390
        // list is empty adds nothing, and a null list at either level throws NullPointerException.
        for (RegistroD355 registroD355 : registroD350.getRegistroD355()) {
            for (RegistroD390 registroD390 : registroD355.getRegistroD390()) {

                VaMovimentocfop vaMovimentocfop = new VaMovimentocfop();

                vaMovimentocfop.setVaMovimentocfopPK(new VaMovimentocfopPK(1, dipamDAO.getNovaChaveTabelaAsInteger(VaMovimentocfop.class)));
                VaCfops vaCfops = recuperarCfop(1, registroD390.getCfop().substring(0, 4));
                vaMovimentocfop.setCodCfoMcf(vaCfops.getVaCfopsPK().getCodCfo());
                vaMovimentocfop.setCodGiaMcf(codGia);
                vaMovimentocfop.setBasecalculoMcf(registroD390.getBaseCalculoICMS().doubleValue());
                vaMovimentocfop.setImpostoMcf(registroD390.getValorICMS().doubleValue());
                vaMovimentocfop.setImpostoretidostMcf(0.0);
                vaMovimentocfop.setImpretsubstituidoMcf(0.0);
                vaMovimentocfop.setImpretsubstitutostMcf(0.0);
                vaMovimentocfop.setIsentasnaotribMcf(0.0);
                vaMovimentocfop.setOutrasMcf(0.0);
                vaMovimentocfop.setOutrosimpostosMcf(0.0);
                vaMovimentocfop.setValorcontabilMcf(registroD390.getValorOperacao().doubleValue());
                vaMovimentocfop.setLoginIncMcf(loginUsuario);
                vaMovimentocfop.setDtaIncMcf(new Date());

                dipamDAO.getStatelessSession().insert(vaMovimentocfop);

            }
        }

    }

    /**
     * Recupera todos os Registros D410 e cria VaMovimentocfop
     *
     * @param registroD400 Registro D400
     * @param loginUsuario Login do usuário que está realizando o cadastro
     * @throws ZalletoException ocorrerá uma exceção se algum CFOP
     * informado não possuir cadastro
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void inserirMovimentoCfop(int codGia, RegistroD400 registroD400, String loginUsuario) throws ZalletoException {

        // Same mapping, applied to each D410 of the D400, with all three ICMS-ST columns at 0.0.
        for (RegistroD410 registroD410 : registroD400.getRegistroD410()) {

            VaMovimentocfop vaMovimentocfop = new VaMovimentocfop();

            vaMovimentocfop.setVaMovimentocfopPK(new VaMovimentocfopPK(1, dipamDAO.getNovaChaveTabelaAsInteger(VaMovimentocfop.class)));
            VaCfops vaCfops = recuperarCfop(1, registroD410.getCfop().substring(0, 4));
            vaMovimentocfop.setCodCfoMcf(vaCfops.getVaCfopsPK().getCodCfo());
            vaMovimentocfop.setCodGiaMcf(codGia);
            vaMovimentocfop.setBasecalculoMcf(registroD410.getBaseCalculoICMS().doubleValue());
            vaMovimentocfop.setImpostoMcf(registroD410.getValorICMS().doubleValue());
            vaMovimentocfop.setImpostoretidostMcf(0.0);
            vaMovimentocfop.setImpretsubstituidoMcf(0.0);
            vaMovimentocfop.setImpretsubstitutostMcf(0.0);
            vaMovimentocfop.setIsentasnaotribMcf(0.0);
            vaMovimentocfop.setOutrasMcf(0.0);
            vaMovimentocfop.setOutrosimpostosMcf(0.0);
            vaMovimentocfop.setValorcontabilMcf(registroD410.getValorOperacao().doubleValue());
            vaMovimentocfop.setLoginIncMcf(loginUsuario);
            vaMovimentocfop.setDtaIncMcf(new Date());

            dipamDAO.getStatelessSession().insert(vaMovimentocfop);

        }

    }

    /**
     * Recupera todos os Registros D590 e cria VaMovimentocfop
     *
     * @param registroD500 Registro D500
     * @param loginUsuario Login do usuário que está realizando o cadastro
     * @throws ZalletoException ocorrerá uma exceção se algum CFOP
     * informado não possuir cadastro
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void inserirMovimentoCfop(int codGia, RegistroD500 registroD500, String loginUsuario) throws ZalletoException {

        // Same mapping, applied to each D590 of the D500, with all three ICMS-ST columns at 0.0.
        for (RegistroD590 registroD590 : registroD500.getRegistroD590()) {

            VaMovimentocfop vaMovimentocfop = new VaMovimentocfop();

            vaMovimentocfop.setVaMovimentocfopPK(new VaMovimentocfopPK(1, dipamDAO.getNovaChaveTabelaAsInteger(VaMovimentocfop.class)));
            VaCfops vaCfops = recuperarCfop(1, registroD590.getCfop().substring(0, 4));
            vaMovimentocfop.setCodCfoMcf(vaCfops.getVaCfopsPK().getCodCfo());
            vaMovimentocfop.setCodGiaMcf(codGia);
            vaMovimentocfop.setBasecalculoMcf(registroD590.getBaseCalculoICMS().doubleValue());
            vaMovimentocfop.setImpostoMcf(registroD590.getValorICMS().doubleValue());
            vaMovimentocfop.setImpostoretidostMcf(0.0);
            vaMovimentocfop.setImpretsubstituidoMcf(0.0);
            vaMovimentocfop.setImpretsubstitutostMcf(0.0);
            vaMovimentocfop.setIsentasnaotribMcf(0.0);
            vaMovimentocfop.setOutrasMcf(0.0);
            vaMovimentocfop.setOutrosimpostosMcf(0.0);
            vaMovimentocfop.setValorcontabilMcf(registroD590.getValorOperacao().doubleValue());
            vaMovimentocfop.setLoginIncMcf(loginUsuario);
            vaMovimentocfop.setDtaIncMcf(new Date());

            dipamDAO.getStatelessSession().insert(vaMovimentocfop);

        }

    }

    /**
     * Recupera todos os Registros D690 e cria VaMovimentocfop
     *
     * @param registroD600 Registro D600
     * @param loginUsuario Login do usuário que está realizando o cadastro
     * @throws ZalletoException ocorrerá uma exceção se algum CFOP
     * informado não possuir cadastro
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void inserirMovimentoCfop(int codGia, RegistroD600 registroD600, String loginUsuario) throws ZalletoException {

        // Same mapping, applied to each D690 of the D600, with all three ICMS-ST columns at 0.0.
        for (RegistroD690 registroD690 : registroD600.getRegistroD690()) {

            VaMovimentocfop vaMovimentocfop = new VaMovimentocfop();

            vaMovimentocfop.setVaMovimentocfopPK(new VaMovimentocfopPK(1, dipamDAO.getNovaChaveTabelaAsInteger(VaMovimentocfop.class)));
            VaCfops vaCfops = recuperarCfop(1, registroD690.getCfop().substring(0, 4));
            vaMovimentocfop.setCodCfoMcf(vaCfops.getVaCfopsPK().getCodCfo());
            vaMovimentocfop.setCodGiaMcf(codGia);
            vaMovimentocfop.setBasecalculoMcf(registroD690.getBaseCalculoICMS().doubleValue());
            vaMovimentocfop.setImpostoMcf(registroD690.getValorICMS().doubleValue());
            vaMovimentocfop.setImpostoretidostMcf(0.0);
            vaMovimentocfop.setImpretsubstituidoMcf(0.0);
            vaMovimentocfop.setImpretsubstitutostMcf(0.0);
            vaMovimentocfop.setIsentasnaotribMcf(0.0);
            vaMovimentocfop.setOutrasMcf(0.0);
            vaMovimentocfop.setOutrosimpostosMcf(0.0);
            vaMovimentocfop.setValorcontabilMcf(registroD690.getValorOperacao().doubleValue());
            vaMovimentocfop.setLoginIncMcf(loginUsuario);
            vaMovimentocfop.setDtaIncMcf(new Date());

            dipamDAO.getStatelessSession().insert(vaMovimentocfop);

        }

    }

    /**
     * Recupera todos os Registros D696 e cria VaMovimentocfop
     *
     * @param registroD695 Registro D695
     * @param loginUsuario Login do usuário que está realizando o cadastro
     * @throws ZalletoException ocorrerá uma exceção se algum CFOP
     * informado não possuir cadastro
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void inserirMovimentoCfop(int codGia, RegistroD695 registroD695, String loginUsuario) throws ZalletoException {

        // Same mapping, applied to each D696 of the D695, with all three ICMS-ST columns at 0.0.
        for (RegistroD696 registroD696 : registroD695.getRegistroD696()) {

            VaMovimentocfop vaMovimentocfop = new VaMovimentocfop();

            vaMovimentocfop.setVaMovimentocfopPK(new VaMovimentocfopPK(1, dipamDAO.getNovaChaveTabelaAsInteger(VaMovimentocfop.class)));
            VaCfops vaCfops = recuperarCfop(1, registroD696.getCfop().substring(0, 4));
            vaMovimentocfop.setCodCfoMcf(vaCfops.getVaCfopsPK().getCodCfo());
            vaMovimentocfop.setCodGiaMcf(codGia);
            vaMovimentocfop.setBasecalculoMcf(registroD696.getBaseCalculoICMS().doubleValue());
            vaMovimentocfop.setImpostoMcf(registroD696.getValorICMS().doubleValue());
            vaMovimentocfop.setImpostoretidostMcf(0.0);
            vaMovimentocfop.setImpretsubstituidoMcf(0.0);
            vaMovimentocfop.setImpretsubstitutostMcf(0.0);
            vaMovimentocfop.setIsentasnaotribMcf(0.0);
            vaMovimentocfop.setOutrasMcf(0.0);
            vaMovimentocfop.setOutrosimpostosMcf(0.0);
            vaMovimentocfop.setValorcontabilMcf(registroD696.getValorOperacao().doubleValue());
            vaMovimentocfop.setLoginIncMcf(loginUsuario);
            vaMovimentocfop.setDtaIncMcf(new Date());

            dipamDAO.getStatelessSession().insert(vaMovimentocfop);

        }

    }

    /**
     * Recupera todos os Registros D730 e cria VaMovimentocfop
     *
     * @param registroD700 Registro D700
     * @param loginUsuario Login do usuário que está realizando o cadastro
     * @throws ZalletoException ocorrerá uma exceção se algum CFOP
     * informado não possuir cadastro
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void inserirMovimentoCfop(int codGia, RegistroD700 registroD700, String loginUsuario) throws ZalletoException {

        // Same mapping, applied to each D730 of the D700, with all three ICMS-ST columns at 0.0.
        for (RegistroD730 registroD730 : registroD700.getRegistroD730()) {

            VaMovimentocfop vaMovimentocfop = new VaMovimentocfop();

            vaMovimentocfop.setVaMovimentocfopPK(new VaMovimentocfopPK(1, dipamDAO.getNovaChaveTabelaAsInteger(VaMovimentocfop.class)));
            VaCfops vaCfops = recuperarCfop(1, registroD730.getCfop().substring(0, 4));
            vaMovimentocfop.setCodCfoMcf(vaCfops.getVaCfopsPK().getCodCfo());
            vaMovimentocfop.setCodGiaMcf(codGia);
            // D730 names its getters getBaseCalculoIcms and getValorIcms, unlike the ICMS spelling
            // on the other record types. The mapping to base and tax columns is the same.
            vaMovimentocfop.setBasecalculoMcf(registroD730.getBaseCalculoIcms().doubleValue());
            vaMovimentocfop.setImpostoMcf(registroD730.getValorIcms().doubleValue());
            vaMovimentocfop.setImpostoretidostMcf(0.0);
            vaMovimentocfop.setImpretsubstituidoMcf(0.0);
            vaMovimentocfop.setImpretsubstitutostMcf(0.0);
            vaMovimentocfop.setIsentasnaotribMcf(0.0);
            vaMovimentocfop.setOutrasMcf(0.0);
            vaMovimentocfop.setOutrosimpostosMcf(0.0);
            vaMovimentocfop.setValorcontabilMcf(registroD730.getValorOperacao().doubleValue());
            vaMovimentocfop.setLoginIncMcf(loginUsuario);
            vaMovimentocfop.setDtaIncMcf(new Date());

            dipamDAO.getStatelessSession().insert(vaMovimentocfop);

        }

    }

    /**
     * Recupera todos os Registros D760 e cria VaMovimentocfop
     *
     * @param registroD750 Registro D750
     * @param loginUsuario Login do usuário que está realizando o cadastro
     * @throws ZalletoException ocorrerá uma exceção se algum CFOP
     * informado não possuir cadastro
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void inserirMovimentoCfop(int codGia, RegistroD750 registroD750, String loginUsuario) throws ZalletoException {

        // Same mapping, applied to each D760 of the D750, with all three ICMS-ST columns at 0.0.
        for (RegistroD760 registroD760 : registroD750.getRegistroD760()) {

            VaMovimentocfop vaMovimentocfop = new VaMovimentocfop();

            vaMovimentocfop.setVaMovimentocfopPK(new VaMovimentocfopPK(1, dipamDAO.getNovaChaveTabelaAsInteger(VaMovimentocfop.class)));
            VaCfops vaCfops = recuperarCfop(1, registroD760.getCfop().substring(0, 4));
            vaMovimentocfop.setCodCfoMcf(vaCfops.getVaCfopsPK().getCodCfo());
            vaMovimentocfop.setCodGiaMcf(codGia);
            vaMovimentocfop.setBasecalculoMcf(registroD760.getBaseCalculoICMS().doubleValue());
            vaMovimentocfop.setImpostoMcf(registroD760.getValorICMS().doubleValue());
            vaMovimentocfop.setImpostoretidostMcf(0.0);
            vaMovimentocfop.setImpretsubstituidoMcf(0.0);
            vaMovimentocfop.setImpretsubstitutostMcf(0.0);
            vaMovimentocfop.setIsentasnaotribMcf(0.0);
            vaMovimentocfop.setOutrasMcf(0.0);
            vaMovimentocfop.setOutrosimpostosMcf(0.0);
            vaMovimentocfop.setValorcontabilMcf(registroD760.getValorOperacao().doubleValue());
            vaMovimentocfop.setLoginIncMcf(loginUsuario);
            vaMovimentocfop.setDtaIncMcf(new Date());

            dipamDAO.getStatelessSession().insert(vaMovimentocfop);

        }

    }

    /**
     * Recupera VaContribuinte Através do CNPJ
     *
     * @param codEmp codEmpresa
     * @param cnpj CNPJ do contribuinte
     * @param inscricaoEstadual Inscrição do Contribuinte
     * @return VaContribuintes
     * @throws ZalletoException ocorrerá uma exceção se o CNPJ informado
     * possuir mais de um cadastro na tabela de contribuintes ou não for
     * encontrado
     */
    public VaContribuintes recuperarContribuinte(int codEmp, String cnpj, String inscricaoEstadual) throws ZalletoException {

        // Succeeds only when the DAO returns exactly one contributor for the given CNPJ and state
        // registration. Zero or several matches raise ZalletoException with different messages.
        List<VaContribuintes> cnts;

        // The second argument is passed as null and the last two as 0. The result is only checked
        // for size here.
        cnts = dipamDAO.recuperarVaContribuintes(codEmp, null, cnpj, inscricaoEstadual, 0, 0);

        // The duplicate test runs before the empty test, so more than one match is reported as a
        // duplicate. A null result passes this test and is then reported as not found.
        if (cnts != null && cnts.size() > 1) {
            throw new ZalletoException("Existe mais de um contribuinte com o mesmo CNPJ");
        }

        // A null result and an empty list are treated the same way, as a CNPJ not found.
        if (cnts == null || cnts.isEmpty()) {
            throw new ZalletoException("CNPJ não encontrado");
        }

        // At this point the list holds exactly one element.
        return cnts.get(0);
    }

    // Métodos Privados
    // =========================================================================
    /**
     * Recupera VaCfops através do código
     *
     * @param codEmp codEmpresa
     * @param codigo Código do CFOP
     * @return VaCfops
     * @throws ZalletoException ocorrerá uma exceção se o CFOP não possuir
     * cadastro
     */
    private VaCfops recuperarCfop(int codEmp, String codigo) throws ZalletoException {
        // A null result from the DAO becomes ZalletoException, so callers can read getVaCfopsPK()
        // on the returned object without their own null check. Called only from the insert
        // overloads, so it runs inside their REQUIRED transaction.
        VaCfops vaCfops = dipamDAO.recuperarVaCfops(codEmp, codigo);

        if (vaCfops == null) {
            // Raised before the entity is inserted, so a row with an unregistered CFOP is never
            // written. Rows from the same call that were inserted before it remain in the same
            // transaction.
            throw new ZalletoException("Código CFOP não encontrado");
        }

        return vaCfops;
    }

}
