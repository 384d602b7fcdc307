/*
 * Stateless EJB that saves report definitions per company, lists web reports and Java
 * applications, and deletes reports, all through the injected RelatorioDAO. The class-level
 * NOT_SUPPORTED attribute runs the reads with any caller transaction suspended, while salvar,
 * removerRelatorio and excluirRelatorio override it with REQUIRED. salvar inserts or updates by
 * company and report file name and fills in the description from RelatoriosEnum through
 * getDescricao.
 */
package br.com.zalleto.servicosweb.business.geral;

import br.com.zalleto.servicosweb.dao.RelatorioDAO;
import br.com.zalleto.servicosweb.enums.geral.BooleanPersistencia;
import br.com.zalleto.servicosweb.enums.geral.SistemaEnum;
import br.com.zalleto.servicosweb.enums.relatorios.RelatoriosEnum;
import br.com.zalleto.servicosweb.persistence.geral.GrRelatorios;
import br.com.zalleto.servicosweb.persistence.geral.GrRelatoriosPK;
import br.com.zalleto.servicosweb.persistence.geral.GrSistemasJava;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Date;
import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@Stateless
@TransactionAttribute(TransactionAttributeType.NOT_SUPPORTED)
public class SessionBeanRelatorios implements SessionBeanRelatoriosLocal {

    @Inject
    RelatorioDAO relatorioDAO;

    /**
     * A row found by company and file name is updated and merged; otherwise the incoming object
     * gets a new key and is created. An update copies only layout, default flag, file, description
     * and application, and adds the change date and the fixed login SRVSWEB; the web flag and the
     * inclusion fields keep their stored values.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void salvar(int empresa, GrRelatorios grRelatorios) throws ZalletoException {
        //verifica se o relatorio ja esta cadastrado, se existir atualiza os campos de acordo com o recebido
        GrRelatorios grRelatoriosBase = relatorioDAO.recuperarGrRelatoriosPorNome(empresa, grRelatorios.getArquivoRlt());
        if (grRelatoriosBase != null) {
            grRelatoriosBase.setDtaAltRlt(new Date());
            grRelatoriosBase.setLoginAltRlt("SRVSWEB");
            grRelatoriosBase.setLayoutRlt(grRelatorios.getLayoutRlt());
            grRelatoriosBase.setPadraoRlt(grRelatorios.getPadraoRlt());
            grRelatoriosBase.setArquivoRlt(grRelatorios.getArquivoRlt());
            grRelatoriosBase.setDescrRlt(this.getDescricao(grRelatorios.getArquivoRlt()));
            grRelatoriosBase.setAplicacaoRlt(grRelatorios.getAplicacaoRlt());
            relatorioDAO.merge(grRelatoriosBase);
        } else {
            // The new key pairs the company with the DAO's next table key, narrowed with
            // intValue().
            GrRelatoriosPK grRelatoriosPK = new GrRelatoriosPK(empresa, relatorioDAO.getNovaChaveTabelaAsInteger(GrRelatorios.class).intValue());
            grRelatorios.setGrRelatoriosPK(grRelatoriosPK);
            grRelatorios.setDescrRlt(this.getDescricao(grRelatorios.getArquivoRlt()));
            grRelatorios.setDtaIncRlt(new Date());
            // Only newly created rows get the web flag set to BooleanPersistencia.TRUE.
            grRelatorios.setWebRlt(BooleanPersistencia.TRUE.getId());
            grRelatorios.setLoginIncRlt("SRVSWEB");
            relatorioDAO.create(grRelatorios);
        }
    }
    
    /**
     * Scans RelatoriosEnum in order for the entry whose id equals the file name and returns null
     * when none matches, so the stored description is then null.
     */
    private String getDescricao(String nomeRelatorio){
        for (RelatoriosEnum en: RelatoriosEnum.values()){
            if (en.getId().equals(nomeRelatorio))
                return en.getDescricao();
        }
        return null;
    }
    
    /**
     * Runs under the class-level NOT_SUPPORTED attribute, so no transaction is active during the
     * read.
     */
    @Override
    public List<GrRelatorios> recuperarRelatoriosWeb(int empresa, boolean carregaArquivo, SistemaEnum sistema) {
        return relatorioDAO.recuperarRelatoriosWeb(empresa, carregaArquivo, sistema);
    }

    /**
     * Deletes by primary key alone; excluirRelatorio below does the same when given the whole
     * entity.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void removerRelatorio(GrRelatoriosPK grRelatoriosPK) throws ZalletoException {
        relatorioDAO.delete(GrRelatorios.class, grRelatoriosPK);
    }

    @Override
    public List<GrSistemasJava> getAplicacoesJava(int empresa) {
        return relatorioDAO.getAplicacoesJava(empresa);
    }

    /**
     * Uses only the entity's key, so its other fields have no effect.
     */
    @Override
    @TransactionAttribute(TransactionAttributeType.REQUIRED)
    public void excluirRelatorio(GrRelatorios grRelatorios) throws ZalletoException {
        relatorioDAO.delete(GrRelatorios.class, grRelatorios.getGrRelatoriosPK());
    }
}
