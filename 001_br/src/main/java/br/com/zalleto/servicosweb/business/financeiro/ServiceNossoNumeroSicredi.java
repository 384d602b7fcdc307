/*
 * Returns the nosso número sequence text for a Sicredi agreement. It reuses a FiNnumero already
 * stored for the same company, billing type, assignor, bank and launch or instalment keys. When
 * none exists, it creates and saves one from the agreement's next sequence. Because the class runs
 * each call in a new transaction, a newly created number is committed independently of the
 * caller's transaction.
 */
package br.com.zalleto.servicosweb.business.financeiro;

import br.com.zalleto.servicosweb.dao.financeiro.NossoNumeroSicrediDAO;
import br.com.zalleto.servicosweb.enums.financeiro.TipoBoleto;
import br.com.zalleto.servicosweb.persistence.financeiro.FiConvenio;
import br.com.zalleto.servicosweb.persistence.financeiro.FiNnumero;
import br.com.zalleto.util.Formatacao;
import br.com.zalleto.util.exception.ZalletoException;

import java.util.Date;

import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.inject.Inject;

@LocalBean
@Stateless
@TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
public class ServiceNossoNumeroSicredi {

    @Inject
    private NossoNumeroSicrediDAO nossoNumeroSicrediDAO;

    /**
     * In both cases the result comes from the stored record: the last two digits of the generation
     * year, then the sequence type, then the sequence passed to Formatacao.lpad with "0" and 5.
     * For example, year 2024 with type 2 starts the text with "242". The nNumero argument is only
     * stored and is not part of the returned text.
     */
    public String gerarNNumero(TipoBoleto tipoBoleto, FiConvenio fiConvenio, Integer codLanDiv,
                               Integer parcelaPar, Integer tpLanPar, String nNumero, Integer faixaNnumero, Integer exercicioSistema) throws ZalletoException{
        try {
            FiNnumero fiNnumero = nossoNumeroSicrediDAO.recuperarNnumero(fiConvenio.getFiConvenioPK().getCodEmpCnv(),
                    tipoBoleto, fiConvenio.getFiConvenioPK().getCedenteCnv(),
                    fiConvenio.getFiConvenioPK().getBancoCnv(),
                    codLanDiv, tpLanPar, parcelaPar);

            if (fiNnumero == null) {
                Integer codigo = nossoNumeroSicrediDAO.getNovaChaveTabelaAsInteger(FiNnumero.class);
                Object[] valores = nossoNumeroSicrediDAO.recuperarNossoNumeroConvenio(fiConvenio.getFiConvenioPK().getCodEmpCnv(),
                        fiConvenio.getFiConvenioPK().getBancoCnv(),
                        fiConvenio.getFiConvenioPK().getCedenteCnv(),
                        exercicioSistema);
                // The agreement query returns the sequence, the sequence type and the year, in
                // that order. The year replaces the exercicioSistema argument.
                Double sequencia = (Double) valores[0];
                Integer tipoSeq = (Integer) valores[1];
                exercicioSistema = (Integer) valores[2];
                fiNnumero = new FiNnumero(fiConvenio.getFiConvenioPK().getCodEmpCnv(), codigo);

                fiNnumero.setAnogeracaoNro(exercicioSistema);
                fiNnumero.setBancoNro(fiConvenio.getFiConvenioPK().getBancoCnv());
                fiNnumero.setCedenteNro(fiConvenio.getFiConvenioPK().getCedenteCnv());
                fiNnumero.setFaxannumeroNro(faixaNnumero);
                // A non-numeric nNumero makes Double.valueOf throw a NumberFormatException, which
                // the catch rethrows unchanged.
                fiNnumero.setNnumeroNro(Double.valueOf(nNumero));
                fiNnumero.setSeqNro(sequencia);
                fiNnumero.setTiposeqNro(tipoSeq);
                fiNnumero.setDtaIncNro(new Date());

                // Grouped instalments are keyed by launch code and type. Every other billing type
                // is keyed by debt code, instalment number and instalment type, and the key
                // columns not used are set to null.
                switch (tipoBoleto) {
                    case PARCELAS_AGRUPADAS:
                        fiNnumero.setCodLanNro(codLanDiv);
                        fiNnumero.setTpLanNro(tpLanPar);
                        fiNnumero.setParcelaNro(null);
                        fiNnumero.setCodDivNro(null);
                        fiNnumero.setTpParNro(null);
                        break;
                    default:
                        fiNnumero.setParcelaNro(parcelaPar);
                        fiNnumero.setCodDivNro(codLanDiv);
                        fiNnumero.setTpParNro(tpLanPar);
                        fiNnumero.setCodLanNro(null);
                        fiNnumero.setTpLanNro(null);
                        break;
                }
                nossoNumeroSicrediDAO.salvarNnumero(fiNnumero);
            }
            // substring(2, 4) needs a year of at least four digits, and seqNro is truncated to an
            // int before padding.
            return String.valueOf(fiNnumero.getAnogeracaoNro()).substring(2, 4).concat(
                    fiNnumero.getTiposeqNro().toString()).concat(
                    Formatacao.lpad(String.valueOf(fiNnumero.getSeqNro().intValue()), "0", 5));
        }catch (Exception ex){
            // After printing the trace, ZalletoException and unchecked exceptions are rethrown
            // unchanged, and any other checked exception is wrapped in a RuntimeException.
            ex.printStackTrace();
            if (ex instanceof ZalletoException) {
                throw (ZalletoException) ex;
            }
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            }
            throw new RuntimeException(ex);
        }
    }
}
