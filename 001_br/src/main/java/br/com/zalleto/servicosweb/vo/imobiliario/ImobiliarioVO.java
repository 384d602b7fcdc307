/*
 * Wraps one IpCadIptu property entity and flattens it for display. The getters read owner,
 * compromissario, address, lot and loteamento data straight from the entity on each call, and the
 * Mask variants pass those values through Formatacao. The getters that read the entity without a
 * guard need setImovel to come first. carregarAreasImovel fetches the lazy area collections so
 * later reads find them filled. setMaskSociosImovel rewrites partner data inside the entity. Only
 * the active-partner list and the sorted area list are computed once and cached, both from the
 * entity held at the first call.
 */
package br.com.zalleto.servicosweb.vo.imobiliario;

import br.com.zalleto.servicosweb.persistence.iptu.IpCadAreas;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadIptu;
import br.com.zalleto.servicosweb.persistence.iptu.IpCadSocios;
import br.com.zalleto.servicosweb.persistence.iptu.IpRelAreas;
import br.com.zalleto.util.Formatacao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class ImobiliarioVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String numeroConsultaImovel;
    /**
     * Only the Mask getters check imovel for null. Every other getter that reads the entity
     * dereferences it directly and needs it set.
     */
    private IpCadIptu imovel;
    private String zoneamento;
    private String tipoEdificacao;

    /**
     * Both lists are built lazily on the first get and then cached. setImovel clears them, so they
     * are rebuilt for the new property on the next get.
     */
    private List<IpCadSocios> sociosAtivosList;
    private List<IpCadAreas> areasSortedList;

    /**
     * Overwrites each partner's contributor name and CNPJ with masked values on the entity objects
     * themselves, inactive partners included. The change shows through getSociosAtivosList and to
     * anything else holding those entities, and calling it twice masks already-masked text again.
     */
    public void setMaskSociosImovel() {
        for (IpCadSocios soc : imovel.getIpCadSociosList()) {
            soc.getGrContribuintes().setNomeCnt(Formatacao.mascararNome(soc.getGrContribuintes().getNomeCnt()));
            soc.getGrContribuintes().setCnpjCnt(Formatacao.mascararCpfCnpj(soc.getGrContribuintes().getCnpjCnt()));
        }
    }

    public String getNumeroConsultaImovel() {
        return numeroConsultaImovel;
    }

    public void setNumeroConsultaImovel(String numeroConsultaImovel) {
        this.numeroConsultaImovel = numeroConsultaImovel;
    }

    public IpCadIptu getImovel() {
        return imovel;
    }

    public void setImovel(IpCadIptu imovel) {
        this.imovel = imovel;
        this.sociosAtivosList = null;
        this.areasSortedList = null;
    }

    public void carregarAreasImovel() {
        // Calling size() forces the lazily loaded area list, and then each area's relation list,
        // to be fetched now. Later reads such as getAreasSortedList then find them populated.
        imovel.getIpCadAreasList().size();
        for (IpCadAreas area : imovel.getIpCadAreasList()) {
            area.getIpRelAreasList().size(); // carrega lista lazy
        }
    }

    public String getZoneamento() {
        return zoneamento;
    }

    public void setZoneamento(String zoneamento) {
        this.zoneamento = zoneamento;
    }

    public String getTipoEdificacao() {
        return tipoEdificacao;
    }

    public void setTipoEdificacao(String tipoEdificacao) {
        this.tipoEdificacao = tipoEdificacao;
    }

    public String getCodigoCadastro() {
        return imovel.getIpCadIptuPK().getCodIpt();
    }
    
    public String getNumeroInscricao() {
        return imovel.getMatricIpt();
    }
    
    public String getMatriculaIpt() {
        return imovel.getMatriculaIpt();
    }

    public Date getDataCadastro() {
        return imovel.getDatacadIpt();
    }

    public String getProprietarioCodigo() {
        // Returns null, not an empty string, when no owner is linked. The other plain owner
        // getters assume an owner exists.
        return (imovel.getGrContribuintesProprietario() != null) ? imovel.getGrContribuintesProprietario().getGrContribuintesPK().getCodCnt() : null;
    }

    public String getProprietarioNome() {
        return imovel.getGrContribuintesProprietario().getNomeCnt();
    }

    public String getProprietarioNomeTrunc() {
        // Cuts the owner name to its first 30 characters. A 45-character name returns characters 0
        // to 29, a name of 30 or fewer comes back unchanged, and null is returned as null.
        if (imovel.getGrContribuintesProprietario().getNomeCnt() != null && imovel.getGrContribuintesProprietario().getNomeCnt().length() > 30) {
            return imovel.getGrContribuintesProprietario().getNomeCnt().substring(0, 30);
        } else {
            return imovel.getGrContribuintesProprietario().getNomeCnt();
        }
    }
    
    public String getProprietarioNomeMask() {
        // Guards both imovel and the owner and falls back to an empty string, so it works before
        // setImovel or for a property with no owner.
        if (imovel != null && imovel.getGrContribuintesProprietario() != null) {
            return Formatacao.mascararNome(imovel.getGrContribuintesProprietario().getNomeCnt());
        }
        return "";
    }

    public String getProprietarioCpf() {
        return imovel.getGrContribuintesProprietario().getCnpjCnt();
    }
    
    public String getProprietarioCpfCnpjMask() {
        if (imovel != null && imovel.getGrContribuintesProprietario() != null) {
            return Formatacao.mascararCpfCnpj(getProprietarioCpf());
        }
        return "";
    }

    public String getProprietarioRg() {
        return imovel.getGrContribuintesProprietario().getRgCnt();
    }
    
    public String getProprietarioRgMask() {
        if (imovel != null && imovel.getGrContribuintesProprietario() != null) {
            return Formatacao.mascararRg(getProprietarioRg());
        }
        return "";
    }

    public String getProprietarioEmail() {
        if (imovel.getGrContribuintesProprietario() != null) {
            return imovel.getGrContribuintesProprietario().getEmailCnt();
        }
        return "";
    }

    public String getCompromissarioNome() {
        // Compromissario getters return an empty string when no compromissario is linked, but they
        // still need imovel set.
        if (imovel.getGrContribuintesCompromissario() != null) {
            return imovel.getGrContribuintesCompromissario().getNomeCnt();
        }
        return "";
    }
    
    public String getCompromissarioNomeMask() {
        if (imovel != null && imovel.getGrContribuintesCompromissario() != null) {
            return Formatacao.mascararNome(getCompromissarioNome());
        }
        return "";
    }
    
    public String getCompromissarioCpf() {
        if (imovel.getGrContribuintesCompromissario() != null) {
            return imovel.getGrContribuintesCompromissario().getCnpjCnt();
        }
        return "";
    }
    
    public String getCompromissarioCpfCnpjMask() {
        if (imovel != null && imovel.getGrContribuintesCompromissario() != null) {
            return Formatacao.mascararCpfCnpj(getCompromissarioCpf());
        }
        return "";
    }

    public String getCompromissarioRg() {
        if (imovel.getGrContribuintesCompromissario() != null) {
            return imovel.getGrContribuintesCompromissario().getRgCnt();
        }
        return "";
    }
    
    public String getCompromissarioRgMask() {
        if (imovel != null && imovel.getGrContribuintesCompromissario() != null) {
            return Formatacao.mascararRg(getCompromissarioRg());
        }
        return "";
    }

    public String getCompromissarioEmail() {
        if (imovel.getGrContribuintesCompromissario() != null) {
            return imovel.getGrContribuintesCompromissario().getEmailCnt();
        }
        return "";
    }

    public String getEnderecoLogradouro() {
        if (imovel.getGrLograImovel() != null) {
            return imovel.getGrLograImovel().getNomeLog();
        }
        return "";
    }
    
    public String getEnderecoLogradouroMask() {
        if (imovel != null && imovel.getGrLograImovel() != null) {
            return Formatacao.mascararLogradouro(getEnderecoLogradouro());
        }
        return "";
    }
    
    public String getLogradouroEntregaMask() {
        // Reads the delivery street (getGrLograEntrega), not the property street that
        // getEnderecoLogradouroMask uses.
        if (imovel != null && imovel.getGrLograEntrega() != null) {
            return Formatacao.mascararLogradouro(imovel.getGrLograEntrega().getNomeLog());
        }
        return "";
    }

    public String getEnderecoNumero() {
        return imovel.getNumeroIpt();
    }

    public String getEnderecoComplemento() {
        return imovel.getCompleIpt();
    }

    public String getEnderecoComplementoLote() {
        return imovel.getCompleloteIpt();
    }

    public String getEnderecoBairro() {
        if (imovel.getGrBairroImovel() != null) {
            return imovel.getGrBairroImovel().getNomeBai();
        }
        return "";
    }

    public String getEnderecoCep() {
        return imovel.getCepIpt();
    }

    public String getEnderecoSetor() {
        return imovel.getSetorIpt();
    }

    public String getEnderecoQuadra() {
        return imovel.getQuadraIpt();
    }

    public String getEnderecoLote() {
        return imovel.getLotesIpt();
    }

    public String getEnderecoUnidade() {
        return imovel.getUnidadeIpt();
    }

    public String getEnderecoLoteamentoNome() {
        if (imovel.getIpLoteamento() != null) {
            return imovel.getIpLoteamento().getDescriLto();
        }
        return "";
    }

    public String getEnderecoLoteamentoSetor() {
        // The loteamento setor, quadra, lote and unidade come from separate entity fields, such as
        // setorlIpt, not the ones behind the plain setor, quadra, lote and unidade getters.
        return imovel.getSetorlIpt();
    }

    public String getEnderecoLoteamentoQuadra() {
        return imovel.getQuadralIpt();
    }

    public String getEnderecoLoteamentoLote() {
        return imovel.getLotelIpt();
    }

    public String getEnderecoLoteamentoUnidade() {
        return imovel.getUnidadelIpt();
    }

    public List<IpCadSocios> getSociosAtivosList() {
        // Active means no end date, or an end date strictly after the moment of the first call.
        // For example, an end date of yesterday is excluded and one of tomorrow is included. The
        // date is captured once, so a partner whose end date passes later stays listed until
        // setImovel clears the cache.
        if (sociosAtivosList == null) {
            Date today = new Date();
            sociosAtivosList = new ArrayList<>();

            for (IpCadSocios i : imovel.getIpCadSociosList()) {
                if (i.getDtfimSoc() == null || i.getDtfimSoc().after(today)) {
                    sociosAtivosList.add(i);
                }
            }
        }
        // Returns the cached ArrayList itself, so any change a caller makes to it persists for
        // later calls.
        return sociosAtivosList;
    }

    public List<IpCadAreas> getAreasSortedList() {
        if (areasSortedList == null) {
            // A new list holding the same area entities in the entity's order. Each element is
            // shared with the entity, not copied.
            areasSortedList = new ArrayList<>(imovel.getIpCadAreasList());

            for (IpCadAreas item : areasSortedList) {
                // Sorts a copy of each area's relations by codCrtDcr from its IpCadDesdocrt key,
                // in natural order, with null relations last. The sort is stable, so equal keys
                // keep their order; keys 3, 1 and a null relation end as 1, 3, null.
                IpRelAreas[] areas = item.getIpRelAreasList().toArray(new IpRelAreas[0]);
                Arrays.sort(areas, new Comparator<IpRelAreas>() {
                    @Override
                    public int compare(IpRelAreas o1, IpRelAreas o2) {
                        if (o1 == null && o2 == null) {
                            return 0;
                        }
                        if (o1 == null) {
                            return 1;
                        }
                        if (o2 == null) {
                            return -1;
                        }
                        return o1.getIpCadDesdocrt().getIpCadDesdocrtPK().getCodCrtDcr().compareTo(o2.getIpCadDesdocrt().getIpCadDesdocrtPK().getCodCrtDcr());
                    }
                });
                // Replaces the relation list inside the area entity itself. Arrays.asList returns
                // a fixed-size list backed by the array, so a later add or remove on it throws
                // UnsupportedOperationException.
                item.setIpRelAreasList(Arrays.asList(areas));
            }
        }
        return areasSortedList;
    }
}
