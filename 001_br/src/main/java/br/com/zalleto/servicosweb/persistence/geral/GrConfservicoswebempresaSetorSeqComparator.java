package br.com.zalleto.servicosweb.persistence.geral;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Orders the sectors of a service configuration by their sequence number, the order in which a
 * request passes through them. Two entries with the same sequence compare as equal.
 */
public class GrConfservicoswebempresaSetorSeqComparator implements Comparator<GrConfservicoswebempresaSetor>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public int compare(GrConfservicoswebempresaSetor a, GrConfservicoswebempresaSetor b) {
        return Short.compare(a.getGrConfservicoswebempresaSetorPK().getSeqCss(), b.getGrConfservicoswebempresaSetorPK().getSeqCss());
    }
}
